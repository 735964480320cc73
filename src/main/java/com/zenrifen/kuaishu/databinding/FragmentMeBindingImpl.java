/*
 * Concrete binding for fragment_me that keeps its views in step with its variables through a
 * bitmask of dirty flags. Setters record a value, set its bit and request a rebind.
 * executeBindings later takes and clears the mask under the object lock and updates only the views
 * whose bits are set. Clicks on the edit row go through one callback object into
 * _internalCallbackOnClick, which forwards them to the current event listener. The model is
 * stored, but executeBindings never reads it.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.BR;
import com.zenrifen.kuaishu.R;

public class FragmentMeBindingImpl extends FragmentMeBinding implements com.zenrifen.kuaishu.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go into slots 4 to 7 of the bindings array; the constructor's casts
        // show that slots 0 to 3 hold the root and the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.rv_type, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the root and fills an array of 8 slots, indexed as in sViewsWithIds and
     * the casts below.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed sources. Each argument is cast from the slot holding that view, so
        // these indexes must match sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.zenrifen.kuaishu.widget.MaxRecyclerView) bindings[7]
            , (com.zenrifen.kuaishu.widget.TitleView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers used to find these views during mapping.
        this.imgHead.setTag(null);
        this.llEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTips.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback46 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 1);
        // Runs last, after the views and mCallback46 exist, so the first executeBindings finds the
        // callback ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This sets only 0x8, the first-pass flag, and drops any other pending bits. That is
        // enough because both checks in executeBindings, 0xa and 0x8, include 0x8.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.zenrifen.kuaishu.mvvm.MainViewModel) variable);
        }
        else if (BR.logo == variableId) {
            setLogo((java.lang.String) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.zenrifen.kuaishu.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.zenrifen.kuaishu.mvvm.MainViewModel Model) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so replacing the
        // model alone updates no view.
        this.mModel = Model;
    }

    public void setLogo(@Nullable java.lang.String Logo) {
        this.mLogo = Logo;
        synchronized(this) {
            // Bit 0x2 marks logo. notifyPropertyChanged informs listeners of BR.logo, and
            // requestRebind schedules executeBindings rather than running it immediately.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.logo);
        super.requestRebind();
    }

    public void setEvent(@Nullable com.zenrifen.kuaishu.listener.OnClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x4 marks the listener, but no check in executeBindings includes 0x4, so no view
            // is rebound for it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable source is registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter running at the same time sets
        // its bit on the fresh mask and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logo = mLogo;
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
        // 0xa is 0x2 or 0x8, so the head image reloads when logo changed or on the first pass. For
        // example, setEvent alone leaves mask 0x4, and 0x4 & 0xa = 0, so the image is untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            com.zenrifen.kuaishu.configure.MyBindAdapter.setHeadImageUrl(this.imgHead, logo);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener and the right drawable depend on no variable, so they are set only on
            // the first pass; the listener reads mEvent at click time, so later setEvent calls
            // take effect without rebinding.
            this.llEdit.setOnClickListener(mCallback46);
            com.zenrifen.kuaishu.configure.MyBindAdapter.setDrawableRight(this.tvTips, this.tvTips.getResources().getDimension(R.dimen.dp10), getDrawableFromResource(this.tvTips, R.drawable.arrow_next));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        // mEvent was read once into a local, so the null check and the call use the same value; a
        // click with no listener set does nothing.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {


            event.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): logo
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
}
