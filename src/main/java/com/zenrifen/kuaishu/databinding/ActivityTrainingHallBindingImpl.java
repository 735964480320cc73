/*
 * Locates the training hall views, records changed inputs as bits in mDirtyFlags, and on each bind
 * pass applies only the work whose bits are set. Setters set a bit and request a rebind.
 * executeBindings later takes a snapshot of the mask, clears it under the object lock, and then
 * updates two label colours and the unit text from the switch flag or attaches four click
 * callbacks. Clicks come back through _internalCallbackOnClick with a source number, and every
 * source is forwarded to whatever event listener is current at that moment.
 */
package com.zenrifen.kuaishu.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.BR;
import com.zenrifen.kuaishu.R;

public class ActivityTrainingHallBindingImpl extends ActivityTrainingHallBinding implements com.zenrifen.kuaishu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 8 to 18 of the bindings array. Slots 0 to 7 hold the root and
     * the views that carry binding expressions, and mapBindings finds those by their layout tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.rc_indicator, 11);
        sViewsWithIds.put(R.id.tv_chose_tips, 12);
        sViewsWithIds.put(R.id.rv_people, 13);
        sViewsWithIds.put(R.id.ll_content, 14);
        sViewsWithIds.put(R.id.tv_tishi, 15);
        sViewsWithIds.put(R.id.v_anim, 16);
        sViewsWithIds.put(R.id.seekbar, 17);
        sViewsWithIds.put(R.id.edt_number, 18);
    }
    /**
     * Pending-work mask: 0x2 means the switch flag changed, 0x4 means the listener changed, and
     * 0x8 means a full rebind. It starts as all ones, but the constructor's call to invalidateAll
     * replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Four callback objects, each carrying the source number that _internalCallbackOnClick
     * switches on: 1 for llAddUser, 2 for imgTips, 3 for swvChange and 4 for btnSubmit.
     */
    @NonNull
    private final android.view.View.OnClickListener mSwvChangeCallback;
    @NonNull
    private final android.view.View.OnClickListener mLlAddUserCallback;
    @NonNull
    private final android.view.View.OnClickListener mBtnSubmitCallback;
    @NonNull
    private final android.view.View.OnClickListener mImgTipsCallback;

    public ActivityTrainingHallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Allocates 19 slots, one more than the highest index used (18), so every located view has
        // a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTrainingHallBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes zero observable fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.zenrifen.kuaishu.widget.viewPager.LoopViewPager) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (www.linwg.org.lib.LCardView) bindings[14]
            , (com.zenrifen.kuaishu.widget.viewPager.InfiniteCirclePageIndicator) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (com.zenrifen.kuaishu.widget.MaxRecyclerView) bindings[13]
            , (com.zenrifen.kuaishu.widget.rubberpicker.RubberSeekBar) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.zenrifen.kuaishu.widget.TitleView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[16]
            );
        // Clears the tags that were used to locate these views, so the tags do not remain on them
        // after lookup.
        this.btnSubmit.setTag(null);
        this.clContent.setTag(null);
        this.imgTips.setTag(null);
        this.llAddUser.setTag(null);
        this.swvChange.setTag(null);
        this.tvSwv1.setTag(null);
        this.tvSwv2.setTag(null);
        this.tvUnit.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // The callbacks are created only after super returns because they capture this. They hold
        // a source number, not the listener, so a listener set later still receives clicks.
        mSwvChangeCallback = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 3);
        mLlAddUserCallback = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 1);
        mBtnSubmitCallback = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 4);
        mImgTipsCallback = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which attaches the click listeners and sets the colours
        // and unit text for the initial false switch value.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in. Because the 0xa test in executeBindings includes 0x8,
     * a full rebind also redoes every view that depends on the switch flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Dispatches on the BR id. An unknown id returns false so callers can tell this layout has no
     * such variable, and a null switchtype value fails when the cast unboxes it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 23 model, 35 switchtype, 24 event
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.zenrifen.kuaishu.mvvm.TrainingHallViewModel) variable);
        }
        else if (BR.switchtype == variableId) {
            setSwitchtype((boolean) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.zenrifen.kuaishu.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. No dirty bit is set and no rebind is requested, so changing the model
     * alone refreshes no view.
     */
    @Override
    public void setModel(@Nullable com.zenrifen.kuaishu.mvvm.TrainingHallViewModel Model) {
        this.mModel = Model;
    }
    /**
     * Sets bit 0x2 before requesting the rebind so the pending pass sees the change. The views
     * update on that later pass, not inside this call.
     */
    @Override
    public void setSwitchtype(boolean Switchtype) {
        this.mSwitchtype = Switchtype;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.switchtype);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. executeBindings has no step for that bit on its own, because the click
     * callbacks read mEvent at the moment a click happens.
     */
    @Override
    public void setEvent(@Nullable com.zenrifen.kuaishu.listener.OnClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    /**
     * Returns false because this binding registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and zeroing the mask under the lock means a setter that runs during this pass sets a
     * fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvUnitAndroidStringSecondTvUnitAndroidStringTheOne = null;
        boolean switchtype = mSwitchtype;
        int tvSwv2AndroidColorWhiteTvSwv2AndroidColorAppColor7 = 0;
        int tvSwv1AndroidColorAppColor7TvSwv1AndroidColorWhite = 0;
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;

        // 0xa is 0x8 plus 0x2, so this block runs on a full rebind or a switch change. For
        // example, switchtype true gives tvSwv1 app_color7, tvSwv2 white and the string second;
        // false swaps the two colours and uses the_one.
        if ((dirtyFlags & 0xaL) != 0) {
            // read switchtype
            if((dirtyFlags & 0xaL) != 0) {
                // These extra bits record which branch was taken, but only in the local copy; they
                // never reach mDirtyFlags.
                if(switchtype) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                if (switchtype) {
                    tvSwv2AndroidColorWhiteTvSwv2AndroidColorAppColor7 = getColorFromResource(tvSwv2, R.color.white);
                } else {
                    tvSwv2AndroidColorWhiteTvSwv2AndroidColorAppColor7 = getColorFromResource(tvSwv2, R.color.app_color7);
                }
                if (switchtype) {
                    tvSwv1AndroidColorAppColor7TvSwv1AndroidColorWhite = getColorFromResource(tvSwv1, R.color.app_color7);
                } else {
                    tvSwv1AndroidColorAppColor7TvSwv1AndroidColorWhite = getColorFromResource(tvSwv1, R.color.white);
                }
                if (switchtype) {
                    tvUnitAndroidStringSecondTvUnitAndroidStringTheOne = tvUnit.getResources().getString(R.string.second);
                } else {
                    tvUnitAndroidStringSecondTvUnitAndroidStringTheOne = tvUnit.getResources().getString(R.string.the_one);
                }
        }
        // The listeners are attached only on a full rebind, since the callback objects are final
        // and never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSubmit.setOnClickListener(mBtnSubmitCallback);
            this.imgTips.setOnClickListener(mImgTipsCallback);
            this.llAddUser.setOnClickListener(mLlAddUserCallback);
            this.swvChange.setOnClickListener(mSwvChangeCallback);
        }
        // Uses the same 0xa test as the computation above, so the three values are always set
        // before they are applied.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvSwv1.setTextColor(tvSwv1AndroidColorAppColor7TvSwv1AndroidColorWhite);
            this.tvSwv2.setTextColor(tvSwv2AndroidColorWhiteTvSwv2AndroidColorAppColor7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, tvUnitAndroidStringSecondTvUnitAndroidStringTheOne);
        }
    }
    /**
     * Every case reads mEvent at click time and does nothing if it is null. It passes on the
     * clicked view, so the listener can tell the four sources apart by view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // event
                com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // event
                com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // event
                com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // event
                com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
