/*
 * Declares the typed view fields and the single bindable listener of the settings screen, plus
 * static inflate and bind methods tied to R.layout.activity_seting. The listener lives in mEvent
 * here, while writing it is left to the subclass through the abstract setEvent. getEvent therefore
 * only reports what that setter stored.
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

/**
 * Binding for activity_seting: the privacy and about rows, the title, and one click listener
 * variable.
 */
public abstract class ActivitySetingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llYs;

  @NonNull
  public final TitleView title;

  @Bindable
  protected OnClickListener mEvent;

  protected ActivitySetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAbout, LinearLayout llYs, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAbout = llAbout;
    this.llYs = llYs;
    this.title = title;
  }

  /**
   * ActivitySetingBindingImpl stores the value, marks it dirty and schedules a rebind. Null is
   * allowed and makes row taps do nothing.
   */
  public abstract void setEvent(@Nullable OnClickListener event);

  @Nullable
  public OnClickListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivitySetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, adding it when attachToRoot is true, and returns the binding
    // the library makes for that layout id.
    return ViewDataBinding.<ActivitySetingBinding>inflateInternal(inflater, R.layout.activity_seting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root comes back unattached and the caller must place it.
    return ViewDataBinding.<ActivitySetingBinding>inflateInternal(inflater, R.layout.activity_seting, null, false, component);
  }

  public static ActivitySetingBinding bind(@NonNull View view) {
    // This works on an already inflated view, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetingBinding bind(@NonNull View view, @Nullable Object component) {
    // `view` must be the root of an activity_seting layout.
    return (ActivitySetingBinding)bind(component, view, R.layout.activity_seting);
  }
}
