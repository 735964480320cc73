/*
 * Drives a settings row from tips and showline. When tips is non-null, tvRightTip shows the text
 * and the image in slot 2 is GONE; when tips is null, the image shows and tvRightTip is GONE.
 * showline toggles the view in slot 3. Setters set dirty bit 0x1 (tips) or 0x2 (showline), 0x4
 * marks everything, and executeBindings applies only the groups whose bits are set.
 */
package com.zenrifen.kuaishu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.BR;
import com.zenrifen.kuaishu.R;

public class ItemSetListBindingImpl extends ItemSetListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvIcon and tvName carry no expressions, so they are located by id into slots 4 and 5,
        // after the tagged slots 0 to 3.
        sViewsWithIds.put(R.id.tv_icon, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public ItemSetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5: root, tvRightTip, image, separator, icon, name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; both variables are plain values.
        super(bindingComponent, root, 0
            , (com.zenrifen.kuaishu.widget.FontTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvRightTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-bit and lies in both the 0x5 and 0x6 masks.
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
        if (BR.tips == variableId) {
            setTips((java.lang.String) variable);
        }
        else if (BR.showline == variableId) {
            // The Boolean is unboxed into setShowline(boolean), so null throws a
            // NullPointerException.
            setShowline((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTips(@Nullable java.lang.String Tips) {
        this.mTips = Tips;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x5, so a tips change does not touch the separator.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tips);
        super.requestRebind();
    }
    @Override
    public void setShowline(boolean Showline) {
        this.mShowline = Showline;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x6.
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
            // Copy-and-clear under the lock keeps changes made during binding for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String tips = mTips;
        boolean showline = mShowline;
        int tipsIsNullViewGONEViewVISIBLE = 0;
        int showlineViewVISIBLEViewGONE = 0;
        boolean tipsIsNull = false;
        int tipsIsNullViewVISIBLEViewGONE = 0;

        // Runs on a tips change or full invalidation. Only null counts as absent: any non-null
        // string, empty included, makes tvRightTip visible.
        if ((dirtyFlags & 0x5L) != 0) {


                // read tips == null
                tipsIsNull = (tips) == (null);
            // Example: tips "v" → image GONE, tvRightTip VISIBLE showing "v"; tips null → image
            // VISIBLE, tvRightTip GONE with its text set to null.
            if((dirtyFlags & 0x5L) != 0) {
                if(tipsIsNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read tips == null ? View.GONE : View.VISIBLE
                tipsIsNullViewGONEViewVISIBLE = ((tipsIsNull) ? (View.GONE) : (View.VISIBLE));
                // read tips == null ? View.VISIBLE : View.GONE
                tipsIsNullViewVISIBLEViewGONE = ((tipsIsNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs on a showline change or full invalidation; false, the field's default, hides the
        // separator.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(showline) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                    // read showline ? View.VISIBLE : View.GONE
                    showlineViewVISIBLEViewGONE = ((showline) ? (View.VISIBLE) : (View.GONE));
        }
        // The image and tvRightTip always get opposite visibilities from the single null test.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(tipsIsNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightTip, tips);
            this.tvRightTip.setVisibility(tipsIsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Shows or hides the separator view in slot 3.
            this.mboundView3.setVisibility(showlineViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
