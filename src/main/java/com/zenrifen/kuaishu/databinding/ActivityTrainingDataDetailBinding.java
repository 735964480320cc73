/*
 * Declares the view references and the single click-listener variable for the training-data detail
 * layout, leaving setEvent and the binding logic to a subclass. Static inflate and bind methods
 * create or attach an instance for R.layout.activity_training_data_detail through ViewDataBinding.
 * They use the default DataBindingComponent unless the caller supplies one. Every view field is
 * final and is set once in the constructor.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.aainfographicslib.aachartcreator.AAChartView;
import com.zenrifen.kuaishu.listener.OnClickListener;
import com.zenrifen.kuaishu.widget.MyScrollView;
import com.zenrifen.kuaishu.widget.TitleView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tiange.rtmpplay.EmptyControlVideo;

import www.linwg.org.lib.LCardView;

/**
 * Abstract, so a subclass supplies setEvent and the bindings; callers get instances through the
 * static inflate and bind methods.
 */
public abstract class ActivityTrainingDataDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LCardView cardview;

  @NonNull
  public final AAChartView chartAreaspline;

  @NonNull
  public final AAChartView chartColumn;

  @NonNull
  public final EmptyControlVideo ijkView;

  @NonNull
  public final ImageView imgCountDown;

  @NonNull
  public final SimpleDraweeView imgHead;

  @NonNull
  public final SimpleDraweeView imgHeadBg;

  @NonNull
  public final SimpleDraweeView imgPlaceholder;

  @NonNull
  public final SimpleDraweeView imgPlaceholderBg;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ImageView imgStatistics;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TitleView titleBlack;

  @NonNull
  public final TitleView titleWhite;

  @NonNull
  public final TextView tvChart2Type;

  @NonNull
  public final TextView tvChartType;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoChart;

  @NonNull
  public final TextView tvNoChart2;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvVideoType;

  @NonNull
  public final View vF;

  @NonNull
  public final View vZg;

  @Bindable
  protected OnClickListener mEvent;

  /**
   * Receives views the subclass has already looked up by layout position; _localFieldCount goes to
   * the base class to size its table of observed fields.
   */
  protected ActivityTrainingDataDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LCardView cardview, AAChartView chartAreaspline, AAChartView chartColumn,
      EmptyControlVideo ijkView, ImageView imgCountDown, SimpleDraweeView imgHead,
      SimpleDraweeView imgHeadBg, SimpleDraweeView imgPlaceholder,
      SimpleDraweeView imgPlaceholderBg, ImageView imgStart, ImageView imgStatistics,
      RelativeLayout rlLayout, RelativeLayout rlVideo, MyScrollView scrollView,
      TitleView titleBlack, TitleView titleWhite, TextView tvChart2Type, TextView tvChartType,
      TextView tvCountDown, TextView tvInfo, TextView tvName, TextView tvNoChart,
      TextView tvNoChart2, TextView tvStatistics, TextView tvVideoType, View vF, View vZg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.chartAreaspline = chartAreaspline;
    this.chartColumn = chartColumn;
    this.ijkView = ijkView;
    this.imgCountDown = imgCountDown;
    this.imgHead = imgHead;
    this.imgHeadBg = imgHeadBg;
    this.imgPlaceholder = imgPlaceholder;
    this.imgPlaceholderBg = imgPlaceholderBg;
    this.imgStart = imgStart;
    this.imgStatistics = imgStatistics;
    this.rlLayout = rlLayout;
    this.rlVideo = rlVideo;
    this.scrollView = scrollView;
    this.titleBlack = titleBlack;
    this.titleWhite = titleWhite;
    this.tvChart2Type = tvChart2Type;
    this.tvChartType = tvChartType;
    this.tvCountDown = tvCountDown;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNoChart = tvNoChart;
    this.tvNoChart2 = tvNoChart2;
    this.tvStatistics = tvStatistics;
    this.tvVideoType = tvVideoType;
    this.vF = vF;
    this.vZg = vZg;
  }

  /**
   * Implementations must store the listener in mEvent, or getEvent will not return it.
   */
  public abstract void setEvent(@Nullable OnClickListener Event);

  /**
   * Returns null until setEvent has been called with a listener.
   */
  @Nullable
  public OnClickListener getEvent() {
    return mEvent;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false the parent only
   * supplies layout parameters and the caller adds the root view.
   */
  @NonNull
  public static ActivityTrainingDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through to inflateInternal, which inflates the detail layout and returns
   * its binding.
   */
  @Deprecated
  @NonNull
  public static ActivityTrainingDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainingDataDetailBinding>inflateInternal(inflater, R.layout.activity_training_data_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityTrainingDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainingDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainingDataDetailBinding>inflateInternal(inflater, R.layout.activity_training_data_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from the detail layout, using the default component.
   */
  public static ActivityTrainingDataDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of activity_training_data_detail; the layout id tells the
   * base bind which binding to build.
   */
  @Deprecated
  public static ActivityTrainingDataDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrainingDataDetailBinding)bind(component, view, R.layout.activity_training_data_detail);
  }
}
