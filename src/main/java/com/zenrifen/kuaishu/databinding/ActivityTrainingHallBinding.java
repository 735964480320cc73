/*
 * Holds typed references to every view with an id in the training hall layout, plus three bindable
 * variables: a switch flag, a click listener and a view model. The setters for those variables are
 * abstract, so the concrete subclass decides how each change reaches the views. Callers get an
 * instance from one of the static inflate or bind factories. They then call the setters, and the
 * subclass turns those calls into colour, text and click updates on the next bind pass. The
 * getters only return the protected fields.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.listener.OnClickListener;
import com.zenrifen.kuaishu.mvvm.TrainingHallViewModel;
import com.zenrifen.kuaishu.widget.MaxRecyclerView;
import com.zenrifen.kuaishu.widget.TitleView;
import com.zenrifen.kuaishu.widget.rubberpicker.RubberSeekBar;
import com.zenrifen.kuaishu.widget.viewPager.InfiniteCirclePageIndicator;
import com.zenrifen.kuaishu.widget.viewPager.LoopViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import www.linwg.org.lib.LCardView;

/**
 * Reads of the variables can stay here, but writes must go through the abstract setters. The
 * subclass's setters mark dirty state and schedule a rebind, and assigning the protected fields
 * directly would skip both steps.
 */
public abstract class ActivityTrainingHallBinding extends ViewDataBinding {
  @NonNull
  public final LoopViewPager banner;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final LinearLayout llAddUser;

  @NonNull
  public final LCardView llContent;

  @NonNull
  public final InfiniteCirclePageIndicator rcIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MaxRecyclerView rvPeople;

  @NonNull
  public final RubberSeekBar seekbar;

  @NonNull
  public final ConstraintLayout swvChange;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvChoseTips;

  @NonNull
  public final TextView tvSwv1;

  @NonNull
  public final TextView tvSwv2;

  @NonNull
  public final TextView tvTishi;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View vAnim;

  /**
   * The subclass reads this to pick the text colours of the two switch labels and the unit text.
   * It stays false until setSwitchtype runs.
   */
  @Bindable
  protected boolean mSwitchtype;

  /**
   * The subclass forwards clicks from four views to this listener. It may be null, and then those
   * clicks do nothing.
   */
  @Bindable
  protected OnClickListener mEvent;

  /**
   * Only setModel writes this field. No expression in the subclass's executeBindings reads it.
   */
  @Bindable
  protected TrainingHallViewModel mModel;

  /**
   * Receives views the subclass has already located and keeps them in this fixed order.
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * passes zero.
   */
  protected ActivityTrainingHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoopViewPager banner, TextView btnSubmit, ConstraintLayout clContent, EditText edtNumber,
      ImageView imgTips, LinearLayout llAddUser, LCardView llContent,
      InfiniteCirclePageIndicator rcIndicator, SmartRefreshLayout refreshLayout,
      MaxRecyclerView rvPeople, RubberSeekBar seekbar, ConstraintLayout swvChange, TitleView title,
      TextView tvChoseTips, TextView tvSwv1, TextView tvSwv2, TextView tvTishi, TextView tvUnit,
      View vAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnSubmit = btnSubmit;
    this.clContent = clContent;
    this.edtNumber = edtNumber;
    this.imgTips = imgTips;
    this.llAddUser = llAddUser;
    this.llContent = llContent;
    this.rcIndicator = rcIndicator;
    this.refreshLayout = refreshLayout;
    this.rvPeople = rvPeople;
    this.seekbar = seekbar;
    this.swvChange = swvChange;
    this.title = title;
    this.tvChoseTips = tvChoseTips;
    this.tvSwv1 = tvSwv1;
    this.tvSwv2 = tvSwv2;
    this.tvTishi = tvTishi;
    this.tvUnit = tvUnit;
    this.vAnim = vAnim;
  }

  public abstract void setSwitchtype(boolean switchtype);

  public boolean getSwitchtype() {
    return mSwitchtype;
  }

  public abstract void setEvent(OnClickListener event);

  public OnClickListener getEvent() {
    return mEvent;
  }

  public abstract void setModel(TrainingHallViewModel model);

  public TrainingHallViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates activity_training_hall with the default binding component. When attachToRoot is
   * false, root only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityTrainingHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on R.layout.activity_training_hall mapping to this binding type. The component
   * is handed to the base class for use by binding adapters.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainingHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTrainingHallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_training_hall, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the returned root has no layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityTrainingHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTrainingHallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_training_hall, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_training_hall instead of inflating a new one, for
   * example the root set as an activity's content view.
   */
  @NonNull
  public static ActivityTrainingHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingHallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrainingHallBinding)bind(component, view, R.layout.activity_training_hall);
  }
}
