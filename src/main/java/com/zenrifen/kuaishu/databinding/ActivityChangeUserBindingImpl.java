/*
 * Binds the activity_change_user layout's views to two variables: a boolean type that hides or
 * shows the content, and a click listener event. Each setter stores its value, records a dirty bit
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * in one step, then updates only the views whose bits were set. A click on llContent goes through
 * mCallback51 to _internalCallbackOnClick, which forwards it to whatever event is current when the
 * click happens.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrifen.kuaishu.BR;

public class ActivityChangeUserBindingImpl extends ActivityChangeUserBinding implements com.zenrifen.kuaishu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zenrifen.kuaishu.R.id.title, 3);
        sViewsWithIds.put(com.zenrifen.kuaishu.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.zenrifen.kuaishu.R.id.rv_data, 5);
        sViewsWithIds.put(com.zenrifen.kuaishu.R.id.tv_name, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ActivityChangeUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of slots, indices 0 to 6, that the private constructor casts from
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangeUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields: neither variable is observable, so onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.zenrifen.kuaishu.widget.MaxRecyclerView) bindings[5]
            , (com.zenrifen.kuaishu.widget.TitleView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags used to locate these views, since they are now held in fields.
        this.llContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x4. Because 0x4 is also inside the 0x5 mask,
        // the first pass sets the click listener and applies visibility for the default type
        // false, which is VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Unboxes the Object, so a null or non-Boolean value throws here rather than being
            // ignored.
            setType((boolean) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.zenrifen.kuaishu.listener.OnClickListener) variable);
        }
        else {
            // An unknown id returns false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(boolean Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x1 selects the visibility block in executeBindings. For example, setType(true)
            // leaves 0x1, which meets the 0x5 mask and makes both llContent and mboundView2 GONE.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.zenrifen.kuaishu.listener.OnClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 lies in none of the masks checked in executeBindings, because the click path
            // reads mEvent at click time and no view needs rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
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
            // Copying and zeroing under the lock means a setter that runs during this pass adds
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean type = mType;
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
        int typeViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(type) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read type ? View.GONE : View.VISIBLE
                typeViewGONEViewVISIBLE = ((type) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Done only on full invalidation: the callback object never changes, only the event it
            // reads.
            this.llContent.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.llContent.setVisibility(typeViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(typeViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;



        // Copies mEvent to a local first so that a concurrent setEvent(null) between the check and
        // the call cannot cause a call on null.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            // sourceId is not checked because this binding registers only id 1.
            event.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
