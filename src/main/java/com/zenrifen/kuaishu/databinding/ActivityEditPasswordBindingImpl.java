/*
 * Implements the edit-password binding by taking the layout's views from a 16-slot array and
 * updating them from seven bindable values. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock, notifies property listeners and requests a rebind.
 * executeBindings then takes and clears those bits, and recomputes only the clear-icon visibility
 * and eye drawables whose bits are set. Seven click callbacks, numbered 1 to 7, are attached on a
 * full invalidation. Each of them routes back into _internalCallbackOnClick, which forwards the
 * click to whatever listener is in mEvent at that moment.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.BR;
import com.zenrifen.kuaishu.R;

/**
 * Implementing the generated Listener lets each callback object report clicks here together with
 * its numeric id.
 */
public class ActivityEditPasswordBindingImpl extends ActivityEditPasswordBinding implements com.zenrifen.kuaishu.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so sIncludes is null for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have only an id and no binding expression are listed here, so mapBindings can
     * place them in fixed slots of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 15 must match the casts in the private constructor: title is 11, tv_top_show
        // is 12, and the old, new and repeat divider lines are 13, 14 and 15.
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.tv_top_show, 12);
        sViewsWithIds.put(R.id.v_passold_bottom_line, 13);
        sViewsWithIds.put(R.id.v_passnew_bottom_line, 14);
        sViewsWithIds.put(R.id.v_passnewq_bottom_line, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each field's number is its callback id plus six: mCallback13 carries id 7 and goes on
     * btnSubmit, and mCallback7 carries id 1 and goes on imgEyePassO.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root view and fills 16 slots, indices 0 to 15, before the private
     * constructor distributes them.
     */
    public ActivityEditPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEditPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange never reporting a change.
        // The slot-to-field order here is the contract with mapBindings: for example, slot 10
        // becomes btnSubmit and slot 1 becomes imgEyePassO.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.zenrifen.kuaishu.widget.TitleView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            );
        // mapBindings found these views through their layout tags; clearing the tags afterwards
        // leaves each view's tag free for other code.
        this.btnSubmit.setTag(null);
        this.etNewPass.setTag(null);
        this.etNewPassOld.setTag(null);
        this.etQNewPass.setTag(null);
        this.imgClearN.setTag(null);
        this.imgClearO.setTag(null);
        this.imgClearQn.setTag(null);
        this.imgEyePass.setTag(null);
        this.imgEyePassO.setTag(null);
        this.imgEyePassQ.setTag(null);
        // Slot 0 is the root LinearLayout. It gets no public field but is still kept and has its
        // tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so a later lookup from that view returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback13 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 5);
        mCallback8 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 1);
        // Forces a full first pass, so listeners get attached and every view gets its initial
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any bits already set with just the
                // invalidate-all bit 0x100. Every mask tested in executeBindings includes 0x100,
                // so the next pass runs all branches.
                mDirtyFlags = 0x100L;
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
        if (BR.model == variableId) {
            setModel((com.zenrifen.kuaishu.mvvm.PasswordViewModel) variable);
        }
        else if (BR.hasp == variableId) {
            setHasp((boolean) variable);
        }
        else if (BR.showpasswordp == variableId) {
            setShowpasswordp((boolean) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.zenrifen.kuaishu.listener.OnClickListener) variable);
        }
        else if (BR.hasq == variableId) {
            setHasq((boolean) variable);
        }
        else if (BR.haso == variableId) {
            setHaso((boolean) variable);
        }
        else if (BR.showpasswordq == variableId) {
            setShowpasswordq((boolean) variable);
        }
        else if (BR.showpasswordo == variableId) {
            setShowpasswordo((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. No dirty bit is set and no rebind is requested, and executeBindings
     * never reads mModel, so a new model changes no view.
     */
    public void setModel(@Nullable com.zenrifen.kuaishu.mvvm.PasswordViewModel Model) {
        this.mModel = Model;
    }
    /**
     * Every setter follows the same order: store the value, set its bit under the lock so
     * executeBindings cannot clear it halfway, notify observers of the BR property, then request a
     * rebind.
     */
    public void setHasp(boolean Hasp) {
        this.mHasp = Hasp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasp);
        super.requestRebind();
    }
    public void setShowpasswordp(boolean Showpasswordp) {
        this.mShowpasswordp = Showpasswordp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showpasswordp);
        super.requestRebind();
    }
    /**
     * Changing the listener needs no reattachment, since the callbacks read mEvent at click time;
     * the 0x8 bit it sets matches no mask in executeBindings.
     */
    public void setEvent(@Nullable com.zenrifen.kuaishu.listener.OnClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public void setHasq(boolean Hasq) {
        this.mHasq = Hasq;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hasq);
        super.requestRebind();
    }
    public void setHaso(boolean Haso) {
        this.mHaso = Haso;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.haso);
        super.requestRebind();
    }
    public void setShowpasswordq(boolean Showpasswordq) {
        this.mShowpasswordq = Showpasswordq;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showpasswordq);
        super.requestRebind();
    }
    public void setShowpasswordo(boolean Showpasswordo) {
        this.mShowpasswordo = Showpasswordo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showpasswordo);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The current values are copied into locals so that the whole pass works from one set of
        // values.
        boolean hasp = mHasp;
        boolean showpasswordp = mShowpasswordp;
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
        boolean hasq = mHasq;
        boolean haso = mHaso;
        boolean showpasswordq = mShowpasswordq;
        boolean showpasswordo = mShowpasswordo;
        int hasoViewVISIBLEViewGONE = 0;
        int hasqViewVISIBLEViewGONE = 0;
        int haspViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable showpasswordpEyeOpenBlockImgEyePassAndroidDrawableEyeCloseBlock = null;
        android.graphics.drawable.Drawable showpasswordqEyeOpenBlockImgEyePassQAndroidDrawableEyeCloseBlock = null;
        android.graphics.drawable.Drawable showpasswordoEyeOpenBlockImgEyePassOAndroidDrawableEyeCloseBlock = null;


        // Each variable's mask is its own bit plus 0x100. When it matches, a higher bit records
        // which branch the value takes. Example: setHasp(true) leaves 0x2, 0x2 & 0x102 is nonzero
        // and hasp is true, so dirtyFlags becomes 0x10002.
        if ((dirtyFlags & 0x102L) != 0) {

            if (hasp) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {

            if (showpasswordp) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {

            if (hasq) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {

            if (haso) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {

            if (showpasswordq) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            if (showpasswordo) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }

        // GONE, not INVISIBLE, so a hidden icon also gives up its layout space.
        if ((dirtyFlags & 0x102L) != 0) {

                // hasp ? View.VISIBLE : View.GONE
                haspViewVISIBLEViewGONE = hasp ? View.VISIBLE : View.GONE;
        }
        // The drawable is loaded through imgEyePass's own context; each eye icon gets
        // eye_open_block when its flag is true and eye_close_block when it is false.
        if ((dirtyFlags & 0x104L) != 0) {

                // showpasswordp ? R.drawable.eye_open_block : R.drawable.eye_close_block
                showpasswordpEyeOpenBlockImgEyePassAndroidDrawableEyeCloseBlock = showpasswordp ? getDrawableFromResource(imgEyePass, R.drawable.eye_open_block) : getDrawableFromResource(imgEyePass, R.drawable.eye_close_block);
        }
        if ((dirtyFlags & 0x110L) != 0) {

                // hasq ? View.VISIBLE : View.GONE
                hasqViewVISIBLEViewGONE = hasq ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x120L) != 0) {

                // haso ? View.VISIBLE : View.GONE
                hasoViewVISIBLEViewGONE = haso ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x140L) != 0) {

                // showpasswordq ? R.drawable.eye_open_block : R.drawable.eye_close_block
                showpasswordqEyeOpenBlockImgEyePassQAndroidDrawableEyeCloseBlock = showpasswordq ? getDrawableFromResource(imgEyePassQ, R.drawable.eye_open_block) : getDrawableFromResource(imgEyePassQ, R.drawable.eye_close_block);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // showpasswordo ? R.drawable.eye_open_block : R.drawable.eye_close_block
                showpasswordoEyeOpenBlockImgEyePassOAndroidDrawableEyeCloseBlock = showpasswordo ? getDrawableFromResource(imgEyePassO, R.drawable.eye_open_block) : getDrawableFromResource(imgEyePassO, R.drawable.eye_close_block);
        }
        // Listeners are set only when the invalidate-all bit is present, because the callback
        // objects are final and never change after construction.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback13);
            this.imgClearN.setOnClickListener(mCallback10);
            this.imgClearO.setOnClickListener(mCallback8);
            this.imgClearQn.setOnClickListener(mCallback12);
            this.imgEyePass.setOnClickListener(mCallback9);
            this.imgEyePassO.setOnClickListener(mCallback7);
            this.imgEyePassQ.setOnClickListener(mCallback11);
        }
        // Each show flag drives one pair: p drives etNewPass and imgEyePass, o drives etNewPassOld
        // and imgEyePassO, and q drives etQNewPass and imgEyePassQ.
        if ((dirtyFlags & 0x104L) != 0) {

            com.zenrifen.kuaishu.configure.MyBindAdapter.setShowPassWord(this.etNewPass, showpasswordp);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgEyePass, showpasswordpEyeOpenBlockImgEyePassAndroidDrawableEyeCloseBlock);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.zenrifen.kuaishu.configure.MyBindAdapter.setShowPassWord(this.etNewPassOld, showpasswordo);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgEyePassO, showpasswordoEyeOpenBlockImgEyePassOAndroidDrawableEyeCloseBlock);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            com.zenrifen.kuaishu.configure.MyBindAdapter.setShowPassWord(this.etQNewPass, showpasswordq);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgEyePassQ, showpasswordqEyeOpenBlockImgEyePassQAndroidDrawableEyeCloseBlock);
        }
        // Each has flag shows or hides one clear icon: hasp drives imgClearN, haso drives
        // imgClearO, and hasq drives imgClearQn.
        if ((dirtyFlags & 0x102L) != 0) {

            this.imgClearN.setVisibility(haspViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.imgClearO.setVisibility(hasoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.imgClearQn.setVisibility(hasqViewVISIBLEViewGONE);
        }
    }
    /**
     * mEvent is read once into a local, so a setEvent(null) between the null check and the call
     * cannot cause a NullPointerException. The clicked view is passed on, so the listener must
     * tell the seven sources apart by view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;



        // All seven ids behave the same way, and an id outside 1 to 7 does nothing.
        switch(sourceId) {
            case 1: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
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
        flag 1 (0x2L): hasp
        flag 2 (0x4L): showpasswordp
        flag 3 (0x8L): event
        flag 4 (0x10L): hasq
        flag 5 (0x20L): haso
        flag 6 (0x40L): showpasswordq
        flag 7 (0x80L): showpasswordo
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
