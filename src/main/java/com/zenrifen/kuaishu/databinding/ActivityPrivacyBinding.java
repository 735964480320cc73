/*
 * Declares the typed holder for the activity_privacy layout: three clickable rows, the title view,
 * and a single bindable click listener whose setter a subclass supplies. The inflate overloads
 * build a new view tree from the layout, while bind wraps one that already exists. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take it.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.listener.OnClickListener;
import com.zenrifen.kuaishu.widget.TitleView;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFwxy;

  @NonNull
  public final LinearLayout llWcnfwxy;

  @NonNull
  public final LinearLayout llYs;

  @NonNull
  public final TitleView title;

  @Bindable
  protected OnClickListener mEvent;

  /**
   * Each view reference is stored once and never reassigned; _localFieldCount tells
   * ViewDataBinding how many observable objects the subclass tracks.
   */
  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFwxy, LinearLayout llWcnfwxy, LinearLayout llYs, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFwxy = llFwxy;
    this.llWcnfwxy = llWcnfwxy;
    this.llYs = llYs;
    this.title = title;
  }

  public abstract void setEvent(@Nullable OnClickListener Event);

  @Nullable
  public OnClickListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from a container until it is added to one.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a root inflated from activity_privacy; the cast assumes the binding found for
   * it belongs to this layout.
   */
  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
