/*
 * Declares one named int constant for each string resource entry, each set to a fixed hexadecimal
 * id. The class holds no state beyond these constants and runs no code. Every value shown has the
 * same upper sixteen bits, 0x7f13, and the lower sixteen bits tell entries apart:
 * device_resolution at 0x7f130414 and dobyear at 0x7f13042a differ by 0x16, which is 22.
 * Declaration order does not follow value order, so nothing should index or walk these fields by
 * position. Each field is a static final int set from a literal, so javac copies its value into
 * every class that reads it, and a changed value reaches those classes only after they are
 * recompiled.
 */
package com.calberel.mobile.android.bootscommon;

/**
 * The class is final and has one constructor, which is private, so it can be neither subclassed
 * nor instantiated from outside. The dollar sign is a legal character in a Java identifier, so
 * this is a top-level class whose simple name is R$string, and each use spells it with the dollar
 * sign.
 */
public final class R$string {

   /**
    * Every field here is a compile-time constant expression, so it can serve as a case label in a
    * switch over an int id. Two labels with the same value in one switch would be rejected by the
    * compiler.
    */
   public static final int device_resolution = 0x7f130414;

   /**
    * This id is 22 above device_resolution (0x42a minus 0x414 is 0x16), but only some of the ids
    * between them have a field here, such as dhl_shipping_spot at 0x7f130415 and dismiss at
    * 0x7f130424. The difference between two ids therefore does not count the fields declared
    * between them.
    */
   public static final int dobyear = 0x7f13042a;

   /**
    * Field order in this first group is not numeric. omnitureBasketLanding's 0x7f130967 is below
    * omnitureCheckoutHelp's 0x7f1309bb but above omnitureAddShippingInfo's 0x7f130940, which is
    * declared nine lines further down.
    */
   public static final int omnitureBasketLanding = 0x7f130967;
   /**
    * omnitureCheckoutHelp and omnitureCheckoutLanding hold adjacent ids, 0x7f1309bb and
    * 0x7f1309bc, a difference of one.
    */
   public static final int omnitureCheckoutHelp = 0x7f1309bb;
   public static final int omnitureCheckoutLanding = 0x7f1309bc;
   /**
    * 0x7f130b13 is one below omniturePaymentPage's 0x7f130b14, which is declared further down in
    * this class.
    */
   public static final int omniturePasswordResetSubmit = 0x7f130b13;
   /**
    * This field is declared after omniturePasswordResetSubmit yet is one lower in value,
    * 0x7f130b12 against 0x7f130b13. Missing spaces around the equals sign make no difference to
    * the compiler.
    */
   public static final int omniturePasswordReset=0x7f130b12;
   public static final int omnitureSignInTitle =0x7f130bb4;
   /**
    * omnitureSignInTitle, declared just above, holds 0x7f130bb4. That is 0x10d (269) higher than
    * this field's 0x7f130aa7, so a search that assumes ids rise in declaration order would miss
    * entries.
    */
   public static final int omnitureLogin = 0x7f130aa7;
   /**
    * omnitureLoginFail is one id above omnitureLogin: 0x7f130aa8 against 0x7f130aa7.
    */
   public static final int omnitureLoginFail = 0x7f130aa8;
   /**
    * The two spaces before the equals sign do not affect anything; 0x7f130a29 is the whole value.
    */
   public static final int omnitureCustomerExisting  =0x7f130a29;
   public static final int omnitureAddShippingInfo = 0x7f130940;
   /**
    * 0x7f13096d is six above omnitureBasketLanding's 0x7f130967, with omnitureAddShippingInfo and
    * several unrelated ids between them.
    */
   public static final int omnitureBeginCheckout = 0x7f13096d;
   public static final int omnitureGuestCheckOut = 0x7f130a7d;
   /**
    * The Event variant is one id above omnitureGuestCheckOut: 0x7f130a7e against 0x7f130a7d. The
    * two are separate fields and cannot stand in for each other.
    */
   public static final int omnitureGuestCheckOutEvent = 0x7f130a7e;
   /**
    * 0x7f130aa4 is one above omnitureJoinNoworLoginPharmacyChatAndroid (0x7f130aa3), declared far
    * below, and three below omnitureLogin's 0x7f130aa7.
    */
   public static final int omnitureLeaveCheckOut = 0x7f130aa4;
   /**
    * omnitureOrderCancelled and omnitureOrderCancelledStatus take consecutive ids, 0x7f130b0b and
    * 0x7f130b0c. omnitureCheckoutOrderCancelled further down is a different field at 0x7f1309bd.
    */
   public static final int omnitureOrderCancelled = 0x7f130b0b;
   public static final int omnitureOrderCancelledStatus = 0x7f130b0c;
   /**
    * 0x7f130b11 is one below omniturePasswordReset's 0x7f130b12.
    */
   public static final int omniturePageCustomerDetails = 0x7f130b11;
   /**
    * guest sits in the omniture group in the source only. Its value, 0x7f1305eb, lies among the
    * g-named fields, one below gwt_failed at 0x7f1305ec.
    */
   public static final int guest =0x7f1305eb;

  /**
   * 0x7f13074c is six above loginoption's 0x7f130746, so logout_caps_text falls just after the
   * login names in value.
   */
  public static final int logout_caps_text = 0x7f13074c;

   /**
    * pagetemplateid's 0x7f130c9c is one above page_no_longer_available_error_message's 0x7f130c9b,
    * declared much later.
    */
   public static final int pagetemplateid=  0x7f130c9c;
   /**
    * The lower-case c after omniture makes this name different from the omnitureCheckout fields,
    * because Java identifiers are case-sensitive. omniturecheckoutCustomerDetails (0x7f130c3c) and
    * omniturePageCustomerDetails (0x7f130b11) are separate entries 0x12b (299) apart.
    */
   public static final int omniturecheckoutCustomerDetails = 0x7f130c3c;

   /**
    * Name lookups must use the spelling exactly as written, Fullfillment included. Its id,
    * 0x7f130c3d, is one above omniturecheckoutCustomerDetails.
    */
   public static final int omniturecheckoutFullfillmentType=0x7f130c3d;

   /**
    * 0x7f1305d9 is two below glt_exp_cookie_failed's 0x7f1305db.
    */
   public static final int gigyaid=0x7f1305d9;

   /**
    * The three error_message fields run 0x7f13049e, 0x7f13049f and 0x7f1304a0 without a gap.
    * error_reason_invalid_input_parameter then jumps to 0x7f1304a4, and no field here holds
    * 0x7f1304a1 through 0x7f1304a3.
    */
   public static final int error_message_something_incorrect=0x7f13049e;
   public static final int error_message_technical_issue=0x7f13049f;
   public static final int error_message_try_logging_again=0x7f1304a0;
   public static final int error_reason_invalid_input_parameter=0x7f1304a4;

   /**
    * appbar_scrolling_view_behavior (0x7f130154) lies between app_name (0x7f13014b) and
    * application_build_number (0x7f130157). That is the place it takes when the names are compared
    * by character code, since the underscore in app_name is lower than b, and b is lower than l.
    */
   public static final int appbar_scrolling_view_behavior =0x7f130154;

/**
 * glt_exp_cookie_failed's 0x7f1305db is directly below go's 0x7f1305dc, declared much later.
 */
public static final int glt_exp_cookie_failed=0x7f1305db;

/**
 * error_mesg and error_message are different identifiers. This field's 0x7f13049b is three below
 * error_message_something_incorrect at 0x7f13049e and one above error_location_verb at 0x7f13049a.
 */
public static final int error_mesg_list_empty_text=0x7f13049b;

/**
 * connectionfailed_error_title, written without an underscore, is a different field from
 * connection_error_alert_title further down.
 */
public static final int connectionfailed_error_title=0x7f13037e;

/**
 * alert_ok's 0x7f130130 fills the gap between alert_mustlogin_msg (0x7f13012f) and
 * alert_user_already_logged_in_msg (0x7f130131), both declared with the other alert fields.
 */
public static final int alert_ok=0x7f130130;

/**
 * The deepLink fields climb by one from 0x7f1303cf to 0x7f1303d4 and skip 0x7f1303d5 through
 * 0x7f1303d7. They then climb by one again from deepLinkMoreMenu at 0x7f1303d8 to
 * deepLinkslpsearch at 0x7f1303e5. Six plus fourteen gives the twenty fields in this group.
 */
public static final int deepLinkAddMyCard =0x7f1303cf;
public static final int deepLinkAdvice=0x7f1303d0;
public static final int deepLinkAppointment=0x7f1303d1;
public static final int deepLinkBasketPage=0x7f1303d2;
public static final int deepLinkGamification=0x7f1303d3;
public static final int deepLinkHealthyAndPharmacy=0x7f1303d4;
public static final int deepLinkMoreMenu=0x7f1303d8;
public static final int deepLinkMyAccount=0x7f1303d9 ;
public static final int deepLinkMyAdvCard=0x7f1303da;
public static final int deepLinkOffersJustForMe=0x7f1303db;
/**
 * This field's id, 0x7f1303dc, is not equal to deepLinkOffersJustForMe's 0x7f1303db, so the two
 * can be told apart in a switch.
 */
public static final int deepLinkOffersJustForMeDuplicate=0x7f1303dc;
public static final int deepLinkOffersLoadedOffers=0x7f1303dd;
public static final int deepLinkOffersTopPicks=0x7f1303de;
public static final int deepLinkPhoto=0x7f1303df;
public static final int deepLinkShopCategories=0x7f1303e0;
public static final int deepLinkShopProductDetailPage=0x7f1303e1;
public static final int deepLinkStoreLocator=0x7f1303e2;
public static final int deepLinkVitaminReminder=0x7f1303e3;
public static final int deepLinkplpflow=0x7f1303e4;
public static final int deepLinkslpsearch=0x7f1303e5;

/**
 * 0x7f1300f9 is 0x32 (50) above the last adobeTags id, 0x7f1300c7, and no other field here falls
 * between the two.
 */
public static final int advantagecardflag=0x7f1300f9;
/**
 * alert_button_close (0x7f13011e) and alert_button_try_again (0x7f130121) belong to one unbroken
 * run with the alert_button fields declared further down. Together the eight fill 0x7f13011d
 * through 0x7f130124 in alphabetical order.
 */
public static final int alert_button_close=0x7f13011e;
public static final int alert_button_try_again=0x7f130121;
public static final int airshipEventTagForLogIn =0x7f1300fe;
  /**
   * This field follows airshipEventTagForLogIn at the next id, 0x7f1300ff against 0x7f1300fe.
   * ajax_callback_failed, further down, takes the id after it, 0x7f130100.
   */
  public static final int airshipLoginEventTagForLogOut =0x7f1300ff;
  public static final int virtual_queue_airship_event_tag =0x7f1315b2;

/**
 * The id sits between No (0x7f13000e) and OK (0x7f130010), the same place the name takes when the
 * capitalized names are sorted by character code. insufficient_memory_message, at 0x7f1306cd, is a
 * different field.
 */
public static final int Not_enough_memory_Mesg=0x7f13000f;

/**
 * omniturePaymentPage is one id above omniturePasswordResetSubmit: 0x7f130b14 against 0x7f130b13.
 */
public static final int omniturePaymentPage=0x7f130b14;
/**
 * The extra space after final has no effect. 0x7f130b83 is 0x6f (111) above omniturePaymentPage's
 * 0x7f130b14.
 */
public static final  int omniturePurchase=0x7f130b83;

/**
 * 0x7f130143 is eight below app_name's 0x7f13014b.
 */
public static final int androidx_startup=0x7f130143;

public static final int app_name=0x7f13014b;
  /**
   * The three route fields here interleave in value with the route block further down. route_go at
   * 0x7f1310e6 lies between route_edit_personal_info (0x7f1310de) and route_inbox_home
   * (0x7f1310e9). route_storelocator_activity at 0x7f131118 lies between route_shoppinglist
   * (0x7f131115) and route_wall_decor (0x7f13111c).
   */
  public static final int route_go=0x7f1310e6;
  public static final int route_landing_shop_activity=0x7f1310eb;
  public static final int route_storelocator_activity=0x7f131118;

  /**
   * settings_edit_info's 0x7f1311e7 lies between settings_about_url (0x7f1311e5) and
   * settings_noticeofprivacypolicy_url (0x7f1311e8), both declared near the end.
   */
  public static final int settings_edit_info=0x7f1311e7;

  /**
   * Cancel with a capital C (0x7f130001) and cancel in lower case (0x7f130235) are two separate
   * fields, because Java names are case-sensitive. Writing one in place of the other still
   * compiles and quietly yields the other id.
   */
  public static final int Cancel=0x7f130001;
/**
 * CropCancel is three above Cancel: 0x7f130004 against 0x7f130001.
 */
public static final int CropCancel=0x7f130004;
public static final int Info=0x7f13000b;
public static final int No=0x7f13000e;
/**
 * OK in capitals is its own field. alert_ok, button_ok and common_ui_button_OK are other entries
 * with their own ids.
 */
public static final int OK=0x7f130010;
/**
 * Save, Set and Share take three consecutive ids, 0x7f130030 to 0x7f130032. Yes follows three ids
 * later at 0x7f130035.
 */
public static final int Save=0x7f130030;
public static final int Set=0x7f130031;
public static final int Share=0x7f130032;
public static final int Yes=0x7f130035;

  /**
   * The abc_ fields run without a gap from 0x7f13003c to abc_toolbar_collapse_description at
   * 0x7f130056. That is 0x1a plus one, or 27 ids, one for each of the 27 declarations.
   */
  public static final int abc_action_bar_home_description=0x7f13003c;
public static final int abc_action_bar_up_description=0x7f13003d;
public static final int abc_action_menu_overflow_description=0x7f13003e;
public static final int abc_action_mode_done=0x7f13003f;
public static final int abc_activity_chooser_view_see_all=0x7f130040;
public static final int abc_activitychooserview_choose_application=0x7f130041;
public static final int abc_capital_off=0x7f130042;
public static final int abc_capital_on=0x7f130043;
public static final int abc_menu_alt_shortcut_label=0x7f130044;
public static final int abc_menu_ctrl_shortcut_label=0x7f130045;
public static final int abc_menu_delete_shortcut_label=0x7f130046;
public static final int abc_menu_enter_shortcut_label=0x7f130047;
public static final int abc_menu_function_shortcut_label=0x7f130048;
public static final int abc_menu_meta_shortcut_label=0x7f130049;
public static final int abc_menu_shift_shortcut_label=0x7f13004a;
public static final int abc_menu_space_shortcut_label=0x7f13004b;
public static final int abc_menu_sym_shortcut_label=0x7f13004c;
public static final int abc_prepend_shortcut_label=0x7f13004d;
public static final int abc_search_hint=0x7f13004e;
public static final int abc_searchview_description_clear=0x7f13004f;
public static final int abc_searchview_description_query=0x7f130050;
public static final int abc_searchview_description_search=0x7f130051;
public static final int abc_searchview_description_submit=0x7f130052;
public static final int abc_searchview_description_voice=0x7f130053;
public static final int abc_shareactionprovider_share_with=0x7f130054;
public static final int abc_shareactionprovider_share_with_application=0x7f130055;
public static final int abc_toolbar_collapse_description=0x7f130056;
/**
 * The seven abs_ fields take 0x7f13005a through 0x7f130060 in a row. No field here holds
 * 0x7f130057 to 0x7f130059, which lie between them and the last abc_ id.
 */
public static final int abs_cancel=0x7f13005a;
public static final int abs_done=0x7f13005b;
public static final int abs_hint_add_reminder=0x7f13005c;
public static final int abs_save=0x7f13005d;
public static final int abs_skip=0x7f13005e;
public static final int abs_submit=0x7f13005f;
public static final int abs_submit_btn=0x7f130060;
/**
 * access_essential_service_now and access_photo_gallery are adjacent at 0x7f130062 and 0x7f130063.
 * The next field, accessibilty_inbox_unread_msg, jumps to 0x7f13007a, and lookups by name must use
 * its exact spelling.
 */
public static final int access_essential_service_now=0x7f130062;
public static final int access_photo_gallery=0x7f130063;
public static final int accessibilty_inbox_unread_msg=0x7f13007a;
/**
 * The add_ fields are spread out: 0x7f1300a1, 0x7f1300a7, 0x7f1300ab and 0x7f1300ad.
 */
public static final int add_item_to_list=0x7f1300a1;
public static final int add_photos=0x7f1300a7;
public static final int add_to_list=0x7f1300ab;
public static final int add_your_advantage_card=0x7f1300ad;
public static final int address_msg=0x7f1300b5;
/**
 * The adobeTags fields from adobeTagsForCheckoutAsGuest (0x7f1300b9) to
 * adobeTagsForRegisterFromUnRegisterCard (0x7f1300c3) take eleven consecutive ids. The
 * Belritra-named fields below continue the run at 0x7f1300c4.
 */
public static final int adobeTagsForCheckoutAsGuest=0x7f1300b9;
public static final int adobeTagsForContinueAsGuest=0x7f1300ba;
public static final int adobeTagsForContinueShopping=0x7f1300bb;
public static final int adobeTagsForDismissLoginToaster=0x7f1300bc;
public static final int adobeTagsForLogin=0x7f1300bd;
public static final int adobeTagsForLoginSuccess=0x7f1300be;
public static final int adobeTagsForRegisterFromAdCardOnBoarding=0x7f1300bf;
public static final int adobeTagsForRegisterFromHome=0x7f1300c0;
public static final int adobeTagsForRegisterFromISM=0x7f1300c1;
public static final int adobeTagsForRegisterFromLoginToaster=0x7f1300c2;
public static final int adobeTagsForRegisterFromUnRegisterCard=0x7f1300c3;
/**
 * The mixed case in the Belritra names is part of each identifier. Lookups by name must keep the
 * same spelling, including the underscore and the capitals after it.
 */
public static final int adobeTagsForBelritra_appHOME=0x7f1300c4;
/**
 * 0x7f1300c5 through 0x7f1300c7 follow the HOME field's 0x7f1300c4 one step at a time, so the four
 * Belritra fields end the adobeTags run at its fifteenth id.
 */
public static final int adobeTagsForBelritra_appNATIVELISTER=0x7f1300c5;
public static final int adobeTagsForBelritra_appSHOPNAV=0x7f1300c6;
public static final int adobeTagsForBelritra_appSHOPTIER=0x7f1300c7;

/**
 * 0x7f130100 is the id right after airshipLoginEventTagForLogOut's 0x7f1300ff.
 */
public static final int ajax_callback_failed=0x7f130100;
/**
 * The bare name alert, at 0x7f130102, comes before every alert_ name. The lowest of those ids is
 * alert_GPSConnection's 0x7f130105.
 */
public static final int alert=0x7f130102;
/**
 * Message and title fields come in adjacent pairs here, with the title one id higher: 0x7f130105
 * for the message and 0x7f130106 for its title. common_ui_alert_GPSConnection further down is a
 * separate field at 0x7f130338.
 */
public static final int alert_GPSConnection=0x7f130105;
public static final int alert_GPSConnection_title=0x7f130106;
public static final int alert_ImageCannotBeLoaded=0x7f130107;
public static final int alert_IncompleteRxNumber=0x7f130108;
public static final int alert_IncompleteRxNumber_title=0x7f130109;
/**
 * The digits 1 and 2 are part of these names and do not match the ids. The 1 pair is 0x7f13010a
 * and 0x7f13010b, and the 2 pair is 0x7f13010c and 0x7f13010d.
 */
public static final int alert_IneligiblePrescriptionNumber1=0x7f13010a;
public static final int alert_IneligiblePrescriptionNumber1_title=0x7f13010b;
public static final int alert_IneligiblePrescriptionNumber2=0x7f13010c;
public static final int alert_IneligiblePrescriptionNumber2_title=0x7f13010d;
public static final int alert_IntercomPlusFailure=0x7f13010e;
/**
 * The IntercomPlusFailure pair breaks the adjacent pattern. alert_IntercomPlusFailure is
 * 0x7f13010e, but its title comes at 0x7f130111, after the New pair at 0x7f13010f and 0x7f130110,
 * because N has a lower character code than the underscore.
 */
public static final int alert_IntercomPlusFailureNew=0x7f13010f;
public static final int alert_IntercomPlusFailureNew_title=0x7f130110;
public static final int alert_IntercomPlusFailure_title=0x7f130111;
public static final int alert_InvalidPrescriptionNumber=0x7f130112;
public static final int alert_InvalidPrescriptionNumber_title=0x7f130113;
public static final int alert_InvalidRefillStore=0x7f130114;
public static final int alert_InvalidRefillStore_title=0x7f130115;
public static final int alert_NoDrugInformationFound=0x7f130116;
public static final int alert_OrderByPhone=0x7f130117;
public static final int alert_OrderByPhone_title=0x7f130118;
public static final int alert_RxCanNotbeRefilled=0x7f130119;
public static final int alert_RxCanNotbeRefilled_title=0x7f13011a;
public static final int alert_StoreCodeNotValid=0x7f13011b;
/**
 * alert_button_cancel at 0x7f13011d starts the alert_button run. Its second member,
 * alert_button_close at 0x7f13011e, is declared near the top of the class.
 */
public static final int alert_button_cancel=0x7f13011d;
public static final int alert_button_no=0x7f13011f;
public static final int alert_button_ok=0x7f130120;
public static final int alert_button_upgrade_now=0x7f130122;
public static final int alert_button_view_info=0x7f130123;
public static final int alert_button_yes=0x7f130124;
/**
 * alert_connect_strg (0x7f130125) and connect_strg (0x7f13036b) are separate entries 0x246 (582)
 * apart.
 */
public static final int alert_connect_strg=0x7f130125;
public static final int alert_loading_msg=0x7f130126;
/**
 * The seven alert_loyalty fields fill 0x7f130127 through 0x7f13012d with no gap.
 */
public static final int alert_loyalty_kill_switch_msg=0x7f130127;
public static final int alert_loyalty_kill_switch_title=0x7f130128;
public static final int alert_loyalty_reward_card_unavailable_title=0x7f130129;
public static final int alert_loyalty_scan_error_msg=0x7f13012a;
public static final int alert_loyalty_scan_error_title=0x7f13012b;
public static final int alert_loyalty_scan_error_title_head=0x7f13012c;
public static final int alert_loyalty_scan_invalid_card_error_msg=0x7f13012d;
public static final int alert_msg=0x7f13012e;
public static final int alert_mustlogin_msg=0x7f13012f;
/**
 * No field in this part holds 0x7f130130, the id between alert_mustlogin_msg and this one; it
 * belongs to alert_ok, declared near the top. common_ui_alert_user_already_logged_in_msg is a
 * separate field at 0x7f130357.
 */
public static final int alert_user_already_logged_in_msg=0x7f130131;
public static final int all_coupons_clipped_txt=0x7f130133;

/**
 * The numbers in these names do not track the ids. The 400, 401 and 405 fields take the
 * consecutive ids 0x7f130145 to 0x7f130147, so the 405 field is only two above the 400 field.
 */
public static final int apigee_error_code_400=0x7f130145;
public static final int apigee_error_code_401=0x7f130146;
public static final int apigee_error_code_405=0x7f130147;

/**
 * application_build_number (0x7f130157) and build_number (0x7f130206) are distinct entries 0xaf
 * (175) apart.
 */
public static final int application_build_number=0x7f130157;
public static final int article=0x7f130166;
public static final int article_feedback=0x7f130167;
public static final int as_your_preferred_store=0x7f130169;
public static final int assurance_title=0x7f13016b;
public static final int at_home_covid19_test_kit=0x7f13016d;
public static final int auto_reorder_title=0x7f130173;
/**
 * back is 0x7f130178 and back_soon is 0x7f13017a, two ids apart.
 */
public static final int back=0x7f130178;
public static final int back_soon=0x7f13017a;
public static final int barcode_hint_access_desc=0x7f13017e;
/**
 * barcodeblank_message and barcodeblank_title are adjacent, 0x7f130182 and 0x7f130183, with the
 * title one higher.
 */
public static final int barcodeblank_message=0x7f130182;
public static final int barcodeblank_title=0x7f130183;
public static final int basket=0x7f130186;
public static final int basketcontents=0x7f1301bc;
public static final int basketvalue=0x7f1301bd;
/**
 * The three bg_notification fields are consecutive, 0x7f1301c0 to 0x7f1301c2.
 */
public static final int bg_notification_channel_id=0x7f1301c0;
public static final int bg_notification_channel_title=0x7f1301c1;
public static final int bg_notification_feature_id=0x7f1301c2;

public static final int boots=0x7f1301cc;
public static final int bootsOmnitureItemAddedShop=0x7f1301d3;
public static final int boots_roi_url=0x7f1301ef;
public static final int boots_uk_url=0x7f1301f2;
/**
 * bottom_sheet_behavior, with an underscore, and the bottomsheet_ names, without one, are separate
 * identifiers that hold neighbouring ids: 0x7f1301f5, then 0x7f1301f6 onward.
 */
public static final int bottom_sheet_behavior=0x7f1301f5;
public static final int bottomsheet_action_collapse=0x7f1301f6;
public static final int bottomsheet_action_expand=0x7f1301f7;
public static final int bottomsheet_action_expand_halfway=0x7f1301f8;
public static final int bottomsheet_drag_handle_clicked=0x7f1301f9;
public static final int bottomsheet_drag_handle_content_description=0x7f1301fa;
public static final int br_scanner_camera_permission_dialog_message=0x7f1301fb;

/**
 * The four btn_checkout fields run from 0x7f1301fd to 0x7f130200. btn_return_to_basket follows
 * three ids later at 0x7f130203.
 */
public static final int btn_checkout_guest=0x7f1301fd;
public static final int btn_checkout_guest_btn=0x7f1301fe;
public static final int btn_checkout_signin=0x7f1301ff;
public static final int btn_checkout_signin_btn=0x7f130200;
public static final int btn_return_to_basket=0x7f130203;

/**
 * button_ok at 0x7f13020c and button_retake at 0x7f130215 leave eight ids, 0x7f13020d to
 * 0x7f130214, that no field here holds.
 */
public static final int build_number=0x7f130206;
public static final int button_cancel=0x7f130209;
public static final int button_done=0x7f13020a;
public static final int button_next=0x7f13020b;
public static final int button_ok=0x7f13020c;
public static final int button_retake=0x7f130215;
public static final int button_scan_again=0x7f130216;
public static final int button_try_again=0x7f130217;
public static final int button_use=0x7f130218;
public static final int cafe_w=0x7f13021a;
public static final int calender_denied=0x7f13021c;
/**
 * The seven call_notification fields take 0x7f13021e through 0x7f130224 in a row.
 */
public static final int call_notification_answer_action=0x7f13021e;
public static final int call_notification_answer_video_action=0x7f13021f;
public static final int call_notification_decline_action=0x7f130220;
public static final int call_notification_hang_up_action=0x7f130221;
public static final int call_notification_incoming_text=0x7f130222;
public static final int call_notification_ongoing_text=0x7f130223;
public static final int call_notification_screening_text=0x7f130224;
/**
 * The eight camera_ fields fill 0x7f13022a through 0x7f130231 without a gap.
 */
public static final int camera_denied=0x7f13022a;
public static final int camera_denied_forever_description=0x7f13022b;
/**
 * The space after the equals sign on this line and the next does not affect the value.
 */
public static final int camera_permission_denied_description_pill_reminder= 0x7f13022c;
public static final int camera_permission_denied_forever_description_pill_reminder= 0x7f13022d;
public static final int camera_permission_denied_forever_message=0x7f13022e;
public static final int camera_permission_description=0x7f13022f;
public static final int camera_permission_description_tab=0x7f130230;
public static final int camera_permission_title=0x7f130231;

/**
 * This lower-case cancel, at 0x7f130235, is 0x234 (564) above the capitalized Cancel's 0x7f130001.
 */
public static final int cancel=0x7f130235;

public static final int card_content_descriptor=0x7f130239;

/**
 * This field is declared among the c names, but its id 0x7f131181 is one below
 * scan_barcode_no_auto_focus (0x7f131182) and two below scan_barcode_top_text (0x7f131183).
 */
public static final int scan_barcode_header_text=0x7f131181;

public static final int cart_text=0x7f130245;

public static final int categories=0x7f130247;

/**
 * The three character_counter fields are consecutive, 0x7f13024d to 0x7f13024f.
 */
public static final int character_counter_content_description=0x7f13024d;

public static final int character_counter_overflowed_content_description=0x7f13024e;

public static final int character_counter_pattern=0x7f13024f;

/**
 * Blank lines between the checkout fields do not mean gaps in value. checkout_info_message
 * (0x7f130290) and checkout_invalid_email_error (0x7f130291) are adjacent, while
 * checkout_empty_email_error is far below at 0x7f130263.
 */
public static final int checkout_empty_email_error=0x7f130263;
public static final int checkout_info_message=0x7f130290;

public static final int checkout_invalid_email_error=0x7f130291;

/**
 * The email and password login error fields are one id apart, 0x7f1302c2 and 0x7f1302c3.
 */
public static final int checkout_login_email_error_message=0x7f1302c2;

public static final int checkout_login_password_error_message=0x7f1302c3;

/**
 * checkout_textview_email_address and checkout_textview_password_address are adjacent at
 * 0x7f1302ce and 0x7f1302cf.
 */
public static final int checkout_textview_email_address=0x7f1302ce;

public static final int checkout_textview_password_address=0x7f1302cf;
public static final int chevron_back=0x7f1302d3;

public static final int chrome_tab_navigation=0x7f1302db;

public static final int clear_text_end_icon_content_description=0x7f1302e9;

/**
 * close, close_drawer and close_sheet run 0x7f1302ef, 0x7f1302f0 and 0x7f1302f1.
 */
public static final int close=0x7f1302ef;

public static final int close_drawer=0x7f1302f0;

public static final int close_sheet=0x7f1302f1;

/**
 * The six closed, closes and closest fields fill 0x7f1302f4 through 0x7f1302f9 without a gap.
 */
public static final int closed=0x7f1302f4;
public static final int closed_today=0x7f1302f5;
public static final int closes_at=0x7f1302f6;
public static final int closes_at_midnight=0x7f1302f7;
public static final int closes_soon=0x7f1302f8;
public static final int closest_store=0x7f1302f9;

public static final int coffe_bakedgoods_and_more=0x7f1302fe;

/**
 * The fifteen common_google_play_services fields take 0x7f130325 through 0x7f130333 with no gap.
 * common_open_on_phone and the two common_signin_button fields continue from 0x7f130334 to
 * 0x7f130336.
 */
public static final int common_google_play_services_enable_button=0x7f130325;

public static final int common_google_play_services_enable_text=0x7f130326;

public static final int common_google_play_services_enable_title=0x7f130327;

public static final int common_google_play_services_install_button=0x7f130328;

public static final int common_google_play_services_install_text=0x7f130329;

public static final int common_google_play_services_install_title=0x7f13032a;

public static final int common_google_play_services_notification_channel_name=0x7f13032b;

public static final int common_google_play_services_notification_ticker=0x7f13032c;

public static final int common_google_play_services_unknown_issue=0x7f13032d;

public static final int common_google_play_services_unsupported_text=0x7f13032e;

public static final int common_google_play_services_update_button=0x7f13032f;

public static final int common_google_play_services_update_text=0x7f130330;

public static final int common_google_play_services_update_title=0x7f130331;

public static final int common_google_play_services_updating_text=0x7f130332;

public static final int common_google_play_services_wear_update_text=0x7f130333;

public static final int common_open_on_phone=0x7f130334;

public static final int common_signin_button_text=0x7f130335;

public static final int common_signin_button_text_long=0x7f130336;

/**
 * The common_ui_alert fields fill 0x7f130337 to 0x7f130357, thirty-three ids in a row. The nine
 * common_ui_button fields follow straight on, from 0x7f130358 to 0x7f130360.
 */
public static final int common_ui_alert_EmptyPrescriptionnumber=0x7f130337;

public static final int common_ui_alert_GPSConnection=0x7f130338;

public static final int common_ui_alert_GPSConnection_title=0x7f130339;

public static final int common_ui_alert_IncompleteRxNumber=0x7f13033a;

public static final int common_ui_alert_IncompleteRxNumber_title=0x7f13033b;

/**
 * This common_ui_alert name has no number. It is not interchangeable with
 * alert_IneligiblePrescriptionNumber1 or alert_IneligiblePrescriptionNumber2 above.
 */
public static final int common_ui_alert_IneligiblePrescriptionNumber=0x7f13033c;

public static final int common_ui_alert_IneligiblePrescriptionNumber_title=0x7f13033d;

public static final int common_ui_alert_IntercomPlusFailure=0x7f13033e;

public static final int common_ui_alert_InternetConnection=0x7f13033f;

public static final int common_ui_alert_InternetConnection_title=0x7f130340;

public static final int common_ui_alert_InvalidPrescriptionNumber=0x7f130341;

public static final int common_ui_alert_InvalidPrescriptionNumber_title=0x7f130342;

public static final int common_ui_alert_InvalidRefillStore=0x7f130343;

public static final int common_ui_alert_InvalidRefillStore_title=0x7f130344;

public static final int common_ui_alert_MailServiceStoreNew=0x7f130345;

public static final int common_ui_alert_OrderByPhone=0x7f130346;

public static final int common_ui_alert_OrderByPhone_title=0x7f130347;

public static final int common_ui_alert_RxCanNotbeRefilled=0x7f130348;

public static final int common_ui_alert_StoreCodeNotValid_title=0x7f130349;

public static final int common_ui_alert_datetimeselector_invalidDate=0x7f13034a;

public static final int common_ui_alert_error_esb_call_service_msg=0x7f13034b;

public static final int common_ui_alert_kill_switch_msg=0x7f13034c;

public static final int common_ui_alert_kill_switch_title=0x7f13034d;

public static final int common_ui_alert_low_memory_space_alert=0x7f13034e;

public static final int common_ui_alert_low_memory_space_title=0x7f13034f;

public static final int common_ui_alert_message_pleasewait=0x7f130350;

public static final int common_ui_alert_set_as_preferred_Store=0x7f130351;

public static final int common_ui_alert_store_hours=0x7f130352;

public static final int common_ui_alert_timeselection_header=0x7f130353;

public static final int common_ui_alert_title_alert=0x7f130354;

public static final int common_ui_alert_title_logging_in=0x7f130355;

public static final int common_ui_alert_unable_to_load_url_msg=0x7f130356;

public static final int common_ui_alert_user_already_logged_in_msg=0x7f130357;

public static final int common_ui_button_Cancel=0x7f130358;

public static final int common_ui_button_Edit=0x7f130359;

public static final int common_ui_button_Next=0x7f13035a;

public static final int common_ui_button_No=0x7f13035b;

/**
 * OK in capitals here is its own field at 0x7f13035c, apart from alert_button_ok (0x7f130120) and
 * button_ok (0x7f13020c).
 */
public static final int common_ui_button_OK=0x7f13035c;

public static final int common_ui_button_Submit=0x7f13035d;

public static final int common_ui_button_Yes=0x7f13035e;

public static final int common_ui_button_go=0x7f13035f;

public static final int common_ui_button_upgrade=0x7f130360;

public static final int confirm_preferred_store=0x7f13036a;

public static final int connect_strg=0x7f13036b;

/**
 * connection_error_alert_title at 0x7f13036d and connectionfailed_error_title at 0x7f13037e,
 * declared near the top, are different fields 0x11 (17) apart.
 */
public static final int connection_error_alert_msg=0x7f13036c;

public static final int connection_error_alert_title=0x7f13036d;

public static final int contact_denied=0x7f130381;

public static final int contact_lens_orders_title=0x7f130386;

public static final int contact_lenses_camera_deny_description=0x7f130387;

public static final int contact_lenses_camera_deny_forever_description=0x7f130388;

public static final int convenient_shopping=0x7f130396;

public static final int copy_toast_msg=0x7f130399;

public static final int count_text=0x7f13039d;

public static final int create=0x7f1303a6;

public static final int current_loc_no_stores=0x7f1303ad;

/**
 * date_time_label (0x7f1303bf) comes before datetimeselector_btnset (0x7f1303c0) because the
 * underscore has a lower character code than the letter t.
 */
public static final int date=0x7f1303ba;

public static final int date_time_label=0x7f1303bf;

public static final int datetimeselector_btnset=0x7f1303c0;

public static final int datetimeselector_cancel=0x7f1303c1;

/**
 * 0x7f1303ea is five above deepLinkslpsearch's 0x7f1303e5, the deepLink group near the top having
 * taken the ids just before it.
 */
public static final int default_error_message=0x7f1303ea;

public static final int default_popup_window_title=0x7f1303ee;

/**
 * delete is 0x7f1303f2, while delete_confirm_msg_item and delete_item_title are adjacent at
 * 0x7f1303f4 and 0x7f1303f5.
 */
public static final int delete=0x7f1303f2;

public static final int delete_confirm_msg_item=0x7f1303f4;

public static final int delete_item_title=0x7f1303f5;

/**
 * 0x7f130415 is one above device_resolution's 0x7f130414, declared at the top.
 */
public static final int dhl_shipping_spot=0x7f130415;

public static final int digital_photo_pick_up=0x7f130419;

public static final int dismiss=0x7f130424;

public static final int do_linked_coupon=0x7f130427;

/**
 * dollar's 0x7f13042b is one above dobyear's 0x7f13042a and one below done's 0x7f13042c.
 */
public static final int dollar=0x7f13042b;

public static final int done=0x7f13042c;

public static final int drive_through_service=0x7f130434;

/**
 * The three droid_gapfragment fields are consecutive, 0x7f130437 to 0x7f130439. Each is an int
 * resource id whatever its name says about the entry's content.
 */
public static final int droid_gapfragment_integer_property_loadUrlTimeoutValue=0x7f130437;

public static final int droid_gapfragment_string_property_loading=0x7f130438;

public static final int droid_gapfragment_string_property_loadingdialog=0x7f130439;

public static final int dropdown_menu=0x7f13043d;

public static final int dummy_txt=0x7f130444;

public static final int edit_personal_information_title=0x7f13044b;

public static final int edit_text=0x7f13044e;

/**
 * email_label and email_message are adjacent at 0x7f130452 and 0x7f130453.
 */
public static final int email_label=0x7f130452;

public static final int email_message=0x7f130453;

public static final int enhance_online_store_label=0x7f13045e;

public static final int enter_the_rx_number=0x7f130465;

/**
 * error_a11y_label is 0x7f130472 and error_icon_content_description is 0x7f130479, seven ids
 * apart.
 */
public static final int error_a11y_label=0x7f130472;

public static final int error_icon_content_description=0x7f130479;

/**
 * The thirty-two error_location fields run from 0x7f13047b to 0x7f13049a without a gap.
 * error_mesg_list_empty_text, declared near the top, takes the next id, 0x7f13049b.
 */
public static final int error_location_action_time=0x7f13047b;

public static final int error_location_advcard=0x7f13047c;

public static final int error_location_app_version=0x7f13047d;

public static final int error_location_auth=0x7f13047e;

public static final int error_location_auth_token=0x7f13047f;

public static final int error_location_channel=0x7f130480;

public static final int error_location_channel_id=0x7f130481;

public static final int error_location_ctrycode=0x7f130482;

public static final int error_location_device=0x7f130483;

public static final int error_location_device_id=0x7f130484;

public static final int error_location_device_type=0x7f130485;

public static final int error_location_dob=0x7f130486;

public static final int error_location_flag_id=0x7f130487;

public static final int error_location_keyword=0x7f130488;

public static final int error_location_locale=0x7f130489;

public static final int error_location_msf_device_id=0x7f13048a;

public static final int error_location_offer_id=0x7f13048b;

public static final int error_location_offers=0x7f13048c;

public static final int error_location_payload=0x7f13048d;

public static final int error_location_session=0x7f13048e;

public static final int error_location_session_token=0x7f13048f;

public static final int error_location_status=0x7f130490;

public static final int error_location_token=0x7f130491;

public static final int error_location_type_header=0x7f130492;

public static final int error_location_type_header_request=0x7f130493;

public static final int error_location_type_payload=0x7f130494;

public static final int error_location_type_post_data=0x7f130495;

public static final int error_location_type_query_param=0x7f130496;

public static final int error_location_type_request=0x7f130497;

public static final int error_location_type_request_params=0x7f130498;

/**
 * error_location_type_verb (0x7f130499) and error_location_verb (0x7f13049a) differ only by the
 * type_ infix and are one id apart, so leaving out type_ quietly selects the neighbour.
 */
public static final int error_location_type_verb=0x7f130499;

public static final int error_location_verb=0x7f13049a;

public static final int essencial_eye_care=0x7f1304a7;

public static final int every_day=0x7f1304aa;

/**
 * exposed_dropdown_menu_content_description and express_checkout_klarna_inapp_sdk are adjacent at
 * 0x7f1304eb and 0x7f1304ec.
 */
public static final int exposed_dropdown_menu_content_description=0x7f1304eb;

public static final int express_checkout_klarna_inapp_sdk=0x7f1304ec;

public static final int eye_test_enquires=0x7f1304ed;

/**
 * The two fab_transformation fields are consecutive, 0x7f1304ef and 0x7f1304f0, and facebook
 * follows at 0x7f1304f1.
 */
public static final int fab_transformation_scrim_behavior=0x7f1304ef;

public static final int fab_transformation_sheet_behavior=0x7f1304f0;

public static final int facebook=0x7f1304f1;

/**
 * The three fallback_menu_item fields run 0x7f1304f8 to 0x7f1304fa.
 */
public static final int fallback_menu_item_copy_link=0x7f1304f8;

public static final int fallback_menu_item_open_in_browser=0x7f1304f9;

public static final int fallback_menu_item_share_link=0x7f1304fa;

public static final int faq_search=0x7f1304ff;

public static final int fcm_fallback_notification_channel_label=0x7f130510;

public static final int film_roll_processing=0x7f130519;

public static final int find_out_more=0x7f130524;

public static final int find_store=0x7f130526;

public static final int flu_vaccines=0x7f130543;

public static final int flueshot_footer=0x7f130544;

public static final int font_boots_roboto_regular=0x7f130550;

public static final int font_boots_sharp_bold=0x7f130551;

/**
 * font_boots_sharp_regular is 0x7f130553, two above font_boots_sharp_bold at 0x7f130551, and no
 * field here holds 0x7f130552.
 */
public static final int font_boots_sharp_regular=0x7f130553;

public static final int font_boots_sharp_thin=0x7f130554;

/**
 * font_robotoRegular (0x7f13055c) and font_boots_roboto_regular (0x7f130550) are separate fields
 * twelve ids apart.
 */
public static final int font_robotoRegular=0x7f13055c;

public static final int font_sfpro_display_bold=0x7f13055f;

public static final int font_sfpro_display_regular=0x7f130560;

public static final int for_one_dollar_a_night=0x7f130565;

/**
 * The three forgot_password fields take 0x7f13056d to 0x7f13056f.
 */
public static final int forgot_password=0x7f13056d;

public static final int forgot_password_info=0x7f13056e;

public static final int forgot_password_link=0x7f13056f;

public static final int full_liquor_department=0x7f130576;

public static final int get_jwt_unauthorized_failed=0x7f13059b;

public static final int get_your_test=0x7f13059f;

/**
 * go's 0x7f1305dc directly follows glt_exp_cookie_failed's 0x7f1305db, which is declared with the
 * top group.
 */
public static final int go=0x7f1305dc;
public static final int go_to_setting_label=0x7f1305df;
public static final int go_transparent_activity=0x7f1305e0;

public static final int gwt_failed=0x7f1305ec;

/**
 * The three header fields are consecutive, 0x7f1305fd to 0x7f1305ff.
 */
public static final int headerFontPath=0x7f1305fd;

public static final int header_title_guest_checkout=0x7f1305fe;

public static final int heading_checkout_password_reset=0x7f1305ff;

/**
 * hide_bottom_view_on_scroll_behavior and hifen_sym are adjacent, 0x7f13066a and 0x7f13066b.
 */
public static final int hide_bottom_view_on_scroll_behavior=0x7f13066a;

public static final int hifen_sym=0x7f13066b;

public static final int home=0x7f130673;

public static final int homepillreminder=0x7f130683;

/**
 * html and https are adjacent, 0x7f13068d and 0x7f13068e.
 */
public static final int html=0x7f13068d;

public static final int https=0x7f13068e;

public static final int icon_content_description=0x7f130691;

public static final int identify_bridge_failed=0x7f130695;

/**
 * The three immunizations fields run 0x7f13069e to 0x7f1306a0.
 */
public static final int immunizations=0x7f13069e;

public static final int immunizations_and_travel_vaccines=0x7f13069f;

public static final int immunizations_in_take_care_clinic=0x7f1306a0;

public static final int in_progress=0x7f1306a3;

public static final int in_store_testing_service=0x7f1306a5;
public static final int indeterminate=0x7f1306aa;
public static final int ink_cartridge_available=0x7f1306b1;
public static final int inkjet_refills=0x7f1306b2;
public static final int instoremap_selectstore_title=0x7f1306c7;
/**
 * insufficient_memory_message and insufficient_memory_title are adjacent at 0x7f1306cd and
 * 0x7f1306ce. Both are apart from Not_enough_memory_Mesg at 0x7f13000f.
 */
public static final int insufficient_memory_message=0x7f1306cd;
public static final int insufficient_memory_title=0x7f1306ce;
public static final int insurance_scan_unavailable=0x7f1306cf;
/**
 * invalid_barcode_message and invalid_barcode_title are adjacent, 0x7f1306d1 and 0x7f1306d2.
 * unsupportedBarCode_title, with a capital C, is a separate field at 0x7f13156b.
 */
public static final int invalid_barcode_message=0x7f1306d1;
public static final int invalid_barcode_title=0x7f1306d2;
public static final int invalid_qr_alert_info=0x7f1306d5;
public static final int invalid_search_alert=0x7f1306d6;

public static final int item_added_alert_msg=0x7f1306eb;
public static final int item_view_role_description=0x7f1306ef;
// Klarna
public static final int klarna_logo_klarna_inapp_sdk=0x7f1306fa;
/**
 * 0x7f130706 is twelve above klarna_logo_klarna_inapp_sdk's 0x7f1306fa.
 */
public static final int later_button=0x7f130706;
public static final int liquor_dept_beer_and_wine=0x7f130711;
public static final int liquor_dept_beer_only=0x7f130712;
public static final int loading=0x7f130721;
public static final int location=0x7f130723;
public static final int location_denied=0x7f130724;
public static final int location_info=0x7f130725;
public static final int login=0x7f130731;
public static final int login_account_add_card=0x7f130732;
public static final int login_account_already_registered_content=0x7f130733;
public static final int login_account_already_registered_title=0x7f130734;
/**
 * login_failed1 and login_failed2 hold consecutive ids, 0x7f13073d and 0x7f13073e. The digit is
 * part of each name and has no link to the value.
 */
public static final int login_failed1=0x7f13073d;
public static final int login_failed2=0x7f13073e;
public static final int login_failed_callback=0x7f13073f;
    /**
     * loginoption is 0x7f130746, six below logout_caps_text at 0x7f13074c, declared near the top.
     */
    public static final int loginoption=0x7f130746;
    /**
     * The sixteen m3_ fields fill 0x7f130755 through 0x7f130764 without a gap.
     */
    public static final int m3_exceed_max_badge_text_suffix=0x7f130755;
    public static final int m3_ref_typeface_brand_medium=0x7f130756;
    public static final int m3_ref_typeface_brand_regular=0x7f130757;
    public static final int m3_ref_typeface_plain_medium=0x7f130758;
    public static final int m3_ref_typeface_plain_regular=0x7f130759;
    public static final int m3_sys_motion_easing_emphasized=0x7f13075a;
    public static final int m3_sys_motion_easing_emphasized_accelerate=0x7f13075b;
    public static final int m3_sys_motion_easing_emphasized_decelerate=0x7f13075c;
    public static final int m3_sys_motion_easing_emphasized_path_data=0x7f13075d;
    public static final int m3_sys_motion_easing_legacy=0x7f13075e;
    public static final int m3_sys_motion_easing_legacy_accelerate=0x7f13075f;
    public static final int m3_sys_motion_easing_legacy_decelerate=0x7f130760;
    public static final int m3_sys_motion_easing_linear=0x7f130761;
    public static final int m3_sys_motion_easing_standard=0x7f130762;
    public static final int m3_sys_motion_easing_standard_accelerate=0x7f130763;
    public static final int m3_sys_motion_easing_standard_decelerate=0x7f130764;
    /**
     * The prefix m_ differs from m3_, and this field takes 0x7f130765 right after
     * m3_sys_motion_easing_standard_decelerate (0x7f130764), because the digit 3 has a lower
     * character code than the underscore.
     */
    public static final int m_permission_btn_text=0x7f130765;
    /**
     * The twelve material fields from material_clock_display_divider to
     * material_motion_easing_standard run 0x7f130777 to 0x7f130782 with no gap.
     */
    public static final int material_clock_display_divider=0x7f130777;
    public static final int material_clock_toggle_content_description=0x7f130778;
    public static final int material_hour_24h_suffix=0x7f130779;
    public static final int material_hour_selection=0x7f13077a;
    public static final int material_hour_suffix=0x7f13077b;
    public static final int material_minute_selection=0x7f13077c;
    public static final int material_minute_suffix=0x7f13077d;
    public static final int material_motion_easing_accelerated=0x7f13077e;
    public static final int material_motion_easing_decelerated=0x7f13077f;
    public static final int material_motion_easing_emphasized=0x7f130780;
    public static final int material_motion_easing_linear=0x7f130781;
    public static final int material_motion_easing_standard=0x7f130782;

    /**
     * After material_motion_easing_standard at 0x7f130782 the run resumes at 0x7f130784, and no
     * field here holds 0x7f130783. The ten fields from here reach 0x7f13078d.
     */
    public static final int material_slider_range_end=0x7f130784;
    public static final int material_slider_range_start=0x7f130785;
    public static final int material_slider_value=0x7f130786;
    public static final int material_timepicker_am=0x7f130787;
    public static final int material_timepicker_clock_mode_description=0x7f130788;
    public static final int material_timepicker_hour=0x7f130789;
    public static final int material_timepicker_minute=0x7f13078a;
    public static final int material_timepicker_pm=0x7f13078b;
    public static final int material_timepicker_select_time=0x7f13078c;
    public static final int material_timepicker_text_input_mode_description=0x7f13078d;
    /**
     * med_suggest and medication_compounding are adjacent, 0x7f130794 and 0x7f130795.
     */
    public static final int med_suggest=0x7f130794;
    public static final int medication_compounding=0x7f130795;
    public static final int meet_your_pharmacist=0x7f13079b;
    public static final int meet_your_pharmacist_alert_msg=0x7f13079c;
    public static final int menu_add_transcation=0x7f13079d;
    public static final int menu_get_directions=0x7f1307a3;
    public static final int menu_go=0x7f1307a4;
    public static final int menu_info=0x7f1307a8;
    public static final int menu_retake=0x7f1307ac;
    public static final int menu_search=0x7f1307ad;
    public static final int menu_shop=0x7f1307ae;
    /**
     * messageBody and messageTitle come between message and the message_ names, because upper-case
     * B and T have lower character codes than the underscore. Their ids, 0x7f1307b0 and
     * 0x7f1307b1, follow that order.
     */
    public static final int message=0x7f1307af;
    public static final int messageBody=0x7f1307b0;
    public static final int messageTitle=0x7f1307b1;
    /**
     * message_accessibility_scan_permission_for_denied is 0x7f1307b2. The seven scan and scanner
     * permission fields from message_permission_shop_scanner run 0x7f1307c0 to 0x7f1307c6.
     */
    public static final int message_accessibility_scan_permission_for_denied=0x7f1307b2;
    public static final int message_action_photo_storage_deny=0x7f1307b9;
    public static final int message_action_photo_storage_deny_naa=0x7f1307ba;
    public static final int message_permission_shop_scanner=0x7f1307c0;
    public static final int message_permission_shop_scanner_for_denied_naa=0x7f1307c1;
    public static final int message_scan_permission=0x7f1307c2;
    public static final int message_scan_permission_for_denied=0x7f1307c3;
    public static final int message_scan_permission_for_denied_naa=0x7f1307c4;
    public static final int message_scan_permission_for_denied_tablet=0x7f1307c5;
    public static final int message_scan_permission_tablet=0x7f1307c6;
    public static final int mfa_internet_availability_error=0x7f1307d4;
    public static final int microphone_denied=0x7f1307d6;
    public static final int mobile_show=0x7f1307df;
    public static final int modal_content_descriptor=0x7f1307e1;
    public static final int modal_inner_content_descriptor=0x7f1307e2;
    public static final int more=0x7f1307e9;
    public static final int mpn=0x7f1307f3;
    public static final int msg_default_transferrx_status_top=0x7f1307f6;
    /**
     * The mtrl_ fields form one unbroken run of 62 ids, from 0x7f1307f8 here to
     * mtrl_timepicker_confirm at 0x7f130835.
     */
    public static final int mtrl_badge_numberless_content_description=0x7f1307f8;
    public static final int mtrl_checkbox_button_icon_path_checked=0x7f1307f9;
    public static final int mtrl_checkbox_button_icon_path_group_name=0x7f1307fa;
    public static final int mtrl_checkbox_button_icon_path_indeterminate=0x7f1307fb;
    public static final int mtrl_checkbox_button_icon_path_name=0x7f1307fc;
    public static final int mtrl_checkbox_button_path_checked=0x7f1307fd;
    public static final int mtrl_checkbox_button_path_group_name=0x7f1307fe;
    public static final int mtrl_checkbox_button_path_name=0x7f1307ff;
    public static final int mtrl_checkbox_button_path_unchecked=0x7f130800;
    public static final int mtrl_checkbox_state_description_checked=0x7f130801;
    public static final int mtrl_checkbox_state_description_indeterminate=0x7f130802;
    public static final int mtrl_checkbox_state_description_unchecked=0x7f130803;
    public static final int mtrl_chip_close_icon_content_description=0x7f130804;
    public static final int mtrl_exceed_max_badge_number_content_description=0x7f130805;
    public static final int mtrl_exceed_max_badge_number_suffix=0x7f130806;
    /**
     * The 37 mtrl_picker fields take 0x7f130807 through 0x7f13082b.
     */
    public static final int mtrl_picker_a11y_next_month=0x7f130807;
    public static final int mtrl_picker_a11y_prev_month=0x7f130808;
    public static final int mtrl_picker_announce_current_range_selection=0x7f130809;
    public static final int mtrl_picker_announce_current_selection=0x7f13080a;
    public static final int mtrl_picker_announce_current_selection_none=0x7f13080b;
    public static final int mtrl_picker_cancel=0x7f13080c;
    public static final int mtrl_picker_confirm=0x7f13080d;
    public static final int mtrl_picker_date_header_selected=0x7f13080e;
    public static final int mtrl_picker_date_header_title=0x7f13080f;
    public static final int mtrl_picker_date_header_unselected=0x7f130810;
    public static final int mtrl_picker_day_of_week_column_header=0x7f130811;
    public static final int mtrl_picker_end_date_description=0x7f130812;
    public static final int mtrl_picker_invalid_format=0x7f130813;
    public static final int mtrl_picker_invalid_format_example=0x7f130814;
    public static final int mtrl_picker_invalid_format_use=0x7f130815;
    public static final int mtrl_picker_invalid_range=0x7f130816;
    public static final int mtrl_picker_navigate_to_current_year_description=0x7f130817;
    public static final int mtrl_picker_navigate_to_year_description=0x7f130818;
    public static final int mtrl_picker_out_of_range=0x7f130819;
    public static final int mtrl_picker_range_header_only_end_selected=0x7f13081a;
    public static final int mtrl_picker_range_header_only_start_selected=0x7f13081b;
    public static final int mtrl_picker_range_header_selected=0x7f13081c;
    public static final int mtrl_picker_range_header_title=0x7f13081d;
    public static final int mtrl_picker_range_header_unselected=0x7f13081e;
    public static final int mtrl_picker_save=0x7f13081f;
    public static final int mtrl_picker_start_date_description=0x7f130820;
    public static final int mtrl_picker_text_input_date_hint=0x7f130821;
    public static final int mtrl_picker_text_input_date_range_end_hint=0x7f130822;
    public static final int mtrl_picker_text_input_date_range_start_hint=0x7f130823;
    public static final int mtrl_picker_text_input_day_abbr=0x7f130824;
    public static final int mtrl_picker_text_input_month_abbr=0x7f130825;
    public static final int mtrl_picker_text_input_year_abbr=0x7f130826;
    public static final int mtrl_picker_today_description=0x7f130827;
    public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f130828;
    public static final int mtrl_picker_toggle_to_day_selection=0x7f130829;
    public static final int mtrl_picker_toggle_to_text_input_mode=0x7f13082a;
    public static final int mtrl_picker_toggle_to_year_selection=0x7f13082b;
    /**
     * The eight mtrl_switch fields follow at 0x7f13082c through 0x7f130833.
     */
    public static final int mtrl_switch_thumb_group_name=0x7f13082c;
    public static final int mtrl_switch_thumb_path_checked=0x7f13082d;
    public static final int mtrl_switch_thumb_path_morphing=0x7f13082e;
    public static final int mtrl_switch_thumb_path_name=0x7f13082f;
    public static final int mtrl_switch_thumb_path_pressed=0x7f130830;
    public static final int mtrl_switch_thumb_path_unchecked=0x7f130831;
    public static final int mtrl_switch_track_decoration_path=0x7f130832;
    public static final int mtrl_switch_track_path=0x7f130833;
    /**
     * mtrl_timepicker_cancel and mtrl_timepicker_confirm (0x7f130834 and 0x7f130835) are separate
     * from the material_timepicker fields, which start at 0x7f130787.
     */
    public static final int mtrl_timepicker_cancel=0x7f130834;
    public static final int mtrl_timepicker_confirm=0x7f130835;
    /**
     * The my_ and myaccount_ ids are spread out, from 0x7f130841 to mycard at 0x7f130877.
     */
    public static final int my_address_book=0x7f130841;
    public static final int my_card_details=0x7f130843;
    public static final int my_orders=0x7f130851;
    public static final int my_store=0x7f130854;
    public static final int myaccount_change_settings_dialog=0x7f13085b;
    public static final int myaccount_internet_err_msg=0x7f130866;
    public static final int myaccount_turn_off_title=0x7f130875;
    public static final int myaccount_use_location=0x7f130876;
    public static final int mycard=0x7f130877;

    /**
     * nameProductDetails, in camel case, holds 0x7f130879, seven below navigation_menu's
     * 0x7f130880.
     */
    public static final int nameProductDetails=0x7f130879;

    public static final int navigation_menu=0x7f130880;

    public static final int next=0x7f130888;

    /**
     * no_barcode_available and no_browsers_message are adjacent, 0x7f130896 and 0x7f130897.
     */
    public static final int no_barcode_available=0x7f130896;
    public static final int no_browsers_message=0x7f130897;
    public static final int no_longer_available_for_sale=0x7f13089c;
    public static final int no_store_hours_available=0x7f1308b4;

    public static final int no_stores_found=0x7f1308b5;
    public static final int no_thanks=0x7f1308b9;
    public static final int no_thanks_button=0x7f1308ba;
    public static final int no_web_response=0x7f1308bb;
    public static final int not_imp=0x7f1308c5;
    public static final int not_selected=0x7f1308c6;
    public static final int not_shopping=0x7f1308c7;

    /**
     * The six notification_channel fields run 0x7f1308ca to 0x7f1308cf. notification_title is
     * further on at 0x7f1308d8.
     */
    public static final int notification_channel_description=0x7f1308ca;
    public static final int notification_channel_id_others=0x7f1308cb;
    public static final int notification_channel_id_vitamin_reminder=0x7f1308cc;
    public static final int notification_channel_title=0x7f1308cd;
    public static final int notification_channel_title_others=0x7f1308ce;
    public static final int notification_channel_title_vitamin_reminder=0x7f1308cf;
    public static final int notification_title=0x7f1308d8;
    /**
     * off is 0x7f1308db and on, further down, is 0x7f130c42, 0x367 (871) apart.
     */
    public static final int off=0x7f1308db;
    /**
     * The omniture_ fields with an underscore come after the camel-case omniture names when sorted
     * by character code. Their ids, 0x7f130bfa to 0x7f130c24, lie above
     * omnitureStoreLocatorEnableLocation's 0x7f130bcc even though they are declared before it.
     */
    public static final int omniture_error_home_page=0x7f130bfa;
    public static final int omniture_location_permission_allow=0x7f130bfd;
    public static final int omniture_location_permission_deny=0x7f130bfe;
    public static final int omniture_location_permission_dont_ask_again=0x7f130bff;
    public static final int omniture_location_permission_settings=0x7f130c00;
    public static final int omniture_location_permission_storeloactor_settings=0x7f130c01;
    public static final int omniture_refferal_key=0x7f130c24;

    /**
     * This field is declared ahead of the omnitureAppRating fields, yet its id 0x7f1309c5 lies
     * between omnitureCodeAddProducttoShoppingListLocalShoppingAndroid (0x7f1309c4) and
     * omnitureCodeBrowserPushNotificationAndroid (0x7f1309c6).
     */
    public static final int omnitureCodeAddtomyShoppingList=0x7f1309c5;
    /**
     * The four omnitureAppRating fields run 0x7f13095b to 0x7f13095e.
     */
    public static final int omnitureAppRatingPopupWhileShowing=0x7f13095b;
    public static final int omnitureAppRatingWhileClickNoThanks=0x7f13095c;
    public static final int omnitureAppRatingWhileClickRateTheApp=0x7f13095d;
    public static final int omnitureAppRatingWhileClickRemindMeLater=0x7f13095e;

    /**
     * The five omnitureBottomNav fields take 0x7f130999 through 0x7f13099d.
     */
    public static final int omnitureBottomNavBasket=0x7f130999;
    public static final int omnitureBottomNavHome=0x7f13099a;
    public static final int omnitureBottomNavMore=0x7f13099b;
    public static final int omnitureBottomNavMyCard=0x7f13099c;
    public static final int omnitureBottomNavShop=0x7f13099d;

    /**
     * omnitureCheckoutOrderCancelled at 0x7f1309bd continues straight on from
     * omnitureCheckoutLanding's 0x7f1309bc near the top, and the four omnitureCheckoutOrder fields
     * run to 0x7f1309c0. omnitureOrderCancelled, near the top, is a different field at 0x7f130b0b.
     */
    public static final int omnitureCheckoutOrderCancelled=0x7f1309bd;

    public static final int omnitureCheckoutOrderConfirmation=0x7f1309be;

    public static final int omnitureCheckoutOrderConfirmationError=0x7f1309bf;

    public static final int omnitureCheckoutOrderDetails=0x7f1309c0;
    /**
     * The omnitureCode fields start at 0x7f1309c2 and end at 0x7f130a03, with gaps between some
     * neighbours.
     */
    public static final int omnitureCodeAPPPushNotificationAndroid=0x7f1309c2;
    public static final int omnitureCodeAddProducttoShoppingListInStoreMapsAndroid=0x7f1309c3;
    public static final int omnitureCodeAddProducttoShoppingListLocalShoppingAndroid=0x7f1309c4;

    public static final int omnitureCodeBrowserPushNotificationAndroid=0x7f1309c6;

    public static final int omnitureCodeDoneTransferringPrescriptionsTransferPrescriptionsPharmacyAndroid=0x7f1309c9;

    public static final int omnitureCodeEditNameandAddNotesShoppingListAndroid=0x7f1309cb;

    public static final int omnitureCodeEmailFeedbackFeedbackandShareSettings=0x7f1309cc;

    public static final int omnitureCodeEmptyString=0x7f1309cd;
    public static final int omnitureCodeFindAnotherStoreMyLocalStoreOverlayHomeScreenAndroid=0x7f1309ce;
    public static final int omnitureCodeISMCouponClipped=0x7f1309d0;
    public static final int omnitureCodeInStoreMapsStoreLocatorAndroid=0x7f1309d1;
    public static final int omnitureCodeIsmFeaturePage=0x7f1309d2;

    public static final int omnitureCodeItemDetailPage=0x7f1309d3;
    public static final int omnitureCodeItemsNotFoundErrorInStoreMapsAndroid=0x7f1309d4;
    public static final int omnitureCodeLaunchAppAndroid=0x7f1309d5;
    public static final int omnitureCodeListNotificationsOFFSettingsAndroid=0x7f1309d6;
    public static final int omnitureCodeListNotificationsONSettingsAndroid=0x7f1309d7;
    public static final int omnitureCodeLoginUnsuccessfulLoginAndroid=0x7f1309d8;

    public static final int omnitureCodeManuallySearchStoresbyCityStateorZipInStoreMapsAndroid=0x7f1309d9;
    public static final int omnitureCodeMapNotAvailableforSelectedStoreInStoreMapsAndroid=0x7f1309da;
    public static final int omnitureCodeMeetYourPharmacistStoreLocatorAndroid=0x7f1309db;
    public static final int omnitureCodeMenuButtonEngagedStoreLocatorAndroid=0x7f1309dc;
    public static final int omnitureCodeMovetoListShoppingListAndrod=0x7f1309dd;

    public static final int omnitureCodeMyLocalStoreOverlayHomeScreenAndroid=0x7f1309de;
    public static final int omnitureCodeNoStoresFoundErrorInStoreMapsAndroid=0x7f1309df;
    public static final int omnitureCodePharmacyInformation=0x7f1309e0;

    public static final int omnitureCodePhotoLogin=0x7f1309e1;
    public static final int omnitureCodePhotoLoginForgotpassword=0x7f1309e2;
    public static final int omnitureCodePhotoLoginSignup=0x7f1309e3;
    public static final int omnitureCodeProductPickedUpInStoreMapsAndroid=0x7f1309e4;

    public static final int omnitureCodeRegistrationScreenStepsAndroid=0x7f1309e6;
    public static final int omnitureCodeReviewinAppStoreFeedbackandShareSettings=0x7f1309e7;

    public static final int omnitureCodeRxScanStoreSearch=0x7f1309e9;
    public static final int omnitureCodeSearchResultsSearchMyStoreLocalShoppingAndroid=0x7f1309ea;

    public static final int omnitureCodeSelectYourStoreInStoreMapsAndroid=0x7f1309eb;
    public static final int omnitureCodeSendAppviaEmailFeedbackandShareSettings=0x7f1309ec;
    public static final int omnitureCodeSetaPreferredStoreLocationServicesDisabledMyLocalStoreOverlayAndroid=0x7f1309ed;
    public static final int omnitureCodeSetasPreferredMyLocalStoreOverlayHomeScreenAndroid=0x7f1309ee;
    public static final int omnitureCodeSetasPreferredStoreStoreLocatorAndroid=0x7f1309ef;
    public static final int omnitureCodeSettingMainPage=0x7f1309f0;
    public static final int omnitureCodeSponsoredBannerAdClickThroughinStoreMapsAndroid=0x7f1309f1;
    public static final int omnitureCodeSponsoredPinClickThroughInStoreMapsAndroid=0x7f1309f2;
    public static final int omnitureCodeStoreCall=0x7f1309f3;
    public static final int omnitureCodeStoreInformation=0x7f1309f4;
    public static final int omnitureCodeStoreListView=0x7f1309f5;
    public static final int omnitureCodeStoreLocatorGetDirections=0x7f1309f6;
    public static final int omnitureCodeStoreLocatorHomePageAndroid=0x7f1309f7;
    public static final int omnitureCodeStoreMapView=0x7f1309f8;
    public static final int omnitureCodeStoreSearch=0x7f1309f9;

    public static final int omnitureCodeSuccessfullyLoggedInAutoLoginAndroid=0x7f1309fb;

    public static final int omnitureCodeTargetedCouponClippedInStoreModeAndroid=0x7f1309fd;

    public static final int omnitureCodeUserOverwrotePreferredStoreAndroid=0x7f130a02;

    public static final int omnitureCodeViewingInStoreMapInStoreMapsAndroid=0x7f130a03;
    /**
     * Its id, 0x7f130a28, is one below omnitureCustomerExisting's 0x7f130a29 from the top group.
     */
    public static final int omnitureCreateaQuasaTraItemDetailAndroid=0x7f130a28;

    public static final int omnitureForMDliveLandingPage=0x7f130a77;
    /**
     * omnitureGCMPromptAndroid and omnitureGcmEnable differ only in letter case, so they are
     * different names. GCM with capitals sorts first, which gives 0x7f130a78 here against
     * 0x7f130a7a for the Gcm field.
     */
    public static final int omnitureGCMPromptAndroid=0x7f130a78;
    public static final int omnitureGPSFailure=0x7f130a79;
    public static final int omnitureGcmEnable=0x7f130a7a;
    /**
     * omnitureGcmMaybeLater ends at 0x7f130a7b, and omnitureGuestCheckOut from the top group
     * resumes two ids later at 0x7f130a7d.
     */
    public static final int omnitureGcmMaybeLater=0x7f130a7b;

    public static final int omnitureHomeDeliveryManual=0x7f130a88;

    public static final int omnitureHomePharmacyChannel=0x7f130a8b;

    public static final int omnitureHomePrescriptionsHealth=0x7f130a8f;

    public static final int omnitureInboxChannel=0x7f130a95;

    public static final int omnitureInboxPromoOffer=0x7f130a98;
    public static final int omnitureInstoreWidget=0x7f130aa0;
    public static final int omnitureJoinNoworLoginPharmacyChatAndroid=0x7f130aa3;
    /**
     * omnitureLogin and omnitureLoginFail near the top hold 0x7f130aa7 and 0x7f130aa8, so this
     * field at 0x7f130aa9 follows them directly. The four omnitureLogin-prefixed fields here run
     * to 0x7f130aac.
     */
    public static final int omnitureLoginSuccessfulJoinNoworLoginPharmacyChatAndroid=0x7f130aa9;
    public static final int omnitureLoginUnsuccessfulJoinNoworLoginPharmacyChatAndroid=0x7f130aaa;
    public static final int omnitureLoginunsuccessfulPrintfromwalgreensBrowseandEditAndroid=0x7f130aab;
    public static final int omnitureLoginunsuccessfulPrintfromwalgreensPhotoAndroid=0x7f130aac;
    public static final int omnitureManageFamilyPrescriptions=0x7f130aad;
    /**
     * The five omnitureMyAccountSettings fields run 0x7f130ab7 to 0x7f130abb.
     */
    public static final int omnitureMyAccountSettingsAboutCalberelAbout=0x7f130ab7;
    public static final int omnitureMyAccountSettingsFeedbackShareAbout=0x7f130ab8;
    public static final int omnitureMyAccountSettingsNoticePrivacyPractices=0x7f130ab9;
    public static final int omnitureMyAccountSettingsOnlinePrivacySecurity=0x7f130aba;
    public static final int omnitureMyAccountSettingsTermsUseAbout=0x7f130abb;
    /**
     * omniturePhotoChannel is 0x7f130b1a and omniturePhotoPromo is 0x7f130b5d, 0x43 (67) apart.
     */
    public static final int omniturePhotoChannel=0x7f130b1a;
    public static final int omniturePhotoPromo=0x7f130b5d;
    /**
     * In each Off and On pair the Off field comes first and is one id lower, because f has a lower
     * character code than n: omnitureRxOrderStatusAlertsOff is 0x7f130b90 and its On partner
     * 0x7f130b91.
     */
    public static final int omnitureRxOrderStatusAlertsOff=0x7f130b90;
    public static final int omnitureRxOrderStatusAlertsOn=0x7f130b91;
    public static final int omnitureRxPushnotificationsOff=0x7f130b92;
    public static final int omnitureRxPushnotificationsOn=0x7f130b93;
    public static final int omnitureRxReminderAlertsOff=0x7f130b94;
    public static final int omnitureRxReminderAlertsOn=0x7f130b95;

    public static final int omnitureShopChannel=0x7f130ba3;

    /**
     * Its id, 0x7f130bb3, is one below omnitureSignInTitle's 0x7f130bb4, declared in the first
     * group.
     */
    public static final int omnitureShoppingListVal=0x7f130bb3;
    /**
     * The three omnitureStoreLocator fields are consecutive, 0x7f130bca to 0x7f130bcc.
     */
    public static final int omnitureStoreLocatorApplyFilter=0x7f130bca;
    public static final int omnitureStoreLocatorDisableLocation=0x7f130bcb;
    public static final int omnitureStoreLocatorEnableLocation=0x7f130bcc;
    /**
     * 0x7f130c3e is one above omniturecheckoutFullfillmentType's 0x7f130c3d, which is declared
     * near the top.
     */
    public static final int omniturefacebooklogin=0x7f130c3e;
    public static final int on=0x7f130c42;
    /**
     * In each onboarding pair the desc field is one id below its title: 0x7f130c49 against
     * 0x7f130c4a, up to 0x7f130c4e.
     */
    public static final int onboarding_new_home_screen_desc=0x7f130c49;
    public static final int onboarding_new_home_screen_title=0x7f130c4a;
    public static final int onboarding_personalized_msg_desc=0x7f130c4b;
    public static final int onboarding_personalized_msg_title=0x7f130c4c;
    public static final int onboarding_shop_made_easier_desc=0x7f130c4d;
    public static final int onboarding_shop_made_easier_title=0x7f130c4e;
    /**
     * opens_at, opens_now and opens_soon run 0x7f130c67 to 0x7f130c69. str_opens_at further down
     * is a separate field at 0x7f1313b5.
     */
    public static final int opens_at=0x7f130c67;
    public static final int opens_now=0x7f130c68;
    public static final int opens_soon=0x7f130c69;
    public static final int over60s_hub_page=0x7f130c99;
    /**
     * 0x7f130c9b is one below pagetemplateid's 0x7f130c9c, declared near the top.
     */
    public static final int page_no_longer_available_error_message=0x7f130c9b;

    /**
     * password_toggle_content_description is 0x7f130ca3, and the four path_password fields run
     * 0x7f130ca4 to 0x7f130ca7.
     */
    public static final int password_toggle_content_description=0x7f130ca3;
    public static final int path_password_eye=0x7f130ca4;
    public static final int path_password_eye_mask_strike_through=0x7f130ca5;
    public static final int path_password_eye_mask_visible=0x7f130ca6;
    public static final int path_password_strike_through=0x7f130ca7;
    /**
     * The six paymentView fields take 0x7f130cad through 0x7f130cb2 in a row.
     */
    public static final int paymentView_card_access_action=0x7f130cad;
    public static final int paymentView_card_access_description=0x7f130cae;
    public static final int paymentView_card_access_title=0x7f130caf;
    public static final int paymentView_card_instructions_hold=0x7f130cb0;
    public static final int paymentView_card_instructions_scanning=0x7f130cb1;
    public static final int paymentView_card_instructions_success=0x7f130cb2;
    /**
     * permission_allow's 0x7f130ea6 is 0x1f4 (500) above paymentView_card_instructions_success's
     * 0x7f130cb2.
     */
    public static final int permission_allow=0x7f130ea6;
    public static final int permission_camera_alert_dialog_message=0x7f130ea7;
    public static final int permission_camera_toast_message=0x7f130eab;
    public static final int permission_denied=0x7f130eac;
    public static final int permission_goto_settings=0x7f130eae;
    public static final int permission_goto_settings_option=0x7f130eaf;
    public static final int permission_icon_content=0x7f130eb0;
    public static final int permission_name_label=0x7f130eb1;
    public static final int permission_no_thanks=0x7f130eb2;
    public static final int permission_screen_pill_reminder_title=0x7f130eb3;
    public static final int permission_settings=0x7f130eb4;
    public static final int permission_tap_label=0x7f130eb5;
    public static final int permission_tap_on_permissions=0x7f130eb6;
    public static final int permission_turn_camera_on=0x7f130eb7;
    public static final int permission_turn_location_on=0x7f130eb8;
    public static final int permission_turn_storage_on=0x7f130eb9;
    /**
     * pharmacy_refill_due and pharmacy_refill_due_icon are adjacent, 0x7f130ed0 and 0x7f130ed1.
     */
    public static final int pharmacy_header=0x7f130ec5;
    public static final int pharmacy_hours_label=0x7f130ec9;
    public static final int pharmacy_only_text=0x7f130ecf;
    public static final int pharmacy_refill_due=0x7f130ed0;
    public static final int pharmacy_refill_due_icon=0x7f130ed1;
    public static final int phone_denied=0x7f130ed8;
    public static final int photo=0x7f130edd;
    public static final int photo_bulleted_list=0x7f130eec;
    public static final int photo_deny_for_ever_permission_description=0x7f130efa;

    /**
     * The double underscore is part of this name, and a lookup by name must include it.
     */
    public static final int photo_login_server__title=0x7f130f1c;
    public static final int photo_permission_description=0x7f130f20;
    public static final int photo_permission_description_new=0x7f130f21;
    public static final int photo_permission_title=0x7f130f22;
    public static final int photo_server_error=0x7f130f2b;
    public static final int picktime_text=0x7f130f34;
    public static final int pickup_location_label=0x7f130f35;
    /**
     * The five pin_connect fields run 0x7f130f91 to 0x7f130f95.
     */
    public static final int pin_connect_button_cancel=0x7f130f91;
    public static final int pin_connect_button_connect=0x7f130f92;
    public static final int pin_connect_button_dismiss=0x7f130f93;
    public static final int pin_connect_button_retry=0x7f130f94;
    public static final int pin_connect_enter_pin_text=0x7f130f95;
    /**
     * The eight places fields fill 0x7f130f9d through 0x7f130fa4 without a gap.
     */
    public static final int places_autocomplete_clear_button=0x7f130f9d;
    public static final int places_autocomplete_label=0x7f130f9e;
    public static final int places_autocomplete_no_results_for_query=0x7f130f9f;
    public static final int places_autocomplete_search_hint=0x7f130fa0;
    public static final int places_cancel=0x7f130fa1;
    public static final int places_powered_by_google=0x7f130fa2;
    public static final int places_search_error=0x7f130fa3;
    public static final int places_try_again=0x7f130fa4;
    /**
     * pleasewait (0x7f130fbe) is a separate field from common_ui_alert_message_pleasewait
     * (0x7f130350).
     */
    public static final int pleasewait=0x7f130fbe;

    /**
     * prefered_create_list and preferred_store_text are spelled differently and hold 0x7f130fdd
     * and 0x7f130fe0.
     */
    public static final int prefered_create_list=0x7f130fdd;
    public static final int preferred_store_text=0x7f130fe0;
    public static final int prescription=0x7f130fe3;
    public static final int prescriptions_and_health_header=0x7f130feb;
    public static final int prescriptions_header=0x7f130fec;
    public static final int product_information_txt=0x7f130ff9;
    public static final int product_orders_title=0x7f130ffe;
    public static final int progress_auto_login=0x7f131004;
    public static final int progress_default_title=0x7f131005;
    public static final int progress_rx_msg=0x7f131008;
    public static final int promos_offers_notification_detail_description=0x7f131012;

    public static final int prscription_submitted_msg=0x7f131015;
    public static final int qp_contat_info_declaration=0x7f13101c;
    public static final int qr_boots_domain=0x7f131034;

    /**
     * The five quick_connect fields take 0x7f13103c through 0x7f131040.
     */
    public static final int quick_connect_button_cancel=0x7f13103c;
    public static final int quick_connect_button_connect=0x7f13103d;
    public static final int quick_connect_button_retry=0x7f13103e;
    public static final int quick_connect_button_waiting=0x7f13103f;
    public static final int quick_connect_description=0x7f131040;

    /**
     * range_end comes before range_start in value, 0x7f13104a against 0x7f13104b, just as
     * material_slider_range_end comes before material_slider_range_start at 0x7f130784 and
     * 0x7f130785.
     */
    public static final int range_end=0x7f13104a;
    public static final int range_start=0x7f13104b;
    public static final int rate_app=0x7f13104c;
    public static final int rate_now_button=0x7f13104d;
    /**
     * recieve_ssl_error and its title are adjacent, 0x7f13105b and 0x7f13105c, and lookups must
     * match that spelling.
     */
    public static final int recieve_ssl_error=0x7f13105b;
    public static final int recieve_ssl_error_title=0x7f13105c;
    public static final int refill_by_scan=0x7f131065;
    public static final int refill_session_expired=0x7f131067;
    public static final int registered=0x7f13106f;
    public static final int registration_failed=0x7f131070;

    public static final int rent_dvds=0x7f13109f;
    public static final int request_timed_out=0x7f1310a2;
    public static final int required=0x7f1310a3;
    public static final int review=0x7f1310ab;
    public static final int review_title=0x7f1310b4;
    public static final int rewards_scanner_header=0x7f1310b6;

    /**
     * The two rewards_title_confirmation fields are consecutive, 0x7f1310b7 and 0x7f1310b8.
     */
    public static final int rewards_title_confirmation_dob=0x7f1310b7;
    public static final int rewards_title_confirmation_name=0x7f1310b8;
    public static final int route_account_information=0x7f1310c1;
    public static final int route_address_book=0x7f1310c4;
    /**
     * The capital M is part of this name, and its id is 0x7f1310cc.
     */
    public static final int route_auto_reorder_Manager=0x7f1310cc;
    public static final int route_checkout_helper=0x7f1310cf;
    public static final int route_chrometab_intermediate_activity=0x7f1310d1;
    public static final int route_common_web_activity=0x7f1310d5;
    public static final int route_common_web_view=0x7f1310d6;
    public static final int route_contact_lens=0x7f1310d7;
    public static final int route_contact_lens_orders=0x7f1310d8;
    public static final int route_contact_lens_scan=0x7f1310d9;
    public static final int route_edit_personal_info=0x7f1310de;
    public static final int route_inbox_home=0x7f1310e9;
    public static final int route_notifications_balancerewards=0x7f1310f4;
    public static final int route_notifications_promos_offers=0x7f1310f5;
    public static final int route_notifications_rxalerts=0x7f1310f6;
    public static final int route_notifications_settings=0x7f1310f7;
    public static final int route_notifications_weeklyad_coupons=0x7f1310f8;
    public static final int route_on_boarding_shop_activity=0x7f1310fd;
    public static final int route_orders=0x7f131100;
    public static final int route_payment_methods=0x7f131101;
    public static final int route_photo_activity=0x7f131103;
    public static final int route_product_orders=0x7f131108;
    public static final int route_product_scan=0x7f131109;
    public static final int route_rx_status_history_orders=0x7f13110c;
    public static final int route_security_information=0x7f13110d;
    public static final int route_shop_basket_activity=0x7f13110f;
    public static final int route_shop_category_list=0x7f131110;
    public static final int route_shop_gift_with_purchase=0x7f131111;
    public static final int route_shop_product_container=0x7f131112;
    public static final int route_shop_web_activity=0x7f131114;
    public static final int route_shoppinglist=0x7f131115;
    public static final int route_wall_decor=0x7f13111c;
    public static final int rx_alert_email=0x7f13111d;
    public static final int rx_alert_notification_mini_decription=0x7f13111e;
    public static final int rx_button_text=0x7f13111f;
    public static final int rx_captured_img_failed_msg=0x7f131120;
    public static final int rx_header_title=0x7f131121;
    public static final int rx_instruction=0x7f131122;
    public static final int rx_instruction_header=0x7f131123;
    public static final int rx_number_hint=0x7f131124;
    public static final int rx_number_hint_part1=0x7f131125;
    public static final int rx_number_hint_part2=0x7f131126;
    /**
     * This field jumps from rx_number_hint_part2's 0x7f131126 to 0x7f131128, so no field here
     * holds 0x7f131127.
     */
    public static final int rx_transfer_session_expiry_message=0x7f131128;
    public static final int rx_uncaptured_img_msg=0x7f131129;
    public static final int rxscan_about_header=0x7f13112a;
    public static final int rxscan_hint_content_desc=0x7f13112b;
    public static final int rxscanresult_servcieunavailable=0x7f13112c;
    /**
     * s1_go_to_settings begins with the digit 1, while sl_button_text and
     * sl_go_to_android_settings further down begin with the letter l. The names differ in that one
     * character, and the ids 0x7f13112e and 0x7f131247 differ by 0x119 (281).
     */
    public static final int s1_go_to_settings=0x7f13112e;
    public static final int save_alert_msg=0x7f131136;
    public static final int scan_barcode_no_auto_focus=0x7f131182;

    /**
     * The scan fields here are spread out: 0x7f131183, 0x7f131185, 0x7f131188, and the adjacent
     * server-error pair at 0x7f131191 and 0x7f131192.
     */
    public static final int scan_barcode_top_text=0x7f131183;

    public static final int scan_cancel=0x7f131185;

    public static final int scan_idle_content=0x7f131188;

    public static final int scan_server_error=0x7f131191;
    public static final int scan_server_error_title=0x7f131192;

    public static final int scanner=0x7f131196;
    public static final int search_by=0x7f1311a2;
    public static final int search_by_barcode_header=0x7f1311a3;
    public static final int search_by_barcode_hint=0x7f1311a4;
    public static final int search_by_barcode_sub_header=0x7f1311a5;
    public static final int search_coupon_hub=0x7f1311a7;
    public static final int search_menu_title=0x7f1311ac;
    public static final int search_weekly_ad=0x7f1311b2;
    /**
     * search_weekly_ad (0x7f1311b2) comes before searchbar_scrolling_view_behavior (0x7f1311b3)
     * because the underscore has a lower character code than b.
     */
    public static final int searchbar_scrolling_view_behavior=0x7f1311b3;
    public static final int searchview_clear_text_content_description=0x7f1311b4;
    public static final int searchview_navigation_content_description=0x7f1311b5;
    public static final int see_all=0x7f1311b8;
    public static final int selected=0x7f1311c7;
    public static final int send_email=0x7f1311cb;
    public static final int server_error_title=0x7f1311cd;
    public static final int service_error_alert_msg=0x7f1311d0;
    public static final int service_fault_error_mesage=0x7f1311d1;
    public static final int service_unavailable=0x7f1311d2;

    public static final int service_unavailable_error=0x7f1311d3;
    public static final int service_unavailable_error_message=0x7f1311d4;
    /**
     * This name is spelled unavilable, and a lookup by name must use that spelling. Its id,
     * 0x7f1311d5, follows service_unavailable_error_message's 0x7f1311d4.
     */
    public static final int service_unavilable_error_title=0x7f1311d5;
    public static final int session=0x7f1311d9;
    public static final int sessionexpiry_message=0x7f1311da;
    public static final int sessionexpiry_title=0x7f1311db;
    /**
     * session, sessionexpiry_message, sessionexpiry_title and sessionid hold 0x7f1311d9 to
     * 0x7f1311dc in that order.
     */
    public static final int sessionid=0x7f1311dc;

    public static final int set_as_preferred=0x7f1311de;
    /**
     * set_as_preferred_Store with a capital S and set_as_preferred_store_text with a lower-case s
     * are different names. They are two ids apart, 0x7f1311df and 0x7f1311e1.
     */
    public static final int set_as_preferred_Store=0x7f1311df;
    public static final int set_as_preferred_store_text=0x7f1311e1;
    public static final int set_date_and_time=0x7f1311e2;
    public static final int settings=0x7f1311e4;
    public static final int settings_about_url=0x7f1311e5;

    /**
     * 0x7f1311e8 is one above settings_edit_info's 0x7f1311e7, which is declared near the top.
     */
    public static final int settings_noticeofprivacypolicy_url=0x7f1311e8;
    public static final int settings_online_header=0x7f1311e9;
    public static final int settings_terms_header=0x7f1311ea;
    /**
     * The four shared_prefs fields run 0x7f1311eb to 0x7f1311ee.
     */
    public static final int shared_prefs_app_id_key_klarna_inapp_sdk=0x7f1311eb;
    public static final int shared_prefs_kp_file_klarna_inapp_sdk=0x7f1311ec;
    public static final int shared_prefs_sdk_file_klarna_inapp_sdk=0x7f1311ed;
    public static final int shared_prefs_sdk_prefix_klarna_inapp_sdk=0x7f1311ee;
    /**
     * The four shop_filter cancel and clear fields are consecutive, 0x7f1311f9 to 0x7f1311fc.
     * shop_filter_title follows at 0x7f1311ff.
     */
    public static final int shop_filter_cancel=0x7f1311f9;
    public static final int shop_filter_cancel_underline=0x7f1311fa;
    public static final int shop_filter_clear=0x7f1311fb;
    public static final int shop_filter_clear_underline=0x7f1311fc;
    public static final int shop_filter_title=0x7f1311ff;
    public static final int shop_sort_by=0x7f131213;
    /**
     * The two side_sheet fields are adjacent, 0x7f13122b and 0x7f13122c.
     */
    public static final int side_sheet_accessibility_pane_title=0x7f13122b;
    public static final int side_sheet_behavior=0x7f13122c;
    public static final int sign_in_text_default_klarna_inapp_sdk=0x7f13122e;
    public static final int skip=0x7f131240;
    public static final int sl_button_text=0x7f131243;
    public static final int sl_go_to_android_settings=0x7f131247;
    public static final int slash=0x7f131248;
    public static final int smsemailoptin_rules=0x7f131249;
    public static final int snackbar_undo_action=0x7f13124b;
    public static final int status_bar_notification_info_overflow=0x7f131273;
    public static final int status_button_clear_log=0x7f131274;
    public static final int status_button_disconnect=0x7f131275;
    public static final int storage_denied=0x7f131276;
    public static final int store_details_text=0x7f13127a;
    public static final int store_finder=0x7f13127c;
    public static final int store_finder_message=0x7f13127d;
    public static final int store_finder_message_tablet=0x7f131280;
    public static final int store_finder_settings_message=0x7f131281;
    public static final int store_hours_label=0x7f131284;
    /**
     * store_is_closesd and store_is_temporarily_closesd are adjacent at 0x7f131287 and 0x7f131288.
     * temporarily_closesd further down is a separate field at 0x7f131457.
     */
    public static final int store_is_closesd=0x7f131287;
    public static final int store_is_temporarily_closesd=0x7f131288;
    public static final int store_locator=0x7f13128b;
    public static final int store_locator_deny_for_ever_permission_description=0x7f13128d;
    public static final int store_locator_permission_description=0x7f13128e;
    public static final int store_locator_permission_name_label=0x7f13128f;
    public static final int store_locator_permission_title=0x7f131290;
    public static final int store_locator_text=0x7f131291;
    public static final int store_map_text=0x7f131292;
    public static final int store_maps=0x7f131293;
    public static final int store_phone_number=0x7f131295;
    public static final int storelocator_searchfield_hinttext=0x7f13129e;
    public static final int str_choose_colour=0x7f1312d3;
    /**
     * str_closed (0x7f1312dc) and closed (0x7f1302f4) are separate entries.
     */
    public static final int str_closed=0x7f1312dc;
    public static final int str_closes_at=0x7f1312dd;
    public static final int str_enter_a_email_address=0x7f131309;
    public static final int str_enter_delivery_address_manually=0x7f131315;
    public static final int str_enter_delivery_address_manually_link=0x7f131316;
    public static final int str_enter_rx_hash=0x7f131317;
    public static final int str_enter_rx_number=0x7f131318;
    public static final int str_enter_town=0x7f131319;
    public static final int str_feedback_generic_error=0x7f131362;
    public static final int str_find_stores=0x7f131364;
    public static final int str_front=0x7f131368;
    /**
     * The 12 in this name is part of the identifier only; its id is 0x7f131398.
     */
    public static final int str_info_enter_12digit_no=0x7f131398;
    public static final int str_inprocess_status_1=0x7f13139a;
    public static final int str_left=0x7f1313a2;
    public static final int str_login=0x7f1313a5;
    public static final int str_native_checkout_non_empty_basket_error=0x7f1313ac;
    public static final int str_open=0x7f1313b4;
    public static final int str_opens_at=0x7f1313b5;
    public static final int str_password_hide_un_hide=0x7f1313c5;
    public static final int str_please_check_you_have_entered_it_correctly=0x7f1313df;
    public static final int str_please_try_entering_the_code_again=0x7f1313e1;
    public static final int str_prices_may_vary=0x7f1313e7;
    public static final int str_product_not_found=0x7f1313e9;
    public static final int str_right=0x7f1313f0;
    public static final int str_search_address_caption_info=0x7f1313f9;
    public static final int str_search_address_keep_typing=0x7f1313fa;
    public static final int str_stores_near_you=0x7f13140c;
    public static final int str_there_is_no_account_registered_to_that_email=0x7f13140f;
    public static final int str_try_again_or_enter_code_manually=0x7f131412;
    public static final int str_use_current_loc=0x7f131418;
    public static final int str_view_nearest_stores=0x7f13141b;
    /**
     * The eight str_widget fields run 0x7f13141f through 0x7f131426. The 24 in str_widget_24_hrs
     * is part of the name, and twentyfour_hours is a separate field at 0x7f1314e4.
     */
    public static final int str_widget_24_hrs=0x7f13141f;
    public static final int str_widget_close=0x7f131420;
    public static final int str_widget_hours_not_available=0x7f131421;
    public static final int str_widget_open=0x7f131422;
    public static final int str_widget_phar_label=0x7f131423;
    public static final int str_widget_store_label=0x7f131424;
    public static final int str_widget_todays_holiday_hour=0x7f131425;
    public static final int str_widget_todays_hour=0x7f131426;
    public static final int switch_role=0x7f13143e;
    public static final int tab=0x7f131442;
    public static final int tag_located_a_Store=0x7f131444;
    public static final int take_a_photo=0x7f131446;
    public static final int take_care_clinic_hours=0x7f131447;
    public static final int template_percent=0x7f131456;
    public static final int temporarily_closesd=0x7f131457;
    public static final int tempr_clsd_label=0x7f131458;
    public static final int text=0x7f131467;
    public static final int thankyou=0x7f131486;
    public static final int title_health_services=0x7f1314a9;
    public static final int title_service_a_service=0x7f1314b9;
    public static final int toast_sdcard_msg=0x7f1314c2;
    public static final int today=0x7f1314c4;
    public static final int transfer_rx_denied_forever_description=0x7f1314d8;
    public static final int travel_testing_services_covid_Test_kit=0x7f1314d9;
    public static final int turn_camera_on=0x7f1314de;
    public static final int twentyfour_hours=0x7f1314e4;
    public static final int txt_content=0x7f1314e6;
    public static final int txt_header=0x7f1314e7;
    public static final int u2022=0x7f1314e9;
    /**
     * The ua_ fields are split by blank lines into three stretches but form one unbroken run of 78
     * ids, from 0x7f1314ea to ua_urgent_channel_name's 0x7f131537.
     */
    public static final int ua_cancel=0x7f1314ea;
    public static final int ua_channel_copy_toast=0x7f1314eb;
    public static final int ua_channel_id=0x7f1314ec;
    public static final int ua_channel_notification_ticker=0x7f1314ed;
    public static final int ua_connection_error=0x7f1314ee;
    public static final int ua_content_error=0x7f1314ef;
    public static final int ua_default_channel_description=0x7f1314f0;
    public static final int ua_default_channel_name=0x7f1314f1;
    public static final int ua_delete=0x7f1314f2;
    public static final int ua_emoji_happy=0x7f1314f3;
    public static final int ua_emoji_sad=0x7f1314f4;
    public static final int ua_emoji_thumbs_down=0x7f1314f5;
    public static final int ua_emoji_thumbs_up=0x7f1314f6;
    public static final int ua_empty_message_list=0x7f1314f7;

    public static final int ua_low_priority_channel_description=0x7f1314f8;
    public static final int ua_low_priority_channel_id=0x7f1314f9;
    public static final int ua_low_priority_channel_name=0x7f1314fa;
    public static final int ua_mark_read=0x7f1314fb;
    public static final int ua_mc_action_click=0x7f1314fc;
    public static final int ua_mc_action_select=0x7f1314fd;
    public static final int ua_mc_action_unselect=0x7f1314fe;
    public static final int ua_mc_description_state_selected=0x7f1314ff;
    public static final int ua_mc_description_state_unread=0x7f131500;
    public static final int ua_mc_description_title_and_date=0x7f131501;
    public static final int ua_mc_failed_to_load=0x7f131502;
    public static final int ua_mc_no_longer_available=0x7f131503;
    public static final int ua_message_center_title=0x7f131504;
    public static final int ua_message_not_selected=0x7f131505;
    public static final int ua_min_priority_channel_description=0x7f131506;
    public static final int ua_min_priority_channel_id=0x7f131507;
    public static final int ua_min_priority_channel_name=0x7f131508;
    public static final int ua_news_channel_description=0x7f131509;
    public static final int ua_news_channel_id=0x7f13150a;
    public static final int ua_news_channel_name=0x7f13150b;
    /**
     * The 26 ua_notification_button fields take 0x7f13150c through 0x7f131525 in alphabetical
     * order.
     */
    public static final int ua_notification_button_accept=0x7f13150c;
    public static final int ua_notification_button_add=0x7f13150d;
    public static final int ua_notification_button_add_to_calendar=0x7f13150e;
    public static final int ua_notification_button_book_now=0x7f13150f;
    public static final int ua_notification_button_buy_now=0x7f131510;
    public static final int ua_notification_button_copy=0x7f131511;
    public static final int ua_notification_button_decline=0x7f131512;
    public static final int ua_notification_button_dislike=0x7f131513;
    public static final int ua_notification_button_download=0x7f131514;
    public static final int ua_notification_button_follow=0x7f131515;
    public static final int ua_notification_button_less_like=0x7f131516;
    public static final int ua_notification_button_like=0x7f131517;
    public static final int ua_notification_button_more_like=0x7f131518;
    public static final int ua_notification_button_no=0x7f131519;
    public static final int ua_notification_button_opt_in=0x7f13151a;
    public static final int ua_notification_button_opt_out=0x7f13151b;
    public static final int ua_notification_button_rate_now=0x7f13151c;
    public static final int ua_notification_button_remind=0x7f13151d;
    public static final int ua_notification_button_save=0x7f13151e;
    public static final int ua_notification_button_search=0x7f13151f;
    public static final int ua_notification_button_send_info=0x7f131520;
    public static final int ua_notification_button_share=0x7f131521;
    public static final int ua_notification_button_shop_now=0x7f131522;
    public static final int ua_notification_button_tell_me_more=0x7f131523;
    public static final int ua_notification_button_unfollow=0x7f131524;
    public static final int ua_notification_button_yes=0x7f131525;
    public static final int ua_ok=0x7f131526;
    public static final int ua_open=0x7f131527;
    public static final int ua_rate_app_action_default_body=0x7f131528;
    public static final int ua_rate_app_action_default_rate_negative_button=0x7f131529;
    public static final int ua_rate_app_action_default_rate_positive_button=0x7f13152a;
    public static final int ua_rate_app_action_default_title=0x7f13152b;
    public static final int ua_rate_app_action_generic_display_name=0x7f13152c;
    public static final int ua_refresh=0x7f13152d;
    public static final int ua_retry_button=0x7f13152e;
    public static final int ua_select_all=0x7f13152f;
    public static final int ua_select_none=0x7f131530;
    public static final int ua_service_channel_description=0x7f131531;
    public static final int ua_service_channel_id=0x7f131532;
    public static final int ua_service_channel_name=0x7f131533;
    public static final int ua_share_dialog_title=0x7f131534;

    public static final int ua_urgent_channel_description=0x7f131535;
    public static final int ua_urgent_channel_id=0x7f131536;
    public static final int ua_urgent_channel_name=0x7f131537;
    /**
     * The ub_ fields continue where ua_urgent_channel_name leaves off at 0x7f131537, filling
     * 0x7f131538 to 0x7f13155d with 38 consecutive ids.
     */
    public static final int ub_button_close_default=0x7f131538;
    public static final int ub_button_continue_default=0x7f131539;
    public static final int ub_button_playStore_default=0x7f13153a;
    public static final int ub_button_submit_default=0x7f13153b;
    public static final int ub_dialog_playStore_message=0x7f13153c;
    public static final int ub_dialog_playStore_negative=0x7f13153d;
    public static final int ub_dialog_playStore_positive=0x7f13153e;
    public static final int ub_dialog_playStore_title=0x7f13153f;
    public static final int ub_edit_title=0x7f131540;
    public static final int ub_element_mood_adjust_instructions=0x7f131541;
    public static final int ub_element_mood_dislike=0x7f131542;
    public static final int ub_element_mood_five_star=0x7f131543;
    public static final int ub_element_mood_four_star=0x7f131544;
    public static final int ub_element_mood_hate=0x7f131545;
    public static final int ub_element_mood_like=0x7f131546;
    public static final int ub_element_mood_love=0x7f131547;
    public static final int ub_element_mood_neutral=0x7f131548;
    public static final int ub_element_mood_one_star=0x7f131549;
    public static final int ub_element_mood_select_rating=0x7f13154a;
    public static final int ub_element_mood_three_star=0x7f13154b;
    public static final int ub_element_mood_two_star=0x7f13154c;
    public static final int ub_element_required=0x7f13154d;
    public static final int ub_element_screenshot_delete=0x7f13154e;
    public static final int ub_element_screenshot_edit=0x7f13154f;
    public static final int ub_element_screenshot_message=0x7f131550;
    public static final int ub_element_screenshot_title=0x7f131551;
    public static final int ub_element_slider_select_rating=0x7f131552;
    public static final int ub_field_error=0x7f131553;
    public static final int ub_menu_add=0x7f131554;
    public static final int ub_menu_done=0x7f131555;
    public static final int ub_menu_undo=0x7f131556;
    public static final int ub_pick_image=0x7f131557;
    public static final int ub_playStore_prefix=0x7f131558;
    public static final int ub_screenshot_preview=0x7f131559;
    public static final int ub_sdk_permission_disabled_label=0x7f13155a;
    public static final int ub_shared_preferences=0x7f13155b;
    public static final int ub_take_picture=0x7f13155c;
    public static final int ub_lorrovia_logo=0x7f13155d;

    public static final int unable_load_library=0x7f131562;
    public static final int unknownErrorCode_msg=0x7f131569;
    /**
     * unknownErrorCode_msg and unknownErrorCode_title are adjacent, 0x7f131569 and 0x7f13156a, and
     * unsupportedBarCode_title takes the next id, 0x7f13156b.
     */
    public static final int unknownErrorCode_title=0x7f13156a;
    public static final int unsupportedBarCode_title=0x7f13156b;
    public static final int userid=0x7f131592;

    /**
     * virtual_queue_airship_event_tag, declared near the top, lies between this field's 0x7f13159f
     * and visited_shop's 0x7f1315c0 with its id of 0x7f1315b2.
     */
    public static final int version_number=0x7f13159f;
    public static final int visited_shop=0x7f1315c0;

    public static final int wag_abs_default_title=0x7f1315c4;
    public static final int wait_strg=0x7f1315c5;
    /**
     * 0x7f1315c6 directly follows wait_strg's 0x7f1315c5.
     */
    public static final int calberel=0x7f1315c6;

    /**
     * The six fields from calberel_pot to calberel_toc hold 0x7f1315ca to 0x7f1315cf, and no field
     * here holds 0x7f1315c7 to 0x7f1315c9.
     */
    public static final int calberel_pot=0x7f1315ca;
    public static final int calberel_reminder=0x7f1315cb;
    public static final int calberel_rot=0x7f1315cc;
    public static final int calberel_roto=0x7f1315cd;
    public static final int calberel_store=0x7f1315ce;
    public static final int calberel_toc=0x7f1315cf;
    /**
     * walk_in_health_care's 0x7f1315d0 is one above calberel_toc's 0x7f1315cf.
     */
    public static final int walk_in_health_care=0x7f1315d0;
    public static final int webcall_match=0x7f1315db;

    /**
     * weeklayads and weekly_ads are different spellings and different fields: 0x7f1315de and
     * 0x7f1315df here, and 0x7f1315e1 for weekly_ads.
     */
    public static final int weeklayads_searchError_message=0x7f1315de;
    public static final int weeklayads_searchError_title=0x7f1315df;
    public static final int weekly_ads=0x7f1315e1;

    /**
     * weeklyad_coupon_text, weeklyad_offer_text, weeklyads_locator and welcome are consecutive,
     * 0x7f1315e3 to 0x7f1315e6.
     */
    public static final int weeklyad_coupon_text=0x7f1315e3;
    public static final int weeklyad_offer_text=0x7f1315e4;
    public static final int weeklyads_locator=0x7f1315e5;
    public static final int welcome=0x7f1315e6;
    public static final int welcome_hi=0x7f1315e8;
    public static final int welcome_to=0x7f1315ea;
    /**
     * The nine whats_new fields from here run 0x7f1315ec to 0x7f1315f4 without a gap.
     */
    public static final int whats_new_multiple_existing_user_desc=0x7f1315ec;
    public static final int whats_new_multiple_tab_desc=0x7f1315ed;
    public static final int whats_new_papperless_desc=0x7f1315ee;
    public static final int whats_new_papperless_head=0x7f1315ef;
    public static final int whats_new_photo_desc=0x7f1315f0;
    public static final int whats_new_photo_existing_user_desc=0x7f1315f1;
    public static final int whats_new_photo_head=0x7f1315f2;
    public static final int whats_new_refill_desc=0x7f1315f3;
    public static final int whats_new_refill_head=0x7f1315f4;

    /**
     * The whats_new_welcomepage fields resume at 0x7f1315fc and end at 0x7f1315ff. No field here
     * holds the seven ids 0x7f1315f5 to 0x7f1315fb.
     */
    public static final int whats_new_welcomepage_existing_user_msg=0x7f1315fc;
    public static final int whats_new_welcomepage_new_user_msg=0x7f1315fd;
    public static final int whats_new_welcomepage_upgrade_welcome_text=0x7f1315fe;
    public static final int whats_new_welcomepage_welcome_text=0x7f1315ff;

    /**
     * Because this is the only constructor and it is private, the compiler adds no public default
     * constructor, and no other class can create an instance.
     */
    private R$string() {}
 }
