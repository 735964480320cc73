/*
 * Declares the typed view holder and variable accessors for the activity_my_information layout. It
 * holds one final field per exposed view, the four bindable variables (logo, event, showAdd, user)
 * with getters here and setters left abstract, and static factories. The inflate overloads build a
 * new view tree from the layout, while bind wraps a view tree that already exists. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take it. ActivityMyInformationBindingImpl supplies the setters and the
 * logic that pushes variable values into the views.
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
import com.zenrifen.kuaishu.bean.User;
import com.zenrifen.kuaishu.listener.OnClickListener;
import com.zenrifen.kuaishu.widget.TitleView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActivityMyInformationBinding extends ViewDataBinding {
  /**
   * Head picture view; on each rebind that touches the photo, the subclass passes the profile's
   * photo URL to it through MyBindAdapter.
   */
  @NonNull
  public final SimpleDraweeView imgHead;

  /**
   * Clickable rows. The subclass attaches a click forwarder to eight of them, llHead included, and
   * every forwarder reaches the same event listener.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSex;

  /**
   * Receives every row click. The forwarders read it only when a click arrives, so it can be
   * replaced at any time without redrawing.
   */
  @Bindable
  protected OnClickListener mEvent;

  @Bindable
  protected String mLogo;

  /**
   * Boxed, so it can be null; the subclass unboxes null as false and hides the school and class
   * rows.
   */
  @Bindable
  protected Boolean mShowAdd;

  /**
   * Source of all profile texts. The subclass observes its profile object, so a change to one
   * profile field redraws only the matching views.
   */
  @Bindable
  protected User mUser;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects this binding tracks at
   * once; the subclass passes 1, for the user's profile.
   */
  protected ActivityMyInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgHead, LinearLayout llAddress, LinearLayout llCity, LinearLayout llClass,
      LinearLayout llDay, LinearLayout llHead, LinearLayout llName, LinearLayout llSchool,
      LinearLayout llSex, TitleView title, TextView tvAddress, TextView tvCity, TextView tvClass,
      TextView tvDay, TextView tvName, TextView tvSchool, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.llAddress = llAddress;
    this.llCity = llCity;
    this.llClass = llClass;
    this.llDay = llDay;
    this.llHead = llHead;
    this.llName = llName;
    this.llSchool = llSchool;
    this.llSex = llSex;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvClass = tvClass;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.tvSex = tvSex;
  }

  public abstract void setLogo(@Nullable String Logo);

  @Nullable
  public String getLogo() {
    return mLogo;
  }

  public abstract void setEvent(@Nullable OnClickListener Event);

  @Nullable
  public OnClickListener getEvent() {
    return mEvent;
  }

  public abstract void setShowAdd(@Nullable Boolean ShowAdd);

  @Nullable
  public Boolean getShowAdd() {
    return mShowAdd;
  }

  public abstract void setUser(@Nullable User User);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInformationBinding>inflateInternal(inflater, R.layout.activity_my_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInformationBinding>inflateInternal(inflater, R.layout.activity_my_information, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_information instead of creating one; the view
   * must come from that layout.
   */
  public static ActivityMyInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyInformationBinding)bind(component, view, R.layout.activity_my_information);
  }
}
