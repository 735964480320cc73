/*
 * Declares the typed views of the training-data screen and three bindable variables: a
 * TrainingDataViewModel, a click listener and a boolean type flag. Each variable has a protected
 * field read by its getter and an abstract setter, so storing a value and refreshing the views is
 * left to the concrete subclass. The static inflate and bind methods all resolve to
 * R.layout.activity_training_data through ViewDataBinding, either inflating new views or wrapping
 * an existing root.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.listener.OnClickListener;
import com.zenrifen.kuaishu.mvvm.TrainingDataViewModel;
import com.zenrifen.kuaishu.widget.TitleView;

/**
 * Base binding for activity_training_data: the member and day pickers, the record list and the
 * bottom bar shown while `type` is true.
 */
public abstract class ActivityTrainingDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChoseUser;

  @NonNull
  public final View noData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvChoseDay;

  @NonNull
  public final TextView tvChoseName;

  @NonNull
  public final View vF;

  /**
   * Read by getModel. It stays null until a subclass setter stores a model.
   */
  @Bindable
  protected TrainingDataViewModel mModel;

  @Bindable
  protected OnClickListener mEvent;

  /**
   * Because it is a primitive, getType returns false until setType stores true.
   */
  @Bindable
  protected boolean mType;

  /**
   * The subclass passes 2 local fields: the chosen-user LiveData and the user it holds.
   */
  protected ActivityTrainingDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, ImageView imgArrow, LinearLayout llBottom, LinearLayout llChoseUser,
      View noData, SmartRefreshLayout refreshLayout, RecyclerView rvData, TitleView title,
      TextView tvChoseDay, TextView tvChoseName, View vF) {
    // The count passed here tells ViewDataBinding how many observable fields the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.imgArrow = imgArrow;
    this.llBottom = llBottom;
    this.llChoseUser = llChoseUser;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.title = title;
    this.tvChoseDay = tvChoseDay;
    this.tvChoseName = tvChoseName;
    this.vF = vF;
  }

  public abstract void setModel(@Nullable TrainingDataViewModel model);

  @Nullable
  public TrainingDataViewModel getModel() {
    return mModel;
  }

  public abstract void setEvent(@Nullable OnClickListener event);

  @Nullable
  public OnClickListener getEvent() {
    return mEvent;
  }

  public abstract void setType(boolean type);

  public boolean getType() {
    return mType;
  }

  @NonNull
  public static ActivityTrainingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, adding the view when attachToRoot is true, and returns the binding made
    // for this layout id.
    return ViewDataBinding.<ActivityTrainingDataBinding>inflateInternal(inflater, R.layout.activity_training_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view comes back unattached for the caller to place.
    return ViewDataBinding.<ActivityTrainingDataBinding>inflateInternal(inflater, R.layout.activity_training_data, null, false, component);
  }

  public static ActivityTrainingDataBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainingDataBinding bind(@NonNull View view, @Nullable Object component) {
    // `view` must be the root of an activity_training_data layout.
    return (ActivityTrainingDataBinding)bind(component, view, R.layout.activity_training_data);
  }
}
