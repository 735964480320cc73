/*
 * Holds typed references to the video play layout's player view, start image, title and outer
 * RelativeLayout, plus one bindable click listener. Callers get an instance from the static
 * inflate or bind factories and then call setEvent. The concrete subclass forwards clicks on
 * rlLayout to that listener. The getter only returns the protected field.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.listener.OnClickListener;
import com.zenrifen.kuaishu.widget.TitleView;
import com.tiange.rtmpplay.EmptyControlVideo;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final EmptyControlVideo ijkView;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final TitleView mytitle;

  /**
   * The only view the subclass attaches a click callback to.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * May stay null, and clicks on rlLayout are then ignored.
   */
  @Bindable
  protected OnClickListener mEvent;

  /**
   * Keeps the views the subclass located, in this order. The observable-field count passed up is
   * zero in the subclass.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyControlVideo ijkView, ImageView imgStart, TitleView mytitle, RelativeLayout rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ijkView = ijkView;
    this.imgStart = imgStart;
    this.mytitle = mytitle;
    this.rlLayout = rlLayout;
  }

  /**
   * Abstract so the subclass can mark the change and request a rebind when the listener changes.
   */
  public abstract void setEvent(OnClickListener event);

  public OnClickListener getEvent() {
    return mEvent;
  }

  /**
   * Inflates activity_video_play with the default binding component. When attachToRoot is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVideoPlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the root view is unattached and has no layout parameters yet.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityVideoPlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_video_play instead of inflating a new one.
   */
  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
