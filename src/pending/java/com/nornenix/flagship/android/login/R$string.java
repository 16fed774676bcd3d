/*
 * Holds 1836 named int constants in the Android resource-ID layout, the kind of value
 * Resources.getString(int) accepts, plus a private constructor, and no logic or mutable state.
 * Each value packs three fields: a top byte of 0x7F, a middle byte of 0x13 shared by every entry
 * in this class, and a low 16-bit entry index. So Call_Now at 2131951616 is 0x7F130000, entry 0.
 * Down the file the values strictly increase and no value appears twice, from index 0 to index
 * 5668. Callers only read the numbers, so there is no call order to respect.
 */
package com.nornenix.flagship.android.login;

/**
 * Being final with a private constructor, the class can neither be subclassed nor instantiated; it
 * only groups constants under one name. The dollar sign is an ordinary identifier character here,
 * so code that uses these constants must write R$string.name; a dotted R.string would instead look
 * for a member named string inside some class R.
 */
public final class R$string {
  /**
   * This is the base value of the table. 2131951616 is 0x7F130000, so id & 0xFFFF gives 0, (id >>>
   * 16) & 0xFF gives 0x13 and id >>> 24 gives 0x7F. Because the upper two bytes never change in
   * this class, subtracting 2131951616 from any constant gives its entry index directly. The
   * unsigned shift keeps the top-byte extraction correct even for values with the sign bit set.
   */
  public static final int Call_Now = 2131951616;
  
  /**
   * 2131951617 is index 1, one above the base. This is the smallest possible step between two
   * neighbouring constants here.
   */
  public static final int Cancel = 2131951617;
  
  /**
   * 2131951620 is index 4; the step from 1 to 4 means no constant in this class holds index 2 or
   * 3. Such holes occur all through the file, so adding 1 to an ID does not reliably give another
   * declared constant. Refer to each entry by name.
   */
  public static final int CropCancel = 2131951620;
  
  /**
   * 2131951627 minus the base gives 11, which is 0x7F13000B in hex. The seven-value step from the
   * previous constant is another stretch of indexes that this class does not name.
   */
  public static final int Info = 2131951627;
  
  /**
   * 2131951630 is index 14. The similarly short name Yes further down is index 53, so nothing
   * places paired words at neighbouring values. Neither ID can be computed from the other.
   */
  public static final int No = 2131951630;
  
  /**
   * Index 15 (0x7F13000F), directly after the previous constant. The name's own spelling and
   * capitalisation are the identifier; only this exact spelling compiles.
   */
  public static final int Not_enough_memory_Mesg = 2131951631;
  
  /**
   * 2131951632 is index 16, or 0x7F130010, the first value whose index needs a second hex digit.
   * The low 16 bits can hold indexes up to 65535, far above the 5668 reached at the end of this
   * file.
   */
  public static final int OK = 2131951632;
  
  /**
   * The jump from index 16 to 36 (2131951652) leaves 19 indexes without a constant here. From this
   * line through the next eight constants, the nine values 2131951652 to 2131951660 follow one
   * another with no hole.
   */
  public static final int OmnitureMyOffersQRScannerBack = 2131951652;
  
  public static final int OmnitureMyOffersShopJustForMe = 2131951653;
  
  public static final int OmnitureMyOffersShopJustForMeDetail = 2131951654;
  
  public static final int OmnitureMyOffersShopTopPicks = 2131951655;
  
  /**
   * 2131951656 sits in the middle of that nine-value run: index 40, or 0x7F130028.
   */
  public static final int OmnitureMyOffersShopTopPicksDetail = 2131951656;
  
  public static final int OmnitureMyOffersStoreJustForMe = 2131951657;
  
  public static final int OmnitureMyOffersStoreJustForMeDetail = 2131951658;
  
  public static final int OmnitureMyOffersStoreTopPicks = 2131951659;
  
  public static final int OmnitureMyOffersStoreTopPicksDetail = 2131951660;
  
  /**
   * 2131951661, index 45, continues directly after the run of nine; only index 46 separates it
   * from the next constant at 2131951663.
   */
  public static final int PrescriptionImage = 2131951661;
  
  public static final int Refill_Another = 2131951663;
  
  public static final int Save = 2131951664;
  
  public static final int Set = 2131951665;
  
  public static final int Share = 2131951666;
  
  /**
   * 2131951669 is index 53 (0x35). Its counterpart-sounding name No is 39 values lower at
   * 2131951630, so code that maps an answer to an ID must name each constant explicitly.
   */
  public static final int Yes = 2131951669;
  
  /**
   * This starts a run of 27 constants on consecutive values, from 2131951676 (index 60, 0x3C)
   * through 2131951702 (index 86, 0x56), with no index skipped.
   */
  public static final int abc_action_bar_home_description = 2131951676;
  
  public static final int abc_action_bar_up_description = 2131951677;
  
  public static final int abc_action_menu_overflow_description = 2131951678;
  
  public static final int abc_action_mode_done = 2131951679;
  
  public static final int abc_activity_chooser_view_see_all = 2131951680;
  
  public static final int abc_activitychooserview_choose_application = 2131951681;
  
  public static final int abc_capital_off = 2131951682;
  
  public static final int abc_capital_on = 2131951683;
  
  public static final int abc_menu_alt_shortcut_label = 2131951684;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131951685;
  
  public static final int abc_menu_delete_shortcut_label = 2131951686;
  
  public static final int abc_menu_enter_shortcut_label = 2131951687;
  
  public static final int abc_menu_function_shortcut_label = 2131951688;
  
  /**
   * Within the run of 27: 2131951689 is index 73, 13 places after the run's first value.
   */
  public static final int abc_menu_meta_shortcut_label = 2131951689;
  
  public static final int abc_menu_shift_shortcut_label = 2131951690;
  
  public static final int abc_menu_space_shortcut_label = 2131951691;
  
  public static final int abc_menu_sym_shortcut_label = 2131951692;
  
  public static final int abc_prepend_shortcut_label = 2131951693;
  
  public static final int abc_search_hint = 2131951694;
  
  public static final int abc_searchview_description_clear = 2131951695;
  
  public static final int abc_searchview_description_query = 2131951696;
  
  public static final int abc_searchview_description_search = 2131951697;
  
  public static final int abc_searchview_description_submit = 2131951698;
  
  public static final int abc_searchview_description_voice = 2131951699;
  
  public static final int abc_shareactionprovider_share_with = 2131951700;
  
  public static final int abc_shareactionprovider_share_with_application = 2131951701;
  
  public static final int abc_toolbar_collapse_description = 2131951702;
  
  /**
   * 2131951706, index 90, opens a run of seven consecutive values ending at 2131951712 (index 96).
   * Indexes 87 to 89, between the previous run and this one, carry no constant here.
   */
  public static final int abs_cancel = 2131951706;
  
  public static final int abs_done = 2131951707;
  
  public static final int abs_hint_add_reminder = 2131951708;
  
  public static final int abs_save = 2131951709;
  
  public static final int abs_skip = 2131951710;
  
  public static final int abs_submit = 2131951711;
  
  /**
   * The _btn form sits exactly one above its base name here (2131951711, then 2131951712). The
   * same one-step pairing appears for several other _btn names in this class. It is an observed
   * order, not a rule, so compute nothing from it.
   */
  public static final int abs_submit_btn = 2131951712;
  
  public static final int access_essential_service_now = 2131951714;
  
  public static final int access_photo_gallery = 2131951715;
  
  /**
   * 2131951738 is index 122. The previous constant was index 99 (2131951715), so 22 indexes in
   * between have no name in this class.
   */
  public static final int accessibilty_inbox_unread_msg = 2131951738;
  
  public static final int ad_card_b = 2131951743;
  
  public static final int ad_card_number = 2131951744;
  
  public static final int ad_card_pp = 2131951746;
  
  public static final int add_advantage_card_form_class = 2131951751;
  
  public static final int add_advantage_card_help_desc = 2131951752;
  
  public static final int add_advantage_card_text = 2131951753;
  
  public static final int add_card = 2131951754;
  
  /**
   * The digits in this name are not the ID: this constant is 2131951755 (index 139). The next six
   * error-code names take 2131951756 to 2131951761. Only the IDs are consecutive; the suffixes
   * 1020, 1021, 1061 and so on are not.
   */
  public static final int add_card_error_code_1020 = 2131951755;
  
  public static final int add_card_error_code_1021 = 2131951756;
  
  public static final int add_card_error_code_1061 = 2131951757;
  
  public static final int add_card_error_code_1082 = 2131951758;
  
  public static final int add_card_error_code_1083 = 2131951759;
  
  public static final int add_card_error_code_1085 = 2131951760;
  
  public static final int add_card_error_code_1086 = 2131951761;
  
  /**
   * A code name and a message name that share a suffix have no fixed distance between their IDs.
   * For suffix 1020 the values are 2131951755 and 2131951762, seven apart. For 1082 they are
   * 2131951758 and 2131951764, six apart, because suffix 1061 has only a code-name constant in
   * this class. Each pair must be written out by name.
   */
  public static final int add_card_error_message_1020 = 2131951762;
  
  public static final int add_card_error_message_1021 = 2131951763;
  
  public static final int add_card_error_message_1082 = 2131951764;
  
  public static final int add_card_error_message_1083 = 2131951765;
  
  public static final int add_card_error_message_1085 = 2131951766;
  
  public static final int add_card_error_message_1086 = 2131951767;
  
  public static final int add_card_header = 2131951768;
  
  public static final int add_card_info = 2131951769;
  
  public static final int add_card_online_header = 2131951770;
  
  public static final int add_card_online_info = 2131951771;
  
  public static final int add_card_parameter_validation_error_message = 2131951772;
  
  public static final int add_card_temporary_card_error_message = 2131951775;
  
  public static final int add_item_to_list = 2131951777;
  
  public static final int add_my_card_button_text = 2131951779;
  
  public static final int add_my_card_text = 2131951781;
  
  public static final int add_photos = 2131951783;
  
  public static final int add_to_list = 2131951787;
  
  public static final int add_your_advantage_card = 2131951789;
  
  public static final int add_your_card_below = 2131951790;
  
  public static final int adding_card = 2131951791;
  
  public static final int address_msg = 2131951797;
  
  public static final int addvantage_card_number = 2131951799;
  
  public static final int addvantage_card_number_hint = 2131951800;
  
  /**
   * 2131951801 (index 185) begins fifteen consecutive values, ending at 2131951815 (index 199).
   */
  public static final int adobeTagsForCheckoutAsGuest = 2131951801;
  
  public static final int adobeTagsForContinueAsGuest = 2131951802;
  
  public static final int adobeTagsForContinueShopping = 2131951803;
  
  public static final int adobeTagsForDismissLoginToaster = 2131951804;
  
  public static final int adobeTagsForLogin = 2131951805;
  
  public static final int adobeTagsForLoginSuccess = 2131951806;
  
  public static final int adobeTagsForRegisterFromAdCardOnBoarding = 2131951807;
  
  public static final int adobeTagsForRegisterFromHome = 2131951808;
  
  public static final int adobeTagsForRegisterFromISM = 2131951809;
  
  public static final int adobeTagsForRegisterFromLoginToaster = 2131951810;
  
  public static final int adobeTagsForRegisterFromUnRegisterCard = 2131951811;
  
  /**
   * 2131951812 follows 2131951811 directly, although by character order this name would sort
   * before the previous ones ('B' comes before 'R'). The numeric order of these IDs therefore does
   * not track alphabetical order of the names. Do not rely on sorting names to predict values.
   */
  public static final int adobeTagsForBelritra_appHOME = 2131951812;
  
  public static final int adobeTagsForBelritra_appNATIVELISTER = 2131951813;
  
  public static final int adobeTagsForBelritra_appSHOPNAV = 2131951814;
  
  public static final int adobeTagsForBelritra_appSHOPTIER = 2131951815;
  
  public static final int advantage_card = 2131951829;
  
  public static final int advantage_card_confirmation_text = 2131951832;
  
  public static final int advantage_card_onboarding_desc_text = 2131951839;
  
  public static final int advantage_card_onboarding_title = 2131951840;
  
  public static final int advantage_card_signup_connection_error = 2131951849;
  
  public static final int advantage_card_signup_service_unavailable = 2131951850;
  
  public static final int advantage_landing_signup_btntxt = 2131951856;
  
  public static final int advantage_landing_signup_later = 2131951857;
  
  public static final int advantage_landing_txt1 = 2131951858;
  
  public static final int advantage_landing_txt2 = 2131951859;
  
  public static final int advantagecardflag = 2131951865;
  
  public static final int airshipEventTagForLogIn = 2131951870;
  
  public static final int airshipLoginEventTagForLogOut = 2131951871;
  
  public static final int ajax_callback_failed = 2131951872;
  
  /**
   * 2131951874 is index 258, or 0x7F130102, the first index above 255. From here on the entry
   * index needs more than one byte, which is why the layout gives it the full low 16 bits.
   */
  public static final int alert = 2131951874;
  
  /**
   * The pairing of a name with its _title form is +1 here (2131951875 and 2131951876), but that
   * does not hold everywhere. See the IntercomPlusFailure group below, where the gap is 3.
   */
  public static final int alert_EmptyPrescriptionnumber = 2131951875;
  
  public static final int alert_EmptyPrescriptionnumber_title = 2131951876;
  
  public static final int alert_GPSConnection = 2131951877;
  
  public static final int alert_GPSConnection_title = 2131951878;
  
  public static final int alert_ImageCannotBeLoaded = 2131951879;
  
  public static final int alert_IncompleteRxNumber = 2131951880;
  
  public static final int alert_IncompleteRxNumber_title = 2131951881;
  
  public static final int alert_IneligiblePrescriptionNumber1 = 2131951882;
  
  public static final int alert_IneligiblePrescriptionNumber1_title = 2131951883;
  
  public static final int alert_IneligiblePrescriptionNumber2 = 2131951884;
  
  public static final int alert_IneligiblePrescriptionNumber2_title = 2131951885;
  
  public static final int alert_IntercomPlusFailure = 2131951886;
  
  public static final int alert_IntercomPlusFailureNew = 2131951887;
  
  public static final int alert_IntercomPlusFailureNew_title = 2131951888;
  
  /**
   * The _title form of this name is 2131951889, three above its base name at 2131951886, because
   * the New and New_title names take 2131951887 and 2131951888 in between. This shows that _title
   * cannot be found by adding 1.
   */
  public static final int alert_IntercomPlusFailure_title = 2131951889;
  
  public static final int alert_InvalidPrescriptionNumber = 2131951890;
  
  public static final int alert_InvalidPrescriptionNumber_title = 2131951891;
  
  public static final int alert_InvalidRefillStore = 2131951892;
  
  public static final int alert_InvalidRefillStore_title = 2131951893;
  
  public static final int alert_NoDrugInformationFound = 2131951894;
  
  public static final int alert_OrderByPhone = 2131951895;
  
  public static final int alert_OrderByPhone_title = 2131951896;
  
  public static final int alert_RxCanNotbeRefilled = 2131951897;
  
  public static final int alert_RxCanNotbeRefilled_title = 2131951898;
  
  public static final int alert_StoreCodeNotValid = 2131951899;
  
  /**
   * 2131951901 comes after 2131951899, so index 284 (2131951900) has no constant here. In the
   * surrounding run from 2131951874 to 2131951921 it is the only hole, so 47 constants cover 48
   * values.
   */
  public static final int alert_button_cancel = 2131951901;
  
  public static final int alert_button_close = 2131951902;
  
  public static final int alert_button_no = 2131951903;
  
  public static final int alert_button_ok = 2131951904;
  
  public static final int alert_button_try_again = 2131951905;
  
  public static final int alert_button_upgrade_now = 2131951906;
  
  public static final int alert_button_view_info = 2131951907;
  
  public static final int alert_button_yes = 2131951908;
  
  public static final int alert_connect_strg = 2131951909;
  
  public static final int alert_loading_msg = 2131951910;
  
  public static final int alert_loyalty_kill_switch_msg = 2131951911;
  
  public static final int alert_loyalty_kill_switch_title = 2131951912;
  
  public static final int alert_loyalty_reward_card_unavailable_title = 2131951913;
  
  public static final int alert_loyalty_scan_error_msg = 2131951914;
  
  public static final int alert_loyalty_scan_error_title = 2131951915;
  
  public static final int alert_loyalty_scan_error_title_head = 2131951916;
  
  public static final int alert_loyalty_scan_invalid_card_error_msg = 2131951917;
  
  public static final int alert_msg = 2131951918;
  
  public static final int alert_mustlogin_msg = 2131951919;
  
  public static final int alert_ok = 2131951920;
  
  public static final int alert_user_already_logged_in_msg = 2131951921;
  
  public static final int all_coupons_clipped_txt = 2131951923;
  
  public static final int all_to_basket_generic_error = 2131951927;
  
  public static final int already_have_ad_card_content_1 = 2131951929;
  
  public static final int already_have_ad_card_content_2 = 2131951930;
  
  /**
   * 2131951939 is index 323 (0x143). It is a string-resource ID like every other member, whatever
   * the name suggests.
   */
  public static final int androidx_startup = 2131951939;
  
  /**
   * The numbers 400, 401 and 405 in these three names do not appear in the values. The values are
   * simply 2131951941, 2131951942 and 2131951943, indexes 325 to 327 in a row.
   */
  public static final int apigee_error_code_400 = 2131951941;
  
  public static final int apigee_error_code_401 = 2131951942;
  
  public static final int apigee_error_code_405 = 2131951943;
  
  public static final int app_card = 2131951945;
  
  /**
   * Like every member, this is a constant variable, so javac copies 2131951947 into each class
   * that reads it instead of loading it at run time. If the value here changes, classes compiled
   * against the old value keep using it until they are rebuilt.
   */
  public static final int app_name = 2131951947;
  
  public static final int appbar_scrolling_view_behavior = 2131951956;
  
  public static final int apphome_service_failure = 2131951958;
  
  /**
   * Despite the name, this is a resource ID, 2131951959 (index 343), not a build number. Whatever
   * the entry holds has to be read through the resource system.
   */
  public static final int application_build_number = 2131951959;
  
  public static final int article = 2131951974;
  
  public static final int article_feedback = 2131951975;
  
  public static final int as_your_preferred_store = 2131951977;
  
  public static final int assurance_title = 2131951979;
  
  public static final int at_home_covid19_test_kit = 2131951981;
  
  public static final int auto_reorder_title = 2131951987;
  
  public static final int back = 2131951992;
  
  public static final int back_button = 2131951993;
  
  public static final int back_soon = 2131951994;
  
  public static final int barcode_hint_access_desc = 2131951998;
  
  public static final int barcode_type_not_used = 2131952000;
  
  public static final int barcode_type_source = 2131952001;
  
  public static final int barcodeblank_message = 2131952002;
  
  public static final int barcodeblank_title = 2131952003;
  
  public static final int barcodenumber_notfound_message = 2131952004;
  
  public static final int barcodenumber_notfound_title = 2131952005;
  
  public static final int basket = 2131952006;
  
  /**
   * 2131952060 is 54 values above the previous constant, 2131952006. Index 390 is followed by
   * index 444 with nothing named in between here.
   */
  public static final int basketcontents = 2131952060;
  
  public static final int basketvalue = 2131952061;
  
  public static final int bg_notification_channel_id = 2131952064;
  
  public static final int bg_notification_channel_title = 2131952065;
  
  public static final int bg_notification_feature_id = 2131952066;
  
  public static final int boots = 2131952076;
  
  public static final int bootsOmnitureItemAddedShop = 2131952083;
  
  public static final int boots_date_picker_title = 2131952109;
  
  public static final int boots_roi_url = 2131952111;
  
  public static final int boots_uk_url = 2131952114;
  
  public static final int bottom_sheet_behavior = 2131952117;
  
  public static final int bottomsheet_action_collapse = 2131952118;
  
  public static final int bottomsheet_action_expand = 2131952119;
  
  public static final int bottomsheet_action_expand_halfway = 2131952120;
  
  public static final int bottomsheet_drag_handle_clicked = 2131952121;
  
  public static final int bottomsheet_drag_handle_content_description = 2131952122;
  
  public static final int br_scanner_camera_permission_dialog_message = 2131952123;
  
  public static final int btn_checkout_guest = 2131952125;
  
  /**
   * The _btn variant is one above its base: 2131952125 then 2131952126. The signin pair that
   * follows repeats this at 2131952127 and 2131952128.
   */
  public static final int btn_checkout_guest_btn = 2131952126;
  
  public static final int btn_checkout_signin = 2131952127;
  
  public static final int btn_checkout_signin_btn = 2131952128;
  
  public static final int btn_return_to_basket = 2131952131;
  
  /**
   * This is a separate entry from the application build-number constant earlier: 2131952134
   * against 2131951959, a difference of 175. The two names select two different entries.
   */
  public static final int build_number = 2131952134;
  
  public static final int bulk_mode_msg = 2131952135;
  
  public static final int button_cancel = 2131952137;
  
  public static final int button_done = 2131952138;
  
  public static final int button_next = 2131952139;
  
  public static final int button_ok = 2131952140;
  
  public static final int button_otp_get_the_code = 2131952141;
  
  public static final int button_otp_resend_the_code = 2131952142;
  
  public static final int button_otp_resend_the_code_btn = 2131952143;
  
  public static final int button_retake = 2131952149;
  
  public static final int button_scan_again = 2131952150;
  
  public static final int button_try_again = 2131952151;
  
  public static final int button_use = 2131952152;
  
  public static final int cafe_w = 2131952154;
  
  public static final int calender_denied = 2131952156;
  
  public static final int call = 2131952157;
  
  public static final int call_notification_answer_action = 2131952158;
  
  public static final int call_notification_answer_video_action = 2131952159;
  
  public static final int call_notification_decline_action = 2131952160;
  
  public static final int call_notification_hang_up_action = 2131952161;
  
  public static final int call_notification_incoming_text = 2131952162;
  
  public static final int call_notification_ongoing_text = 2131952163;
  
  public static final int call_notification_screening_text = 2131952164;
  
  public static final int call_otp_alert_roi = 2131952165;
  
  public static final int call_otp_alert_uk = 2131952166;
  
  public static final int call_otp_roi_2 = 2131952167;
  
  public static final int call_to_customer_care_for_account_issue = 2131952168;
  
  public static final int camera_denied = 2131952170;
  
  public static final int camera_denied_forever_description = 2131952171;
  
  public static final int camera_permission_denied_description_pill_reminder = 2131952172;
  
  public static final int camera_permission_denied_forever_description_pill_reminder = 2131952173;
  
  public static final int camera_permission_denied_forever_message = 2131952174;
  
  public static final int camera_permission_description = 2131952175;
  
  public static final int camera_permission_description_tab = 2131952176;
  
  public static final int camera_permission_title = 2131952177;
  
  /**
   * The lower-case spelling is a different identifier from Cancel near the top of the class. Its
   * ID is 2131952181 (index 565), not 2131951617. Counting the cancel-like names so far (Cancel,
   * CropCancel, abs_cancel, alert_button_cancel, button_cancel and this one) gives six distinct
   * values, so choosing the wrong one silently selects another entry.
   */
  public static final int cancel = 2131952181;
  
  public static final int card_content_descriptor = 2131952185;
  
  public static final int card_hasnt_been_registered = 2131952191;
  
  public static final int cart_text = 2131952197;
  
  public static final int categories = 2131952199;
  
  public static final int change_something = 2131952203;
  
  public static final int character_counter_content_description = 2131952205;
  
  public static final int character_counter_overflowed_content_description = 2131952206;
  
  public static final int character_counter_pattern = 2131952207;
  
  /**
   * 2131952227 is index 611, and the next constant jumps 45 values to 2131952272. Neighbouring
   * names in this area are far apart in value.
   */
  public static final int checkout_empty_email_error = 2131952227;
  
  public static final int checkout_info_message = 2131952272;
  
  public static final int checkout_invalid_email_error = 2131952273;
  
  /**
   * 2131952322 follows 2131952273, a step of 49. It begins a pair of consecutive values,
   * 2131952322 and 2131952323.
   */
  public static final int checkout_login_email_error_message = 2131952322;
  
  public static final int checkout_login_password_error_message = 2131952323;
  
  public static final int checkout_password_reset_heading = 2131952327;
  
  public static final int checkout_sign_in_heading = 2131952331;
  
  public static final int checkout_textview_email_address = 2131952334;
  
  public static final int checkout_textview_password_address = 2131952335;
  
  public static final int chevron_back = 2131952339;
  
  public static final int chrome_tab_navigation = 2131952347;
  
  public static final int chrome_tab_signup_btn_text = 2131952355;
  
  public static final int chrome_tab_signup_desc = 2131952356;
  
  public static final int chrome_tab_signup_title = 2131952357;
  
  public static final int clear_text_end_icon_content_description = 2131952361;
  
  public static final int close = 2131952367;
  
  public static final int close_drawer = 2131952368;
  
  public static final int close_sheet = 2131952369;
  
  public static final int closed = 2131952372;
  
  public static final int closed_today = 2131952373;
  
  public static final int closes_at = 2131952374;
  
  public static final int closes_at_midnight = 2131952375;
  
  public static final int closes_soon = 2131952376;
  
  public static final int closest_store = 2131952377;
  
  public static final int code_expired = 2131952381;
  
  public static final int coffe_bakedgoods_and_more = 2131952382;
  
  /**
   * 2131952392 (index 776, 0x308) starts 23 consecutive values, ending at 2131952414 (index 798,
   * 0x31E).
   */
  public static final int com_facebook_device_auth_instructions = 2131952392;
  
  public static final int com_facebook_image_download_unknown_error = 2131952393;
  
  public static final int com_facebook_internet_permission_error_message = 2131952394;
  
  public static final int com_facebook_internet_permission_error_title = 2131952395;
  
  public static final int com_facebook_like_button_liked = 2131952396;
  
  public static final int com_facebook_like_button_not_liked = 2131952397;
  
  public static final int com_facebook_loading = 2131952398;
  
  public static final int com_facebook_loginview_cancel_action = 2131952399;
  
  public static final int com_facebook_loginview_log_in_button = 2131952400;
  
  public static final int com_facebook_loginview_log_in_button_continue = 2131952401;
  
  public static final int com_facebook_loginview_log_in_button_long = 2131952402;
  
  public static final int com_facebook_loginview_log_out_action = 2131952403;
  
  public static final int com_facebook_loginview_log_out_button = 2131952404;
  
  public static final int com_facebook_loginview_logged_in_as = 2131952405;
  
  public static final int com_facebook_loginview_logged_in_using_facebook = 2131952406;
  
  public static final int com_facebook_send_button_text = 2131952407;
  
  public static final int com_facebook_share_button_text = 2131952408;
  
  public static final int com_facebook_smart_device_instructions = 2131952409;
  
  public static final int com_facebook_smart_device_instructions_or = 2131952410;
  
  public static final int com_facebook_smart_login_confirmation_cancel = 2131952411;
  
  public static final int com_facebook_smart_login_confirmation_continue_as = 2131952412;
  
  public static final int com_facebook_smart_login_confirmation_title = 2131952413;
  
  public static final int com_facebook_tooltip_default = 2131952414;
  
  /**
   * From here, 64 constants take every value from 2131952421 to 2131952484 with no hole, indexes
   * 805 to 868. This is one of the longest unbroken stretches in the file.
   */
  public static final int common_google_play_services_enable_button = 2131952421;
  
  public static final int common_google_play_services_enable_text = 2131952422;
  
  public static final int common_google_play_services_enable_title = 2131952423;
  
  public static final int common_google_play_services_install_button = 2131952424;
  
  public static final int common_google_play_services_install_text = 2131952425;
  
  public static final int common_google_play_services_install_title = 2131952426;
  
  public static final int common_google_play_services_notification_channel_name = 2131952427;
  
  public static final int common_google_play_services_notification_ticker = 2131952428;
  
  public static final int common_google_play_services_unknown_issue = 2131952429;
  
  public static final int common_google_play_services_unsupported_text = 2131952430;
  
  public static final int common_google_play_services_update_button = 2131952431;
  
  public static final int common_google_play_services_update_text = 2131952432;
  
  public static final int common_google_play_services_update_title = 2131952433;
  
  public static final int common_google_play_services_updating_text = 2131952434;
  
  public static final int common_google_play_services_wear_update_text = 2131952435;
  
  public static final int common_open_on_phone = 2131952436;
  
  public static final int common_signin_button_text = 2131952437;
  
  public static final int common_signin_button_text_long = 2131952438;
  
  /**
   * This name shares its tail with alert_EmptyPrescriptionnumber near the top but has its own ID:
   * 2131952439 against 2131951875, which are 564 apart. Passing one where the other is meant
   * selects a different entry.
   */
  public static final int common_ui_alert_EmptyPrescriptionnumber = 2131952439;
  
  public static final int common_ui_alert_GPSConnection = 2131952440;
  
  public static final int common_ui_alert_GPSConnection_title = 2131952441;
  
  public static final int common_ui_alert_IncompleteRxNumber = 2131952442;
  
  public static final int common_ui_alert_IncompleteRxNumber_title = 2131952443;
  
  public static final int common_ui_alert_IneligiblePrescriptionNumber = 2131952444;
  
  public static final int common_ui_alert_IneligiblePrescriptionNumber_title = 2131952445;
  
  public static final int common_ui_alert_IntercomPlusFailure = 2131952446;
  
  public static final int common_ui_alert_InternetConnection = 2131952447;
  
  public static final int common_ui_alert_InternetConnection_title = 2131952448;
  
  public static final int common_ui_alert_InvalidPrescriptionNumber = 2131952449;
  
  public static final int common_ui_alert_InvalidPrescriptionNumber_title = 2131952450;
  
  public static final int common_ui_alert_InvalidRefillStore = 2131952451;
  
  public static final int common_ui_alert_InvalidRefillStore_title = 2131952452;
  
  public static final int common_ui_alert_MailServiceStoreNew = 2131952453;
  
  public static final int common_ui_alert_OrderByPhone = 2131952454;
  
  public static final int common_ui_alert_OrderByPhone_title = 2131952455;
  
  public static final int common_ui_alert_RxCanNotbeRefilled = 2131952456;
  
  public static final int common_ui_alert_StoreCodeNotValid_title = 2131952457;
  
  public static final int common_ui_alert_datetimeselector_invalidDate = 2131952458;
  
  public static final int common_ui_alert_error_esb_call_service_msg = 2131952459;
  
  public static final int common_ui_alert_kill_switch_msg = 2131952460;
  
  public static final int common_ui_alert_kill_switch_title = 2131952461;
  
  public static final int common_ui_alert_low_memory_space_alert = 2131952462;
  
  public static final int common_ui_alert_low_memory_space_title = 2131952463;
  
  public static final int common_ui_alert_message_pleasewait = 2131952464;
  
  public static final int common_ui_alert_set_as_preferred_Store = 2131952465;
  
  public static final int common_ui_alert_store_hours = 2131952466;
  
  public static final int common_ui_alert_timeselection_header = 2131952467;
  
  public static final int common_ui_alert_title_alert = 2131952468;
  
  public static final int common_ui_alert_title_logging_in = 2131952469;
  
  public static final int common_ui_alert_unable_to_load_url_msg = 2131952470;
  
  public static final int common_ui_alert_user_already_logged_in_msg = 2131952471;
  
  public static final int common_ui_button_Cancel = 2131952472;
  
  public static final int common_ui_button_Edit = 2131952473;
  
  public static final int common_ui_button_Next = 2131952474;
  
  public static final int common_ui_button_No = 2131952475;
  
  public static final int common_ui_button_OK = 2131952476;
  
  public static final int common_ui_button_Submit = 2131952477;
  
  public static final int common_ui_button_Yes = 2131952478;
  
  public static final int common_ui_button_go = 2131952479;
  
  public static final int common_ui_button_upgrade = 2131952480;
  
  public static final int component_name_add_advantage_card_form_activity = 2131952481;
  
  public static final int component_name_card_confirmation_activity = 2131952482;
  
  public static final int component_name_offer_detail_activity = 2131952483;
  
  public static final int component_name_redeem_offer_activity = 2131952484;
  
  public static final int confirm_preferred_store = 2131952490;
  
  /**
   * 2131952491 is index 875. The three names that follow take 2131952492 and 2131952493, then jump
   * 17 to 2131952510.
   */
  public static final int connect_strg = 2131952491;
  
  public static final int connection_error_alert_msg = 2131952492;
  
  public static final int connection_error_alert_title = 2131952493;
  
  public static final int connectionfailed_error_title = 2131952510;
  
  public static final int contact_denied = 2131952513;
  
  public static final int contact_lens_orders_title = 2131952518;
  
  public static final int contact_lenses_camera_deny_description = 2131952519;
  
  public static final int contact_lenses_camera_deny_forever_description = 2131952520;
  
  public static final int convenient_shopping = 2131952534;
  
  public static final int copy_content = 2131952535;
  
  public static final int copy_header = 2131952536;
  
  public static final int copy_toast_msg = 2131952537;
  
  public static final int count_text = 2131952541;
  
  public static final int country_code = 2131952542;
  
  public static final int create = 2131952550;
  
  public static final int currency = 2131952555;
  
  public static final int current_loc_no_stores = 2131952557;
  
  public static final int customer_care_contact_number = 2131952561;
  
  public static final int customer_info_default_values = 2131952562;
  
  public static final int date = 2131952570;
  
  /**
   * This is only an ID, 2131952573 (index 957). Whatever text the entry holds is stored in the
   * resource table, not in this class.
   */
  public static final int date_format = 2131952573;
  
  public static final int date_picker_title = 2131952574;
  
  public static final int date_time_label = 2131952575;
  
  public static final int datetimeselector_btnset = 2131952576;
  
  public static final int datetimeselector_cancel = 2131952577;
  
  public static final int deepLinkAddMyCard = 2131952591;
  
  public static final int deepLinkAdvice = 2131952592;
  
  public static final int deepLinkAppointment = 2131952593;
  
  public static final int deepLinkBasketPage = 2131952594;
  
  public static final int deepLinkGamification = 2131952595;
  
  public static final int deepLinkHealthyAndPharmacy = 2131952596;
  
  /**
   * The run resumes at 2131952600 after a three-value hole (2131952597 to 2131952599). The 14
   * constants from here up to 2131952613 are consecutive.
   */
  public static final int deepLinkMoreMenu = 2131952600;
  
  public static final int deepLinkMyAccount = 2131952601;
  
  public static final int deepLinkMyAdvCard = 2131952602;
  
  public static final int deepLinkOffersJustForMe = 2131952603;
  
  public static final int deepLinkOffersJustForMeDuplicate = 2131952604;
  
  public static final int deepLinkOffersLoadedOffers = 2131952605;
  
  public static final int deepLinkOffersTopPicks = 2131952606;
  
  public static final int deepLinkPhoto = 2131952607;
  
  public static final int deepLinkShopCategories = 2131952608;
  
  public static final int deepLinkShopProductDetailPage = 2131952609;
  
  public static final int deepLinkStoreLocator = 2131952610;
  
  public static final int deepLinkVitaminReminder = 2131952611;
  
  public static final int deepLinkplpflow = 2131952612;
  
  public static final int deepLinkslpsearch = 2131952613;
  
  public static final int deeplink_encryption_loading = 2131952615;
  
  public static final int default_error_message = 2131952618;
  
  public static final int default_popup_window_title = 2131952622;
  
  public static final int delete = 2131952626;
  
  public static final int delete_card_parameter_validation_error_message = 2131952627;
  
  public static final int delete_confirm_msg_item = 2131952628;
  
  public static final int delete_item_title = 2131952629;
  
  public static final int deleting_card = 2131952631;
  
  public static final int device_resolution = 2131952660;
  
  public static final int dhl_shipping_spot = 2131952661;
  
  public static final int digital_photo_pick_up = 2131952665;
  
  public static final int dismiss = 2131952676;
  
  public static final int do_later_text = 2131952678;
  
  public static final int do_linked_coupon = 2131952679;
  
  public static final int dob = 2131952680;
  
  public static final int dob_hint = 2131952681;
  
  public static final int dobyear = 2131952682;
  
  public static final int dollar = 2131952683;
  
  public static final int done = 2131952684;
  
  public static final int dont_have_barcode = 2131952686;
  
  public static final int drive_through_service = 2131952692;
  
  /**
   * The word integer in the name does not change the member: it is a string-resource ID,
   * 2131952695 (index 1079, 0x437), in the same 0x13 type as every other constant here. The value
   * itself is not a timeout.
   */
  public static final int droid_gapfragment_integer_property_loadUrlTimeoutValue = 2131952695;
  
  public static final int droid_gapfragment_string_property_loading = 2131952696;
  
  public static final int droid_gapfragment_string_property_loadingdialog = 2131952697;
  
  public static final int dropdown_menu = 2131952701;
  
  public static final int dummy_txt = 2131952708;
  
  public static final int edit_personal_information_title = 2131952715;
  
  public static final int edit_text = 2131952718;
  
  public static final int email_address = 2131952720;
  
  public static final int email_label = 2131952722;
  
  public static final int email_message = 2131952723;
  
  public static final int empty_barcode_msg = 2131952724;
  
  public static final int empty_string = 2131952728;
  
  public static final int enhance_online_store_label = 2131952734;
  
  public static final int enter_a_email_address = 2131952735;
  
  public static final int enter_barcode_number = 2131952736;
  
  public static final int enter_the_rx_number = 2131952741;
  
  public static final int enterrxnumber_EmptyPrescriptionnumber = 2131952744;
  
  public static final int enterrxnumber_IncompleteRxNumber = 2131952745;
  
  /**
   * Seven consecutive values, 2131952746 to 2131952752 (indexes 1130 to 1136). The digits after
   * the prefix (111, then 120 to 125) are part of the names only and are not consecutive, while
   * the IDs are.
   */
  public static final int errocode111 = 2131952746;
  
  public static final int errocode120 = 2131952747;
  
  public static final int errocode121 = 2131952748;
  
  public static final int errocode122 = 2131952749;
  
  public static final int errocode123 = 2131952750;
  
  public static final int errocode124 = 2131952751;
  
  public static final int errocode125 = 2131952752;
  
  public static final int error_401_msg = 2131952753;
  
  public static final int error_a11y_label = 2131952754;
  
  public static final int error_common_msg = 2131952756;
  
  public static final int error_general_required_field = 2131952759;
  
  public static final int error_icon_content_description = 2131952761;
  
  /**
   * This opens a run of 32 consecutive values, 2131952763 to 2131952794, indexes 1147 to 1178.
   */
  public static final int error_location_action_time = 2131952763;
  
  public static final int error_location_advcard = 2131952764;
  
  public static final int error_location_app_version = 2131952765;
  
  public static final int error_location_auth = 2131952766;
  
  public static final int error_location_auth_token = 2131952767;
  
  public static final int error_location_channel = 2131952768;
  
  public static final int error_location_channel_id = 2131952769;
  
  public static final int error_location_ctrycode = 2131952770;
  
  public static final int error_location_device = 2131952771;
  
  public static final int error_location_device_id = 2131952772;
  
  public static final int error_location_device_type = 2131952773;
  
  public static final int error_location_dob = 2131952774;
  
  public static final int error_location_flag_id = 2131952775;
  
  public static final int error_location_keyword = 2131952776;
  
  public static final int error_location_locale = 2131952777;
  
  public static final int error_location_msf_device_id = 2131952778;
  
  public static final int error_location_offer_id = 2131952779;
  
  public static final int error_location_offers = 2131952780;
  
  public static final int error_location_payload = 2131952781;
  
  public static final int error_location_session = 2131952782;
  
  public static final int error_location_session_token = 2131952783;
  
  public static final int error_location_status = 2131952784;
  
  public static final int error_location_token = 2131952785;
  
  public static final int error_location_type_header = 2131952786;
  
  public static final int error_location_type_header_request = 2131952787;
  
  public static final int error_location_type_payload = 2131952788;
  
  public static final int error_location_type_post_data = 2131952789;
  
  public static final int error_location_type_query_param = 2131952790;
  
  public static final int error_location_type_request = 2131952791;
  
  public static final int error_location_type_request_params = 2131952792;
  
  public static final int error_location_type_verb = 2131952793;
  
  public static final int error_location_verb = 2131952794;
  
  public static final int error_mesg_list_empty_text = 2131952795;
  
  public static final int error_message_add_advantage_card = 2131952797;
  
  public static final int error_message_something_incorrect = 2131952798;
  
  public static final int error_message_technical_issue = 2131952799;
  
  public static final int error_message_try_logging_again = 2131952800;
  
  public static final int error_reason_invalid_input_parameter = 2131952804;
  
  public static final int essencial_eye_care = 2131952807;
  
  public static final int every_day = 2131952810;
  
  /**
   * 2131952875 is 65 above the previous 2131952810, so index 1194 is followed by 1259 here. Every
   * value in this class lies between 2131951616 and 2131957284, well below Integer.MAX_VALUE
   * (2147483647), because a top byte of 0x7F leaves the sign bit clear. The IDs therefore compare
   * correctly as signed ints and are never negative.
   */
  public static final int exposed_dropdown_menu_content_description = 2131952875;
  
  public static final int express_checkout_klarna_inapp_sdk = 2131952876;
  
  public static final int eye_test_enquires = 2131952877;
  
  public static final int fab_transformation_scrim_behavior = 2131952879;
  
  public static final int fab_transformation_sheet_behavior = 2131952880;
  
  public static final int facebook = 2131952881;
  
  /**
   * No constant here is 0. On Android, Resources.getIdentifier returns 0 when a name is not found,
   * so a 0 from such a lookup can never equal one of these IDs.
   */
  public static final int failed = 2131952887;
  
  public static final int fallback_menu_item_copy_link = 2131952888;
  
  public static final int fallback_menu_item_open_in_browser = 2131952889;
  
  public static final int fallback_menu_item_share_link = 2131952890;
  
  public static final int faq_search = 2131952895;
  
  public static final int fcm_fallback_notification_channel_label = 2131952912;
  
  public static final int film_roll_processing = 2131952921;
  
  public static final int find_out_more = 2131952932;
  
  public static final int find_store = 2131952934;
  
  public static final int flash_off = 2131952948;
  
  public static final int flash_on = 2131952949;
  
  public static final int flash_support_content = 2131952950;
  
  public static final int flu_vaccines = 2131952963;
  
  public static final int flueshot_footer = 2131952964;
  
  /**
   * Sixteen constants spread over the 19 values 2131952976 to 2131952994. 2131952978, 2131952981
   * and 2131952985 carry no name here.
   */
  public static final int font_boots_roboto_regular = 2131952976;
  
  public static final int font_boots_sharp_bold = 2131952977;
  
  public static final int font_boots_sharp_regular = 2131952979;
  
  public static final int font_boots_sharp_thin = 2131952980;
  
  public static final int font_ginger_light = 2131952982;
  
  public static final int font_ginger_regular = 2131952983;
  
  public static final int font_roboto = 2131952984;
  
  public static final int font_robotoLight = 2131952986;
  
  public static final int font_robotoMedium = 2131952987;
  
  public static final int font_robotoRegular = 2131952988;
  
  public static final int font_sfproBold = 2131952989;
  
  public static final int font_sfproRegular = 2131952990;
  
  public static final int font_sfpro_display_bold = 2131952991;
  
  public static final int font_sfpro_display_regular = 2131952992;
  
  public static final int font_vagroundedbt = 2131952993;
  
  public static final int font_vagroundedstd_light = 2131952994;
  
  /**
   * This starts 11 consecutive values, 2131952997 to 2131953007. The constant after them,
   * 2131953008, extends the run to 12.
   */
  public static final int for_one_dollar_a_night = 2131952997;
  
  public static final int forget_password_copytext = 2131952998;
  
  public static final int forget_password_thank_you_back_to_login = 2131952999;
  
  public static final int forget_password_thank_you_content_four = 2131953000;
  
  public static final int forget_password_thank_you_content_one = 2131953001;
  
  public static final int forget_password_thank_you_content_three = 2131953002;
  
  public static final int forget_password_thank_you_content_two = 2131953003;
  
  public static final int forget_password_thank_you_header = 2131953004;
  
  public static final int forgot_password = 2131953005;
  
  public static final int forgot_password_info = 2131953006;
  
  public static final int forgot_password_link = 2131953007;
  
  public static final int format_text_view_label = 2131953008;
  
  public static final int full_liquor_department = 2131953014;
  
  public static final int get_advantage_card_class = 2131953048;
  
  public static final int get_advantage_card_text = 2131953049;
  
  public static final int get_jwt_unauthorized_failed = 2131953051;
  
  public static final int get_your_test = 2131953055;
  
  /**
   * The names with this prefix take 38 consecutive values, from 2131953057 (index 1441) to
   * 2131953094.
   */
  public static final int gig_login_approval_error_body = 2131953057;
  
  public static final int gig_tfa_action_approve = 2131953058;
  
  public static final int gig_tfa_action_deny = 2131953059;
  
  public static final int gig_tfa_approve = 2131953060;
  
  public static final int gig_tfa_available_providers = 2131953061;
  
  public static final int gig_tfa_biometric_locked_session_description = 2131953062;
  
  public static final int gig_tfa_biometric_locked_session_subtitle = 2131953063;
  
  public static final int gig_tfa_biometric_locked_session_title = 2131953064;
  
  public static final int gig_tfa_channel_description = 2131953065;
  
  public static final int gig_tfa_channel_name = 2131953066;
  
  public static final int gig_tfa_deny = 2131953067;
  
  public static final int gig_tfa_dismiss = 2131953068;
  
  public static final int gig_tfa_invalid_verification_code = 2131953069;
  
  public static final int gig_tfa_login_approval_success_body = 2131953070;
  
  public static final int gig_tfa_login_approval_success_title = 2131953071;
  
  public static final int gig_tfa_message = 2131953072;
  
  public static final int gig_tfa_no_thanks = 2131953073;
  
  public static final int gig_tfa_opt_in_approval_error_body = 2131953074;
  
  public static final int gig_tfa_opt_in_approval_success_body = 2131953075;
  
  public static final int gig_tfa_opt_in_approval_success_title = 2131953076;
  
  public static final int gig_tfa_phone_number = 2131953077;
  
  public static final int gig_tfa_push_notifications_alert_message = 2131953078;
  
  public static final int gig_tfa_push_notifications_alert_title = 2131953079;
  
  public static final int gig_tfa_push_verification_message = 2131953080;
  
  public static final int gig_tfa_register = 2131953081;
  
  public static final int gig_tfa_register_authenticator = 2131953082;
  
  public static final int gig_tfa_register_phone_number = 2131953083;
  
  public static final int gig_tfa_registered_emails = 2131953084;
  
  public static final int gig_tfa_remember_this_device = 2131953085;
  
  public static final int gig_tfa_select = 2131953086;
  
  public static final int gig_tfa_send_again = 2131953087;
  
  public static final int gig_tfa_send_code = 2131953088;
  
  public static final int gig_tfa_submit_verification_code = 2131953089;
  
  public static final int gig_tfa_title = 2131953090;
  
  public static final int gig_tfa_verification_code = 2131953091;
  
  public static final int gig_tfa_verify = 2131953092;
  
  public static final int gig_tfa_verify_phone_number = 2131953093;
  
  public static final int gig_tfa_verify_push = 2131953094;
  
  /**
   * The run restarts after a four-value hole (2131953095 to 2131953098). The 14 constants from
   * 2131953099 to 2131953112 are consecutive.
   */
  public static final int gigya_otp_code_verify = 2131953099;
  
  public static final int gigya_otp_failed_message1 = 2131953100;
  
  public static final int gigya_otp_failed_message2 = 2131953101;
  
  public static final int gigya_otp_message = 2131953102;
  
  public static final int gigya_otp_message_voice_call = 2131953103;
  
  public static final int gigya_otp_remember_text = 2131953104;
  
  public static final int gigya_otp_resnd_message = 2131953105;
  
  public static final int gigya_tfa_country_code_type = 2131953106;
  
  public static final int gigya_tfa_enrollment_authentication_type = 2131953107;
  
  public static final int gigya_tfa_enrollment_header_text = 2131953108;
  
  public static final int gigya_tfa_enrollment_message = 2131953109;
  
  public static final int gigya_tfa_get_code = 2131953110;
  
  public static final int gigya_tfa_otp_text = 2131953111;
  
  public static final int gigya_tfa_phone_number = 2131953112;
  
  public static final int gigyaid = 2131953113;
  
  public static final int glt_exp_cookie_failed = 2131953115;
  
  public static final int go = 2131953116;
  
  public static final int go_back = 2131953117;
  
  public static final int go_to_setting_label = 2131953119;
  
  public static final int go_transparent_activity = 2131953120;
  
  public static final int guest = 2131953131;
  
  public static final int gwt_failed = 2131953132;
  
  public static final int hamburger_favourites = 2131953136;
  
  public static final int hamburger_login = 2131953138;
  
  public static final int hamburger_my_favourites = 2131953143;
  
  public static final int hamburger_register = 2131953146;
  
  public static final int hamburger_register_btn = 2131953147;
  
  public static final int headerFontPath = 2131953149;
  
  public static final int header_title_guest_checkout = 2131953150;
  
  public static final int heading_checkout_password_reset = 2131953151;
  
  public static final int hello_blank_fragment = 2131953159;
  
  /**
   * 2131953258 sits 99 above the previous constant, 2131953159, so index 1543 is followed by index
   * 1642.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2131953258;
  
  public static final int hifen_sym = 2131953259;
  
  public static final int home = 2131953267;
  
  public static final int homepillreminder = 2131953283;
  
  public static final int how_redeem_offers = 2131953289;
  
  public static final int how_to_load_your_offers = 2131953290;
  
  public static final int html = 2131953293;
  
  public static final int https = 2131953294;
  
  public static final int icon_content_description = 2131953297;
  
  public static final int identify_bridge_failed = 2131953301;
  
  public static final int immunizations = 2131953310;
  
  public static final int immunizations_and_travel_vaccines = 2131953311;
  
  public static final int immunizations_in_take_care_clinic = 2131953312;
  
  public static final int in_progress = 2131953315;
  
  public static final int in_store_testing_service = 2131953317;
  
  public static final int indeterminate = 2131953322;
  
  public static final int ink_cartridge_available = 2131953329;
  
  public static final int inkjet_refills = 2131953330;
  
  public static final int instore_mode_title = 2131953341;
  
  public static final int instoremap_selectstore_title = 2131953351;
  
  public static final int insufficient_memory_message = 2131953357;
  
  public static final int insufficient_memory_title = 2131953358;
  
  public static final int insurance_scan_unavailable = 2131953359;
  
  public static final int invalid_barcode_message = 2131953361;
  
  public static final int invalid_barcode_title = 2131953362;
  
  public static final int invalid_barcode_type_message = 2131953363;
  
  public static final int invalid_qr_alert_info = 2131953365;
  
  public static final int invalid_search_alert = 2131953366;
  
  public static final int item_added_alert_msg = 2131953387;
  
  public static final int item_view_role_description = 2131953391;
  
  public static final int klarna_logo_klarna_inapp_sdk = 2131953402;
  
  public static final int last_updated = 2131953410;
  
  public static final int last_updated_card = 2131953411;
  
  public static final int last_updated_date_format = 2131953412;
  
  public static final int last_updated_text = 2131953413;
  
  public static final int later_button = 2131953414;
  
  public static final int link_no_advantage_card = 2131953424;
  
  public static final int liquor_dept_beer_and_wine = 2131953425;
  
  public static final int liquor_dept_beer_only = 2131953426;
  
  public static final int load_icon_text = 2131953428;
  
  public static final int load_offer_label = 2131953431;
  
  public static final int load_offers_to_shop = 2131953432;
  
  public static final int loade_more_offers = 2131953433;
  
  public static final int loaded_offer_count_txt = 2131953434;
  
  public static final int loaded_offer_no_internet_message = 2131953435;
  
  public static final int loaded_offer_no_internet_title = 2131953436;
  
  public static final int loaded_offer_service_error_message = 2131953437;
  
  public static final int loaded_offer_service_error_title = 2131953438;
  
  public static final int loaded_offer_try_again = 2131953439;
  
  public static final int loaded_offers = 2131953440;
  
  public static final int loading = 2131953441;
  
  public static final int locale = 2131953442;
  
  public static final int location = 2131953443;
  
  public static final int location_denied = 2131953444;
  
  public static final int location_info = 2131953445;
  
  public static final int log_in_forgotten_password = 2131953447;
  
  public static final int log_in_header_text = 2131953448;
  
  public static final int log_in_snooze_text = 2131953449;
  
  public static final int logged_in_continue = 2131953450;
  
  public static final int logged_in_continue_btn = 2131953451;
  
  public static final int logged_in_faster_checkout = 2131953452;
  
  public static final int logged_in_header_text = 2131953453;
  
  public static final int logged_in_quick_access = 2131953454;
  
  public static final int logged_in_synced_basket = 2131953455;
  
  public static final int logged_in_your_favourites = 2131953456;
  
  /**
   * As a constant expression, this may label a case in a switch over resource IDs. Labels in one
   * switch must differ, which holds for any mix of these constants because no value repeats. Its
   * value, 2131953457, differs from str_login (2131956645) and hamburger_login (2131953138).
   */
  public static final int login = 2131953457;
  
  public static final int login_account_add_card = 2131953458;
  
  public static final int login_account_already_registered_content = 2131953459;
  
  public static final int login_account_already_registered_title = 2131953460;
  
  public static final int login_checkout_as_guest = 2131953462;
  
  public static final int login_checkout_as_guest_btn = 2131953463;
  
  public static final int login_clear = 2131953464;
  
  public static final int login_continue_as_guest = 2131953465;
  
  public static final int login_continue_shopping = 2131953466;
  
  public static final int login_email = 2131953467;
  
  public static final int login_enter_valid_email = 2131953468;
  
  /**
   * The trailing 1 and 2 name two separate entries, 2131953469 and 2131953470. Nothing in this
   * class links them, so a caller that needs both must use each ID on its own.
   */
  public static final int login_failed1 = 2131953469;
  
  public static final int login_failed2 = 2131953470;
  
  public static final int login_failed_callback = 2131953471;
  
  public static final int login_logout = 2131953472;
  
  public static final int login_password = 2131953473;
  
  public static final int login_user_name = 2131953475;
  
  public static final int login_validation_email = 2131953476;
  
  public static final int login_validation_password = 2131953477;
  
  public static final int loginoption = 2131953478;
  
  public static final int logout = 2131953479;
  
  public static final int logoutConfirmation = 2131953480;
  
  public static final int logout_caps_text = 2131953484;
  
  public static final int looks_good = 2131953487;
  
  /**
   * This opens 17 consecutive values, 2131953493 to 2131953509 (indexes 1877 to 1893).
   */
  public static final int m3_exceed_max_badge_text_suffix = 2131953493;
  
  public static final int m3_ref_typeface_brand_medium = 2131953494;
  
  public static final int m3_ref_typeface_brand_regular = 2131953495;
  
  public static final int m3_ref_typeface_plain_medium = 2131953496;
  
  public static final int m3_ref_typeface_plain_regular = 2131953497;
  
  public static final int m3_sys_motion_easing_emphasized = 2131953498;
  
  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131953499;
  
  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131953500;
  
  public static final int m3_sys_motion_easing_emphasized_path_data = 2131953501;
  
  public static final int m3_sys_motion_easing_legacy = 2131953502;
  
  public static final int m3_sys_motion_easing_legacy_accelerate = 2131953503;
  
  public static final int m3_sys_motion_easing_legacy_decelerate = 2131953504;
  
  public static final int m3_sys_motion_easing_linear = 2131953505;
  
  public static final int m3_sys_motion_easing_standard = 2131953506;
  
  public static final int m3_sys_motion_easing_standard_accelerate = 2131953507;
  
  public static final int m3_sys_motion_easing_standard_decelerate = 2131953508;
  
  public static final int m_permission_btn_text = 2131953509;
  
  /**
   * Twenty-two constants over the 23 values 2131953527 to 2131953549. 2131953539 is the one value
   * in that span with no name here.
   */
  public static final int material_clock_display_divider = 2131953527;
  
  public static final int material_clock_toggle_content_description = 2131953528;
  
  public static final int material_hour_24h_suffix = 2131953529;
  
  public static final int material_hour_selection = 2131953530;
  
  public static final int material_hour_suffix = 2131953531;
  
  public static final int material_minute_selection = 2131953532;
  
  public static final int material_minute_suffix = 2131953533;
  
  public static final int material_motion_easing_accelerated = 2131953534;
  
  public static final int material_motion_easing_decelerated = 2131953535;
  
  public static final int material_motion_easing_emphasized = 2131953536;
  
  public static final int material_motion_easing_linear = 2131953537;
  
  public static final int material_motion_easing_standard = 2131953538;
  
  /**
   * The end name takes the lower value, 2131953540, and the start name the next, 2131953541. The
   * numeric order of IDs says nothing about what the names mean.
   */
  public static final int material_slider_range_end = 2131953540;
  
  public static final int material_slider_range_start = 2131953541;
  
  public static final int material_slider_value = 2131953542;
  
  public static final int material_timepicker_am = 2131953543;
  
  public static final int material_timepicker_clock_mode_description = 2131953544;
  
  public static final int material_timepicker_hour = 2131953545;
  
  public static final int material_timepicker_minute = 2131953546;
  
  public static final int material_timepicker_pm = 2131953547;
  
  public static final int material_timepicker_select_time = 2131953548;
  
  public static final int material_timepicker_text_input_mode_description = 2131953549;
  
  public static final int max_limit_msg = 2131953551;
  
  public static final int med_suggest = 2131953556;
  
  public static final int medication_compounding = 2131953557;
  
  public static final int meet_your_pharmacist = 2131953563;
  
  public static final int meet_your_pharmacist_alert_msg = 2131953564;
  
  public static final int menu_add_transcation = 2131953565;
  
  public static final int menu_get_directions = 2131953571;
  
  public static final int menu_go = 2131953572;
  
  public static final int menu_info = 2131953576;
  
  public static final int menu_retake = 2131953580;
  
  public static final int menu_search = 2131953581;
  
  public static final int menu_shop = 2131953582;
  
  public static final int message = 2131953583;
  
  public static final int messageBody = 2131953584;
  
  public static final int messageTitle = 2131953585;
  
  public static final int message_accessibility_scan_permission_for_denied = 2131953586;
  
  public static final int message_account_block1 = 2131953587;
  
  public static final int message_account_block2 = 2131953588;
  
  public static final int message_account_disabled1 = 2131953589;
  
  public static final int message_account_disabled2 = 2131953590;
  
  public static final int message_account_not_registered1 = 2131953591;
  
  public static final int message_account_not_registered2 = 2131953592;
  
  public static final int message_action_photo_storage_deny = 2131953593;
  
  public static final int message_action_photo_storage_deny_naa = 2131953594;
  
  public static final int message_invalid_credentials1 = 2131953597;
  
  public static final int message_invalid_credentials2 = 2131953598;
  
  public static final int message_permission_shop_scanner = 2131953600;
  
  public static final int message_permission_shop_scanner_for_denied_naa = 2131953601;
  
  public static final int message_scan_permission = 2131953602;
  
  public static final int message_scan_permission_for_denied = 2131953603;
  
  public static final int message_scan_permission_for_denied_naa = 2131953604;
  
  public static final int message_scan_permission_for_denied_tablet = 2131953605;
  
  public static final int message_scan_permission_tablet = 2131953606;
  
  public static final int messenger_send_button_text = 2131953610;
  
  public static final int meta_text_view_label = 2131953611;
  
  public static final int mfa_country_india = 2131953612;
  
  public static final int mfa_country_roi = 2131953613;
  
  public static final int mfa_country_uk = 2131953614;
  
  public static final int mfa_error_code_expired = 2131953615;
  
  public static final int mfa_error_general = 2131953616;
  
  public static final int mfa_error_incorrect_code = 2131953617;
  
  public static final int mfa_error_phone_number_incorrect = 2131953618;
  
  public static final int mfa_error_reached_maximum_attempts = 2131953619;
  
  public static final int mfa_internet_availability_error = 2131953620;
  
  public static final int microphone_denied = 2131953622;
  
  public static final int mobile_show = 2131953631;
  
  public static final int modal_content_descriptor = 2131953633;
  
  public static final int modal_inner_content_descriptor = 2131953634;
  
  public static final int more = 2131953641;
  
  public static final int mpn = 2131953651;
  
  public static final int msg_camera_framework_bug = 2131953652;
  
  public static final int msg_default_mms_subject = 2131953653;
  
  public static final int msg_default_transferrx_status_top = 2131953654;
  
  public static final int msg_share_subject_line = 2131953655;
  
  /**
   * This begins 62 consecutive values, 2131953656 to 2131953717, indexes 2040 (0x7F8) to 2101
   * (0x835).
   */
  public static final int mtrl_badge_numberless_content_description = 2131953656;
  
  public static final int mtrl_checkbox_button_icon_path_checked = 2131953657;
  
  public static final int mtrl_checkbox_button_icon_path_group_name = 2131953658;
  
  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131953659;
  
  public static final int mtrl_checkbox_button_icon_path_name = 2131953660;
  
  public static final int mtrl_checkbox_button_path_checked = 2131953661;
  
  public static final int mtrl_checkbox_button_path_group_name = 2131953662;
  
  public static final int mtrl_checkbox_button_path_name = 2131953663;
  
  public static final int mtrl_checkbox_button_path_unchecked = 2131953664;
  
  public static final int mtrl_checkbox_state_description_checked = 2131953665;
  
  public static final int mtrl_checkbox_state_description_indeterminate = 2131953666;
  
  public static final int mtrl_checkbox_state_description_unchecked = 2131953667;
  
  public static final int mtrl_chip_close_icon_content_description = 2131953668;
  
  public static final int mtrl_exceed_max_badge_number_content_description = 2131953669;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 2131953670;
  
  public static final int mtrl_picker_a11y_next_month = 2131953671;
  
  public static final int mtrl_picker_a11y_prev_month = 2131953672;
  
  public static final int mtrl_picker_announce_current_range_selection = 2131953673;
  
  public static final int mtrl_picker_announce_current_selection = 2131953674;
  
  public static final int mtrl_picker_announce_current_selection_none = 2131953675;
  
  public static final int mtrl_picker_cancel = 2131953676;
  
  public static final int mtrl_picker_confirm = 2131953677;
  
  public static final int mtrl_picker_date_header_selected = 2131953678;
  
  public static final int mtrl_picker_date_header_title = 2131953679;
  
  public static final int mtrl_picker_date_header_unselected = 2131953680;
  
  public static final int mtrl_picker_day_of_week_column_header = 2131953681;
  
  public static final int mtrl_picker_end_date_description = 2131953682;
  
  public static final int mtrl_picker_invalid_format = 2131953683;
  
  public static final int mtrl_picker_invalid_format_example = 2131953684;
  
  public static final int mtrl_picker_invalid_format_use = 2131953685;
  
  public static final int mtrl_picker_invalid_range = 2131953686;
  
  public static final int mtrl_picker_navigate_to_current_year_description = 2131953687;
  
  public static final int mtrl_picker_navigate_to_year_description = 2131953688;
  
  public static final int mtrl_picker_out_of_range = 2131953689;
  
  public static final int mtrl_picker_range_header_only_end_selected = 2131953690;
  
  public static final int mtrl_picker_range_header_only_start_selected = 2131953691;
  
  public static final int mtrl_picker_range_header_selected = 2131953692;
  
  public static final int mtrl_picker_range_header_title = 2131953693;
  
  public static final int mtrl_picker_range_header_unselected = 2131953694;
  
  public static final int mtrl_picker_save = 2131953695;
  
  public static final int mtrl_picker_start_date_description = 2131953696;
  
  public static final int mtrl_picker_text_input_date_hint = 2131953697;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131953698;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131953699;
  
  public static final int mtrl_picker_text_input_day_abbr = 2131953700;
  
  public static final int mtrl_picker_text_input_month_abbr = 2131953701;
  
  public static final int mtrl_picker_text_input_year_abbr = 2131953702;
  
  public static final int mtrl_picker_today_description = 2131953703;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131953704;
  
  public static final int mtrl_picker_toggle_to_day_selection = 2131953705;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131953706;
  
  public static final int mtrl_picker_toggle_to_year_selection = 2131953707;
  
  public static final int mtrl_switch_thumb_group_name = 2131953708;
  
  public static final int mtrl_switch_thumb_path_checked = 2131953709;
  
  public static final int mtrl_switch_thumb_path_morphing = 2131953710;
  
  public static final int mtrl_switch_thumb_path_name = 2131953711;
  
  public static final int mtrl_switch_thumb_path_pressed = 2131953712;
  
  public static final int mtrl_switch_thumb_path_unchecked = 2131953713;
  
  public static final int mtrl_switch_track_decoration_path = 2131953714;
  
  public static final int mtrl_switch_track_path = 2131953715;
  
  public static final int mtrl_timepicker_cancel = 2131953716;
  
  public static final int mtrl_timepicker_confirm = 2131953717;
  
  public static final int my_address_book = 2131953729;
  
  /**
   * This starts 18 consecutive values, 2131953731 to 2131953748. The constant above it,
   * 2131953729, is separated from the run by the single unnamed value 2131953730.
   */
  public static final int my_card_details = 2131953731;
  
  public static final int my_card_error_message = 2131953732;
  
  public static final int my_card_landing_activity_tag = 2131953733;
  
  public static final int my_card_no_internet_message = 2131953734;
  
  public static final int my_card_no_service_message = 2131953735;
  
  public static final int my_offers = 2131953736;
  
  public static final int my_offers_internet_connection_error = 2131953737;
  
  public static final int my_offers_internet_connection_request_message = 2131953738;
  
  public static final int my_offers_no_internet_connection = 2131953739;
  
  public static final int my_offers_no_offers_error = 2131953740;
  
  public static final int my_offers_no_offers_message = 2131953741;
  
  public static final int my_offers_no_offers_service_error = 2131953742;
  
  public static final int my_offers_no_offers_service_error_message = 2131953743;
  
  public static final int my_offers_summary_activity_tag = 2131953744;
  
  public static final int my_orders = 2131953745;
  
  public static final int my_point_value_txt = 2131953746;
  
  public static final int my_points = 2131953747;
  
  public static final int my_store = 2131953748;
  
  public static final int myaccount_change_settings_dialog = 2131953755;
  
  public static final int myaccount_internet_err_msg = 2131953766;
  
  public static final int myaccount_turn_off_title = 2131953781;
  
  public static final int myaccount_use_location = 2131953782;
  
  public static final int mycard = 2131953783;
  
  public static final int nameProductDetails = 2131953785;
  
  public static final int navigation_menu = 2131953792;
  
  public static final int next = 2131953800;
  
  public static final int no_barcode_available = 2131953814;
  
  public static final int no_browsers_message = 2131953815;
  
  public static final int no_longer_available_for_sale = 2131953820;
  
  public static final int no_offer = 2131953824;
  
  public static final int no_offer_label = 2131953825;
  
  public static final int no_offers_txt_msg = 2131953826;
  
  public static final int no_store_hours_available = 2131953844;
  
  public static final int no_stores_found = 2131953845;
  
  public static final int no_thanks = 2131953849;
  
  public static final int no_thanks_button = 2131953850;
  
  public static final int no_web_response = 2131953851;
  
  public static final int not_imp = 2131953861;
  
  public static final int not_selected = 2131953862;
  
  public static final int not_shopping = 2131953863;
  
  public static final int notification_channel_description = 2131953866;
  
  public static final int notification_channel_id_others = 2131953867;
  
  public static final int notification_channel_id_vitamin_reminder = 2131953868;
  
  public static final int notification_channel_title = 2131953869;
  
  public static final int notification_channel_title_others = 2131953870;
  
  public static final int notification_channel_title_vitamin_reminder = 2131953871;
  
  public static final int notification_title = 2131953880;
  
  public static final int notify_login = 2131953882;
  
  public static final int off = 2131953883;
  
  public static final int offer_advantage_card = 2131953884;
  
  public static final int offer_avail_instore = 2131953885;
  
  public static final int offer_could_not_be_loaded_error_message = 2131953887;
  
  public static final int offer_description_one = 2131953888;
  
  public static final int offer_description_one_bold = 2131953889;
  
  public static final int offer_description_three = 2131953890;
  
  public static final int offer_description_three_bold = 2131953891;
  
  public static final int offer_description_two = 2131953892;
  
  public static final int offer_description_two_bold = 2131953893;
  
  public static final int offer_detail_desc_two = 2131953894;
  
  public static final int offer_detail_terms = 2131953895;
  
  public static final int offer_detail_toolbar_title = 2131953896;
  
  /**
   * The name with suffix 1091 gets the lowest value, 2131953897, ahead of 51, 52 and 53 at
   * 2131953898 to 2131953900. Neither the suffix digits nor their numeric order predict the ID.
   */
  public static final int offer_details_error_code_1091 = 2131953897;
  
  public static final int offer_details_error_code_51 = 2131953898;
  
  public static final int offer_details_error_code_52 = 2131953899;
  
  public static final int offer_details_error_code_53 = 2131953900;
  
  public static final int offer_details_failure_alert_dialog_message_1090 = 2131953901;
  
  public static final int offer_details_failure_alert_dialog_message_content = 2131953902;
  
  public static final int offer_failure_alert_dialog_info_52 = 2131953903;
  
  public static final int offer_failure_alert_dialog_message_1021 = 2131953904;
  
  public static final int offer_failure_alert_dialog_message_51 = 2131953905;
  
  public static final int offer_failure_alert_dialog_message_51_from_deep_link = 2131953906;
  
  public static final int offer_failure_alert_dialog_message_52 = 2131953907;
  
  public static final int offer_failure_alert_dialog_message_53 = 2131953908;
  
  public static final int offer_handpick_text = 2131953909;
  
  public static final int offer_in_store_only = 2131953910;
  
  public static final int offer_internet_error_title = 2131953911;
  
  public static final int offer_intro_caption = 2131953912;
  
  public static final int offer_intro_heading_text = 2131953913;
  
  public static final int offer_loading = 2131953914;
  
  public static final int offer_more_title = 2131953915;
  
  public static final int offer_service_error_title = 2131953916;
  
  public static final int offer_status_error_code_1021 = 2131953917;
  
  public static final int offer_status_error_code_1090 = 2131953918;
  
  public static final int offer_summary_error_code_auth_gen_error = 2131953919;
  
  public static final int offer_summary_error_code_auth_gen_error_msg = 2131953920;
  
  public static final int offer_terms_string_text = 2131953921;
  
  public static final int offer_termsandconditions = 2131953922;
  
  public static final int offer_toolbar_title = 2131953924;
  
  public static final int offer_toppick_text = 2131953925;
  
  public static final int offer_tutorial_continue_text = 2131953926;
  
  public static final int offer_tutorial_description_four = 2131953927;
  
  public static final int offer_tutorial_description_one = 2131953928;
  
  public static final int offer_tutorial_description_one_bold = 2131953929;
  
  public static final int offer_tutorial_description_three = 2131953930;
  
  public static final int offer_tutorial_description_three_bold = 2131953931;
  
  public static final int offer_tutorial_description_two = 2131953932;
  
  public static final int offer_tutorial_description_two_bold = 2131953933;
  
  public static final int offer_tutorial_intro_text = 2131953934;
  
  public static final int offers_list_find_store = 2131953937;
  
  public static final int offers_list_shop_now = 2131953938;
  
  public static final int offers_login_failed = 2131953939;
  
  /**
   * 2131953968 (index 2352) is 29 above the previous 2131953939. It starts five consecutive
   * values, ending at 2131953972.
   */
  public static final int omnitureAddTelreZa = 2131953968;
  
  public static final int omnitureAddTelreZaScreen = 2131953969;
  
  public static final int omnitureAddAdvantageChangeSomethingSelection = 2131953970;
  
  public static final int omnitureAddAdvantageError = 2131953971;
  
  public static final int omnitureAddCardTelreZaLandingScreen = 2131953972;
  
  public static final int omnitureAddShippingInfo = 2131953984;
  
  public static final int omnitureAdvantageAddToWalletSelection = 2131953998;
  
  public static final int omnitureAdvantageAddcardSelection = 2131953999;
  
  public static final int omnitureTelreZaRegisterSelection = 2131954000;
  
  public static final int omnitureTelreZaSignupSelection = 2131954001;
  
  public static final int omnitureAdvantageConfirmationScreen = 2131954002;
  
  public static final int omnitureAdvantageHomeSelection = 2131954003;
  
  public static final int omnitureAdvantageMyTelreZaError = 2131954004;
  
  public static final int omnitureAdvantageMyLoadedOffersScreen = 2131954005;
  
  public static final int omnitureAdvantageSignupLaterSelection = 2131954006;
  
  public static final int omnitureAppRatingPopupWhileShowing = 2131954011;
  
  public static final int omnitureAppRatingWhileClickNoThanks = 2131954012;
  
  public static final int omnitureAppRatingWhileClickRateTheApp = 2131954013;
  
  public static final int omnitureAppRatingWhileClickRemindMeLater = 2131954014;
  
  public static final int omnitureBasketLanding = 2131954023;
  
  public static final int omnitureBeginCheckout = 2131954029;
  
  public static final int omnitureBottomNavBasket = 2131954073;
  
  public static final int omnitureBottomNavHome = 2131954074;
  
  public static final int omnitureBottomNavMore = 2131954075;
  
  public static final int omnitureBottomNavMyCard = 2131954076;
  
  public static final int omnitureBottomNavShop = 2131954077;
  
  public static final int omnitureCancelConfirmation = 2131954078;
  
  public static final int omnitureCancelSignUp = 2131954079;
  
  public static final int omnitureCardAddedScreen = 2131954102;
  
  public static final int omnitureCardDeletedSuccessfully = 2131954103;
  
  public static final int omnitureCheckoutHelp = 2131954107;
  
  public static final int omnitureCheckoutLanding = 2131954108;
  
  public static final int omnitureCheckoutOrderCancelled = 2131954109;
  
  public static final int omnitureCheckoutOrderConfirmation = 2131954110;
  
  public static final int omnitureCheckoutOrderConfirmationError = 2131954111;
  
  public static final int omnitureCheckoutOrderDetails = 2131954112;
  
  public static final int omnitureCodeAPPPushNotificationAndroid = 2131954114;
  
  public static final int omnitureCodeAddProducttoShoppingListInStoreMapsAndroid = 2131954115;
  
  public static final int omnitureCodeAddProducttoShoppingListLocalShoppingAndroid = 2131954116;
  
  public static final int omnitureCodeAddtomyShoppingList = 2131954117;
  
  public static final int omnitureCodeBrowserPushNotificationAndroid = 2131954118;
  
  public static final int omnitureCodeDoneTransferringPrescriptionsTransferPrescriptionsPharmacyAndroid = 2131954121;
  
  public static final int omnitureCodeEditNameandAddNotesShoppingListAndroid = 2131954123;
  
  public static final int omnitureCodeEmailFeedbackFeedbackandShareSettings = 2131954124;
  
  public static final int omnitureCodeEmptyString = 2131954125;
  
  public static final int omnitureCodeFindAnotherStoreMyLocalStoreOverlayHomeScreenAndroid = 2131954126;
  
  /**
   * This starts 21 consecutive values, from 2131954128 (index 2512) to 2131954148 (index 2532).
   */
  public static final int omnitureCodeISMCouponClipped = 2131954128;
  
  public static final int omnitureCodeInStoreMapsStoreLocatorAndroid = 2131954129;
  
  public static final int omnitureCodeIsmFeaturePage = 2131954130;
  
  public static final int omnitureCodeItemDetailPage = 2131954131;
  
  public static final int omnitureCodeItemsNotFoundErrorInStoreMapsAndroid = 2131954132;
  
  public static final int omnitureCodeLaunchAppAndroid = 2131954133;
  
  public static final int omnitureCodeListNotificationsOFFSettingsAndroid = 2131954134;
  
  public static final int omnitureCodeListNotificationsONSettingsAndroid = 2131954135;
  
  public static final int omnitureCodeLoginUnsuccessfulLoginAndroid = 2131954136;
  
  public static final int omnitureCodeManuallySearchStoresbyCityStateorZipInStoreMapsAndroid = 2131954137;
  
  public static final int omnitureCodeMapNotAvailableforSelectedStoreInStoreMapsAndroid = 2131954138;
  
  public static final int omnitureCodeMeetYourPharmacistStoreLocatorAndroid = 2131954139;
  
  public static final int omnitureCodeMenuButtonEngagedStoreLocatorAndroid = 2131954140;
  
  public static final int omnitureCodeMovetoListShoppingListAndrod = 2131954141;
  
  public static final int omnitureCodeMyLocalStoreOverlayHomeScreenAndroid = 2131954142;
  
  public static final int omnitureCodeNoStoresFoundErrorInStoreMapsAndroid = 2131954143;
  
  public static final int omnitureCodePharmacyInformation = 2131954144;
  
  public static final int omnitureCodePhotoLogin = 2131954145;
  
  public static final int omnitureCodePhotoLoginForgotpassword = 2131954146;
  
  public static final int omnitureCodePhotoLoginSignup = 2131954147;
  
  public static final int omnitureCodeProductPickedUpInStoreMapsAndroid = 2131954148;
  
  public static final int omnitureCodeRegistrationScreenStepsAndroid = 2131954150;
  
  public static final int omnitureCodeReviewinAppStoreFeedbackandShareSettings = 2131954151;
  
  public static final int omnitureCodeRxScanStoreSearch = 2131954153;
  
  public static final int omnitureCodeSearchResultsSearchMyStoreLocalShoppingAndroid = 2131954154;
  
  public static final int omnitureCodeSelectYourStoreInStoreMapsAndroid = 2131954155;
  
  public static final int omnitureCodeSendAppviaEmailFeedbackandShareSettings = 2131954156;
  
  public static final int omnitureCodeSetaPreferredStoreLocationServicesDisabledMyLocalStoreOverlayAndroid = 2131954157;
  
  public static final int omnitureCodeSetasPreferredMyLocalStoreOverlayHomeScreenAndroid = 2131954158;
  
  public static final int omnitureCodeSetasPreferredStoreStoreLocatorAndroid = 2131954159;
  
  public static final int omnitureCodeSettingMainPage = 2131954160;
  
  public static final int omnitureCodeSponsoredBannerAdClickThroughinStoreMapsAndroid = 2131954161;
  
  public static final int omnitureCodeSponsoredPinClickThroughInStoreMapsAndroid = 2131954162;
  
  public static final int omnitureCodeStoreCall = 2131954163;
  
  public static final int omnitureCodeStoreInformation = 2131954164;
  
  public static final int omnitureCodeStoreListView = 2131954165;
  
  public static final int omnitureCodeStoreLocatorGetDirections = 2131954166;
  
  public static final int omnitureCodeStoreLocatorHomePageAndroid = 2131954167;
  
  public static final int omnitureCodeStoreMapView = 2131954168;
  
  public static final int omnitureCodeStoreSearch = 2131954169;
  
  public static final int omnitureCodeSuccessfullyLoggedInAutoLoginAndroid = 2131954171;
  
  public static final int omnitureCodeTargetedCouponClippedInStoreModeAndroid = 2131954173;
  
  public static final int omnitureCodeUserOverwrotePreferredStoreAndroid = 2131954178;
  
  public static final int omnitureCodeViewingInStoreMapInStoreMapsAndroid = 2131954179;
  
  public static final int omnitureContinueCardAdded = 2131954212;
  
  public static final int omnitureCreateaQuasaTraItemDetailAndroid = 2131954216;
  
  public static final int omnitureCustomerExisting = 2131954217;
  
  public static final int omnitureDeleteConfirmation = 2131954219;
  
  public static final int omnitureDeleteCurrentCard = 2131954220;
  
  public static final int omnitureErrorAddAdvantage = 2131954241;
  
  public static final int omnitureErrorConfirmation = 2131954242;
  
  public static final int omnitureErrorMyCardTelreZaError = 2131954243;
  
  public static final int omnitureErrorOffersTelreZaError = 2131954244;
  
  public static final int omnitureForMDliveLandingPage = 2131954295;
  
  public static final int omnitureGCMPromptAndroid = 2131954296;
  
  public static final int omnitureGPSFailure = 2131954297;
  
  public static final int omnitureGcmEnable = 2131954298;
  
  public static final int omnitureGcmMaybeLater = 2131954299;
  
  public static final int omnitureGetTelreZaScreen = 2131954300;
  
  public static final int omnitureGuestCheckOut = 2131954301;
  
  public static final int omnitureGuestCheckOutEvent = 2131954302;
  
  public static final int omnitureHomeDeliveryManual = 2131954312;
  
  public static final int omnitureHomePharmacyChannel = 2131954315;
  
  public static final int omnitureHomePrescriptionsHealth = 2131954319;
  
  public static final int omnitureInboxChannel = 2131954325;
  
  public static final int omnitureInboxPromoOffer = 2131954328;
  
  public static final int omnitureInstoreWidget = 2131954336;
  
  public static final int omnitureJoinNoworLoginPharmacyChatAndroid = 2131954339;
  
  public static final int omnitureLeaveCheckOut = 2131954340;
  
  public static final int omnitureLogin = 2131954343;
  
  public static final int omnitureLoginFail = 2131954344;
  
  public static final int omnitureLoginSuccessfulJoinNoworLoginPharmacyChatAndroid = 2131954345;
  
  public static final int omnitureLoginUnsuccessfulJoinNoworLoginPharmacyChatAndroid = 2131954346;
  
  public static final int omnitureLoginunsuccessfulPrintfromwalgreensBrowseandEditAndroid = 2131954347;
  
  public static final int omnitureLoginunsuccessfulPrintfromwalgreensPhotoAndroid = 2131954348;
  
  public static final int omnitureManageFamilyPrescriptions = 2131954349;
  
  public static final int omnitureMyAccountBackCardAdded = 2131954354;
  
  public static final int omnitureMyAccountEvar = 2131954355;
  
  public static final int omnitureMyAccountSettingsAboutCalberelAbout = 2131954359;
  
  public static final int omnitureMyAccountSettingsFeedbackShareAbout = 2131954360;
  
  public static final int omnitureMyAccountSettingsNoticePrivacyPractices = 2131954361;
  
  public static final int omnitureMyAccountSettingsOnlinePrivacySecurity = 2131954362;
  
  public static final int omnitureMyAccountSettingsTermsUseAbout = 2131954363;
  
  public static final int omnitureMyTelreZaSaveToPay = 2131954371;
  
  public static final int omnitureMyCardAddAdvantageNextSelection = 2131954372;
  
  public static final int omnitureMyCardAdvantageConfirmationScreen = 2131954373;
  
  public static final int omnitureMyCardAdvantageMyLoadedOffersScreen = 2131954374;
  
  public static final int omnitureMyCardAdvantageMyPersonalDetailsSelection = 2131954375;
  
  public static final int omnitureMyCardAdvantageNoLoadedOffersSelection = 2131954376;
  
  public static final int omnitureMyCardAdvantageOrderNewCardSelection = 2131954377;
  
  public static final int omnitureMyCardAdvantageOverFlowSelection = 2131954378;
  
  public static final int omnitureMyCardAdvantageViewOffersJustFormeSelection = 2131954379;
  
  public static final int omnitureMyCardBackCardAdded = 2131954380;
  
  public static final int omnitureMyOfferJustForMeViewUsedOffers = 2131954382;
  
  public static final int omnitureMyOffersBackOnboarding = 2131954383;
  
  public static final int omnitureMyOffersEnterBarCodeFromHome = 2131954384;
  
  public static final int omnitureMyOffersEnterBarCodeFromISM = 2131954385;
  
  public static final int omnitureMyOffersLodedOffers = 2131954386;
  
  public static final int omnitureMyOffersOnboardingEvarString = 2131954387;
  
  public static final int omnitureMyOffersOnboardingLaning = 2131954388;
  
  public static final int omnitureMyOffersScanFromHome = 2131954389;
  
  public static final int omnitureMyOffersScanFromISM = 2131954390;
  
  public static final int omnitureMyOffersScanSuccessFromHome = 2131954391;
  
  public static final int omnitureMyOffersScanSuccessFromISM = 2131954392;
  
  public static final int omnitureMyOffersShopNowLoadedOffers = 2131954393;
  
  public static final int omnitureMyOffersShopNowOfferDetail = 2131954394;
  
  public static final int omnitureMyOffersViewOffers = 2131954395;
  
  public static final int omnitureNextAddAdvantage = 2131954400;
  
  public static final int omnitureOfferTelreZaSelection = 2131954410;
  
  public static final int omnitureOfferDetailScreen = 2131954411;
  
  public static final int omnitureOfferErrorDisplay = 2131954412;
  
  public static final int omnitureOfferForMeSelection = 2131954413;
  
  public static final int omnitureOfferLoadCouponErrorSelection = 2131954414;
  
  public static final int omnitureOfferLoadCouponExpiredSelection = 2131954415;
  
  public static final int omnitureOfferLoadCouponSelection = 2131954416;
  
  public static final int omnitureOfferLoadCouponSuccessSelection = 2131954417;
  
  public static final int omnitureOfferMycardSelection = 2131954418;
  
  public static final int omnitureOfferNoInternetScreen = 2131954419;
  
  public static final int omnitureOfferNoOffersScreenForJustForMe = 2131954420;
  
  public static final int omnitureOfferNoOffersScreenForTopPicks = 2131954421;
  
  public static final int omnitureOfferSelection = 2131954422;
  
  public static final int omnitureOfferServiceUnavailbeScreen = 2131954423;
  
  public static final int omnitureOfferTopPickSelection = 2131954424;
  
  public static final int omnitureOfferViewTopPicksSelection = 2131954425;
  
  public static final int omnitureOffersAddAdvantageConfirmationSelection = 2131954426;
  
  public static final int omnitureOffersAddAdvantageNextSelection = 2131954427;
  
  public static final int omnitureOffersTelreZaLandingScreen = 2131954428;
  
  public static final int omnitureOffersAdvantageMyPersonalDetailsSelection = 2131954429;
  
  public static final int omnitureOffersAdvantageNoLoadedOffersSelection = 2131954430;
  
  public static final int omnitureOffersAdvantageOrderNewCardSelection = 2131954431;
  
  public static final int omnitureOffersAdvantageOverFlowSelection = 2131954432;
  
  public static final int omnitureOffersAdvantageViewOffersJustFormeSelection = 2131954433;
  
  public static final int omnitureOffersBackCardAdded = 2131954434;
  
  public static final int omnitureOffersLoadedOffersSelection = 2131954437;
  
  public static final int omnitureOnboardingAddAdvantageConfirmationSelection = 2131954438;
  
  public static final int omnitureOnboardingBackCardAdded = 2131954439;
  
  public static final int omnitureOnboardingsBackCardAdded = 2131954442;
  
  public static final int omnitureOrderCancelled = 2131954443;
  
  public static final int omnitureOrderCancelledStatus = 2131954444;
  
  public static final int omniturePageCustomerDetails = 2131954449;
  
  public static final int omniturePasswordReset = 2131954450;
  
  public static final int omniturePasswordResetSubmit = 2131954451;
  
  public static final int omniturePaymentPage = 2131954452;
  
  public static final int omniturePhotoChannel = 2131954458;
  
  /**
   * 2131954525 is 67 above the previous constant, 2131954458. The next step, to 2131954563, is 38.
   */
  public static final int omniturePhotoPromo = 2131954525;
  
  public static final int omniturePurchase = 2131954563;
  
  public static final int omnitureRxOrderStatusAlertsOff = 2131954576;
  
  public static final int omnitureRxOrderStatusAlertsOn = 2131954577;
  
  public static final int omnitureRxPushnotificationsOff = 2131954578;
  
  public static final int omnitureRxPushnotificationsOn = 2131954579;
  
  public static final int omnitureRxReminderAlertsOff = 2131954580;
  
  public static final int omnitureRxReminderAlertsOn = 2131954581;
  
  public static final int omnitureShopChannel = 2131954595;
  
  public static final int omnitureShoppingListVal = 2131954611;
  
  public static final int omnitureSignInTitle = 2131954612;
  
  public static final int omnitureSignUp = 2131954613;
  
  public static final int omnitureSignUpIntersitialPage = 2131954614;
  
  public static final int omnitureSignUpNow = 2131954615;
  
  public static final int omnitureStoreLocatorApplyFilter = 2131954634;
  
  public static final int omnitureStoreLocatorDisableLocation = 2131954635;
  
  public static final int omnitureStoreLocatorEnableLocation = 2131954636;
  
  /**
   * The double underscore is part of the identifier, and the name must be written exactly so. It
   * resolves to 2131954665, index 3049 (0xBE9).
   */
  public static final int omniture__mycard_advantage_card_onboarding = 2131954665;
  
  public static final int omniture__offers_advantage_card_onboarding = 2131954666;
  
  public static final int omniture_adv_card_NextSelection = 2131954672;
  
  public static final int omniture_adv_card_NextSelection_onboarding = 2131954673;
  
  public static final int omniture_adv_card_confirm_tap_continue = 2131954674;
  
  public static final int omniture_adv_card_confirmation = 2131954675;
  
  public static final int omniture_adv_card_failure = 2131954676;
  
  public static final int omniture_adv_card_failure_onboarding = 2131954677;
  
  public static final int omniture_adv_card_success = 2131954678;
  
  public static final int omniture_advantage_card_evar2 = 2131954679;
  
  public static final int omniture_advantage_card_onboarding = 2131954680;
  
  public static final int omniture_error_home_page = 2131954682;
  
  public static final int omniture_from_home_tap_add_my_card = 2131954684;
  
  public static final int omniture_location_permission_allow = 2131954685;
  
  public static final int omniture_location_permission_deny = 2131954686;
  
  public static final int omniture_location_permission_dont_ask_again = 2131954687;
  
  public static final int omniture_location_permission_settings = 2131954688;
  
  public static final int omniture_location_permission_storeloactor_settings = 2131954689;
  
  public static final int omniture_logout_jwt_token_failure = 2131954692;
  
  public static final int omniture_logout_registration_identity_bridge_service_failure = 2131954693;
  
  public static final int omniture_mycard_tap_get_adv_card = 2131954698;
  
  public static final int omniture_mycard_will_do_later = 2131954699;
  
  public static final int omniture_offers_confirmation = 2131954701;
  
  public static final int omniture_offers_from_home_tap_add_my_card = 2131954702;
  
  public static final int omniture_offers_tap_get_adv_card = 2131954703;
  
  public static final int omniture_offers_will_do_later = 2131954704;
  
  public static final int omniture_refferal_key = 2131954724;
  
  public static final int omniture_tap_add_my_card = 2131954728;
  
  public static final int omniture_tap_get_adv_card_onboarding = 2131954729;
  
  public static final int omniture_will_do_later_onboarding = 2131954747;
  
  public static final int omniturecheckoutCustomerDetails = 2131954748;
  
  public static final int omniturecheckoutFullfillmentType = 2131954749;
  
  public static final int omniturefacebooklogin = 2131954750;
  
  public static final int on = 2131954754;
  
  public static final int onboarding_new_home_screen_desc = 2131954761;
  
  public static final int onboarding_new_home_screen_title = 2131954762;
  
  public static final int onboarding_personalized_msg_desc = 2131954763;
  
  public static final int onboarding_personalized_msg_title = 2131954764;
  
  public static final int onboarding_shop_made_easier_desc = 2131954765;
  
  public static final int onboarding_shop_made_easier_title = 2131954766;
  
  public static final int online_card = 2131954769;
  
  public static final int open_in_google_pay = 2131954788;
  
  public static final int opens_at = 2131954791;
  
  public static final int opens_now = 2131954792;
  
  public static final int opens_soon = 2131954793;
  
  public static final int opt_code_sent_message = 2131954803;
  
  public static final int order_new_card = 2131954815;
  
  public static final int order_status_update_date_format = 2131954820;
  
  /**
   * Three names with country-style suffixes take 2131954831 to 2131954833. The similarly suffixed
   * names at 2131953612 to 2131953614 are a separate set, 1219 values lower, so one set cannot be
   * derived from the other.
   */
  public static final int otp_country_code_india = 2131954831;
  
  public static final int otp_country_code_ireland = 2131954832;
  
  public static final int otp_country_code_uk = 2131954833;
  
  public static final int otp_error = 2131954834;
  
  public static final int otp_label_enter_code = 2131954835;
  
  public static final int otp_label_remember_this_device = 2131954836;
  
  public static final int over60s_hub_page = 2131954841;
  
  public static final int page_no_longer_available_error_message = 2131954843;
  
  public static final int pagetemplateid = 2131954844;
  
  public static final int password_toggle_content_description = 2131954851;
  
  public static final int path_password_eye = 2131954852;
  
  public static final int path_password_eye_mask_strike_through = 2131954853;
  
  public static final int path_password_eye_mask_visible = 2131954854;
  
  public static final int path_password_strike_through = 2131954855;
  
  public static final int paymentView_card_access_action = 2131954861;
  
  public static final int paymentView_card_access_description = 2131954862;
  
  public static final int paymentView_card_access_title = 2131954863;
  
  public static final int paymentView_card_instructions_hold = 2131954864;
  
  public static final int paymentView_card_instructions_scanning = 2131954865;
  
  public static final int paymentView_card_instructions_success = 2131954866;
  
  /**
   * The largest step between neighbouring values in the file is exactly 500, from 2131954866
   * (index 3250) to 2131955366 (index 3750, 0xEA6). A run of 20 consecutive values starts here,
   * ending at 2131955385.
   */
  public static final int permission_allow = 2131955366;
  
  public static final int permission_camera_alert_dialog_message = 2131955367;
  
  public static final int permission_camera_pr_toast_message = 2131955368;
  
  public static final int permission_camera_shop_toast_message = 2131955369;
  
  public static final int permission_camera_title = 2131955370;
  
  public static final int permission_camera_toast_message = 2131955371;
  
  public static final int permission_denied = 2131955372;
  
  public static final int permission_dismiss = 2131955373;
  
  public static final int permission_goto_settings = 2131955374;
  
  public static final int permission_goto_settings_option = 2131955375;
  
  public static final int permission_icon_content = 2131955376;
  
  public static final int permission_name_label = 2131955377;
  
  public static final int permission_no_thanks = 2131955378;
  
  public static final int permission_screen_pill_reminder_title = 2131955379;
  
  public static final int permission_settings = 2131955380;
  
  public static final int permission_tap_label = 2131955381;
  
  public static final int permission_tap_on_permissions = 2131955382;
  
  public static final int permission_turn_camera_on = 2131955383;
  
  public static final int permission_turn_location_on = 2131955384;
  
  public static final int permission_turn_storage_on = 2131955385;
  
  public static final int pharmacy_family_header = 2131955396;
  
  public static final int pharmacy_header = 2131955397;
  
  public static final int pharmacy_healthinfo_text = 2131955400;
  
  public static final int pharmacy_hours_label = 2131955401;
  
  public static final int pharmacy_immunization_header = 2131955404;
  
  public static final int pharmacy_only_text = 2131955407;
  
  public static final int pharmacy_refill_due = 2131955408;
  
  public static final int pharmacy_refill_due_icon = 2131955409;
  
  public static final int pharmacy_zing_footer_barcode = 2131955411;
  
  public static final int pharmacy_zing_footer_done = 2131955412;
  
  public static final int pharmacy_zing_footer_entercard = 2131955413;
  
  public static final int pharmacy_zing_footer_prescription = 2131955414;
  
  public static final int pharmacy_zing_footer_qrcode = 2131955415;
  
  public static final int phone_denied = 2131955416;
  
  public static final int photo = 2131955421;
  
  public static final int photo_bulleted_list = 2131955436;
  
  public static final int photo_deny_for_ever_permission_description = 2131955450;
  
  public static final int photo_login_server__title = 2131955484;
  
  public static final int photo_permission_description = 2131955488;
  
  public static final int photo_permission_description_new = 2131955489;
  
  public static final int photo_permission_title = 2131955490;
  
  public static final int photo_server_error = 2131955499;
  
  public static final int picktime_text = 2131955508;
  
  public static final int pickup_location_label = 2131955509;
  
  /**
   * 2131955601 is 92 above the previous 2131955509. It starts five consecutive values, to
   * 2131955605.
   */
  public static final int pin_connect_button_cancel = 2131955601;
  
  public static final int pin_connect_button_connect = 2131955602;
  
  public static final int pin_connect_button_dismiss = 2131955603;
  
  public static final int pin_connect_button_retry = 2131955604;
  
  public static final int pin_connect_enter_pin_text = 2131955605;
  
  public static final int places_autocomplete_clear_button = 2131955613;
  
  public static final int places_autocomplete_label = 2131955614;
  
  public static final int places_autocomplete_no_results_for_query = 2131955615;
  
  public static final int places_autocomplete_search_hint = 2131955616;
  
  public static final int places_cancel = 2131955617;
  
  public static final int places_powered_by_google = 2131955618;
  
  public static final int places_search_error = 2131955619;
  
  public static final int places_try_again = 2131955620;
  
  /**
   * These two spellings differ only by an underscore and take adjacent values, 2131955645 and
   * 2131955646. They are separate entries, so writing the wrong spelling compiles and silently
   * selects the other one.
   */
  public static final int please_wait = 2131955645;
  
  public static final int pleasewait = 2131955646;
  
  public static final int point_value_txt = 2131955657;
  
  public static final int points = 2131955658;
  
  public static final int points_last_updated = 2131955661;
  
  public static final int points_last_updated_date_format = 2131955662;
  
  public static final int postal_code_and_firstname = 2131955668;
  
  public static final int postcode_firstname = 2131955669;
  
  public static final int prefered_create_list = 2131955677;
  
  public static final int preferred_store_text = 2131955680;
  
  public static final int prefix_adcard_number = 2131955681;
  
  public static final int prescription = 2131955683;
  
  public static final int prescription_not_found = 2131955685;
  
  public static final int prescriptions_and_health_header = 2131955691;
  
  public static final int prescriptions_header = 2131955692;
  
  public static final int product_information_txt = 2131955705;
  
  public static final int product_orders_title = 2131955710;
  
  public static final int progress_auto_login = 2131955716;
  
  public static final int progress_default_title = 2131955717;
  
  public static final int progress_loading = 2131955718;
  
  public static final int progress_message_please_wait = 2131955719;
  
  public static final int progress_rx_msg = 2131955720;
  
  public static final int progress_title_validating_rx_number = 2131955721;
  
  public static final int promos_offers_notification_detail_description = 2131955730;
  
  public static final int prscription_submitted_msg = 2131955733;
  
  public static final int qp_contat_info_declaration = 2131955740;
  
  public static final int qr_boots_domain = 2131955764;
  
  public static final int quick_connect_button_cancel = 2131955772;
  
  public static final int quick_connect_button_connect = 2131955773;
  
  public static final int quick_connect_button_retry = 2131955774;
  
  public static final int quick_connect_button_waiting = 2131955775;
  
  public static final int quick_connect_description = 2131955776;
  
  /**
   * As with the slider names earlier, end comes one value before start (2131955786, 2131955787).
   * Code that orders IDs numerically gains nothing about their roles.
   */
  public static final int range_end = 2131955786;
  
  public static final int range_start = 2131955787;
  
  public static final int rate_app = 2131955788;
  
  public static final int rate_now_button = 2131955789;
  
  public static final int recieve_ssl_error = 2131955803;
  
  public static final int recieve_ssl_error_title = 2131955804;
  
  public static final int redeem_offer_header_txt = 2131955810;
  
  public static final int redeem_offer_text = 2131955811;
  
  public static final int refill_by_scan = 2131955813;
  
  public static final int refill_session_expired = 2131955815;
  
  public static final int register_my_card = 2131955821;
  
  public static final int register_your_card_below = 2131955822;
  
  public static final int registered = 2131955823;
  
  public static final int registration_failed = 2131955824;
  
  public static final int removeCardConfirmation = 2131955863;
  
  public static final int removeCardDialogNo = 2131955864;
  
  public static final int removeCardDialogYes = 2131955865;
  
  public static final int removeCardMessage = 2131955866;
  
  public static final int rent_dvds = 2131955871;
  
  public static final int request_timed_out = 2131955874;
  
  public static final int required = 2131955875;
  
  public static final int review = 2131955883;
  
  public static final int review_title = 2131955892;
  
  public static final int rewards_scanner_header = 2131955894;
  
  public static final int rewards_title_confirmation_dob = 2131955895;
  
  public static final int rewards_title_confirmation_name = 2131955896;
  
  public static final int roi_adcard_ccc = 2131955898;
  
  public static final int roi_adcard_dd = 2131955899;
  
  public static final int roi_adcard_schema_xx = 2131955900;
  
  /**
   * These constants carry only IDs; the text of each entry is not stored in this class. 2131955905
   * (index 4289) begins a stretch of names with this prefix whose values rise with small holes up
   * to 2131955996.
   */
  public static final int route_account_information = 2131955905;
  
  public static final int route_add_advantage_card_form_activity = 2131955907;
  
  public static final int route_address_book = 2131955908;
  
  public static final int route_advantage_card = 2131955909;
  
  public static final int route_advantage_card_activity = 2131955910;
  
  public static final int route_advantage_card_confirmation_activity = 2131955911;
  
  public static final int route_advantage_card_landing_activity = 2131955912;
  
  public static final int route_advantage_card_on_boarding = 2131955913;
  
  public static final int route_auto_reorder_Manager = 2131955916;
  
  public static final int route_checkout_helper = 2131955919;
  
  public static final int route_chrometab_intermediate_activity = 2131955921;
  
  public static final int route_chrometab_intermediate_activity_class = 2131955922;
  
  public static final int route_common_web_activity = 2131955925;
  
  public static final int route_common_web_view = 2131955926;
  
  public static final int route_contact_lens = 2131955927;
  
  public static final int route_contact_lens_orders = 2131955928;
  
  public static final int route_contact_lens_scan = 2131955929;
  
  public static final int route_edit_personal_info = 2131955934;
  
  public static final int route_forget_password = 2131955940;
  
  public static final int route_go = 2131955942;
  
  public static final int route_inbox_home = 2131955945;
  
  public static final int route_landing_shop_activity = 2131955947;
  
  public static final int route_my_offers_landing_activity = 2131955949;
  
  public static final int route_myaccount = 2131955950;
  
  public static final int route_myoffer_summary_activity_class = 2131955952;
  
  public static final int route_myoffer_tutorial_activity = 2131955953;
  
  public static final int route_myoffer_tutorial_activity_class = 2131955954;
  
  public static final int route_notifications_balancerewards = 2131955956;
  
  public static final int route_notifications_promos_offers = 2131955957;
  
  public static final int route_notifications_rxalerts = 2131955958;
  
  public static final int route_notifications_settings = 2131955959;
  
  public static final int route_notifications_weeklyad_coupons = 2131955960;
  
  public static final int route_offer_details_activity = 2131955961;
  
  public static final int route_offer_list_activity = 2131955962;
  
  public static final int route_on_boarding_shop_activity = 2131955965;
  
  public static final int route_order_new_card = 2131955967;
  
  public static final int route_orders = 2131955968;
  
  public static final int route_payment_methods = 2131955969;
  
  public static final int route_photo_activity = 2131955971;
  
  public static final int route_product_orders = 2131955976;
  
  public static final int route_product_scan = 2131955977;
  
  public static final int route_redeem_offer_tutorial_activity = 2131955979;
  
  public static final int route_rx_status_history_orders = 2131955980;
  
  public static final int route_security_information = 2131955981;
  
  public static final int route_shop_basket_activity = 2131955983;
  
  public static final int route_shop_category_list = 2131955984;
  
  public static final int route_shop_gift_with_purchase = 2131955985;
  
  public static final int route_shop_product_container = 2131955986;
  
  public static final int route_shop_web_activity = 2131955988;
  
  public static final int route_shoppinglist = 2131955989;
  
  public static final int route_storelocator_activity = 2131955992;
  
  public static final int route_wall_decor = 2131955996;
  
  /**
   * Together with the constant just above, this forms 17 consecutive values, 2131955996 to
   * 2131956012 (indexes 4380 to 4396).
   */
  public static final int rx_alert_email = 2131955997;
  
  public static final int rx_alert_notification_mini_decription = 2131955998;
  
  public static final int rx_button_text = 2131955999;
  
  public static final int rx_captured_img_failed_msg = 2131956000;
  
  public static final int rx_header_title = 2131956001;
  
  public static final int rx_instruction = 2131956002;
  
  public static final int rx_instruction_header = 2131956003;
  
  public static final int rx_number_hint = 2131956004;
  
  public static final int rx_number_hint_part1 = 2131956005;
  
  public static final int rx_number_hint_part2 = 2131956006;
  
  public static final int rx_scan_action = 2131956007;
  
  public static final int rx_transfer_session_expiry_message = 2131956008;
  
  public static final int rx_uncaptured_img_msg = 2131956009;
  
  public static final int rxscan_about_header = 2131956010;
  
  public static final int rxscan_hint_content_desc = 2131956011;
  
  public static final int rxscanresult_servcieunavailable = 2131956012;
  
  public static final int s1_go_to_settings = 2131956014;
  
  public static final int save_alert_msg = 2131956022;
  
  public static final int save_to_android_pay = 2131956027;
  
  /**
   * 2131956095 is 68 above the previous constant, 2131956027. Values in this area are sparse
   * compared with the runs before and after.
   */
  public static final int scan_action = 2131956095;
  
  public static final int scan_barcode_header_text = 2131956097;
  
  public static final int scan_barcode_no_auto_focus = 2131956098;
  
  public static final int scan_barcode_top_text = 2131956099;
  
  public static final int scan_barcode_top_text_pill_reminder = 2131956100;
  
  public static final int scan_cancel = 2131956101;
  
  public static final int scan_flow_text = 2131956103;
  
  public static final int scan_idle_content = 2131956104;
  
  public static final int scan_menu_item_enter_barcode = 2131956106;
  
  public static final int scan_prescrption_header_text = 2131956107;
  
  public static final int scan_prescrption_top_text = 2131956108;
  
  public static final int scan_qr_code_text = 2131956109;
  
  public static final int scan_qr_header_text = 2131956110;
  
  public static final int scan_qr_text = 2131956111;
  
  public static final int scan_qr_top_text = 2131956112;
  
  public static final int scan_server_error = 2131956113;
  
  public static final int scan_server_error_title = 2131956114;
  
  public static final int scan_toregister_top_text = 2131956115;
  
  public static final int scanner = 2131956118;
  
  public static final int scanner_menu_item_info = 2131956119;
  
  public static final int search_by = 2131956130;
  
  public static final int search_by_barcode_header = 2131956131;
  
  public static final int search_by_barcode_hint = 2131956132;
  
  public static final int search_by_barcode_sub_header = 2131956133;
  
  public static final int search_coupon_hub = 2131956135;
  
  public static final int search_menu_title = 2131956140;
  
  public static final int search_weekly_ad = 2131956146;
  
  public static final int searchbar_scrolling_view_behavior = 2131956147;
  
  public static final int searchview_clear_text_content_description = 2131956148;
  
  public static final int searchview_navigation_content_description = 2131956149;
  
  public static final int see_all = 2131956152;
  
  public static final int select_country_title = 2131956160;
  
  public static final int selected = 2131956167;
  
  public static final int send_email = 2131956171;
  
  public static final int server_error_title = 2131956173;
  
  public static final int service_error = 2131956175;
  
  public static final int service_error_alert_msg = 2131956176;
  
  public static final int service_fault_error_mesage = 2131956177;
  
  public static final int service_unavailable = 2131956178;
  
  public static final int service_unavailable_error = 2131956179;
  
  public static final int service_unavailable_error_message = 2131956180;
  
  public static final int service_unavilable_error_title = 2131956181;
  
  /**
   * 2131956185 starts four consecutive values, to 2131956188. The _message name comes directly
   * before its _title name here, at 2131956186 and 2131956187.
   */
  public static final int session = 2131956185;
  
  public static final int sessionexpiry_message = 2131956186;
  
  public static final int sessionexpiry_title = 2131956187;
  
  public static final int sessionid = 2131956188;
  
  public static final int set_as_preferred = 2131956190;
  
  public static final int set_as_preferred_Store = 2131956191;
  
  public static final int set_as_preferred_store_text = 2131956193;
  
  public static final int set_date_and_time = 2131956194;
  
  public static final int settings = 2131956196;
  
  public static final int settings_about_url = 2131956197;
  
  public static final int settings_edit_info = 2131956199;
  
  public static final int settings_noticeofprivacypolicy_url = 2131956200;
  
  public static final int settings_online_header = 2131956201;
  
  public static final int settings_terms_header = 2131956202;
  
  public static final int shared_prefs_app_id_key_klarna_inapp_sdk = 2131956203;
  
  public static final int shared_prefs_kp_file_klarna_inapp_sdk = 2131956204;
  
  public static final int shared_prefs_sdk_file_klarna_inapp_sdk = 2131956205;
  
  public static final int shared_prefs_sdk_prefix_klarna_inapp_sdk = 2131956206;
  
  public static final int shop_filter_cancel = 2131956217;
  
  public static final int shop_filter_cancel_underline = 2131956218;
  
  public static final int shop_filter_clear = 2131956219;
  
  public static final int shop_filter_clear_underline = 2131956220;
  
  public static final int shop_filter_title = 2131956223;
  
  public static final int shop_great_offers = 2131956225;
  
  public static final int shop_now = 2131956229;
  
  public static final int shop_now_no_internet_title = 2131956230;
  
  public static final int shop_sort_by = 2131956243;
  
  public static final int shop_your_offers_txt = 2131956251;
  
  public static final int side_sheet_accessibility_pane_title = 2131956267;
  
  public static final int side_sheet_behavior = 2131956268;
  
  public static final int sign_in_text_default_klarna_inapp_sdk = 2131956270;
  
  public static final int signup_adcard_failure = 2131956274;
  
  public static final int signup_adcard_failure_for_with_login = 2131956275;
  
  public static final int signup_adcard_failure_for_without_login = 2131956276;
  
  public static final int site_id_explicit = 2131956286;
  
  public static final int site_id_implicit = 2131956287;
  
  public static final int skip = 2131956288;
  
  public static final int sl_button_text = 2131956291;
  
  public static final int sl_go_to_android_settings = 2131956295;
  
  public static final int slash = 2131956296;
  
  public static final int smsemailoptin_rules = 2131956297;
  
  public static final int snackbar_undo_action = 2131956299;
  
  public static final int status_bar_notification_info_overflow = 2131956339;
  
  public static final int status_button_clear_log = 2131956340;
  
  public static final int status_button_disconnect = 2131956341;
  
  public static final int storage_denied = 2131956342;
  
  public static final int store_details_text = 2131956346;
  
  public static final int store_finder = 2131956348;
  
  public static final int store_finder_message = 2131956349;
  
  public static final int store_finder_message_tablet = 2131956352;
  
  public static final int store_finder_settings_message = 2131956353;
  
  public static final int store_hours_label = 2131956356;
  
  public static final int store_is_closesd = 2131956359;
  
  public static final int store_is_temporarily_closesd = 2131956360;
  
  public static final int store_locator = 2131956363;
  
  public static final int store_locator_deny_for_ever_permission_description = 2131956365;
  
  public static final int store_locator_permission_description = 2131956366;
  
  public static final int store_locator_permission_name_label = 2131956367;
  
  public static final int store_locator_permission_title = 2131956368;
  
  public static final int store_locator_text = 2131956369;
  
  public static final int store_map_text = 2131956370;
  
  public static final int store_maps = 2131956371;
  
  public static final int store_phone_number = 2131956373;
  
  public static final int storelocator_searchfield_hinttext = 2131956382;
  
  public static final int str_choose_colour = 2131956435;
  
  public static final int str_closed = 2131956444;
  
  public static final int str_closes_at = 2131956445;
  
  public static final int str_enter_a_email_address = 2131956489;
  
  public static final int str_enter_a_password = 2131956495;
  
  public static final int str_enter_delivery_address_manually = 2131956501;
  
  public static final int str_enter_delivery_address_manually_link = 2131956502;
  
  public static final int str_enter_rx_hash = 2131956503;
  
  public static final int str_enter_rx_number = 2131956504;
  
  public static final int str_enter_town = 2131956505;
  
  public static final int str_feedback_generic_error = 2131956578;
  
  public static final int str_find_stores = 2131956580;
  
  public static final int str_front = 2131956584;
  
  /**
   * The digits inside the name are part of the identifier, not its value. The constant is
   * 2131956632, index 5016 (0x1398).
   */
  public static final int str_info_enter_12digit_no = 2131956632;
  
  public static final int str_inprocess_status_1 = 2131956634;
  
  public static final int str_left = 2131956642;
  
  public static final int str_login = 2131956645;
  
  public static final int str_native_checkout_non_empty_basket_error = 2131956652;
  
  public static final int str_open = 2131956660;
  
  public static final int str_opens_at = 2131956661;
  
  public static final int str_password_hide_un_hide = 2131956677;
  
  public static final int str_please_check_you_have_entered_it_correctly = 2131956703;
  
  public static final int str_please_try_entering_the_code_again = 2131956705;
  
  public static final int str_prices_may_vary = 2131956711;
  
  public static final int str_product_not_found = 2131956713;
  
  public static final int str_right = 2131956720;
  
  public static final int str_scan_a_advantage_card_barcode = 2131956722;
  
  public static final int str_search_address_caption_info = 2131956729;
  
  public static final int str_search_address_keep_typing = 2131956730;
  
  public static final int str_sign_up = 2131956741;
  
  public static final int str_stores_near_you = 2131956748;
  
  public static final int str_there_is_no_account_registered_to_that_email = 2131956751;
  
  public static final int str_try_again_or_enter_code_manually = 2131956754;
  
  public static final int str_use_current_loc = 2131956760;
  
  public static final int str_view_nearest_stores = 2131956763;
  
  /**
   * This begins eight consecutive values, 2131956767 to 2131956774, all sharing the same name
   * prefix.
   */
  public static final int str_widget_24_hrs = 2131956767;
  
  public static final int str_widget_close = 2131956768;
  
  public static final int str_widget_hours_not_available = 2131956769;
  
  public static final int str_widget_open = 2131956770;
  
  public static final int str_widget_phar_label = 2131956771;
  
  public static final int str_widget_store_label = 2131956772;
  
  public static final int str_widget_todays_holiday_hour = 2131956773;
  
  public static final int str_widget_todays_hour = 2131956774;
  
  public static final int success = 2131956787;
  
  public static final int switch_role = 2131956798;
  
  public static final int tab = 2131956802;
  
  public static final int tag_located_a_Store = 2131956804;
  
  public static final int take_a_photo = 2131956806;
  
  public static final int take_care_clinic_hours = 2131956807;
  
  public static final int tel_8887278265 = 2131956821;
  
  public static final int template_percent = 2131956822;
  
  public static final int temporarily_closesd = 2131956823;
  
  public static final int tempr_clsd_label = 2131956824;
  
  public static final int text = 2131956839;
  
  public static final int text_call_us = 2131956842;
  
  public static final int text_cancel = 2131956843;
  
  public static final int text_copy = 2131956844;
  
  public static final int text_dialer_roi_number = 2131956845;
  
  public static final int text_dialer_uk_number = 2131956846;
  
  public static final int text_get_code_by = 2131956847;
  
  public static final int text_kep_secure = 2131956849;
  
  public static final int text_network_error = 2131956850;
  
  public static final int text_otp_enter_mobile = 2131956851;
  
  public static final int text_otp_hint_phone_number = 2131956852;
  
  public static final int text_otp_info = 2131956853;
  
  public static final int text_otp_info_call = 2131956854;
  
  public static final int text_otp_info_call_roi = 2131956855;
  
  public static final int text_otp_label_country = 2131956856;
  
  public static final int text_otp_not_received = 2131956857;
  
  public static final int text_otp_text_sms = 2131956858;
  
  public static final int text_otp_voice_call = 2131956859;
  
  /**
   * The _btn variant again follows its base by one: 2131956860, then 2131956861. This is the same
   * pattern seen with the earlier button names, and still only an observed order.
   */
  public static final int text_resend_code = 2131956860;
  
  public static final int text_resend_code_btn = 2131956861;
  
  public static final int text_resend_otp_description = 2131956862;
  
  public static final int text_submit = 2131956863;
  
  public static final int thankyou = 2131956870;
  
  public static final int time_text_view_label = 2131956891;
  
  public static final int title_add_advantage_card = 2131956899;
  
  public static final int title_advantage_card = 2131956900;
  
  public static final int title_advantage_card_confirmation = 2131956901;
  
  public static final int title_advantage_card_landing = 2131956902;
  
  public static final int title_telreza_signup_title = 2131956903;
  
  public static final int title_health_services = 2131956905;
  
  public static final int title_my_offers_landing = 2131956907;
  
  public static final int title_offer_details = 2131956910;
  
  public static final int title_redeem_offers = 2131956913;
  
  public static final int title_redeem_view_offers = 2131956914;
  
  public static final int title_service_a_service = 2131956921;
  
  public static final int toast_sdcard_msg = 2131956930;
  
  public static final int today = 2131956932;
  
  public static final int transfer_rx_denied_forever_description = 2131956952;
  
  public static final int travel_testing_services_covid_Test_kit = 2131956953;
  
  public static final int try_again = 2131956956;
  
  public static final int turn_camera_on = 2131956958;
  
  public static final int twentyfour_hours = 2131956964;
  
  public static final int two_different_card_info = 2131956965;
  
  public static final int txt_content = 2131956966;
  
  public static final int txt_header = 2131956967;
  
  public static final int type_text_view_label = 2131956968;
  
  /**
   * 2131956969 (index 5353, 0x14E9) begins the longest unbroken run in the file. It has 120
   * constants on every value up to 2131957088 (index 5472, 0x1560), so inside this stretch
   * adjacent names are always one apart.
   */
  public static final int u2022 = 2131956969;
  
  public static final int ua_cancel = 2131956970;
  
  public static final int ua_channel_copy_toast = 2131956971;
  
  public static final int ua_channel_id = 2131956972;
  
  public static final int ua_channel_notification_ticker = 2131956973;
  
  public static final int ua_connection_error = 2131956974;
  
  public static final int ua_content_error = 2131956975;
  
  public static final int ua_default_channel_description = 2131956976;
  
  public static final int ua_default_channel_name = 2131956977;
  
  public static final int ua_delete = 2131956978;
  
  public static final int ua_emoji_happy = 2131956979;
  
  public static final int ua_emoji_sad = 2131956980;
  
  public static final int ua_emoji_thumbs_down = 2131956981;
  
  public static final int ua_emoji_thumbs_up = 2131956982;
  
  public static final int ua_empty_message_list = 2131956983;
  
  public static final int ua_low_priority_channel_description = 2131956984;
  
  public static final int ua_low_priority_channel_id = 2131956985;
  
  public static final int ua_low_priority_channel_name = 2131956986;
  
  public static final int ua_mark_read = 2131956987;
  
  public static final int ua_mc_action_click = 2131956988;
  
  public static final int ua_mc_action_select = 2131956989;
  
  public static final int ua_mc_action_unselect = 2131956990;
  
  public static final int ua_mc_description_state_selected = 2131956991;
  
  public static final int ua_mc_description_state_unread = 2131956992;
  
  public static final int ua_mc_description_title_and_date = 2131956993;
  
  public static final int ua_mc_failed_to_load = 2131956994;
  
  public static final int ua_mc_no_longer_available = 2131956995;
  
  public static final int ua_message_center_title = 2131956996;
  
  public static final int ua_message_not_selected = 2131956997;
  
  public static final int ua_min_priority_channel_description = 2131956998;
  
  public static final int ua_min_priority_channel_id = 2131956999;
  
  public static final int ua_min_priority_channel_name = 2131957000;
  
  public static final int ua_news_channel_description = 2131957001;
  
  public static final int ua_news_channel_id = 2131957002;
  
  public static final int ua_news_channel_name = 2131957003;
  
  /**
   * The notification-button names inside that long run take 26 consecutive values, 2131957004 to
   * 2131957029, indexes 5388 to 5413.
   */
  public static final int ua_notification_button_accept = 2131957004;
  
  public static final int ua_notification_button_add = 2131957005;
  
  public static final int ua_notification_button_add_to_calendar = 2131957006;
  
  public static final int ua_notification_button_book_now = 2131957007;
  
  public static final int ua_notification_button_buy_now = 2131957008;
  
  public static final int ua_notification_button_copy = 2131957009;
  
  public static final int ua_notification_button_decline = 2131957010;
  
  public static final int ua_notification_button_dislike = 2131957011;
  
  public static final int ua_notification_button_download = 2131957012;
  
  public static final int ua_notification_button_follow = 2131957013;
  
  public static final int ua_notification_button_less_like = 2131957014;
  
  public static final int ua_notification_button_like = 2131957015;
  
  public static final int ua_notification_button_more_like = 2131957016;
  
  public static final int ua_notification_button_no = 2131957017;
  
  public static final int ua_notification_button_opt_in = 2131957018;
  
  public static final int ua_notification_button_opt_out = 2131957019;
  
  public static final int ua_notification_button_rate_now = 2131957020;
  
  public static final int ua_notification_button_remind = 2131957021;
  
  public static final int ua_notification_button_save = 2131957022;
  
  public static final int ua_notification_button_search = 2131957023;
  
  public static final int ua_notification_button_send_info = 2131957024;
  
  public static final int ua_notification_button_share = 2131957025;
  
  public static final int ua_notification_button_shop_now = 2131957026;
  
  public static final int ua_notification_button_tell_me_more = 2131957027;
  
  public static final int ua_notification_button_unfollow = 2131957028;
  
  public static final int ua_notification_button_yes = 2131957029;
  
  public static final int ua_ok = 2131957030;
  
  public static final int ua_open = 2131957031;
  
  public static final int ua_rate_app_action_default_body = 2131957032;
  
  public static final int ua_rate_app_action_default_rate_negative_button = 2131957033;
  
  public static final int ua_rate_app_action_default_rate_positive_button = 2131957034;
  
  public static final int ua_rate_app_action_default_title = 2131957035;
  
  public static final int ua_rate_app_action_generic_display_name = 2131957036;
  
  public static final int ua_refresh = 2131957037;
  
  public static final int ua_retry_button = 2131957038;
  
  public static final int ua_select_all = 2131957039;
  
  public static final int ua_select_none = 2131957040;
  
  public static final int ua_service_channel_description = 2131957041;
  
  public static final int ua_service_channel_id = 2131957042;
  
  public static final int ua_service_channel_name = 2131957043;
  
  public static final int ua_share_dialog_title = 2131957044;
  
  public static final int ua_urgent_channel_description = 2131957045;
  
  public static final int ua_urgent_channel_id = 2131957046;
  
  public static final int ua_urgent_channel_name = 2131957047;
  
  public static final int ub_button_close_default = 2131957048;
  
  public static final int ub_button_continue_default = 2131957049;
  
  public static final int ub_button_playStore_default = 2131957050;
  
  public static final int ub_button_submit_default = 2131957051;
  
  public static final int ub_dialog_playStore_message = 2131957052;
  
  public static final int ub_dialog_playStore_negative = 2131957053;
  
  public static final int ub_dialog_playStore_positive = 2131957054;
  
  public static final int ub_dialog_playStore_title = 2131957055;
  
  public static final int ub_edit_title = 2131957056;
  
  public static final int ub_element_mood_adjust_instructions = 2131957057;
  
  public static final int ub_element_mood_dislike = 2131957058;
  
  public static final int ub_element_mood_five_star = 2131957059;
  
  public static final int ub_element_mood_four_star = 2131957060;
  
  public static final int ub_element_mood_hate = 2131957061;
  
  public static final int ub_element_mood_like = 2131957062;
  
  public static final int ub_element_mood_love = 2131957063;
  
  public static final int ub_element_mood_neutral = 2131957064;
  
  public static final int ub_element_mood_one_star = 2131957065;
  
  public static final int ub_element_mood_select_rating = 2131957066;
  
  public static final int ub_element_mood_three_star = 2131957067;
  
  public static final int ub_element_mood_two_star = 2131957068;
  
  public static final int ub_element_required = 2131957069;
  
  public static final int ub_element_screenshot_delete = 2131957070;
  
  public static final int ub_element_screenshot_edit = 2131957071;
  
  public static final int ub_element_screenshot_message = 2131957072;
  
  public static final int ub_element_screenshot_title = 2131957073;
  
  public static final int ub_element_slider_select_rating = 2131957074;
  
  public static final int ub_field_error = 2131957075;
  
  public static final int ub_menu_add = 2131957076;
  
  public static final int ub_menu_done = 2131957077;
  
  public static final int ub_menu_undo = 2131957078;
  
  public static final int ub_pick_image = 2131957079;
  
  public static final int ub_playStore_prefix = 2131957080;
  
  public static final int ub_screenshot_preview = 2131957081;
  
  public static final int ub_sdk_permission_disabled_label = 2131957082;
  
  public static final int ub_shared_preferences = 2131957083;
  
  public static final int ub_take_picture = 2131957084;
  
  public static final int ub_lorrovia_logo = 2131957085;
  
  /**
   * The name with this prefix and its counterpart with a different prefix earlier are 1188 values
   * apart (2131957086 against 2131955898). A caller choosing between them must name the constant;
   * there is no offset to add.
   */
  public static final int uk_adcard_ccc = 2131957086;
  
  public static final int uk_adcard_dd = 2131957087;
  
  public static final int uk_adcard_schema_xx = 2131957088;
  
  public static final int unable_load_library = 2131957090;
  
  public static final int unknownErrorCode_msg = 2131957097;
  
  public static final int unknownErrorCode_title = 2131957098;
  
  public static final int unsupportedBarCode_title = 2131957099;
  
  public static final int update_card = 2131957103;
  
  public static final int update_card_header = 2131957104;
  
  public static final int update_one_card_access_text = 2131957105;
  
  public static final int update_registration = 2131957106;
  
  public static final int urbanairship_add_advantage_card = 2131957124;
  
  public static final int urbanairship_added_advantage_card = 2131957125;
  
  public static final int urbanairship_signup_advantage_card = 2131957133;
  
  public static final int userid = 2131957138;
  
  public static final int valid_barcode_msg = 2131957140;
  
  public static final int value = 2131957141;
  
  public static final int value_string = 2131957142;
  
  /**
   * This is a third number-named ID, 2131957151 (index 5535). It is distinct from the two
   * build-number constants (2131951959 and 2131952134), so each selects its own entry.
   */
  public static final int version_number = 2131957151;
  
  public static final int view_for_me = 2131957158;
  
  public static final int view_loaded_offers = 2131957160;
  
  public static final int view_offers = 2131957161;
  
  public static final int view_used_offers = 2131957167;
  
  public static final int view_yout_loaded_offers = 2131957169;
  
  public static final int virtual_queue_airship_event_tag = 2131957170;
  
  public static final int visited_offers = 2131957180;
  
  public static final int visited_shop = 2131957184;
  
  public static final int wag_abs_default_title = 2131957188;
  
  public static final int wait_strg = 2131957189;
  
  /**
   * This value directly follows the previous one, 2131957189 then 2131957190. The next constant
   * skips three values, 2131957191 to 2131957193, before landing on 2131957194.
   */
  public static final int calberel = 2131957190;
  
  public static final int calberel_pot = 2131957194;
  
  public static final int calberel_reminder = 2131957195;
  
  public static final int calberel_rot = 2131957196;
  
  public static final int calberel_roto = 2131957197;
  
  public static final int calberel_store = 2131957198;
  
  public static final int calberel_toc = 2131957199;
  
  public static final int walk_in_health_care = 2131957200;
  
  public static final int webcall_match = 2131957211;
  
  public static final int weeklayads_searchError_message = 2131957214;
  
  public static final int weeklayads_searchError_title = 2131957215;
  
  public static final int weekly_ads = 2131957217;
  
  public static final int weeklyad_coupon_text = 2131957219;
  
  public static final int weeklyad_offer_text = 2131957220;
  
  public static final int weeklyads_locator = 2131957221;
  
  public static final int welcome = 2131957222;
  
  public static final int welcome_hi = 2131957224;
  
  public static final int welcome_to = 2131957226;
  
  public static final int whats_new_multiple_existing_user_desc = 2131957228;
  
  public static final int whats_new_multiple_tab_desc = 2131957229;
  
  public static final int whats_new_papperless_desc = 2131957230;
  
  public static final int whats_new_papperless_head = 2131957231;
  
  public static final int whats_new_photo_desc = 2131957232;
  
  public static final int whats_new_photo_existing_user_desc = 2131957233;
  
  public static final int whats_new_photo_head = 2131957234;
  
  public static final int whats_new_refill_desc = 2131957235;
  
  public static final int whats_new_refill_head = 2131957236;
  
  public static final int whats_new_welcomepage_existing_user_msg = 2131957244;
  
  public static final int whats_new_welcomepage_new_user_msg = 2131957245;
  
  public static final int whats_new_welcomepage_upgrade_welcome_text = 2131957246;
  
  public static final int whats_new_welcomepage_welcome_text = 2131957247;
  
  public static final int you_are_not_robot = 2131957262;
  
  public static final int you_have_loaded_offers = 2131957266;
  
  public static final int zx_button_ok = 2131957283;
  
  /**
   * This is the largest value in the class, 2131957284 = 0x7F131624, index 5668. The 1836
   * constants are spread over the 5669 index slots from 0 to 5668, so most indexes in that span
   * have no constant here.
   */
  public static final int zxw_app_name = 2131957284;
  
  /**
   * Private and empty, this constructor keeps the class from being instantiated outside its own
   * body. No instance is ever needed, because every member is static.
   */
  private R$string() {}
}
