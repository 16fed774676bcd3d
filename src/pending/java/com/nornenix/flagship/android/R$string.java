/*
 * Maps each string resource name to the int id that Android code hands to Context.getString or
 * Resources.getString, which returns the text; the int itself is only a handle. The class holds
 * 385 public static final int constants and no methods or state, so there is no call order and any
 * code may read the fields directly. Names are ordered by character code, and values rise by one
 * per field from 0x7f130184 to 0x7f130304. Each field is a compile-time constant, so javac copies
 * its value into every class that reads it, and a changed value reaches those classes only when
 * they are recompiled.
 */
package com.nornenix.flagship.android;

// This file is an excerpt of a larger generated class of resource identifier constants.
// It declares only the string identifiers in this range. It uses no members from other parts.
public final class R$string {
  /**
   * Android packs a resource id as 0xPPTTEEEE. Here PP is 0x7f, the app's own package, and TT is
   * 0x13, the type byte every field in this table shares. EEEE is the entry index, here 0x0184,
   * which is 388.
   */
  public static final int barcodenumber_notfound_message=0x7f130184;

  /**
   * Follows the previous name because _message sorts before _title, so it gets the next id:
   * 0x7f130184 + 1 = 0x7f130185.
   */
  public static final int barcodenumber_notfound_title=0x7f130185;

  /**
   * A name that is a prefix of longer names sorts ahead of all of them, so this id, 0x7f130186,
   * comes before every basket_ entry below.
   */
  public static final int basket=0x7f130186;

  public static final int basket_advantage_card_error_info=0x7f130187;

  public static final int basket_delivery_proof_required=0x7f130188;

  public static final int basket_drop_ship_message_one=0x7f130189;

  public static final int basket_drop_ship_message_two=0x7f13018a;

  public static final int basket_drop_ship_productLine_message=0x7f13018b;

  /**
   * Passing this int where text is expected, for example in string concatenation, yields the
   * decimal 2131952012 (0x7f13018c) rather than the text, so resolve it through getString first.
   */
  public static final int basket_empty=0x7f13018c;

  /**
   * A separate resource from basket_empty, with its own id 0x7f13018d; nothing in this table links
   * the two, so the caller chooses which one to look up.
   */
  public static final int basket_empty_guest=0x7f13018d;

  public static final int basket_enter_offer_code=0x7f13018e;

  public static final int basket_enter_valid_offer_code_message=0x7f13018f;

  public static final int basket_favourite=0x7f130190;

  public static final int basket_favourited=0x7f130191;

  public static final int basket_free=0x7f130192;

  public static final int basket_generic_error_message=0x7f130193;

  public static final int basket_heading=0x7f130194;

  public static final int basket_login_success_message_checkout_flow=0x7f130195;

  public static final int basket_low_in_stock=0x7f130196;

  public static final int basket_native_fav_generic_error_message=0x7f130197;

  public static final int basket_offer_code=0x7f130198;

  /**
   * _applied sorts before _apply because at the fifth letter i (0x69) is lower than y (0x79),
   * which is why 0x7f130199 sits one below _apply.
   */
  public static final int basket_offer_code_applied=0x7f130199;

  public static final int basket_offer_code_apply=0x7f13019a;

  public static final int basket_offer_code_apply_btn=0x7f13019b;

  public static final int basket_offer_code_invalid=0x7f13019c;

  public static final int basket_offer_code_not_available=0x7f13019d;

  public static final int basket_offer_code_remove=0x7f13019e;

  public static final int basket_offer_code_removed=0x7f13019f;

  /**
   * offers_ comes after every offer_code_ name because underscore (0x5F) is lower than s (0x73);
   * its entry index is 0x01a0, which is 416.
   */
  public static final int basket_offers_text=0x7f1301a0;

  public static final int basket_pmed_detail=0x7f1301a1;

  public static final int basket_pmed_productLine_message=0x7f1301a2;

  public static final int basket_price_savings_value_string=0x7f1301a3;

  /**
   * _discounts_string and _string extend this name, so all three sit together with ids 0x7f1301a4
   * to 0x7f1301a6.
   */
  public static final int basket_price_value=0x7f1301a4;

  public static final int basket_price_value_discounts_string=0x7f1301a5;

  public static final int basket_price_value_string=0x7f1301a6;

  public static final int basket_product_count=0x7f1301a7;

  public static final int basket_remove=0x7f1301a8;

  public static final int basket_summary=0x7f1301a9;

  public static final int basket_summary_advantage_card_points_enabled=0x7f1301aa;

  public static final int basket_summary_advantage_card_points_guest=0x7f1301ab;

  public static final int basket_summary_checkout_now=0x7f1301ac;

  public static final int basket_summary_checkout_now_btn=0x7f1301ad;

  public static final int basket_summary_terms_conditions=0x7f1301ae;

  public static final int basket_summary_total=0x7f1301af;

  public static final int basket_summary_you_could_earn=0x7f1301b0;

  public static final int basket_summary_you_will_earn=0x7f1301b1;

  public static final int basket_trending=0x7f1301b2;

  public static final int basket_trending_message_one=0x7f1301b3;

  public static final int basket_unavailable=0x7f1301b4;

  public static final int basket_unavailable_info=0x7f1301b5;

  public static final int basket_unavailable_info_inline_message=0x7f1301b6;

  public static final int basket_unavailable_store_delivery=0x7f1301b7;

  public static final int basket_value_string=0x7f1301b8;

  public static final int basket_vat_detail=0x7f1301b9;

  public static final int basket_vat_exempt_message=0x7f1301ba;

  public static final int basket_vat_productLine_message=0x7f1301bb;

  /**
   * Comes after all basket_ names because underscore (0x5F) sorts below lower-case c (0x63), so
   * this name lands at 0x7f1301bc and not before basket_advantage_card_error_info.
   */
  public static final int basketcontents=0x7f1301bc;

  public static final int basketvalue=0x7f1301bd;

  public static final int belgium=0x7f1301be;

  public static final int bg_color_static_banner=0x7f1301bf;

  /**
   * Holds the id of a string resource, not the text stored under that name; the text is obtained
   * by calling getString with this value.
   */
  public static final int bg_notification_channel_id=0x7f1301c0;

  public static final int bg_notification_channel_title=0x7f1301c1;

  public static final int bg_notification_feature_id=0x7f1301c2;

  public static final int billing_address=0x7f1301c3;

  public static final int billing_address_edit_link=0x7f1301c4;

  public static final int birthControl=0x7f1301c5;

  public static final int boleto=0x7f1301c6;

  public static final int bonus_points_collected=0x7f1301c7;

  public static final int book_appointment=0x7f1301c8;

  public static final int book_appointment_connection_error=0x7f1301c9;

  public static final int book_appointment_service_unavailable=0x7f1301ca;

  /**
   * Sits between book_appointment_service_unavailable and the next name because, at the fourth
   * character, k (0x6b) < l (0x6c) < t (0x74).
   */
  public static final int boolean_input=0x7f1301cb;

  public static final int boots=0x7f1301cc;

  /**
   * Upper-case letters sort below underscore, so camel-case names like this one precede the
   * lower_snake names that share their prefix; this one gets 0x7f1301cd.
   */
  public static final int bootsOfficeAddress_text=0x7f1301cd;

  public static final int bootsOfficeAddress_text_new=0x7f1301ce;

  public static final int bootsOmnitureBootWebMD=0x7f1301cf;

  public static final int bootsOmnitureHealthAdvice=0x7f1301d0;

  /**
   * HealthAndPharmacy precedes HealthcareServices because upper-case A (0x41) is lower than
   * lower-case c (0x63), giving ids 0x7f1301d1 and 0x7f1301d2.
   */
  public static final int bootsOmnitureHealthAndPharmacy=0x7f1301d1;

  public static final int bootsOmnitureHealthcareServices=0x7f1301d2;

  public static final int bootsOmnitureItemAddedShop=0x7f1301d3;

  public static final int bootsOmnitureNoResultShop=0x7f1301d4;

  public static final int bootsOmnitureOneOffPrescription=0x7f1301d5;

  public static final int bootsOmnitureOnlineClinics=0x7f1301d6;

  public static final int bootsOmnitureRepeatPrescription=0x7f1301d7;

  public static final int bootsOmnitureSearchBar=0x7f1301d8;

  public static final int bootsOmnitureSearchShop=0x7f1301d9;

  public static final int bootsOmnitureShop=0x7f1301da;

  public static final int bootsOmnitureShopAssistedSearch=0x7f1301db;

  public static final int bootsOmnitureShopBack=0x7f1301dc;

  public static final int bootsOmnitureShopBasket=0x7f1301dd;

  public static final int bootsOmnitureShopHome=0x7f1301de;

  public static final int bootsOmnitureShopRedirectSearch=0x7f1301df;

  public static final int bootsOmnitureShopSearchCancel=0x7f1301e0;

  public static final int bootsOmnitureShopSearchDelete=0x7f1301e1;

  public static final int bootsOmnitureShopSearchTerm=0x7f1301e2;

  public static final int bootsOmnitureShopTier1Category=0x7f1301e3;

  /**
   * This name and the one above differ only in the order of two letters. Each keeps its own id,
   * 0x7f1301e3 and 0x7f1301e4, so a lookup by one never returns the other's text.
   */
  public static final int bootsOmnitureShopTire1Category=0x7f1301e4;

  public static final int bootsOmnitureShopTire2Category=0x7f1301e5;

  public static final int bootsOmnitureShopTire3Category=0x7f1301e6;

  public static final int bootsOmnitureShopTire4Category=0x7f1301e7;

  public static final int bootsOmnitureTire1Shop=0x7f1301e8;

  public static final int boots_advantage_card=0x7f1301e9;

  public static final int boots_aviary_folder=0x7f1301ea;

  public static final int boots_colleague=0x7f1301eb;

  /**
   * This name and the one above differ by one letter but are separate resources with ids
   * 0x7f1301eb and 0x7f1301ec, so a lookup by one never returns the other's text.
   */
  public static final int boots_collegue=0x7f1301ec;

  public static final int boots_date_picker_title=0x7f1301ed;

  public static final int boots_dot_com=0x7f1301ee;

  public static final int boots_roi_url=0x7f1301ef;

  public static final int boots_sl_pick_up_from=0x7f1301f0;

  public static final int boots_store_locator_activity_tag=0x7f1301f1;

  public static final int boots_uk_url=0x7f1301f2;

  public static final int boots_website=0x7f1301f3;

  /**
   * The name reads like a size, but the entry sits in this string table under type byte 0x13, so
   * it resolves only through string lookups such as getString.
   */
  public static final int border_default_radius=0x7f1301f4;

  /**
   * bottom_sheet_behavior precedes the bottomsheet_ names because underscore (0x5F) is below s
   * (0x73). Its id is 0x7f1301f5, entry 501.
   */
  public static final int bottom_sheet_behavior=0x7f1301f5;

  public static final int bottomsheet_action_collapse=0x7f1301f6;

  public static final int bottomsheet_action_expand=0x7f1301f7;

  public static final int bottomsheet_action_expand_halfway=0x7f1301f8;

  public static final int bottomsheet_drag_handle_clicked=0x7f1301f9;

  public static final int bottomsheet_drag_handle_content_description=0x7f1301fa;

  /**
   * br_ sorts before brand because underscore is below a, which gives 0x7f1301fb and then
   * 0x7f1301fc.
   */
  public static final int br_scanner_camera_permission_dialog_message=0x7f1301fb;

  public static final int brand=0x7f1301fc;

  public static final int btn_checkout_guest=0x7f1301fd;

  public static final int btn_checkout_guest_btn=0x7f1301fe;

  public static final int btn_checkout_signin=0x7f1301ff;

  /**
   * The low bytes carry here from 0x01ff to 0x0200, entry 511 to 512, with no gap, so ids stay
   * dense across the byte boundary.
   */
  public static final int btn_checkout_signin_btn=0x7f130200;

  public static final int btn_create_account=0x7f130201;

  public static final int btn_keep_shopping=0x7f130202;

  public static final int btn_return_to_basket=0x7f130203;

  public static final int btn_send=0x7f130204;

  public static final int btn_view_basket=0x7f130205;

  public static final int build_number=0x7f130206;

  public static final int bulk_mode_msg=0x7f130207;

  /**
   * As the shortest of the button names, this one sorts first among them, at 0x7f130208; the
   * button_ entries follow in character order.
   */
  public static final int button=0x7f130208;

  public static final int button_cancel=0x7f130209;

  public static final int button_done=0x7f13020a;

  public static final int button_next=0x7f13020b;

  public static final int button_ok=0x7f13020c;

  public static final int button_otp_get_the_code=0x7f13020d;

  public static final int button_otp_resend_the_code=0x7f13020e;

  public static final int button_otp_resend_the_code_btn=0x7f13020f;

  /**
   * pay_now precedes the next three names because underscore (0x5F) is lower than p (0x70).
   */
  public static final int button_pay_now=0x7f130210;

  public static final int button_paypal_checkout=0x7f130211;

  public static final int button_paypal_checkout_web_ui=0x7f130212;

  public static final int button_paypal_place_order=0x7f130213;

  public static final int button_proceed_to_checkout=0x7f130214;

  public static final int button_retake=0x7f130215;

  public static final int button_scan_again=0x7f130216;

  public static final int button_try_again=0x7f130217;

  public static final int button_use=0x7f130218;

  public static final int buy_again_tooltip_feature_message=0x7f130219;

  public static final int cafe_w=0x7f13021a;

  public static final int calculated_at_checkout=0x7f13021b;

  public static final int calender_denied=0x7f13021c;

  public static final int call=0x7f13021d;

  public static final int call_notification_answer_action=0x7f13021e;

  public static final int call_notification_answer_video_action=0x7f13021f;

  public static final int call_notification_decline_action=0x7f130220;

  public static final int call_notification_hang_up_action=0x7f130221;

  public static final int call_notification_incoming_text=0x7f130222;

  public static final int call_notification_ongoing_text=0x7f130223;

  public static final int call_notification_screening_text=0x7f130224;

  public static final int call_otp_alert_roi=0x7f130225;

  public static final int call_otp_alert_uk=0x7f130226;

  /**
   * Placed after both call_otp_alert_ names because, at the tenth character, r sorts after a.
   */
  public static final int call_otp_roi_2=0x7f130227;

  public static final int call_to_customer_care_for_account_issue=0x7f130228;

  public static final int camera_button_text=0x7f130229;

  public static final int camera_denied=0x7f13022a;

  public static final int camera_denied_forever_description=0x7f13022b;

  public static final int camera_permission_denied_description_pill_reminder=0x7f13022c;

  public static final int camera_permission_denied_forever_description_pill_reminder=0x7f13022d;

  public static final int camera_permission_denied_forever_message=0x7f13022e;

  public static final int camera_permission_description=0x7f13022f;

  public static final int camera_permission_description_tab=0x7f130230;

  public static final int camera_permission_title=0x7f130231;

  public static final int camera_top_view_text=0x7f130232;

  /**
   * The can_add_ names come before cancel because underscore (0x5F) is below c (0x63).
   */
  public static final int can_add_to_baskt_no=0x7f130233;

  public static final int can_add_to_baskt_yes=0x7f130234;

  /**
   * A separate resource from button_cancel, with id 0x7f130235 against 0x7f130209. Choosing one
   * over the other changes which text is looked up.
   */
  public static final int cancel=0x7f130235;

  public static final int canvas_description=0x7f130236;

  public static final int canvas_help=0x7f130237;

  public static final int canvas_prints_string=0x7f130238;

  public static final int card_content_descriptor=0x7f130239;

  public static final int card_cvv_hint=0x7f13023a;

  public static final int card_dots_string=0x7f13023b;

  public static final int card_ending_in=0x7f13023c;

  public static final int card_expiry_month_hint=0x7f13023d;

  public static final int card_expiry_year_hint=0x7f13023e;

  public static final int card_hasnt_been_registered=0x7f13023f;

  public static final int card_holder_hint=0x7f130240;

  public static final int card_network=0x7f130241;

  public static final int card_number_hint=0x7f130242;

  public static final int carrier=0x7f130243;

  public static final int cart_added=0x7f130244;

  public static final int cart_text=0x7f130245;

  /**
   * Follows cart_text because underscore sorts below e, so the ids run 0x7f130245 and then
   * 0x7f130246.
   */
  public static final int cartebleue=0x7f130246;

  public static final int categories=0x7f130247;

  public static final int centre_medicine_with_in_camera=0x7f130248;

  public static final int challInfoText=0x7f130249;

  public static final int change_passcode=0x7f13024a;

  public static final int change_something=0x7f13024b;

  public static final int change_time_reminder_text=0x7f13024c;

  public static final int character_counter_content_description=0x7f13024d;

  public static final int character_counter_overflowed_content_description=0x7f13024e;

  public static final int character_counter_pattern=0x7f13024f;

  public static final int character_for=0x7f130250;

  /**
   * Sits at 0x7f130251, ahead of all checkout_ names. The 129 fields after it, up to
   * checkout_ui_title at 0x7f1302d2, all share that prefix.
   */
  public static final int checkout=0x7f130251;

  public static final int checkout_auth_confirm_payment=0x7f130252;

  public static final int checkout_billing_address_city_hint=0x7f130253;

  public static final int checkout_billing_address_city_required_error=0x7f130254;

  public static final int checkout_billing_address_country_required_error=0x7f130255;

  public static final int checkout_billing_address_country_spinner_hint=0x7f130256;

  public static final int checkout_billing_address_fragment_title=0x7f130257;

  public static final int checkout_billing_address_optional=0x7f130258;

  public static final int checkout_billing_address_post_code_hint=0x7f130259;

  public static final int checkout_billing_address_post_code_required_error=0x7f13025a;

  public static final int checkout_billing_address_state_hint=0x7f13025b;

  public static final int checkout_billing_address_state_required_error=0x7f13025c;

  public static final int checkout_billing_address_state_spinner_hint=0x7f13025d;

  public static final int checkout_billing_address_street1_hint=0x7f13025e;

  public static final int checkout_billing_address_street2_hint=0x7f13025f;

  /**
   * street1_ and street2_ precede this name because the digits 1 and 2 (0x31, 0x32) sort below
   * underscore (0x5F).
   */
  public static final int checkout_billing_address_street_required_error=0x7f130260;

  public static final int checkout_billing_address_title=0x7f130261;

  public static final int checkout_choose_card_type=0x7f130262;

  public static final int checkout_empty_email_error=0x7f130263;

  public static final int checkout_error_account_expiration_date_invalid=0x7f130264;

  /**
   * Comes after expiration_date_invalid because both share expir and then a sorts below e.
   */
  public static final int checkout_error_account_expired=0x7f130265;

  public static final int checkout_error_account_holder_invalid=0x7f130266;

  public static final int checkout_error_account_number_invalid=0x7f130267;

  public static final int checkout_error_bic_bank_code_invalid=0x7f130268;

  public static final int checkout_error_blik_code_error=0x7f130269;

  public static final int checkout_error_card_holder_invalid=0x7f13026a;

  public static final int checkout_error_card_number_invalid=0x7f13026b;

  public static final int checkout_error_cvv_invalid=0x7f13026c;

  public static final int checkout_error_date_of_birth=0x7f13026d;

  public static final int checkout_error_email_invalid=0x7f13026e;

  public static final int checkout_error_expiration_date=0x7f13026f;

  public static final int checkout_error_expiration_date_invalid=0x7f130270;

  public static final int checkout_error_expiry_date_invalid=0x7f130271;

  public static final int checkout_error_iban_account_number_invalid=0x7f130272;

  public static final int checkout_error_iban_invalid=0x7f130273;

  public static final int checkout_error_mobile_phone_number_invalid=0x7f130274;

  public static final int checkout_error_national_identifier_invalid=0x7f130275;

  public static final int checkout_error_phone_country_code_invalid=0x7f130276;

  public static final int checkout_error_routing_number_invalid=0x7f130277;

  public static final int checkout_error_security_code_invalid=0x7f130278;

  /**
   * The _amex variant sorts right after its base name, so each such pair holds adjacent ids, here
   * 0x7f130278 and 0x7f130279.
   */
  public static final int checkout_error_security_code_invalid_amex=0x7f130279;

  public static final int checkout_fingerprint_cancel=0x7f13027a;

  public static final int checkout_fingerprint_enter_pin=0x7f13027b;

  public static final int checkout_fingerprint_not_recognized=0x7f13027c;

  public static final int checkout_fingerprint_success=0x7f13027d;

  public static final int checkout_fingerprint_touch_sensor=0x7f13027e;

  public static final int checkout_helper_account_number=0x7f13027f;

  public static final int checkout_helper_account_verification=0x7f130280;

  public static final int checkout_helper_bic_bank_code=0x7f130281;

  public static final int checkout_helper_birth_date=0x7f130282;

  public static final int checkout_helper_card_holder=0x7f130283;

  public static final int checkout_helper_card_number=0x7f130284;

  public static final int checkout_helper_country_code=0x7f130285;

  public static final int checkout_helper_cvv=0x7f130286;

  public static final int checkout_helper_expiration_date=0x7f130287;

  public static final int checkout_helper_expiry_date=0x7f130288;

  public static final int checkout_helper_iban=0x7f130289;

  public static final int checkout_helper_iban_account_number=0x7f13028a;

  public static final int checkout_helper_national_identifier=0x7f13028b;

  public static final int checkout_helper_phone_number=0x7f13028c;

  public static final int checkout_helper_security_code=0x7f13028d;

  public static final int checkout_helper_security_code_amex=0x7f13028e;

  public static final int checkout_immediately_with=0x7f13028f;

  public static final int checkout_info_message=0x7f130290;

  public static final int checkout_invalid_email_error=0x7f130291;

  public static final int checkout_item_saving_price=0x7f130292;

  /**
   * The 15 checkout_layout_hint_ entries, 0x7f130293 to 0x7f1302a1, all precede
   * checkout_layout_text_ because h sorts below t.
   */
  public static final int checkout_layout_hint_account_number=0x7f130293;

  public static final int checkout_layout_hint_account_verification=0x7f130294;

  public static final int checkout_layout_hint_blik_code=0x7f130295;

  public static final int checkout_layout_hint_card_cvv=0x7f130296;

  public static final int checkout_layout_hint_card_expiration_date=0x7f130297;

  public static final int checkout_layout_hint_card_holder=0x7f130298;

  public static final int checkout_layout_hint_card_number=0x7f130299;

  public static final int checkout_layout_hint_country_code=0x7f13029a;

  public static final int checkout_layout_hint_date_of_birth=0x7f13029b;

  public static final int checkout_layout_hint_direct_debit_sepa_account_holder=0x7f13029c;

  public static final int checkout_layout_hint_direct_debit_sepa_iban=0x7f13029d;

  public static final int checkout_layout_hint_email=0x7f13029e;

  public static final int checkout_layout_hint_national_identifier=0x7f13029f;

  public static final int checkout_layout_hint_phone_number=0x7f1302a0;

  public static final int checkout_layout_hint_routing_number=0x7f1302a1;

  public static final int checkout_layout_text_accept_mbway_pin=0x7f1302a2;

  public static final int checkout_layout_text_back=0x7f1302a3;

  public static final int checkout_layout_text_blik_complete_payment=0x7f1302a4;

  public static final int checkout_layout_text_blik_terms_and_conditions=0x7f1302a5;

  public static final int checkout_layout_text_cancel_checkout=0x7f1302a6;

  public static final int checkout_layout_text_cards_payment_methods=0x7f1302a7;

  public static final int checkout_layout_text_finnish=0x7f1302a8;

  public static final int checkout_layout_text_header_amount=0x7f1302a9;

  public static final int checkout_layout_text_order_summary=0x7f1302aa;

  public static final int checkout_layout_text_order_total=0x7f1302ab;

  public static final int checkout_layout_text_other_payment_methods=0x7f1302ac;

  public static final int checkout_layout_text_pay=0x7f1302ad;

  public static final int checkout_layout_text_pay_amount=0x7f1302ae;

  public static final int checkout_layout_text_pay_with=0x7f1302af;

  public static final int checkout_layout_text_pay_with_stored_payment_method=0x7f1302b0;

  /**
   * pay_amount and the two pay_with names come before payment_info because underscore (0x5F) sorts
   * below m (0x6d).
   */
  public static final int checkout_layout_text_payment_info=0x7f1302b1;

  public static final int checkout_layout_text_push_notification_sent=0x7f1302b2;

  public static final int checkout_layout_text_qr_code=0x7f1302b3;

  public static final int checkout_layout_text_register=0x7f1302b4;

  public static final int checkout_layout_text_scan_card=0x7f1302b5;

  public static final int checkout_layout_text_scan_fingerprint=0x7f1302b6;

  public static final int checkout_layout_text_select_bank=0x7f1302b7;

  public static final int checkout_layout_text_select_country=0x7f1302b8;

  public static final int checkout_layout_text_select_payment_method=0x7f1302b9;

  /**
   * Comes after select_payment_method because underscore (0x5F) sorts below e (0x65).
   */
  public static final int checkout_layout_text_selected=0x7f1302ba;

  public static final int checkout_layout_text_ship_to=0x7f1302bb;

  public static final int checkout_layout_text_stcpay_method_select=0x7f1302bc;

  public static final int checkout_layout_text_stored_payment_methods=0x7f1302bd;

  public static final int checkout_layout_text_swedish=0x7f1302be;

  public static final int checkout_layout_text_terms_and_conditions=0x7f1302bf;

  public static final int checkout_layout_text_terms_and_conditions_agreement=0x7f1302c0;

  public static final int checkout_layout_text_total_amount=0x7f1302c1;

  public static final int checkout_login_email_error_message=0x7f1302c2;

  public static final int checkout_login_password_error_message=0x7f1302c3;

  public static final int checkout_number_of_installments=0x7f1302c4;

  public static final int checkout_order_review=0x7f1302c5;

  public static final int checkout_order_summary_edit_basket=0x7f1302c6;

  public static final int checkout_password_reset_heading=0x7f1302c7;

  public static final int checkout_payment_details=0x7f1302c8;

  public static final int checkout_price_value_string=0x7f1302c9;

  public static final int checkout_processing=0x7f1302ca;

  public static final int checkout_sign_in_heading=0x7f1302cb;

  public static final int checkout_summary_ad_card_message=0x7f1302cc;

  public static final int checkout_terms_conditions=0x7f1302cd;

  public static final int checkout_textview_email_address=0x7f1302ce;

  public static final int checkout_textview_password_address=0x7f1302cf;

  public static final int checkout_tokenization_checkbox=0x7f1302d0;

  public static final int checkout_transaction_run=0x7f1302d1;

  /**
   * Last of the checkout_ run at entry 0x02d2, which is 722; the next name begins a different
   * prefix.
   */
  public static final int checkout_ui_title=0x7f1302d2;

  public static final int chevron_back=0x7f1302d3;

  public static final int chinaunionpay=0x7f1302d4;

  public static final int chrome_tab_appointment_btn_text=0x7f1302d5;

  public static final int chrome_tab_appointment_desc=0x7f1302d6;

  public static final int chrome_tab_appointment_title=0x7f1302d7;

  public static final int chrome_tab_bootswebmd_btn_text=0x7f1302d8;

  public static final int chrome_tab_bootswebmd_desc=0x7f1302d9;

  public static final int chrome_tab_bootswebmd_title=0x7f1302da;

  public static final int chrome_tab_navigation=0x7f1302db;

  public static final int chrome_tab_nhs_repeat_btn_text=0x7f1302dc;

  public static final int chrome_tab_one_off_btn_text=0x7f1302dd;

  public static final int chrome_tab_prescription_desc=0x7f1302de;

  public static final int chrome_tab_prescription_title=0x7f1302df;

  public static final int chrome_tab_shop_btn_text=0x7f1302e0;

  public static final int chrome_tab_shop_desc=0x7f1302e1;

  public static final int chrome_tab_shop_title=0x7f1302e2;

  public static final int chrome_tab_signup_btn_text=0x7f1302e3;

  public static final int chrome_tab_signup_desc=0x7f1302e4;

  public static final int chrome_tab_signup_title=0x7f1302e5;

  public static final int citystatezip_missing=0x7f1302e6;

  public static final int clear=0x7f1302e7;

  /**
   * Follows clear, the shorter prefix, and precedes clear_text_ because i sorts below t.
   */
  public static final int clear_icon=0x7f1302e8;

  public static final int clear_text_end_icon_content_description=0x7f1302e9;

  public static final int click_collect_button=0x7f1302ea;

  public static final int click_collect_dropship_item_remove=0x7f1302eb;

  public static final int click_collect_from=0x7f1302ec;

  public static final int clinic_hours_label_text=0x7f1302ed;

  /**
   * clinic_hours_label_text precedes this name because, at the seventh character, underscore sorts
   * below a.
   */
  public static final int clinical_hours_text=0x7f1302ee;

  public static final int close=0x7f1302ef;

  public static final int close_drawer=0x7f1302f0;

  public static final int close_sheet=0x7f1302f1;

  public static final int close_text_icon=0x7f1302f2;

  public static final int close_underline=0x7f1302f3;

  /**
   * Follows close_underline because underscore sorts below d. closed_today and closes_at follow in
   * turn, since d sorts below s.
   */
  public static final int closed=0x7f1302f4;

  public static final int closed_today=0x7f1302f5;

  public static final int closes_at=0x7f1302f6;

  public static final int closes_at_midnight=0x7f1302f7;

  public static final int closes_soon=0x7f1302f8;

  /**
   * Comes after closes_soon because underscore sorts below t.
   */
  public static final int closest_store=0x7f1302f9;

  public static final int cnp_in_msdk_callback_scheme=0x7f1302fa;

  public static final int cnp_in_msdk_payment_button_title=0x7f1302fb;

  public static final int code=0x7f1302fc;

  public static final int code_expired=0x7f1302fd;

  public static final int coffe_bakedgoods_and_more=0x7f1302fe;

  public static final int collage_prints_content=0x7f1302ff;

  public static final int collage_prints_info=0x7f130300;

  public static final int collage_prints_info_title=0x7f130301;

  /**
   * The digit 4 (0x34) sorts below f (0x66), so this name precedes collect_from at 0x7f130303.
   */
  public static final int collect_4_points_for_every_1=0x7f130302;

  public static final int collect_from=0x7f130303;

  /**
   * Highest id in the table, 0x7f130304, whose entry is 0x0304, or 772. Since 772 minus 388 plus
   * one is 385, the run from the first field has no gaps.
   */
  public static final int collect_from_edit_link=0x7f130304;
}
