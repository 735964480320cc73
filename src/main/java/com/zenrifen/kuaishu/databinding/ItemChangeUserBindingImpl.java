/*
 * Concrete binding for the stored-account row. It finds the root and both delete images by tag and
 * the other three views by id, then passes them to ItemChangeUserBinding. setType records the
 * value, ORs bit 0x1 into the dirty flags and schedules a rebind. executeBindings later reads
 * those flags under the lock and, when bit 0x1 or the full-refresh bit 0x4 is set, shows or hides
 * both delete images. setUser neither marks a flag nor schedules anything.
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
 * type shows imgDelete2 and imgDelete (the manage-mode delete views) when true and hides them
 * when false. user is only stored.
 */
public class ItemChangeUserBindingImpl extends ItemChangeUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 (root, imgDelete2, imgDelete) are found by tag, 3 to 5 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.img_check, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChangeUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots hold the root and both delete images by tag (0 to 2) and the three id-mapped
        // views (3 to 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChangeUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered for the base constructor: 5 is imgCheck, 2 is imgDelete, 1 is
        // imgDelete2, 3 is llContent and 4 is tvName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Both delete images were located by tag, so their tags are cleared once mapping is done.
        this.imgDelete.setTag(null);
        this.imgDelete2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It alone sets the visibility from mType on the next
                // pass, even when setType was never called.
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
        if (BR.type == variableId) {
            // Unboxing a null or a non-Boolean value here throws, so callers must pass a real
            // Boolean for BR.type.
            setType((boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.zenrifen.kuaishu.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(boolean Type) {
        this.mType = Type;
        synchronized(this) {
            // ORing lets several setter calls before one rebind share a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        // Schedules the rebind rather than running it, so the new visibility appears only once the
        // pending bindings run.
        super.requestRebind();
    }
    /**
     * Only stores the user; the adapter writes the row's views itself.
     */
    public void setUser(@Nullable com.zenrifen.kuaishu.bean.User User) {
        this.mUser = User;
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
            mDirtyFlags = 0;
        }
        // mType is read after the flags are cleared, so a setType call that races in sets its bit
        // again and triggers another pass.
        boolean type = mType;
        int typeViewVISIBLEViewGONE = 0;

        // 0x5 is type or full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

                // read type ? View.VISIBLE : View.GONE
                typeViewVISIBLEViewGONE = ((type) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, after setType(false) the flags are 0x1, 0x1 & 0x5 is nonzero, and both
        // delete images become GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imgDelete.setVisibility(typeViewVISIBLEViewGONE);
            this.imgDelete2.setVisibility(typeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
