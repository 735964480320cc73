/*
 * Abstract binding for one news item. It holds a SimpleDraweeView image, count, time and title
 * TextViews and a bindable AdBean. The setter is left to the concrete subclass, which is expected
 * to fill the views from the AdBean. Every inflate overload ends in inflateInternal with
 * R.layout.item_information, and both bind overloads end in bind with the same layout id. Callers
 * inflate or bind, then call setData.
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

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.bean.AdBean;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for R.layout.item_information: one news item, filled from the bindable data.
 */
public abstract class ItemInformationBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgPic;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the AdBean last passed to setData; getData returns this reference and may return null.
   */
  @Bindable
  protected AdBean mData;

  /**
   * A subclass must pass the views in the order imgPic, tvCount, tvTime, tvTitle to match these
   * fields.
   */
  protected ItemInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgPic, TextView tvCount, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPic = imgPic;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Nullable; what a null AdBean shows depends on the concrete subclass's executeBindings.
   */
  public abstract void setData(@Nullable AdBean data);

  @Nullable
  public AdBean getData() {
    return mData;
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root right away, which a list adapter normally
    // avoids.
    return ViewDataBinding.<ItemInformationBinding>inflateInternal(inflater, R.layout.item_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item gets no layout params until it is added to a container.
    return ViewDataBinding.<ItemInformationBinding>inflateInternal(inflater, R.layout.item_information, null, false, component);
  }

  public static ItemInformationBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, as the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_information inflation.
    return (ItemInformationBinding)bind(component, view, R.layout.item_information);
  }
}
