/*
 * Abstract binding for the item_set_list layout that exposes three views (tvIcon, tvName,
 * tvRightTip) plus two bindable values: tips text and a showline flag. The subclass passes the
 * views in through the constructor and implements the two setters; the static factories build it
 * through ViewDataBinding using R.layout.item_set_list.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.widget.FontTextView;

public abstract class ItemSetListBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightTip;

  @Bindable
  protected String mTips;

  @Bindable
  protected boolean mShowline;

  /**
   * The subclass supplies the views in this order: icon, name, right tip.
   */
  protected ItemSetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView tvIcon, TextView tvName, TextView tvRightTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvRightTip = tvRightTip;
  }

  public abstract void setTips(@Nullable String Tips);

  /**
   * Setting showline controls whether the separator view in the row is shown.
   */
  public abstract void setShowline(boolean Showline);

  @Nullable
  public String getTips() {
    return mTips;
  }

  /**
   * Returns the stored flag, false until set.
   */
  public boolean getShowline() {
    return mShowline;
  }

  @NonNull
  public static ItemSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_set_list, attaching it to root only when attachToRoot is true.
    return (ItemSetListBinding)ViewDataBinding.<ItemSetListBinding>inflateInternal(inflater, R.layout.item_set_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching.
    return (ItemSetListBinding)ViewDataBinding.<ItemSetListBinding>inflateInternal(inflater, R.layout.item_set_list, null, false, component);
  }

  public static ItemSetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_set_list view.
    return (ItemSetListBinding)bind(component, view, R.layout.item_set_list);
  }
}
