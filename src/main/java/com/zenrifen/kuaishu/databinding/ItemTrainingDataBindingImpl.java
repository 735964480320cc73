/*
 * Implements the item_training_data binding. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears that mask under the
 * lock and updates only imgAllcheck: type drives its visibility, check drives its drawable, and
 * its click listener is attached on a full pass. Clicks run through _internalCallbackOnClick to
 * eventhandler.ItemClick with the current position. mDirtyFlags is the only shared state, guarded
 * by synchronized(this); the comment at its end maps each bit.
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
import com.zenrifen.kuaishu.generated.callback.OnClickListener;

public class ItemTrainingDataBindingImpl extends ItemTrainingDataBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids to slots in the array that mapBindings fills; slots 0 and 1, the root
    // LinearLayout and imgAllcheck, are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_content, 2);
    sViewsWithIds.put(R.id.tv_thistime, 3);
    sViewsWithIds.put(R.id.rv_data, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
    private final android.view.View.OnClickListener mCallback50;

  public ItemTrainingDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, one slot for each index from 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemTrainingDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (www.linwg.org.lib.LCardView) bindings[2]
        , (com.zenrifen.kuaishu.widget.MaxRecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Once mapped, the tags on imgAllcheck and the root are cleared.
    this.imgAllcheck.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback50 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x10 is needed, because every mask tested in executeBindings (0x14, 0x18 and
        // 0x10) contains it, so one pass refreshes visibility, drawable and listener.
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
      setPosition((int) variable);
    }
    else if (BR.type == variableId) {
      setType((java.lang.Boolean) variable);
    }
    else if (BR.check == variableId) {
      setCheck((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEventhandler(@Nullable com.zenrifen.kuaishu.listener.ItemClickEvent Eventhandler) {
    this.mEventhandler = Eventhandler;
    synchronized(this) {
      // No mask in executeBindings tests 0x1, so a new handler redraws nothing; the click callback
      // reads mEventhandler at click time instead.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.eventhandler);
    super.requestRebind();
  }

  @Override
  public void setPosition(int Position) {
    this.mPosition = Position;
    synchronized(this) {
      // Like the handler, position only matters at click time, so the new value is used on the
      // next click without any view update.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  @Override
  public void setType(@Nullable Boolean Type) {
    this.mType = Type;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.type);
    super.requestRebind();
  }

  @Override
  public void setCheck(boolean Check) {
    this.mCheck = Check;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.check);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and zeroed under the lock, so a setter called during this pass sets fresh
    // bits for the next pass rather than losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenrifen.kuaishu.listener.ItemClickEvent eventhandler = mEventhandler;
    int position = mPosition;
    java.lang.Boolean type = mType;
    boolean javaLangBooleanUnboxType = false;
    int typeViewVISIBLEViewGONE = 0;
    boolean check = mCheck;
    android.graphics.drawable.Drawable imgAllcheckCheckDrawableImgAllcheckShapeB1b2b3RoungDrawable = null;

    // 0x14 is the type bit 0x4 plus the full-pass bit 0x10. For example, setType(true) alone
    // leaves 0x4: 0x4 & 0x14 is non-zero, so visibility becomes VISIBLE, while 0x4 & 0x18 is zero,
    // so the drawable is left alone.
    if ((dirtyFlags & 0x14L) != 0) {



        // read safeUnbox(type)
        javaLangBooleanUnboxType = androidx.databinding.ViewDataBinding.safeUnbox(type);
        if((dirtyFlags & 0x14L) != 0) {
            if(javaLangBooleanUnboxType) {
                    // Bits 0x100 and 0x80 record which side of the condition was taken; nothing
                    // later in the method tests them.
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


        // read safeUnbox(type) ? View.VISIBLE : View.GONE
        typeViewVISIBLEViewGONE = ((javaLangBooleanUnboxType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x18 is the check bit 0x8 plus the full-pass bit; true selects img_check and false selects
    // shape_b1b2b3_round_bk.
    if ((dirtyFlags & 0x18L) != 0) {



        if((dirtyFlags & 0x18L) != 0) {
            if(check) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // read check ? @drawable/img_check : @drawable/shape_b1b2b3_round_bk
        imgAllcheckCheckDrawableImgAllcheckShapeB1b2b3RoungDrawable = check ? (getDrawableFromResource(imgAllcheck, R.drawable.img_check)) : (getDrawableFromResource(imgAllcheck, R.drawable.shape_b1b2b3_round_bk));
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // mCallback50 never changes, so it is attached only on a full pass.
        this.imgAllcheck.setOnClickListener(mCallback50);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgAllcheck, imgAllcheckCheckDrawableImgAllcheckShapeB1b2b3RoungDrawable);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        this.imgAllcheck.setVisibility(typeViewVISIBLEViewGONE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // eventhandler != null
    boolean eventhandlerJavaLangObjectNull = false;
    // eventhandler
    com.zenrifen.kuaishu.listener.ItemClickEvent eventhandler = mEventhandler;
    // position
    int position = mPosition;



    eventhandlerJavaLangObjectNull = (eventhandler) != (null);
    // With no handler set, a click does nothing.
    if (eventhandlerJavaLangObjectNull) {




      // Passes the clicked view and the position read at the moment of the click.
      eventhandler.ItemClick(callbackArg_0, position);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): eventhandler
      flag 1 (0x2L): position
      flag 2 (0x4L): type
      flag 3 (0x8L): check
      flag 4 (0x10L): null
      flag 5 (0x20L): check ? @drawable/img_check : @drawable/shape_b1b2b3_round_bk (false)
      flag 6 (0x40L): check ? @drawable/img_check : @drawable/shape_b1b2b3_round_bk (true)
      flag 7 (0x80L): safeUnbox(type) ? View.VISIBLE : View.GONE (false)
      flag 8 (0x100L): safeUnbox(type) ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
