/*
 * Maps string-resource names to int IDs, so code passes a named constant such as `OK` wherever a
 * resource lookup expects an int. Every field is a public static final int with a literal hex
 * initializer. The values rise strictly from top to bottom, so no two fields share an ID. The
 * class is final, declares no constructor and has only static members, so Java supplies a public
 * no-argument constructor whose instances carry no state. Nothing is computed at run time, so no
 * call order applies.
 */
package com.calberel.mobile.android.storelocator;

/**
 * Resource IDs of the application's string resources.
 */
public final class R$string {
    // Auto-generated numeric resource IDs (R.string.* int references) for many UI strings.

    public static final int Call_Now = 0x7f130000;

    /**
     * Each ID packs three fields: the high byte is the package (0x7f), the next byte is the
     * resource type (0x13 here), and the low 16 bits are the entry index. For example, 0x7f130001
     * is package 0x7f, type 0x13, entry 1. Fields with a constant initializer are compile-time
     * constants, so Java copies the value into every class that reads them. A class compiled
     * against an older value keeps that value until it is recompiled.
     */
    public static final int Cancel = 0x7f130001;

    /**
     * IDs are not consecutive: Cancel is entry 1 and CropCancel is entry 4. Never compute an ID by
     * adding an offset to a neighbouring field; always refer to the field by name.
     */
    public static final int CropCancel = 0x7f130004;

    /**
     * Entry 8. As a Java int this is 2131951624: 0x7f × 16777216 = 2130706432, plus 0x13 × 65536 =
     * 1245184, plus 8. The package byte 0x7f leaves bit 31 clear, so every ID here is a positive
     * int, and signed comparisons order IDs just as the hex values do.
     */
    public static final int HEPATITIS_SUPPORT = 0x7f130008;

    /**
     * The packed fields come back out with shifts: (`HIV_SUPPORT` >>> 24) & 0xff gives 0x7f,
     * (`HIV_SUPPORT` >>> 16) & 0xff gives 0x13, and `HIV_SUPPORT` & 0xffff gives 9.
     */
    public static final int HIV_SUPPORT = 0x7f130009;

    public static final int HOME_EQUIPMENT = 0x7f13000a;

    /**
     * Since this initializer is a constant expression, the field can serve as a case label in a
     * switch over resource IDs. A field without a constant initializer cannot.
     */
    public static final int Info = 0x7f13000b;

    /**
     * `Info` falls between `HOME_EQUIPMENT` and this field because 'I' sorts between 'H' and 'M',
     * giving entries 0x0a, 0x0b and 0x0c.
     */
    public static final int MEDICATION_SUPPORT = 0x7f13000c;

    /**
     * `MEDICATION_SUPPORT` (0x0c) comes first because its second character 'E' (0x45) sorts below
     * 'U' (0x55).
     */
    public static final int MULTIPLE_SCLEROSIS_SUPPORT = 0x7f13000d;

    public static final int No = 0x7f13000e;

    /**
     * `No` (0x0e) precedes `Not_enough_memory_Mesg` (0x0f) because a name that is a prefix of
     * another sorts before it.
     */
    public static final int Not_enough_memory_Mesg = 0x7f13000f;

    /**
     * `OK` is entry 0x10 (16) and precedes the `OmnitureMyOffers` names because 'K' (0x4B) sorts
     * below 'm' (0x6D). The next field here holds entry 0x24 (36).
     */
    public static final int OK = 0x7f130010;

    public static final int OmnitureMyOffersQRScannerBack = 0x7f130024;

    public static final int OmnitureMyOffersShopJustForMe = 0x7f130025;

    public static final int OmnitureMyOffersShopJustForMeDetail = 0x7f130026;

    public static final int OmnitureMyOffersShopTopPicks = 0x7f130027;

    public static final int OmnitureMyOffersShopTopPicksDetail = 0x7f130028;

    /**
     * The `Shop` fields (0x25 to 0x28) all precede the `Store` fields (0x29 to 0x2c) because 'h'
     * sorts below 't'. Within each, a base name precedes its `Detail` variant, which extends it.
     */
    public static final int OmnitureMyOffersStoreJustForMe = 0x7f130029;

    public static final int OmnitureMyOffersStoreJustForMeDetail = 0x7f13002a;

    public static final int OmnitureMyOffersStoreTopPicks = 0x7f13002b;

    public static final int OmnitureMyOffersStoreTopPicksDetail = 0x7f13002c;

    public static final int PrescriptionImage = 0x7f13002d;

    /**
     * This entry (0x2e) precedes `Refill_Another` (0x2f) because the second character 'H' (0x48)
     * sorts below 'e' (0x65). Uppercase before lowercase holds at every character position, not
     * only the first.
     */
    public static final int RHEUMATOID_ARTHRITIS_SUPPORT = 0x7f13002e;

    public static final int Refill_Another = 0x7f13002f;

    public static final int Save = 0x7f130030;

    public static final int Set = 0x7f130031;

    /**
     * `Save`, `Set` and `Share` hold consecutive entries 0x30, 0x31 and 0x32, ordered by their
     * second letters a, e and h.
     */
    public static final int Share = 0x7f130032;

    public static final int TRANSPLANT_SUPPORT = 0x7f130034;

    public static final int Yes = 0x7f130035;

    public static final int ZOSTAVAX = 0x7f130036;

    /**
     * Entries are ordered by name in ASCII order, and their IDs ascend in the same order.
     * Uppercase names come first, then names beginning with '_', then lowercase names. That is why
     * Yes (0x7f130035) precedes _18_24 (0x7f130037), which precedes the abc_ entries.
     */
    public static final int _18_24 = 0x7f130037;

    /**
     * The digits 25 and 34 exist only in the name. This int's entry number is 0x38 (56), so code
     * that needs those bounds cannot derive them from the ID.
     */
    public static final int _25_34 = 0x7f130038;

    public static final int _35_44 = 0x7f130039;

    public static final int _45_54 = 0x7f13003a;

    public static final int _55_65 = 0x7f13003b;

    /**
     * Every name prefix shares the same type byte, 0x13. A prefix such as abc_ or com_facebook_
     * has no effect on which range an ID falls in; only the name's sort position does.
     */
    public static final int abc_action_bar_home_description = 0x7f13003c;

    /**
     * The abc_ fields run without a gap from 0x7f13003c to 0x7f130056, 27 entries in all. Sort
     * position alone fixes each value: `action_bar_home` (0x3c) precedes `action_bar_up` (0x3d)
     * because 'h' sorts below 'u'.
     */
    public static final int abc_action_bar_up_description = 0x7f13003d;

    public static final int abc_action_menu_overflow_description = 0x7f13003e;

    public static final int abc_action_mode_done = 0x7f13003f;

    public static final int abc_activity_chooser_view_see_all = 0x7f130040;

    /**
     * `abc_activity_chooser_view_see_all` (0x40) precedes this entry (0x41) because, right after
     * abc_activity, '_' (0x5F) sorts below 'c' (0x63). An underscore sorts after every digit and
     * uppercase letter and before every lowercase letter.
     */
    public static final int abc_activitychooserview_choose_application = 0x7f130041;

    public static final int abc_capital_off = 0x7f130042;

    /**
     * `abc_capital_off` (0x42) precedes `abc_capital_on` (0x43) because 'f' sorts below 'n'.
     */
    public static final int abc_capital_on = 0x7f130043;

    public static final int abc_menu_alt_shortcut_label = 0x7f130044;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f130045;

    public static final int abc_menu_delete_shortcut_label = 0x7f130046;

    public static final int abc_menu_enter_shortcut_label = 0x7f130047;

    public static final int abc_menu_function_shortcut_label = 0x7f130048;

    public static final int abc_menu_meta_shortcut_label = 0x7f130049;

    public static final int abc_menu_shift_shortcut_label = 0x7f13004a;

    public static final int abc_menu_space_shortcut_label = 0x7f13004b;

    /**
     * The nine `abc_menu_..._shortcut_label` fields take 0x44 to 0x4c in the alphabetical order of
     * their middle word, alt through sym.
     */
    public static final int abc_menu_sym_shortcut_label = 0x7f13004c;

    public static final int abc_prepend_shortcut_label = 0x7f13004d;

    public static final int abc_search_hint = 0x7f13004e;

    /**
     * `abc_search_hint` (0x4e) precedes the abc_searchview_ fields (0x4f to 0x53) because '_'
     * sorts below 'v'.
     */
    public static final int abc_searchview_description_clear = 0x7f13004f;

    public static final int abc_searchview_description_query = 0x7f130050;

    public static final int abc_searchview_description_search = 0x7f130051;

    public static final int abc_searchview_description_submit = 0x7f130052;

    public static final int abc_searchview_description_voice = 0x7f130053;

    public static final int abc_shareactionprovider_share_with = 0x7f130054;

    /**
     * This entry (0x55) directly follows `abc_shareactionprovider_share_with` (0x54) because the
     * shorter name is a prefix of the longer one.
     */
    public static final int abc_shareactionprovider_share_with_application = 0x7f130055;

    public static final int abc_toolbar_collapse_description = 0x7f130056;

    /**
     * This is entry 0x5a, after the last abc_ entry at 0x56. Every abc_ name sorts first because
     * 'c' (0x63) is below 's' (0x73).
     */
    public static final int abs_cancel = 0x7f13005a;

    public static final int abs_done = 0x7f13005b;

    public static final int abs_hint_add_reminder = 0x7f13005c;

    public static final int abs_save = 0x7f13005d;

    public static final int abs_skip = 0x7f13005e;

    public static final int abs_submit = 0x7f13005f;

    public static final int abs_submit_btn = 0x7f130060;

    /**
     * `accept` (0x61) precedes `access_essential_service_now` (0x62). The names first differ at
     * the fifth character, where 'p' sorts below 's'.
     */
    public static final int accept = 0x7f130061;

    public static final int access_essential_service_now = 0x7f130062;

    public static final int access_photo_gallery = 0x7f130063;

    /**
     * Entry 0x7a sorts after `access_photo_gallery` (0x63) because the character after "access" is
     * '_' there and 'i' here.
     */
    public static final int accessibilty_inbox_unread_msg = 0x7f13007a;

    public static final int action = 0x7f13007d;

    public static final int active_ingredients = 0x7f13007e;

    public static final int ad_card_b = 0x7f13007f;

    public static final int ad_card_number = 0x7f130080;

    public static final int ad_card_pp = 0x7f130082;

    /**
     * `ad_card_pp` (0x82) precedes `add` (0x83) because '_' sorts below 'd' at the third
     * character.
     */
    public static final int add = 0x7f130083;

    public static final int add_advantage_card_form_class = 0x7f130087;

    public static final int add_advantage_card_help_desc = 0x7f130088;

    public static final int add_advantage_card_text = 0x7f130089;

    public static final int add_card = 0x7f13008a;

    /**
     * The numeric suffix belongs to the name and has no relation to the ID's value. Code and
     * message entries pair up by suffix for 1020, 1021, 1082, 1083, 1085 and 1086. 1061 has only a
     * code entry.
     */
    public static final int add_card_error_code_1020 = 0x7f13008b;

    /**
     * Code suffixes rise with the IDs, from 1020 at 0x8b to 1086 at 0x91. Every code entry
     * precedes every message entry because 'c' sorts below 'm'.
     */
    public static final int add_card_error_code_1021 = 0x7f13008c;

    /**
     * A lookup keyed on a numeric error code has to map each suffix to its field explicitly. Code
     * 1061 maps to 0x7f13008d, and the int 1061 itself is not an ID in this class.
     */
    public static final int add_card_error_code_1061 = 0x7f13008d;

    public static final int add_card_error_code_1082 = 0x7f13008e;

    public static final int add_card_error_code_1083 = 0x7f13008f;

    public static final int add_card_error_code_1085 = 0x7f130090;

    public static final int add_card_error_code_1086 = 0x7f130091;

    /**
     * Message IDs sit seven entries after their code IDs for 1020 and 1021 (0x8b to 0x92, 0x8c to
     * 0x93), but six for 1082 through 1086 (0x8e to 0x94), because 1061 sits among the codes. Pair
     * these fields by name, never by a fixed distance.
     */
    public static final int add_card_error_message_1020 = 0x7f130092;

    public static final int add_card_error_message_1021 = 0x7f130093;

    public static final int add_card_error_message_1082 = 0x7f130094;

    public static final int add_card_error_message_1083 = 0x7f130095;

    public static final int add_card_error_message_1085 = 0x7f130096;

    public static final int add_card_error_message_1086 = 0x7f130097;

    public static final int add_card_header = 0x7f130098;

    public static final int add_card_info = 0x7f130099;

    public static final int add_card_online_header = 0x7f13009a;

    public static final int add_card_online_info = 0x7f13009b;

    public static final int add_card_parameter_validation_error_message = 0x7f13009c;

    public static final int add_card_temporary_card_error_message = 0x7f13009f;

    public static final int add_item = 0x7f1300a0;

    public static final int add_item_to_list = 0x7f1300a1;

    public static final int add_my_card_button_text = 0x7f1300a3;

    public static final int add_my_card_text = 0x7f1300a5;

    public static final int add_photos = 0x7f1300a7;

    public static final int add_to_basket_pdp = 0x7f1300aa;

    public static final int add_to_list = 0x7f1300ab;

    public static final int add_to_shopping_list = 0x7f1300ac;

    public static final int add_your_advantage_card = 0x7f1300ad;

    public static final int add_your_card_below = 0x7f1300ae;

    public static final int adding_card = 0x7f1300af;

    public static final int address_msg = 0x7f1300b5;

    public static final int addvantage_card_number = 0x7f1300b7;

    public static final int addvantage_card_number_hint = 0x7f1300b8;

    public static final int adobeTagsForCheckoutAsGuest = 0x7f1300b9;

    public static final int adobeTagsForContinueAsGuest = 0x7f1300ba;

    public static final int adobeTagsForContinueShopping = 0x7f1300bb;

    public static final int adobeTagsForDismissLoginToaster = 0x7f1300bc;

    public static final int adobeTagsForLogin = 0x7f1300bd;

    public static final int adobeTagsForLoginSuccess = 0x7f1300be;

    public static final int adobeTagsForRegisterFromAdCardOnBoarding = 0x7f1300bf;

    public static final int adobeTagsForRegisterFromHome = 0x7f1300c0;

    public static final int adobeTagsForRegisterFromISM = 0x7f1300c1;

    public static final int adobeTagsForRegisterFromLoginToaster = 0x7f1300c2;

    public static final int adobeTagsForRegisterFromUnRegisterCard = 0x7f1300c3;

    public static final int adobeTagsForBelritra_appHOME = 0x7f1300c4;

    public static final int adobeTagsForBelritra_appNATIVELISTER = 0x7f1300c5;

    public static final int adobeTagsForBelritra_appSHOPNAV = 0x7f1300c6;

    public static final int adobeTagsForBelritra_appSHOPTIER = 0x7f1300c7;

    /**
     * All the adobeTagsFor fields (0xb9 to 0xc7) precede this one (0xc8), since 'T' (0x54) sorts
     * below '_' (0x5F).
     */
    public static final int adobe_context_info_add_to_basket = 0x7f1300c8;

    public static final int adobe_context_info_view_colour = 0x7f1300c9;

    /**
     * `view_colour` (0xc9) and `view_colours` (0xca) are separate entries, as are `view_size`
     * (0xcc) and `view_sizes` (0xcd). Each plural follows its singular because its name extends
     * it.
     */
    public static final int adobe_context_info_view_colours = 0x7f1300ca;

    public static final int adobe_context_info_view_product = 0x7f1300cb;

    public static final int adobe_context_info_view_size = 0x7f1300cc;

    public static final int adobe_context_info_view_sizes = 0x7f1300cd;

    public static final int advantage_card = 0x7f1300d5;

    public static final int advantage_card_confirmation_text = 0x7f1300d8;

    public static final int advantage_card_label = 0x7f1300db;

    public static final int advantage_card_onboarding_desc_text = 0x7f1300df;

    public static final int advantage_card_onboarding_title = 0x7f1300e0;

    public static final int advantage_card_signup_connection_error = 0x7f1300e9;

    public static final int advantage_card_signup_service_unavailable = 0x7f1300ea;

    public static final int advantage_landing_signup_btntxt = 0x7f1300f0;

    public static final int advantage_landing_signup_later = 0x7f1300f1;

    public static final int advantage_landing_txt1 = 0x7f1300f2;

    public static final int advantage_landing_txt2 = 0x7f1300f3;

    /**
     * Entry 0xf9 follows `advantage_landing_txt2` (0xf3) because, after "advantage", '_' sorts
     * below 'c'.
     */
    public static final int advantagecardflag = 0x7f1300f9;

    public static final int age = 0x7f1300fc;

    /**
     * `age` (0xfc) and `age1` (0xfd) are separate entries. The trailing digit makes `age1` sort
     * directly after `age`.
     */
    public static final int age1 = 0x7f1300fd;

    public static final int airshipEventTagForLogIn = 0x7f1300fe;

    public static final int airshipLoginEventTagForLogOut = 0x7f1300ff;

    public static final int ajax_callback_failed = 0x7f130100;

    public static final int alert = 0x7f130102;

    /**
     * Within the alert_ group, names with an uppercase next letter take 0x103 to 0x11b, ahead of
     * the lowercase `alert_button_` fields from 0x11d, because uppercase letters sort below
     * lowercase ones. `alert` itself (0x102) comes first as their prefix.
     */
    public static final int alert_EmptyPrescriptionnumber = 0x7f130103;

    public static final int alert_EmptyPrescriptionnumber_title = 0x7f130104;

    public static final int alert_GPSConnection = 0x7f130105;

    public static final int alert_GPSConnection_title = 0x7f130106;

    public static final int alert_ImageCannotBeLoaded = 0x7f130107;

    public static final int alert_IncompleteRxNumber = 0x7f130108;

    public static final int alert_IncompleteRxNumber_title = 0x7f130109;

    public static final int alert_IneligiblePrescriptionNumber1 = 0x7f13010a;

    public static final int alert_IneligiblePrescriptionNumber1_title = 0x7f13010b;

    public static final int alert_IneligiblePrescriptionNumber2 = 0x7f13010c;

    public static final int alert_IneligiblePrescriptionNumber2_title = 0x7f13010d;

    public static final int alert_IntercomPlusFailure = 0x7f13010e;

    public static final int alert_IntercomPlusFailureNew = 0x7f13010f;

    public static final int alert_IntercomPlusFailureNew_title = 0x7f130110;

    /**
     * This title (0x111) is not next to `alert_IntercomPlusFailure` (0x10e). The New entries at
     * 0x10f and 0x110 come between them because 'N' (0x4E) sorts below '_' (0x5F). A message and
     * its title cannot be paired by adjacent IDs.
     */
    public static final int alert_IntercomPlusFailure_title = 0x7f130111;

    public static final int alert_InvalidPrescriptionNumber = 0x7f130112;

    public static final int alert_InvalidPrescriptionNumber_title = 0x7f130113;

    public static final int alert_InvalidRefillStore = 0x7f130114;

    public static final int alert_InvalidRefillStore_title = 0x7f130115;

    /**
     * Unlike most of its neighbours, this entry (0x116) has no `_title` field. The next entry,
     * 0x117, is `alert_OrderByPhone`.
     */
    public static final int alert_NoDrugInformationFound = 0x7f130116;

    public static final int alert_OrderByPhone = 0x7f130117;

    public static final int alert_OrderByPhone_title = 0x7f130118;

    public static final int alert_RxCanNotbeRefilled = 0x7f130119;

    public static final int alert_RxCanNotbeRefilled_title = 0x7f13011a;

    public static final int alert_StoreCodeNotValid = 0x7f13011b;

    public static final int alert_button_cancel = 0x7f13011d;

    public static final int alert_button_close = 0x7f13011e;

    public static final int alert_button_no = 0x7f13011f;

    /**
     * The `alert_button_` fields take eight consecutive entries, 0x11d through 0x124, in the order
     * cancel, close, no, ok, try_again, upgrade_now, view_info, yes. `alert_button_ok` (0x120) and
     * `alert_ok` (0x130) are distinct entries.
     */
    public static final int alert_button_ok = 0x7f130120;

    public static final int alert_button_try_again = 0x7f130121;

    public static final int alert_button_upgrade_now = 0x7f130122;

    public static final int alert_button_view_info = 0x7f130123;

    public static final int alert_button_yes = 0x7f130124;

    public static final int alert_connect_strg = 0x7f130125;

    public static final int alert_loading_msg = 0x7f130126;

    public static final int alert_loyalty_kill_switch_msg = 0x7f130127;

    public static final int alert_loyalty_kill_switch_title = 0x7f130128;

    public static final int alert_loyalty_reward_card_unavailable_title = 0x7f130129;

    public static final int alert_loyalty_scan_error_msg = 0x7f13012a;

    public static final int alert_loyalty_scan_error_title = 0x7f13012b;

    /**
     * This name extends `alert_loyalty_scan_error_title` (0x12b), so it takes the very next entry,
     * 0x12c.
     */
    public static final int alert_loyalty_scan_error_title_head = 0x7f13012c;

    public static final int alert_loyalty_scan_invalid_card_error_msg = 0x7f13012d;

    public static final int alert_msg = 0x7f13012e;

    public static final int alert_mustlogin_msg = 0x7f13012f;

    public static final int alert_ok = 0x7f130130;

    public static final int alert_user_already_logged_in_msg = 0x7f130131;

    public static final int algolia_search_result_error = 0x7f130132;

    public static final int all_coupons_clipped_txt = 0x7f130133;

    public static final int all_item_added_to_basket = 0x7f130135;

    public static final int all_to_basket_empty_message = 0x7f130136;

    public static final int all_to_basket_generic_error = 0x7f130137;

    public static final int already_have_ad_card_content_1 = 0x7f130139;

    public static final int already_have_ad_card_content_2 = 0x7f13013a;

    public static final int androidx_startup = 0x7f130143;

    public static final int apigee_error_code_400 = 0x7f130145;

    /**
     * The suffixes 400, 401 and 405 map to 0x145, 0x146 and 0x147. The jump from 401 to 405 in the
     * names has no counterpart in the IDs.
     */
    public static final int apigee_error_code_401 = 0x7f130146;

    public static final int apigee_error_code_405 = 0x7f130147;

    public static final int app_card = 0x7f130149;

    public static final int app_name = 0x7f13014b;

    /**
     * `app_card` (0x149) and `app_name` (0x14b) precede this entry (0x154) and
     * `apphome_service_failure` (0x156) because '_' sorts below 'b' and 'h' at the fourth
     * character.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f130154;

    public static final int apphome_service_failure = 0x7f130156;

    public static final int application_build_number = 0x7f130157;

    public static final int apply = 0x7f130158;

    public static final int appointment_activity_tag = 0x7f130159;

    public static final int arrow_down_image = 0x7f130161;

    public static final int article = 0x7f130166;

    public static final int article_feedback = 0x7f130167;

    public static final int as_your_preferred_store = 0x7f130169;

    public static final int assurance_title = 0x7f13016b;

    public static final int at_home_covid19_test_kit = 0x7f13016d;

    public static final int auto_reorder_title = 0x7f130173;

    public static final int back = 0x7f130178;

    public static final int back_button = 0x7f130179;

    public static final int back_soon = 0x7f13017a;

    public static final int barcode_hint_access_desc = 0x7f13017e;

    public static final int barcode_search_remove_selection = 0x7f13017f;

    public static final int barcode_type_not_used = 0x7f130180;

    public static final int barcode_type_source = 0x7f130181;

    /**
     * The barcode_ fields (0x17e to 0x181) precede the barcodeblank_ and barcodenumber_ fields
     * (0x182 to 0x185) because '_' sorts below lowercase letters.
     */
    public static final int barcodeblank_message = 0x7f130182;

    public static final int barcodeblank_title = 0x7f130183;

    public static final int barcodenumber_notfound_message = 0x7f130184;

    public static final int barcodenumber_notfound_title = 0x7f130185;

    public static final int basket = 0x7f130186;

    public static final int basket_generic_error_message = 0x7f130193;

    public static final int basket_native_fav_generic_error_message = 0x7f130197;

    /**
     * Entry 0x1bc sorts after every basket_ name, including
     * `basket_native_fav_generic_error_message` (0x197), because '_' is below 'c'.
     */
    public static final int basketcontents = 0x7f1301bc;

    public static final int basketvalue = 0x7f1301bd;

    public static final int bg_notification_channel_id = 0x7f1301c0;

    public static final int bg_notification_channel_title = 0x7f1301c1;

    public static final int bg_notification_feature_id = 0x7f1301c2;

    public static final int billing_address = 0x7f1301c3;

    public static final int bonus_points_collected = 0x7f1301c7;

    public static final int boolean_input = 0x7f1301cb;

    public static final int boots = 0x7f1301cc;

    /**
     * The camelCase bootsOmniture fields (0x1d3 to 0x1e8) precede `boots_colleague` (0x1eb)
     * because 'O' (0x4F) sorts below '_' (0x5F). `boots` (0x1cc) precedes both as their shared
     * prefix.
     */
    public static final int bootsOmnitureItemAddedShop = 0x7f1301d3;

    public static final int bootsOmnitureSearchBar = 0x7f1301d8;

    public static final int bootsOmnitureSearchShop = 0x7f1301d9;

    public static final int bootsOmnitureShopAssistedSearch = 0x7f1301db;

    public static final int bootsOmnitureShopBack = 0x7f1301dc;

    public static final int bootsOmnitureShopBasket = 0x7f1301dd;

    public static final int bootsOmnitureShopHome = 0x7f1301de;

    public static final int bootsOmnitureShopSearchCancel = 0x7f1301e0;

    public static final int bootsOmnitureShopSearchDelete = 0x7f1301e1;

    public static final int bootsOmnitureShopSearchTerm = 0x7f1301e2;

    public static final int bootsOmnitureShopTier1Category = 0x7f1301e3;

    /**
     * bootsOmnitureShopTier1Category (0x7f1301e3) and bootsOmnitureShopTire1Category (0x7f1301e4)
     * are two separate entries with separate IDs. A lookup gets the entry whose spelling it uses
     * exactly.
     */
    public static final int bootsOmnitureShopTire1Category = 0x7f1301e4;

    public static final int bootsOmnitureShopTire2Category = 0x7f1301e5;

    public static final int bootsOmnitureShopTire3Category = 0x7f1301e6;

    public static final int bootsOmnitureShopTire4Category = 0x7f1301e7;

    /**
     * Tire2 to Tire4 take 0x1e5 to 0x1e7 in digit order. `bootsOmnitureTire1Shop` (0x1e8) follows
     * all the ShopTire fields because 'S' sorts below 'T'.
     */
    public static final int bootsOmnitureTire1Shop = 0x7f1301e8;

    public static final int boots_colleague = 0x7f1301eb;

    /**
     * boots_colleague (0x7f1301eb) and boots_collegue (0x7f1301ec) are distinct entries. Changing
     * the spelling at a call site switches it to the other resource rather than failing.
     */
    public static final int boots_collegue = 0x7f1301ec;

    public static final int boots_date_picker_title = 0x7f1301ed;

    public static final int boots_roi_url = 0x7f1301ef;

    public static final int boots_uk_url = 0x7f1301f2;

    /**
     * `bottom_sheet_behavior` (0x1f5) and the bottomsheet_ fields (from 0x1f6) differ by an
     * underscore. They are separate entries, and the underscore form sorts first.
     */
    public static final int bottom_sheet_behavior = 0x7f1301f5;

    public static final int bottomsheet_action_collapse = 0x7f1301f6;

    public static final int bottomsheet_action_expand = 0x7f1301f7;

    public static final int bottomsheet_action_expand_halfway = 0x7f1301f8;

    public static final int bottomsheet_drag_handle_clicked = 0x7f1301f9;

    public static final int bottomsheet_drag_handle_content_description = 0x7f1301fa;

    public static final int br_scanner_camera_permission_dialog_message = 0x7f1301fb;

    public static final int btn_checkout_guest = 0x7f1301fd;

    /**
     * This name extends `btn_checkout_guest` (0x1fd) and so takes 0x1fe. The same rule gives
     * `button_otp_resend_the_code_btn` the entry 0x20f.
     */
    public static final int btn_checkout_guest_btn = 0x7f1301fe;

    public static final int btn_checkout_signin = 0x7f1301ff;

    public static final int btn_checkout_signin_btn = 0x7f130200;

    public static final int btn_keep_shopping = 0x7f130202;

    public static final int btn_return_to_basket = 0x7f130203;

    public static final int btn_send = 0x7f130204;

    public static final int btn_view_basket = 0x7f130205;

    public static final int build_number = 0x7f130206;

    public static final int bulk_mode_msg = 0x7f130207;

    /**
     * `button_cancel` (0x209), `alert_button_cancel` (0x11d), `abs_cancel` (0x5a), `cancel` and
     * `Cancel` are all separate resources, so each call site must name the field it means.
     */
    public static final int button_cancel = 0x7f130209;

    public static final int button_done = 0x7f13020a;

    public static final int button_next = 0x7f13020b;

    public static final int button_ok = 0x7f13020c;

    public static final int button_otp_get_the_code = 0x7f13020d;

    public static final int button_otp_resend_the_code = 0x7f13020e;

    public static final int button_otp_resend_the_code_btn = 0x7f13020f;

    public static final int button_retake = 0x7f130215;

    public static final int button_scan_again = 0x7f130216;

    public static final int button_try_again = 0x7f130217;

    public static final int button_use = 0x7f130218;

    public static final int cafe_w = 0x7f13021a;

    /**
     * `calender_denied` (0x21c) precedes `call` (0x21d) because 'e' sorts below 'l' at the fourth
     * character.
     */
    public static final int calender_denied = 0x7f13021c;

    public static final int call = 0x7f13021d;

    public static final int call_notification_answer_action = 0x7f13021e;

    public static final int call_notification_answer_video_action = 0x7f13021f;

    public static final int call_notification_decline_action = 0x7f130220;

    public static final int call_notification_hang_up_action = 0x7f130221;

    public static final int call_notification_incoming_text = 0x7f130222;

    /**
     * The seven `call_notification_` fields fill 0x21e to 0x224 without a gap.
     */
    public static final int call_notification_ongoing_text = 0x7f130223;

    public static final int call_notification_screening_text = 0x7f130224;

    public static final int call_otp_alert_roi = 0x7f130225;

    public static final int call_otp_alert_uk = 0x7f130226;

    public static final int call_otp_roi_2 = 0x7f130227;

    public static final int call_to_customer_care_for_account_issue = 0x7f130228;

    public static final int camera_denied = 0x7f13022a;

    public static final int camera_denied_forever_description = 0x7f13022b;

    public static final int camera_permission_denied_description_pill_reminder = 0x7f13022c;

    public static final int camera_permission_denied_forever_description_pill_reminder = 0x7f13022d;

    public static final int camera_permission_denied_forever_message = 0x7f13022e;

    public static final int camera_permission_description = 0x7f13022f;

    public static final int camera_permission_description_tab = 0x7f130230;

    public static final int camera_permission_title = 0x7f130231;

    /**
     * The `can_add_to_baskt_` pair (0x233, 0x234) sits just before `cancel` (0x235) because "can_"
     * sorts below "canc".
     */
    public static final int can_add_to_baskt_no = 0x7f130233;

    public static final int can_add_to_baskt_yes = 0x7f130234;

    /**
     * Names are case-sensitive, so cancel (0x7f130235) and Cancel (0x7f130001) are different
     * resources with different IDs.
     */
    public static final int cancel = 0x7f130235;

    public static final int card_content_descriptor = 0x7f130239;

    public static final int card_hasnt_been_registered = 0x7f13023f;

    public static final int carrier = 0x7f130243;

    /**
     * `carrier` (0x243) precedes `cart_added` (0x244) because 'r' sorts below 't'.
     */
    public static final int cart_added = 0x7f130244;

    public static final int cart_text = 0x7f130245;

    public static final int categories = 0x7f130247;

    public static final int change_something = 0x7f13024b;

    public static final int character_counter_content_description = 0x7f13024d;

    public static final int character_counter_overflowed_content_description = 0x7f13024e;

    public static final int character_counter_pattern = 0x7f13024f;

    public static final int character_for = 0x7f130250;

    public static final int checkout_empty_email_error = 0x7f130263;

    public static final int checkout_info_message = 0x7f130290;

    public static final int checkout_invalid_email_error = 0x7f130291;

    public static final int checkout_login_email_error_message = 0x7f1302c2;

    public static final int checkout_login_password_error_message = 0x7f1302c3;

    public static final int checkout_password_reset_heading = 0x7f1302c7;

    public static final int checkout_sign_in_heading = 0x7f1302cb;

    public static final int checkout_textview_email_address = 0x7f1302ce;

    public static final int checkout_textview_password_address = 0x7f1302cf;

    public static final int chevron_back = 0x7f1302d3;

    public static final int chrome_tab_navigation = 0x7f1302db;

    public static final int chrome_tab_signup_btn_text = 0x7f1302e3;

    public static final int chrome_tab_signup_desc = 0x7f1302e4;

    public static final int chrome_tab_signup_title = 0x7f1302e5;

    public static final int citystatezip_missing = 0x7f1302e6;

    public static final int clear = 0x7f1302e7;

    public static final int clear_icon = 0x7f1302e8;

    public static final int clear_text_end_icon_content_description = 0x7f1302e9;

    public static final int clinic_hours_label_text = 0x7f1302ed;

    /**
     * `clinic_hours_label_text` (0x2ed) precedes this entry (0x2ee) because, after "clinic", '_'
     * sorts below 'a'.
     */
    public static final int clinical_hours_text = 0x7f1302ee;

    public static final int close = 0x7f1302ef;

    public static final int close_drawer = 0x7f1302f0;

    public static final int close_sheet = 0x7f1302f1;

    public static final int close_text_icon = 0x7f1302f2;

    /**
     * `close` and its close_ fields hold 0x2ef to 0x2f2, ahead of `closed` (0x2f4), because '_'
     * sorts below 'd'. `closes_soon` (0x2f8) precedes `closest_store` (0x2f9) for the same reason.
     */
    public static final int closed = 0x7f1302f4;

    public static final int closed_today = 0x7f1302f5;

    public static final int closes_at = 0x7f1302f6;

    public static final int closes_at_midnight = 0x7f1302f7;

    public static final int closes_soon = 0x7f1302f8;

    public static final int closest_store = 0x7f1302f9;

    public static final int code_expired = 0x7f1302fd;

    public static final int coffe_bakedgoods_and_more = 0x7f1302fe;

    public static final int collect_from = 0x7f130303;

    /**
     * The 23 fields with this library prefix fill 0x308 to 0x31e without a gap. `collect_from`
     * (0x303) precedes them because 'l' sorts below 'm'.
     */
    public static final int com_facebook_device_auth_instructions = 0x7f130308;

    public static final int com_facebook_image_download_unknown_error = 0x7f130309;

    public static final int com_facebook_internet_permission_error_message = 0x7f13030a;

    public static final int com_facebook_internet_permission_error_title = 0x7f13030b;

    public static final int com_facebook_like_button_liked = 0x7f13030c;

    public static final int com_facebook_like_button_not_liked = 0x7f13030d;

    public static final int com_facebook_loading = 0x7f13030e;

    public static final int com_facebook_loginview_cancel_action = 0x7f13030f;

    public static final int com_facebook_loginview_log_in_button = 0x7f130310;

    public static final int com_facebook_loginview_log_in_button_continue = 0x7f130311;

    public static final int com_facebook_loginview_log_in_button_long = 0x7f130312;

    public static final int com_facebook_loginview_log_out_action = 0x7f130313;

    public static final int com_facebook_loginview_log_out_button = 0x7f130314;

    public static final int com_facebook_loginview_logged_in_as = 0x7f130315;

    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f130316;

    public static final int com_facebook_send_button_text = 0x7f130317;

    public static final int com_facebook_share_button_text = 0x7f130318;

    public static final int com_facebook_smart_device_instructions = 0x7f130319;

    public static final int com_facebook_smart_device_instructions_or = 0x7f13031a;

    public static final int com_facebook_smart_login_confirmation_cancel = 0x7f13031b;

    public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f13031c;

    public static final int com_facebook_smart_login_confirmation_title = 0x7f13031d;

    public static final int com_facebook_tooltip_default = 0x7f13031e;

    public static final int comment = 0x7f13031f;

    /**
     * `comment_` (0x320) differs from `comment` (0x31f) only by a trailing underscore. It is a
     * separate entry that sorts right after it.
     */
    public static final int comment_ = 0x7f130320;

    public static final int comment_disliked = 0x7f130321;

    public static final int comment_flagged = 0x7f130322;

    public static final int comment_iked = 0x7f130323;

    public static final int comment_success = 0x7f130324;

    public static final int common_google_play_services_enable_button = 0x7f130325;

    public static final int common_google_play_services_enable_text = 0x7f130326;

    /**
     * The order is button, text, title, because 'e' sorts below 'i'. So both the enable_ and
     * install_ triples order the same way, at 0x325 to 0x327 and 0x328 to 0x32a.
     */
    public static final int common_google_play_services_enable_title = 0x7f130327;

    public static final int common_google_play_services_install_button = 0x7f130328;

    public static final int common_google_play_services_install_text = 0x7f130329;

    public static final int common_google_play_services_install_title = 0x7f13032a;

    /**
     * This is the highest ID in the class: entry 0x32b, which is 811. The 16-bit entry field
     * allows at most 0x10000 (65536) entries in type 0x13.
     */
    public static final int common_google_play_services_notification_channel_name = 0x7f13032b;
}
