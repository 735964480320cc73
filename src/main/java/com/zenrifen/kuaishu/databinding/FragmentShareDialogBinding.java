/*
 * Holds typed references to the six clickable views of the fragment_share_dialog layout and one
 * bindable click listener. It also offers static entry points that either inflate that layout or
 * attach to a view already built from it. Each inflate overload without a component argument
 * passes DataBindingUtil's default component to its deprecated sibling, which hands the layout id
 * to ViewDataBinding.inflateInternal. The bind pair reaches ViewDataBinding.bind the same way. The
 * listener is stored here, but only a subclass can assign it, through the abstract setEvent.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.listener.OnClickListener;

public abstract class FragmentShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout llDingding;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llQzone;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxfriend;

  /**
   * Read by the subclass at click time rather than when listeners are attached, so it may be null
   * and may change after binding.
   */
  @Bindable
  protected OnClickListener mEvent;

  /**
   * The views arrive already resolved from the inflated tree. The field count tells the base class
   * how many observed objects it must track.
   */
  protected FragmentShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, LinearLayout llDingding, LinearLayout llQq, LinearLayout llQzone,
      LinearLayout llWx, LinearLayout llWxfriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.llDingding = llDingding;
    this.llQq = llQq;
    this.llQzone = llQzone;
    this.llWx = llWx;
    this.llWxfriend = llWxfriend;
  }

  /**
   * Implementations must store the listener in mEvent and schedule a rebind; null is accepted.
   */
  public abstract void setEvent(@Nullable OnClickListener event);

  @Nullable
  public OnClickListener getEvent() {
    return mEvent;
  }

  /**
   * With attachToRoot false the container only supplies layout parameters, and the caller adds the
   * root view itself.
   */
  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareDialogBinding>inflateInternal(inflater, R.layout.fragment_share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareDialogBinding>inflateInternal(inflater, R.layout.fragment_share_dialog, null, false, component);
  }

  /**
   * Reuses an existing view tree instead of inflating; the view must be the root of a
   * fragment_share_dialog layout for the cast in the next overload to succeed.
   */
  public static FragmentShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareDialogBinding)bind(component, view, R.layout.fragment_share_dialog);
  }
}
