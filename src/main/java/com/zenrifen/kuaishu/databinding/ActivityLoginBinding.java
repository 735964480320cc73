/*
 * Exposes the activity_login views and its ten bindable variables, and provides the factories that
 * inflate or bind that layout. Each factory passes R.layout.activity_login to ViewDataBinding,
 * which creates the concrete binding. That binding finds the 24 views, passes them to the
 * protected constructor and supplies the ten abstract setters. The getters return the stored
 * fields unchanged; this class neither checks nor derives any value, so the screen's state comes
 * from the subclass's bindings and from the variables callers set.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.listener.OnClickListener;
import com.zenrifen.kuaishu.mvvm.LoginViewModel;
import com.zenrifen.kuaishu.widget.TitleView;

/**
 * Base binding for activity_login. It exposes the login form's views and the flags that switch
 * between password and SMS login; the subclass writes the m-fields directly and overrides every
 * setter.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null once the constructor returns, since the subclass passes
   * a found view for every parameter.
   */
  @NonNull
  public final TextView bindSendVerify;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etSmscode;

  /**
   * The phone, SMS code and password inputs are read by callers directly; no variable here holds
   * their text.
   */
  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgClearPassword;

  @NonNull
  public final ImageView imgClearPhone;

  @NonNull
  public final ImageView imgDingding;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView imgQq;

  @NonNull
  public final ImageView imgTk;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final LinearLayout llSmscode;

  @NonNull
  public final LinearLayout llTk;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvChangeLogin;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvTk;

  @NonNull
  public final TextView tvTk2;

  @NonNull
  public final TextView tvTopShow;

  @NonNull
  public final TextView tvYs;

  /**
   * The two plain View fields are typed only as View, so no widget-specific calls are possible
   * without a cast.
   */
  @NonNull
  public final View vPassBLine;

  @NonNull
  public final View vPhoneBLine;

  /**
   * The boolean flags are false until set.
   */
  @Bindable
  protected boolean mPhonefocus;

  @Bindable
  protected boolean mShowpassword;

  @Bindable
  protected boolean mSmshas;

  @Bindable
  protected boolean mChecktk;

  /**
   * The login view model; null until setModel is called.
   */
  @Bindable
  protected LoginViewModel mModel;

  @Bindable
  protected boolean mPasswordfocus;

  /**
   * The click handler for the screen; null until setEvent is called.
   */
  @Bindable
  protected OnClickListener mEvent;

  @Bindable
  protected boolean mPasswordhas;

  /**
   * Switches the form between SMS and password login; false means password login until set.
   */
  @Bindable
  protected boolean mIsSms;

  @Bindable
  protected boolean mPhonehas;

  /**
   * The subclass passes 2 local fields, for the model's time and checktk LiveData.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindSendVerify, TextView btnSubmit, EditText etPassword, EditText etSmscode,
      EditText etUserPhone, ImageView imgBottom, ImageView imgClearPassword,
      ImageView imgClearPhone, ImageView imgDingding, ImageView imgEye, ImageView imgQq,
      ImageView imgTk, ImageView imgWx, LinearLayout llSmscode, LinearLayout llTk, TitleView title,
      TextView tvChangeLogin, TextView tvForget, TextView tvTk, TextView tvTk2, TextView tvTopShow,
      TextView tvYs, View vPassBLine, View vPhoneBLine) {
    // Assigns the 24 views in parameter order; if a subclass passed same-typed views in another
    // order, the fields would silently point at the wrong widgets.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindSendVerify = bindSendVerify;
    this.btnSubmit = btnSubmit;
    this.etPassword = etPassword;
    this.etSmscode = etSmscode;
    this.etUserPhone = etUserPhone;
    this.imgBottom = imgBottom;
    this.imgClearPassword = imgClearPassword;
    this.imgClearPhone = imgClearPhone;
    this.imgDingding = imgDingding;
    this.imgEye = imgEye;
    this.imgQq = imgQq;
    this.imgTk = imgTk;
    this.imgWx = imgWx;
    this.llSmscode = llSmscode;
    this.llTk = llTk;
    this.title = title;
    this.tvChangeLogin = tvChangeLogin;
    this.tvForget = tvForget;
    this.tvTk = tvTk;
    this.tvTk2 = tvTk2;
    this.tvTopShow = tvTopShow;
    this.tvYs = tvYs;
    this.vPassBLine = vPassBLine;
    this.vPhoneBLine = vPhoneBLine;
  }

  public abstract void setPhonefocus(boolean phonefocus);

  /**
   * Each boolean getter returns the last stored value, or false before its setter runs.
   */
  public boolean getPhonefocus() {
    return mPhonefocus;
  }

  public abstract void setShowpassword(boolean showpassword);

  public boolean getShowpassword() {
    return mShowpassword;
  }

  public abstract void setSmshas(boolean smshas);

  public boolean getSmshas() {
    return mSmshas;
  }

  public abstract void setChecktk(boolean checktk);

  public boolean getChecktk() {
    return mChecktk;
  }

  public abstract void setModel(@Nullable LoginViewModel model);

  /**
   * Returns null until a model is set or after setModel(null).
   */
  @Nullable
  public LoginViewModel getModel() {
    return mModel;
  }

  public abstract void setPasswordfocus(boolean passwordfocus);

  public boolean getPasswordfocus() {
    return mPasswordfocus;
  }

  public abstract void setEvent(@Nullable OnClickListener event);

  /**
   * Returns null until an event handler is set.
   */
  @Nullable
  public OnClickListener getEvent() {
    return mEvent;
  }

  public abstract void setPasswordhas(boolean passwordhas);

  public boolean getPasswordhas() {
    return mPasswordhas;
  }

  public abstract void setIsSms(boolean isSms);

  public boolean getIsSms() {
    // Returns false, meaning password login, until setIsSms stores true.
    return mIsSms;
  }

  public abstract void setPhonehas(boolean phonehas);

  public boolean getPhonehas() {
    return mPhonehas;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root gets no parent layout params and must be
    // added by the caller.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // `view` must be the root of an activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
