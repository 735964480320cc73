/*
 * Binds the edit-user layout to a user bean, a showAdd flag and a click handler. Setters, and
 * change notices from the observed user, set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock. It then reads only the user
 * properties whose bits are set and pushes them into the text views, the head image and the
 * visibility of the add-only rows. Ten click listeners, created with source ids 1 to 10, all go
 * through _internalCallbackOnClick to whichever event handler is current when the click arrives.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrifen.kuaishu.BR;
import com.zenrifen.kuaishu.R;

public class ActivityEditUserBindingImpl extends ActivityEditUserBinding implements com.zenrifen.kuaishu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get slots 21 to 24, after the tagged views
        // in slots 0 to 20, which is why mapBindings is asked for 25 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 21);
        sViewsWithIds.put(R.id.refreshLayout, 22);
        sViewsWithIds.put(R.id.ll_head, 23);
        sViewsWithIds.put(R.id.btn_swutch, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The unnamed views in slots 11, 14 and 17 are kept only so their visibility can follow
     * showAdd.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.view.View mboundView17;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each listener keeps the source id it is given in the constructor, from mCallback61 with id 1
     * to mCallback70 with id 10. executeBindings attaches them to the ten clickable views on the
     * full pass.
     */
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback61;

    public ActivityEditUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the array: tagged views go to their tag index,
        // and the id-only views go to the slot given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the one observed slot that setUser registers as slot
        // 0. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (com.suke.widget.SwitchButton) bindings[24]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[22]
            , (com.zenrifen.kuaishu.widget.TitleView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the binding marker the layout left on the view once the view
        // has been mapped into a field.
        this.btnSubmit.setTag(null);
        this.imgHead.setTag(null);
        this.llAddress.setTag(null);
        this.llClass.setTag(null);
        this.llDay.setTag(null);
        this.llDefault.setTag(null);
        this.llName.setTag(null);
        this.llRelation.setTag(null);
        this.llSchool.setTag(null);
        this.llSex.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.tvAddress.setTag(null);
        this.tvClass.setTag(null);
        this.tvDay.setTag(null);
        this.tvName.setTag(null);
        this.tvRelation.setTag(null);
        this.tvSchool.setTag(null);
        this.tvSex.setTag(null);
        // Links this binding to the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback67 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 7);
        // The listeners are built before invalidateAll, so the first full pass has them ready to
        // attach.
        mCallback62 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 2);
        mCallback70 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 10);
        mCallback68 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 8);
        mCallback63 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 3);
        mCallback69 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 9);
        mCallback65 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 5);
        mCallback64 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 4);
        mCallback66 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 6);
        mCallback61 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings with only the full-pass bit 0x1000 set, which fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits. That is enough, because 0x1000 is part of
                // every mask tested in executeBindings and so forces every read and view update.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter and returns false for ids this layout does not
        // declare. A wrong type throws ClassCastException, and a null showAdd throws
        // NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (BR.showAdd == variableId) {
            setShowAdd((boolean) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.zenrifen.kuaishu.listener.OnClickListener) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.zenrifen.kuaishu.bean.OtherUser) variable);
        }
        else if (BR.logo == variableId) {
            setLogo((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass recompute visibility. notifyPropertyChanged informs observers of
     * this binding, and requestRebind schedules executeBindings.
     */
    public void setShowAdd(boolean ShowAdd) {
        this.mShowAdd = ShowAdd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showAdd);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is set, but no view update tests it. The click callbacks read mEvent when a click
     * arrives, so a new handler takes effect on the next click without the listeners being
     * reattached.
     */
    public void setEvent(@Nullable com.zenrifen.kuaishu.listener.OnClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public void setUser(@Nullable com.zenrifen.kuaishu.bean.OtherUser User) {
        // Moves the change listener in local slot 0 from the previous user to this one, so its
        // property notices come back through onFieldChange. Bit 0x1 then refreshes every
        // user-derived view on the next pass.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setLogo(@Nullable String Logo) {
        this.mLogo = Logo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; notices from any other slot report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.zenrifen.kuaishu.bean.OtherUser) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each notified property its own bit, so the next pass rewrites only the matching view.
     * For example, a birthday notice sets 0x80, which matches only mask 0x1081, so only tvDay is
     * rewritten. BR._all sets the user bit, which every user mask contains. Returning true makes
     * the base class schedule a rebind; an unknown property returns false.
     */
    private boolean onChangeUser(com.zenrifen.kuaishu.bean.OtherUser User, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.memberPhotoUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.memberName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.gender) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.birthday) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.relationship) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.addressDetail) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.childSchoolName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.childClass) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock. Changes that arrive during
            // this pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showAdd = mShowAdd;
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
        java.lang.String userMemberName = null;
        java.lang.String userChildSchoolName = null;
        com.zenrifen.kuaishu.bean.OtherUser user = mUser;
        java.lang.String userChildClass = null;
        java.lang.String relationShipUserRelationship = null;
        java.lang.String gender = null;
        java.lang.String addressDetail = null;
        java.lang.String birthday = null;
        java.lang.String memberPhotoUrl = null;
        int showAddViewVISIBLEViewGONE = 0;

        // Visibility is recomputed on the full pass or after showAdd changes. The VISIBLE or GONE
        // result is applied further down under the same mask.
        if ((dirtyFlags & 0x1002L) != 0) {



                if (showAdd) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }

                // read showAdd ? View.VISIBLE : View.GONE
                showAddViewVISIBLEViewGONE = (showAdd ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x1ff1 combines the user bit, the eight user-property bits and the full-pass bit, so no
        // user reads happen when only showAdd or event changed. Each inner mask pairs one property
        // bit with 0x1 and 0x1000; a memberName notice (0x20) matches only 0x1021. When user is
        // null, the strings stay null and the text views are given null.
        if ((dirtyFlags & 0x1ff1L) != 0) {



                if ((dirtyFlags & 0x1401L) != 0) {
                        if (user != null) {
                            // read user.childSchoolName
                            userChildSchoolName = user.getChildSchoolName();
                        }
                }
                if ((dirtyFlags & 0x1081L) != 0) {
                        if (user != null) {
                            // read user.birthday
                            birthday = user.getBirthday();
                        }
                }
                if ((dirtyFlags & 0x1021L) != 0) {
                        if (user != null) {
                            // read user.memberName
                            userMemberName = user.getMemberName();
                        }
                }
                // The conversion through Utils.getRelationshipString runs even when user is null,
                // and is handed null in that case.
                if ((dirtyFlags & 0x1101L) != 0) {



                        if (user != null) {
                            // read user.relationship
                            relationShipUserRelationship = user.getRelationship();
                        }
                        // read Utils.getRelationshipString(user.relationship)
                        relationShipUserRelationship = com.zenrifen.kuaishu.util.Utils.getRelationshipString(relationShipUserRelationship);
                }
                if ((dirtyFlags & 0x1801L) != 0) {
                        if (user != null) {
                            // read user.childClass
                            userChildClass = user.getChildClass();
                        }
                }
                if ((dirtyFlags & 0x1201L) != 0) {
                        if (user != null) {
                            // read user.addressDetail
                            addressDetail = user.getAddressDetail();
                        }
                }
                if ((dirtyFlags & 0x1011L) != 0) {
                        if (user != null) {
                            // read user.memberPhotoUrl
                            memberPhotoUrl = user.getMemberPhotoUrl();
                        }
                }
                // As with relationship, Utils.getSexString runs even when user is null and then
                // receives null.
                if ((dirtyFlags & 0x1041L) != 0) {



                        if (user != null) {
                            // read user.gender
                            gender = user.getGender();
                        }
                        // read Utils.getSexString(user.gender)
                        gender = com.zenrifen.kuaishu.util.Utils.getSexString(gender);
                }
        }
        // Listeners are attached only on the full pass, since the listener objects are fixed at
        // construction. The ids map as imgHead 1, llName 2, llSex 3, llDay 4, llRelation 5,
        // llDefault 6, llAddress 7, llSchool 8, llClass 9 and btnSubmit 10.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback70);
            this.imgHead.setOnClickListener(mCallback61);
            this.llAddress.setOnClickListener(mCallback67);
            this.llClass.setOnClickListener(mCallback69);
            this.llDay.setOnClickListener(mCallback64);
            this.llDefault.setOnClickListener(mCallback66);
            this.llName.setOnClickListener(mCallback62);
            this.llRelation.setOnClickListener(mCallback65);
            this.llSchool.setOnClickListener(mCallback68);
            this.llSex.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            // The photo URL goes through MyBindAdapter.setHeadImageUrl; when user is null it is
            // called with null.
            com.zenrifen.kuaishu.configure.MyBindAdapter.setHeadImageUrl(this.imgHead, memberPhotoUrl);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            // With showAdd false, the address, class and school rows and the three unnamed views
            // become GONE and take no space in the layout.
            this.llAddress.setVisibility(showAddViewVISIBLEViewGONE);
            this.llClass.setVisibility(showAddViewVISIBLEViewGONE);
            this.llSchool.setVisibility(showAddViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(showAddViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(showAddViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(showAddViewVISIBLEViewGONE);
        }
        // Each text view is rewritten only when its own property bit, the user bit or the
        // full-pass bit is set.
        if ((dirtyFlags & 0x1201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, addressDetail);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClass, userChildClass);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, birthday);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userMemberName);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelation, relationShipUserRelationship);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchool, userChildSchoolName);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, gender);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the callbacks 1 to 10 are bound to views
        if (sourceId < 1 || sourceId > 10) {
            // Ids outside 1 to 10 are dropped before mEvent is read.
            return;
        }
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;


        // mEvent is copied to a local first, so a concurrent setEvent cannot null it between the
        // check and the call.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            // sourceId is not passed on, so the handler must tell clicks apart by the view it
            // receives. A click that arrives while no handler is set is dropped.
            event.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): showAdd
        flag 2 (0x4L): event
        flag 4 (0x10L): user.memberPhotoUrl
        flag 5 (0x20L): user.memberName
        flag 6 (0x40L): user.gender
        flag 7 (0x80L): user.birthday
        flag 8 (0x100L): user.relationship
        flag 9 (0x200L): user.addressDetail
        flag 10 (0x400L): user.childSchoolName
        flag 11 (0x800L): user.childClass
        flag 12 (0x1000L): null
        flag 13 (0x2000L): showAdd?View.VISIBLE:View.GONE, showAdd false
        flag 14 (0x4000L): showAdd?View.VISIBLE:View.GONE, showAdd true
    flag mapping end*/
}
