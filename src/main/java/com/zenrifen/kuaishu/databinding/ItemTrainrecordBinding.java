/*
 * Declares the binding for the item_trainrecord layout, with references to an image view, the root
 * ConstraintLayout named test and four text views, plus one bindable variable, logo. inflate and
 * bind resolve it through ViewDataBinding with R.layout.item_trainrecord, and setLogo is left to a
 * subclass that loads the image.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemTrainrecordBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgPic;

  /**
   * Holds the layout's root; in ItemTrainrecordBindingImpl it is bindings[0].
   */
  @NonNull
  public final ConstraintLayout test;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * The only bindable value; the text views are never written by the binding and must be filled by
   * the caller.
   */
  @Bindable
  protected String mLogo;

  /**
   * ItemTrainrecordBindingImpl passes 0 observable slots because logo is a plain String.
   */
  protected ItemTrainrecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgPic, ConstraintLayout test, TextView tvCount, TextView tvName,
      TextView tvTime, TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPic = imgPic;
    this.test = test;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVideoTime = tvVideoTime;
  }

  public abstract void setLogo(@Nullable String logo);

  @Nullable
  public String getLogo() {
    return mLogo;
  }

  @NonNull
  public static ItemTrainrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves through inflateInternal with R.layout.item_trainrecord; the other inflate overloads
    // end up here or in the two-argument form below.
    return ViewDataBinding.<ItemTrainrecordBinding>inflateInternal(inflater, R.layout.item_trainrecord, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left unattached.
    return ViewDataBinding.<ItemTrainrecordBinding>inflateInternal(inflater, R.layout.item_trainrecord, null, false, component);
  }

  public static ItemTrainrecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainrecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_trainrecord layout.
    return (ItemTrainrecordBinding)bind(component, view, R.layout.item_trainrecord);
  }
}
