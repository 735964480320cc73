/*
 * Locates the views of the training tips layout and runs an empty bind pass. It maps three view
 * ids to array slots, keeps the root ConstraintLayout in a private field, and carries no
 * variables. The dirty mask still follows the usual cycle: invalidateAll sets it, and
 * executeBindings clears it. As a result, hasPendingBindings reports true only until the first
 * pass has run.
 */
package com.zenrifen.kuaishu.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;

public class ActivityTrainingTipsBindingImpl extends ActivityTrainingTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the views found by id. Slot 0 is the root, which is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.rc_indicator, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTrainingTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTrainingTipsBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.zenrifen.kuaishu.widget.viewPager.InfiniteCirclePageIndicator) bindings[2]
            , (com.zenrifen.kuaishu.widget.TitleView) bindings[3]
            );
        // The root has no public field in the base class, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate the root during lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns true for any id, including ones this layout does not have, and stores nothing,
     * because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the mask and applies nothing, which is enough to make hasPendingBindings turn false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
