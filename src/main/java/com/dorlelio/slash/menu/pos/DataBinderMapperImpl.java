/*
 * Maps Android layout resource ids and view tags to the binding classes of this package, so the
 * data binding runtime can build a ViewDataBinding for an inflated layout. getDataBinder first
 * turns the R.layout id into a dense internal number from 1 to 95 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of two switch methods by blocks of 50, and each
 * case checks the root view's tag before constructing the matching BindingImpl. getLayoutId goes
 * the other way, from a tag string to the R.layout id, and convertBrIdToString turns a BR id into
 * its property name. All lookup tables are static, filled once in static initializers and only
 * read afterwards.
 */
package com.dorlelio.slash.menu.pos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.databinding.ActivityChangePasswordBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ActivityChangePhoneNumberBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ActivityChatDetailBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ActivityCheckPasswordBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ActivityEmailVerificationBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ActivityIntroBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ActivityMainBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ActivityMenuDetailBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ActivityOrderDetailBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ActivityPhotoViewBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ActivityPrinterListBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ActivityProfileBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ActivityScannerBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ActivitySetPasswordBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ActivitySettingPrinterBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ActivityShopRateBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ActivitySplashBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ActivityUserBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.DialogAlertMessageBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.DialogBottomMenuBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.DialogCalendarBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.DialogConfirmCollectPointBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.DialogConfirmDeleteAccountBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.DialogIpAddressBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.DialogOpeningDateBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.DialogProgressBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.DialogScanPrinterBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentAccountBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentChangePhoneNumberBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentCollectPointBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentCollectPointHistoryBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentDashboardBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentEmailVerificationBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentEmailVerificationCodeBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentHistoryBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentLoginBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentLoginWithEmailBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentManageTableBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentMenuBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentNewOrderBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentOrderBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentOrderDetailBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentPhoneNumberBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentPortalBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentPrivilegeCodeBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentRedeemHistoryBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentSettingPrintersBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentSettingsBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentTableListBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentTermAndConditionBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentVerificationCodeBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.FragmentWebMainBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvChatLeftBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvChatRightBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvCheckboxBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvCollectPointHistoryBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvDashboardBestSellingBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvHistoryDetailBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvHistorySectionBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvLoadingBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvManageTableBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvMenuCatagoryBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvMenuCatagorySubBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvMenuDetailMenuBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvMenuOptionBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvMenuOptionGroupBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvNewOrderMenuBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvNewOrderSectionBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvOpendingDate1BindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvOpendingDate2BindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvOptionMenuBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvOrderDetailInvoiceTotalBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvOrderDetailMenuBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvOrderDetailOrderNumberBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvOrderDetailTotalBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvPrinterBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvRedeemHistoryBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvScanPrinterBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvStoreTagBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemRvTableListBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.ItemSpinnerTextViewBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.LayoutCalendarHeaderBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.LayoutDrawerHeaderBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.LayoutProfileEditBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.LayoutProfileInfoBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.LayoutProgressBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.LayoutReceiptHeaderLogoBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.LayoutReceiptHeaderWithLineBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.LayoutReceiptLineBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.LayoutSlashOpenBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.LayoutSlashToolbarBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.LayoutSlashToolbarCallBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.LayoutSummaryItemCardDashboardBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.LayoutUserEditBindingImpl;
import com.dorlelio.slash.menu.pos.databinding.LayoutUserInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table in this class must list the same layouts. A layout added to the constants but
 * missing from INTERNAL_LAYOUT_ID_LOOKUP never reaches a switch. A layout missing from the
 * switches makes getDataBinder return null even though its id was found. The base class
 * DataBinderMapper sets the contract; this subclass answers only for the layouts of its own
 * package and names one further mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as an unknown layout, so a constant of 0 could never be told
   * apart from a miss. The numbers run without gaps in the same order as the imports, which lets
   * (number - 1) / 50 pick the switch method.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPHONENUMBER = 2;

  private static final int LAYOUT_ACTIVITYCHATDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCHECKPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYEMAILVERIFICATION = 5;

  private static final int LAYOUT_ACTIVITYINTRO = 6;

  /**
   * activity_main is number 7, so a call to getDataBinder with R.layout.activity_main ends at the
   * case that uses this constant.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMENUDETAIL = 8;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 9;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 10;

  private static final int LAYOUT_ACTIVITYPRINTERLIST = 11;

  private static final int LAYOUT_ACTIVITYPROFILE = 12;

  private static final int LAYOUT_ACTIVITYSCANNER = 13;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYSETTINGPRINTER = 15;

  private static final int LAYOUT_ACTIVITYSHOPRATE = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYUSER = 18;

  /**
   * Dialog layouts take numbers 19 to 27. Like the activity numbers above, they all fall in the
   * first block of 50 and are built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGALERTMESSAGE = 19;

  private static final int LAYOUT_DIALOGBOTTOMMENU = 20;

  private static final int LAYOUT_DIALOGCALENDAR = 21;

  private static final int LAYOUT_DIALOGCONFIRMCOLLECTPOINT = 22;

  private static final int LAYOUT_DIALOGCONFIRMDELETEACCOUNT = 23;

  private static final int LAYOUT_DIALOGIPADDRESS = 24;

  private static final int LAYOUT_DIALOGOPENINGDATE = 25;

  private static final int LAYOUT_DIALOGPROGRESS = 26;

  private static final int LAYOUT_DIALOGSCANPRINTER = 27;

  /**
   * Fragment layouts take 28 to 52, so this group straddles the block boundary. fragment_account
   * through fragment_term_and_condition (28 to 50) are handled by internalGetViewDataBinding0, and
   * the last two fragments by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 28;

  private static final int LAYOUT_FRAGMENTCHANGEPHONENUMBER = 29;

  private static final int LAYOUT_FRAGMENTCOLLECTPOINT = 30;

  private static final int LAYOUT_FRAGMENTCOLLECTPOINTHISTORY = 31;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 32;

  private static final int LAYOUT_FRAGMENTEMAILVERIFICATION = 33;

  private static final int LAYOUT_FRAGMENTEMAILVERIFICATIONCODE = 34;

  private static final int LAYOUT_FRAGMENTHISTORY = 35;

  private static final int LAYOUT_FRAGMENTLOGIN = 36;

  private static final int LAYOUT_FRAGMENTLOGINWITHEMAIL = 37;

  private static final int LAYOUT_FRAGMENTMANAGETABLE = 38;

  private static final int LAYOUT_FRAGMENTMENU = 39;

  private static final int LAYOUT_FRAGMENTNEWORDER = 40;

  private static final int LAYOUT_FRAGMENTORDER = 41;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 42;

  private static final int LAYOUT_FRAGMENTPHONENUMBER = 43;

  private static final int LAYOUT_FRAGMENTPORTAL = 44;

  private static final int LAYOUT_FRAGMENTPRIVILEGECODE = 45;

  private static final int LAYOUT_FRAGMENTREDEEMHISTORY = 46;

  private static final int LAYOUT_FRAGMENTSETTINGPRINTERS = 47;

  private static final int LAYOUT_FRAGMENTSETTINGS = 48;

  private static final int LAYOUT_FRAGMENTTABLELIST = 49;

  /**
   * 50 is the highest number in the first block: (50 - 1) / 50 = 0, so this layout is built by
   * internalGetViewDataBinding0. Renumbering it to 51 without moving its case would make
   * getDataBinder return null for it.
   */
  private static final int LAYOUT_FRAGMENTTERMANDCONDITION = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so this layout and every later one must have its
   * case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTVERIFICATIONCODE = 51;

  private static final int LAYOUT_FRAGMENTWEBMAIN = 52;

  /**
   * Layouts named item_rv_ and item_spinner_text_view take 53 to 81, and all of them are in the
   * second block.
   */
  private static final int LAYOUT_ITEMRVCHATLEFT = 53;

  private static final int LAYOUT_ITEMRVCHATRIGHT = 54;

  private static final int LAYOUT_ITEMRVCHECKBOX = 55;

  private static final int LAYOUT_ITEMRVCOLLECTPOINTHISTORY = 56;

  private static final int LAYOUT_ITEMRVDASHBOARDBESTSELLING = 57;

  private static final int LAYOUT_ITEMRVHISTORYDETAIL = 58;

  private static final int LAYOUT_ITEMRVHISTORYSECTION = 59;

  private static final int LAYOUT_ITEMRVLOADING = 60;

  private static final int LAYOUT_ITEMRVMANAGETABLE = 61;

  private static final int LAYOUT_ITEMRVMENUCATAGORY = 62;

  private static final int LAYOUT_ITEMRVMENUCATAGORYSUB = 63;

  private static final int LAYOUT_ITEMRVMENUDETAILMENU = 64;

  private static final int LAYOUT_ITEMRVMENUOPTION = 65;

  private static final int LAYOUT_ITEMRVMENUOPTIONGROUP = 66;

  private static final int LAYOUT_ITEMRVNEWORDERMENU = 67;

  private static final int LAYOUT_ITEMRVNEWORDERSECTION = 68;

  /**
   * The two opending_date layouts get separate numbers, 69 and 70. Their names end in a digit, and
   * their tags add _0 after that digit, as in layout/item_rv_opending_date_1_0.
   */
  private static final int LAYOUT_ITEMRVOPENDINGDATE1 = 69;

  private static final int LAYOUT_ITEMRVOPENDINGDATE2 = 70;

  private static final int LAYOUT_ITEMRVOPTIONMENU = 71;

  private static final int LAYOUT_ITEMRVORDERDETAILINVOICETOTAL = 72;

  private static final int LAYOUT_ITEMRVORDERDETAILMENU = 73;

  private static final int LAYOUT_ITEMRVORDERDETAILORDERNUMBER = 74;

  private static final int LAYOUT_ITEMRVORDERDETAILTOTAL = 75;

  private static final int LAYOUT_ITEMRVPRINTER = 76;

  private static final int LAYOUT_ITEMRVREDEEMHISTORY = 77;

  private static final int LAYOUT_ITEMRVSCANPRINTER = 78;

  private static final int LAYOUT_ITEMRVSTORETAG = 79;

  private static final int LAYOUT_ITEMRVTABLELIST = 80;

  private static final int LAYOUT_ITEMSPINNERTEXTVIEW = 81;

  /**
   * The layout_ group takes 82 to 95, the tail of the second block.
   */
  private static final int LAYOUT_LAYOUTCALENDARHEADER = 82;

  private static final int LAYOUT_LAYOUTDRAWERHEADER = 83;

  private static final int LAYOUT_LAYOUTPROFILEEDIT = 84;

  private static final int LAYOUT_LAYOUTPROFILEINFO = 85;

  private static final int LAYOUT_LAYOUTPROGRESS = 86;

  private static final int LAYOUT_LAYOUTRECEIPTHEADERLOGO = 87;

  private static final int LAYOUT_LAYOUTRECEIPTHEADERWITHLINE = 88;

  private static final int LAYOUT_LAYOUTRECEIPTLINE = 89;

  private static final int LAYOUT_LAYOUTSLASHOPEN = 90;

  private static final int LAYOUT_LAYOUTSLASHTOOLBAR = 91;

  private static final int LAYOUT_LAYOUTSLASHTOOLBARCALL = 92;

  private static final int LAYOUT_LAYOUTSUMMARYITEMCARDDASHBOARD = 93;

  private static final int LAYOUT_LAYOUTUSEREDIT = 94;

  /**
   * 95 is the highest number and also the count of layouts, matching the capacity hints of 95
   * below. A layout given 101 or more would compute block (101 - 1) / 50 = 2, which has no case in
   * getDataBinder, so it would also need a third switch method and a matching case.
   */
  private static final int LAYOUT_LAYOUTUSERINFO = 95;

  /**
   * Translates R.layout ids, which are arbitrary resource integers, into the dense internal
   * numbers above. It is filled once in the static block and read only by the two getDataBinder
   * methods. Looking up an id that was not put here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Each put pairs a resource id with its internal number. For example, R.layout.activity_main
    // is stored against 7, so getDataBinder routes it to block (7 - 1) / 50 = 0 and the
    // LAYOUT_ACTIVITYMAIN case. The order of puts does not matter for lookup, but each resource id
    // must appear only once, because a second put with the same key replaces the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_number, LAYOUT_ACTIVITYCHANGEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_detail, LAYOUT_ACTIVITYCHATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_password, LAYOUT_ACTIVITYCHECKPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_verification, LAYOUT_ACTIVITYEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_detail, LAYOUT_ACTIVITYMENUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printer_list, LAYOUT_ACTIVITYPRINTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_printer, LAYOUT_ACTIVITYSETTINGPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_rate, LAYOUT_ACTIVITYSHOPRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    // Dialog layouts are registered here with numbers 19 to 27.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_message, LAYOUT_DIALOGALERTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_menu, LAYOUT_DIALOGBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar, LAYOUT_DIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_collect_point, LAYOUT_DIALOGCONFIRMCOLLECTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_delete_account, LAYOUT_DIALOGCONFIRMDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ip_address, LAYOUT_DIALOGIPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_opening_date, LAYOUT_DIALOGOPENINGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_printer, LAYOUT_DIALOGSCANPRINTER);
    // The fragment layouts are registered from here on. The split between block methods depends on
    // the internal numbers, not on where a put appears in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_phone_number, LAYOUT_FRAGMENTCHANGEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_point, LAYOUT_FRAGMENTCOLLECTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_point_history, LAYOUT_FRAGMENTCOLLECTPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_verification, LAYOUT_FRAGMENTEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_verification_code, LAYOUT_FRAGMENTEMAILVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_with_email, LAYOUT_FRAGMENTLOGINWITHEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_table, LAYOUT_FRAGMENTMANAGETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_order, LAYOUT_FRAGMENTNEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_number, LAYOUT_FRAGMENTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portal, LAYOUT_FRAGMENTPORTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privilege_code, LAYOUT_FRAGMENTPRIVILEGECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_history, LAYOUT_FRAGMENTREDEEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_printers, LAYOUT_FRAGMENTSETTINGPRINTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_table_list, LAYOUT_FRAGMENTTABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_term_and_condition, LAYOUT_FRAGMENTTERMANDCONDITION);
    // fragment_verification_code maps to 51, the first number handled by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification_code, LAYOUT_FRAGMENTVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_main, LAYOUT_FRAGMENTWEBMAIN);
    // Item layouts are registered here with numbers 53 to 81, all in the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_chat_left, LAYOUT_ITEMRVCHATLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_chat_right, LAYOUT_ITEMRVCHATRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_checkbox, LAYOUT_ITEMRVCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_collect_point_history, LAYOUT_ITEMRVCOLLECTPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_dashboard_best_selling, LAYOUT_ITEMRVDASHBOARDBESTSELLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_history_detail, LAYOUT_ITEMRVHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_history_section, LAYOUT_ITEMRVHISTORYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_loading, LAYOUT_ITEMRVLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_manage_table, LAYOUT_ITEMRVMANAGETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_menu_catagory, LAYOUT_ITEMRVMENUCATAGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_menu_catagory_sub, LAYOUT_ITEMRVMENUCATAGORYSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_menu_detail_menu, LAYOUT_ITEMRVMENUDETAILMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_menu_option, LAYOUT_ITEMRVMENUOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_menu_option_group, LAYOUT_ITEMRVMENUOPTIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_new_order_menu, LAYOUT_ITEMRVNEWORDERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_new_order_section, LAYOUT_ITEMRVNEWORDERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_opending_date_1, LAYOUT_ITEMRVOPENDINGDATE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_opending_date_2, LAYOUT_ITEMRVOPENDINGDATE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_option_menu, LAYOUT_ITEMRVOPTIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_order_detail_invoice_total, LAYOUT_ITEMRVORDERDETAILINVOICETOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_order_detail_menu, LAYOUT_ITEMRVORDERDETAILMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_order_detail_order_number, LAYOUT_ITEMRVORDERDETAILORDERNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_order_detail_total, LAYOUT_ITEMRVORDERDETAILTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_printer, LAYOUT_ITEMRVPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_redeem_history, LAYOUT_ITEMRVREDEEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_scan_printer, LAYOUT_ITEMRVSCANPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_store_tag, LAYOUT_ITEMRVSTORETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_table_list, LAYOUT_ITEMRVTABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_text_view, LAYOUT_ITEMSPINNERTEXTVIEW);
    // layout_ layouts are registered here with numbers 82 to 95.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_header, LAYOUT_LAYOUTCALENDARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_header, LAYOUT_LAYOUTDRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_edit, LAYOUT_LAYOUTPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_info, LAYOUT_LAYOUTPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_receipt_header_logo, LAYOUT_LAYOUTRECEIPTHEADERLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_receipt_header_with_line, LAYOUT_LAYOUTRECEIPTHEADERWITHLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_receipt_line, LAYOUT_LAYOUTRECEIPTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slash_open, LAYOUT_LAYOUTSLASHOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slash_toolbar, LAYOUT_LAYOUTSLASHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slash_toolbar_call, LAYOUT_LAYOUTSLASHTOOLBARCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_summary_item_card_dashboard, LAYOUT_LAYOUTSUMMARYITEMCARDDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_edit, LAYOUT_LAYOUTUSEREDIT);
    // The last put registers 95. getDataBinder reports any layout missing from this block as
    // unknown and returns null for it rather than throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_info, LAYOUT_LAYOUTUSERINFO);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. getDataBinder has already checked that the
   * number is positive and the tag is not null; this method checks that the tag is exactly the
   * string for the chosen layout. It returns a new BindingImpl built from the component and the
   * root view, throws IllegalArgumentException on a tag mismatch, and returns null for a number
   * with no case here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case compares the tag with one fixed string and then either constructs or throws. No
    // case falls through, because every branch ends in a return or a throw.
    switch(internalId) {
      // Internal number 1, from R.layout.activity_change_password.
      case LAYOUT_ACTIVITYCHANGEPASSWORD: {
        // The string literal is the receiver of equals, so a tag of another type, such as an
        // Integer, simply compares unequal and leads to the exception below.
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        // A view whose layout id matched but whose tag differs is rejected rather than bound to
        // the wrong class. The message ends with the received tag's string form: for example,
        // passing a root tagged layout/activity_main_0 with the change-password id ends in
        // Received: layout/activity_main_0.
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONENUMBER: {
        if ("layout/activity_change_phone_number_0".equals(tag)) {
          return new ActivityChangePhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATDETAIL: {
        if ("layout/activity_chat_detail_0".equals(tag)) {
          return new ActivityChatDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKPASSWORD: {
        if ("layout/activity_check_password_0".equals(tag)) {
          return new ActivityCheckPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILVERIFICATION: {
        if ("layout/activity_email_verification_0".equals(tag)) {
          return new ActivityEmailVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRO: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new ActivityIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      // Internal number 7. A root tagged layout/activity_main_0 yields a new
      // ActivityMainBindingImpl on every call, so a caller that wants one binding per view must
      // keep the result.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENUDETAIL: {
        if ("layout/activity_menu_detail_0".equals(tag)) {
          return new ActivityMenuDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOVIEW: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          return new ActivityPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINTERLIST: {
        if ("layout/activity_printer_list_0".equals(tag)) {
          return new ActivityPrinterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_printer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANNER: {
        if ("layout/activity_scanner_0".equals(tag)) {
          return new ActivityScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGPRINTER: {
        if ("layout/activity_setting_printer_0".equals(tag)) {
          return new ActivitySettingPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_printer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPRATE: {
        if ("layout/activity_shop_rate_0".equals(tag)) {
          return new ActivityShopRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSER: {
        if ("layout/activity_user_0".equals(tag)) {
          return new ActivityUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
      }
      // Dialog cases, internal numbers 19 to 27, use the same tag check as the activity cases.
      case  LAYOUT_DIALOGALERTMESSAGE: {
        if ("layout/dialog_alert_message_0".equals(tag)) {
          return new DialogAlertMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMMENU: {
        if ("layout/dialog_bottom_menu_0".equals(tag)) {
          return new DialogBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALENDAR: {
        if ("layout/dialog_calendar_0".equals(tag)) {
          return new DialogCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMCOLLECTPOINT: {
        if ("layout/dialog_confirm_collect_point_0".equals(tag)) {
          return new DialogConfirmCollectPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_collect_point is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMDELETEACCOUNT: {
        if ("layout/dialog_confirm_delete_account_0".equals(tag)) {
          return new DialogConfirmDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIPADDRESS: {
        if ("layout/dialog_ip_address_0".equals(tag)) {
          return new DialogIpAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ip_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENINGDATE: {
        if ("layout/dialog_opening_date_0".equals(tag)) {
          return new DialogOpeningDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_opening_date is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESS: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCANPRINTER: {
        if ("layout/dialog_scan_printer_0".equals(tag)) {
          return new DialogScanPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scan_printer is invalid. Received: " + tag);
      }
      // Fragment cases start at 28; this method holds those up to 50.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPHONENUMBER: {
        if ("layout/fragment_change_phone_number_0".equals(tag)) {
          return new FragmentChangePhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTPOINT: {
        if ("layout/fragment_collect_point_0".equals(tag)) {
          return new FragmentCollectPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_point is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTPOINTHISTORY: {
        if ("layout/fragment_collect_point_history_0".equals(tag)) {
          return new FragmentCollectPointHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_point_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILVERIFICATION: {
        if ("layout/fragment_email_verification_0".equals(tag)) {
          return new FragmentEmailVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILVERIFICATIONCODE: {
        if ("layout/fragment_email_verification_code_0".equals(tag)) {
          return new FragmentEmailVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINWITHEMAIL: {
        if ("layout/fragment_login_with_email_0".equals(tag)) {
          return new FragmentLoginWithEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_with_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGETABLE: {
        if ("layout/fragment_manage_table_0".equals(tag)) {
          return new FragmentManageTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_table is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWORDER: {
        if ("layout/fragment_new_order_0".equals(tag)) {
          return new FragmentNewOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONENUMBER: {
        if ("layout/fragment_phone_number_0".equals(tag)) {
          return new FragmentPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPORTAL: {
        if ("layout/fragment_portal_0".equals(tag)) {
          return new FragmentPortalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_portal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVILEGECODE: {
        if ("layout/fragment_privilege_code_0".equals(tag)) {
          return new FragmentPrivilegeCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privilege_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEEMHISTORY: {
        if ("layout/fragment_redeem_history_0".equals(tag)) {
          return new FragmentRedeemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGPRINTERS: {
        if ("layout/fragment_setting_printers_0".equals(tag)) {
          return new FragmentSettingPrintersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_printers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLELIST: {
        if ("layout/fragment_table_list_0".equals(tag)) {
          return new FragmentTableListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_table_list is invalid. Received: " + tag);
      }
      // Number 50, the last case in this method; (50 - 1) / 50 = 0 confirms that it belongs here.
      case  LAYOUT_FRAGMENTTERMANDCONDITION: {
        if ("layout/fragment_term_and_condition_0".equals(tag)) {
          return new FragmentTermAndConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_term_and_condition is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. getDataBinder sends only 1 to 50 to this
    // method, so through that path this return is never taken; any other caller would receive
    // null.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 95, in the same way as
   * internalGetViewDataBinding0. An exact tag match constructs the BindingImpl, any other tag
   * throws IllegalArgumentException, and a number without a case returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first of this block; getDataBinder reaches here because (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTVERIFICATIONCODE: {
        if ("layout/fragment_verification_code_0".equals(tag)) {
          return new FragmentVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBMAIN: {
        if ("layout/fragment_web_main_0".equals(tag)) {
          return new FragmentWebMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_main is invalid. Received: " + tag);
      }
      // Item cases, numbers 53 to 81, start here.
      case  LAYOUT_ITEMRVCHATLEFT: {
        if ("layout/item_rv_chat_left_0".equals(tag)) {
          return new ItemRvChatLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_chat_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCHATRIGHT: {
        if ("layout/item_rv_chat_right_0".equals(tag)) {
          return new ItemRvChatRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_chat_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCHECKBOX: {
        if ("layout/item_rv_checkbox_0".equals(tag)) {
          return new ItemRvCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCOLLECTPOINTHISTORY: {
        if ("layout/item_rv_collect_point_history_0".equals(tag)) {
          return new ItemRvCollectPointHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_collect_point_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVDASHBOARDBESTSELLING: {
        if ("layout/item_rv_dashboard_best_selling_0".equals(tag)) {
          return new ItemRvDashboardBestSellingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_dashboard_best_selling is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVHISTORYDETAIL: {
        if ("layout/item_rv_history_detail_0".equals(tag)) {
          return new ItemRvHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVHISTORYSECTION: {
        if ("layout/item_rv_history_section_0".equals(tag)) {
          return new ItemRvHistorySectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_history_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVLOADING: {
        if ("layout/item_rv_loading_0".equals(tag)) {
          return new ItemRvLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMANAGETABLE: {
        if ("layout/item_rv_manage_table_0".equals(tag)) {
          return new ItemRvManageTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_manage_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMENUCATAGORY: {
        if ("layout/item_rv_menu_catagory_0".equals(tag)) {
          return new ItemRvMenuCatagoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_menu_catagory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMENUCATAGORYSUB: {
        if ("layout/item_rv_menu_catagory_sub_0".equals(tag)) {
          return new ItemRvMenuCatagorySubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_menu_catagory_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMENUDETAILMENU: {
        if ("layout/item_rv_menu_detail_menu_0".equals(tag)) {
          return new ItemRvMenuDetailMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_menu_detail_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMENUOPTION: {
        if ("layout/item_rv_menu_option_0".equals(tag)) {
          return new ItemRvMenuOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_menu_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMENUOPTIONGROUP: {
        if ("layout/item_rv_menu_option_group_0".equals(tag)) {
          return new ItemRvMenuOptionGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_menu_option_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVNEWORDERMENU: {
        if ("layout/item_rv_new_order_menu_0".equals(tag)) {
          return new ItemRvNewOrderMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_new_order_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVNEWORDERSECTION: {
        if ("layout/item_rv_new_order_section_0".equals(tag)) {
          return new ItemRvNewOrderSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_new_order_section is invalid. Received: " + tag);
      }
      // The tag for this layout keeps the digit from the layout name and then adds _0, so it must
      // be layout/item_rv_opending_date_1_0, not layout/item_rv_opending_date_0.
      case  LAYOUT_ITEMRVOPENDINGDATE1: {
        if ("layout/item_rv_opending_date_1_0".equals(tag)) {
          return new ItemRvOpendingDate1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_opending_date_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVOPENDINGDATE2: {
        if ("layout/item_rv_opending_date_2_0".equals(tag)) {
          return new ItemRvOpendingDate2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_opending_date_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVOPTIONMENU: {
        if ("layout/item_rv_option_menu_0".equals(tag)) {
          return new ItemRvOptionMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_option_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVORDERDETAILINVOICETOTAL: {
        if ("layout/item_rv_order_detail_invoice_total_0".equals(tag)) {
          return new ItemRvOrderDetailInvoiceTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_order_detail_invoice_total is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVORDERDETAILMENU: {
        if ("layout/item_rv_order_detail_menu_0".equals(tag)) {
          return new ItemRvOrderDetailMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_order_detail_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVORDERDETAILORDERNUMBER: {
        if ("layout/item_rv_order_detail_order_number_0".equals(tag)) {
          return new ItemRvOrderDetailOrderNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_order_detail_order_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVORDERDETAILTOTAL: {
        if ("layout/item_rv_order_detail_total_0".equals(tag)) {
          return new ItemRvOrderDetailTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_order_detail_total is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVPRINTER: {
        if ("layout/item_rv_printer_0".equals(tag)) {
          return new ItemRvPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_printer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVREDEEMHISTORY: {
        if ("layout/item_rv_redeem_history_0".equals(tag)) {
          return new ItemRvRedeemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_redeem_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSCANPRINTER: {
        if ("layout/item_rv_scan_printer_0".equals(tag)) {
          return new ItemRvScanPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_scan_printer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSTORETAG: {
        if ("layout/item_rv_store_tag_0".equals(tag)) {
          return new ItemRvStoreTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_store_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVTABLELIST: {
        if ("layout/item_rv_table_list_0".equals(tag)) {
          return new ItemRvTableListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_table_list is invalid. Received: " + tag);
      }
      // item_spinner_text_view, number 81, ends the item_ group.
      case  LAYOUT_ITEMSPINNERTEXTVIEW: {
        if ("layout/item_spinner_text_view_0".equals(tag)) {
          return new ItemSpinnerTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_text_view is invalid. Received: " + tag);
      }
      // layout_ cases, numbers 82 to 95, start here.
      case  LAYOUT_LAYOUTCALENDARHEADER: {
        if ("layout/layout_calendar_header_0".equals(tag)) {
          return new LayoutCalendarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRAWERHEADER: {
        if ("layout/layout_drawer_header_0".equals(tag)) {
          return new LayoutDrawerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEEDIT: {
        if ("layout/layout_profile_edit_0".equals(tag)) {
          return new LayoutProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEINFO: {
        if ("layout/layout_profile_info_0".equals(tag)) {
          return new LayoutProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESS: {
        if ("layout/layout_progress_0".equals(tag)) {
          return new LayoutProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECEIPTHEADERLOGO: {
        if ("layout/layout_receipt_header_logo_0".equals(tag)) {
          return new LayoutReceiptHeaderLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_receipt_header_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECEIPTHEADERWITHLINE: {
        if ("layout/layout_receipt_header_with_line_0".equals(tag)) {
          return new LayoutReceiptHeaderWithLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_receipt_header_with_line is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECEIPTLINE: {
        if ("layout/layout_receipt_line_0".equals(tag)) {
          return new LayoutReceiptLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_receipt_line is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSLASHOPEN: {
        if ("layout/layout_slash_open_0".equals(tag)) {
          return new LayoutSlashOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_slash_open is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSLASHTOOLBAR: {
        if ("layout/layout_slash_toolbar_0".equals(tag)) {
          return new LayoutSlashToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_slash_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSLASHTOOLBARCALL: {
        if ("layout/layout_slash_toolbar_call_0".equals(tag)) {
          return new LayoutSlashToolbarCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_slash_toolbar_call is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUMMARYITEMCARDDASHBOARD: {
        if ("layout/layout_summary_item_card_dashboard_0".equals(tag)) {
          return new LayoutSummaryItemCardDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_summary_item_card_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSEREDIT: {
        if ("layout/layout_user_edit_0".equals(tag)) {
          return new LayoutUserEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_edit is invalid. Received: " + tag);
      }
      // Number 95, the last case; (95 - 1) / 50 = 1 keeps it in this block.
      case  LAYOUT_LAYOUTUSERINFO: {
        if ("layout/layout_user_info_0".equals(tag)) {
          return new LayoutUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_info is invalid. Received: " + tag);
      }
    }
    // As in the first block method, a number outside 51 to 95 reaches here and null is returned.
    return null;
  }

  /**
   * Returns a new list holding one mapper from the androidx base adapters library, so the data
   * binding runtime can also consult that library's mapper for ids this class does not know. Each
   * call creates a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class shares the simple name
    // DataBinderMapperImpl with the one in the base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the property name for a BR id in InnerBrLookup; the first call loads that nested
   * class and runs its static block. An id outside 0 to 20 is not in the SparseArray, so the
   * method returns null for it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, localId 5 gives isLoading and localId 0 gives _all.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of the 95 layouts
   * here. The steps are: resource id to internal number, null-tag check, block choice by (number -
   * 1) / 50, then the tag comparison and construction inside the block method. A known layout
   * whose root has no tag throws RuntimeException; a known layout whose tag is a different string
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id not put in the static block, such as a layout from
    // another module, and 0 is never used as an internal number.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts read the tag, so an unknown id with an untagged view still returns null
    // instead of throwing.
    if(localizedLayoutId > 0) {
      // getTag is called on view directly, so view must not be null when the layout id is known.
      final Object tag = view.getTag();
      // A missing tag is reported with a RuntimeException before any block method runs. Inside
      // those methods, a null tag would instead fail the equals test and raise
      // IllegalArgumentException with Received: null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50; for example, fragment_term_and_condition at 50 gives (50 - 1) / 50 = 0.
        case 0: {
          // Passes the internal number, not layoutId, because the cases switch on the LAYOUT_
          // constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 95; for example, layout_user_info at 95 gives (95 - 1) / 50 = 1.
        case 1: {
          // Same arguments as the first block; only the target method differs.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or for a quotient with no case, which cannot occur while
    // the highest number is 95.
    return null;
  }

  /**
   * Multi-view variant. It returns null when views is null or empty and for an unknown layout id,
   * and throws RuntimeException when the layout is known and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null in all non-throwing
    // cases and constructs no binding.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. It returns 0 for a null tag and for
   * any string not in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag returns at once without loading InnerLayoutIdLookup, and 0
    // matches the value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first non-null call loads InnerLayoutIdLookup and fills its 95 entries; later calls only
    // read the map. For example, layout/fragment_menu_0 gives R.layout.fragment_menu.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test avoids unboxing a missing entry, which would throw NullPointerException. A
    // near miss such as layout/fragment_menu, without the _0 suffix, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the BR id to name table in its own nested class, so the table is built only when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 21 matches the keys 0 to 20 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is _all; the other 20 names follow in alphabetical order with ids 1 to 20, from
      // branchModel up to userModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "branchModel");
      sKeys.put(2, "isChatEnable");
      sKeys.put(3, "isImage");
      sKeys.put(4, "isInvoicePayFirst");
      sKeys.put(5, "isLoading");
      sKeys.put(6, "isManualCodeView");
      sKeys.put(7, "isNewMessage");
      sKeys.put(8, "isSendingOTP");
      sKeys.put(9, "isServiceChargeEnable");
      sKeys.put(10, "isShowScrollHelper");
      sKeys.put(11, "isThai");
      sKeys.put(12, "isUploading");
      sKeys.put(13, "isUser");
      sKeys.put(14, "isVatEnable");
      sKeys.put(15, "isWithLine");
      sKeys.put(16, "mode");
      sKeys.put(17, "payFirstBy");
      sKeys.put(18, "privilege");
      sKeys.put(19, "shopModel");
      // userModel at 20 is the highest key, so convertBrIdToString(21) finds nothing and returns
      // null.
      sKeys.put(20, "userModel");
    }
  }

  /**
   * Holds the tag to layout id table, the inverse of the tag strings checked in the block methods.
   * A tag accepted by internalGetViewDataBinding0 or internalGetViewDataBinding1 for a layout also
   * maps back to that layout's R.layout id here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by the full tag string; its capacity of 95 matches the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(95);

    static {
      // Keys use the same layout/NAME_0 form the block methods compare against. The value is the
      // R.layout id, not the internal number, so getLayoutId for layout/activity_change_password_0
      // returns R.layout.activity_change_password, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to
      // 1.
      sKeys.put("layout/activity_change_password_0", com.dorlelio.slash.menu.pos.R.layout.activity_change_password);
      sKeys.put("layout/activity_change_phone_number_0", com.dorlelio.slash.menu.pos.R.layout.activity_change_phone_number);
      sKeys.put("layout/activity_chat_detail_0", com.dorlelio.slash.menu.pos.R.layout.activity_chat_detail);
      sKeys.put("layout/activity_check_password_0", com.dorlelio.slash.menu.pos.R.layout.activity_check_password);
      sKeys.put("layout/activity_email_verification_0", com.dorlelio.slash.menu.pos.R.layout.activity_email_verification);
      sKeys.put("layout/activity_intro_0", com.dorlelio.slash.menu.pos.R.layout.activity_intro);
      sKeys.put("layout/activity_main_0", com.dorlelio.slash.menu.pos.R.layout.activity_main);
      sKeys.put("layout/activity_menu_detail_0", com.dorlelio.slash.menu.pos.R.layout.activity_menu_detail);
      sKeys.put("layout/activity_order_detail_0", com.dorlelio.slash.menu.pos.R.layout.activity_order_detail);
      sKeys.put("layout/activity_photo_view_0", com.dorlelio.slash.menu.pos.R.layout.activity_photo_view);
      sKeys.put("layout/activity_printer_list_0", com.dorlelio.slash.menu.pos.R.layout.activity_printer_list);
      sKeys.put("layout/activity_profile_0", com.dorlelio.slash.menu.pos.R.layout.activity_profile);
      sKeys.put("layout/activity_scanner_0", com.dorlelio.slash.menu.pos.R.layout.activity_scanner);
      sKeys.put("layout/activity_set_password_0", com.dorlelio.slash.menu.pos.R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_printer_0", com.dorlelio.slash.menu.pos.R.layout.activity_setting_printer);
      sKeys.put("layout/activity_shop_rate_0", com.dorlelio.slash.menu.pos.R.layout.activity_shop_rate);
      sKeys.put("layout/activity_splash_0", com.dorlelio.slash.menu.pos.R.layout.activity_splash);
      sKeys.put("layout/activity_user_0", com.dorlelio.slash.menu.pos.R.layout.activity_user);
      sKeys.put("layout/dialog_alert_message_0", com.dorlelio.slash.menu.pos.R.layout.dialog_alert_message);
      sKeys.put("layout/dialog_bottom_menu_0", com.dorlelio.slash.menu.pos.R.layout.dialog_bottom_menu);
      sKeys.put("layout/dialog_calendar_0", com.dorlelio.slash.menu.pos.R.layout.dialog_calendar);
      sKeys.put("layout/dialog_confirm_collect_point_0", com.dorlelio.slash.menu.pos.R.layout.dialog_confirm_collect_point);
      sKeys.put("layout/dialog_confirm_delete_account_0", com.dorlelio.slash.menu.pos.R.layout.dialog_confirm_delete_account);
      sKeys.put("layout/dialog_ip_address_0", com.dorlelio.slash.menu.pos.R.layout.dialog_ip_address);
      sKeys.put("layout/dialog_opening_date_0", com.dorlelio.slash.menu.pos.R.layout.dialog_opening_date);
      sKeys.put("layout/dialog_progress_0", com.dorlelio.slash.menu.pos.R.layout.dialog_progress);
      sKeys.put("layout/dialog_scan_printer_0", com.dorlelio.slash.menu.pos.R.layout.dialog_scan_printer);
      sKeys.put("layout/fragment_account_0", com.dorlelio.slash.menu.pos.R.layout.fragment_account);
      sKeys.put("layout/fragment_change_phone_number_0", com.dorlelio.slash.menu.pos.R.layout.fragment_change_phone_number);
      sKeys.put("layout/fragment_collect_point_0", com.dorlelio.slash.menu.pos.R.layout.fragment_collect_point);
      sKeys.put("layout/fragment_collect_point_history_0", com.dorlelio.slash.menu.pos.R.layout.fragment_collect_point_history);
      sKeys.put("layout/fragment_dashboard_0", com.dorlelio.slash.menu.pos.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_email_verification_0", com.dorlelio.slash.menu.pos.R.layout.fragment_email_verification);
      sKeys.put("layout/fragment_email_verification_code_0", com.dorlelio.slash.menu.pos.R.layout.fragment_email_verification_code);
      sKeys.put("layout/fragment_history_0", com.dorlelio.slash.menu.pos.R.layout.fragment_history);
      sKeys.put("layout/fragment_login_0", com.dorlelio.slash.menu.pos.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_with_email_0", com.dorlelio.slash.menu.pos.R.layout.fragment_login_with_email);
      sKeys.put("layout/fragment_manage_table_0", com.dorlelio.slash.menu.pos.R.layout.fragment_manage_table);
      sKeys.put("layout/fragment_menu_0", com.dorlelio.slash.menu.pos.R.layout.fragment_menu);
      sKeys.put("layout/fragment_new_order_0", com.dorlelio.slash.menu.pos.R.layout.fragment_new_order);
      sKeys.put("layout/fragment_order_0", com.dorlelio.slash.menu.pos.R.layout.fragment_order);
      sKeys.put("layout/fragment_order_detail_0", com.dorlelio.slash.menu.pos.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_phone_number_0", com.dorlelio.slash.menu.pos.R.layout.fragment_phone_number);
      sKeys.put("layout/fragment_portal_0", com.dorlelio.slash.menu.pos.R.layout.fragment_portal);
      sKeys.put("layout/fragment_privilege_code_0", com.dorlelio.slash.menu.pos.R.layout.fragment_privilege_code);
      sKeys.put("layout/fragment_redeem_history_0", com.dorlelio.slash.menu.pos.R.layout.fragment_redeem_history);
      sKeys.put("layout/fragment_setting_printers_0", com.dorlelio.slash.menu.pos.R.layout.fragment_setting_printers);
      sKeys.put("layout/fragment_settings_0", com.dorlelio.slash.menu.pos.R.layout.fragment_settings);
      sKeys.put("layout/fragment_table_list_0", com.dorlelio.slash.menu.pos.R.layout.fragment_table_list);
      sKeys.put("layout/fragment_term_and_condition_0", com.dorlelio.slash.menu.pos.R.layout.fragment_term_and_condition);
      // fragment_verification_code, the first layout of the second block, sits in the same
      // alphabetical place as in the other tables. Order in a HashMap does not affect lookup.
      sKeys.put("layout/fragment_verification_code_0", com.dorlelio.slash.menu.pos.R.layout.fragment_verification_code);
      sKeys.put("layout/fragment_web_main_0", com.dorlelio.slash.menu.pos.R.layout.fragment_web_main);
      sKeys.put("layout/item_rv_chat_left_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_chat_left);
      sKeys.put("layout/item_rv_chat_right_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_chat_right);
      sKeys.put("layout/item_rv_checkbox_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_checkbox);
      sKeys.put("layout/item_rv_collect_point_history_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_collect_point_history);
      sKeys.put("layout/item_rv_dashboard_best_selling_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_dashboard_best_selling);
      sKeys.put("layout/item_rv_history_detail_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_history_detail);
      sKeys.put("layout/item_rv_history_section_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_history_section);
      sKeys.put("layout/item_rv_loading_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_loading);
      sKeys.put("layout/item_rv_manage_table_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_manage_table);
      sKeys.put("layout/item_rv_menu_catagory_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_menu_catagory);
      sKeys.put("layout/item_rv_menu_catagory_sub_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_menu_catagory_sub);
      sKeys.put("layout/item_rv_menu_detail_menu_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_menu_detail_menu);
      sKeys.put("layout/item_rv_menu_option_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_menu_option);
      sKeys.put("layout/item_rv_menu_option_group_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_menu_option_group);
      sKeys.put("layout/item_rv_new_order_menu_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_new_order_menu);
      sKeys.put("layout/item_rv_new_order_section_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_new_order_section);
      // As with the matching case, the digit from the layout name stays before _0.
      sKeys.put("layout/item_rv_opending_date_1_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_opending_date_1);
      sKeys.put("layout/item_rv_opending_date_2_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_opending_date_2);
      sKeys.put("layout/item_rv_option_menu_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_option_menu);
      sKeys.put("layout/item_rv_order_detail_invoice_total_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_order_detail_invoice_total);
      sKeys.put("layout/item_rv_order_detail_menu_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_order_detail_menu);
      sKeys.put("layout/item_rv_order_detail_order_number_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_order_detail_order_number);
      sKeys.put("layout/item_rv_order_detail_total_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_order_detail_total);
      sKeys.put("layout/item_rv_printer_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_printer);
      sKeys.put("layout/item_rv_redeem_history_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_redeem_history);
      sKeys.put("layout/item_rv_scan_printer_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_scan_printer);
      sKeys.put("layout/item_rv_store_tag_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_store_tag);
      sKeys.put("layout/item_rv_table_list_0", com.dorlelio.slash.menu.pos.R.layout.item_rv_table_list);
      sKeys.put("layout/item_spinner_text_view_0", com.dorlelio.slash.menu.pos.R.layout.item_spinner_text_view);
      sKeys.put("layout/layout_calendar_header_0", com.dorlelio.slash.menu.pos.R.layout.layout_calendar_header);
      sKeys.put("layout/layout_drawer_header_0", com.dorlelio.slash.menu.pos.R.layout.layout_drawer_header);
      sKeys.put("layout/layout_profile_edit_0", com.dorlelio.slash.menu.pos.R.layout.layout_profile_edit);
      sKeys.put("layout/layout_profile_info_0", com.dorlelio.slash.menu.pos.R.layout.layout_profile_info);
      sKeys.put("layout/layout_progress_0", com.dorlelio.slash.menu.pos.R.layout.layout_progress);
      sKeys.put("layout/layout_receipt_header_logo_0", com.dorlelio.slash.menu.pos.R.layout.layout_receipt_header_logo);
      sKeys.put("layout/layout_receipt_header_with_line_0", com.dorlelio.slash.menu.pos.R.layout.layout_receipt_header_with_line);
      sKeys.put("layout/layout_receipt_line_0", com.dorlelio.slash.menu.pos.R.layout.layout_receipt_line);
      sKeys.put("layout/layout_slash_open_0", com.dorlelio.slash.menu.pos.R.layout.layout_slash_open);
      sKeys.put("layout/layout_slash_toolbar_0", com.dorlelio.slash.menu.pos.R.layout.layout_slash_toolbar);
      sKeys.put("layout/layout_slash_toolbar_call_0", com.dorlelio.slash.menu.pos.R.layout.layout_slash_toolbar_call);
      sKeys.put("layout/layout_summary_item_card_dashboard_0", com.dorlelio.slash.menu.pos.R.layout.layout_summary_item_card_dashboard);
      sKeys.put("layout/layout_user_edit_0", com.dorlelio.slash.menu.pos.R.layout.layout_user_edit);
      // The last of the 95 entries. A layout added to the other tables must also be added here, or
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/layout_user_info_0", com.dorlelio.slash.menu.pos.R.layout.layout_user_info);
    }
  }
}
