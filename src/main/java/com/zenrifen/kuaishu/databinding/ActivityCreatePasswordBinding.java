/*
 * Declares the view fields and bindable variables for the activity_create_password layout, along
 * with static factories that inflate or bind that layout. The setters are abstract.
 * ActivityCreatePasswordBindingImpl implements them by storing each value in the protected m field
 * and scheduling a rebind, while the getters here simply return those fields. The inflate and bind
 * variants that take no component delegate to the deprecated overloads, passing DataBindingUtil's
 * default component.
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

public abstract class ActivityCreatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final ImageView imgClearN;

  @NonNull
  public final ImageView imgEyePass;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvTopShow;

  /**
   * Read by the implementation's executeBindings, which also watches this model's phone LiveData.
   */
  @Bindable
  protected PasswordViewModel mModel;

  /**
   * Receives the clicks from the eye icon, the clear icon and the submit button; the clicked view
   * is passed along so the listener can tell them apart.
   */
  @Bindable
  protected OnClickListener mEvent;

  /**
   * Chooses the eye icon and is also passed to the password field's adapter.
   */
  @Bindable
  protected boolean mShowpassword;

  /**
   * Controls whether imgClearN is shown.
   */
  @Bindable
  protected boolean mHasq;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 1, for the phone LiveData.
   */
  protected ActivityCreatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etNewPass, ImageView imgClearN, ImageView imgEyePass,
      TitleView title, TextView tvTopShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etNewPass = etNewPass;
    this.imgClearN = imgClearN;
    this.imgEyePass = imgEyePass;
    this.title = title;
    this.tvTopShow = tvTopShow;
  }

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

  public abstract void setShowpassword(boolean showpassword);

  public boolean getShowpassword() {
    return mShowpassword;
  }

  public abstract void setHasq(boolean hasq);

  public boolean getHasq() {
    return mHasq;
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is not attached and gets no layout
    // params from a container.
    return ViewDataBinding.<ActivityCreatePasswordBinding>inflateInternal(inflater, R.layout.activity_create_password, null, false, component);
  }

  @NonNull
  public static ActivityCreatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_create_password, looked up by that
    // layout id.
    return (ActivityCreatePasswordBinding)bind(component, view, R.layout.activity_create_password);
  }
}
