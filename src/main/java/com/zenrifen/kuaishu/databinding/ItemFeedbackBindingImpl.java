/*
 * Concrete binding for a feedback-type row. It finds the root, a check ImageView and a divider
 * view by tag and tvName by id. setCheck and setShowline store a boxed value, set their own dirty
 * bit, notify listeners and schedule a rebind. executeBindings takes the flags under the lock and
 * unboxes each value, treating null as false. It then updates only the view whose bit, or the
 * full-refresh bit, is set.
 */
package com.zenrifen.kuaishu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.BR;
import com.zenrifen.kuaishu.R;

/**
 * Flag bits: 0x1 is check, 0x2 is showline and 0x4 is full refresh. Masks 0x5 and 0x6 each pick
 * one variable plus the full refresh.
 */
public class ItemFeedbackBindingImpl extends ItemFeedbackBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tvName is found by id. Slots 0 to 2 (root, check image, line view) are found by tag.
    sViewsWithIds.put(R.id.tv_name, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.view.View mboundView2;

  public ItemFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 slots hold the root, the check image and the divider by tag (0 to 2) and tvName by id
    // (3).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only tvName belongs to the base class; the check image and divider stay private here because
    // they are driven only by the bindings.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // bindings[1] is the view that receives the check or checkbox_nocheck drawable.
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    // bindings[2] is the divider whose visibility follows showline.
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This sets only the full-refresh bit, so the next pass sets both the drawable and the
        // divider visibility from the current values.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.check == variableId) {
      // The cast accepts null, which later displays as unchecked; a value of any other type throws
      // ClassCastException.
      setCheck((java.lang.Boolean) variable);
    }
    else if (BR.showline == variableId) {
      setShowline((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCheck(@Nullable Boolean Check) {
    this.mCheck = Check;
    synchronized(this) {
      // The bit is ORed in so that a pending showline change or full refresh is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.check);
    super.requestRebind();
  }

  @Override
  public void setShowline(@Nullable Boolean Showline) {
    this.mShowline = Showline;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showline);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The values are read after the flags are cleared, so a setter that runs during this pass
      // sets its bit again and schedules another pass.
      mDirtyFlags = 0;
    }
    java.lang.Boolean check = mCheck;
    java.lang.Boolean showline = mShowline;
    boolean javaLangBooleanUnboxCheck = false;
    boolean javaLangBooleanUnboxShowline = false;
    int showlineViewVISIBLEViewGONE = 0;
    android.graphics.drawable.Drawable checkMboundView1AndroidDrawableCheckMboundView1AndroidDrawableCheckboxNocheck = null;

    // 0x5 means check or full refresh.
    if ((dirtyFlags & 0x5L) != 0) {



        // read safeUnbox(check)
        javaLangBooleanUnboxCheck = androidx.databinding.ViewDataBinding.safeUnbox(check);

        // read safeUnbox(check) ? @drawable/check : @drawable/checkbox_nocheck
        checkMboundView1AndroidDrawableCheckMboundView1AndroidDrawableCheckboxNocheck = javaLangBooleanUnboxCheck ? (getDrawableFromResource(mboundView1, R.drawable.check)) : (getDrawableFromResource(mboundView1, R.drawable.checkbox_nocheck));
    }
    // 0x6 means showline or full refresh.
    if ((dirtyFlags & 0x6L) != 0) {



        // read safeUnbox(showline)
        javaLangBooleanUnboxShowline = androidx.databinding.ViewDataBinding.safeUnbox(showline);

        // read safeUnbox(showline) ? View.VISIBLE : View.GONE
        showlineViewVISIBLEViewGONE = ((javaLangBooleanUnboxShowline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // For example, after only setShowline(true) the flags are 0x2, and 0x2 & 0x5 is 0, so the
    // check image keeps its current drawable.
    if ((dirtyFlags & 0x5L) != 0) {

        // The drawable is loaded through the image view's own resources, so it follows that view's
        // context.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, checkMboundView1AndroidDrawableCheckMboundView1AndroidDrawableCheckboxNocheck);
    }
    // Continuing that example, 0x2 & 0x6 is nonzero, so the divider becomes VISIBLE.
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView2.setVisibility(showlineViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): check
      flag 1 (0x2L): showline
      flag 2 (0x4L): null
    flag mapping end*/
}
