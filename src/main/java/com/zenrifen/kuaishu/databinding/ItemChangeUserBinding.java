/*
 * Abstract binding for one row of the stored-account list. It holds the check, delete, content and
 * name views and two bindable values, mType and mUser. The concrete subclass implements the
 * setters. Every inflate overload ends in inflateInternal with R.layout.item_change_user, and
 * every bind overload ends in bind with the same layout id. Callers use the static methods, set
 * type and user, and read the views through the public fields.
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

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.bean.User;

/**
 * Binding for R.layout.item_change_user, one stored account. type (manage mode) shows the two
 * delete views; the adapter writes the name and the check mark itself.
 */
public abstract class ItemChangeUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDelete2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  /**
   * Set through setType in the concrete class; getType returns this stored value, not anything
   * read from the views.
   */
  @Bindable
  protected boolean mType;

  /**
   * The concrete class only stores this; getUser hands back the same reference that was passed in.
   */
  @Bindable
  protected User mUser;

  /**
   * The concrete class passes the views in the order imgCheck, imgDelete, imgDelete2, llContent,
   * tvName, and that order must stay matched with this parameter list.
   */
  protected ItemChangeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, ImageView imgDelete, ImageView imgDelete2, LinearLayout llContent,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.imgDelete = imgDelete;
    this.imgDelete2 = imgDelete2;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  /**
   * In the concrete class the visibility change is applied when the pending bindings run, not
   * inside the setter itself.
   */
  public abstract void setType(boolean type);

  public boolean getType() {
    return mType;
  }

  /**
   * May be null; the concrete class does not turn a user change into any view update.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ItemChangeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; in a list adapter this is normally
    // false.
    return ViewDataBinding.<ItemChangeUserBinding>inflateInternal(inflater, R.layout.item_change_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout params from a container.
    return ViewDataBinding.<ItemChangeUserBinding>inflateInternal(inflater, R.layout.item_change_user, null, false, component);
  }

  public static ItemChangeUserBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, as the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangeUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_change_user inflation.
    return (ItemChangeUserBinding)bind(component, view, R.layout.item_change_user);
  }
}
