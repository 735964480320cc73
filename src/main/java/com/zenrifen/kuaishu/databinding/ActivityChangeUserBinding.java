/*
 * Holds the views of activity_change_user and its `type` and `event` binding variables, and
 * provides the factories that inflate or bind that layout. Each inflate and bind overload funnels
 * into ViewDataBinding with R.layout.activity_change_user, which creates the concrete binding.
 * That binding hands the found views to the protected constructor and implements the abstract
 * setters. The getters only read the stored fields, so before any set they return false and null.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.listener.OnClickListener;
import com.zenrifen.kuaishu.widget.MaxRecyclerView;
import com.zenrifen.kuaishu.widget.TitleView;

/**
 * Base binding for activity_change_user: the account list, the add-account row and the `type`
 * and `event` variables, whose setters are in the subclass.
 */
public abstract class ActivityChangeUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MaxRecyclerView rvData;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvName;

  /**
   * True while the list is in edit mode; the add-account row is hidden then.
   */
  @Bindable
  protected boolean mType;

  /**
   * Null until setEvent is called, because object fields start null.
   */
  @Bindable
  protected OnClickListener mEvent;

  /**
   * Stores each view in its final field in parameter order; the subclass must pass the views from
   * its found-views array in that same order, or fields of matching type would point at the wrong
   * widgets.
   */
  protected ActivityChangeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, SmartRefreshLayout refreshLayout, MaxRecyclerView rvData,
      TitleView title, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.title = title;
    this.tvName = tvName;
  }

  public abstract void setType(boolean type);

  /**
   * Reads the field as stored, so an edit-mode change only shows here after setType has run.
   */
  public boolean getType() {
    return mType;
  }

  public abstract void setEvent(@Nullable OnClickListener event);

  /**
   * Returns null if setEvent was never called or was last given null.
   */
  @Nullable
  public OnClickListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityChangeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeUserBinding>inflateInternal(inflater, R.layout.activity_change_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no parent layout params are applied to the root.
    return ViewDataBinding.<ActivityChangeUserBinding>inflateInternal(inflater, R.layout.activity_change_user, null, false, component);
  }

  public static ActivityChangeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeUserBinding bind(@NonNull View view, @Nullable Object component) {
    // `view` must be the root of an activity_change_user layout.
    return (ActivityChangeUserBinding)bind(component, view, R.layout.activity_change_user);
  }
}
