/*
 * Ties a layout's root and six views to fields without any bound expression. The public
 * constructor finds the views by id through mapBindings. The private constructor casts each slot
 * into the base class's fields. The flags start with every bit set, and the constructor's
 * invalidateAll narrows them to 0x1 and asks for a pass. executeBindings then only takes and
 * clears the flags, so a pass never changes a view, and hasPendingBindings is true just while a
 * pass is due.
 */
package com.zenrifen.kuaishu.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;

public class ActivityRopeSkippingBindingImpl extends ActivityRopeSkippingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 hold the id views and slot 0 is the root, 7 slots in all as passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_target, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.tv_time_label, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.btn_end, 6);
    }
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x1, and it is read and
     * written only under the lock on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRopeSkippingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRopeSkippingBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The slots go in the order the base constructor takes its views, not in slot order:
        // bindings[6], the btn_end view, comes first and bindings[1], the title, second, so
        // reordering these lines puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.zenrifen.kuaishu.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, and it stands for a full rebind.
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

    /**
     * The flags are copied and zeroed in one locked step, so an invalidateAll that comes after the
     * copy leaves its flag set for the next pass rather than being wiped.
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
