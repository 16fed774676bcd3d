/*
 * Maps resource names to the int identifiers Android uses to look up localized strings, so UI code
 * passes these constants to calls such as getString or setText instead of writing the text inline.
 * The class has no methods and no mutable state. Each member is a public static final int set from
 * a literal, which makes it a compile-time constant that javac copies into every class that reads
 * it. The constants run in alphabetical order of name, and their values rise strictly with that
 * order, from 0x7f130d82 to 0x7f130ed7. If a value changes, any class that reads it keeps the old
 * number until that class is recompiled.
 */
package com.nornenix.flagship.android.application.ui.nativebasket;

// This file is an excerpt of a larger generated resource class. It lists a run of string resource
// identifier constants used by the PayPal checkout, permission and pharmacy screens. The other
// excerpts of the class hold the remaining identifiers.
public final class R$string {
    /**
     * The low 16 bits hold the entry index, here 0x0d82, which is 3458. The upper half, 0x7f13, is
     * shared by every constant in this excerpt, so under Android's package, type and entry layout
     * they differ only in the entry. As a signed int the whole value is 2131955074. Because the
     * top byte 0x7f is below 0x80, every identifier here is positive, and none equals 0, the value
     * Android's resource APIs treat as no resource.
     */
    public static final int paypal_checkout_headline_continue = 0x7f130d82;
    public static final int paypal_checkout_headline_leave = 0x7f130d83;
    public static final int paypal_checkout_headline_not_right = 0x7f130d84;
    public static final int paypal_checkout_hi = 0x7f130d85;
    /**
     * Switch case labels need compile-time constants. This field and its neighbours qualify
     * because each is static final with a literal initializer, so a switch over a resource id can
     * use them directly.
     */
    public static final int paypal_checkout_hi_name_template = 0x7f130d86;
    /**
     * Passing one of these ids to Resources.getString returns the text for the current
     * configuration. That call throws Resources.NotFoundException if the id does not resolve in
     * the running package.
     */
    public static final int paypal_checkout_hint_city = 0x7f130d87;
    public static final int paypal_checkout_hint_state = 0x7f130d88;
    /**
     * The _dont_translate suffix is only part of the Java identifier. The language gives it no
     * meaning, and code reads this constant exactly like any other int in the class.
     */
    public static final int paypal_checkout_import_client_id_dont_translate = 0x7f130d89;
    public static final int paypal_checkout_import_environment_dont_translate = 0x7f130d8a;
    public static final int paypal_checkout_import_tokens_dont_translate = 0x7f130d8b;
    public static final int paypal_checkout_insurance = 0x7f130d8c;
    public static final int paypal_checkout_item_description = 0x7f130d8d;
    /**
     * item_description and item_description_2 are separate fields with adjacent values, 0x7f130d8d
     * and 0x7f130d8e. The field type is plain int, so the compiler cannot tell one string
     * identifier from another, or from any other int. Swapping them would show the other text with
     * no compile error.
     */
    public static final int paypal_checkout_item_description_2 = 0x7f130d8e;
    public static final int paypal_checkout_item_price = 0x7f130d8f;
    public static final int paypal_checkout_item_total = 0x7f130d90;
    public static final int paypal_checkout_jump_to_screen_dont_translate = 0x7f130d91;
    public static final int paypal_checkout_language_problem = 0x7f130d92;
    public static final int paypal_checkout_last_name = 0x7f130d93;
    public static final int paypal_checkout_learn_more = 0x7f130d94;
    public static final int paypal_checkout_leaving_checkout = 0x7f130d95;
    public static final int paypal_checkout_leaving_checkout_3p = 0x7f130d96;
    public static final int paypal_checkout_leaving_paypal_change_order = 0x7f130d97;
    public static final int paypal_checkout_leaving_paypal_headline = 0x7f130d98;
    public static final int paypal_checkout_leaving_paypal_prefer_not_say = 0x7f130d99;
    public static final int paypal_checkout_leaving_paypal_something_not_right = 0x7f130d9a;
    public static final int paypal_checkout_leaving_paypal_write_your_feedback = 0x7f130d9b;
    public static final int paypal_checkout_legal = 0x7f130d9c;
    public static final int paypal_checkout_legal_agreements = 0x7f130d9d;
    public static final int paypal_checkout_live_dont_translate = 0x7f130d9e;
    public static final int paypal_checkout_loading_shipping_method = 0x7f130d9f;
    public static final int paypal_checkout_logging_you_out = 0x7f130da0;
    public static final int paypal_checkout_logout = 0x7f130da1;
    public static final int paypal_checkout_logout_headline = 0x7f130da2;
    public static final int paypal_checkout_merchant_id = 0x7f130da3;
    public static final int paypal_checkout_more_info = 0x7f130da4;
    public static final int paypal_checkout_name = 0x7f130da5;
    public static final int paypal_checkout_native_add_card_full_address_button = 0x7f130da6;
    public static final int paypal_checkout_native_add_card_sub_title = 0x7f130da7;
    public static final int paypal_checkout_native_add_continue_button = 0x7f130da8;
    public static final int paypal_checkout_new_address_save = 0x7f130da9;
    public static final int paypal_checkout_new_shipping_address = 0x7f130daa;
    public static final int paypal_checkout_no = 0x7f130dab;
    public static final int paypal_checkout_no_interest_fees = 0x7f130dac;
    public static final int paypal_checkout_no_interest_if_paid_in_full = 0x7f130dad;
    public static final int paypal_checkout_no_interest_or_fees_see_terms = 0x7f130dae;
    public static final int paypal_checkout_not_confirmed = 0x7f130daf;
    public static final int paypal_checkout_ok = 0x7f130db0;
    public static final int paypal_checkout_option_for_your_shipping_address_zip_code = 0x7f130db1;
    public static final int paypal_checkout_order_summary = 0x7f130db2;
    /**
     * The name order is byte-wise, not numeric. pay_14 and pay_21 come before pay_after_days
     * because the ASCII digits '1' and '2' sort ahead of the letter 'a'.
     */
    public static final int paypal_checkout_pay_14 = 0x7f130db3;
    public static final int paypal_checkout_pay_21 = 0x7f130db4;
    public static final int paypal_checkout_pay_after_days = 0x7f130db5;
    public static final int paypal_checkout_pay_after_days_2 = 0x7f130db6;
    public static final int paypal_checkout_pay_later = 0x7f130db7;
    public static final int paypal_checkout_pay_now = 0x7f130db8;
    public static final int paypal_checkout_pay_over_time = 0x7f130db9;
    public static final int paypal_checkout_payment_method_rights_link = 0x7f130dba;
    public static final int paypal_checkout_paypal_additional_information = 0x7f130dbb;
    /**
     * The run of paypal_checkout_paypal_ constants that starts here goes from 0x7f130dbc to
     * 0x7f130e16. That is 0xe16 minus 0xdbc plus 1, or 91 values, and one constant holds each of
     * them.
     */
    public static final int paypal_checkout_paypal_address = 0x7f130dbc;
    public static final int paypal_checkout_paypal_address_line_1 = 0x7f130dbd;
    public static final int paypal_checkout_paypal_address_line_2 = 0x7f130dbe;
    public static final int paypal_checkout_paypal_adress_number = 0x7f130dbf;
    public static final int paypal_checkout_paypal_apt_ste_bldg = 0x7f130dc0;
    public static final int paypal_checkout_paypal_balance = 0x7f130dc1;
    public static final int paypal_checkout_paypal_balance_amount_dont_translate = 0x7f130dc2;
    public static final int paypal_checkout_paypal_barangay_district = 0x7f130dc3;
    public static final int paypal_checkout_paypal_building_name_floor_room_number = 0x7f130dc4;
    public static final int paypal_checkout_paypal_capital_province = 0x7f130dc5;
    public static final int paypal_checkout_paypal_center_population = 0x7f130dc6;
    public static final int paypal_checkout_paypal_center_population_city_village = 0x7f130dc7;
    public static final int paypal_checkout_paypal_cep = 0x7f130dc8;
    public static final int paypal_checkout_paypal_city_del_post_office = 0x7f130dc9;
    public static final int paypal_checkout_paypal_city_district = 0x7f130dca;
    public static final int paypal_checkout_paypal_city_municipality = 0x7f130dcb;
    public static final int paypal_checkout_paypal_city_neighborhood = 0x7f130dcc;
    public static final int paypal_checkout_paypal_city_suburb = 0x7f130dcd;
    public static final int paypal_checkout_paypal_city_town = 0x7f130dce;
    public static final int paypal_checkout_paypal_city_town_locality = 0x7f130dcf;
    public static final int paypal_checkout_paypal_city_town_village = 0x7f130dd0;
    public static final int paypal_checkout_paypal_city_ward_town_village = 0x7f130dd1;
    public static final int paypal_checkout_paypal_commune_locality = 0x7f130dd2;
    /**
     * The three conversion_rate entries sit at 0xdd3, 0xdd4 and 0xdd5. The _00_00_usd name falls
     * between the plain name and _dynamic because '0' sorts before 'd', and a name that is a
     * prefix of a longer one comes first.
     */
    public static final int paypal_checkout_paypal_conversion_rate = 0x7f130dd3;
    public static final int paypal_checkout_paypal_conversion_rate_00_00_usd_dont_translate = 0x7f130dd4;
    public static final int paypal_checkout_paypal_conversion_rate_dynamic = 0x7f130dd5;
    public static final int paypal_checkout_paypal_county = 0x7f130dd6;
    public static final int paypal_checkout_paypal_county_dublin_postal_district = 0x7f130dd7;
    public static final int paypal_checkout_paypal_county_state = 0x7f130dd8;
    public static final int paypal_checkout_paypal_credit_apply = 0x7f130dd9;
    public static final int paypal_checkout_paypal_delivery_post_office = 0x7f130dda;
    public static final int paypal_checkout_paypal_dep_cap_district = 0x7f130ddb;
    public static final int paypal_checkout_paypal_department = 0x7f130ddc;
    public static final int paypal_checkout_paypal_district = 0x7f130ddd;
    public static final int paypal_checkout_paypal_district_area = 0x7f130dde;
    public static final int paypal_checkout_paypal_district_capital = 0x7f130ddf;
    public static final int paypal_checkout_paypal_district_dependency = 0x7f130de0;
    public static final int paypal_checkout_paypal_district_neighborhood = 0x7f130de1;
    public static final int paypal_checkout_paypal_district_parish = 0x7f130de2;
    public static final int paypal_checkout_paypal_district_sub_province = 0x7f130de3;
    public static final int paypal_checkout_paypal_emirate = 0x7f130de4;
    public static final int paypal_checkout_paypal_exit_button = 0x7f130de5;
    public static final int paypal_checkout_paypal_judet_sector = 0x7f130de6;
    public static final int paypal_checkout_paypal_larger_city_province = 0x7f130de7;
    public static final int paypal_checkout_paypal_locality = 0x7f130de8;
    public static final int paypal_checkout_paypal_logo = 0x7f130de9;
    public static final int paypal_checkout_paypal_main_village_town = 0x7f130dea;
    public static final int paypal_checkout_paypal_more_address_details = 0x7f130deb;
    public static final int paypal_checkout_paypal_more_island_name = 0x7f130dec;
    public static final int paypal_checkout_paypal_municipality = 0x7f130ded;
    public static final int paypal_checkout_paypal_neighborhood_quarter = 0x7f130dee;
    public static final int paypal_checkout_paypal_new_address_name = 0x7f130def;
    public static final int paypal_checkout_paypal_pin_code = 0x7f130df0;
    public static final int paypal_checkout_paypal_plot_house_number_moo_lane_street_name = 0x7f130df1;
    public static final int paypal_checkout_paypal_po_box = 0x7f130df2;
    public static final int paypal_checkout_paypal_policies = 0x7f130df3;
    public static final int paypal_checkout_paypal_post_code = 0x7f130df4;
    public static final int paypal_checkout_paypal_post_office_name = 0x7f130df5;
    public static final int paypal_checkout_paypal_post_town = 0x7f130df6;
    public static final int paypal_checkout_paypal_postal_canton = 0x7f130df7;
    public static final int paypal_checkout_paypal_postal_capital_district = 0x7f130df8;
    public static final int paypal_checkout_paypal_postal_code = 0x7f130df9;
    public static final int paypal_checkout_paypal_postal_code_department = 0x7f130dfa;
    public static final int paypal_checkout_paypal_postcode = 0x7f130dfb;
    public static final int paypal_checkout_paypal_prefecture = 0x7f130dfc;
    public static final int paypal_checkout_paypal_province = 0x7f130dfd;
    public static final int paypal_checkout_paypal_province_autonomous_city = 0x7f130dfe;
    public static final int paypal_checkout_paypal_province_municipality = 0x7f130dff;
    public static final int paypal_checkout_paypal_province_national_district = 0x7f130e00;
    public static final int paypal_checkout_paypal_province_region = 0x7f130e01;
    public static final int paypal_checkout_paypal_region = 0x7f130e02;
    public static final int paypal_checkout_paypal_region_independent_city = 0x7f130e03;
    public static final int paypal_checkout_paypal_state_capital = 0x7f130e04;
    public static final int paypal_checkout_paypal_state_capital_district_federal_dependencies = 0x7f130e05;
    public static final int paypal_checkout_paypal_state_federal_territory = 0x7f130e06;
    public static final int paypal_checkout_paypal_state_territory = 0x7f130e07;
    public static final int paypal_checkout_paypal_street_address = 0x7f130e08;
    public static final int paypal_checkout_paypal_street_building_apartment = 0x7f130e09;
    public static final int paypal_checkout_paypal_street_house = 0x7f130e0a;
    public static final int paypal_checkout_paypal_street_name = 0x7f130e0b;
    public static final int paypal_checkout_paypal_street_name_house_number = 0x7f130e0c;
    public static final int paypal_checkout_paypal_street_name_house_number_subdivision = 0x7f130e0d;
    public static final int paypal_checkout_paypal_sub_district_sub_division = 0x7f130e0e;
    public static final int paypal_checkout_paypal_sub_locality = 0x7f130e0f;
    public static final int paypal_checkout_paypal_subdistrict = 0x7f130e10;
    public static final int paypal_checkout_paypal_town = 0x7f130e11;
    public static final int paypal_checkout_paypal_town_city = 0x7f130e12;
    public static final int paypal_checkout_paypal_town_village_post_office = 0x7f130e13;
    public static final int paypal_checkout_paypal_zip_code = 0x7f130e14;
    public static final int paypal_checkout_paypal_zone = 0x7f130e15;
    public static final int paypal_checkout_paypal_zone_capital = 0x7f130e16;
    public static final int paypal_checkout_pick_it_up = 0x7f130e17;
    public static final int paypal_checkout_plus_shipping = 0x7f130e18;
    public static final int paypal_checkout_policies = 0x7f130e19;
    public static final int paypal_checkout_policies_and_rights = 0x7f130e1a;
    public static final int paypal_checkout_policy = 0x7f130e1b;
    public static final int paypal_checkout_powered_by_google = 0x7f130e1c;
    public static final int paypal_checkout_preferred = 0x7f130e1d;
    public static final int paypal_checkout_preferred_fi_instrument_button = 0x7f130e1e;
    public static final int paypal_checkout_preferred_fi_instrument_button_selected = 0x7f130e1f;
    public static final int paypal_checkout_preferred_interaction = 0x7f130e20;
    public static final int paypal_checkout_privacy = 0x7f130e21;
    public static final int paypal_checkout_privacy_2 = 0x7f130e22;
    public static final int paypal_checkout_privacy_label = 0x7f130e23;
    public static final int paypal_checkout_profile_link_to_legal_agreements_dont_translate = 0x7f130e24;
    public static final int paypal_checkout_pseudo_snackbar_onboarding_message = 0x7f130e25;
    public static final int paypal_checkout_pulling_up_digital_wallet = 0x7f130e26;
    public static final int paypal_checkout_quantity = 0x7f130e27;
    /**
     * The 72 in this name is part of the identifier, and no program can read it as a value. The
     * field holds only the resource identifier 0x7f130e28.
     */
    public static final int paypal_checkout_rate_lock_72_hour = 0x7f130e28;
    public static final int paypal_checkout_rate_prot_body_bold_portion = 0x7f130e29;
    public static final int paypal_checkout_rate_prot_body_end = 0x7f130e2a;
    public static final int paypal_checkout_rate_prot_body_start = 0x7f130e2b;
    public static final int paypal_checkout_rate_prot_info = 0x7f130e2c;
    public static final int paypal_checkout_rate_prot_subtitle = 0x7f130e2d;
    public static final int paypal_checkout_rates_and_fees = 0x7f130e2e;
    public static final int paypal_checkout_recently_used = 0x7f130e2f;
    public static final int paypal_checkout_redirected_to_web = 0x7f130e30;
    public static final int paypal_checkout_review_order = 0x7f130e31;
    public static final int paypal_checkout_sandbox_dont_translate = 0x7f130e32;
    public static final int paypal_checkout_savings = 0x7f130e33;
    public static final int paypal_checkout_sdk_app_name = 0x7f130e34;
    public static final int paypal_checkout_sdk_version = 0x7f130e35;
    public static final int paypal_checkout_search_screen_name = 0x7f130e36;
    public static final int paypal_checkout_secure_easy = 0x7f130e37;
    public static final int paypal_checkout_secure_easy_fixed = 0x7f130e38;
    public static final int paypal_checkout_securely_logging_you_in = 0x7f130e39;
    public static final int paypal_checkout_see_conversion_options = 0x7f130e3a;
    public static final int paypal_checkout_see_crypto_to_pay = 0x7f130e3b;
    public static final int paypal_checkout_see_crypto_to_pay_title = 0x7f130e3c;
    public static final int paypal_checkout_see_more = 0x7f130e3d;
    public static final int paypal_checkout_select_country = 0x7f130e3e;
    public static final int paypal_checkout_selected = 0x7f130e3f;
    public static final int paypal_checkout_sell_crypto_to_pay = 0x7f130e40;
    public static final int paypal_checkout_selling_crypto = 0x7f130e41;
    public static final int paypal_checkout_selling_crypto_for_cash = 0x7f130e42;
    public static final int paypal_checkout_selling_your_crypto = 0x7f130e43;
    public static final int paypal_checkout_sending_back_to_merchant = 0x7f130e44;
    /**
     * sherman_dont_translate and shermango_dont_translate are distinct fields at 0xe45 and 0xe46.
     * The shorter name, a prefix of the longer, sorts first, as it does everywhere in this list.
     */
    public static final int paypal_checkout_sherman_dont_translate = 0x7f130e45;
    public static final int paypal_checkout_shermango_dont_translate = 0x7f130e46;
    public static final int paypal_checkout_ship_it = 0x7f130e47;
    public static final int paypal_checkout_ship_to = 0x7f130e48;
    public static final int paypal_checkout_shipping_address = 0x7f130e49;
    public static final int paypal_checkout_shipping_address_hint = 0x7f130e4a;
    public static final int paypal_checkout_shipping_address_matches = 0x7f130e4b;
    public static final int paypal_checkout_shipping_choose_way_to_get_it = 0x7f130e4c;
    public static final int paypal_checkout_shipping_discount = 0x7f130e4d;
    public static final int paypal_checkout_shipping_handling = 0x7f130e4e;
    public static final int paypal_checkout_shipping_redirect = 0x7f130e4f;
    public static final int paypal_checkout_shipping_redirect_dialog = 0x7f130e50;
    public static final int paypal_checkout_shipping_redirect_ok = 0x7f130e51;
    /**
     * The four smart_payment_button_label_ constants are consecutive, 0xe52 through 0xe55, but
     * they stay independent fields. Nothing in the class groups them, so code that needs all four
     * must name each one.
     */
    public static final int paypal_checkout_smart_payment_button_label_buy_now = 0x7f130e52;
    public static final int paypal_checkout_smart_payment_button_label_checkout = 0x7f130e53;
    public static final int paypal_checkout_smart_payment_button_label_pay = 0x7f130e54;
    public static final int paypal_checkout_smart_payment_button_label_pay_later = 0x7f130e55;
    public static final int paypal_checkout_sorry_one_touch = 0x7f130e56;
    public static final int paypal_checkout_stage_dont_translate = 0x7f130e57;
    public static final int paypal_checkout_start_typing = 0x7f130e58;
    public static final int paypal_checkout_state = 0x7f130e59;
    public static final int paypal_checkout_sub_total = 0x7f130e5a;
    public static final int paypal_checkout_subject_to_credit_approval = 0x7f130e5b;
    public static final int paypal_checkout_switch_to_web_checkout = 0x7f130e5c;
    public static final int paypal_checkout_tax = 0x7f130e5d;
    public static final int paypal_checkout_terms = 0x7f130e5e;
    public static final int paypal_checkout_terms_2 = 0x7f130e5f;
    /**
     * In ASCII, '1' comes before '2', which comes before '_'. So testcost1 and testcost2 take
     * 0xe60 and 0xe61, ahead of testcost_dont_translate at 0xe62.
     */
    public static final int paypal_checkout_testcost1_dont_translate = 0x7f130e60;
    public static final int paypal_checkout_testcost2_dont_translate = 0x7f130e61;
    public static final int paypal_checkout_testcost_dont_translate = 0x7f130e62;
    public static final int paypal_checkout_testhat_dont_translate = 0x7f130e63;
    public static final int paypal_checkout_the_merchant_cannot_ship_to_this_address_choose_different_one = 0x7f130e64;
    public static final int paypal_checkout_this_method_is_not_available_choose_different_one = 0x7f130e65;
    public static final int paypal_checkout_this_rate_could_change_72 = 0x7f130e66;
    public static final int paypal_checkout_three_ds_add_card_error_desc = 0x7f130e67;
    public static final int paypal_checkout_three_ds_add_card_error_header = 0x7f130e68;
    public static final int paypal_checkout_three_ds_cta_error_desc = 0x7f130e69;
    public static final int paypal_checkout_three_ds_cta_error_header = 0x7f130e6a;
    public static final int paypal_checkout_token_import_success_dont_translate = 0x7f130e6b;
    public static final int paypal_checkout_total = 0x7f130e6c;
    public static final int paypal_checkout_total_before_conversion_dynamic = 0x7f130e6d;
    public static final int paypal_checkout_transaction_details = 0x7f130e6e;
    public static final int paypal_checkout_type_address = 0x7f130e6f;
    public static final int paypal_checkout_unavailable = 0x7f130e70;
    public static final int paypal_checkout_unconfirmed_button = 0x7f130e71;
    public static final int paypal_checkout_unconfirmed_desc = 0x7f130e72;
    public static final int paypal_checkout_unconfirmed_header = 0x7f130e73;
    public static final int paypal_checkout_update_card = 0x7f130e74;
    public static final int paypal_checkout_upper_conversion_text = 0x7f130e75;
    public static final int paypal_checkout_usd = 0x7f130e76;
    public static final int paypal_checkout_use = 0x7f130e77;
    public static final int paypal_checkout_use_card_issuer_s_conversion_rate = 0x7f130e78;
    public static final int paypal_checkout_use_currency = 0x7f130e79;
    public static final int paypal_checkout_use_paypal_balance = 0x7f130e7a;
    public static final int paypal_checkout_use_paypal_exchange_rate = 0x7f130e7b;
    public static final int paypal_checkout_use_with_format = 0x7f130e7c;
    /**
     * The next value after 0x7f130e7d is 0x7f130e7f, not 0x7f130e7e. Identifiers here are not
     * always consecutive, so code must use each constant by name rather than adding an offset to a
     * neighbour's value.
     */
    public static final int paypal_checkout_user_agreement_cta_complete_order = 0x7f130e7d;
    public static final int paypal_checkout_user_agreement_cta_review_order = 0x7f130e7f;
    public static final int paypal_checkout_user_agreement_legal_text = 0x7f130e80;
    public static final int paypal_checkout_user_profile_icon = 0x7f130e81;
    public static final int paypal_checkout_user_profile_username = 0x7f130e82;
    public static final int paypal_checkout_view_payment_rights = 0x7f130e83;
    public static final int paypal_checkout_view_rights = 0x7f130e84;
    public static final int paypal_checkout_wallet = 0x7f130e85;
    public static final int paypal_checkout_we_sell_your_crypto_to_pay_details_text_one = 0x7f130e86;
    public static final int paypal_checkout_we_sell_your_crypto_to_pay_details_text_two = 0x7f130e87;
    public static final int paypal_checkout_welcome_to_paypal = 0x7f130e88;
    public static final int paypal_checkout_well_debit = 0x7f130e89;
    public static final int paypal_checkout_why_72 = 0x7f130e8a;
    public static final int paypal_checkout_will_debit_on = 0x7f130e8b;
    public static final int paypal_checkout_yes = 0x7f130e8c;
    public static final int paypal_checkout_you_agree = 0x7f130e8d;
    public static final int paypal_checkout_you_ll_pay = 0x7f130e8e;
    public static final int paypal_checkout_you_ll_pay2 = 0x7f130e8f;
    /**
     * The six your_balance_can_not_be_used_with_ ids run from 0xe90 to 0xe95. To pick one from a
     * runtime value, code needs an explicit switch or map over these fields, because Java offers
     * no lookup of a field by a name built at run time without reflection.
     */
    public static final int paypal_checkout_your_balance_can_not_be_used_with_paypal_credit = 0x7f130e90;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_store_cash = 0x7f130e91;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_this_bank_account = 0x7f130e92;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_this_credit_card = 0x7f130e93;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_this_debit_card = 0x7f130e94;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_your_balance = 0x7f130e95;
    public static final int paypal_checkout_zip_code = 0x7f130e96;
    public static final int paypal_checkout_zip_code_error = 0x7f130e97;
    /**
     * paypal_logo follows the last paypal_checkout_ entry because 'c' sorts before 'l'. So the
     * checkout block ends at 0x7f130e97 and this name takes 0x7f130e98.
     */
    public static final int paypal_logo = 0x7f130e98;
    /**
     * The next constant jumps from 0x7f130e99 to 0x7f130e9b, another step of two in the sequence.
     */
    public static final int paypal_overcapture_collapsed_text = 0x7f130e99;
    public static final int paypal_overcapture_expanded_details_short_text = 0x7f130e9b;
    /**
     * paypal_pay_in_3 sorts ahead of paypal_payment_button_description because '_' (0x5f) comes
     * before 'm' (0x6d) at the first character where the names differ.
     */
    public static final int paypal_pay_in_3 = 0x7f130e9c;
    public static final int paypal_payment_button_description = 0x7f130e9d;
    public static final int paypal_payment_credit_button_description = 0x7f130e9e;
    public static final int paypal_static_disclaimer_text = 0x7f130e9f;
    public static final int paypal_static_main_text = 0x7f130ea0;
    /**
     * paysafecard and paytrail follow every paypal_ name because 'p' sorts before 's' and 't' at
     * the fourth character.
     */
    public static final int paysafecard = 0x7f130ea1;
    public static final int paytrail = 0x7f130ea2;
    public static final int pdp_ratingsandreviews_actions_app_cache = 0x7f130ea3;
    public static final int pdp_submit_review_disclaimer = 0x7f130ea4;
    public static final int percentage_icon = 0x7f130ea5;
    /**
     * The permission_ entries from here through permission_turn_storage_on fill 0xea6 through
     * 0xeb9. That is 0x13 plus 1, or twenty consecutive values, one for each field.
     */
    public static final int permission_allow = 0x7f130ea6;
    public static final int permission_camera_alert_dialog_message = 0x7f130ea7;
    public static final int permission_camera_pr_toast_message = 0x7f130ea8;
    public static final int permission_camera_shop_toast_message = 0x7f130ea9;
    public static final int permission_camera_title = 0x7f130eaa;
    public static final int permission_camera_toast_message = 0x7f130eab;
    public static final int permission_denied = 0x7f130eac;
    public static final int permission_dismiss = 0x7f130ead;
    public static final int permission_goto_settings = 0x7f130eae;
    public static final int permission_goto_settings_option = 0x7f130eaf;
    public static final int permission_icon_content = 0x7f130eb0;
    public static final int permission_name_label = 0x7f130eb1;
    public static final int permission_no_thanks = 0x7f130eb2;
    public static final int permission_screen_pill_reminder_title = 0x7f130eb3;
    public static final int permission_settings = 0x7f130eb4;
    public static final int permission_tap_label = 0x7f130eb5;
    public static final int permission_tap_on_permissions = 0x7f130eb6;
    public static final int permission_turn_camera_on = 0x7f130eb7;
    public static final int permission_turn_location_on = 0x7f130eb8;
    public static final int permission_turn_storage_on = 0x7f130eb9;
    /**
     * After 0x7f130eb9 the sequence resumes at 0x7f130ec0, skipping six entry indexes. This is the
     * widest jump in the excerpt.
     */
    public static final int pf_karte_direct = 0x7f130ec0;
    public static final int pharamacy_medicine = 0x7f130ec1;
    /**
     * From here the pharmacy_ values jump in uneven steps: 0xec1 to 0xec4, 0xec5 to 0xec8, 0xec9
     * to 0xecc, 0xecd to 0xecf and 0xed1 to 0xed3. So neighbouring names do not imply neighbouring
     * ids.
     */
    public static final int pharmacy_family_header = 0x7f130ec4;
    public static final int pharmacy_header = 0x7f130ec5;
    public static final int pharmacy_healthinfo_text = 0x7f130ec8;
    public static final int pharmacy_hours_label = 0x7f130ec9;
    public static final int pharmacy_immunization_header = 0x7f130ecc;
    public static final int pharmacy_item = 0x7f130ecd;
    public static final int pharmacy_only_text = 0x7f130ecf;
    public static final int pharmacy_refill_due = 0x7f130ed0;
    public static final int pharmacy_refill_due_icon = 0x7f130ed1;
    /**
     * The five pharmacy_zing_footer_ ids, 0xed3 through 0xed7, are consecutive. They follow the
     * same alphabetical order as the rest: barcode, done, entercard, prescription, qrcode.
     */
    public static final int pharmacy_zing_footer_barcode = 0x7f130ed3;
    public static final int pharmacy_zing_footer_done = 0x7f130ed4;
    public static final int pharmacy_zing_footer_entercard = 0x7f130ed5;
    public static final int pharmacy_zing_footer_prescription = 0x7f130ed6;
    /**
     * 0x7f130ed7 is the highest value here, and its entry index 0xed7 is 3799. So the 326
     * constants in this excerpt cover index values 3458 to 3799, 342 in all, and 16 of those
     * indexes are held by no constant shown here.
     */
    public static final int pharmacy_zing_footer_qrcode = 0x7f130ed7;
}
