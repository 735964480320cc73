/*
 * Turns the six variables of fragment_forget_input_phone into view state and click routing. Each
 * setter stores its value, ORs in its own dirty bit and requests a pass. executeBindings snapshots
 * the bits, computes a value for every variable whose bit or the full-invalidation bit 0x80 is
 * set, and applies it only to the views under that same mask. Click callbacks with source ids 1 to
 * 6 are attached on full invalidation. On each tap they pass the view to the listener held in
 * mEvent at that moment.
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
 * Binds fragment_forget_input_phone. The event decides which rows show (the password rows for a
 * ForgetInputPasswordFragment, else the phone row), the two show flags switch the password fields
 * between plain and hidden text together with their eye icons, the has flags show the clear icons,
 * and taps on the six clickable views go to the current event listener.
 */
public class FragmentForgetInputPhoneBindingImpl extends FragmentForgetInputPhoneBinding implements com.zenrifen.kuaishu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 10 are the root and the bound views, found by tag. Slots 11 to 14 are found
        // by id.
        sViewsWithIds = new SparseIntArray();
        // These four id slots are only exposed as fields, and no expression touches them.
        sViewsWithIds.put(R.id.tv_top_show, 11);
        sViewsWithIds.put(R.id.tv_86, 12);
        sViewsWithIds.put(R.id.et_user_phone, 13);
        sViewsWithIds.put(R.id.v_f, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView10 and mboundView9 have no field in the parent. executeBindings sets their
     * visibility from the event's type, always to opposite values.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FragmentForgetInputPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 covers the highest slot, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentForgetInputPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each index must stay
        // matched to its cast type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            );
        // Clears the mapping tags on the eight tagged parent fields, and the root and the two row
        // layouts follow.
        this.btnSubmit.setTag(null);
        this.etNewPass.setTag(null);
        this.etQNewPass.setTag(null);
        this.imgClearN.setTag(null);
        this.imgClearPhone.setTag(null);
        this.imgClearQn.setTag(null);
        this.imgEyePass.setTag(null);
        this.imgEyePassQ.setTag(null);
        // The root and the two row layouts are kept privately because the parent declares no
        // fields for them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 5);
        mCallback15 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 makes every mask in executeBindings match, since each mask includes it.
                mDirtyFlags = 0x80L;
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
        // The boolean casts unbox, so passing null or a non-Boolean throws. An unknown id returns
        // false.
        boolean variableSet = true;
        // hasqn has no variable id, so it is set only through setHasqn.
        if (BR.model == variableId) {
            setModel((com.zenrifen.kuaishu.mvvm.NumberAndPasswordViewModel) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.zenrifen.kuaishu.listener.OnClickListener) variable);
        }
        else if (BR.showpasswordq == variableId) {
            setShowpasswordq((boolean) variable);
        }
        else if (BR.showpassword == variableId) {
            setShowpassword((boolean) variable);
        }
        else if (BR.hasq == variableId) {
            setHasq((boolean) variable);
        }
        else if (BR.phonehas == variableId) {
            setPhonehas((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; no expression in this layout reads it.
     */
    public void setModel(@Nullable com.zenrifen.kuaishu.mvvm.NumberAndPasswordViewModel Model) {
        this.mModel = Model;
    }
    public void setEvent(@Nullable com.zenrifen.kuaishu.listener.OnClickListener Event) {
        // Stored before the bit is set, so a pass triggered by this call reads the new listener.
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 re-runs the 0x82 blocks, which recompute row visibility from the new
            // listener's type.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public void setShowpasswordq(boolean Showpasswordq) {
        this.mShowpasswordq = Showpasswordq;
        synchronized(this) {
            // Bit 0x4 selects the 0x84 blocks, which set etQNewPass's mode and the imgEyePassQ
            // icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showpasswordq);
        super.requestRebind();
    }
    public void setShowpassword(boolean Showpassword) {
        this.mShowpassword = Showpassword;
        synchronized(this) {
            // Bit 0x8 selects the 0x88 blocks, which set etNewPass's mode and the imgEyePass icon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showpassword);
        super.requestRebind();
    }
    public void setHasqn(boolean Hasqn) {
        this.mHasqn = Hasqn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // No property change is sent because hasqn has no BR id, so the rebind alone updates
        // imgClearQn.
        super.requestRebind();
    }
    public void setHasq(boolean Hasq) {
        this.mHasq = Hasq;
        synchronized(this) {
            // Bit 0x20 drives only imgClearN's visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hasq);
        super.requestRebind();
    }
    public void setPhonehas(boolean Phonehas) {
        this.mPhonehas = Phonehas;
        synchronized(this) {
            // Bit 0x40 drives only imgClearPhone's visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.phonehas);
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
            mDirtyFlags = 0;
        }
        // Fields are copied outside the lock. A setter running now writes its field before setting
        // its bit again, so the next pass catches any value missed here.
        boolean showpasswordq = mShowpasswordq;
        boolean showpassword = mShowpassword;
        boolean hasqn = mHasqn;
        boolean hasq = mHasq;
        boolean phonehas = mPhonehas;
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
        // Locals keep these defaults when their mask is clear, but they are then not applied
        // either, since each apply block uses the same mask as its compute block.
        boolean eventInstanceofForgetInputPasswordFragment = false;
        int eventInstanceofForgetInputPasswordFragmentViewVISIBLEViewGONE = 0;
        int eventInstanceofForgetInputPasswordFragmentViewGONEViewVISIBLE = 0;
        // View.VISIBLE is 0, so these ints equal VISIBLE until a compute block overwrites them.
        int hasqnViewVISIBLEViewGONE = 0;
        int hasqViewVISIBLEViewGONE = 0;
        int phonehasViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable showpasswordqImgEyePassQAndroidDrawableEyeOpenBlockImgEyePassQAndroidDrawableEyeCloseBlock = null;
        android.graphics.drawable.Drawable showpasswordImgEyePassAndroidDrawableEyeOpenBlockImgEyePassAndroidDrawableEyeCloseBlock = null;

        // Each mask is one variable's flag OR 0x80, the full invalidation.
        if ((dirtyFlags & 0x82L) != 0) {

                // read event instanceof ForgetInputPasswordFragment
                eventInstanceofForgetInputPasswordFragment = (event) instanceof com.zenrifen.kuaishu.fragment.ForgetInputPasswordFragment;
                // read event instanceof ForgetInputPasswordFragment ? View.VISIBLE : View.GONE
                eventInstanceofForgetInputPasswordFragmentViewVISIBLEViewGONE = ((eventInstanceofForgetInputPasswordFragment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read event instanceof ForgetInputPasswordFragment ? View.GONE : View.VISIBLE
                eventInstanceofForgetInputPasswordFragmentViewGONEViewVISIBLE = ((eventInstanceofForgetInputPasswordFragment) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Resolves the icon from imgEyePassQ's own context: true picks eye_open_block and false
        // picks eye_close_block.
        if ((dirtyFlags & 0x84L) != 0) {

                // read showpasswordq ? @drawable/eye_open_block : @drawable/eye_close_block
                showpasswordqImgEyePassQAndroidDrawableEyeOpenBlockImgEyePassQAndroidDrawableEyeCloseBlock = ((showpasswordq) ? (getDrawableFromResource(imgEyePassQ, R.drawable.eye_open_block)) : (getDrawableFromResource(imgEyePassQ, R.drawable.eye_close_block)));
        }
        // The same choice for the first password field's icon, keyed by showpassword.
        if ((dirtyFlags & 0x88L) != 0) {

                // read showpassword ? @drawable/eye_open_block : @drawable/eye_close_block
                showpasswordImgEyePassAndroidDrawableEyeOpenBlockImgEyePassAndroidDrawableEyeCloseBlock = ((showpassword) ? (getDrawableFromResource(imgEyePass, R.drawable.eye_open_block)) : (getDrawableFromResource(imgEyePass, R.drawable.eye_close_block)));
        }
        // GONE rather than INVISIBLE, so a hidden clear icon takes no space.
        if ((dirtyFlags & 0x90L) != 0) {

                // read hasqn ? View.VISIBLE : View.GONE
                hasqnViewVISIBLEViewGONE = ((hasqn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The names pair hasq with imgClearN and hasqn with imgClearQn.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read hasq ? View.VISIBLE : View.GONE
                hasqViewVISIBLEViewGONE = ((hasq) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // read phonehas ? View.VISIBLE : View.GONE
                phonehasViewVISIBLEViewGONE = ((phonehas) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The callbacks read mEvent at click time, so they are attached once, on full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only when 0x80 is set, so setEvent never re-attaches them.
            this.btnSubmit.setOnClickListener(mCallback15);
            this.imgClearN.setOnClickListener(mCallback5);
            this.imgClearPhone.setOnClickListener(mCallback3);
            this.imgClearQn.setOnClickListener(mCallback14);
            this.imgEyePass.setOnClickListener(mCallback4);
            this.imgEyePassQ.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Text mode and eye icon for etNewPass share mask 0x88, so they cannot drift apart.
            com.zenrifen.kuaishu.configure.MyBindAdapter.setShowPassWord(this.etNewPass, showpassword);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgEyePass, showpasswordImgEyePassAndroidDrawableEyeOpenBlockImgEyePassAndroidDrawableEyeCloseBlock);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The same pairing for etQNewPass and imgEyePassQ, under 0x84.
            com.zenrifen.kuaishu.configure.MyBindAdapter.setShowPassWord(this.etQNewPass, showpasswordq);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgEyePassQ, showpasswordqImgEyePassQAndroidDrawableEyeOpenBlockImgEyePassQAndroidDrawableEyeCloseBlock);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // For example, a null event or any listener that is not a ForgetInputPasswordFragment
            // gives false, so mboundView10 is GONE and mboundView9 is VISIBLE. A
            // ForgetInputPasswordFragment flips both.
            this.mboundView10.setVisibility(eventInstanceofForgetInputPasswordFragmentViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(eventInstanceofForgetInputPasswordFragmentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // hasq controls imgClearN.
            this.imgClearN.setVisibility(hasqViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // phonehas controls imgClearPhone.
            this.imgClearPhone.setVisibility(phonehasViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // hasqn controls imgClearQn, and it reaches the view only through setHasqn.
            this.imgClearQn.setVisibility(hasqnViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;



        // All six sources forward the tapped view to the same listener, which tells them apart
        // by the view's id.
        switch(sourceId) {
            // Source 1 is a tap on imgClearPhone.
            case 1: {
                // event was read once before the switch, so the check and the call see one
                // listener. A null listener makes the tap a no-op.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClick(callbackArg_0);
                }
                break;
            }
            // Source 2 is a tap on imgEyePass.
            case 2: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClick(callbackArg_0);
                }
                break;
            }
            // Source 3 is a tap on imgClearN.
            case 3: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClick(callbackArg_0);
                }
                break;
            }
            // Source 4 is a tap on imgEyePassQ.
            case 4: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClick(callbackArg_0);
                }
                break;
            }
            // Source 5 is a tap on imgClearQn.
            case 5: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClick(callbackArg_0);
                }
                break;
            }
            // Source 6 is a tap on btnSubmit.
            case 6: {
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
        flag 0 (0x1L): model
        flag 1 (0x2L): event
        flag 2 (0x4L): showpasswordq
        flag 3 (0x8L): showpassword
        flag 4 (0x10L): hasqn
        flag 5 (0x20L): hasq
        flag 6 (0x40L): phonehas
        flag 7 (0x80L): null
    flag mapping end*/
}
