/*
 * Binds one AdBean to a row whose views are a ConstraintLayout root, an image view and three text
 * views: cover image, title, view count and creation time. setData and invalidateAll only record
 * dirty bits and call requestRebind. executeBindings later takes those bits under the object lock,
 * reads the bean once and pushes every value to the views. Bit 0x1 means the data changed and bit
 * 0x2 means a full refresh, and both lead to the same complete update because every view shares
 * the single mask 0x3.
 */
package com.zenrifen.kuaishu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.BR;
import com.zenrifen.kuaishu.util.Utils;

public class ItemInformationBindingImpl extends ItemInformationBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array by binding index. This
        // layout has no included layouts and no id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The array is read out
        // of order to match the base constructor's parameters: slot 4 is the image, slot 2 the
        // count, slot 3 the time and slot 1 the title.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings finds these views through their binding tags, so the tags are cleared once
        // the references are held.
        this.imgPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first binding pass. With no data set yet, the image URL, title and time are
        // null and the count is built from 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 0x2 alone already makes
                // executeBindings refresh every view.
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
        boolean variableSet = true;
        // Only the data variable belongs to this layout. Any other id returns false, and a value
        // of the wrong type makes the cast throw ClassCastException.
        if (BR.data == variableId) {
            setData((com.zenrifen.kuaishu.bean.AdBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zenrifen.kuaishu.bean.AdBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change cannot slip between the read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together. A setter called during or after this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCoverImg = null;
        java.lang.String dataTitleJavaLangString = null;
        java.lang.String dataViewNumTvCountAndroidStringPeopleReadDataViewNumJavaLangString = null;
        com.zenrifen.kuaishu.bean.AdBean data = mData;
        int dataViewNum = 0;
        java.lang.String dataCreateTimeSubstring016 = null;
        java.lang.String dataCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the strings null and the count 0. The views are still
                // updated, so a recycled row is cleared rather than left showing old values.
                if (data != null) {
                    // read data.coverImg
                    dataCoverImg = data.getCoverImg();
                    // read data.title
                    dataTitleJavaLangString = data.getTitle();
                    // read data.viewNum
                    dataViewNum = data.getViewNum();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                }


                // read Utils.formatNum(data.viewNum)
                dataViewNumTvCountAndroidStringPeopleReadDataViewNumJavaLangString = Utils.formatNum(dataViewNum)
                    + "\u4eba\u6d4f\u89c8";
            // Only the first 16 characters of createTime are shown; a 19-character value, for
            // example, loses its last 3. A non-null string shorter than 16 characters makes
            // substring throw StringIndexOutOfBoundsException.
            if(dataCreateTime != null) {
                // read data.createTime.substring(0, 16)
                dataCreateTimeSubstring016 = dataCreateTime.substring(0, 16);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenrifen.kuaishu.configure.MyBindAdapter.setImageUrl(this.imgPic, dataCoverImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, dataViewNumTvCountAndroidStringPeopleReadDataViewNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreateTimeSubstring016);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitleJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
