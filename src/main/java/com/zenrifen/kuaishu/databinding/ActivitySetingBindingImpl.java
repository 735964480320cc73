/*
 * Ties the activity_seting layout to one listener variable. The constructor maps the root, the two
 * rows and the title, builds one click callback per row with source ids 1 and 2, and calls
 * invalidateAll so the first binding pass sets those callbacks on the rows. setEvent stores the
 * listener, sets dirty bit 0x1, notifies observers and requests a rebind. _internalCallbackOnClick
 * reads the listener current at tap time. Setters and the binding pass both read and write
 * mDirtyFlags under the object's lock.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrifen.kuaishu.BR;

/**
 * Binds activity_seting. Taps on the two rows go to the current `event`.
 */
public class ActivitySetingBindingImpl extends ActivitySetingBinding implements com.zenrifen.kuaishu.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 are the rows, found by their binding tags; the title has an id only.
        sViewsWithIds.put(com.zenrifen.kuaishu.R.id.title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Made once in the constructor; mCallback96 carries source id 1 and mCallback97 carries id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public ActivitySetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root, 1 is llYs, 2 is llAbout and 3 is the title, as the casts below
        // read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zenrifen.kuaishu.widget.TitleView) bindings[3]
            );
        // Clearing the binding tags used to find the rows leaves each view's tag null.
        this.llAbout.setTag(null);
        this.llYs.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can look it up from that view.
        setRootTag(root);
        // listeners
        mCallback96 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 1);
        // In executeBindings id 1 goes to llYs and id 2 to llAbout, and the same ids pick the case
        // in _internalCallbackOnClick.
        mCallback97 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 2);
        // This must follow the callback setup. It also replaces the all-ones start value of
        // mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since 0x2 alone triggers the listener block.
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
        // 24 is the id of `event`.
        if (BR.event == variableId) {
            // A value of another type throws ClassCastException. Null is accepted.
            setEvent((com.zenrifen.kuaishu.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.zenrifen.kuaishu.listener.OnClickListener Event) {
        // The field is set before the bit and the notification, so the next pass and observers see
        // the new listener.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        // For example, with dirtyFlags 0x1 the next pass skips the listener block, and taps still
        // reach the new listener through mEvent.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a concurrent setEvent lands in
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
        // The listeners read mEvent at tap time, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llAbout.setOnClickListener(mCallback97);
            this.llYs.setOnClickListener(mCallback96);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases forward the tapped View to the same listener, which tells llYs from llAbout
        // by that View. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
