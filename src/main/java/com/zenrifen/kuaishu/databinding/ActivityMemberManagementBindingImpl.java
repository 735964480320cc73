package com.zenrifen.kuaishu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrifen.kuaishu.BR;

/**
 * Binds activity_member_management. `type` picks the bottom button's text, and taps on the button
 * go to the current `event`.
 */
public class ActivityMemberManagementBindingImpl extends ActivityMemberManagementBinding implements com.zenrifen.kuaishu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is btnSubmit, found by its binding tag. The others have an id only.
        sViewsWithIds.put(com.zenrifen.kuaishu.R.id.title, 2);
        sViewsWithIds.put(com.zenrifen.kuaishu.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.zenrifen.kuaishu.R.id.rv_record, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public ActivityMemberManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMemberManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zenrifen.kuaishu.widget.TitleView) bindings[2]
            );
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 1);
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
        // 23, 24 and 9 are the ids of `model`, `event` and `type`. A null boxed Boolean for id 9
        // throws on unboxing.
        if (BR.model == variableId) {
            setModel((com.zenrifen.kuaishu.mvvm.MemberManagementViewModel) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.zenrifen.kuaishu.listener.OnClickListener) variable);
        }
        else if (BR.type == variableId) {
            setType((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: no expression reads `model`.
     */
    public void setModel(@Nullable com.zenrifen.kuaishu.mvvm.MemberManagementViewModel Model) {
        this.mModel = Model;
    }
    public void setEvent(@Nullable com.zenrifen.kuaishu.listener.OnClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public void setType(boolean Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean type = mType;
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
        java.lang.String typeBtnSubmitText = null;

        // Mask 0x6 is `type` (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(type) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read type ? "删除" : "添加成员"
                typeBtnSubmitText = ((type) ? ("删除") : ("添加成员"));
        }
        // The listener reads mEvent at tap time, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, typeBtnSubmitText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            event.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): type
        flag 2 (0x4L): null
        flag 3 (0x8L): type ? "删除" : "添加成员"
        flag 4 (0x10L): type ? "删除" : "添加成员"
    flag mapping end*/
}
