/*
 * Declares the view references and bindable variables for the member-management item layout, plus
 * static factories that inflate that layout or attach to an existing view. The layout's eleven
 * views cover a head image, check and delete icons, a card container, a name row and six text
 * views. Its two variables are a nullable OtherUser and a primitive boolean type. Setters are
 * abstract, so the subclass records changes and redraws, while the getters return the stored
 * fields.
 */
package com.zenrifen.kuaishu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrifen.kuaishu.R;
import com.zenrifen.kuaishu.bean.OtherUser;
import com.facebook.drawee.view.SimpleDraweeView;

import www.linwg.org.lib.LCardView;

public abstract class ItemMemberManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final SimpleDraweeView imgHead;

  /**
   * The card container is an LCardView, not a platform layout, so the view found in that slot must
   * be of that type or the subclass's cast fails.
   */
  @NonNull
  public final LCardView llContent;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  /**
   * Nullable user whose fields the subclass shows in the views.
   */
  @Bindable
  protected OtherUser mUser;

  /**
   * A primitive boolean, unlike a boxed Boolean it cannot be null and is false until setType is
   * called.
   */
  @Bindable
  protected boolean mType;

  /**
   * Views arrive in this fixed order from the subclass and are stored as given; swapping two
   * parameters of the same type would bind the wrong view without any error.
   */
  protected ItemMemberManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, ImageView imgDelete, SimpleDraweeView imgHead, LCardView llContent,
      LinearLayout llName, TextView tvAge, TextView tvClass, TextView tvDefault, TextView tvIdentity,
      TextView tvName, TextView tvSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.imgDelete = imgDelete;
    this.imgHead = imgHead;
    this.llContent = llContent;
    this.llName = llName;
    this.tvAge = tvAge;
    this.tvClass = tvClass;
    this.tvDefault = tvDefault;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
  }

  public abstract void setUser(@Nullable OtherUser User);

  @Nullable
  public OtherUser getUser() {
    return mUser;
  }

  public abstract void setType(boolean Type);

  public boolean getType() {
    return mType;
  }

  @NonNull
  public static ItemMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberManagementBinding>inflateInternal(inflater, R.layout.item_member_management, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container until it is added.
    return ViewDataBinding.<ItemMemberManagementBinding>inflateInternal(inflater, R.layout.item_member_management, null, false, component);
  }

  public static ItemMemberManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or creates the binding for a view already inflated from the member-management
    // layout. The cast fails for any other layout.
    return (ItemMemberManagementBinding)bind(component, view, R.layout.item_member_management);
  }
}
