/*
 * Concrete binding for fragment_room that shows the chosen user's member name and sends clicks on
 * three views to one event listener. It observes two sources: the model's choseUser LiveData in
 * slot 0 and the OtherUser it currently holds in slot 1. A new value or a memberName change
 * therefore sets dirty bits. Setters and change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes the mask, re-reads the model chain and updates the views
 * whose bits are set. Three callback objects share _internalCallbackOnClick and are told apart by
 * source id.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.BR;
import com.zenrifen.kuaishu.R;

public class FragmentRoomBindingImpl extends FragmentRoomBinding implements com.zenrifen.kuaishu.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 5 to 14. The constructor's casts show that slot 0 is the
        // root, and slots 1 to 4 are tvChoseDay, llChoseUser, tvChoseName and btnTrainingHall.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.tv_day, 7);
        sViewsWithIds.put(R.id.lc_chart, 8);
        sViewsWithIds.put(R.id.line_chart, 9);
        sViewsWithIds.put(R.id.tv_no_chart, 10);
        sViewsWithIds.put(R.id.tv_unit, 11);
        sViewsWithIds.put(R.id.img_arrow, 12);
        sViewsWithIds.put(R.id.tv_zx, 13);
        sViewsWithIds.put(R.id.rv_information, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Each callback carries a source id (mCallback36 is 1, mCallback37 is 2, mCallback38 is 3),
     * which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public FragmentRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots, indexes 0 to 14, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed sources: slot 0 is the choseUser LiveData and slot 1 its current OtherUser.
        // Each view argument is cast from its own bindings slot.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (www.linwg.org.lib.LCardView) bindings[8]
            , (com.zenrifen.kuaishu.aainfographicslib.aachartcreator.AAChartView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.zenrifen.kuaishu.widget.TitleView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags removes the markers used to find these views during mapping.
        this.btnTrainingHall.setTag(null);
        this.llChoseUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChoseDay.setTag(null);
        this.tvChoseName.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback37 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 1);
        // Runs after all three callbacks are created, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only 0x20, the first-pass flag, dropping other pending bits. That is
                // enough because both checks in executeBindings, 0x37 and 0x20, include 0x20, so a
                // full pass runs.
                mDirtyFlags = 0x20L;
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
        else if (BR.event == variableId) {
            setEvent((com.zenrifen.kuaishu.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.zenrifen.kuaishu.mvvm.MainViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is part of 0x37, so the next pass reads choseUser from the new model and
            // moves both observers onto its data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setEvent(@Nullable com.zenrifen.kuaishu.listener.OnClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x8 is in neither 0x37 nor 0x20, so a new listener alone changes no view; the
            // callbacks read mEvent when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from an observed slot; returning true lets ViewDataBinding schedule
        // a rebind, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelChoseUser((androidx.lifecycle.MutableLiveData<com.zenrifen.kuaishu.bean.OtherUser>) object, fieldId);
            case 1 :
                return onChangeModelChoseUserGetValue((com.zenrifen.kuaishu.bean.OtherUser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelChoseUser(androidx.lifecycle.MutableLiveData<com.zenrifen.kuaishu.bean.OtherUser> ModelChoseUser, int fieldId) {
        // A LiveData update arrives as BR._all; bit 0x1 makes the next pass call getValue again.
        // Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelChoseUserGetValue(com.zenrifen.kuaishu.bean.OtherUser ModelChoseUserGetValue, int fieldId) {
        // BR._all means the whole user object changed, so bit 0x2 re-reads it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.memberName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving meanwhile sets its
        // bit on the fresh mask and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrifen.kuaishu.mvvm.MainViewModel model = mModel;
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
        // The locals start as null, so if the model, its LiveData or the user is missing, the name
        // binds as null instead of keeping an old value.
        androidx.lifecycle.MutableLiveData<com.zenrifen.kuaishu.bean.OtherUser> modelChoseUser = null;
        com.zenrifen.kuaishu.bean.OtherUser modelChoseUserGetValue = null;
        java.lang.String modelChoseUserGetValueMemberName = null;

        // 0x37 is 0x1, 0x2, 0x4, 0x10 and 0x20 combined, so any change to the LiveData, its value,
        // the model, the member name, or the first pass re-reads the chain. For example, setModel
        // gives 0x4 & 0x37 = 0x4 and re-reads, while setEvent gives 0x8 & 0x37 = 0 and skips.
        if ((dirtyFlags & 0x37L) != 0) {



                if (model != null) {
                    // read model.choseUser
                    modelChoseUser = model.getChoseUser();
                }
                // Registering slot 0 on every read, even with null, moves the observer to the
                // current LiveData, so a LiveData from a replaced model stops triggering rebinds.
                updateLiveDataRegistration(0, modelChoseUser);


                if (modelChoseUser != null) {
                    // read model.choseUser.getValue()
                    modelChoseUserGetValue = modelChoseUser.getValue();
                }
                // Slot 1 follows whichever user is held now, so memberName changes on a newly
                // posted user still reach onChangeModelChoseUserGetValue.
                updateRegistration(1, modelChoseUserGetValue);


                if (modelChoseUserGetValue != null) {
                    // read model.choseUser.getValue().memberName
                    modelChoseUserGetValueMemberName = modelChoseUserGetValue.getMemberName();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The click listeners and the calendar drawable depend on no variable, so they are set
            // only on the first pass.
            this.btnTrainingHall.setOnClickListener(mCallback38);
            this.llChoseUser.setOnClickListener(mCallback37);
            this.tvChoseDay.setOnClickListener(mCallback36);
            com.zenrifen.kuaishu.configure.MyBindAdapter.setDrawableleft(this.tvChoseDay, this.tvChoseDay.getResources().getDimension(R.dimen.dp15), getDrawableFromResource(this.tvChoseDay, R.drawable.calendar_icon));
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // Uses the same mask as the read above, so the text is written only when the name was
            // just recomputed; a null name is passed on to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoseName, modelChoseUserGetValueMemberName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;



        // Ids 1, 2 and 3 come from tvChoseDay, llChoseUser and btnTrainingHall. All three pass the
        // clicked view to the same listener, which can tell them apart by that view. With no
        // listener set, a click does nothing.
        switch(sourceId) {
            case 2: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // event != null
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
        flag 0 (0x1L): model.choseUser
        flag 1 (0x2L): model.choseUser.getValue()
        flag 2 (0x4L): model
        flag 3 (0x8L): event
        flag 4 (0x10L): model.choseUser.getValue().memberName
        flag 5 (0x20L): null
    flag mapping end*/
}
