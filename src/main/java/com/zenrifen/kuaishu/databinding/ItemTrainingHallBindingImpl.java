/*
 * Implements the item_training_hall binding. setUser also registers the OtherUser as an observed
 * object, so memberName changes reported by the user set dirty bits through onFieldChange without
 * any setter call. executeBindings takes and clears mDirtyFlags under the lock, then updates only
 * three views: the member name in tvName, the check drawable in mboundView2 and the visibility of
 * the line view mboundView3. imgEdit and tvType are exposed to callers but never written here.
 */
package com.zenrifen.kuaishu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.BR;
import com.zenrifen.kuaishu.R;

public class ItemTrainingHallBindingImpl extends ItemTrainingHallBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only img_edit and tv_type are found by id, in slots 4 and 5; slots 0 to 3 hold the root,
    // tvName, mboundView2 and mboundView3.
    sViewsWithIds.put(R.id.img_edit, 4);
    sViewsWithIds.put(R.id.tv_type, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.view.View mboundView3;

  public ItemTrainingHallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots cover indexes 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemTrainingHallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observable slot is reserved, used as slot 0 for the user.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 appears in every mask tested in executeBindings (0x19, 0x12 and 0x14), so this one
        // bit rebinds all three views.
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
    // Unknown ids return false and leave every field unchanged.
    boolean variableSet = true;
    if (BR.user == variableId) {
      setUser((com.zenrifen.kuaishu.bean.OtherUser) variable);
    }
    else if (BR.showline == variableId) {
      setShowline((java.lang.Boolean) variable);
    }
    else if (BR.check == variableId) {
      setCheck((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setUser(@Nullable com.zenrifen.kuaishu.bean.OtherUser User) {
    // Moves observation slot 0 to the new user, so property changes on it reach onFieldChange;
    // passing null leaves nothing observed.
    updateRegistration(0, User);
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  public void setShowline(@Nullable Boolean Showline) {
    this.mShowline = Showline;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showline);
    super.requestRebind();
  }

  @Override
  public void setCheck(@Nullable Boolean Check) {
    this.mCheck = Check;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.check);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered slot, so any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeUser((com.zenrifen.kuaishu.bean.OtherUser) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUser(com.zenrifen.kuaishu.bean.OtherUser User, int fieldId) {
    // BR._all marks the whole user dirty (0x1) and memberName marks 0x8; any other property
    // returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.memberName) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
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
    java.lang.String userMemberName = null;
    int showlineViewVISIBLEViewGONE = 0;
    com.zenrifen.kuaishu.bean.OtherUser user = mUser;
    java.lang.Boolean showline = mShowline;
    java.lang.Boolean check = mCheck;
    boolean javaLangBooleanUnboxShowline = false;
    boolean javaLangBooleanUnboxCheck = false;
    android.graphics.drawable.Drawable checkMboundView2AndroidDrawableCheckMboundView2AndroidDrawableCheckboxNocheck = null;

    // 0x19 is user 0x1 plus memberName 0x8 plus full pass 0x10. For example, a memberName change
    // sets 0x8, and 0x8 & 0x19 is non-zero, so the name is read again; 0x8 & 0x12 and 0x8 & 0x14
    // are zero, so nothing else is touched.
    if ((dirtyFlags & 0x19L) != 0) {



        // With a null user, userMemberName stays null and that null is what tvName receives.
        if (user != null) {
            // read user.memberName
            userMemberName = user.getMemberName();
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {



        // read safeUnbox(showline)
        javaLangBooleanUnboxShowline = androidx.databinding.ViewDataBinding.safeUnbox(showline);
        if((dirtyFlags & 0x12L) != 0) {
            if(javaLangBooleanUnboxShowline) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        // read safeUnbox(showline) ? View.VISIBLE : View.GONE
        showlineViewVISIBLEViewGONE = ((javaLangBooleanUnboxShowline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x14L) != 0) {



        // read safeUnbox(check)
        javaLangBooleanUnboxCheck = androidx.databinding.ViewDataBinding.safeUnbox(check);
        if((dirtyFlags & 0x14L) != 0) {
            if(javaLangBooleanUnboxCheck) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

        // read safeUnbox(check) ? @drawable/check : @drawable/checkbox_nocheck
        checkMboundView2AndroidDrawableCheckMboundView2AndroidDrawableCheckboxNocheck = javaLangBooleanUnboxCheck ? (getDrawableFromResource(mboundView2, R.drawable.check)) : (getDrawableFromResource(mboundView2, R.drawable.checkbox_nocheck));
    }
    if ((dirtyFlags & 0x14L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, checkMboundView2AndroidDrawableCheckMboundView2AndroidDrawableCheckboxNocheck);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        this.mboundView3.setVisibility(showlineViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Runs for a new user, a memberName change or a full pass.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userMemberName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): showline
      flag 2 (0x4L): check
      flag 3 (0x8L): user.memberName
      flag 4 (0x10L): null
      flag 5 (0x20L): safeUnbox(showline) ? View.VISIBLE : View.GONE (false)
      flag 6 (0x40L): safeUnbox(showline) ? View.VISIBLE : View.GONE (true)
      flag 7 (0x80L): safeUnbox(check) ? @drawable/check : @drawable/checkbox_nocheck (false)
      flag 8 (0x100L): safeUnbox(check) ? @drawable/check : @drawable/checkbox_nocheck (true)
    flag mapping end*/
}
