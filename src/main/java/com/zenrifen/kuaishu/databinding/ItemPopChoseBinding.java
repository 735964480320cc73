/*
 * Abstract binding for the item_pop_chose layout that holds a single bindable name string. Static
 * inflate and bind factories pass the layout id to ViewDataBinding, which builds the concrete
 * subclass; that subclass implements setName and pushes the value into the view.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;

public abstract class ItemPopChoseBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ItemPopChoseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and schedule a rebind; the getter only returns the stored
   * field.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemPopChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_pop_chose into root, attaching it only when attachToRoot is true, and casts
    // the result to this type.
    return (ItemPopChoseBinding)ViewDataBinding.<ItemPopChoseBinding>inflateInternal(inflater, R.layout.item_pop_chose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return (ItemPopChoseBinding)ViewDataBinding.<ItemPopChoseBinding>inflateInternal(inflater, R.layout.item_pop_chose, null, false, component);
  }

  public static ItemPopChoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopChoseBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over an already inflated view for this layout id.
    return (ItemPopChoseBinding)bind(component, view, R.layout.item_pop_chose);
  }
}
