/*
 * Implements the my-information screen's binding. It keeps a bit mask of what has changed and, on
 * each rebind, copies the user's profile, the showAdd flag and the click listener into the views.
 * Setters and profile change callbacks only set bits and request a rebind. executeBindings then
 * takes and clears the mask under the object lock and updates just the views whose mask bits are
 * set. The user's profile is registered as observable slot 0, so a change to one profile field
 * marks one bit. Eight row click forwarders, built once, all route through
 * _internalCallbackOnClick to the single event listener.
 */
package com.zenrifen.kuaishu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrifen.kuaishu.BR;
import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.bean.User;
import com.zenrifen.kuaishu.configure.MyBindAdapter;
import com.zenrifen.kuaishu.util.Utils;

public class ActivityMyInformationBindingImpl extends ActivityMyInformationBinding implements com.zenrifen.kuaishu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, with their slot in the bindings array:
        // title 17, tv_city 18, tv_address 19. The other slots are filled by mapBindings from the
        // views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.tv_city, 18);
        sViewsWithIds.put(R.id.tv_address, 19);
    }
    // all flags set
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The TextView in slot 11 and the plain View in slot 14 have no public field; their visibility
     * follows showAdd.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView14;
    /**
     * Click forwarders, each carrying a fixed source id that _internalCallbackOnClick switches on:
     * 1 llHead, 2 llName, 3 llSex, 4 llDay, 5 llCity, 6 llAddress, 7 llSchool, 8 llClass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityMyInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 20-slot array, indexed by the number in each view's
        // binding tag or by its entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMyInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the user's profile is observed. The slot numbers must match
        // the layout; a view of another type in a slot fails these casts with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zenrifen.kuaishu.widget.TitleView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags mapBindings read, freeing each view's tag for other use. title,
        // tvCity and tvAddress were found by id and keep theirs.
        this.imgHead.setTag(null);
        this.llAddress.setTag(null);
        this.llCity.setTag(null);
        this.llClass.setTag(null);
        this.llDay.setTag(null);
        this.llHead.setTag(null);
        this.llName.setTag(null);
        this.llSchool.setTag(null);
        this.llSex.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.tvClass.setTag(null);
        this.tvDay.setTag(null);
        this.tvName.setTag(null);
        this.tvSchool.setTag(null);
        this.tvSex.setTag(null);
        // Stores this binding on the root, so a later bind or DataBindingUtil.getBinding on the
        // same view returns it.
        setRootTag(root);
        // listeners
        mCallback25 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 8);
        mCallback23 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 7);
        mCallback22 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.zenrifen.kuaishu.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. It must come after the forwarders are built, since that
        // bind attaches them to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // so the next pass rewrites all views and re-attaches the listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from setEvent, which no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. It returns false for ids this layout does not declare, so callers
        // can tell the variable was ignored.
        if (BR.logo == variableId) {
            setLogo((String) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.zenrifen.kuaishu.listener.OnClickListener) variable);
        }
        else if (BR.showAdd == variableId) {
            setShowAdd((Boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.zenrifen.kuaishu.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogo(@Nullable String Logo) {
        this.mLogo = Logo;
    }
    public void setEvent(@Nullable com.zenrifen.kuaishu.listener.OnClickListener Event) {
        // Bit 0x4 is tested by no mask in executeBindings. The forwarders read mEvent at click
        // time, so a new listener takes effect without redrawing.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public void setShowAdd(@Nullable Boolean ShowAdd) {
        // Bit 0x8 feeds only the 0x808 mask, so only the four showAdd views are updated.
        this.mShowAdd = ShowAdd;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showAdd);
        super.requestRebind();
    }
    public void setUser(@Nullable com.zenrifen.kuaishu.bean.User User) {
        // Bit 0x10 is in the 0xff1 mask and in every profile mask. A new user therefore re-reads
        // the profile, moves the observer to it and refreshes the photo and all five texts.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserUserProfile((com.zenrifen.kuaishu.bean.User.UserProfile) object, fieldId);
        }
        return false;
    }
    // field ids come from the generated BR class
    private boolean onChangeUserUserProfile(com.zenrifen.kuaishu.bean.User.UserProfile UserUserProfile, int fieldId) {
        // BR._all means the whole profile changed. Bit 0x1 sits in every profile mask, so all six
        // profile bindings refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userPhotoUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.gender) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.birthday) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.childSchoolName) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.childClass) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Other profile fields have no view here; false means no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the mask under the lock. A change that arrives while views are being
        // set adds fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass sees the same values.
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;
        java.lang.Boolean showAdd = mShowAdd;
        User user = mUser;
        int showAddViewVISIBLEViewGONE = 0;
        boolean showAddBoolean = false;
        User.UserProfile userUserProfile = null;
        java.lang.String userUserProfileSexString = null;
        java.lang.String userUserProfileUserPhotoUrl = null;
        java.lang.String userUserProfileChildSchoolName = null;
        java.lang.String userUserProfileNickname = null;
        java.lang.String userUserProfileChildClass = null;
        java.lang.String userUserProfileBirthday = null;

        // 0x808 means a full rebind (0x800) or a showAdd change (0x8). safeUnbox turns null into
        // false, so null or FALSE gives GONE and TRUE gives VISIBLE.
        if ((dirtyFlags & 0x808L) != 0) {

                // read safeUnbox(showAdd)
                showAddBoolean = ViewDataBinding.safeUnbox(showAdd);
                if (showAddBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // read showAdd ? View.VISIBLE : View.GONE
                showAddViewVISIBLEViewGONE = showAddBoolean ? View.VISIBLE : View.GONE;
        }
        // 0xff1 covers the user bit, every profile bit and the full-rebind bit; each of them
        // forces the profile to be re-read and re-registered.
        if ((dirtyFlags & 0xff1L) != 0) {

                if (user != null) {
                    // read user.userProfile
                    userUserProfile = user.getUserProfile();
                }
                // Moves the slot-0 observer to the current profile. With no user, or a user
                // without a profile, the null leaves nothing observed.
                updateRegistration(0, userUserProfile);

                // With no profile, getSexString still runs with 0, so tvSex gets whatever text it
                // returns for 0 rather than null.
                if ((dirtyFlags & 0x891L) != 0) {
                        // read Utils.getSexString(user.userProfile.gender), 0 without a profile
                        userUserProfileSexString = Utils.getSexString(userUserProfile != null ? userUserProfile.getGender() : 0);
                }
                // The other fields stay null when the profile is null, which clears their views.
                // For example, a nickname change sets 0x40: 0x40 & 0x851 is nonzero but 0x40 &
                // 0x831 is zero, so only the nickname is read and only tvName is rewritten.
                if ((dirtyFlags & 0x831L) != 0 && userUserProfile != null) {
                        userUserProfileUserPhotoUrl = userUserProfile.getUserPhotoUrl();
                }
                if ((dirtyFlags & 0xa11L) != 0 && userUserProfile != null) {
                        userUserProfileChildSchoolName = userUserProfile.getChildSchoolName();
                }
                if ((dirtyFlags & 0x851L) != 0 && userUserProfile != null) {
                        userUserProfileNickname = userUserProfile.getNickname();
                }
                if ((dirtyFlags & 0xc11L) != 0 && userUserProfile != null) {
                        userUserProfileChildClass = userUserProfile.getChildClass();
                }
                if ((dirtyFlags & 0x911L) != 0 && userUserProfile != null) {
                        userUserProfileBirthday = userUserProfile.getBirthday();
                }
        }
        // The photo goes through MyBindAdapter.setHeadImageUrl, which receives null when there is
        // no profile.
        if ((dirtyFlags & 0x831L) != 0) {
            MyBindAdapter.setHeadImageUrl(this.imgHead, userUserProfileUserPhotoUrl);
        }
        // Listeners attach only on a full rebind. They stay valid because the forwarders look up
        // mEvent on each click.
        if ((dirtyFlags & 0x800L) != 0) {
            this.llAddress.setOnClickListener(mCallback23);
            this.llCity.setOnClickListener(mCallback22);
            this.llClass.setOnClickListener(mCallback25);
            this.llDay.setOnClickListener(mCallback21);
            this.llHead.setOnClickListener(mCallback18);
            this.llName.setOnClickListener(mCallback19);
            this.llSchool.setOnClickListener(mCallback24);
            this.llSex.setOnClickListener(mCallback20);
        }
        // llClass, llSchool and the unnamed views in slots 11 and 14 share one visibility value.
        if ((dirtyFlags & 0x808L) != 0) {
            this.llClass.setVisibility(showAddViewVISIBLEViewGONE);
            this.llSchool.setVisibility(showAddViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(showAddViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(showAddViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText skips the update when the new text equals the current
        // one.
        if ((dirtyFlags & 0xc11L) != 0) {
            TextViewBindingAdapter.setText(this.tvClass, userUserProfileChildClass);
        }
        if ((dirtyFlags & 0x911L) != 0) {
            TextViewBindingAdapter.setText(this.tvDay, userUserProfileBirthday);
        }
        if ((dirtyFlags & 0x851L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, userUserProfileNickname);
        }
        if ((dirtyFlags & 0xa11L) != 0) {
            TextViewBindingAdapter.setText(this.tvSchool, userUserProfileChildSchoolName);
        }
        if ((dirtyFlags & 0x891L) != 0) {
            TextViewBindingAdapter.setText(this.tvSex, userUserProfileSexString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.zenrifen.kuaishu.listener.OnClickListener event = mEvent;



        // Every source id does the same thing: it forwards the clicked view to the event listener,
        // or drops the click when no listener is set. The id is not passed on, so the listener
        // tells the rows apart by the view it receives.
        switch(sourceId) {
            case 8: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
