/*
 * Integer ids for bindable variables and properties, with 0 standing for all of them. A binding's
 * setVariable compares the id it receives against these, as the change-password binding does with
 * isLoading, and notifyPropertyChanged passes them on to observers.
 */
package com.dorlelio.slash.menu.pos;

public class BR {
  public static final int _all = 0;

  public static final int branchModel = 1;

  public static final int isChatEnable = 2;

  public static final int isImage = 3;

  public static final int isInvoicePayFirst = 4;

  public static final int isLoading = 5;

  public static final int isManualCodeView = 6;

  public static final int isNewMessage = 7;

  public static final int isSendingOTP = 8;

  public static final int isServiceChargeEnable = 9;

  public static final int isShowScrollHelper = 10;

  public static final int isThai = 11;

  public static final int isUploading = 12;

  public static final int isUser = 13;

  public static final int isVatEnable = 14;

  public static final int isWithLine = 15;

  public static final int mode = 16;

  public static final int payFirstBy = 17;

  public static final int privilege = 18;

  public static final int shopModel = 19;

  public static final int userModel = 20;
}
