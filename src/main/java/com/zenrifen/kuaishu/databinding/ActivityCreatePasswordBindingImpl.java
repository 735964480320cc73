/*
 * Keeps the create-password screen's views in step with a PasswordViewModel and three other
 * variables, and routes three clicks to one listener. Each setter stores its value, ORs in its own
 * dirty bit and requests a rebind. The model's phone LiveData is watched through local field slot
 * 0, and changes to it set bit 0x1 through onFieldChange. executeBindings takes and clears the
 * bits atomically, computes only the values whose masks are hit, and then writes them to the
 * views. The eye icon, the clear icon and the submit button each hold a callback with its own
 * source id, but each callback forwards the clicked view to the current event.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrifen.kuaishu.BR;
import com.zenrifen.kuaishu.R;

public class ActivityCreatePasswordBindingImpl extends ActivityCreatePasswordBinding implements com.zenrifen.kuaishu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only title and tv_top_show are located by id, in slots 6 and 7; slots 0 to 5 are tagged
        // in the layout.
        sViewsWithIds.put(com.zenrifen.kuaishu.R.id.title, 6);
        sViewsWithIds.put(com.zenrifen.kuaishu.R.id.tv_top_show, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Source id 3, attached to btnSubmit; mCallback90 (id 1) goes on imgEyePass and mCallback91
     * (id 2) goes on imgClearN.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public ActivityCreatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds model.phone.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.zenrifen.kuaishu.widget.TitleView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.btnSubmit.setTag(null);
        this.etNewPass.setTag(null);
        this.imgClearN.setTag(null);
        this.imgEyePass.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 3);
        mCallback90 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x20. Because 0x20 falls inside the 0x23, 0x28 and 0x30 masks, the
        // first pass attaches the callbacks and also computes the phone text, the clear icon's
        // visibility and the eye state from the current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        else if (BR.event == variableId) {
            setEvent((com.zenrifen.kuaishu.listener.OnClickListener) variable);
        }
        else if (BR.hasq == variableId) {
            // Unboxing throws on a null or non-Boolean value.
            setHasq((boolean) variable);
        }
        else if (BR.showpassword == variableId) {
            setShowpassword((boolean) variable);
        }
        else {
            // An unknown id returns false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.zenrifen.kuaishu.mvvm.PasswordViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 joins 0x20 and 0x1 in the 0x23 mask, so a new model causes its phone
            // LiveData to be fetched again, registered again and read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.zenrifen.kuaishu.listener.OnClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x4 lies in no mask, since the click callbacks read mEvent only when a click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public void setHasq(boolean Hasq) {
        this.mHasq = Hasq;
        synchronized(this) {
            // For example, setHasq(true) leaves 0x8, which meets the 0x28 mask and makes imgClearN
            // VISIBLE; false makes it GONE.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasq);
        super.requestRebind();
    }
    public void setShowpassword(boolean Showpassword) {
        this.mShowpassword = Showpassword;
        synchronized(this) {
            // Bit 0x10 falls in the 0x30 mask, so the eye drawable and the password field adapter
            // update in the same pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showpassword);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable: the phone LiveData that executeBindings
        // registers.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhone, int fieldId) {
        // Any other field id returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing under the lock means a bit set by a concurrent setter survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelPhoneValue = null;
        java.lang.String modelPhoneGetResourcesGetStringThisPhone86ModelPhoneValue = null;
        com.zenrifen.kuaishu.mvvm.PasswordViewModel model = mModel;
        android.graphics.drawable.Drawable imgEyePassAndroidDrawableEyeOpenBlockImgEyePassAndroidDrawableEyeCloseBlock = null;
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
        int hasqViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
        boolean hasq = mHasq;
        boolean showpassword = mShowpassword;

        if ((dirtyFlags & 0x23L) != 0) {



                // A null model leaves modelPhone null, and that null is what gets registered and
                // read below.
                if (model != null) {
                    // read model.phone
                    modelPhone = model.getPhone();
                }
                // Runs on every pass that hits 0x23, so the observation follows the LiveData of
                // the current model; after a model swap, changes to the new model's phone set 0x1.
                updateLiveDataRegistration(0, modelPhone);


                if (modelPhone != null) {
                    // read model.phone.getValue()
                    modelPhoneValue = modelPhone.getValue();
                }


                // read @string/this_phone_86
                modelPhoneGetResourcesGetStringThisPhone86ModelPhoneValue = (mboundView1.getResources().getString(R.string.this_phone_86)) + (modelPhoneValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                if(hasq) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read hasq ? View.VISIBLE : View.GONE
                hasqViewVISIBLEViewGONE = ((hasq) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(showpassword) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read showpassword ? @drawable/eye_open_block : @drawable/eye_close_block
                imgEyePassAndroidDrawableEyeOpenBlockImgEyePassAndroidDrawableEyeCloseBlock = getDrawableFromResource(imgEyePass, ((showpassword) ? (R.drawable.eye_open_block) : (R.drawable.eye_close_block)));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Done only on full invalidation: the callback objects are final and read mEvent only
            // when clicked.
            this.btnSubmit.setOnClickListener(mCallback92);
            this.imgClearN.setOnClickListener(mCallback91);
            this.imgEyePass.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Shares the 0x30 mask with the icon, so the password field's mode and the eye
            // drawable switch together.
            com.zenrifen.kuaishu.configure.MyBindAdapter.setShowPassWord(this.etNewPass, showpassword);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgEyePass, imgEyePassAndroidDrawableEyeOpenBlockImgEyePassAndroidDrawableEyeCloseBlock);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.imgClearN.setVisibility(hasqViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelPhoneGetResourcesGetStringThisPhone86ModelPhoneValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mEvent once into a local and calls onClick only if it is non-null. The
        // three cases act the same way; the view argument is what tells the listener which control
        // was clicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;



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
        flag 0 (0x1L): model.phone
        flag 1 (0x2L): model
        flag 2 (0x4L): event
        flag 3 (0x8L): hasq
        flag 4 (0x10L): showpassword
        flag 5 (0x20L): null
    flag mapping end*/
}
