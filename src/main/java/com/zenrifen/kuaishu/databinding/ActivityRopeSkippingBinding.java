/*
 * Exposes the views of the rope-skipping screen (end button, title, target, count, time and its
 * label) as typed final fields. The static inflate and bind methods create the binding for that
 * layout. Every entry point ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_rope_skipping, so the concrete object comes from the binding library.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.widget.TitleView;

/**
 * Holds the six id-bearing views of R.layout.activity_rope_skipping. The layout declares no
 * variables, so there are no setters or getters.
 */
public abstract class ActivityRopeSkippingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEnd;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  protected ActivityRopeSkippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEnd, TitleView title, TextView tvCount, TextView tvTarget, TextView tvTime,
      TextView tvTimeLabel) {
    // The field count goes to ViewDataBinding. ActivityRopeSkippingBindingImpl passes 0, so no
    // observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnd = btnEnd;
    this.title = title;
    this.tvCount = tvCount;
    this.tvTarget = tvTarget;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
  }

  /**
   * These are the same inflate and bind entry points as the other layout bindings, fixed to
   * activity_rope_skipping. The overloads without a component use DataBindingUtil's default.
   */
  @NonNull
  public static ActivityRopeSkippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRopeSkippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the object made for this layout id is an ActivityRopeSkippingBinding
    // subclass. With attachToRoot true the new view is added to root.
    return (ActivityRopeSkippingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rope_skipping, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRopeSkippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRopeSkippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root view unattached, so the caller must place it in a
    // hierarchy.
    return (ActivityRopeSkippingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rope_skipping, null, false, component);
  }

  /**
   * The view must be the root of an activity_rope_skipping layout.
   */
  @NonNull
  public static ActivityRopeSkippingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRopeSkippingBinding bind(@NonNull View view, @Nullable Object component) {
    // This reuses the views already in the hierarchy instead of inflating new ones.
    return (ActivityRopeSkippingBinding)bind(component, view, R.layout.activity_rope_skipping);
  }
}
