/*
 * Connects the views of an inflated activity_web_view to their binding fields without binding any
 * data. The constructor asks the library's mapBindings to walk the tree into a five-slot array,
 * using sViewsWithIds to place the views that have ids, then hands those slots to the parent
 * constructor. The layout has no expressions, so the dirty flag only records that a pass was
 * requested, and executeBindings just clears it.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_web_view. Every view is found by id and nothing is bound.
 */
public class ActivityWebViewBindingImpl extends ActivityWebViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, and the ids title, pb, webview and no_thing fill slots 1 to 4.
        sViewsWithIds.put(com.zenrifen.kuaishu.R.id.title, 1);
        sViewsWithIds.put(com.zenrifen.kuaishu.R.id.pb, 2);
        sViewsWithIds.put(com.zenrifen.kuaishu.R.id.webview, 3);
        sViewsWithIds.put(com.zenrifen.kuaishu.R.id.no_thing, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers the root slot plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never receives a field to track.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (com.zenrifen.kuaishu.widget.TitleView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag left on the root for mapping, then setRootTag stores this binding
        // on root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a request made after this point starts another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
