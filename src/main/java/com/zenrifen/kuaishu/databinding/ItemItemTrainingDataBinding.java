/*
 * Declares the view references and bindable variables for the training-data item layout, plus
 * static factories that inflate that layout or attach to an already inflated view. The variables
 * are a nullable Boolean type, a TrainingDataBean, an int position and an ItemClickEvent handler.
 * Each setter is abstract, so the subclass decides how a change is recorded and when the views are
 * redrawn. The getters return the last value stored by those setters.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.bean.TrainingDataBean;
import com.zenrifen.kuaishu.listener.ItemClickEvent;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemItemTrainingDataBinding extends ViewDataBinding {
  /**
   * All seven view references are final and non-null. They are assigned once in the constructor
   * from views the subclass finds in the inflated layout.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final SimpleDraweeView imgPic;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Boxed Boolean, so it can be null in addition to true or false; the implementation has to unbox
   * it with a null default.
   */
  @Bindable
  protected Boolean mType;

  @Bindable
  protected TrainingDataBean mData;

  /**
   * Row index passed to the click handler. It is a primitive int, so it defaults to 0 until
   * setPosition is called.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected ItemClickEvent mEventhandler;

  /**
   * The subclass passes the located views in this exact parameter order, and the arguments are
   * stored unchanged.
   */
  protected ItemItemTrainingDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView imgCheck, SimpleDraweeView imgPic, TextView tvCount,
      TextView tvName, TextView tvTime, TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.imgCheck = imgCheck;
    this.imgPic = imgPic;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVideoTime = tvVideoTime;
  }

  public abstract void setType(@Nullable Boolean Type);

  @Nullable
  public Boolean getType() {
    return mType;
  }

  public abstract void setData(@Nullable TrainingDataBean Data);

  @Nullable
  public TrainingDataBean getData() {
    return mData;
  }

  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setEventhandler(@Nullable ItemClickEvent Eventhandler);

  @Nullable
  public ItemClickEvent getEventhandler() {
    return mEventhandler;
  }

  /**
   * Inflates with the default binding component. attachToRoot behaves as in LayoutInflater, with
   * root giving the layout parameters.
   */
  @NonNull
  public static ItemItemTrainingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemTrainingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and returns its binding. The cast is the caller's
    // type argument, so the layout must be the one this class is built for.
    return ViewDataBinding.<ItemItemTrainingDataBinding>inflateInternal(inflater, R.layout.item_item_training_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemTrainingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemTrainingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The root view's layout parameters are then not resolved against
    // any container.
    return ViewDataBinding.<ItemItemTrainingDataBinding>inflateInternal(inflater, R.layout.item_item_training_data, null, false, component);
  }

  public static ItemItemTrainingDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemTrainingDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was already inflated from the item layout. The cast
    // fails if the view came from another layout.
    return (ItemItemTrainingDataBinding)bind(component, view, R.layout.item_item_training_data);
  }
}
