/*
 * Declares the binding for the item_training_data layout, holding typed references to four of its
 * views and four bindable variables: type, check, position and eventhandler. Callers get an
 * instance from inflate or bind, which go through ViewDataBinding with
 * R.layout.item_training_data, and then push values through the abstract setters. A subclass
 * implements those setters and turns the values into view updates. The getters only return the
 * last stored value, so reading them never starts a rebind.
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
import com.zenrifen.kuaishu.listener.ItemClickEvent;
import com.zenrifen.kuaishu.widget.MaxRecyclerView;

import www.linwg.org.lib.LCardView;

public abstract class ItemTrainingDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAllcheck;

  @NonNull
  public final LCardView llContent;

  @NonNull
  public final MaxRecyclerView rvData;

  @NonNull
  public final TextView tvThistime;

  /**
   * Boxed so it can be null; ItemTrainingDataBindingImpl unboxes null as false, which hides
   * imgAllcheck.
   */
  @Bindable
  protected Boolean mType;

  @Bindable
  protected boolean mCheck;

  @Bindable
  protected int mPosition;

  /**
   * When null, ItemTrainingDataBindingImpl ignores clicks on imgAllcheck instead of forwarding
   * them.
   */
  @Bindable
  protected ItemClickEvent mEventhandler;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount is the number of
   * observable slots to track, and ItemTrainingDataBindingImpl passes 0.
   */
  protected ItemTrainingDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAllcheck, LCardView llContent, MaxRecyclerView rvData, TextView tvThistime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAllcheck = imgAllcheck;
    this.llContent = llContent;
    this.rvData = rvData;
    this.tvThistime = tvThistime;
  }

  public abstract void setType(@Nullable Boolean type);

  @Nullable
  public Boolean getType() {
    return mType;
  }

  public abstract void setCheck(boolean check);

  public boolean getCheck() {
    return mCheck;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setEventhandler(@Nullable ItemClickEvent eventhandler);

  @Nullable
  public ItemClickEvent getEventhandler() {
    return mEventhandler;
  }

  @NonNull
  public static ItemTrainingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default binding component; root and attachToRoot mean the
    // same as for LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainingDataBinding>inflateInternal(inflater, R.layout.item_training_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrainingDataBinding>inflateInternal(inflater, R.layout.item_training_data, null, false, component);
  }

  public static ItemTrainingDataBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated item_training_data layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainingDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrainingDataBinding)bind(component, view, R.layout.item_training_data);
  }
}
