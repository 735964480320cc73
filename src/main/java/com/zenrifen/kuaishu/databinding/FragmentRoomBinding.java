/*
 * Typed handle for the fragment_room layout. It holds final references to fourteen views, among
 * them a chart view inside a card, a refresh layout, a RecyclerView and several text views. It
 * also holds two bound variables, a MainViewModel and a click listener. The static inflate and
 * bind methods pass R.layout.fragment_room to ViewDataBinding and cast the result.
 * FragmentRoomBindingImpl implements the two setters and decides which views are refreshed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.aainfographicslib.aachartcreator.AAChartView;
import com.zenrifen.kuaishu.listener.OnClickListener;
import com.zenrifen.kuaishu.mvvm.MainViewModel;
import com.zenrifen.kuaishu.widget.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import www.linwg.org.lib.LCardView;

/**
 * Only the setters are abstract, so callers can hold this type while the subclass handles
 * observing the model.
 */
public abstract class FragmentRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTrainingHall;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LCardView lcChart;

  @NonNull
  public final AAChartView lineChart;

  @NonNull
  public final LinearLayout llChoseUser;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInformation;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvChoseDay;

  @NonNull
  public final TextView tvChoseName;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNoChart;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvZx;

  /**
   * FragmentRoomBindingImpl reads the chosen user through mModel during binding and reads mEvent
   * only when a click happens.
   */
  @Bindable
  protected MainViewModel mModel;

  @Bindable
  protected OnClickListener mEvent;

  /**
   * FragmentRoomBindingImpl passes 2 here for the two sources it observes. The view arguments must
   * keep this order: eight share the TextView type, so a swap would still compile and bind the
   * wrong view.
   */
  protected FragmentRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTrainingHall, ImageView imgArrow, LCardView lcChart, AAChartView lineChart,
      LinearLayout llChoseUser, SmartRefreshLayout refreshLayout, RecyclerView rvInformation,
      TitleView title, TextView tvChoseDay, TextView tvChoseName, TextView tvDay, TextView tvNoChart,
      TextView tvUnit, TextView tvZx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrainingHall = btnTrainingHall;
    this.imgArrow = imgArrow;
    this.lcChart = lcChart;
    this.lineChart = lineChart;
    this.llChoseUser = llChoseUser;
    this.refreshLayout = refreshLayout;
    this.rvInformation = rvInformation;
    this.title = title;
    this.tvChoseDay = tvChoseDay;
    this.tvChoseName = tvChoseName;
    this.tvDay = tvDay;
    this.tvNoChart = tvNoChart;
    this.tvUnit = tvUnit;
    this.tvZx = tvZx;
  }

  /**
   * In FragmentRoomBindingImpl, a new model marks its bit so the chosen-user name is read again on
   * the next pass.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  /**
   * Accepts null; clicks are then ignored because the callbacks check the listener before calling
   * it.
   */
  public abstract void setEvent(@Nullable OnClickListener event);

  @Nullable
  public OnClickListener getEvent() {
    return mEvent;
  }

  /**
   * Delegates using the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_room through inflateInternal with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomBinding>inflateInternal(inflater, R.layout.fragment_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomBinding>inflateInternal(inflater, R.layout.fragment_room, null, false, component);
  }

  /**
   * Binds an already inflated fragment_room view instead of inflating a new one.
   */
  public static FragmentRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomBinding)bind(component, view, R.layout.fragment_room);
  }
}
