/*
 * Binds a login screen layout to a set of boolean flags, a LoginViewModel and a single click
 * listener. Each setter stores its value, sets one bit in mDirtyFlags under the object's lock,
 * notifies observers and asks for a rebind. The model's two LiveData fields, time and checktk,
 * report their changes through onFieldChange instead. executeBindings then takes and clears the
 * bits, works out visibility, text, colours, drawables, alpha and enabled state, and touches only
 * the views whose inputs changed. Fourteen click listeners, each built once with its own source
 * id, all funnel into _internalCallbackOnClick, which passes the clicked view on to whatever event
 * listener is set at that moment.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrifen.kuaishu.BR;
import com.zenrifen.kuaishu.R;

/**
 * Layout state splits into an SMS-code mode and a password mode, chosen by isSms. The same class
 * also acts as the target of its own click callbacks, so each view's listener calls back into this
 * instance with a source id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.zenrifen.kuaishu.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression, with their slots in the 27-entry
     * bindings array. Slots 23 to 26 hold the bottom image, the title, the phone EditText and the
     * SMS code row. These views are handed to the superclass but never have their tags cleared or
     * their values set.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bottom, 23);
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.et_user_phone, 25);
        sViewsWithIds.put(R.id.ll_smscode, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A TextView with no id of its own, reachable only through slot 2. It shows and hides together
     * with the SMS-mode views.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * A plain View at slot 9 whose visibility also follows SMS mode.
     */
    @NonNull
    private final android.view.View mboundView9;
    /**
     * Fourteen fixed listeners, one per clickable view. Each one carries a source id from 1 to 14
     * that _internalCallbackOnClick uses to tell the callers apart. The numeric suffix in a field
     * name is not its source id; for example mCallback79 carries id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 27-slot array, in which
     * each view sits at the index used by the private constructor below.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of observable local fields, matching the LiveData slots
        // 0 (model.time) and 1 (model.checktk) used in updateLiveDataRegistration and
        // onFieldChange. The array indices must line up with the order of the superclass's view
        // parameters.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (com.zenrifen.kuaishu.widget.TitleView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            );
        // Each bound view's tag is set to null once it has been mapped, and the root gets the
        // binding as its tag. Tags on views that are reused inside the layout are not relied on
        // after this point.
        this.bindSendVerify.setTag(null);
        this.btnSubmit.setTag(null);
        this.etPassword.setTag(null);
        this.etSmscode.setTag(null);
        this.imgClearPassword.setTag(null);
        this.imgClearPhone.setTag(null);
        this.imgDingding.setTag(null);
        this.imgEye.setTag(null);
        this.imgQq.setTag(null);
        this.imgTk.setTag(null);
        this.imgWx.setTag(null);
        this.llTk.setTag(null);
        // The root, the TextView at slot 2 and the View at slot 9 are held only in this class,
        // because the superclass exposes no field for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvChangeLogin.setTag(null);
        this.tvForget.setTag(null);
        this.tvTk.setTag(null);
        this.tvTk2.setTag(null);
        this.tvTopShow.setTag(null);
        this.tvYs.setTag(null);
        this.vPassBLine.setTag(null);
        this.vPhoneBLine.setTag(null);
        // After the root tag is set, the binding can be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 4);
        // Source ids map to views as follows: 1 clear phone, 2 clear password, 3 eye, 4 send code,
        // 5 submit, 6 change login mode, 7 forget, 8 wx, 9 qq, 10 dingding, 11 terms row, 12 and
        // 13 the two terms texts, 14 ys. imgTk itself gets no listener; a tap on the terms row
        // llTk is handled instead.
        mCallback82 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 7);
        mCallback83 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 8);
        mCallback89 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 14);
        mCallback77 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 5);
        mCallback78 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 3);
        mCallback81 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 6);
        mCallback87 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 12);
        mCallback86 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 11);
        mCallback76 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 13);
        mCallback84 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 9);
        mCallback85 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 10);
        // Sets only the 0x1000 bit, and every mask tested in executeBindings includes that bit. So
        // the first pass computes every value and also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Bit 0x1000 marks a full rebind. Assigning it outright, rather than OR-ing it in, replaces
     * the all-ones start value of mDirtyFlags, along with any bits already pending. That is
     * harmless, because 0x1000 alone already forces every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending. Bits above 0x1000 are set only on the local copy inside
     * executeBindings, so here they come only from the all-ones start value.
     */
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
     * Dispatches on BR ids and returns false for an id this layout does not use. The boolean
     * variables are unboxed with a cast, so passing null for one of them throws
     * NullPointerException, and an object of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.phonefocus == variableId) {
            setPhonefocus((boolean) variable);
        }
        else if (BR.showpassword == variableId) {
            setShowpassword((boolean) variable);
        }
        else if (BR.smshas == variableId) {
            setSmshas((boolean) variable);
        }
        else if (BR.checktk == variableId) {
            setChecktk((boolean) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.zenrifen.kuaishu.mvvm.LoginViewModel) variable);
        }
        else if (BR.passwordfocus == variableId) {
            setPasswordfocus((boolean) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.zenrifen.kuaishu.listener.OnClickListener) variable);
        }
        else if (BR.passwordhas == variableId) {
            setPasswordhas((boolean) variable);
        }
        else if (BR.isSms == variableId) {
            setIsSms((boolean) variable);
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
     * Bit 0x4. A change of focus recolours both underline views and feeds the visibility of the
     * clear-phone button.
     */
    @Override
    public void setPhonefocus(boolean Phonefocus) {
        this.mPhonefocus = Phonefocus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.phonefocus);
        super.requestRebind();
    }
    /**
     * Bit 0x8. It switches the eye icon and the password display on etPassword.
     */
    @Override
    public void setShowpassword(boolean Showpassword) {
        this.mShowpassword = Showpassword;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showpassword);
        super.requestRebind();
    }
    /**
     * Bit 0x10. It affects the submit button only in SMS mode, and only while phonehas is true.
     */
    @Override
    public void setSmshas(boolean Smshas) {
        this.mSmshas = Smshas;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.smshas);
        super.requestRebind();
    }
    /**
     * Only the field is stored: no dirty bit (0x20 is never set), no notification and no rebind.
     * The checkbox image follows model.getChecktk() in executeBindings, not this variable.
     */
    @Override
    public void setChecktk(boolean Checktk) {
        this.mChecktk = Checktk;
    }
    /**
     * Bit 0x40. A new model makes executeBindings read time and checktk from it again and move
     * both LiveData observers to the new instances. A null model unregisters them and treats time
     * as 0 and checktk as false.
     */
    @Override
    public void setModel(@Nullable com.zenrifen.kuaishu.mvvm.LoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPasswordfocus(boolean Passwordfocus) {
        this.mPasswordfocus = Passwordfocus;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.passwordfocus);
        super.requestRebind();
    }
    /**
     * Bit 0x100. No view-update branch tests this bit, because each click reads mEvent when it
     * happens. A new listener therefore takes effect on the next click.
     */
    @Override
    public void setEvent(@Nullable com.zenrifen.kuaishu.listener.OnClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    /**
     * Bit 0x200. It enters the password-mode submit state and the visibility of the clear-password
     * button.
     */
    @Override
    public void setPasswordhas(boolean Passwordhas) {
        this.mPasswordhas = Passwordhas;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.passwordhas);
        super.requestRebind();
    }
    /**
     * Bit 0x400. It chooses between the SMS and password layouts, the heading text, the
     * mode-switch text, and which alpha and enabled state the submit button takes.
     */
    @Override
    public void setIsSms(boolean IsSms) {
        this.mIsSms = IsSms;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isSms);
        super.requestRebind();
    }
    /**
     * Bit 0x800. Each of the clear-phone, submit-enabled and alpha results is forced to false, or
     * 0.6 alpha, when no phone number is present.
     */
    @Override
    public void setPhonehas(boolean Phonehas) {
        this.mPhonehas = Phonehas;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.phonehas);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is model.time and 1 is
     * model.checktk. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelChecktk((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1 dirty, and the true result tells the caller to schedule a rebind.
     * Any other field id is ignored.
     */
    private boolean onChangeModelTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeModelTime, but for bit 0x2, which drives the checkbox drawable.
     */
    private boolean onChangeModelChecktk(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelChecktk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread once a rebind is due. Each block below is guarded by a mask of the
     * input bits it depends on plus 0x1000. High bits OR-ed into the local dirtyFlags record which
     * branch of a condition was taken, so that later blocks compute only the value that will
     * actually be used.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every input is copied into a local once. Later steps overwrite some of these locals
        // (passwordhas, smshas, phonefocus) with narrowed values, so the order of the blocks below
        // matters.
        boolean phonefocus = mPhonefocus;
        boolean showpassword = mShowpassword;
        boolean smshas = mSmshas;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelChecktk = null;
        com.zenrifen.kuaishu.mvvm.LoginViewModel model = mModel;
        java.lang.Integer modelTimeGetValue = null;
        boolean passwordfocus = mPasswordfocus;
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
        boolean passwordhas = mPasswordhas;
        boolean isSms = mIsSms;
        boolean phonehas = mPhonehas;
        int vPhoneBLineColor = 0;
        int vPassBLineColor = 0;
        android.graphics.drawable.Drawable imgEyeDrawable = null;
        boolean modelTimeNotZero = false;
        android.graphics.drawable.Drawable imgTkDrawable = null;
        int smsVisibility = 0;
        int passwordVisibility = 0;
        java.lang.String tvTopShowText = null;
        java.lang.String tvChangeLoginText = null;
        boolean notSms = false;
        java.lang.String bindSendVerifyText = null;
        boolean passwordModePasswordhas = false;
        float passwordAlpha = 0.0F;
        float smsAlpha = 0.0F;
        int imgClearPhoneVisibility = 0;
        int imgClearPasswordVisibility = 0;
        float btnSubmitAlpha = 0.0F;
        boolean btnSubmitEnabled = false;

        // Focus swaps the two underline colours. With phonefocus true the phone line takes
        // homeselectedcolor and the password line line3_color; with it false the colours are
        // reversed. The raw phonefocus is used here, before it is narrowed by phonehas further
        // down.
        if ((dirtyFlags & 0x1004L) != 0) {
            if((dirtyFlags & 0x1004L) != 0) {
                if(phonefocus)
                        dirtyFlags |= 0x4000000000L | 0x400000000000L;
                else
                        dirtyFlags |= 0x2000000000L | 0x200000000000L;
            }


                // read phonefocus ? @color/homeselectedcolor : @color/line3_color
                vPhoneBLineColor = ((phonefocus) ? (getColorFromResource(vPhoneBLine, R.color.homeselectedcolor)) : (getColorFromResource(vPhoneBLine, R.color.line3_color)));
                // read phonefocus ? @color/line3_color : @color/homeselectedcolor
                vPassBLineColor = ((phonefocus) ? (getColorFromResource(vPassBLine, R.color.line3_color)) : (getColorFromResource(vPassBLine, R.color.homeselectedcolor)));
        }
        // The eye drawable depends only on showpassword: eye_open when true, eye_close when false.
        if ((dirtyFlags & 0x1008L) != 0) {
            if((dirtyFlags & 0x1008L) != 0) {
                if(showpassword)
                        dirtyFlags |= 0x40000000L;
                else
                        dirtyFlags |= 0x20000000L;
            }


                // read showpassword ? @drawable/eye_open : @drawable/eye_close
                imgEyeDrawable = ((showpassword) ? (getDrawableFromResource(imgEye, R.drawable.eye_open)) : (getDrawableFromResource(imgEye, R.drawable.eye_close)));
        }
        // 0x1043 covers time (0x1), checktk (0x2), model (0x40) and the full rebind. The inner
        // masks split it, so a change to one LiveData does not re-read the other.
        if ((dirtyFlags & 0x1043L) != 0) {


            if ((dirtyFlags & 0x1041L) != 0) {

                    // Both the model and its time LiveData are null-checked. A missing value
                    // reaches safeUnbox as null and becomes 0, which counts as no countdown
                    // running.
                    if (model != null) {
                        // read model.time
                        modelTime = model.getTime();
                    }
                    // Registration runs even when modelTime is null. This is how the slot 0
                    // observer moves to a new model's LiveData or drops the old one.
                    updateLiveDataRegistration(0, modelTime);


                    if (modelTime != null) {
                        // read model.time.getValue()
                        modelTimeGetValue = modelTime.getValue();
                    }


                    // read safeUnbox(model.time.getValue()) != 0
                    modelTimeNotZero = androidx.databinding.ViewDataBinding.safeUnbox(modelTimeGetValue) != 0;
                // Bit 0x4000000000000 records a nonzero time, which is the only case in which the
                // countdown text is built.
                if((dirtyFlags & 0x1041L) != 0) {
                    if(modelTimeNotZero)
                            dirtyFlags |= 0x4000000000000L;
                    else
                            dirtyFlags |= 0x2000000000000L;
                }
            }
            // The same steps for checktk. A null model, LiveData or value unboxes to false and
            // shows checkbox_nocheck.
            if ((dirtyFlags & 0x1042L) != 0) {

                    if (model != null) {
                        // read model.checktk
                        modelChecktk = model.getChecktk();
                    }
                    // Slot 1 must match case 1 in onFieldChange so that later checktk changes
                    // arrive as bit 0x2.
                    updateLiveDataRegistration(1, modelChecktk);


                    // read safeUnbox(model.checktk.getValue())
                    boolean modelChecktkValue = androidx.databinding.ViewDataBinding.safeUnbox(modelChecktk != null ? modelChecktk.getValue() : null);
                if((dirtyFlags & 0x1042L) != 0) {
                    if(modelChecktkValue)
                            dirtyFlags |= 0x4000L;
                    else
                            dirtyFlags |= 0x2000L;
                }


                    // read model.checktk ? @drawable/checkbox_check : @drawable/checkbox_nocheck
                    imgTkDrawable = ((modelChecktkValue) ? (getDrawableFromResource(imgTk, R.drawable.checkbox_check)) : (getDrawableFromResource(imgTk, R.drawable.checkbox_nocheck)));
            }
        }
        // 0x1e90 covers smshas, passwordfocus, passwordhas, isSms, phonehas and the full rebind.
        // These feed the mode views, the submit button and the clear-password button.
        if ((dirtyFlags & 0x1e90L) != 0) {
            // Branch bits for the isSms-driven text and visibility choices. They are recorded only
            // when isSms itself or a full rebind is pending.
            if((dirtyFlags & 0x1400L) != 0) {
                if(isSms)
                        dirtyFlags |= 0x10000L | 0x10000000L | 0x400000000L;
                else
                        dirtyFlags |= 0x8000L | 0x8000000L | 0x200000000L;
            }
            // In SMS mode, bit 0x100000 is set and only smsAlpha and smshas are computed later; in
            // password mode, bits 0x80000 and 0x800000000 select passwordAlpha and passwordhas.
            // For example, isSms false sets 0x80000, so the block at 543 runs and the block at 562
            // gives 0.
            if((dirtyFlags & 0x1e10L) != 0) {
                if(isSms)
                        dirtyFlags |= 0x100000L | 0x1000000000L;
                else
                        dirtyFlags |= 0x80000L | 0x800000000L;
            }

            // The SMS views and the password views are shown in exact opposition. GONE, unlike
            // INVISIBLE, frees their space in the layout.
            if ((dirtyFlags & 0x1400L) != 0) {

                    // read isSms ? visible : gone
                    smsVisibility = ((isSms) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isSms ? @string/sms_login : @string/login_wel
                    tvTopShowText = ((isSms) ? (tvTopShow.getResources().getString(R.string.sms_login)) : (tvTopShow.getResources().getString(R.string.login_wel)));
                    // read isSms ? gone : visible
                    passwordVisibility = ((isSms) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // notSms is needed both for the mode-switch text and for the password-mode submit
            // condition. Its mask therefore includes passwordfocus (0x80) and passwordhas (0x200).
            if ((dirtyFlags & 0x1680L) != 0) {

                    // read !isSms
                    notSms = !isSms;
                if((dirtyFlags & 0x1400L) != 0) {
                    if(notSms)
                            dirtyFlags |= 0x100000000000L;
                    else
                            dirtyFlags |= 0x80000000000L;
                }
                if((dirtyFlags & 0x1680L) != 0) {
                    if(notSms)
                            dirtyFlags |= 0x1000000000000L;
                    else
                            dirtyFlags |= 0x800000000000L;
                }
                // The switch text names the other mode. In password mode it reads sms_login, and
                // in SMS mode it reads password_login.
                if ((dirtyFlags & 0x1400L) != 0) {

                        // read !isSms ? @string/sms_login : @string/password_login
                        tvChangeLoginText = ((notSms) ? (tvChangeLogin.getResources().getString(R.string.sms_login)) : (tvChangeLogin.getResources().getString(R.string.password_login)));
                }
            }
        }
        // Records whether phonehas is true, in separate bits for the password alpha, the SMS alpha
        // and the clear-phone choices. Each set is recorded only when its consumer block will run.
        if ((dirtyFlags & 0x1804L) != 0) {
            if((dirtyFlags & 0x800080000L) != 0) {
                if(phonehas)
                        dirtyFlags |= 0x400000L;
                else
                        dirtyFlags |= 0x200000L;
            }
            if((dirtyFlags & 0x1000100000L) != 0) {
                if(phonehas)
                        dirtyFlags |= 0x1000000L;
                else
                        dirtyFlags |= 0x800000L;
            }
            if((dirtyFlags & 0x1804L) != 0) {
                if(phonehas)
                        dirtyFlags |= 0x4000000L;
                else
                        dirtyFlags |= 0x2000000L;
            }
        }
        // A second pass over the same phonehas choices, entered when a mode branch bit was set by
        // the 0x1e10 block rather than by the phonehas bit itself.
        if ((dirtyFlags & 0x1800180000L) != 0) {
            if((dirtyFlags & 0x800080000L) != 0) {
                if(phonehas)
                        dirtyFlags |= 0x400000L;
                else
                        dirtyFlags |= 0x200000L;
            }
            if((dirtyFlags & 0x1000100000L) != 0) {
                if(phonehas)
                        dirtyFlags |= 0x1000000L;
                else
                        dirtyFlags |= 0x800000L;
            }
            if((dirtyFlags & 0x1804L) != 0) {
                if(phonehas)
                        dirtyFlags |= 0x4000000L;
                else
                        dirtyFlags |= 0x2000000L;
            }
        }
        // Built only when time is nonzero: the boxed value is concatenated with a fixed suffix, so
        // a time of 45 gives "45" followed by that suffix.
        if ((dirtyFlags & 0x4000000000000L) != 0) {

                // read `` + time + `s后获取`
                bindSendVerifyText = modelTimeGetValue + "s后获取";
        }
        // This uses the raw passwordhas, read before it is narrowed by phonehas at 543. Example:
        // isSms false and passwordhas true give true here, even when phonehas is false.
        if ((dirtyFlags & 0x1680L) != 0) {

                // read !isSms ? passwordhas : false
                passwordModePasswordhas = ((notSms) ? (passwordhas) : (false));
            if((dirtyFlags & 0x1680L) != 0) {
                if(passwordModePasswordhas)
                        dirtyFlags |= 0x40000000000L;
                else
                        dirtyFlags |= 0x20000000000L;
            }
        }
        // When time was re-read and is 0 or null, the countdown text computed above is replaced by
        // the get_sms_code string. For example, a time of 0 leaves the send-code button showing
        // that string.
        if ((dirtyFlags & 0x1041L) != 0) {

                // read model.time != 0 ? countdown text : @string/get_sms_code
                if (!modelTimeNotZero) {
                    bindSendVerifyText = bindSendVerify.getResources().getString(R.string.get_sms_code);
                }
        }
        else {
                // Outside this mask the text is never applied, because the setText at 636 uses the
                // same guard.
                bindSendVerifyText = null;
        }
        // Bit 0x4000000 is set by a phonehas branch above. It repeats the phonefocus branch
        // recording only while phonefocus or a full rebind is also pending.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if((dirtyFlags & 0x1004L) != 0) {
                if(phonefocus)
                        dirtyFlags |= 0x4000000000L | 0x400000000000L;
                else
                        dirtyFlags |= 0x2000000000L | 0x200000000000L;
            }
        }
        // Password mode: the button is active only when there is both a phone number and a
        // password. Example: phonehas true and passwordhas false give 0.6 alpha. Outside password
        // mode passwordAlpha stays 0 and is never chosen.
        if ((dirtyFlags & 0x800080000L) != 0) {

                // read phonehas ? passwordhas : false
                passwordhas = ((phonehas) ? (passwordhas) : (false));
            if((dirtyFlags & 0x80000L) != 0) {
                if(passwordhas)
                        dirtyFlags |= 0x10000000000L;
                else
                        dirtyFlags |= 0x8000000000L;
            }


                // read (phonehas ? passwordhas : false) ? 1.0f : 0.6f
                passwordAlpha = ((dirtyFlags & 0x80000L) != 0) ? ((passwordhas) ? (1.0F) : (0.6F)) : (0.0F);
        }
        else {
                passwordAlpha = 0.0F;
                passwordhas = false;
        }
        // SMS mode mirrors the password case: phonehas true and smshas true give alpha 1.0, and
        // any false input gives 0.6. In password mode both values stay at their zero defaults.
        if ((dirtyFlags & 0x1000100000L) != 0) {

                // read phonehas ? smshas : false
                smshas = ((phonehas) ? (smshas) : (false));
            if((dirtyFlags & 0x100000L) != 0) {
                if(smshas)
                        dirtyFlags |= 0x100000000L;
                else
                        dirtyFlags |= 0x80000000L;
            }


                // read (phonehas ? smshas : false) ? 1.0f : 0.6f
                smsAlpha = ((dirtyFlags & 0x100000L) != 0) ? ((smshas) ? (1.0F) : (0.6F)) : (0.0F);
        }
        else {
                smsAlpha = 0.0F;
                smshas = false;
        }
        // The clear-phone button appears only when there is a phone number and the field has
        // focus. Narrowing phonefocus here is safe because the underline colours were already
        // taken from the raw value.
        if ((dirtyFlags & 0x1804L) != 0) {

                // read phonehas ? phonefocus : false
                phonefocus = ((phonehas) ? (phonefocus) : (false));
            if((dirtyFlags & 0x1804L) != 0) {
                if(phonefocus)
                        dirtyFlags |= 0x10000000000000L;
                else
                        dirtyFlags |= 0x8000000000000L;
            }


                // read (phonehas ? phonefocus : false) ? visible : gone
                imgClearPhoneVisibility = ((phonefocus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The clear-password button appears only in password mode, with text present and focus.
        // Example: isSms true gives GONE whatever passwordfocus is.
        if ((dirtyFlags & 0x1680L) != 0) {

                // read (!isSms ? passwordhas : false) ? passwordfocus : false
                passwordfocus = ((passwordModePasswordhas) ? (passwordfocus) : (false));
            if((dirtyFlags & 0x1680L) != 0) {
                if(passwordfocus)
                        dirtyFlags |= 0x40000L;
                else
                        dirtyFlags |= 0x20000L;
            }


                // read passwordfocus ? visible : gone
                imgClearPasswordVisibility = ((passwordfocus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The submit state is taken from whichever mode is active, and its inputs were prepared by
        // the branch bits set at 430.
        if ((dirtyFlags & 0x1e10L) != 0) {

                // read isSms ? smsAlpha : passwordAlpha
                btnSubmitAlpha = ((isSms) ? (smsAlpha) : (passwordAlpha));
                // read isSms ? smshas : passwordhas
                btnSubmitEnabled = ((isSms) ? (smshas) : (passwordhas));
        }

        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

            // Listeners are attached only on a full rebind. They are fixed objects that read
            // mEvent when clicked, so later passes have no need to touch them.
            this.bindSendVerify.setOnClickListener(mCallback79);
            this.imgClearPassword.setOnClickListener(mCallback77);
            this.imgClearPhone.setOnClickListener(mCallback76);
            this.imgDingding.setOnClickListener(mCallback85);
            this.imgEye.setOnClickListener(mCallback78);
            this.imgQq.setOnClickListener(mCallback84);
            this.imgWx.setOnClickListener(mCallback83);
            this.llTk.setOnClickListener(mCallback86);
            this.tvChangeLogin.setOnClickListener(mCallback81);
            this.tvForget.setOnClickListener(mCallback82);
            this.tvTk.setOnClickListener(mCallback87);
            this.tvTk2.setOnClickListener(mCallback88);
            this.tvYs.setOnClickListener(mCallback89);
        }
        // The send-code text is applied whenever time or the model changed. It switches between
        // the countdown and get_sms_code.
        if ((dirtyFlags & 0x1041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindSendVerify, bindSendVerifyText);
        }
        // Mode switch: the SMS views (send code, code field, the views at slots 2 and 9) and the
        // password views (password field, eye, forget) take opposite visibility, and both texts
        // are updated.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.bindSendVerify.setVisibility(smsVisibility);
            this.etPassword.setVisibility(passwordVisibility);
            this.etSmscode.setVisibility(smsVisibility);
            this.imgEye.setVisibility(passwordVisibility);
            this.mboundView2.setVisibility(smsVisibility);
            this.mboundView9.setVisibility(smsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeLogin, tvChangeLoginText);
            this.tvForget.setVisibility(passwordVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopShow, tvTopShowText);
        }
        // Alpha and enabled state always change together. setOnClick also passes btnSubmitEnabled
        // as the clickable flag, so the button accepts no clicks while it is disabled.
        if ((dirtyFlags & 0x1e10L) != 0) {

            // setAlpha needs API level 11 or higher, so on older builds only the enabled state
            // changes.
            if(getBuildSdkInt() >= 11) {
            this.btnSubmit.setAlpha(btnSubmitAlpha);
            }
            this.btnSubmit.setEnabled(btnSubmitEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(btnSubmit, mCallback80, btnSubmitEnabled);
        }
        // The eye icon and etPassword's display are updated together from the same showpassword
        // value.
        if ((dirtyFlags & 0x1008L) != 0) {

            com.zenrifen.kuaishu.configure.MyBindAdapter.setShowPassWord(this.etPassword, showpassword);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgEye, imgEyeDrawable);
        }
        // The 0x1680 guard matches the mask that computed imgClearPasswordVisibility, so a value
        // left at its default is never applied.
        if ((dirtyFlags & 0x1680L) != 0) {

            this.imgClearPassword.setVisibility(imgClearPasswordVisibility);
        }
        // Same rule for the clear-phone button: applied only under the mask that computed its
        // visibility.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.imgClearPhone.setVisibility(imgClearPhoneVisibility);
        }
        // The checkbox image is updated only when checktk, the model or the full-rebind bit is
        // pending.
        if ((dirtyFlags & 0x1042L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgTk, imgTkDrawable);
        }
        // Each underline colour is wrapped in a ColorDrawable and set as that view's background.
        if ((dirtyFlags & 0x1004L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vPassBLine, androidx.databinding.adapters.Converters.convertColorToDrawable(vPassBLineColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vPhoneBLine, androidx.databinding.adapters.Converters.convertColorToDrawable(vPhoneBLineColor));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads the current mEvent at click time and does nothing while it is null. The
        // listener receives the clicked view, which is what lets one handler act differently for
        // each of the fourteen sources. An unknown sourceId falls through with no effect.
        switch(sourceId) {
            // Source 1 is imgClearPhone.
            case 1: {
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
            // Source 2 is imgClearPassword.
            case 2: {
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
            // Source 3 is imgEye.
            case 3: {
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
            // Source 4 is bindSendVerify, the send-code button.
            case 4: {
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
            // Source 5 is btnSubmit. It gets its listener through setOnClick, along with its
            // clickable state.
            case 5: {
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
            // Source 6 is tvChangeLogin, the mode switch.
            case 6: {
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
            // Source 7 is tvForget.
            case 7: {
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
            // Source 8 is imgWx.
            case 8: {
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
            // Source 9 is imgQq.
            case 9: {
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
            // Source 10 is imgDingding.
            case 10: {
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
            // Source 11 is llTk, the row around the terms checkbox.
            case 11: {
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
            // Source 12 is tvTk.
            case 12: {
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
            // Source 13 is tvTk2.
            case 13: {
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
            // Source 14 is tvYs.
            case 14: {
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
}
