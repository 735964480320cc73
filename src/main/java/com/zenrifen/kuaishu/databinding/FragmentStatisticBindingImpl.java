/*
 * Binds the statistics screen: it resolves sixteen views, keeps three observer slots on the view
 * model, and fills three text views and three click listeners. Setters and observer callbacks OR
 * bits into mDirtyFlags under synchronized(this) and request a rebind. executeBindings then takes
 * and clears those bits and recomputes only the expressions whose masks they hit. Slot 0 follows
 * model.choseUser, slot 1 the OtherUser it currently holds, and slot 2 model.motionTarge; each
 * pass re-points these slots so the observers move with the model. Clicks on the three bound views
 * all reach _internalCallbackOnClick, which forwards them to mEvent.
 */
package com.zenrifen.kuaishu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.BR;
import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.generated.callback.OnClickListener;

public class FragmentStatisticBindingImpl extends FragmentStatisticBinding implements com.zenrifen.kuaishu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 7 to 15 have no binding expressions and are located by resource id, so the tree
        // walk stores them at these fixed indexes. Views 0 to 6 are located by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.img_arrow, 9);
        sViewsWithIds.put(R.id.circle_view, 10);
        sViewsWithIds.put(R.id.tv_time_tips, 11);
        sViewsWithIds.put(R.id.v_f, 12);
        sViewsWithIds.put(R.id.tv_size_tips, 13);
        sViewsWithIds.put(R.id.tv_record, 14);
        sViewsWithIds.put(R.id.rv_record, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    // listeners
    private final android.view.View.OnClickListener mCallback74;
    /**
     * mCallback73 carries source id 1 for llChoseUser, mCallback74 id 2 for llSize, and
     * mCallback75 id 3 for btnTrain.
     */
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback73;

    public FragmentStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: index 0 is the root, 1 to 6 are the tagged views, and 7 to 15 are the
        // id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three observer slots used by onFieldChange and
        // executeBindings. Indexes: 1 llChoseUser, 2 tvChoseName, 3 tvTime, 4 llSize, 5 tvSize, 6
        // btnTrain; 7 to 15 follow sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (com.zenrifen.kuaishu.widget.CircleProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (com.zenrifen.kuaishu.widget.MaxRecyclerView) bindings[15]
            , (com.zenrifen.kuaishu.widget.TitleView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Only the tagged views have their tags cleared, because the id-mapped views never carried
        // a binding tag.
        this.btnTrain.setTag(null);
        this.llChoseUser.setTag(null);
        this.llSize.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvChoseName.setTag(null);
        this.tvSize.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 2);
        mCallback75 = new OnClickListener(this, 3);
        mCallback73 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the initial-binding bit and is in every mask executeBindings uses. The
                // next pass therefore recomputes all texts and attaches the listeners and the
                // drawable.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false, so the caller can tell the variable is not declared by this
        // layout.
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
            // 0x8 lies in both masks, 0x6b and 0x4c. A new model therefore re-reads the chosen
            // user and the training target, and moves all three observers to the new model's
            // objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.zenrifen.kuaishu.listener.OnClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x10 is in no mask used by executeBindings, so the new listener takes effect on the
            // next click without any view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a dependency changed and a rebind is needed; false
        // means the change does not concern this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeModelChoseUser((androidx.lifecycle.MutableLiveData<com.zenrifen.kuaishu.bean.OtherUser>) object, fieldId);
            case 1 :
                return onChangeModelChoseUserGetValue((com.zenrifen.kuaishu.bean.OtherUser) object, fieldId);
            case 2 :
                return onChangeModelMotionTarge((androidx.lifecycle.MutableLiveData<com.zenrifen.kuaishu.bean.TrainingTarget>) object, fieldId);
        }
        return false;
    }
    /**
     * A new value posted to the LiveData arrives as BR._all and marks 0x1, which makes the next
     * pass re-read the user and its memberName.
     */
    private boolean onChangeModelChoseUser(androidx.lifecycle.MutableLiveData<com.zenrifen.kuaishu.bean.OtherUser> ModelChoseUser, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only BR._all and BR.memberName matter here; other OtherUser properties change nothing. For
     * example, a memberName change sets 0x20: 0x20 & 0x6b is nonzero but 0x20 & 0x4c is 0, so only
     * tvChoseName is set again.
     */
    private boolean onChangeModelChoseUserGetValue(com.zenrifen.kuaishu.bean.OtherUser ModelChoseUserGetValue, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.memberName: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x4 when the LiveData gets a new TrainingTarget. Fields changed inside a
     * TrainingTarget already held are not observed, because slot 2 watches only the LiveData.
     */
    private boolean onChangeModelMotionTarge(androidx.lifecycle.MutableLiveData<com.zenrifen.kuaishu.bean.TrainingTarget> ModelMotionTarge, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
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
        // These defaults stay in place when any link of a chain is null: no name, and zero for
        // both numbers, which produces "0个" and "0S".
        java.lang.String modelChoseUserMemberName = null;
        int modelMotionTargeTargetNumber = 0;
        com.zenrifen.kuaishu.bean.TrainingTarget modelMotionTargeGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zenrifen.kuaishu.bean.TrainingTarget> modelMotionTarge = null;
        int modelMotionTargeExerciseTime = 0;
        com.zenrifen.kuaishu.bean.OtherUser modelChoseUserGetValue = null;
        java.lang.String modelMotionTargeExerciseTimeJavaLangStringS = null;
        java.lang.String modelMotionTargeTargetNumberJavaLangString = null;
        androidx.lifecycle.MutableLiveData<com.zenrifen.kuaishu.bean.OtherUser> modelChoseUser = null;
        com.zenrifen.kuaishu.mvvm.MainViewModel model = mModel;
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;

        // 0x6f is every bit except the event bit 0x10, so if only the listener changed, no value
        // is read at all.
        if ((dirtyFlags & 0x6f) != 0) {


            if ((dirtyFlags & 0x6b) != 0) {

                    if (model != null) {
                        // read model.choseUser
                        modelChoseUser = model.getChoseUser();
                    }
                    // Registering even when modelChoseUser is null drops the observer left on a
                    // previous model's LiveData. LiveData changes reach this binding only once a
                    // lifecycle owner has been set on it.
                    updateLiveDataRegistration(0, modelChoseUser);


                    if (modelChoseUser != null) {
                        // read model.choseUser.value
                        modelChoseUserGetValue = modelChoseUser.getValue();
                    }
                    // Re-points slot 1 to the user now held, so memberName changes on a replaced
                    // user are no longer reported.
                    updateRegistration(1, modelChoseUserGetValue);


                    if (modelChoseUserGetValue != null) {
                        // read model.choseUser.value.memberName
                        modelChoseUserMemberName = modelChoseUserGetValue.getMemberName();
                    }
            }
            // 0x4c covers the model (0x8), its motionTarge LiveData (0x4) and the initial pass
            // (0x40).
            if ((dirtyFlags & 0x4c) != 0) {

                    if (model != null) {
                        // read model.motionTarge
                        modelMotionTarge = model.getMotionTarge();
                    }
                    updateLiveDataRegistration(2, modelMotionTarge);


                    if (modelMotionTarge != null) {
                        // read model.motionTarge.value
                        modelMotionTargeGetValue = modelMotionTarge.getValue();
                    }


                    // For example, targetNumber 12 and exerciseTime 30 give "12个" for tvSize and
                    // "30S" for tvTime. A null value leaves both numbers at 0.
                    if (modelMotionTargeGetValue != null) {
                        // read model.motionTarge.value.exerciseTime
                        modelMotionTargeExerciseTime = modelMotionTargeGetValue.getExerciseTime();
                        // read model.motionTarge.value.targetNumber
                        modelMotionTargeTargetNumber = modelMotionTargeGetValue.getTargetNumber();
                    }


                    // read (model.motionTarge.value.exerciseTime) + ('S')
                    modelMotionTargeExerciseTimeJavaLangStringS = (modelMotionTargeExerciseTime) + ("S");
                    // read (model.motionTarge.value.targetNumber) + ('个')
                    modelMotionTargeTargetNumberJavaLangString = (modelMotionTargeTargetNumber) + ("个");
            }
        }
        // Runs on the initial pass only. The listeners are attached once because the callbacks
        // read mEvent at click time. tvSize also receives the edit drawable, with the dp20
        // dimension already converted to pixels by getDimension.
        if ((dirtyFlags & 0x40) != 0) {

            this.btnTrain.setOnClickListener(mCallback75);
            this.llChoseUser.setOnClickListener(mCallback73);
            this.llSize.setOnClickListener(mCallback74);
            com.zenrifen.kuaishu.configure.MyBindAdapter.setDrawableRight(this.tvSize, this.tvSize.getResources().getDimension(R.dimen.dp20), getDrawableFromResource(this.tvSize, R.drawable.edit));
        }
        // Uses the same mask as the read above, so the text is set only when the name may have
        // changed.
        if ((dirtyFlags & 0x6b) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoseName, modelChoseUserMemberName);
        }
        // tvSize and tvTime share the 0x4c mask, so both are rewritten whenever either source may
        // have changed.
        if ((dirtyFlags & 0x4c) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, modelMotionTargeTargetNumberJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelMotionTargeExerciseTimeJavaLangStringS);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids follow the constructor: 1 is llChoseUser, 2 is llSize and 3 is btnTrain. A click
        // while mEvent is null is ignored.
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
        flag 0 (0x1L): model.choseUser
        flag 1 (0x2L): model.choseUser.getValue()
        flag 2 (0x4L): model.motionTarge
        flag 3 (0x8L): model
        flag 4 (0x10L): event
        flag 5 (0x20L): model.choseUser.getValue().memberName
        flag 6 (0x40L): null
    flag mapping end*/
}
