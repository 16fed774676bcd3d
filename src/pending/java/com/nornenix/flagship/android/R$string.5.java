/*
 * Gives each string resource of the app a named integer ID, so callers can pass a field such as
 * paypal_checkout_total to Context.getString, Resources.getString or a TextView and let Android
 * pick the text for the current configuration at runtime. The class has no methods and no mutable
 * state; every member is a public static final int with a literal value. All values share the
 * 0x7f13 prefix and rise in declaration order, with a few index values skipped. Callers only read
 * these constants; the text itself lives in the app's compiled resources, not in this class.
 */
package com.nornenix.flagship.android;

/**
 * Each field has a constant initializer, so javac copies the number into every class that reads it
 * instead of loading it from here at runtime. If the resource table is rebuilt and an ID changes,
 * every class that uses that field must be recompiled, or it keeps the old number and shows the
 * wrong text. The fields are constant expressions, so they may also serve as case labels in a
 * switch. Nothing in this class reads or writes the fields, so initialization order and threads do
 * not matter.
 */
public final class R$string {
    /**
     * Under the standard aapt ID layout, the top byte 0x7f marks the app's own package, the next
     * byte 0x13 is the resource type gathered in this class, and the low 16 bits are the entry
     * index. Here that index is 0x0e4e, which is 14*256 + 4*16 + 14 = 3662. The last field,
     * popular_departments at 0x7f130fd1, has index 15*256 + 13*16 + 1 = 4049. So the 385 fields
     * here cover a span of 388 index values, and three of those values have no field.
     */
    public static final int paypal_checkout_shipping_handling=0x7f130e4e;
    public static final int paypal_checkout_shipping_redirect=0x7f130e4f;
    public static final int paypal_checkout_shipping_redirect_dialog=0x7f130e50;
    public static final int paypal_checkout_shipping_redirect_ok=0x7f130e51;
    public static final int paypal_checkout_smart_payment_button_label_buy_now=0x7f130e52;
    public static final int paypal_checkout_smart_payment_button_label_checkout=0x7f130e53;
    public static final int paypal_checkout_smart_payment_button_label_pay=0x7f130e54;
    public static final int paypal_checkout_smart_payment_button_label_pay_later=0x7f130e55;
    public static final int paypal_checkout_sorry_one_touch=0x7f130e56;
    /**
     * A resource ID does not change with locale. The dont_translate suffix is just part of the
     * name and has no effect on the number. getString returns whatever value the active
     * configuration supplies for entry 0x0e57.
     */
    public static final int paypal_checkout_stage_dont_translate=0x7f130e57;
    public static final int paypal_checkout_start_typing=0x7f130e58;
    public static final int paypal_checkout_state=0x7f130e59;
    public static final int paypal_checkout_sub_total=0x7f130e5a;
    public static final int paypal_checkout_subject_to_credit_approval=0x7f130e5b;
    public static final int paypal_checkout_switch_to_web_checkout=0x7f130e5c;
    public static final int paypal_checkout_tax=0x7f130e5d;
    public static final int paypal_checkout_terms=0x7f130e5e;
    public static final int paypal_checkout_terms_2=0x7f130e5f;
    /**
     * IDs follow declaration order, not the digit in the name. testcost1 gets 0x7f130e60,
     * testcost2 gets 0x7f130e61, and the plain testcost gets 0x7f130e62, so the suffix is no guide
     * to relative ID values.
     */
    public static final int paypal_checkout_testcost1_dont_translate=0x7f130e60;
    public static final int paypal_checkout_testcost2_dont_translate=0x7f130e61;
    public static final int paypal_checkout_testcost_dont_translate=0x7f130e62;
    public static final int paypal_checkout_testhat_dont_translate=0x7f130e63;
    public static final int paypal_checkout_the_merchant_cannot_ship_to_this_address_choose_different_one=0x7f130e64;
    public static final int paypal_checkout_this_method_is_not_available_choose_different_one=0x7f130e65;
    public static final int paypal_checkout_this_rate_could_change_72=0x7f130e66;
    public static final int paypal_checkout_three_ds_add_card_error_desc=0x7f130e67;
    public static final int paypal_checkout_three_ds_add_card_error_header=0x7f130e68;
    public static final int paypal_checkout_three_ds_cta_error_desc=0x7f130e69;
    public static final int paypal_checkout_three_ds_cta_error_header=0x7f130e6a;
    public static final int paypal_checkout_token_import_success_dont_translate=0x7f130e6b;
    public static final int paypal_checkout_total=0x7f130e6c;
    public static final int paypal_checkout_total_before_conversion_dynamic=0x7f130e6d;
    public static final int paypal_checkout_transaction_details=0x7f130e6e;
    public static final int paypal_checkout_type_address=0x7f130e6f;
    public static final int paypal_checkout_unavailable=0x7f130e70;
    public static final int paypal_checkout_unconfirmed_button=0x7f130e71;
    public static final int paypal_checkout_unconfirmed_desc=0x7f130e72;
    public static final int paypal_checkout_unconfirmed_header=0x7f130e73;
    public static final int paypal_checkout_update_card=0x7f130e74;
    public static final int paypal_checkout_upper_conversion_text=0x7f130e75;
    public static final int paypal_checkout_usd=0x7f130e76;
    public static final int paypal_checkout_use=0x7f130e77;
    public static final int paypal_checkout_use_card_issuer_s_conversion_rate=0x7f130e78;
    public static final int paypal_checkout_use_currency=0x7f130e79;
    public static final int paypal_checkout_use_paypal_balance=0x7f130e7a;
    public static final int paypal_checkout_use_paypal_exchange_rate=0x7f130e7b;
    /**
     * The field is only an int. Whether a caller must use getString(int, Object...) with arguments
     * depends on whether the resource text holds format specifiers, and nothing in this class
     * records that.
     */
    public static final int paypal_checkout_use_with_format=0x7f130e7c;
    public static final int paypal_checkout_user_agreement_cta_complete_order=0x7f130e7d;
    /**
     * Values jump from 0x7f130e7d to 0x7f130e7f here, and no field carries index 0x0e7e.
     * Neighbouring fields therefore cannot be assumed to differ by one. Code that steps from one
     * ID to the next by adding 1 would pick up an entry this class gives no name.
     */
    public static final int paypal_checkout_user_agreement_cta_review_order=0x7f130e7f;
    public static final int paypal_checkout_user_agreement_legal_text=0x7f130e80;
    public static final int paypal_checkout_user_profile_icon=0x7f130e81;
    public static final int paypal_checkout_user_profile_username=0x7f130e82;
    public static final int paypal_checkout_view_payment_rights=0x7f130e83;
    public static final int paypal_checkout_view_rights=0x7f130e84;
    public static final int paypal_checkout_wallet=0x7f130e85;
    public static final int paypal_checkout_we_sell_your_crypto_to_pay_details_text_one=0x7f130e86;
    public static final int paypal_checkout_we_sell_your_crypto_to_pay_details_text_two=0x7f130e87;
    public static final int paypal_checkout_welcome_to_paypal=0x7f130e88;
    public static final int paypal_checkout_well_debit=0x7f130e89;
    public static final int paypal_checkout_why_72=0x7f130e8a;
    public static final int paypal_checkout_will_debit_on=0x7f130e8b;
    public static final int paypal_checkout_yes=0x7f130e8c;
    public static final int paypal_checkout_you_agree=0x7f130e8d;
    public static final int paypal_checkout_you_ll_pay=0x7f130e8e;
    public static final int paypal_checkout_you_ll_pay2=0x7f130e8f;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_paypal_credit=0x7f130e90;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_store_cash=0x7f130e91;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_this_bank_account=0x7f130e92;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_this_credit_card=0x7f130e93;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_this_debit_card=0x7f130e94;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_your_balance=0x7f130e95;
    public static final int paypal_checkout_zip_code=0x7f130e96;
    public static final int paypal_checkout_zip_code_error=0x7f130e97;
    /**
     * The paypal_checkout_ run ends here. Its final entry, zip_code_error at 0x7f130e97, is
     * followed directly by paypal_logo at 0x7f130e98, so the two prefixes share one unbroken
     * sequence.
     */
    public static final int paypal_logo=0x7f130e98;
    public static final int paypal_overcapture_collapsed_text=0x7f130e99;
    /**
     * A second skip: the value moves from 0x7f130e99 to 0x7f130e9b, and no field holds 0x7f130e9a.
     */
    public static final int paypal_overcapture_expanded_details_short_text=0x7f130e9b;
    public static final int paypal_pay_in_3=0x7f130e9c;
    public static final int paypal_payment_button_description=0x7f130e9d;
    public static final int paypal_payment_credit_button_description=0x7f130e9e;
    public static final int paypal_static_disclaimer_text=0x7f130e9f;
    public static final int paypal_static_main_text=0x7f130ea0;
    public static final int paysafecard=0x7f130ea1;
    public static final int paytrail=0x7f130ea2;
    public static final int pdp_ratingsandreviews_actions_app_cache=0x7f130ea3;
    public static final int pdp_submit_review_disclaimer=0x7f130ea4;
    public static final int percentage_icon=0x7f130ea5;
    /**
     * Twenty permission_ fields, from permission_allow through permission_turn_storage_on, take
     * the consecutive range 0x7f130ea6 to 0x7f130eb9 (0xeb9 - 0xea6 = 19, so 20 values) with no
     * skips.
     */
    public static final int permission_allow=0x7f130ea6;
    public static final int permission_camera_alert_dialog_message=0x7f130ea7;
    public static final int permission_camera_pr_toast_message=0x7f130ea8;
    public static final int permission_camera_shop_toast_message=0x7f130ea9;
    public static final int permission_camera_title=0x7f130eaa;
    public static final int permission_camera_toast_message=0x7f130eab;
    public static final int permission_denied=0x7f130eac;
    public static final int permission_dismiss=0x7f130ead;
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
     * Only the ID lives here. Any code that builds something from this text must call getString at
     * runtime. Since string resources can have per-configuration values, the resolved text follows
     * the device configuration whenever alternative values are defined.
     */
    public static final int persistence_file_name=0x7f130eba;
    public static final int personalised_desc_text=0x7f130ebb;
    public static final int personalised_desc_text_new=0x7f130ebc;
    public static final int personalised_intro_text=0x7f130ebd;
    public static final int personalised_intro_text_new=0x7f130ebe;
    public static final int personalised_offers=0x7f130ebf;
    public static final int pf_karte_direct=0x7f130ec0;
    public static final int pharamacy_medicine=0x7f130ec1;
    public static final int pharmacist_url_param=0x7f130ec2;
    public static final int pharmacy_drive_through=0x7f130ec3;
    public static final int pharmacy_family_header=0x7f130ec4;
    public static final int pharmacy_header=0x7f130ec5;
    public static final int pharmacy_health_landing_activity_tag=0x7f130ec6;
    public static final int pharmacy_health_title=0x7f130ec7;
    public static final int pharmacy_healthinfo_text=0x7f130ec8;
    public static final int pharmacy_hours_label=0x7f130ec9;
    public static final int pharmacy_hours_label_text=0x7f130eca;
    public static final int pharmacy_hours_text=0x7f130ecb;
    public static final int pharmacy_immunization_header=0x7f130ecc;
    public static final int pharmacy_item=0x7f130ecd;
    public static final int pharmacy_label=0x7f130ece;
    public static final int pharmacy_only_text=0x7f130ecf;
    public static final int pharmacy_refill_due=0x7f130ed0;
    public static final int pharmacy_refill_due_icon=0x7f130ed1;
    public static final int pharmacy_service_text=0x7f130ed2;
    public static final int pharmacy_zing_footer_barcode=0x7f130ed3;
    public static final int pharmacy_zing_footer_done=0x7f130ed4;
    public static final int pharmacy_zing_footer_entercard=0x7f130ed5;
    public static final int pharmacy_zing_footer_prescription=0x7f130ed6;
    public static final int pharmacy_zing_footer_qrcode=0x7f130ed7;
    public static final int phone_denied=0x7f130ed8;
    public static final int phone_icon=0x7f130ed9;
    public static final int phone_num_seperator=0x7f130eda;
    public static final int phone_number=0x7f130edb;
    public static final int phone_number_pattern=0x7f130edc;
    public static final int photo=0x7f130edd;
    /**
     * Field names mix camelCase, as here and in photoProductCanvas, with snake_case elsewhere. A
     * field name matches its resource name exactly, case included. A lookup by name through
     * Resources.getIdentifier must use that same spelling, because it is case-sensitive.
     */
    public static final int photoDeviceSource=0x7f130ede;
    public static final int photoFacebookSource=0x7f130edf;
    public static final int photoFlickrSource=0x7f130ee0;
    public static final int photoInstagramSource=0x7f130ee1;
    public static final int photoProductCanvas=0x7f130ee2;
    public static final int photoProductCollage=0x7f130ee3;
    public static final int photoProductEditPhoto=0x7f130ee4;
    public static final int photoProductFlatCards=0x7f130ee5;
    public static final int photoProductFoldedCards=0x7f130ee6;
    public static final int photoProductOrderPrints=0x7f130ee7;
    public static final int photoProductPosters=0x7f130ee8;
    public static final int photo_app_description=0x7f130ee9;
    public static final int photo_app_heading=0x7f130eea;
    public static final int photo_app_sub_heading=0x7f130eeb;
    public static final int photo_bulleted_list=0x7f130eec;
    /**
     * A third skip: values go from 0x7f130eec to 0x7f130eee, and no field holds 0x7f130eed. This
     * is the last gap in the class; every later field is exactly one above the one before it.
     */
    public static final int photo_canvas_aff_id=0x7f130eee;
    public static final int photo_card_aff_id=0x7f130eef;
    /**
     * The field holds only an index into the resource table; the value is read with getString.
     * Editing that value in the resources needs no change to this class. Renaming the resource
     * renames this field, so every caller then fails at compile time rather than at runtime.
     */
    public static final int photo_card_api_key=0x7f130ef0;
    public static final int photo_card_group_id=0x7f130ef1;
    public static final int photo_cards_content=0x7f130ef2;
    public static final int photo_cards_info=0x7f130ef3;
    public static final int photo_cards_info_title=0x7f130ef4;
    public static final int photo_cards_type_title=0x7f130ef5;
    public static final int photo_collage_aff_id=0x7f130ef6;
    public static final int photo_collage_api_key=0x7f130ef7;
    public static final int photo_collage_next_caps=0x7f130ef8;
    public static final int photo_currency_type=0x7f130ef9;
    public static final int photo_deny_for_ever_permission_description=0x7f130efa;
    public static final int photo_description_one=0x7f130efb;
    public static final int photo_description_one_bold=0x7f130efc;
    public static final int photo_description_three=0x7f130efd;
    public static final int photo_description_three_bold=0x7f130efe;
    public static final int photo_description_two=0x7f130eff;
    public static final int photo_description_two_bold=0x7f130f00;
    public static final int photo_dropbox_aff_id=0x7f130f01;
    public static final int photo_dropbox_api_key=0x7f130f02;
    public static final int photo_dropbox_redirect_uri=0x7f130f03;
    public static final int photo_dropbox_secret_key=0x7f130f04;
    public static final int photo_dropbox_upload_api_key=0x7f130f05;
    public static final int photo_edited=0x7f130f06;
    public static final int photo_editing_content=0x7f130f07;
    public static final int photo_editing_info=0x7f130f08;
    public static final int photo_flickr_aff_id=0x7f130f09;
    public static final int photo_flickr_api_key=0x7f130f0a;
    public static final int photo_flickr_secret_key=0x7f130f0b;
    public static final int photo_flickr_upload_api_key=0x7f130f0c;
    public static final int photo_google_photo_aff_id=0x7f130f0d;
    public static final int photo_google_upload_api_key=0x7f130f0e;
    public static final int photo_info_title=0x7f130f0f;
    public static final int photo_instagram_aff_id=0x7f130f10;
    public static final int photo_instagram_api_key=0x7f130f11;
    public static final int photo_intro_text=0x7f130f12;
    /**
     * The upper-case letters are part of the resource name. References must keep them as written,
     * or the code will not compile.
     */
    public static final int photo_landing_Bottom_Sheet_Title=0x7f130f13;
    public static final int photo_landing_dropboxitem=0x7f130f14;
    public static final int photo_landing_edit_Photos=0x7f130f15;
    public static final int photo_landing_facebookitem=0x7f130f16;
    public static final int photo_landing_flickritem=0x7f130f17;
    public static final int photo_landing_instagramitem=0x7f130f18;
    public static final int photo_landing_items=0x7f130f19;
    public static final int photo_landing_order_print=0x7f130f1a;
    public static final int photo_landing_photoitem=0x7f130f1b;
    /**
     * The double underscore is part of the name as generated, and any reference must spell it the
     * same way.
     */
    public static final int photo_login_server__title=0x7f130f1c;
    public static final int photo_onboard_discription=0x7f130f1d;
    public static final int photo_onboard_title=0x7f130f1e;
    public static final int photo_order_currency_info=0x7f130f1f;
    public static final int photo_permission_description=0x7f130f20;
    public static final int photo_permission_description_new=0x7f130f21;
    public static final int photo_permission_title=0x7f130f22;
    public static final int photo_posters_aff_id=0x7f130f23;
    public static final int photo_print_from_phone_aff_id=0x7f130f24;
    public static final int photo_print_from_calberel_aff_id=0x7f130f25;
    public static final int photo_print_from_calberel_api_key=0x7f130f26;
    public static final int photo_prints_content=0x7f130f27;
    public static final int photo_prints_info=0x7f130f28;
    public static final int photo_product_landing_activity=0x7f130f29;
    public static final int photo_products=0x7f130f2a;
    public static final int photo_server_error=0x7f130f2b;
    public static final int photo_services_desc_text=0x7f130f2c;
    public static final int photo_services_intro_text=0x7f130f2d;
    public static final int photo_store_info_text=0x7f130f2e;
    public static final int photo_title=0x7f130f2f;
    public static final int photos=0x7f130f30;
    public static final int photos_select=0x7f130f31;
    public static final int pickUp=0x7f130f32;
    public static final int pick_up_your_prescriptions=0x7f130f33;
    public static final int picktime_text=0x7f130f34;
    public static final int pickup_location_label=0x7f130f35;
    public static final int pictures=0x7f130f36;
    /**
     * The pill_ fields, from pill_account_icon at 0x7f130f37 through
     * pill_weekly_display_date_format at 0x7f130f8d, form one unbroken range of 87 IDs (0xf8d -
     * 0xf37 = 86, plus one).
     */
    public static final int pill_account_icon=0x7f130f37;
    public static final int pill_account_name=0x7f130f38;
    public static final int pill_add_another_time=0x7f130f39;
    public static final int pill_afternoon_med=0x7f130f3a;
    public static final int pill_afternoon_meds=0x7f130f3b;
    public static final int pill_alaram_icon=0x7f130f3c;
    public static final int pill_barcode_icon=0x7f130f3d;
    public static final int pill_barcode_name=0x7f130f3e;
    public static final int pill_bedtime_med=0x7f130f3f;
    public static final int pill_bedtime_meds=0x7f130f40;
    public static final int pill_by_scan=0x7f130f41;
    public static final int pill_days=0x7f130f42;
    public static final int pill_done_btn_txt=0x7f130f43;
    /**
     * The body and title strings for one dialog have separate IDs, 0x7f130f44 and 0x7f130f45. Both
     * are plain ints, so the compiler cannot catch a title ID passed where a body ID is meant, or
     * the reverse.
     */
    public static final int pill_duplicate_time_alert_body=0x7f130f44;
    public static final int pill_duplicate_time_alert_title=0x7f130f45;
    public static final int pill_evening_med=0x7f130f46;
    public static final int pill_evening_meds=0x7f130f47;
    public static final int pill_every=0x7f130f48;
    public static final int pill_every_day=0x7f130f49;
    public static final int pill_every_other=0x7f130f4a;
    public static final int pill_get_started_button=0x7f130f4b;
    public static final int pill_go_to_reminder_txt=0x7f130f4c;
    public static final int pill_index_text=0x7f130f4d;
    public static final int pill_instruction=0x7f130f4e;
    public static final int pill_instruction_different_dose=0x7f130f4f;
    public static final int pill_instruction_title=0x7f130f50;
    public static final int pill_instruction_to_follow=0x7f130f51;
    public static final int pill_interval_day=0x7f130f52;
    public static final int pill_interval_text=0x7f130f53;
    public static final int pill_missed=0x7f130f54;
    public static final int pill_morning_med=0x7f130f55;
    public static final int pill_morning_meds=0x7f130f56;
    public static final int pill_next_week_txt=0x7f130f57;
    public static final int pill_nighttime_med=0x7f130f58;
    public static final int pill_nighttime_meds=0x7f130f59;
    /**
     * The two notification title fields, here and pill_second_notification_title_format at
     * 0x7f130f6a, resolve separately. Changing the text of one has no effect on the other.
     */
    public static final int pill_notification_title_format=0x7f130f5a;
    public static final int pill_nxt_btn_txt=0x7f130f5b;
    public static final int pill_remaining=0x7f130f5c;
    public static final int pill_reminder_added_label=0x7f130f5d;
    public static final int pill_reminder_asneeded_notify_label=0x7f130f5e;
    public static final int pill_reminder_days=0x7f130f5f;
    public static final int pill_reminder_every=0x7f130f60;
    public static final int pill_reminder_history=0x7f130f61;
    public static final int pill_reminder_notify_label=0x7f130f62;
    public static final int pill_reminder_product_info=0x7f130f63;
    public static final int pill_reminder_starting=0x7f130f64;
    public static final int pill_reminders_title=0x7f130f65;
    public static final int pill_save_reminder_button=0x7f130f66;
    public static final int pill_search_close_icon=0x7f130f67;
    public static final int pill_search_icon=0x7f130f68;
    public static final int pill_search_name=0x7f130f69;
    public static final int pill_second_notification_title_format=0x7f130f6a;
    public static final int pill_select_day_label=0x7f130f6b;
    public static final int pill_select_type=0x7f130f6c;
    public static final int pill_selection_day_txt=0x7f130f6d;
    public static final int pill_selection_days_txt=0x7f130f6e;
    public static final int pill_selection_every_txt=0x7f130f6f;
    public static final int pill_selection_every_week_txt=0x7f130f70;
    public static final int pill_selection_every_weeks_txt=0x7f130f71;
    public static final int pill_selection_instruction=0x7f130f72;
    public static final int pill_selection_text=0x7f130f73;
    public static final int pill_settings=0x7f130f74;
    public static final int pill_skip=0x7f130f75;
    public static final int pill_skipped=0x7f130f76;
    public static final int pill_snooze=0x7f130f77;
    public static final int pill_specific_day=0x7f130f78;
    public static final int pill_start_on_text=0x7f130f79;
    public static final int pill_starting_on_text=0x7f130f7a;
    public static final int pill_starting_text=0x7f130f7b;
    public static final int pill_strength=0x7f130f7c;
    public static final int pill_strength_selection=0x7f130f7d;
    public static final int pill_strength_text=0x7f130f7e;
    public static final int pill_take=0x7f130f7f;
    public static final int pill_take_asneeded_button=0x7f130f80;
    public static final int pill_taken=0x7f130f81;
    public static final int pill_terms_text1=0x7f130f82;
    public static final int pill_terms_text2=0x7f130f83;
    public static final int pill_terms_text3=0x7f130f84;
    public static final int pill_this_week_txt=0x7f130f85;
    public static final int pill_time_card_instruction_format=0x7f130f86;
    public static final int pill_time_text=0x7f130f87;
    public static final int pill_times=0x7f130f88;
    public static final int pill_track=0x7f130f89;
    public static final int pill_use=0x7f130f8a;
    public static final int pill_week_of=0x7f130f8b;
    /**
     * pill_weekly_date_format (0x7f130f8c) and pill_weekly_display_date_format (0x7f130f8d) are
     * adjacent but separate IDs. The compiler sees only int, so nothing but the name keeps one
     * from being used in place of the other.
     */
    public static final int pill_weekly_date_format=0x7f130f8c;
    public static final int pill_weekly_display_date_format=0x7f130f8d;
    /**
     * IDs follow declaration order, not name order. The two quasatra fields sit between the last
     * pill_ entry (0x7f130f8d) and pillreminders_terms_getstarted (0x7f130f90). Code must not
     * assume that ID order matches alphabetical order.
     */
    public static final int quasatra=0x7f130f8e;
    public static final int quasatra_failed=0x7f130f8f;
    /**
     * pillreminders_terms_getstarted takes 0x7f130f90, right after the two quasatra IDs. This is
     * how the sequence continues without a gap even though the name order breaks.
     */
    public static final int pillreminders_terms_getstarted=0x7f130f90;
    public static final int pin_connect_button_cancel=0x7f130f91;
    public static final int pin_connect_button_connect=0x7f130f92;
    public static final int pin_connect_button_dismiss=0x7f130f93;
    public static final int pin_connect_button_retry=0x7f130f94;
    public static final int pin_connect_enter_pin_text=0x7f130f95;
    public static final int place_holder_text_appointment_booking_roi=0x7f130f96;
    public static final int place_holder_text_appointment_booking_uk=0x7f130f97;
    public static final int place_holder_text_online_optician=0x7f130f98;
    public static final int place_holder_text_prescription_ordering_service_roi=0x7f130f99;
    public static final int place_holder_text_prescription_ordering_service_uk=0x7f130f9a;
    public static final int place_order_aci_generic_error=0x7f130f9b;
    public static final int place_order_generic_error=0x7f130f9c;
    /**
     * The places_ entries take the consecutive range 0x7f130f9d to 0x7f130fa4. Like every field
     * here, each is resolved by the platform, so what the user sees depends on the resource values
     * for the active locale.
     */
    public static final int places_autocomplete_clear_button=0x7f130f9d;
    public static final int places_autocomplete_label=0x7f130f9e;
    public static final int places_autocomplete_no_results_for_query=0x7f130f9f;
    public static final int places_autocomplete_search_hint=0x7f130fa0;
    public static final int places_cancel=0x7f130fa1;
    public static final int places_powered_by_google=0x7f130fa2;
    public static final int places_search_error=0x7f130fa3;
    public static final int places_try_again=0x7f130fa4;
    public static final int play_now=0x7f130fa5;
    public static final int play_terms_conditions=0x7f130fa6;
    public static final int play_terms_conditions_link=0x7f130fa7;
    /**
     * The please_enter_ validation messages run from 0x7f130fa8 to 0x7f130fba. Variants such as
     * _min_char are separate entries with their own IDs, so callers choose the message by choosing
     * the field.
     */
    public static final int please_enter_a_valid_card_number=0x7f130fa8;
    public static final int please_enter_a_valid_city=0x7f130fa9;
    public static final int please_enter_a_valid_county=0x7f130faa;
    public static final int please_enter_a_valid_eircode=0x7f130fab;
    public static final int please_enter_a_valid_first_name=0x7f130fac;
    public static final int please_enter_a_valid_first_name_min_char=0x7f130fad;
    public static final int please_enter_a_valid_last_name=0x7f130fae;
    public static final int please_enter_a_valid_last_name_min_char=0x7f130faf;
    public static final int please_enter_a_valid_phone_number=0x7f130fb0;
    public static final int please_enter_a_valid_phone_number_min_char=0x7f130fb1;
    public static final int please_enter_a_valid_pin_code=0x7f130fb2;
    public static final int please_enter_a_valid_postcode=0x7f130fb3;
    public static final int please_enter_a_valid_street_name=0x7f130fb4;
    public static final int please_enter_a_valid_town=0x7f130fb5;
    public static final int please_enter_minimum=0x7f130fb6;
    public static final int please_enter_valid_first_name=0x7f130fb7;
    public static final int please_enter_valid_house_name_or_number=0x7f130fb8;
    public static final int please_enter_valid_last_name=0x7f130fb9;
    public static final int please_enter_valid_mobile_number=0x7f130fba;
    public static final int please_select=0x7f130fbb;
    public static final int please_select_a_location=0x7f130fbc;
    /**
     * please_wait here and pleasewait on the next line are two separate IDs, 0x7f130fbd and
     * 0x7f130fbe. Each resolves on its own, so editing the text behind one leaves the other
     * unchanged.
     */
    public static final int please_wait=0x7f130fbd;
    public static final int pleasewait=0x7f130fbe;
    public static final int plp_colours_available=0x7f130fbf;
    public static final int plp_various_sizes_available=0x7f130fc0;
    public static final int plus=0x7f130fc1;
    public static final int plus_icon=0x7f130fc2;
    public static final int pmed=0x7f130fc3;
    public static final int pmed_age_restriction=0x7f130fc4;
    public static final int pmed_description=0x7f130fc5;
    public static final int pmed_product_icon=0x7f130fc6;
    public static final int point_balance=0x7f130fc7;
    public static final int point_camera_at_the_barcode_or_qr_code=0x7f130fc8;
    public static final int point_value_txt=0x7f130fc9;
    public static final int points=0x7f130fca;
    public static final int points_balance=0x7f130fcb;
    public static final int points_earned=0x7f130fcc;
    public static final int points_last_updated=0x7f130fcd;
    /**
     * This field is still just an ID. The caller has to fetch the text before using it, so its
     * content is chosen by configuration at runtime, not fixed at compile time.
     */
    public static final int points_last_updated_date_format=0x7f130fce;
    public static final int poland=0x7f130fcf;
    public static final int popular_brands=0x7f130fd0;
    /**
     * This is the highest value here, 0x7f130fd1. New string resources get IDs from the build, and
     * adding or removing entries can shift existing values. Callers should therefore always refer
     * to fields by name and never copy these numbers as literals.
     */
    public static final int popular_departments=0x7f130fd1;

}
