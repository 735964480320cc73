package com.zenrifen.kuaishu;

/**
 * Ids of the bindable variables and properties; the bindings and beans pass these numbers.
 */
public class BR {
  public static final int _all = 0;

  public static final int addressDetail = 15;
  public static final int birthday = 1;
  public static final int check = 32;
  public static final int checktk = 2;
  public static final int childClass = 8;
  public static final int childSchoolName = 16;
  public static final int data = 5;
  public static final int event = 24;
  public static final int eventhandler = 6;
  public static final int gender = 4;
  public static final int haso = 27;
  public static final int hasp = 28;
  public static final int hasq = 29;
  public static final int hasqn = 12;
  public static final int isSms = 31;
  public static final int logo = 21;
  public static final int memberName = 7;
  public static final int memberPhotoUrl = 39;
  public static final int model = 23;
  public static final int name = 36;
  public static final int nickname = 19;
  public static final int passwordfocus = 17;
  public static final int passwordhas = 34;
  public static final int phonefocus = 3;
  public static final int phonehas = 26;
  public static final int position = 37;
  public static final int relationship = 25;
  public static final int showAdd = 14;
  public static final int showline = 30;
  public static final int showpassword = 40;
  public static final int showpasswordo = 18;
  public static final int showpasswordp = 22;
  public static final int showpasswordq = 20;
  public static final int smshas = 13;
  public static final int switchtype = 35;
  public static final int tips = 11;
  public static final int type = 9;
  public static final int user = 38;
  public static final int userPhotoUrl = 10;
}
