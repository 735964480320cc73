/*
 * Declares the binding for the item_training_hall layout, holding references to imgEdit, tvName
 * and tvType and three bindable variables: an OtherUser, showline and check. inflate and bind
 * resolve it through ViewDataBinding with R.layout.item_training_hall. Values flow in through the
 * abstract setters, which a subclass turns into view updates. The getters return only the stored
 * values.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.bean.OtherUser;

public abstract class ItemTrainingHallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected OtherUser mUser;

  /**
   * Boxed and nullable; ItemTrainingHallBindingImpl treats null as false, so the line view becomes
   * GONE.
   */
  @Bindable
  protected Boolean mShowline;

  /**
   * Also boxed; null unboxes to false and selects the unchecked drawable in
   * ItemTrainingHallBindingImpl.
   */
  @Bindable
  protected Boolean mCheck;

  /**
   * _localFieldCount is the number of observable slots; ItemTrainingHallBindingImpl passes 1 for
   * the user.
   */
  protected ItemTrainingHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEdit, TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEdit = imgEdit;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  public abstract void setUser(@Nullable OtherUser user);

  @Nullable
  public OtherUser getUser() {
    return mUser;
  }

  public abstract void setShowline(@Nullable Boolean showline);

  @Nullable
  public Boolean getShowline() {
    return mShowline;
  }

  public abstract void setCheck(@Nullable Boolean check);

  @Nullable
  public Boolean getCheck() {
    return mCheck;
  }

  @NonNull
  public static ItemTrainingHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainingHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves through inflateInternal with R.layout.item_training_hall; the other inflate
    // overloads end up here or in the two-argument form below.
    return ViewDataBinding.<ItemTrainingHallBinding>inflateInternal(inflater, R.layout.item_training_hall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainingHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainingHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left unattached.
    return ViewDataBinding.<ItemTrainingHallBinding>inflateInternal(inflater, R.layout.item_training_hall, null, false, component);
  }

  public static ItemTrainingHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainingHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_training_hall layout.
    return (ItemTrainingHallBinding)bind(component, view, R.layout.item_training_hall);
  }
}
