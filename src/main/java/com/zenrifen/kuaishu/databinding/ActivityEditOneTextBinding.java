/*
 * Holds references to the four views of the activity_edit_one_text layout (the input field, the
 * clear icon, the list and the title) and offers static factories that inflate or bind that
 * layout. The layout declares no binding variables, so apart from the view fields this class only
 * carries the constructor that ActivityEditOneTextBindingImpl calls with the views it has located.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.widget.TitleView;

public abstract class ActivityEditOneTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleView title;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ActivityEditOneTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtInput, ImageView imgClear, RecyclerView rvData, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInput = edtInput;
    this.imgClear = imgClear;
    this.rvData = rvData;
    this.title = title;
  }

  @NonNull
  public static ActivityEditOneTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated variants pass DataBindingUtil's default component to the deprecated
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditOneTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_one_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditOneTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditOneTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and gets no layout params from a container.
    return ViewDataBinding.<ActivityEditOneTextBinding>inflateInternal(inflater, R.layout.activity_edit_one_text, null, false, component);
  }

  @NonNull
  public static ActivityEditOneTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditOneTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated, identified by the activity_edit_one_text layout id.
    return (ActivityEditOneTextBinding)bind(component, view, R.layout.activity_edit_one_text);
  }
}
