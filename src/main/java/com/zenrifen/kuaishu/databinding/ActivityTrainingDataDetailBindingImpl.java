/*
 * Connects the training-data detail layout to one click listener: it resolves 28 views, attaches
 * click callbacks to imgPlaceholderBg and rlLayout, and forwards those clicks to the current
 * listener. The layout observes no model, so the only dirty bits are 0x1 for a new listener and
 * 0x2 for a full rebind. executeBindings acts only on 0x2. Clicks travel from the two
 * OnClickListener callbacks into _internalCallbackOnClick, which reads mEvent at that moment.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrifen.kuaishu.BR;
import com.zenrifen.kuaishu.R;

/**
 * Implements the callback Listener so both click callbacks created in the constructor report here
 * with their source id.
 */
public class ActivityTrainingDataDetailBindingImpl extends ActivityTrainingDataDetailBinding implements com.zenrifen.kuaishu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views without binding expressions to slots 3 to 27; slots 0 to 2 hold the
        // root, imgPlaceholderBg and rlLayout, which carry bindings and are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.img_head_bg, 4);
        sViewsWithIds.put(R.id.v_zg, 5);
        sViewsWithIds.put(R.id.img_head, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_info, 8);
        sViewsWithIds.put(R.id.cardview, 9);
        sViewsWithIds.put(R.id.img_statistics, 10);
        sViewsWithIds.put(R.id.tv_statistics, 11);
        sViewsWithIds.put(R.id.v_f, 12);
        sViewsWithIds.put(R.id.img_count_down, 13);
        sViewsWithIds.put(R.id.tv_count_down, 14);
        sViewsWithIds.put(R.id.tv_chart_type, 15);
        sViewsWithIds.put(R.id.chart_column, 16);
        sViewsWithIds.put(R.id.tv_no_chart2, 17);
        sViewsWithIds.put(R.id.tv_video_type, 18);
        sViewsWithIds.put(R.id.rl_video, 19);
        sViewsWithIds.put(R.id.ijkView, 20);
        sViewsWithIds.put(R.id.img_placeholder, 21);
        sViewsWithIds.put(R.id.img_start, 22);
        sViewsWithIds.put(R.id.tv_chart2_type, 23);
        sViewsWithIds.put(R.id.chart_areaspline, 24);
        sViewsWithIds.put(R.id.tv_no_chart, 25);
        sViewsWithIds.put(R.id.title_white, 26);
        sViewsWithIds.put(R.id.title_black, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    /**
     * Bit 0x1 records a new listener and 0x2 a full rebind; the initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityTrainingDataDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, one slot for each index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityTrainingDataDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since nothing here registers an observable; onFieldChange
        // therefore has nothing to handle.
        super(bindingComponent, root, 0
            , (www.linwg.org.lib.LCardView) bindings[9]
            , (com.zenrifen.kuaishu.aainfographicslib.aachartcreator.AAChartView) bindings[24]
            , (com.zenrifen.kuaishu.aainfographicslib.aachartcreator.AAChartView) bindings[16]
            , (com.tiange.rtmpplay.EmptyControlVideo) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[21]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.zenrifen.kuaishu.widget.MyScrollView) bindings[3]
            , (com.zenrifen.kuaishu.widget.TitleView) bindings[27]
            , (com.zenrifen.kuaishu.widget.TitleView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            );
        // Lookup tags are cleared only on the three views that carry bindings.
        this.imgPlaceholderBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this assignment alone gets the
                // listeners attached.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false; a value that is not this project's OnClickListener fails in
        // the cast.
        if (BR.event == variableId) {
            setEvent((com.zenrifen.kuaishu.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.zenrifen.kuaishu.listener.OnClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x1 is never tested in executeBindings, so a new listener touches no view; the
            // callbacks see the new mEvent on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so a concurrent setEvent or
            // invalidateAll leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached on a full rebind and then stay, since they read the listener
            // only at click time.
            this.imgPlaceholderBg.setOnClickListener(mCallback59);
            this.rlLayout.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the two bound click sources forward to the event listener
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // event
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;

        // The listener is read once into a local, so clearing it on another thread cannot cause a
        // NullPointerException between check and call; with no listener the click is dropped.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {

            // Both sources pass the clicked view, so the listener tells the placeholder background
            // from rlLayout by that view.
            event.onClick(callbackArg_0);
        }
    }
}
