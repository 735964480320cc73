/*
 * Binds one OtherUser and a boolean `type` flag onto a member list row: check image, avatar, name,
 * school, class and a default marker. Setters and bean property callbacks OR bits into mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits,
 * then recomputes and pushes only the view values whose bits are set. The user bean is observed
 * through local field slot 0, registered in setUser, so a single property change reaches
 * onChangeUser and marks one narrow bit. Bit 0x80 means "everything" and is set by invalidateAll.
 */
package com.zenrifen.kuaishu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.BR;
import com.zenrifen.kuaishu.R;

public class ItemMemberManagementBindingImpl extends ItemMemberManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are given array slots 7 to 11, after the
        // expression-bound slots 0 to 6, so that mapBindings can place them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_delete, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.ll_name, 9);
        sViewsWithIds.put(R.id.tv_age, 10);
        sViewsWithIds.put(R.id.tv_identity, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMemberManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-entry array covering slots 0
        // to 11, using layout tags and the id table above; the private constructor then unpacks
        // that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMemberManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only user, at slot 0. The casts must
        // follow the superclass constructor's parameter order, so each slot lands in the matching
        // public view field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (www.linwg.org.lib.LCardView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.imgCheck.setTag(null);
        this.imgHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClass.setTag(null);
        this.tvDefault.setTag(null);
        this.tvName.setTag(null);
        this.tvSchool.setTag(null);
        setRootTag(root);
        // Forces a complete first bind, because 0x80 matches every mask tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the state becomes exactly "all stale". For example,
                // 0x80 & 0x81 and 0x80 & 0x82 are both nonzero, so every view block runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidation until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than user and type return false and leave the binding untouched.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.zenrifen.kuaishu.bean.OtherUser) variable);
        }
        else if (BR.type == variableId) {
            // The Boolean is unboxed into setType(boolean), so passing null here throws a
            // NullPointerException.
            setType((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.zenrifen.kuaishu.bean.OtherUser User) {
        // Moves the slot 0 listener from the previous user to the new one, so later bean property
        // changes arrive at onFieldChange case 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 appears in every user-derived mask (0x81, 0xa1, 0xc1, 0x91, 0x89, 0x85), so
            // a new user refreshes all of those views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setType(boolean Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x82, so changing type touches nothing but imgCheck
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.zenrifen.kuaishu.bean.OtherUser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.zenrifen.kuaishu.bean.OtherUser User, int fieldId) {
        // A whole-object change is treated like a new user (0x1). Each named property sets its own
        // bit, for example memberName gives 0x8, which only mask 0x89 (tvName) picks up. isDefault
        // and is_check have no bit of their own, so they refresh only through _all, setUser or
        // invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.memberPhotoUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.memberName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.childSchoolName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.relationship) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.childClass) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unlisted property ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. Changes that arrive during this
            // pass set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrifen.kuaishu.bean.OtherUser user = mUser;
        boolean type = mType;
        int typeViewVISIBLEViewGONE = 0;
        java.lang.String userMemberName = null;
        int userIsDefaultEquals1ViewVISIBLEViewGONE = 0;
        java.lang.String tvSchoolAndroidStringTvSchoolUserChildSchoolName = null;
        int userRelationshipEquals2ViewVISIBLEViewGONE = 0;
        java.lang.String tvClassAndroidStringTvClassUserChildClass = null;
        java.lang.String userRelationship = null;
        java.lang.String userChildSchoolName = null;
        boolean userIsDefaultEquals1 = false;
        java.lang.String userChildClass = null;
        java.lang.String tvSchoolAndroidStringTvSchool = null;
        boolean userRelationshipEquals2 = false;
        java.lang.String userMemberPhotoUrl = null;
        boolean userIs_check = false;
        java.lang.String userIsDefault = null;
        android.graphics.drawable.Drawable imgCheckAndroidDrawableImgCheckImgCheckAndroidDrawableShapeB1B2B3RoundBk = null;
        java.lang.String tvClassAndroidStringTvClass = null;

        // Runs for a new user, a whole-object change or a full invalidation, and recomputes the
        // check drawable and the default marker.
        if ((dirtyFlags & 0x81L) != 0) {
                // With a null user the defaults stand: is_check stays false, giving the
                // shape_b1b2b3_round_bk drawable, and tvDefault becomes GONE.
                if (user != null) {
                    // read user.isDefault()
                    userIsDefault = user.isDefault();
                    // read user.is_check()
                    userIs_check = user.is_check();
                }
            if((dirtyFlags & 0x81L) != 0) {
                if(userIs_check) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read user.isDefault().equals("1")
                if (userIsDefault != null) {
                    // Only the exact string "1" shows tvDefault; a null or any other value leaves
                    // it GONE.
                    userIsDefaultEquals1 = userIsDefault.equals("1");
                }
            if((dirtyFlags & 0x81L) != 0) {
                if(userIsDefaultEquals1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read userIs_check ? @drawable/img_check : @drawable/shape_b1b2b3_round_bk
                imgCheckAndroidDrawableImgCheckImgCheckAndroidDrawableShapeB1B2B3RoundBk = ((userIs_check) ? getDrawableFromResource(imgCheck, R.drawable.img_check) : getDrawableFromResource(imgCheck, R.drawable.shape_b1b2b3_round_bk));
                // read userIsDefaultEquals1 ? View.VISIBLE : View.GONE
                userIsDefaultEquals1ViewVISIBLEViewGONE = ((userIsDefaultEquals1) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xa1 covers relationship (0x20), user and all. A relationship of exactly "2" shows
        // both tvClass and tvSchool; null or anything else hides both.
        if ((dirtyFlags & 0xa1L) != 0) {
                if (user != null) {
                    // read user.getRelationship()
                    userRelationship = user.getRelationship();
                }


                // read user.getRelationship().equals("2")
                if (userRelationship != null) {
                    userRelationshipEquals2 = userRelationship.equals("2");
                }
            if((dirtyFlags & 0xa1L) != 0) {
                if(userRelationshipEquals2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read userRelationship.equals("2") ? View.VISIBLE : View.GONE
                userRelationshipEquals2ViewVISIBLEViewGONE = ((userRelationshipEquals2) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xc1 covers childClass (0x40). The tv_class resource text is prefixed; a null
        // class, or a null user, appends the text "null" through string concatenation.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (user != null) {
                    // read user.getChildClass()
                    userChildClass = user.getChildClass();
                }


                // read @string/tv_class
                tvClassAndroidStringTvClass = tvClass.getResources().getString(R.string.tv_class);
                // read @string/tv_class + user.getChildClass()
                tvClassAndroidStringTvClassUserChildClass = tvClassAndroidStringTvClass + userChildClass;
        }
        // Mask 0x91 covers childSchoolName (0x10) and builds "tv_school text + school name" the
        // same way, including the "null" suffix when the value is absent.
        if ((dirtyFlags & 0x91L) != 0) {
                if (user != null) {
                    // read user.getChildSchoolName()
                    userChildSchoolName = user.getChildSchoolName();
                }


                // read @string/tv_school
                tvSchoolAndroidStringTvSchool = tvSchool.getResources().getString(R.string.tv_school);
                // read @string/tv_school + user.getChildSchoolName()
                tvSchoolAndroidStringTvSchoolUserChildSchoolName = tvSchoolAndroidStringTvSchool + userChildSchoolName;
        }
        // Mask 0x89 covers memberName; with a null user, tvName is set to null text.
        if ((dirtyFlags & 0x89L) != 0) {
                if (user != null) {
                    // read user.getMemberName()
                    userMemberName = user.getMemberName();
                }
        }
        // Mask 0x85 covers memberPhotoUrl; with a null user, the URL passed on is null.
        if ((dirtyFlags & 0x85L) != 0) {
                if (user != null) {
                    // read user.getMemberPhotoUrl()
                    userMemberPhotoUrl = user.getMemberPhotoUrl();
                }
        }
        // Mask 0x82 covers type or all: true shows imgCheck, false makes it GONE.
        if ((dirtyFlags & 0x82L) != 0) {
            if((dirtyFlags & 0x82L) != 0) {
                if(type) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                    // read type ? View.VISIBLE : View.GONE
                    typeViewVISIBLEViewGONE = ((type) ? (View.VISIBLE) : (View.GONE));
        }

        // The apply phase reuses the same masks, so views whose inputs did not change are not
        // written again.
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCheck, imgCheckAndroidDrawableImgCheckImgCheckAndroidDrawableShapeB1B2B3RoundBk);
            this.tvDefault.setVisibility(userIsDefaultEquals1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.imgCheck.setVisibility(typeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Passes the avatar URL, possibly null, and 0 to the app's setImageUrl adapter for
            // imgHead.
            com.zenrifen.kuaishu.configure.MyBindAdapter.setImageUrl(this.imgHead, userMemberPhotoUrl, 0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClass, tvClassAndroidStringTvClassUserChildClass);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // tvClass and tvSchool share one visibility, both driven by relationship equal to "2".
            this.tvClass.setVisibility(userRelationshipEquals2ViewVISIBLEViewGONE);
            this.tvSchool.setVisibility(userRelationshipEquals2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userMemberName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchool, tvSchoolAndroidStringTvSchoolUserChildSchoolName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
