/*
 * Implements the training-data item binding by keeping one dirty bit per variable plus a
 * full-refresh bit 0x10, and refreshing only the view groups whose mask has a set bit. Data drives
 * the thumbnail URL and the check-mark drawable, and type drives the check mark's visibility.
 * Clicks on the card and on the check mark go through two OnClickListener objects created once.
 * Those listeners call back into _internalCallbackOnClick, which reads the current handler and
 * position at click time. For that reason, handler and position changes need no view update.
 */
package com.zenrifen.kuaishu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.BR;
import com.zenrifen.kuaishu.R;

public class ItemItemTrainingDataBindingImpl extends ItemItemTrainingDataBinding implements com.zenrifen.kuaishu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four text views carry ids but no binding expressions, so mapBindings finds them by
        // id and places them in slots 3 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_video_time, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback35;
    @NonNull
    private final android.view.View.OnClickListener mCallback34;

    public ItemItemTrainingDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 2 are the tagged views (card, check mark, image), and 3 to 6 come from
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemItemTrainingDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Only the three tagged views get their binding tags cleared. The id-only text views never
        // had one.
        this.clContent.setTag(null);
        this.imgCheck.setTag(null);
        this.imgPic.setTag(null);
        setRootTag(root);
        // The integers are source ids passed back to _internalCallbackOnClick: 2 for the check
        // mark and 1 for the card.
        mCallback35 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.eventhandler == variableId) {
            setEventhandler((com.zenrifen.kuaishu.listener.ItemClickEvent) variable);
        }
        else if (BR.position == variableId) {
            // The value is cast to Integer and then unboxed into the int parameter, so passing
            // null throws NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zenrifen.kuaishu.bean.TrainingDataBean) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventhandler(@Nullable com.zenrifen.kuaishu.listener.ItemClickEvent Eventhandler) {
        this.mEventhandler = Eventhandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x1 or 0x2. Changing the handler or position
            // schedules a pass that leaves the views alone, while the click callback picks up the
            // new values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventhandler);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setData(@Nullable com.zenrifen.kuaishu.bean.TrainingDataBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setType(@Nullable java.lang.Boolean Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        int typeViewVISIBLEViewGONE = 0;
        com.zenrifen.kuaishu.listener.ItemClickEvent eventhandler = mEventhandler;
        int position = mPosition;
        android.graphics.drawable.Drawable dataIs_checkImgCheckAndroidDrawableImgCheckImgCheckAndroidDrawableShapeB1b2b3RoundBk = null;
        java.lang.String dataVideoPhotoUrl = null;
        boolean dataIs_check = false;
        com.zenrifen.kuaishu.bean.TrainingDataBean data = mData;
        java.lang.Boolean type = mType;
        boolean typeBoolean = false;

        // 0x14 combines the data bit 0x4 with the full-refresh bit 0x10. For example, if setData
        // and setType both run before a frame, the flags are 0xC: 0xC & 0x14 gives 0x4, so this
        // block runs; 0xC & 0x18 gives 0x8, so the visibility block runs; 0xC & 0x10 gives 0, so
        // the listeners are not set again.
        if ((dirtyFlags & 0x14L) != 0) {



                // With null data the URL stays null and is_check stays false, so the unchecked
                // drawable is chosen.
                if (data != null) {
                    // read data.videoPhotoUrl
                    dataVideoPhotoUrl = data.getVideoPhotoUrl();
                    // read data.is_check
                    dataIs_check = data.is_check();
                }
            // Bits 0x100 and 0x80 are set only on the local copy, to record which drawable branch
            // this pass takes.
            if((dirtyFlags & 0x14L) != 0) {
                if(dataIs_check) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read data.is_check ? @drawable/img_check : @drawable/shape_b1b2b3_round_bk
                dataIs_checkImgCheckAndroidDrawableImgCheckImgCheckAndroidDrawableShapeB1b2b3RoundBk = ((dataIs_check) ? (getDrawableFromResource(imgCheck, R.drawable.img_check)) : (getDrawableFromResource(imgCheck, R.drawable.shape_b1b2b3_round_bk)));
        }
        // 0x18 combines the type bit 0x8 with the full-refresh bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {



            // read androidx.databinding.ViewDataBinding.safeUnbox(type)
            typeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(type);
            if((dirtyFlags & 0x18L) != 0) {
                if(typeBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read type ? View.VISIBLE : View.GONE
            typeViewVISIBLEViewGONE = ((typeBoolean) ? (View.VISIBLE) : (View.GONE));
        }

        // The listener objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clContent.setOnClickListener(mCallback34);
            this.imgCheck.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCheck, dataIs_checkImgCheckAndroidDrawableImgCheckImgCheckAndroidDrawableShapeB1b2b3RoundBk);
            com.zenrifen.kuaishu.configure.MyBindAdapter.setImageUrl(this.imgPic, dataVideoPhotoUrl);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.imgCheck.setVisibility(typeViewVISIBLEViewGONE);
        }
    }
    /**
     * Handler and position are read when the click happens, not when binding runs. For example,
     * after setPosition(3), a tap on the check mark calls ItemClick(imgCheck, 3) even if no
     * binding pass has run since the change.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventhandler != null
        boolean eventhandlerJavaLangObjectNull = false;
        // eventhandler
        com.zenrifen.kuaishu.listener.ItemClickEvent eventhandler = mEventhandler;
        // position
        int position = mPosition;



        // Both cases make the same call. The handler can tell a card tap from a check-mark tap
        // only by the view it receives.
        switch(sourceId) {
            case 1: {
                // eventhandler != null
                eventhandlerJavaLangObjectNull = (eventhandler) != (null);
                // With no handler set, the click is ignored.
                if (eventhandlerJavaLangObjectNull) {




                    eventhandler.ItemClick(callbackArg_0, position);
                }
                break;
            }
            case 2: {
                // eventhandler != null
                eventhandlerJavaLangObjectNull = (eventhandler) != (null);
                if (eventhandlerJavaLangObjectNull) {




                    eventhandler.ItemClick(callbackArg_0, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventhandler
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): type
        flag 4 (0x10L): null
        flag 5 (0x20L): type ? View.VISIBLE : View.GONE
        flag 6 (0x40L): type ? View.VISIBLE : View.GONE
        flag 7 (0x80L): data.is_check ? @drawable/img_check : @drawable/shape_b1b2b3_round_bk
        flag 8 (0x100L): data.is_check ? @drawable/img_check : @drawable/shape_b1b2b3_round_bk
    flag mapping end*/
}
