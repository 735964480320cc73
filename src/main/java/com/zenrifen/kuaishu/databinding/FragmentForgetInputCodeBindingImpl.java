/*
 * Wires fragment_forget_input_code to its binding and routes taps on btnSubmit. The constructor
 * maps ten slots, clears the tags of the root and btnSubmit, registers the binding on the root and
 * creates one click callback with source id 1. The first pass after invalidateAll attaches that
 * callback. Each tap then reaches _internalCallbackOnClick, which forwards the view to whatever
 * mEvent holds at that moment. setModel and setEvent update their fields, and only setEvent flags
 * a rebind.
 */
package com.zenrifen.kuaishu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.BR;
import com.zenrifen.kuaishu.R;

/**
 * Only btnSubmit carries an expression: its taps go to the current event listener. The code
 * fields and lines are found by id.
 */
public class FragmentForgetInputCodeBindingImpl extends FragmentForgetInputCodeBinding implements com.zenrifen.kuaishu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 btnSubmit, both found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.tv3, 6);
        sViewsWithIds.put(R.id.line3, 7);
        sViewsWithIds.put(R.id.tv4, 8);
        sViewsWithIds.put(R.id.line4, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public FragmentForgetInputCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the two tagged ones plus the eight id slots 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentForgetInputCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the slot table each field is followed by its line: tv1 is 2 and line1 is 3, through
        // tv4 at 8 and line4 at 9. The arguments, however, list btnSubmit, then the lines, then
        // the fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            );
        // Clears the tag used to find btnSubmit during mapping.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag, while 0x1 is model and 0x2 is event.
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
        // BR.model and BR.event are accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.zenrifen.kuaishu.mvvm.NumberAndPasswordViewModel) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.zenrifen.kuaishu.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; no expression in this layout reads it.
     */
    public void setModel(@Nullable com.zenrifen.kuaishu.mvvm.NumberAndPasswordViewModel Model) {
        this.mModel = Model;
    }
    public void setEvent(@Nullable com.zenrifen.kuaishu.listener.OnClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Only the 0x4 bit attaches the callback, so the pass this requests changes no view.
            // The new listener takes effect on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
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
            // Snapshot and clear under the lock, so flags set later start another pass.
            mDirtyFlags = 0;
        }
        // The callback reads mEvent at click time, so it is attached once, on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        // mEvent was read once above, so the null check and the call use the same listener. With
        // no listener the tap does nothing.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {


            event.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
