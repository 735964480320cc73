/*
 * Declares the typed view fields and the event variable that FragmentCalendarDialogBindingImpl
 * fills, together with the static ways to get such a binding. The inflate overloads either add the
 * library's default component or inflate R.layout.fragment_calendar_dialog through
 * ViewDataBinding.inflateInternal, and bind wraps a tree already inflated from that layout. Views
 * are fixed at construction, while the event can be replaced at any time through setEvent.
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
import com.zenrifen.kuaishu.listener.OnClickListener;
import com.zenrifen.kuaishu.widget.calendarlibrary.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_calendar_dialog: the cancel and submit buttons, the calendar and
 * the refresh layout around it, and one click listener variable for both buttons.
 */
public abstract class FragmentCalendarDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the last listener passed to setEvent. The subclass reads it at click time, and a null
   * value means taps are ignored.
   */
  @Bindable
  protected OnClickListener mEvent;

  /**
   * The subclass passes the views from its mapped slots, and this constructor only stores them.
   */
  protected FragmentCalendarDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnSubmit, CalendarView calendarView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.calendarView = calendarView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass stores the listener, flags it dirty and notifies observers of BR.event.
   */
  public abstract void setEvent(@Nullable OnClickListener event);

  @Nullable
  public OnClickListener getEvent() {
    // Returns whatever setEvent last stored, possibly null.
    return mEvent;
  }

  @NonNull
  public static FragmentCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarDialogBinding>inflateInternal(inflater, R.layout.fragment_calendar_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached to any parent.
    return ViewDataBinding.<FragmentCalendarDialogBinding>inflateInternal(inflater, R.layout.fragment_calendar_dialog, null, false, component);
  }

  public static FragmentCalendarDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_calendar_dialog inflation.
    return (FragmentCalendarDialogBinding)bind(component, view, R.layout.fragment_calendar_dialog);
  }
}
