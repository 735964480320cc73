/*
 * Declares the typed holder for the activity_pic_show layout, which exposes only an image view and
 * a title view and has no bindable variables. The inflate overloads create a new view tree, while
 * bind wraps one that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.widget.TitleView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActivityPicShowBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgPic;

  @NonNull
  public final TitleView title;

  /**
   * The view fields are set once here. The subclass passes a local field count of 0 because
   * nothing in this layout is observed.
   */
  protected ActivityPicShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgPic, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPic = imgPic;
    this.title = title;
  }

  @NonNull
  public static ActivityPicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_pic_show and returns the binding made for its
    // root view.
    return ViewDataBinding.<ActivityPicShowBinding>inflateInternal(inflater, R.layout.activity_pic_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from a container until it is added to one.
    return ViewDataBinding.<ActivityPicShowBinding>inflateInternal(inflater, R.layout.activity_pic_show, null, false, component);
  }

  /**
   * The view must be a root inflated from activity_pic_show; any other layout cannot be bound
   * here.
   */
  public static ActivityPicShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPicShowBinding)bind(component, view, R.layout.activity_pic_show);
  }
}
