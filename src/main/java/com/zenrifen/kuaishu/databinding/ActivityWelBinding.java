/*
 * Gives callers ways to obtain an ActivityWelBinding. The inflate overloads without a component
 * add the library's default component and delegate. The others inflate R.layout.activity_wel
 * through ViewDataBinding.inflateInternal, and bind wraps a view tree already inflated from that
 * layout.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;

/**
 * Binding for activity_wel, the start screen shown while permissions are checked. It holds no
 * views and no variables.
 */
public abstract class ActivityWelBinding extends ViewDataBinding {

  /**
   * _localFieldCount is how many observable fields the subclass watches, and
   * ActivityWelBindingImpl passes 0.
   */
  protected ActivityWelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelBinding>inflateInternal(inflater, R.layout.activity_wel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so layout params written
    // on the root in XML are not applied.
    return ViewDataBinding.<ActivityWelBinding>inflateInternal(inflater, R.layout.activity_wel, null, false, component);
  }

  public static ActivityWelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelBinding bind(@NonNull View view, @Nullable Object component) {
    // `view` must be the root of an activity_wel layout.
    return (ActivityWelBinding)bind(component, view, R.layout.activity_wel);
  }
}
