/*
 * Resolves the seven tagged views of the share dialog, creates six click callbacks with source ids
 * 1 to 6, and attaches them to the share rows and the cancel button on the first binding pass.
 * Every callback funnels into _internalCallbackOnClick, which forwards the tapped view to whatever
 * listener mEvent holds at that moment. Because the listener is read at click time, setEvent only
 * marks a dirty bit and requests a rebind; executeBindings never reattaches listeners for it.
 * mDirtyFlags, guarded by synchronized(this), carries pending work from the setters to the binding
 * pass.
 */
package com.zenrifen.kuaishu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.BR;
import com.zenrifen.kuaishu.generated.callback.OnClickListener;

public class FragmentShareDialogBindingImpl extends FragmentShareDialogBinding implements com.zenrifen.kuaishu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No included layouts and no id-only views: every view this binding keeps is located by its
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    // listeners
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Each callback wraps this binding with a fixed source id: 28 is 1 (llWx), 29 is 2
     * (llWxfriend), 30 is 3 (llDingding), 31 is 4 (llQq), 32 is 5 (llQzone), 33 is 6 (btnCancel).
     */
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;

    public FragmentShareDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the view tags. Slot 0 is the root layout and
        // slots 1 to 6 are the rows and the button handed up by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed. Slot order decides which
        // view each field gets: 6 is btnCancel, 3 llDingding, 4 llQq, 5 llQzone, 1 llWx and 2
        // llWxfriend.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clearing the lookup tags leaves the resolved views untagged, and setRootTag then links
        // the root view back to this binding.
        this.btnCancel.setTag(null);
        this.llDingding.setTag(null);
        this.llQq.setTag(null);
        this.llQzone.setTag(null);
        this.llWx.setTag(null);
        this.llWxfriend.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        mCallback32 = new OnClickListener(this, 5);
        mCallback33 = new OnClickListener(this, 6);
        mCallback29 = new OnClickListener(this, 2);
        mCallback30 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so only the initial-binding bit 0x2
                // remains; a pending 0x1 is dropped, and executeBindings has no work for it
                // anyway.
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
        if (BR.event == variableId) {
            setEvent((com.zenrifen.kuaishu.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.zenrifen.kuaishu.listener.OnClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x1 has no work in executeBindings, so this rebind leaves the listeners as they
            // are; the next click picks up the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no fields are registered (the field count is 0).
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter running during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
        // Only the initial bit triggers this block. For example, after setEvent alone dirtyFlags
        // is 0x1, 0x1 & 0x2 is 0, and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback33);
            this.llDingding.setOnClickListener(mCallback30);
            this.llQq.setOnClickListener(mCallback31);
            this.llQzone.setOnClickListener(mCallback32);
            this.llWx.setOnClickListener(mCallback28);
            this.llWxfriend.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the callback in the constructor. All six cases behave
        // the same way, and a click while mEvent is null is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // event
                com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // event
                com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // event
                com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // event
                com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // event
                com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // event
                com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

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
