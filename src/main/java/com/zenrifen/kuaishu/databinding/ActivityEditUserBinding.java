/*
 * Declares the typed binding for the activity_edit_user layout. It holds final references to a
 * TextView used as a submit button, a switch, a head image, eight row containers, a refresh
 * layout, the title and seven value TextViews. It also declares four bindable variables: a showAdd
 * flag, an OtherUser, a logo string and a click listener. Setters are abstract, so the concrete
 * subclass decides how values reach the views. Getters return the stored fields. The static
 * inflate and bind factories all go through ViewDataBinding with this layout id, using the default
 * component unless one is passed.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.bean.OtherUser;
import com.zenrifen.kuaishu.listener.OnClickListener;
import com.zenrifen.kuaishu.widget.TitleView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.suke.widget.SwitchButton;

/**
 * View fields are final and assigned once in the constructor, so each binding belongs to exactly
 * one inflated view tree.
 */
public abstract class ActivityEditUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final SwitchButton btnSwutch;

  @NonNull
  public final SimpleDraweeView imgHead;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSex;

  /**
   * Starts as false, the Java default, until setShowAdd or setVariable assigns it.
   */
  @Bindable
  protected boolean mShowAdd;

  /**
   * Null until setUser is called, and getUser returns it unchanged.
   */
  @Bindable
  protected OtherUser mUser;

  /**
   * A plain string that may be null, stored by setLogo and returned by getLogo.
   */
  @Bindable
  protected String mLogo;

  /**
   * The listener the subclass hands clicks to; it is null until setEvent supplies one.
   */
  @Bindable
  protected OnClickListener mEvent;

  /**
   * Arguments are assigned to the fields of the same name, so a caller must keep this order. Note
   * that llHead is a ConstraintLayout even though the other ll views are LinearLayouts.
   */
  protected ActivityEditUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, SwitchButton btnSwutch, SimpleDraweeView imgHead, LinearLayout llAddress,
      LinearLayout llClass, LinearLayout llDay, LinearLayout llDefault, ConstraintLayout llHead,
      LinearLayout llName, LinearLayout llRelation, LinearLayout llSchool, LinearLayout llSex,
      SmartRefreshLayout refreshLayout, TitleView title, TextView tvAddress, TextView tvClass,
      TextView tvDay, TextView tvName, TextView tvRelation, TextView tvSchool, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnSwutch = btnSwutch;
    this.imgHead = imgHead;
    this.llAddress = llAddress;
    this.llClass = llClass;
    this.llDay = llDay;
    this.llDefault = llDefault;
    this.llHead = llHead;
    this.llName = llName;
    this.llRelation = llRelation;
    this.llSchool = llSchool;
    this.llSex = llSex;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvClass = tvClass;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.tvSchool = tvSchool;
    this.tvSex = tvSex;
  }

  /**
   * Abstract so the generated subclass can flag the change and schedule a rebind of the dependent
   * views.
   */
  public abstract void setShowAdd(boolean showAdd);

  public boolean getShowAdd() {
    return mShowAdd;
  }

  public abstract void setUser(@Nullable OtherUser User);

  @Nullable
  public OtherUser getUser() {
    return mUser;
  }

  public abstract void setLogo(@Nullable String Logo);

  @Nullable
  public String getLogo() {
    return mLogo;
  }

  public abstract void setEvent(@Nullable OnClickListener event);

  @Nullable
  public OnClickListener getEvent() {
    return mEvent;
  }

  /**
   * Uses the default DataBindingComponent. With a null root nothing is attached, whatever
   * attachToRoot says.
   */
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_edit_user through the base class; the component may be null and is
   * passed through to the binding.
   */
  @NonNull
  @Deprecated
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserBinding>inflateInternal(inflater, R.layout.activity_edit_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the root view.
   */
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserBinding>inflateInternal(inflater, R.layout.activity_edit_user, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_edit_user, using the default component.
   */
  @NonNull
  public static ActivityEditUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, hence the cast to this type.
    return (ActivityEditUserBinding)bind(component, view, R.layout.activity_edit_user);
  }
}
