/*
 * Abstract binding for the account-security row. It holds the row's two TextViews and offers the
 * static inflate and bind entry points. Each overload without a component argument forwards to the
 * one with DataBindingUtil's default component. That overload then calls inflateInternal or bind
 * with R.layout.item_account_security. The constructor only stores the views that the concrete
 * subclass hands it after mapping them.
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

/**
 * Binding for R.layout.item_account_security. It has no variables: the adapter writes the row's
 * name and state text into the two views itself.
 */
public abstract class ItemAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  protected ItemAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvType) {
    // _localFieldCount is the number of observed fields the subclass watches;
    // ItemAccountSecurityBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so custom binding adapters set through
    // DataBindingUtil apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; root also supplies the layout params
    // when it is not null.
    return ViewDataBinding.<ItemAccountSecurityBinding>inflateInternal(inflater, R.layout.item_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemAccountSecurityBinding>inflateInternal(inflater, R.layout.item_account_security, null, false, component);
  }

  public static ItemAccountSecurityBinding bind(@NonNull View view) {
    // Gives back the binding already tied to the view, or builds one if there is none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_account_security inflation.
    return (ItemAccountSecurityBinding)bind(component, view, R.layout.item_account_security);
  }
}
