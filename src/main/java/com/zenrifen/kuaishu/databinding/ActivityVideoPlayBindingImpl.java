/*
 * Connects one clickable area of the video play layout to the event listener. The constructor
 * locates the views, creates a single callback with source number 1, and requests a full bind.
 * executeBindings then attaches that callback to rlLayout. Each later click calls whichever
 * listener is stored at that moment and skips the call if none is set. setEvent only marks a bit
 * and requests a pass, since the listener is looked up on every click rather than at bind time.
 */
package com.zenrifen.kuaishu.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.BR;
import com.zenrifen.kuaishu.R;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding implements com.zenrifen.kuaishu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by id. Slot 0 (the root) and slot 1 (rlLayout) are found by their
        // tags.
        sViewsWithIds.put(R.id.ijkView, 2);
        sViewsWithIds.put(R.id.img_start, 3);
        sViewsWithIds.put(R.id.mytitle, 4);
    }
    /**
     * Bits: 0x1 means the listener changed and 0x2 means a full rebind. The constructor replaces
     * the starting all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mRlLayoutCallback;

    public ActivityVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots, one more than the highest index used (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tiange.rtmpplay.EmptyControlVideo) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.zenrifen.kuaishu.widget.TitleView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tag, which rlLayout carries because it has a click binding.
        this.rlLayout.setTag(null);
        setRootTag(root);
        // Created only after super returns because the callback captures this.
        mRlLayoutCallback = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variable id 24: event
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.event == variableId) {
            setEvent((com.zenrifen.kuaishu.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 leads to a pass that does no view work, because the callback reads mEvent on each
     * click.
     */
    @Override
    public void setEvent(@Nullable com.zenrifen.kuaishu.listener.OnClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;

        // Only a full rebind attaches the listener, since the callback object is final and never
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rlLayout.setOnClickListener(mRlLayoutCallback);
        }
    }
    /**
     * sourceId is not checked because rlLayout's callback, number 1, is the only one this binding
     * creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {



            event.onClick(callbackArg_0);
        }
    }
}
