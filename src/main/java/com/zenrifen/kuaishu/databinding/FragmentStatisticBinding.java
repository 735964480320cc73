/*
 * Declares typed view references and two bindable variables for the fragment_statistic layout: a
 * MainViewModel and a click listener. It also offers static factories that inflate that layout or
 * attach to a view already built from it. Overloads without a component fall through to
 * DataBindingUtil's default component, then to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. The two variables live in protected fields, but only a
 * subclass writes them, through the abstract setters, which also schedule the rebinding that reads
 * them.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.listener.OnClickListener;
import com.zenrifen.kuaishu.mvvm.MainViewModel;
import com.zenrifen.kuaishu.widget.CircleProgressBar;
import com.zenrifen.kuaishu.widget.MaxRecyclerView;
import com.zenrifen.kuaishu.widget.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentStatisticBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTrain;

  @NonNull
  public final CircleProgressBar circleView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llChoseUser;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MaxRecyclerView rvRecord;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvChoseName;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeTips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final View vF;

  /**
   * Source of the texts shown for the chosen user and for the training target. It may be null, in
   * which case the subclass falls back to a null name and zero numbers.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Read at click time by the subclass, so replacing it does not require reattaching listeners.
   */
  @Bindable
  protected OnClickListener mEvent;

  /**
   * The subclass passes the views in exactly this parameter order. Swapping two same-typed
   * arguments, such as two of the many TextView parameters, would compile and silently give a
   * field the wrong view.
   */
  protected FragmentStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTrain, CircleProgressBar circleView, ImageView imgArrow,
      LinearLayout llChoseUser, LinearLayout llSize, SmartRefreshLayout refreshLayout,
      MaxRecyclerView rvRecord, TitleView title, TextView tvChoseName, TextView tvRecord,
      TextView tvSize, TextView tvSizeTips, TextView tvTime, TextView tvTimeTips, View vF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrain = btnTrain;
    this.circleView = circleView;
    this.imgArrow = imgArrow;
    this.llChoseUser = llChoseUser;
    this.llSize = llSize;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.title = title;
    this.tvChoseName = tvChoseName;
    this.tvRecord = tvRecord;
    this.tvSize = tvSize;
    this.tvSizeTips = tvSizeTips;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
    this.vF = vF;
  }

  /**
   * Implementations must store the model and mark it dirty, so that both the chosen-user name and
   * the target texts are recomputed.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  /**
   * Implementations must store the listener in mEvent; null is accepted and makes clicks do
   * nothing.
   */
  public abstract void setEvent(@Nullable OnClickListener event);

  @Nullable
  public OnClickListener getEvent() {
    return mEvent;
  }

  /**
   * With attachToRoot false the container only supplies layout parameters, and the caller adds the
   * root view itself.
   */
  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticBinding>inflateInternal(inflater, R.layout.fragment_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticBinding>inflateInternal(inflater, R.layout.fragment_statistic, null, false, component);
  }

  /**
   * The view must be the root of a fragment_statistic layout for the cast in the next overload to
   * succeed.
   */
  public static FragmentStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatisticBinding)bind(component, view, R.layout.fragment_statistic);
  }
}
