/*
 * Holds typed references to the pager, page indicator and title view of the training tips layout,
 * with static factories that inflate the layout or wrap an existing view. It declares no bindable
 * variables, so after creation an instance serves only as a set of view references.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.widget.TitleView;
import com.zenrifen.kuaishu.widget.viewPager.InfiniteCirclePageIndicator;

public abstract class ActivityTrainingTipsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager banner;

  @NonNull
  public final InfiniteCirclePageIndicator rcIndicator;

  @NonNull
  public final TitleView title;

  /**
   * Keeps the three views the subclass located, in this order. The subclass passes zero as the
   * count of observable fields.
   */
  protected ActivityTrainingTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager banner, InfiniteCirclePageIndicator rcIndicator, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rcIndicator = rcIndicator;
    this.title = title;
  }

  /**
   * Inflates activity_training_tips with the default binding component. When attachToRoot is
   * false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityTrainingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, which relies on the layout id mapping to this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTrainingTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_training_tips, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the root view has no layout parameters until the caller adds it to a
   * container.
   */
  @NonNull
  public static ActivityTrainingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTrainingTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_training_tips, null, false, component);
  }

  /**
   * Expects a view inflated from activity_training_tips and wraps it instead of inflating a new
   * one.
   */
  @NonNull
  public static ActivityTrainingTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrainingTipsBinding)bind(component, view, R.layout.activity_training_tips);
  }
}
