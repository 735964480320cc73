/*
 * Declares the view fields and the two variables, model and event, that
 * FragmentForgetInputCodeBindingImpl fills, together with the static ways to get such a binding.
 * Inflate overloads without a component add the library's default component and delegate. The rest
 * inflate R.layout.fragment_forget_input_code through ViewDataBinding.inflateInternal, and bind
 * wraps a tree already inflated from that layout. Views are fixed at construction, while model and
 * event are replaced through their setters.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for R.layout.fragment_forget_input_code: four one-digit code fields with a line under
 * each, and the resend button, whose taps go to the event listener.
 */
public abstract class FragmentForgetInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final EditText tv1;

  @NonNull
  public final EditText tv2;

  @NonNull
  public final EditText tv3;

  @NonNull
  public final EditText tv4;

  /**
   * Held only for getModel to return.
   */
  @Bindable
  protected NumberAndPasswordViewModel mModel;

  /**
   * Holds the listener that the resend button's callback reads at tap time. A null value leaves
   * taps unhandled.
   */
  @Bindable
  protected OnClickListener mEvent;

  /**
   * Views arrive in the order btnSubmit, the four lines, then the four fields, and the subclass
   * picks the matching slots.
   */
  protected FragmentForgetInputCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, View line1, View line2, View line3, View line4,
      EditText tv1, EditText tv2, EditText tv3, EditText tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  /**
   * The subclass only stores the model and schedules no rebind.
   */
  public abstract void setModel(@Nullable NumberAndPasswordViewModel model);

  @Nullable
  public NumberAndPasswordViewModel getModel() {
    // Returns the last stored model, or null if none was set.
    return mModel;
  }

  /**
   * The subclass stores the listener, sets its dirty bit and notifies observers of BR.event.
   */
  public abstract void setEvent(@Nullable OnClickListener event);

  @Nullable
  public OnClickListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentForgetInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetInputCodeBinding>inflateInternal(inflater, R.layout.fragment_forget_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root comes back standalone.
    return ViewDataBinding.<FragmentForgetInputCodeBinding>inflateInternal(inflater, R.layout.fragment_forget_input_code, null, false, component);
  }

  public static FragmentForgetInputCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetInputCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_forget_input_code inflation.
    return (FragmentForgetInputCodeBinding)bind(component, view, R.layout.fragment_forget_input_code);
  }
}
