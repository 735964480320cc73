package com.zenrifen.kuaishu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenrifen.kuaishu.databinding.ActivityAboutBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityAccountSecurityBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityChangeUserBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityCreatePasswordBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityEditOneTextBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityEditPasswordBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityEditUserBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityFeedbackBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityForgetPasswordBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityGuideBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityHomeBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityLoginBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityMemberManagementBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityMyInformationBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityPicShowBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityPrivacyBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityRopeSkippingBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivitySetingBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityTrainingDataBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityTrainingDataDetailBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityTrainingHallBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityTrainingTipsBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityVideoPlayBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityWebViewBindingImpl;
import com.zenrifen.kuaishu.databinding.ActivityWelBindingImpl;
import com.zenrifen.kuaishu.databinding.FragmentCalendarDialogBindingImpl;
import com.zenrifen.kuaishu.databinding.FragmentForgetInputCodeBindingImpl;
import com.zenrifen.kuaishu.databinding.FragmentForgetInputPhoneBindingImpl;
import com.zenrifen.kuaishu.databinding.FragmentMeBindingImpl;
import com.zenrifen.kuaishu.databinding.FragmentRoomBindingImpl;
import com.zenrifen.kuaishu.databinding.FragmentShareDialogBindingImpl;
import com.zenrifen.kuaishu.databinding.FragmentStatisticBindingImpl;
import com.zenrifen.kuaishu.databinding.FragmentVideoPlayBindingImpl;
import com.zenrifen.kuaishu.databinding.ItemAccountSecurityBindingImpl;
import com.zenrifen.kuaishu.databinding.ItemChangeUserBindingImpl;
import com.zenrifen.kuaishu.databinding.ItemFeedbackBindingImpl;
import com.zenrifen.kuaishu.databinding.ItemInformationBindingImpl;
import com.zenrifen.kuaishu.databinding.ItemItemTrainingDataBindingImpl;
import com.zenrifen.kuaishu.databinding.ItemMemberManagementBindingImpl;
import com.zenrifen.kuaishu.databinding.ItemPopChoseBindingImpl;
import com.zenrifen.kuaishu.databinding.ItemSchoolBindingImpl;
import com.zenrifen.kuaishu.databinding.ItemSetListBindingImpl;
import com.zenrifen.kuaishu.databinding.ItemTrainingDataBindingImpl;
import com.zenrifen.kuaishu.databinding.ItemTrainingHallBindingImpl;
import com.zenrifen.kuaishu.databinding.ItemTrainrecordBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout, known by its root tag, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITY_ABOUT = 1;

  private static final int LAYOUT_ACTIVITY_ACCOUNT_SECURITY = 2;

  private static final int LAYOUT_ACTIVITY_CHANGE_USER = 3;

  private static final int LAYOUT_ACTIVITY_CREATE_PASSWORD = 4;

  private static final int LAYOUT_ACTIVITY_EDIT_ONE_TEXT = 5;

  private static final int LAYOUT_ACTIVITY_EDIT_PASSWORD = 6;

  private static final int LAYOUT_ACTIVITY_EDIT_USER = 7;

  private static final int LAYOUT_ACTIVITY_FEEDBACK = 8;

  private static final int LAYOUT_ACTIVITY_FORGET_PASSWORD = 9;

  private static final int LAYOUT_ACTIVITY_GUIDE = 10;

  private static final int LAYOUT_ACTIVITY_HOME = 11;

  private static final int LAYOUT_ACTIVITY_LOGIN = 12;

  private static final int LAYOUT_ACTIVITY_MEMBER_MANAGEMENT = 13;

  private static final int LAYOUT_ACTIVITY_MY_INFORMATION = 14;

  private static final int LAYOUT_ACTIVITY_PIC_SHOW = 15;

  private static final int LAYOUT_ACTIVITY_PRIVACY = 16;

  private static final int LAYOUT_ACTIVITY_ROPE_SKIPPING = 17;

  private static final int LAYOUT_ACTIVITY_SETING = 18;

  private static final int LAYOUT_ACTIVITY_TRAINING_DATA = 19;

  private static final int LAYOUT_ACTIVITY_TRAINING_DATA_DETAIL = 20;

  private static final int LAYOUT_ACTIVITY_TRAINING_HALL = 21;

  private static final int LAYOUT_ACTIVITY_TRAINING_TIPS = 22;

  private static final int LAYOUT_ACTIVITY_VIDEO_PLAY = 23;

  private static final int LAYOUT_ACTIVITY_WEB_VIEW = 24;

  private static final int LAYOUT_ACTIVITY_WEL = 25;

  private static final int LAYOUT_FRAGMENT_CALENDAR_DIALOG = 26;

  private static final int LAYOUT_FRAGMENT_FORGET_INPUT_CODE = 27;

  private static final int LAYOUT_FRAGMENT_FORGET_INPUT_PHONE = 28;

  private static final int LAYOUT_FRAGMENT_ME = 29;

  private static final int LAYOUT_FRAGMENT_ROOM = 30;

  private static final int LAYOUT_FRAGMENT_SHARE_DIALOG = 31;

  private static final int LAYOUT_FRAGMENT_STATISTIC = 32;

  private static final int LAYOUT_FRAGMENT_VIDEO_PLAY = 33;

  private static final int LAYOUT_ITEM_ACCOUNT_SECURITY = 34;

  private static final int LAYOUT_ITEM_CHANGE_USER = 35;

  private static final int LAYOUT_ITEM_FEEDBACK = 36;

  private static final int LAYOUT_ITEM_INFORMATION = 37;

  private static final int LAYOUT_ITEM_ITEM_TRAINING_DATA = 38;

  private static final int LAYOUT_ITEM_MEMBER_MANAGEMENT = 39;

  private static final int LAYOUT_ITEM_POP_CHOSE = 40;

  private static final int LAYOUT_ITEM_SCHOOL = 41;

  private static final int LAYOUT_ITEM_SET_LIST = 42;

  private static final int LAYOUT_ITEM_TRAINING_DATA = 43;

  private static final int LAYOUT_ITEM_TRAINING_HALL = 44;

  private static final int LAYOUT_ITEM_TRAINRECORD = 45;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_about, LAYOUT_ACTIVITY_ABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_account_security, LAYOUT_ACTIVITY_ACCOUNT_SECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_change_user, LAYOUT_ACTIVITY_CHANGE_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_create_password, LAYOUT_ACTIVITY_CREATE_PASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_edit_one_text, LAYOUT_ACTIVITY_EDIT_ONE_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_edit_password, LAYOUT_ACTIVITY_EDIT_PASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_edit_user, LAYOUT_ACTIVITY_EDIT_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_feedback, LAYOUT_ACTIVITY_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_forget_password, LAYOUT_ACTIVITY_FORGET_PASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_guide, LAYOUT_ACTIVITY_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_home, LAYOUT_ACTIVITY_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_member_management, LAYOUT_ACTIVITY_MEMBER_MANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_my_information, LAYOUT_ACTIVITY_MY_INFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_pic_show, LAYOUT_ACTIVITY_PIC_SHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_privacy, LAYOUT_ACTIVITY_PRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_rope_skipping, LAYOUT_ACTIVITY_ROPE_SKIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_seting, LAYOUT_ACTIVITY_SETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_training_data, LAYOUT_ACTIVITY_TRAINING_DATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_training_data_detail, LAYOUT_ACTIVITY_TRAINING_DATA_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_training_hall, LAYOUT_ACTIVITY_TRAINING_HALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_training_tips, LAYOUT_ACTIVITY_TRAINING_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_video_play, LAYOUT_ACTIVITY_VIDEO_PLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_web_view, LAYOUT_ACTIVITY_WEB_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.activity_wel, LAYOUT_ACTIVITY_WEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.fragment_calendar_dialog, LAYOUT_FRAGMENT_CALENDAR_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.fragment_forget_input_code, LAYOUT_FRAGMENT_FORGET_INPUT_CODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.fragment_forget_input_phone, LAYOUT_FRAGMENT_FORGET_INPUT_PHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.fragment_me, LAYOUT_FRAGMENT_ME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.fragment_room, LAYOUT_FRAGMENT_ROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.fragment_share_dialog, LAYOUT_FRAGMENT_SHARE_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.fragment_statistic, LAYOUT_FRAGMENT_STATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.fragment_video_play, LAYOUT_FRAGMENT_VIDEO_PLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.item_account_security, LAYOUT_ITEM_ACCOUNT_SECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.item_change_user, LAYOUT_ITEM_CHANGE_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.item_feedback, LAYOUT_ITEM_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.item_information, LAYOUT_ITEM_INFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.item_item_training_data, LAYOUT_ITEM_ITEM_TRAINING_DATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.item_member_management, LAYOUT_ITEM_MEMBER_MANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.item_pop_chose, LAYOUT_ITEM_POP_CHOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.item_school, LAYOUT_ITEM_SCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.item_set_list, LAYOUT_ITEM_SET_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.item_training_data, LAYOUT_ITEM_TRAINING_DATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.item_training_hall, LAYOUT_ITEM_TRAINING_HALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrifen.kuaishu.R.layout.item_trainrecord, LAYOUT_ITEM_TRAINRECORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_ABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ACCOUNT_SECURITY: {
          if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CHANGE_USER: {
          if ("layout/activity_change_user_0".equals(tag)) {
            return new ActivityChangeUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CREATE_PASSWORD: {
          if ("layout/activity_create_password_0".equals(tag)) {
            return new ActivityCreatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_EDIT_ONE_TEXT: {
          if ("layout/activity_edit_one_text_0".equals(tag)) {
            return new ActivityEditOneTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_one_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_EDIT_PASSWORD: {
          if ("layout/activity_edit_password_0".equals(tag)) {
            return new ActivityEditPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_EDIT_USER: {
          if ("layout/activity_edit_user_0".equals(tag)) {
            return new ActivityEditUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FORGET_PASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_HOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MEMBER_MANAGEMENT: {
          if ("layout/activity_member_management_0".equals(tag)) {
            return new ActivityMemberManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MY_INFORMATION: {
          if ("layout/activity_my_information_0".equals(tag)) {
            return new ActivityMyInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PIC_SHOW: {
          if ("layout/activity_pic_show_0".equals(tag)) {
            return new ActivityPicShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ROPE_SKIPPING: {
          if ("layout/activity_rope_skipping_0".equals(tag)) {
            return new ActivityRopeSkippingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rope_skipping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SETING: {
          if ("layout/activity_seting_0".equals(tag)) {
            return new ActivitySetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TRAINING_DATA: {
          if ("layout/activity_training_data_0".equals(tag)) {
            return new ActivityTrainingDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_training_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TRAINING_DATA_DETAIL: {
          if ("layout/activity_training_data_detail_0".equals(tag)) {
            return new ActivityTrainingDataDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_training_data_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TRAINING_HALL: {
          if ("layout/activity_training_hall_0".equals(tag)) {
            return new ActivityTrainingHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_training_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TRAINING_TIPS: {
          if ("layout/activity_training_tips_0".equals(tag)) {
            return new ActivityTrainingTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_training_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_VIDEO_PLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_WEB_VIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_WEL: {
          if ("layout/activity_wel_0".equals(tag)) {
            return new ActivityWelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CALENDAR_DIALOG: {
          if ("layout/fragment_calendar_dialog_0".equals(tag)) {
            return new FragmentCalendarDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FORGET_INPUT_CODE: {
          if ("layout/fragment_forget_input_code_0".equals(tag)) {
            return new FragmentForgetInputCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_input_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FORGET_INPUT_PHONE: {
          if ("layout/fragment_forget_input_phone_0".equals(tag)) {
            return new FragmentForgetInputPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_input_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ROOM: {
          if ("layout/fragment_room_0".equals(tag)) {
            return new FragmentRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SHARE_DIALOG: {
          if ("layout/fragment_share_dialog_0".equals(tag)) {
            return new FragmentShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_STATISTIC: {
          if ("layout/fragment_statistic_0".equals(tag)) {
            return new FragmentStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_VIDEO_PLAY: {
          if ("layout/fragment_video_play_0".equals(tag)) {
            return new FragmentVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_ACCOUNT_SECURITY: {
          if ("layout/item_account_security_0".equals(tag)) {
            return new ItemAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CHANGE_USER: {
          if ("layout/item_change_user_0".equals(tag)) {
            return new ItemChangeUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_FEEDBACK: {
          if ("layout/item_feedback_0".equals(tag)) {
            return new ItemFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_INFORMATION: {
          if ("layout/item_information_0".equals(tag)) {
            return new ItemInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_ITEM_TRAINING_DATA: {
          if ("layout/item_item_training_data_0".equals(tag)) {
            return new ItemItemTrainingDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_item_training_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_MEMBER_MANAGEMENT: {
          if ("layout/item_member_management_0".equals(tag)) {
            return new ItemMemberManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_POP_CHOSE: {
          if ("layout/item_pop_chose_0".equals(tag)) {
            return new ItemPopChoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_chose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SCHOOL: {
          if ("layout/item_school_0".equals(tag)) {
            return new ItemSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SET_LIST: {
          if ("layout/item_set_list_0".equals(tag)) {
            return new ItemSetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_TRAINING_DATA: {
          if ("layout/item_training_data_0".equals(tag)) {
            return new ItemTrainingDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_training_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_TRAINING_HALL: {
          if ("layout/item_training_hall_0".equals(tag)) {
            return new ItemTrainingHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_training_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_TRAINRECORD: {
          if ("layout/item_trainrecord_0".equals(tag)) {
            return new ItemTrainrecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trainrecord is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "birthday");
      sKeys.put(2, "checktk");
      sKeys.put(3, "phonefocus");
      sKeys.put(4, "gender");
      sKeys.put(5, "data");
      sKeys.put(6, "eventhandler");
      sKeys.put(7, "memberName");
      sKeys.put(8, "childClass");
      sKeys.put(9, "type");
      sKeys.put(10, "userPhotoUrl");
      sKeys.put(11, "tips");
      sKeys.put(12, "hasqn");
      sKeys.put(13, "smshas");
      sKeys.put(14, "showAdd");
      sKeys.put(15, "addressDetail");
      sKeys.put(16, "childSchoolName");
      sKeys.put(17, "passwordfocus");
      sKeys.put(18, "showpasswordo");
      sKeys.put(19, "nickname");
      sKeys.put(20, "showpasswordq");
      sKeys.put(21, "logo");
      sKeys.put(22, "showpasswordp");
      sKeys.put(23, "model");
      sKeys.put(24, "event");
      sKeys.put(25, "relationship");
      sKeys.put(26, "phonehas");
      sKeys.put(27, "haso");
      sKeys.put(28, "hasp");
      sKeys.put(29, "hasq");
      sKeys.put(30, "showline");
      sKeys.put(31, "isSms");
      sKeys.put(32, "check");
      sKeys.put(34, "passwordhas");
      sKeys.put(35, "switchtype");
      sKeys.put(36, "name");
      sKeys.put(37, "position");
      sKeys.put(38, "user");
      sKeys.put(39, "memberPhotoUrl");
      sKeys.put(40, "showpassword");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      sKeys.put("layout/activity_about_0", com.zenrifen.kuaishu.R.layout.activity_about);
      sKeys.put("layout/activity_account_security_0", com.zenrifen.kuaishu.R.layout.activity_account_security);
      sKeys.put("layout/activity_change_user_0", com.zenrifen.kuaishu.R.layout.activity_change_user);
      sKeys.put("layout/activity_create_password_0", com.zenrifen.kuaishu.R.layout.activity_create_password);
      sKeys.put("layout/activity_edit_one_text_0", com.zenrifen.kuaishu.R.layout.activity_edit_one_text);
      sKeys.put("layout/activity_edit_password_0", com.zenrifen.kuaishu.R.layout.activity_edit_password);
      sKeys.put("layout/activity_edit_user_0", com.zenrifen.kuaishu.R.layout.activity_edit_user);
      sKeys.put("layout/activity_feedback_0", com.zenrifen.kuaishu.R.layout.activity_feedback);
      sKeys.put("layout/activity_forget_password_0", com.zenrifen.kuaishu.R.layout.activity_forget_password);
      sKeys.put("layout/activity_guide_0", com.zenrifen.kuaishu.R.layout.activity_guide);
      sKeys.put("layout/activity_home_0", com.zenrifen.kuaishu.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.zenrifen.kuaishu.R.layout.activity_login);
      sKeys.put("layout/activity_member_management_0", com.zenrifen.kuaishu.R.layout.activity_member_management);
      sKeys.put("layout/activity_my_information_0", com.zenrifen.kuaishu.R.layout.activity_my_information);
      sKeys.put("layout/activity_pic_show_0", com.zenrifen.kuaishu.R.layout.activity_pic_show);
      sKeys.put("layout/activity_privacy_0", com.zenrifen.kuaishu.R.layout.activity_privacy);
      sKeys.put("layout/activity_rope_skipping_0", com.zenrifen.kuaishu.R.layout.activity_rope_skipping);
      sKeys.put("layout/activity_seting_0", com.zenrifen.kuaishu.R.layout.activity_seting);
      sKeys.put("layout/activity_training_data_0", com.zenrifen.kuaishu.R.layout.activity_training_data);
      sKeys.put("layout/activity_training_data_detail_0", com.zenrifen.kuaishu.R.layout.activity_training_data_detail);
      sKeys.put("layout/activity_training_hall_0", com.zenrifen.kuaishu.R.layout.activity_training_hall);
      sKeys.put("layout/activity_training_tips_0", com.zenrifen.kuaishu.R.layout.activity_training_tips);
      sKeys.put("layout/activity_video_play_0", com.zenrifen.kuaishu.R.layout.activity_video_play);
      sKeys.put("layout/activity_web_view_0", com.zenrifen.kuaishu.R.layout.activity_web_view);
      sKeys.put("layout/activity_wel_0", com.zenrifen.kuaishu.R.layout.activity_wel);
      sKeys.put("layout/fragment_calendar_dialog_0", com.zenrifen.kuaishu.R.layout.fragment_calendar_dialog);
      sKeys.put("layout/fragment_forget_input_code_0", com.zenrifen.kuaishu.R.layout.fragment_forget_input_code);
      sKeys.put("layout/fragment_forget_input_phone_0", com.zenrifen.kuaishu.R.layout.fragment_forget_input_phone);
      sKeys.put("layout/fragment_me_0", com.zenrifen.kuaishu.R.layout.fragment_me);
      sKeys.put("layout/fragment_room_0", com.zenrifen.kuaishu.R.layout.fragment_room);
      sKeys.put("layout/fragment_share_dialog_0", com.zenrifen.kuaishu.R.layout.fragment_share_dialog);
      sKeys.put("layout/fragment_statistic_0", com.zenrifen.kuaishu.R.layout.fragment_statistic);
      sKeys.put("layout/fragment_video_play_0", com.zenrifen.kuaishu.R.layout.fragment_video_play);
      sKeys.put("layout/item_account_security_0", com.zenrifen.kuaishu.R.layout.item_account_security);
      sKeys.put("layout/item_change_user_0", com.zenrifen.kuaishu.R.layout.item_change_user);
      sKeys.put("layout/item_feedback_0", com.zenrifen.kuaishu.R.layout.item_feedback);
      sKeys.put("layout/item_information_0", com.zenrifen.kuaishu.R.layout.item_information);
      sKeys.put("layout/item_item_training_data_0", com.zenrifen.kuaishu.R.layout.item_item_training_data);
      sKeys.put("layout/item_member_management_0", com.zenrifen.kuaishu.R.layout.item_member_management);
      sKeys.put("layout/item_pop_chose_0", com.zenrifen.kuaishu.R.layout.item_pop_chose);
      sKeys.put("layout/item_school_0", com.zenrifen.kuaishu.R.layout.item_school);
      sKeys.put("layout/item_set_list_0", com.zenrifen.kuaishu.R.layout.item_set_list);
      sKeys.put("layout/item_training_data_0", com.zenrifen.kuaishu.R.layout.item_training_data);
      sKeys.put("layout/item_training_hall_0", com.zenrifen.kuaishu.R.layout.item_training_hall);
      sKeys.put("layout/item_trainrecord_0", com.zenrifen.kuaishu.R.layout.item_trainrecord);
    }
  }
}
