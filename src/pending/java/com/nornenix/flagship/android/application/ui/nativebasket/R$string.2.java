/*
 * Declares a holder of int constants, one per string resource, for callers that pass a string
 * resource ID to an Android API. Each field is public, static and final with a literal
 * initializer, which makes it a compile-time constant that javac copies into every class reading
 * it. A changed value here therefore reaches already-compiled callers only once they are rebuilt.
 * Values rise strictly from the first field to the last, so no two fields in this class share an
 * ID. There is no state, no method and no required call order.
 */
package com.nornenix.flagship.android.application.ui.nativebasket;

// String resource ID constants, from the omniture_ keys through the paypal_checkout_ keys.
public final class R$string {
    /**
     * Under Android's resource ID layout this value splits into package byte 0x7f, type byte 0x14
     * and entry index 0x0bf8 (3064 decimal). Every field below keeps the same top two bytes, and
     * only the low half changes from field to field.
     */
    public static final int omniture_advantage_card_onboarding = 0x7f140bf8;
    public static final int omniture_contextual_data_key = 0x7f140bf9;
    /**
     * The next field jumps from 0x0bfa to 0x0bfc, so IDs here are not contiguous. Code must name
     * each constant rather than derive one by adding an offset to a neighbour, because that can
     * produce a value no field in this class holds.
     */
    public static final int omniture_error_home_page = 0x7f140bfa;
    public static final int omniture_from_home_tap_add_my_card = 0x7f140bfc;
    public static final int omniture_location_permission_allow = 0x7f140bfd;
    public static final int omniture_location_permission_deny = 0x7f140bfe;
    public static final int omniture_location_permission_dont_ask_again = 0x7f140bff;
    public static final int omniture_location_permission_settings = 0x7f140c00;
    public static final int omniture_location_permission_storeloactor_settings = 0x7f140c01;
    public static final int omniture_logout_account_deactivate = 0x7f140c02;
    public static final int omniture_logout_jwt_token_failure = 0x7f140c04;
    public static final int omniture_logout_registration_identity_bridge_service_failure = 0x7f140c05;
    /**
     * These four fields differ only in their name suffixes and hold consecutive values 0x0c06 to
     * 0x0c09. Code that picks one at run time needs an explicit mapping, such as a switch whose
     * case labels are these constants, which is allowed because each is a constant expression. The
     * names do not promise that order of values.
     */
    public static final int omniture_minus_qty_selector_plp_variant_1 = 0x7f140c06;
    public static final int omniture_minus_qty_selector_plp_variant_2 = 0x7f140c07;
    public static final int omniture_minus_qty_selector_slp_variant_1 = 0x7f140c08;
    public static final int omniture_minus_qty_selector_slp_variant_2 = 0x7f140c09;
    public static final int omniture_mycard_tap_get_adv_card = 0x7f140c0a;
    public static final int omniture_mycard_will_do_later = 0x7f140c0b;
    public static final int omniture_offers_confirmation = 0x7f140c0d;
    public static final int omniture_offers_from_home_tap_add_my_card = 0x7f140c0e;
    public static final int omniture_offers_tap_get_adv_card = 0x7f140c0f;
    public static final int omniture_offers_will_do_later = 0x7f140c10;
    public static final int omniture_out_of_stock_plp_variant_1 = 0x7f140c11;
    public static final int omniture_out_of_stock_plp_variant_2 = 0x7f140c12;
    public static final int omniture_out_of_stock_slp_variant_1 = 0x7f140c13;
    public static final int omniture_out_of_stock_slp_variant_2 = 0x7f140c14;
    public static final int omniture_out_of_stock_ssp = 0x7f140c15;
    /**
     * The value jumps here from 0x0c15 on the line above to 0x0c20, a gap of eleven, so
     * neighbouring fields cannot be treated as an arithmetic run.
     */
    public static final int omniture_plus_qty_selector_plp_variant_1 = 0x7f140c20;
    public static final int omniture_plus_qty_selector_plp_variant_2 = 0x7f140c21;
    public static final int omniture_plus_qty_selector_slp_variant_1 = 0x7f140c22;
    public static final int omniture_plus_qty_selector_slp_variant_2 = 0x7f140c23;
    public static final int omniture_refferal_key = 0x7f140c24;
    public static final int omniture_tap_add_my_card = 0x7f140c28;
    public static final int omniture_tap_get_adv_card_onboarding = 0x7f140c29;
    public static final int omniture_view_colors_plp_variant_1 = 0x7f140c2c;
    public static final int omniture_view_colors_plp_variant_2 = 0x7f140c2d;
    public static final int omniture_view_colors_slp_variant_1 = 0x7f140c2e;
    public static final int omniture_view_colors_slp_variant_2 = 0x7f140c2f;
    public static final int omniture_view_colors_ssp = 0x7f140c30;
    public static final int omniture_view_product_plp_variant_1 = 0x7f140c31;
    public static final int omniture_view_product_plp_variant_2 = 0x7f140c32;
    public static final int omniture_view_product_slp_variant_1 = 0x7f140c33;
    public static final int omniture_view_product_slp_variant_2 = 0x7f140c34;
    public static final int omniture_view_product_ssp = 0x7f140c35;
    public static final int omniture_view_sizes_plp_variant_1 = 0x7f140c36;
    public static final int omniture_view_sizes_plp_variant_2 = 0x7f140c37;
    public static final int omniture_view_sizes_slp_variant_1 = 0x7f140c38;
    public static final int omniture_view_sizes_slp_variant_2 = 0x7f140c39;
    public static final int omniture_view_sizes_ssp = 0x7f140c3a;
    public static final int omniture_will_do_later_onboarding = 0x7f140c3b;
    /**
     * From here names switch from lowercase with underscores to mixed case. A field's name is the
     * resource's name, so any lookup by string must use the exact spelling and case shown.
     */
    public static final int omniturecheckoutCustomerDetails = 0x7f140c3c;
    public static final int omniturecheckoutFullfillmentType = 0x7f140c3d;
    public static final int omniturefacebooklogin = 0x7f140c3e;
    /**
     * Very short names such as this one, one and or still hold separate values (0x0c42, 0x0c50 and
     * 0x0c75), so none of them can be swapped for another by comparing IDs.
     */
    public static final int on = 0x7f140c42;
    public static final int onboarding_new_home_screen_desc = 0x7f140c49;
    public static final int onboarding_new_home_screen_title = 0x7f140c4a;
    public static final int onboarding_personalized_msg_desc = 0x7f140c4b;
    public static final int onboarding_personalized_msg_title = 0x7f140c4c;
    public static final int onboarding_shop_made_easier_desc = 0x7f140c4d;
    public static final int onboarding_shop_made_easier_title = 0x7f140c4e;
    public static final int one = 0x7f140c50;
    public static final int online_card = 0x7f140c51;
    public static final int only_buy_again_products_appear_here_please_try_checking_your_spelling_and_searching_again = 0x7f140c62;
    public static final int open_in_google_pay = 0x7f140c64;
    public static final int opening_times = 0x7f140c66;
    public static final int opens_at = 0x7f140c67;
    public static final int opens_now = 0x7f140c68;
    public static final int opens_soon = 0x7f140c69;
    /**
     * Fields run in order of value, not of name. This group of differently prefixed names sits
     * between opens_soon (0x0c69) and opt_code_sent_message (0x0c73) because its values, 0x0c6a to
     * 0x0c72, fall there, so looking for a name by alphabetical position can miss it.
     */
    public static final int zentero_host = 0x7f140c6a;
    public static final int zentero_nfc_card_reader_enable_nfc_button_label = 0x7f140c6b;
    public static final int zentero_nfc_card_reader_enable_nfc_description = 0x7f140c6c;
    public static final int zentero_nfc_card_reader_error_card_removed_too_fast = 0x7f140c6d;
    public static final int zentero_nfc_card_reader_error_generic = 0x7f140c6e;
    public static final int zentero_nfc_card_reader_expiry_date_template = 0x7f140c6f;
    public static final int zentero_nfc_card_reader_helper_description = 0x7f140c70;
    public static final int zentero_nfc_card_reader_progress_description = 0x7f140c71;
    public static final int zentero_scheme = 0x7f140c72;
    public static final int opt_code_sent_message = 0x7f140c73;
    public static final int optional = 0x7f140c74;
    public static final int or = 0x7f140c75;
    public static final int order_applied_offer_screen_title = 0x7f140c77;
    public static final int order_confirmation_success_icon = 0x7f140c78;
    public static final int order_details = 0x7f140c79;
    public static final int order_details_info_icon = 0x7f140c7a;
    public static final int order_failed = 0x7f140c7b;
    public static final int order_history = 0x7f140c7c;
    public static final int order_new_card = 0x7f140c7f;
    public static final int order_prescription_home_alert_title = 0x7f140c80;
    public static final int order_return = 0x7f140c83;
    public static final int order_status_update_date_format = 0x7f140c84;
    public static final int order_summary_view_link = 0x7f140c86;
    public static final int order_total = 0x7f140c87;
    public static final int orderid = 0x7f140c88;
    public static final int orderno = 0x7f140c89;
    public static final int orderon = 0x7f140c8a;
    public static final int original_subTotal = 0x7f140c8c;
    public static final int originally_posted_on = 0x7f140c8d;
    public static final int otp_country_code_india = 0x7f140c8f;
    public static final int otp_country_code_ireland = 0x7f140c90;
    public static final int otp_country_code_uk = 0x7f140c91;
    public static final int otp_error = 0x7f140c92;
    public static final int otp_label_enter_code = 0x7f140c93;
    public static final int otp_label_remember_this_device = 0x7f140c94;
    public static final int out_of_stock = 0x7f140c95;
    /**
     * The three out-of-stock message fields hold consecutive values 0x0c96 to 0x0c98. Choosing
     * between the with_dot and without_dot forms is up to the caller, since nothing in this class
     * links them.
     */
    public static final int out_of_stock_error_message = 0x7f140c96;
    public static final int out_of_stock_error_message_favourite_with_dot = 0x7f140c97;
    public static final int out_of_stock_error_message_favourite_without_dot = 0x7f140c98;
    public static final int over60s_hub_page = 0x7f140c99;
    public static final int overall_rating = 0x7f140c9a;
    public static final int page_no_longer_available_error_message = 0x7f140c9b;
    public static final int pagetemplateid = 0x7f140c9c;
    public static final int paid_by_icon = 0x7f140c9d;
    public static final int paid_with = 0x7f140c9e;
    public static final int paid_with_gift = 0x7f140c9f;
    public static final int parcelid = 0x7f140ca0;
    /**
     * The value steps from 0x0ca0 on the line above to 0x0ca3, another gap, so as elsewhere only
     * the declared names are valid handles.
     */
    public static final int password_toggle_content_description = 0x7f140ca3;
    public static final int path_password_eye = 0x7f140ca4;
    public static final int path_password_eye_mask_strike_through = 0x7f140ca5;
    public static final int path_password_eye_mask_visible = 0x7f140ca6;
    public static final int path_password_strike_through = 0x7f140ca7;
    public static final int patient_information_leaflet = 0x7f140ca8;
    public static final int pay_now_and_place_order = 0x7f140ca9;
    public static final int pay_now_and_place_order_btn = 0x7f140caa;
    public static final int paydirekt = 0x7f140cab;
    public static final int payment = 0x7f140cac;
    public static final int paymentView_card_access_action = 0x7f140cad;
    public static final int paymentView_card_access_description = 0x7f140cae;
    public static final int paymentView_card_access_title = 0x7f140caf;
    public static final int paymentView_card_instructions_hold = 0x7f140cb0;
    public static final int paymentView_card_instructions_scanning = 0x7f140cb1;
    public static final int paymentView_card_instructions_success = 0x7f140cb2;
    public static final int payment_button_title = 0x7f140cb3;
    public static final int payment_card_type_logo = 0x7f140cb4;
    public static final int payment_change_link = 0x7f140cb5;
    public static final int payment_option_change_link = 0x7f140cb6;
    public static final int payment_options_not_available = 0x7f140cb7;
    public static final int payment_security = 0x7f140cb8;
    public static final int payment_type_logo = 0x7f140cb9;
    /**
     * A run with no skipped value starts here, going from 0x0cba up to the last field at 0x0d81.
     * That is 0xd81 - 0xcba + 1 = 200 entries, one per field from here to the end.
     */
    public static final int paypal = 0x7f140cba;
    public static final int paypal_3ds_add_new_fi = 0x7f140cbb;
    public static final int paypal_3ds_alternate_fi = 0x7f140cbc;
    public static final int paypal_3ds_generic = 0x7f140cbd;
    public static final int paypal_auth_common_header_back_press = 0x7f140cbe;
    public static final int paypal_auth_common_header_close = 0x7f140cbf;
    public static final int paypal_auth_common_header_paypal_logo = 0x7f140cc0;
    public static final int paypal_auth_otp_login_back_press = 0x7f140cc1;
    public static final int paypal_auth_otp_login_check_code = 0x7f140cc2;
    public static final int paypal_auth_otp_login_close = 0x7f140cc3;
    public static final int paypal_auth_otp_login_code_expired = 0x7f140cc4;
    public static final int paypal_auth_otp_login_code_sent_to = 0x7f140cc5;
    public static final int paypal_auth_otp_login_error_use_password_instead = 0x7f140cc6;
    public static final int paypal_auth_otp_login_get_a_code = 0x7f140cc7;
    public static final int paypal_auth_otp_login_get_new_code = 0x7f140cc8;
    public static final int paypal_auth_otp_login_log_in = 0x7f140cc9;
    public static final int paypal_auth_otp_login_log_in_fast_with_a_one_time_code = 0x7f140cca;
    public static final int paypal_auth_otp_login_otp_phone_header = 0x7f140ccb;
    public static final int paypal_auth_otp_login_paypal_logo = 0x7f140ccc;
    public static final int paypal_auth_otp_login_paypal_logo_content_description = 0x7f140ccd;
    public static final int paypal_auth_otp_login_phone_text = 0x7f140cce;
    public static final int paypal_auth_otp_login_something_went_wrong = 0x7f140ccf;
    public static final int paypal_auth_otp_login_tcpa_consent = 0x7f140cd0;
    public static final int paypal_auth_otp_login_try_again_later = 0x7f140cd1;
    public static final int paypal_auth_otp_login_use_password_instead = 0x7f140cd2;
    public static final int paypal_auth_otp_login_we_ll_send_a_code_to = 0x7f140cd3;
    public static final int paypal_auth_otp_phone_login_screen_change = 0x7f140cd4;
    public static final int paypal_auth_split_login_email = 0x7f140cd5;
    public static final int paypal_auth_split_login_enter_an_email_address = 0x7f140cd6;
    public static final int paypal_auth_split_login_enter_your_email_to_get_started = 0x7f140cd7;
    public static final int paypal_auth_split_login_forgot_your_login_info = 0x7f140cd8;
    public static final int paypal_auth_split_login_next = 0x7f140cd9;
    public static final int paypal_auth_split_login_pay_with_paypal = 0x7f140cda;
    /**
     * Names ending in _dont_translate are ordinary constants of the same int type, and the suffix
     * changes nothing about how the ID is used from Java.
     */
    public static final int paypal_checkout_00_00gb_dont_translate = 0x7f140cdb;
    public static final int paypal_checkout_1234_dont_translate = 0x7f140cdc;
    public static final int paypal_checkout_1_usd_0_7607_gbp_dont_translate = 0x7f140cdd;
    public static final int paypal_checkout_1_usd_dont_translate = 0x7f140cde;
    public static final int paypal_checkout_3ds_code = 0x7f140cdf;
    public static final int paypal_checkout_3ds_loading = 0x7f140ce0;
    public static final int paypal_checkout_3ds_loading_with_issuer_name = 0x7f140ce1;
    public static final int paypal_checkout_3ds_next = 0x7f140ce2;
    public static final int paypal_checkout_3ds_resend = 0x7f140ce3;
    public static final int paypal_checkout_3ds_secure_authentication = 0x7f140ce4;
    public static final int paypal_checkout_3ds_submit = 0x7f140ce5;
    public static final int paypal_checkout_about_payment_content_1 = 0x7f140ce6;
    public static final int paypal_checkout_about_payment_content_2 = 0x7f140ce7;
    public static final int paypal_checkout_about_payment_content_3 = 0x7f140ce8;
    public static final int paypal_checkout_about_payment_content_4 = 0x7f140ce9;
    public static final int paypal_checkout_about_payment_methods = 0x7f140cea;
    public static final int paypal_checkout_about_payment_sub_header = 0x7f140ceb;
    public static final int paypal_checkout_add_card = 0x7f140cec;
    public static final int paypal_checkout_add_card_address_line_1_error = 0x7f140ced;
    public static final int paypal_checkout_add_card_billing_address = 0x7f140cee;
    public static final int paypal_checkout_add_card_button = 0x7f140cef;
    public static final int paypal_checkout_add_card_city_error = 0x7f140cf0;
    public static final int paypal_checkout_add_card_country_us = 0x7f140cf1;
    public static final int paypal_checkout_add_card_error = 0x7f140cf2;
    public static final int paypal_checkout_add_card_error_desc = 0x7f140cf3;
    public static final int paypal_checkout_add_card_error_header = 0x7f140cf4;
    public static final int paypal_checkout_add_card_full_header = 0x7f140cf5;
    public static final int paypal_checkout_add_card_generic_field_error = 0x7f140cf6;
    public static final int paypal_checkout_add_card_label_error = 0x7f140cf7;
    public static final int paypal_checkout_add_card_message = 0x7f140cf8;
    public static final int paypal_checkout_add_card_no_fi_full_header = 0x7f140cf9;
    public static final int paypal_checkout_add_card_plus = 0x7f140cfa;
    public static final int paypal_checkout_add_card_processor_error = 0x7f140cfb;
    public static final int paypal_checkout_add_card_state_error = 0x7f140cfc;
    public static final int paypal_checkout_add_card_success = 0x7f140cfd;
    public static final int paypal_checkout_add_card_success_confirmed = 0x7f140cfe;
    public static final int paypal_checkout_add_card_success_linked = 0x7f140cff;
    public static final int paypal_checkout_add_card_validation_generic_error = 0x7f140d00;
    public static final int paypal_checkout_add_card_zipcode_error = 0x7f140d01;
    public static final int paypal_checkout_add_debit_or_credit = 0x7f140d02;
    public static final int paypal_checkout_add_fi = 0x7f140d03;
    public static final int paypal_checkout_add_manually = 0x7f140d04;
    public static final int paypal_checkout_add_new_address = 0x7f140d05;
    public static final int paypal_checkout_add_shipping_add_manually = 0x7f140d06;
    public static final int paypal_checkout_add_shipping_address = 0x7f140d07;
    public static final int paypal_checkout_add_shipping_address_failure = 0x7f140d08;
    public static final int paypal_checkout_add_shipping_address_success = 0x7f140d09;
    public static final int paypal_checkout_address_book = 0x7f140d0a;
    public static final int paypal_checkout_address_book_circle_image = 0x7f140d0b;
    public static final int paypal_checkout_address_label = 0x7f140d0c;
    public static final int paypal_checkout_address_translatable = 0x7f140d0d;
    public static final int paypal_checkout_address_validation_error = 0x7f140d0e;
    public static final int paypal_checkout_agree_terms = 0x7f140d0f;
    public static final int paypal_checkout_alphabet = 0x7f140d10;
    public static final int paypal_checkout_apply_for_credit = 0x7f140d11;
    public static final int paypal_checkout_apply_for_pay_in_four = 0x7f140d12;
    public static final int paypal_checkout_apply_for_paypal_credit = 0x7f140d13;
    public static final int paypal_checkout_apply_now = 0x7f140d14;
    public static final int paypal_checkout_attention_message = 0x7f140d15;
    public static final int paypal_checkout_backup = 0x7f140d16;
    public static final int paypal_checkout_backup_amex_dont_translate = 0x7f140d17;
    public static final int paypal_checkout_backup_colon_dynamic = 0x7f140d18;
    public static final int paypal_checkout_backup_visa_1354_dont_translate = 0x7f140d19;
    public static final int paypal_checkout_bad_balance = 0x7f140d1a;
    public static final int paypal_checkout_balance_not_supported = 0x7f140d1b;
    public static final int paypal_checkout_billing_agreeements_terms_no_purchase = 0x7f140d1c;
    public static final int paypal_checkout_billing_agreements_agree_and_continue = 0x7f140d1d;
    public static final int paypal_checkout_billing_agreements_always_use_balance = 0x7f140d1e;
    public static final int paypal_checkout_billing_agreements_authorization_info = 0x7f140d1f;
    public static final int paypal_checkout_billing_agreements_authorize_and_continue = 0x7f140d20;
    public static final int paypal_checkout_billing_agreements_details = 0x7f140d21;
    public static final int paypal_checkout_billing_agreements_info_header_title = 0x7f140d22;
    public static final int paypal_checkout_billing_agreements_info_header_title_eu = 0x7f140d23;
    public static final int paypal_checkout_billing_agreements_legal_text = 0x7f140d24;
    public static final int paypal_checkout_billing_agreements_legal_text_eu = 0x7f140d25;
    public static final int paypal_checkout_billing_agreements_terms_eu_no_purchase = 0x7f140d26;
    public static final int paypal_checkout_billing_agreements_terms_eu_purchase = 0x7f140d27;
    public static final int paypal_checkout_billing_agreements_terms_footer_link = 0x7f140d28;
    public static final int paypal_checkout_billing_agreements_terms_header = 0x7f140d29;
    public static final int paypal_checkout_billing_agreements_terms_purchase = 0x7f140d2a;
    public static final int paypal_checkout_billing_agreements_use_balance_for_this_transaction = 0x7f140d2b;
    public static final int paypal_checkout_blackhandbag_dont_translate = 0x7f140d2c;
    public static final int paypal_checkout_bnpl_pay_over_time = 0x7f140d2d;
    public static final int paypal_checkout_brownhat_dont_translate = 0x7f140d2e;
    public static final int paypal_checkout_buf_backup_funding = 0x7f140d2f;
    public static final int paypal_checkout_buf_short = 0x7f140d30;
    public static final int paypal_checkout_buf_statement = 0x7f140d31;
    public static final int paypal_checkout_button_session_id = 0x7f140d32;
    public static final int paypal_checkout_buyNowPayLater = 0x7f140d33;
    public static final int paypal_checkout_buyer_id = 0x7f140d34;
    public static final int paypal_checkout_cancel = 0x7f140d35;
    public static final int paypal_checkout_card_number = 0x7f140d36;
    public static final int paypal_checkout_card_number_error = 0x7f140d37;
    public static final int paypal_checkout_cart_summary_main_screen_dont_translate = 0x7f140d38;
    public static final int paypal_checkout_change_address_popup = 0x7f140d39;
    public static final int paypal_checkout_changing_rates = 0x7f140d3a;
    public static final int paypal_checkout_checking = 0x7f140d3b;
    public static final int paypal_checkout_checkout_story_text_phase_1 = 0x7f140d3c;
    public static final int paypal_checkout_checkout_story_text_phase_1_paynow = 0x7f140d3d;
    public static final int paypal_checkout_checkout_story_text_phase_2 = 0x7f140d3e;
    public static final int paypal_checkout_choose_a_new_address = 0x7f140d3f;
    public static final int paypal_checkout_choose_a_pick_up_method = 0x7f140d40;
    public static final int paypal_checkout_choose_different_shipping_address = 0x7f140d41;
    public static final int paypal_checkout_choose_new_pickup_method = 0x7f140d42;
    public static final int paypal_checkout_choose_new_shipping_method = 0x7f140d43;
    public static final int paypal_checkout_choose_shipping_method = 0x7f140d44;
    public static final int paypal_checkout_city = 0x7f140d45;
    public static final int paypal_checkout_client_id_import_success_dont_translate = 0x7f140d46;
    public static final int paypal_checkout_close = 0x7f140d47;
    public static final int paypal_checkout_complete_purchase = 0x7f140d48;
    public static final int paypal_checkout_complete_purchase_order = 0x7f140d49;
    public static final int paypal_checkout_continue_to_application = 0x7f140d4a;
    public static final int paypal_checkout_continuestring = 0x7f140d4b;
    public static final int paypal_checkout_conversion_72 = 0x7f140d4c;
    public static final int paypal_checkout_conversion_back_arrow_image = 0x7f140d4d;
    public static final int paypal_checkout_conversion_circle_image = 0x7f140d4e;
    public static final int paypal_checkout_converstion_72_hour_protection_disclaimer = 0x7f140d4f;
    public static final int paypal_checkout_convert_with_card_issuer = 0x7f140d50;
    public static final int paypal_checkout_convert_with_card_issuer_a = 0x7f140d51;
    public static final int paypal_checkout_country = 0x7f140d52;
    public static final int paypal_checkout_credit_text = 0x7f140d53;
    public static final int paypal_checkout_crypto_cta_button = 0x7f140d54;
    public static final int paypal_checkout_crypto_cta_button_text = 0x7f140d55;
    public static final int paypal_checkout_crypto_exchange_rate = 0x7f140d56;
    public static final int paypal_checkout_crypto_got_it_button = 0x7f140d57;
    public static final int paypal_checkout_crypto_refunds_details_text = 0x7f140d58;
    public static final int paypal_checkout_crypto_refunds_details_title = 0x7f140d59;
    public static final int paypal_checkout_crypto_sales_details_text = 0x7f140d5a;
    public static final int paypal_checkout_crypto_sales_details_title = 0x7f140d5b;
    public static final int paypal_checkout_crypto_terms_and_conditions = 0x7f140d5c;
    public static final int paypal_checkout_csc = 0x7f140d5d;
    public static final int paypal_checkout_csc_error = 0x7f140d5e;
    public static final int paypal_checkout_currency_conversion = 0x7f140d5f;
    public static final int paypal_checkout_currency_conversion_spread = 0x7f140d60;
    public static final int paypal_checkout_currency_for_this_purchase = 0x7f140d61;
    public static final int paypal_checkout_device_id = 0x7f140d62;
    public static final int paypal_checkout_discount = 0x7f140d63;
    public static final int paypal_checkout_discount_format = 0x7f140d64;
    public static final int paypal_checkout_distance = 0x7f140d65;
    public static final int paypal_checkout_dummy_balance_dont_translate = 0x7f140d66;
    public static final int paypal_checkout_dummy_error_msg_dont_translate = 0x7f140d67;
    public static final int paypal_checkout_ec_token = 0x7f140d68;
    public static final int paypal_checkout_edit_shipping_address = 0x7f140d69;
    public static final int paypal_checkout_enter_auth_token_here_dont_translate = 0x7f140d6a;
    public static final int paypal_checkout_enter_checkout_token_here_dont_translate = 0x7f140d6b;
    public static final int paypal_checkout_enter_client_id_here_dont_translate = 0x7f140d6c;
    public static final int paypal_checkout_environment_dont_translate = 0x7f140d6d;
    public static final int paypal_checkout_error = 0x7f140d6e;
    public static final int paypal_checkout_error_address = 0x7f140d6f;
    public static final int paypal_checkout_error_choose_another_address = 0x7f140d70;
    public static final int paypal_checkout_error_city = 0x7f140d71;
    public static final int paypal_checkout_error_connecting_paypal = 0x7f140d72;
    public static final int paypal_checkout_error_first_name = 0x7f140d73;
    public static final int paypal_checkout_error_last_name = 0x7f140d74;
    public static final int paypal_checkout_error_merchant_cant_ship = 0x7f140d75;
    public static final int paypal_checkout_error_required = 0x7f140d76;
    public static final int paypal_checkout_error_state = 0x7f140d77;
    public static final int paypal_checkout_error_zipcode = 0x7f140d78;
    public static final int paypal_checkout_exp = 0x7f140d79;
    public static final int paypal_checkout_exp_error = 0x7f140d7a;
    public static final int paypal_checkout_expired = 0x7f140d7b;
    public static final int paypal_checkout_field_required_prefix = 0x7f140d7c;
    public static final int paypal_checkout_firebase_elmo_problem = 0x7f140d7d;
    public static final int paypal_checkout_generic_network_error = 0x7f140d7e;
    public static final int paypal_checkout_go_back_btn = 0x7f140d7f;
    public static final int paypal_checkout_got_it = 0x7f140d80;
    /**
     * This is the highest value in the class, 0x7f140d81. Like every field here it is below
     * 0x80000000, so it is a positive int, and comparisons between these IDs behave as plain
     * numeric ordering.
     */
    public static final int paypal_checkout_handbag_dont_translate = 0x7f140d81;
}
