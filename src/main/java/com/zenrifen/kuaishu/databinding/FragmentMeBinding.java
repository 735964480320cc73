/*
 * Typed handle for the fragment_me layout. It keeps final references to a header image, an edit
 * row, a refresh layout, a list, a title bar and two text views, plus three bound variables: a
 * MainViewModel, a click listener and a logo string. Instances come from the static inflate or
 * bind methods, which pass R.layout.fragment_me to ViewDataBinding. FragmentMeBindingImpl
 * implements the abstract setters and decides which views to refresh.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.listener.OnClickListener;
import com.zenrifen.kuaishu.mvvm.MainViewModel;
import com.zenrifen.kuaishu.widget.MaxRecyclerView;
import com.zenrifen.kuaishu.widget.TitleView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgHead;

  @NonNull
  public final ConstraintLayout llEdit;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MaxRecyclerView rvType;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  /**
   * Bound variables carry BR ids; FragmentMeBindingImpl reads mLogo for the header image and
   * mEvent at click time.
   */
  @Bindable
  protected MainViewModel mModel;

  @Bindable
  protected OnClickListener mEvent;

  /**
   * Passed unchanged to the image binding for imgHead; null is allowed by the setter.
   */
  @Bindable
  protected String mLogo;

  /**
   * FragmentMeBindingImpl passes 0 here, so no observable source is watched, and every refresh
   * starts from a setter or invalidateAll.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgHead, ConstraintLayout llEdit, SmartRefreshLayout refreshLayout,
      MaxRecyclerView rvType, TitleView title, TextView tvName, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.llEdit = llEdit;
    this.refreshLayout = refreshLayout;
    this.rvType = rvType;
    this.title = title;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  public abstract void setEvent(@Nullable OnClickListener event);

  @Nullable
  public OnClickListener getEvent() {
    return mEvent;
  }

  /**
   * In FragmentMeBindingImpl this stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setLogo(@Nullable String logo);

  @Nullable
  public String getLogo() {
    return mLogo;
  }

  /**
   * Delegates using the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_me through inflateInternal with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  /**
   * Binds an already inflated fragment_me view rather than creating a new one.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
