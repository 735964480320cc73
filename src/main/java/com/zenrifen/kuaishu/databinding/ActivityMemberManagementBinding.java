/*
 * Exposes the activity_member_management views and its `model`, `event` and `type` variables, and
 * provides the factories that inflate or bind that layout. Every inflate and bind overload hands
 * R.layout.activity_member_management to ViewDataBinding, which creates the concrete binding. That
 * binding finds the views, passes them to the protected constructor and implements the three
 * abstract setters. The getters read the stored fields as they are, so before any set they return
 * null, null and false.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.listener.OnClickListener;
import com.zenrifen.kuaishu.mvvm.MemberManagementViewModel;
import com.zenrifen.kuaishu.widget.TitleView;

/**
 * Base binding for activity_member_management: the member list and the bottom button, which adds
 * a member, or deletes the ticked ones while `type` (manage mode) is true.
 */
public abstract class ActivityMemberManagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TitleView title;

  /**
   * The view model for the member list; null until setModel is called.
   */
  @Bindable
  protected MemberManagementViewModel mModel;

  /**
   * Receives taps on the bottom button; null until setEvent is called.
   */
  @Bindable
  protected OnClickListener mEvent;

  /**
   * False means add mode until setType stores true.
   */
  @Bindable
  protected boolean mType;

  /**
   * Stores the four views in parameter order; the subclass must pass the slots from its
   * found-views array in that order, or same-typed fields would get the wrong widgets.
   */
  protected ActivityMemberManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, SmartRefreshLayout refreshLayout,
      RecyclerView rvRecord, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.title = title;
  }

  public abstract void setModel(@Nullable MemberManagementViewModel model);

  @Nullable
  public MemberManagementViewModel getModel() {
    // Returns null until setModel is given a model.
    return mModel;
  }

  public abstract void setEvent(@Nullable OnClickListener event);

  @Nullable
  public OnClickListener getEvent() {
    // Returns null if no handler was set or the last one set was null.
    return mEvent;
  }

  public abstract void setType(boolean type);

  public boolean getType() {
    // Returns the stored mode, false before setType runs.
    return mType;
  }

  @NonNull
  public static ActivityMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberManagementBinding>inflateInternal(inflater, R.layout.activity_member_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form always inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root gets no parent layout params.
    return ViewDataBinding.<ActivityMemberManagementBinding>inflateInternal(inflater, R.layout.activity_member_management, null, false, component);
  }

  public static ActivityMemberManagementBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // `view` must be the root of an activity_member_management layout.
    return (ActivityMemberManagementBinding)bind(component, view, R.layout.activity_member_management);
  }
}
