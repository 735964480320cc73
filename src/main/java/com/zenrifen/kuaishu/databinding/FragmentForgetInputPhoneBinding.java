/*
 * Typed handle for the fragment_forget_input_phone layout. It keeps a final reference to each
 * named view, including a submit button, three EditText inputs, clear and eye icons, and several
 * text views. It also holds the variables the layout binds to: a NumberAndPasswordViewModel, a
 * click listener and five boolean flags. Callers get an instance from the static inflate or bind
 * methods, which pass the layout resource to ViewDataBinding and cast the result. A concrete
 * subclass supplies the setters, and the getters here only return the stored fields.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenrifen.kuaishu.mvvm.NumberAndPasswordViewModel;

/**
 * Only the setters are abstract, so code outside can depend on this type while the subclass
 * decides how a new value reaches the views.
 */
public abstract class FragmentForgetInputPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final EditText etQNewPass;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final ImageView imgClearN;

  @NonNull
  public final ImageView imgClearPhone;

  @NonNull
  public final ImageView imgClearQn;

  @NonNull
  public final ImageView imgEyePass;

  @NonNull
  public final ImageView imgEyePassQ;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvTopShow;

  @NonNull
  public final View vF;

  @Bindable
  protected NumberAndPasswordViewModel mModel;

  @Bindable
  protected OnClickListener mEvent;

  /**
   * The five boolean flags are false until their setters run.
   */
  @Bindable
  protected boolean mShowpasswordq;

  @Bindable
  protected boolean mShowpassword;

  @Bindable
  protected boolean mHasqn;

  @Bindable
  protected boolean mHasq;

  @Bindable
  protected boolean mPhonehas;

  /**
   * _localFieldCount is the number of observed sources the subclass tracks. The view arguments
   * arrive already located in the inflated layout and are stored once, never reassigned. Several
   * arguments share a type, so a swapped order would still compile.
   */
  protected FragmentForgetInputPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, EditText etNewPass, EditText etQNewPass,
      EditText etUserPhone, ImageView imgClearN, ImageView imgClearPhone, ImageView imgClearQn,
      ImageView imgEyePass, ImageView imgEyePassQ, TextView tv86, TextView tvTopShow, View vF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etNewPass = etNewPass;
    this.etQNewPass = etQNewPass;
    this.etUserPhone = etUserPhone;
    this.imgClearN = imgClearN;
    this.imgClearPhone = imgClearPhone;
    this.imgClearQn = imgClearQn;
    this.imgEyePass = imgEyePass;
    this.imgEyePassQ = imgEyePassQ;
    this.tv86 = tv86;
    this.tvTopShow = tvTopShow;
    this.vF = vF;
  }

  /**
   * Left to the concrete subclass; null is accepted here and for the listener.
   */
  public abstract void setModel(@Nullable NumberAndPasswordViewModel model);

  @Nullable
  public NumberAndPasswordViewModel getModel() {
    return mModel;
  }

  public abstract void setEvent(@Nullable OnClickListener event);

  @Nullable
  public OnClickListener getEvent() {
    return mEvent;
  }

  public abstract void setShowpasswordq(boolean showpasswordq);

  public boolean getShowpasswordq() {
    return mShowpasswordq;
  }

  public abstract void setShowpassword(boolean showpassword);

  public boolean getShowpassword() {
    return mShowpassword;
  }

  public abstract void setHasqn(boolean hasqn);

  public boolean getHasqn() {
    return mHasqn;
  }

  public abstract void setHasq(boolean hasq);

  public boolean getHasq() {
    return mHasq;
  }

  public abstract void setPhonehas(boolean phonehas);

  public boolean getPhonehas() {
    return mPhonehas;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, the caller must add
   * the returned root view to a parent itself.
   */
  @NonNull
  public static FragmentForgetInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that pass an explicit binding component; inflateInternal inflates
   * R.layout.fragment_forget_input_phone and returns its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentForgetInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetInputPhoneBinding>inflateInternal(inflater, R.layout.fragment_forget_input_phone, root, attachToRoot, component);
  }

  /**
   * No parent is given, so nothing is attached and the root is not measured against a container's
   * layout parameters.
   */
  @NonNull
  public static FragmentForgetInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetInputPhoneBinding>inflateInternal(inflater, R.layout.fragment_forget_input_phone, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentForgetInputPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetInputPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (FragmentForgetInputPhoneBinding)bind(component, view, R.layout.fragment_forget_input_phone);
  }
}
