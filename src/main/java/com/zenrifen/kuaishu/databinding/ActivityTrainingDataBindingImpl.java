/*
 * Connects the training-data screen's layout views to three variables: a TrainingDataViewModel, a
 * click listener and a boolean. Each setter and each observed change ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears that mask under the object lock
 * and updates only the views whose bits are set. The selected-user name is read through
 * model.getChoseUser().getValue().getMemberName(), with the LiveData and its current value
 * registered as observed fields 0 and 1 so later changes mark the text dirty again. Clicks on
 * three views come back through _internalCallbackOnClick and reach whatever listener is current at
 * click time.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrifen.kuaishu.BR;
import com.zenrifen.kuaishu.R;

/**
 * Implements the callback Listener so the three OnClickListener instances created in the
 * constructor can route clicks back here by numeric source id.
 */
public class ActivityTrainingDataBindingImpl extends ActivityTrainingDataBinding implements com.zenrifen.kuaishu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views without binding expressions to bindings slots 6 through 11;
        // slots 0 to 5 hold the root and the five views that carry bindings, which mapBindings
        // finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_data, 6);
        sViewsWithIds.put(R.id.v_f, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.img_arrow, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.rv_data, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * Bits: 0x1 choseUser LiveData emitted, 0x2 the OtherUser changed as a whole, 0x4 new model,
     * 0x8 new listener, 0x10 new type, 0x20 memberName changed, 0x40 full rebind; the initial -1
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityTrainingDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTrainingDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observed local fields: slot 0 for the choseUser LiveData and slot 1 for its
        // current OtherUser, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.zenrifen.kuaishu.widget.TitleView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.btnSubmit.setTag(null);
        this.llBottom.setTag(null);
        this.llChoseUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChoseDay.setTag(null);
        this.tvChoseName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 1);
        mCallback54 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; without it the listeners and the calendar icon would
        // never be set, since only bit 0x40 covers them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 lies inside both masks executeBindings tests (0x67
                // and 0x50) and also gates the listener setup, so it alone updates every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from setEvent, which no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id; a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.zenrifen.kuaishu.mvvm.TrainingDataViewModel) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.zenrifen.kuaishu.listener.OnClickListener) variable);
        }
        else if (BR.type == variableId) {
            // Unboxed into setType(boolean), so a null Boolean throws NullPointerException here.
            setType((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zenrifen.kuaishu.mvvm.TrainingDataViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.zenrifen.kuaishu.listener.OnClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x8 is in neither mask that executeBindings tests, so a new listener updates no
            // view; the callbacks pick it up because they read mEvent when they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setType(boolean Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelChoseUser((androidx.lifecycle.MutableLiveData<com.zenrifen.kuaishu.bean.OtherUser>) object, fieldId);
            case 1 :
                return onChangeModelChoseUserGetValue((com.zenrifen.kuaishu.bean.OtherUser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelChoseUser(androidx.lifecycle.MutableLiveData<com.zenrifen.kuaishu.bean.OtherUser> ModelChoseUser, int fieldId) {
        // BR._all means the LiveData emitted; 0x1 falls in mask 0x67, so the whole user chain is
        // reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelChoseUserGetValue(com.zenrifen.kuaishu.bean.OtherUser ModelChoseUserGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.memberName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change arriving while views are
            // being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrifen.kuaishu.mvvm.TrainingDataViewModel model = mModel;
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
        java.lang.String memberNameModelChoseUserGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zenrifen.kuaishu.bean.OtherUser> modelChoseUser = null;
        com.zenrifen.kuaishu.bean.OtherUser modelChoseUserGetValue = null;
        boolean type = mType;
        // read type ? View.VISIBLE : View.GONE
        int typeViewVISIBLEViewGONE = 0;

        // 0x67 combines 0x1, 0x2, 0x4, 0x20 and 0x40. For example, a new memberName sets only
        // 0x20: the chain is reread and the text reset, but 0x20 & 0x50 is 0, so llBottom keeps
        // its visibility.
        if ((dirtyFlags & 0x67L) != 0) {

                if (model != null) {
                    // read model.choseUser
                    modelChoseUser = model.getChoseUser();
                }
                // Registration is redone on every pass, so swapping the model or a null LiveData
                // moves or drops the observer on slot 0; slot 1 below works the same way.
                updateLiveDataRegistration(0, modelChoseUser);


                if (modelChoseUser != null) {
                    // read model.choseUser.getValue()
                    modelChoseUserGetValue = modelChoseUser.getValue();
                }
                updateRegistration(1, modelChoseUserGetValue);


                // If the model, its LiveData or the value is null, the name stays null and the
                // text view is given null.
                if (modelChoseUserGetValue != null) {
                    // read model.choseUser.getValue().memberName
                    memberNameModelChoseUserGetValue = modelChoseUserGetValue.getMemberName();
                }
        }
        // 0x50 covers the type bit 0x10 and the full-rebind bit; true shows the bottom bar, false
        // hides it with GONE so it takes no space.
        if ((dirtyFlags & 0x50L) != 0) {

                dirtyFlags = type ? (dirtyFlags | 0x100L) : (dirtyFlags | 0x80L);

                // read type ? View.VISIBLE : View.GONE
                typeViewVISIBLEViewGONE = ((type) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners and the left calendar drawable, sized from R.dimen.dp15, are set only on a
        // full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback54);
            this.llChoseUser.setOnClickListener(mCallback52);
            this.tvChoseDay.setOnClickListener(mCallback53);

            com.zenrifen.kuaishu.configure.MyBindAdapter.setDrawableleft(this.tvChoseDay, tvChoseDay.getResources().getDimension(R.dimen.dp15),getDrawableFromResource(this.tvChoseDay, R.drawable.calendar_white_icon));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.llBottom.setVisibility(typeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x67L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoseName, memberNameModelChoseUserGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the three bound click sources forward to the event listener
        if (sourceId != 1 && sourceId != 2 && sourceId != 3) {
            return;
        }
        // localize variables for thread safety
        // event
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;

        // mEvent was read once into a local, so a concurrent setEvent(null) between this check and
        // the call cannot cause a NullPointerException; with no listener the click is dropped.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {

            // Every source passes the clicked view itself, so the listener must tell llChoseUser,
            // tvChoseDay and btnSubmit apart by that view.
            event.onClick(callbackArg_0);
        }
    }
}
