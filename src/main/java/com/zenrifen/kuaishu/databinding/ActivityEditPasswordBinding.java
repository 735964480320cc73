/*
 * Declares the typed binding for the activity_edit_password layout. It holds final references to
 * the submit Button, three EditTexts, six ImageViews, the title, a TextView and three divider
 * Views, plus eight bindable variables: a model, a click listener, three show-password flags and
 * three has flags. Setters are abstract, so the concrete subclass decides how a new value reaches
 * the views. Getters return the stored fields. Every static inflate and bind factory ends in
 * ViewDataBinding with this layout id, using the default binding component unless the caller
 * passes one.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.listener.OnClickListener;
import com.zenrifen.kuaishu.mvvm.PasswordViewModel;
import com.zenrifen.kuaishu.widget.TitleView;

/**
 * The view fields are final and assigned once in the constructor, so one binding object stays tied
 * to one inflated view tree; a second screen needs its own inflate or bind call.
 */
public abstract class ActivityEditPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final EditText etNewPassOld;

  @NonNull
  public final EditText etQNewPass;

  @NonNull
  public final ImageView imgClearN;

  @NonNull
  public final ImageView imgClearO;

  @NonNull
  public final ImageView imgClearQn;

  @NonNull
  public final ImageView imgEyePass;

  @NonNull
  public final ImageView imgEyePassO;

  @NonNull
  public final ImageView imgEyePassQ;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvTopShow;

  @NonNull
  public final View vPassnewBottomLine;

  @NonNull
  public final View vPassnewqBottomLine;

  @NonNull
  public final View vPassoldBottomLine;

  /**
   * Holds whatever setModel stored, so getModel returns null until a model is supplied.
   */
  @Bindable
  protected PasswordViewModel mModel;

  @Bindable
  protected OnClickListener mEvent;

  /**
   * The three show-password and three has flags start as false, the Java default for boolean
   * fields, until a setter or setVariable assigns them.
   */
  @Bindable
  protected boolean mShowpasswordo;

  @Bindable
  protected boolean mShowpasswordp;

  @Bindable
  protected boolean mShowpasswordq;

  @Bindable
  protected boolean mHaso;

  @Bindable
  protected boolean mHasp;

  @Bindable
  protected boolean mHasq;

  /**
   * The view arguments are assigned to the fields of the same name, so a caller must pass them in
   * exactly this order; _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected ActivityEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etNewPass, EditText etNewPassOld, EditText etQNewPass,
      ImageView imgClearN, ImageView imgClearO, ImageView imgClearQn, ImageView imgEyePass,
      ImageView imgEyePassO, ImageView imgEyePassQ, TitleView title, TextView tvTopShow,
      View vPassnewBottomLine, View vPassnewqBottomLine, View vPassoldBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etNewPass = etNewPass;
    this.etNewPassOld = etNewPassOld;
    this.etQNewPass = etQNewPass;
    this.imgClearN = imgClearN;
    this.imgClearO = imgClearO;
    this.imgClearQn = imgClearQn;
    this.imgEyePass = imgEyePass;
    this.imgEyePassO = imgEyePassO;
    this.imgEyePassQ = imgEyePassQ;
    this.title = title;
    this.tvTopShow = tvTopShow;
    this.vPassnewBottomLine = vPassnewBottomLine;
    this.vPassnewqBottomLine = vPassnewqBottomLine;
    this.vPassoldBottomLine = vPassoldBottomLine;
  }

  /**
   * Abstract so the generated subclass can record what changed and schedule a rebind. Only the
   * subclass decides whether a new value reaches any view.
   */
  public abstract void setModel(@Nullable PasswordViewModel model);

  @Nullable
  public PasswordViewModel getModel() {
    return mModel;
  }

  public abstract void setEvent(@Nullable OnClickListener event);

  @Nullable
  public OnClickListener getEvent() {
    return mEvent;
  }

  public abstract void setShowpasswordo(boolean Showpasswordo);

  public boolean getShowpasswordo() {
    return mShowpasswordo;
  }

  public abstract void setShowpasswordp(boolean Showpasswordp);

  public boolean getShowpasswordp() {
    return mShowpasswordp;
  }

  public abstract void setShowpasswordq(boolean Showpasswordq);

  public boolean getShowpasswordq() {
    return mShowpasswordq;
  }

  public abstract void setHaso(boolean Haso);

  public boolean getHaso() {
    return mHaso;
  }

  public abstract void setHasp(boolean Hasp);

  public boolean getHasp() {
    return mHasp;
  }

  public abstract void setHasq(boolean Hasq);

  public boolean getHasq() {
    return mHasq;
  }

  /**
   * Uses the process-wide default DataBindingComponent. With a null root nothing is attached,
   * whatever attachToRoot says.
   */
  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_edit_password through the base class and returns its binding; the
   * component is handed on to the binding and may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPasswordBinding>inflateInternal(inflater, R.layout.activity_edit_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPasswordBinding>inflateInternal(inflater, R.layout.activity_edit_password, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityEditPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the layout id and returns it as a ViewDataBinding,
    // hence the narrowing cast.
    return (ActivityEditPasswordBinding)bind(component, view, R.layout.activity_edit_password);
  }
}
