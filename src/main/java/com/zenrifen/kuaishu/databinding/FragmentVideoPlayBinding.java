/*
 * Binds the fragment_video_play layout to two typed views, a player view and a placeholder image.
 * It has no bindable variables, so it keeps no state beyond those references. The inflate and bind
 * overloads without a component use DataBindingUtil's default component and pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;
import com.tiange.rtmpplay.EmptyControlVideo;

public abstract class FragmentVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final EmptyControlVideo ijkView;

  @NonNull
  public final ImageView imgPlaceholder;

  /**
   * Both views are resolved from the inflated tree before this runs.
   */
  protected FragmentVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyControlVideo ijkView, ImageView imgPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ijkView = ijkView;
    this.imgPlaceholder = imgPlaceholder;
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_video_play, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root layout_ attributes are not turned into layout parameters;
   * use the three-argument overload when a container is known.
   */
  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_video_play, null, false, component);
  }

  /**
   * The view must be the root of a fragment_video_play layout for the cast in the next overload to
   * succeed.
   */
  public static FragmentVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoPlayBinding)bind(component, view, R.layout.fragment_video_play);
  }
}
