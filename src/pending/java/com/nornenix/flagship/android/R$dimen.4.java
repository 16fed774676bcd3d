/*
 * Gives each of a set of dimension resources a named int identifier, so that other code can refer
 * to a margin, padding, text size, elevation or similar value by name instead of by raw number.
 * The class holds only public static final int fields. It has no methods, no mutable state and no
 * required order of use: a caller reads a field and passes the number to whatever resolves the
 * real value. Every value shares the high bits 0x7f07, and the low bits rise by one per field in
 * declaration order, from 0x7f0706ad to 0x7f070801. Because the fields are compile-time constants,
 * their numbers are copied into the code that uses them when that code is compiled.
 */
package com.nornenix.flagship.android;

/**
 * Being final, the class cannot be extended, and since every member is static no instance is ever
 * needed; each value is reached through the class name, as in R$dimen.padding_16dp.
 */
public final class R$dimen {
    /**
     * Each field is a constant variable in the Java sense: static, final, of primitive type and
     * set from a constant expression. The compiler therefore inlines the number into every class
     * that reads it, so a changed value here does not reach already-compiled callers until they
     * are rebuilt as well. The same property lets any of these fields serve as a case label in a
     * switch statement.
     */
    public static final int other_reminder_width=0x7f0706ad;

    /**
     * The int is an identifier, not a measurement. paddingSmall holds 0x7f0706ae, which read as a
     * pixel count would be more than two billion, so passing one of these fields where a size is
     * expected gives a wildly wrong layout. The actual size has to be resolved from the identifier
     * at run time.
     */
    public static final int paddingSmall=0x7f0706ae;

    /**
     * Numbers rise by exactly one from field to field: padding_12x is 0x7f0706af, one above
     * paddingSmall at 0x7f0706ae, and padding_16dp follows at 0x7f0706b0. An entry added in the
     * middle has no free number, so values must stay distinct. Two names sharing one number would
     * both resolve to the same resource.
     */
    public static final int padding_12x=0x7f0706af;

    public static final int padding_16dp=0x7f0706b0;

    /**
     * Although two sizes appear in this name, the field holds a single int like every other field
     * here, so it identifies one resource and not a pair of values.
     */
    public static final int padding_16dp_24dp=0x7f0706b1;

    public static final int padding_16x=0x7f0706b2;

    public static final int padding_20dp=0x7f0706b3;

    public static final int padding_20x=0x7f0706b4;

    public static final int padding_24dp=0x7f0706b5;

    public static final int padding_24x=0x7f0706b6;

    public static final int padding_2x=0x7f0706b7;

    public static final int padding_32x=0x7f0706b8;

    public static final int padding_48x=0x7f0706b9;

    public static final int padding_4x=0x7f0706ba;

    public static final int padding_5x=0x7f0706bb;

    public static final int padding_60dp=0x7f0706bc;

    public static final int padding_7x=0x7f0706bd;

    public static final int padding_8x=0x7f0706be;

    public static final int page_icon_height=0x7f0706bf;

    public static final int page_icon_margin_top=0x7f0706c0;

    public static final int page_icon_width=0x7f0706c1;

    public static final int page_info_margin_bottom=0x7f0706c2;

    /**
     * The fields from here through paypal_checkout_width_0 share one long prefix and run without
     * gaps from 0x7f0706c3 up to 0x7f07074d. The shared prefix is only a naming convention: the
     * class gives the group no structure of its own, and code can read any member independently of
     * the rest.
     */
    public static final int paypal_checkout_add_cc_or_debit_card_padding=0x7f0706c3;

    public static final int paypal_checkout_back_arrow_height=0x7f0706c4;

    public static final int paypal_checkout_back_arrow_width=0x7f0706c5;

    public static final int paypal_checkout_back_button_size=0x7f0706c6;

    public static final int paypal_checkout_balance_error_elevation=0x7f0706c7;

    public static final int paypal_checkout_card_elevation=0x7f0706c8;

    public static final int paypal_checkout_card_text_elevation=0x7f0706c9;

    public static final int paypal_checkout_cart_details_arrow_margin=0x7f0706ca;

    public static final int paypal_checkout_checkout_button_height=0x7f0706cb;

    public static final int paypal_checkout_circle_icon_height=0x7f0706cc;

    public static final int paypal_checkout_circle_icon_width=0x7f0706cd;

    public static final int paypal_checkout_conversion_back_arrow_layout_height=0x7f0706ce;

    public static final int paypal_checkout_conversion_back_arrow_layout_width=0x7f0706cf;

    public static final int paypal_checkout_conversion_btn_height=0x7f0706d0;

    public static final int paypal_checkout_conversion_circle_elevation=0x7f0706d1;

    public static final int paypal_checkout_conversion_rate_body_lyt_width=0x7f0706d2;

    public static final int paypal_checkout_conversion_tabs_header_width=0x7f0706d3;

    public static final int paypal_checkout_conversion_underline_view_height=0x7f0706d4;

    public static final int paypal_checkout_conversion_underline_view_width=0x7f0706d5;

    public static final int paypal_checkout_dash_gap=0x7f0706d6;

    public static final int paypal_checkout_dash_width=0x7f0706d7;

    public static final int paypal_checkout_dialog_maker_elevation=0x7f0706d8;

    public static final int paypal_checkout_dialog_maker_spinner_height=0x7f0706d9;

    public static final int paypal_checkout_dialog_maker_spinner_width=0x7f0706da;

    public static final int paypal_checkout_dismissed_fi_alpha_value=0x7f0706db;

    public static final int paypal_checkout_divider_height=0x7f0706dc;

    public static final int paypal_checkout_divider_width=0x7f0706dd;

    public static final int paypal_checkout_error_font_scalar=0x7f0706de;

    public static final int paypal_checkout_header_margin_top=0x7f0706df;

    public static final int paypal_checkout_home_item_guide=0x7f0706e0;

    public static final int paypal_checkout_label_72_hour_margin_horizontal=0x7f0706e1;

    public static final int paypal_checkout_large_loading_spinner=0x7f0706e2;

    public static final int paypal_checkout_line_spacing_5x=0x7f0706e3;

    public static final int paypal_checkout_marginBottom_10=0x7f0706e4;

    public static final int paypal_checkout_margin_10x=0x7f0706e5;

    public static final int paypal_checkout_margin_12x=0x7f0706e6;

    public static final int paypal_checkout_margin_16=0x7f0706e7;

    public static final int paypal_checkout_margin_16x=0x7f0706e8;

    public static final int paypal_checkout_margin_20x=0x7f0706e9;

    public static final int paypal_checkout_margin_24x=0x7f0706ea;

    public static final int paypal_checkout_margin_2x=0x7f0706eb;

    public static final int paypal_checkout_margin_32x=0x7f0706ec;

    public static final int paypal_checkout_margin_48x=0x7f0706ed;

    public static final int paypal_checkout_margin_4x=0x7f0706ee;

    public static final int paypal_checkout_margin_5x=0x7f0706ef;

    public static final int paypal_checkout_margin_8x=0x7f0706f0;

    public static final int paypal_checkout_match_constraint=0x7f0706f1;

    public static final int paypal_checkout_padding_12x=0x7f0706f2;

    public static final int paypal_checkout_padding_14x=0x7f0706f3;

    public static final int paypal_checkout_padding_16x=0x7f0706f4;

    public static final int paypal_checkout_padding_20x=0x7f0706f5;

    public static final int paypal_checkout_padding_24x=0x7f0706f6;

    public static final int paypal_checkout_padding_2x=0x7f0706f7;

    public static final int paypal_checkout_padding_32x=0x7f0706f8;

    public static final int paypal_checkout_padding_48x=0x7f0706f9;

    public static final int paypal_checkout_padding_4x=0x7f0706fa;

    public static final int paypal_checkout_padding_5x=0x7f0706fb;

    public static final int paypal_checkout_padding_7x=0x7f0706fc;

    public static final int paypal_checkout_padding_8x=0x7f0706fd;

    public static final int paypal_checkout_payment_source_optional_margin_vertical=0x7f0706fe;

    public static final int paypal_checkout_payment_source_wrapper_width=0x7f0706ff;

    /**
     * The previous field, paypal_checkout_payment_source_wrapper_width, is 0x7f0706ff, and this
     * one is 0x7f070700. Adding one rolls the low byte over from ff to 00 and raises the byte
     * above it from 06 to 07, so the count continues across the byte boundary instead of
     * restarting.
     */
    public static final int paypal_checkout_paypal_back_button_height=0x7f070700;

    public static final int paypal_checkout_paypal_back_button_width=0x7f070701;

    public static final int paypal_checkout_paypal_body_container_collapsed_state_padding=0x7f070702;

    public static final int paypal_checkout_paypal_body_container_expanded_state_padding=0x7f070703;

    public static final int paypal_checkout_paypal_checkout_logo=0x7f070704;

    public static final int paypal_checkout_paypal_credit_card_expiry_min_width=0x7f070705;

    public static final int paypal_checkout_paypal_csc_min_width=0x7f070706;

    public static final int paypal_checkout_paypal_edit_text_min_height=0x7f070707;

    public static final int paypal_checkout_paypal_edit_text_min_width=0x7f070708;

    public static final int paypal_checkout_paypal_exit_button=0x7f070709;

    public static final int paypal_checkout_paypal_icon_24=0x7f07070a;

    public static final int paypal_checkout_paypal_icon_48=0x7f07070b;

    public static final int paypal_checkout_paypal_logo_elevation=0x7f07070c;

    public static final int paypal_checkout_paypal_logo_margin_top=0x7f07070d;

    /**
     * These three corner-radius fields differ only in their last word and hold neighbouring
     * identifiers: 0x7f07070e, 0x7f07070f and 0x7f070710. Picking the wrong one still compiles,
     * because all three are plain ints, so the type system gives no help in telling them apart.
     */
    public static final int paypal_checkout_paypal_payment_button_corner_radius_material=0x7f07070e;

    public static final int paypal_checkout_paypal_payment_button_corner_radius_rounded=0x7f07070f;

    public static final int paypal_checkout_paypal_payment_button_corner_radius_square=0x7f070710;

    public static final int paypal_checkout_paypal_payment_button_label_text_size=0x7f070711;

    public static final int paypal_checkout_paypal_payment_button_label_text_size_large=0x7f070712;

    public static final int paypal_checkout_paypal_payment_button_min_height=0x7f070713;

    public static final int paypal_checkout_paypal_payment_button_min_height_large=0x7f070714;

    public static final int paypal_checkout_paypal_payment_button_stroke_width=0x7f070715;

    public static final int paypal_checkout_paypal_payment_button_text_margin=0x7f070716;

    public static final int paypal_checkout_paypal_payment_button_vertical_padding=0x7f070717;

    public static final int paypal_checkout_paypal_payment_button_vertical_padding_large=0x7f070718;

    public static final int paypal_checkout_paypal_payment_source_card_margin=0x7f070719;

    public static final int paypal_checkout_paysheet_fading_length=0x7f07071a;

    public static final int paypal_checkout_policy_rights_layout_height=0x7f07071b;

    public static final int paypal_checkout_preferred_card_height=0x7f07071c;

    public static final int paypal_checkout_preferred_card_width=0x7f07071d;

    public static final int paypal_checkout_preferred_star_elevation=0x7f07071e;

    public static final int paypal_checkout_product_arrow_size=0x7f07071f;

    public static final int paypal_checkout_product_total_divider_height=0x7f070720;

    public static final int paypal_checkout_profile_pic_container_elevation=0x7f070721;

    public static final int paypal_checkout_profile_pic_container_min_height=0x7f070722;

    public static final int paypal_checkout_profile_pic_height=0x7f070723;

    public static final int paypal_checkout_profile_pic_width=0x7f070724;

    /**
     * Height and width are separate identifiers here, 0x7f070725 and 0x7f070726. Code that sizes a
     * view in both directions has to read both, since neither value implies the other.
     */
    public static final int paypal_checkout_progress_bar_height=0x7f070725;

    public static final int paypal_checkout_progress_bar_width=0x7f070726;

    public static final int paypal_checkout_progress_img_height=0x7f070727;

    public static final int paypal_checkout_progress_img_width=0x7f070728;

    public static final int paypal_checkout_pypl_close_button_size=0x7f070729;

    public static final int paypal_checkout_scroll_offset=0x7f07072a;

    public static final int paypal_checkout_scroll_view_padding=0x7f07072b;

    public static final int paypal_checkout_selected_fi_alpha_value=0x7f07072c;

    public static final int paypal_checkout_shadow_radius_10x=0x7f07072d;

    public static final int paypal_checkout_small_elevation=0x7f07072e;

    public static final int paypal_checkout_snapping_view_padding_height=0x7f07072f;

    public static final int paypal_checkout_space_16=0x7f070730;

    public static final int paypal_checkout_space_8=0x7f070731;

    public static final int paypal_checkout_text_size_10=0x7f070732;

    public static final int paypal_checkout_text_size_14=0x7f070733;

    public static final int paypal_checkout_text_size_16=0x7f070734;

    public static final int paypal_checkout_text_size_18=0x7f070735;

    public static final int paypal_checkout_text_size_24=0x7f070736;

    public static final int paypal_checkout_text_size_6=0x7f070737;

    public static final int paypal_checkout_text_size_banner=0x7f070738;

    public static final int paypal_checkout_text_size_body1=0x7f070739;

    public static final int paypal_checkout_text_size_body2=0x7f07073a;

    public static final int paypal_checkout_text_size_button=0x7f07073b;

    public static final int paypal_checkout_text_size_caption1=0x7f07073c;

    public static final int paypal_checkout_text_size_caption2=0x7f07073d;

    public static final int paypal_checkout_text_size_display=0x7f07073e;

    public static final int paypal_checkout_text_size_hint=0x7f07073f;

    public static final int paypal_checkout_text_size_three_ds_label=0x7f070740;

    public static final int paypal_checkout_text_size_title=0x7f070741;

    public static final int paypal_checkout_text_size_title1=0x7f070742;

    public static final int paypal_checkout_textview_touch_target_padding=0x7f070743;

    public static final int paypal_checkout_three_ds_button_corner_radius=0x7f070744;

    public static final int paypal_checkout_three_ds_progress_img_size=0x7f070745;

    public static final int paypal_checkout_three_ds_text_corner_radius=0x7f070746;

    public static final int paypal_checkout_toggle_height=0x7f070747;

    public static final int paypal_checkout_toggle_width=0x7f070748;

    public static final int paypal_checkout_touch_target_min_height=0x7f070749;

    public static final int paypal_checkout_touch_target_min_width=0x7f07074a;

    public static final int paypal_checkout_user_profile_circle_layout_elevation=0x7f07074b;

    public static final int paypal_checkout_user_profile_nested_scroll_view_peak_hight=0x7f07074c;

    public static final int paypal_checkout_width_0=0x7f07074d;

    /**
     * The fields from here to paypal_payment_button_vertical_padding_large repeat the endings of
     * an earlier group that carries an extra prefix, yet each has its own number. For example,
     * paypal_payment_button_min_height is 0x7f070753, against 0x7f070713 for the prefixed form.
     * Switching a caller from one to the other changes which resource it reads, even where the
     * names look interchangeable.
     */
    public static final int paypal_payment_button_corner_pill=0x7f07074e;

    public static final int paypal_payment_button_corner_radius_rounded=0x7f07074f;

    public static final int paypal_payment_button_corner_radius_square=0x7f070750;

    public static final int paypal_payment_button_label_text_size=0x7f070751;

    public static final int paypal_payment_button_label_text_size_large=0x7f070752;

    public static final int paypal_payment_button_min_height=0x7f070753;

    public static final int paypal_payment_button_min_height_large=0x7f070754;

    public static final int paypal_payment_button_stroke_width=0x7f070755;

    public static final int paypal_payment_button_text_margin=0x7f070756;

    public static final int paypal_payment_button_vertical_padding=0x7f070757;

    public static final int paypal_payment_button_vertical_padding_large=0x7f070758;

    /**
     * Every field is public, so any class in the program can read these identifiers. Since each is
     * also final, no code can reassign one, and the compiler rejects any attempt to do so.
     */
    public static final int permission_background_image_height=0x7f070759;

    public static final int permission_background_image_width=0x7f07075a;

    public static final int permission_button_height=0x7f07075b;

    public static final int permission_button_text_size=0x7f07075c;

    public static final int permission_content_desc_width=0x7f07075d;

    public static final int permission_content_list_margin_top=0x7f07075e;

    public static final int permission_des_margin_top=0x7f07075f;

    public static final int permission_description_margin_top=0x7f070760;

    public static final int permission_description_margin_top_layout=0x7f070761;

    public static final int permission_head_size=0x7f070762;

    public static final int permission_header_margin_top=0x7f070763;

    public static final int permission_left_margin=0x7f070764;

    public static final int permission_name_margin_top=0x7f070765;

    public static final int permission_right_margin=0x7f070766;

    public static final int permission_sub_description_margin_bottom=0x7f070767;

    public static final int permission_tap_margin_top=0x7f070768;

    public static final int permission_tap_text_size=0x7f070769;

    public static final int permission_text_size=0x7f07076a;

    public static final int permission_text_top=0x7f07076b;

    public static final int permission_title_margin_top=0x7f07076c;

    public static final int permission_title_text_size=0x7f07076d;

    public static final int permission_top_margin=0x7f07076e;

    /**
     * The names in this group mix underscores with camel case. Java identifiers are
     * case-sensitive, so a caller must match the spelling exactly; a name differing only in letter
     * case would be a separate identifier.
     */
    public static final int pharmacy_customhistorylist_arrowMarginRight=0x7f07076f;

    public static final int pharmacy_customhistorylist_progressLayoutPadding=0x7f070770;

    public static final int pharmacy_customhistorylist_progressLayoutWidthHeight=0x7f070771;

    public static final int pharmacy_historylist_contentLayoutMargin=0x7f070772;

    public static final int pharmacy_historylist_contentLeftBottomPadding=0x7f070773;

    public static final int pharmacy_historylist_contentTopPadding=0x7f070774;

    public static final int pharmacy_historylist_headerTextPadding=0x7f070775;

    public static final int photo_cards_tab_text_size=0x7f070776;

    public static final int photo_image_size=0x7f070777;

    public static final int photo_imageoptionstyle_height=0x7f070778;

    public static final int photo_info_margin_horizontal=0x7f070779;

    /**
     * Horizontal and vertical margins are kept as two identifiers, 0x7f070779 and this one at
     * 0x7f07077a, so each direction can be set on its own. Reading one of them for both directions
     * applies a single resource to both.
     */
    public static final int photo_info_margin_vertical=0x7f07077a;

    public static final int photo_landing_imagebox_divider=0x7f07077b;

    public static final int photo_on_board_description_size=0x7f07077c;

    public static final int photo_on_board_go_to_size=0x7f07077d;

    public static final int photo_on_board_image_size=0x7f07077e;

    public static final int photo_on_board_instruction_margin_bottom=0x7f07077f;

    public static final int photo_on_board_item_image_margin_bottom=0x7f070780;

    public static final int photo_on_board_item_image_margin_top=0x7f070781;

    public static final int photo_on_board_title_size=0x7f070782;

    public static final int photo_on_boarding_desc_three_bottom_margin=0x7f070783;

    public static final int photo_on_boarding_desc_three_top_margin=0x7f070784;

    public static final int photo_on_boarding_desc_top_margin=0x7f070785;

    public static final int photo_on_boarding_desc_two_top_margin=0x7f070786;

    public static final int photo_on_boarding_description_line_spacing=0x7f070787;

    public static final int photo_on_boarding_header_text_margin=0x7f070788;

    public static final int photo_on_boarding_header_text_size_medium=0x7f070789;

    public static final int photo_on_boarding_info_line_spacing=0x7f07078a;

    public static final int photo_on_boarding_info_paddingTop=0x7f07078b;

    public static final int photo_on_boarding_layout_content_padding=0x7f07078c;

    public static final int photo_on_boarding_layout_content_padding_bottom=0x7f07078d;

    public static final int photo_on_boarding_store_info_textSize=0x7f07078e;

    public static final int photo_on_boarding_top_margin=0x7f07078f;

    public static final int photo_product_head_textsize=0x7f070790;

    public static final int photo_product_marginbottom=0x7f070791;

    public static final int photo_product_marginleft=0x7f070792;

    public static final int photo_product_text_height=0x7f070793;

    public static final int photo_product_textsize=0x7f070794;

    public static final int photocard_footer_btn_top_margin=0x7f070795;

    public static final int photolanding_info_textsize=0x7f070796;

    public static final int photolanding_textSize=0x7f070797;

    public static final int photolanding_text_marginleft=0x7f070798;

    public static final int pick_up_from_text_size=0x7f070799;

    public static final int pill_date_margin_left=0x7f07079a;

    /**
     * The doubled underscore is part of the identifier as declared. A reference written with a
     * single underscore is a different name and does not resolve to this field.
     */
    public static final int pill_date_selection__margin_bottom=0x7f07079b;

    public static final int pill_day_circle_layout_height=0x7f07079c;

    public static final int pill_day_circle_layout_width=0x7f07079d;

    public static final int pill_day_circle_margin_left=0x7f07079e;

    public static final int pill_day_circle_text_size=0x7f07079f;

    public static final int pill_day_selection__margin=0x7f0707a0;

    public static final int pill_day_selection__margin_bottom=0x7f0707a1;

    public static final int pill_day_selection__margin_top=0x7f0707a2;

    /**
     * This name and pill_day_selection__margin differ only by a final letter, yet they hold
     * distinct identifiers, 0x7f0707a3 and 0x7f0707a0, so mixing them up compiles but reads
     * another resource.
     */
    public static final int pill_day_selection__margins=0x7f0707a3;

    public static final int pill_days_margin=0x7f0707a4;

    public static final int pill_edit_text_margin=0x7f0707a5;

    public static final int pill_edit_text_width=0x7f0707a6;

    public static final int pill_history_reminder_height=0x7f0707a7;

    public static final int pill_history_reminder_time_margin_top=0x7f0707a8;

    public static final int pill_layout_margin_18dp=0x7f0707a9;

    public static final int pill_layout_margin_20dp=0x7f0707aa;

    public static final int pill_reminder_details_history_text=0x7f0707ab;

    public static final int pill_reminder_today_card_background_image_height=0x7f0707ac;

    public static final int pill_selection_every_text_size=0x7f0707ad;

    public static final int pill_status_diameter=0x7f0707ae;

    public static final int pill_status_inner_radius=0x7f0707af;

    public static final int pill_status_thickness=0x7f0707b0;

    public static final int pill_strength_form__left_margin=0x7f0707b1;

    public static final int pill_strength_left_margin=0x7f0707b2;

    public static final int pill_strength_margin=0x7f0707b3;

    public static final int pill_strength_padding=0x7f0707b4;

    public static final int pill_strength_padding_left=0x7f0707b5;

    public static final int pill_titlebar_intent_space=0x7f0707b6;

    /**
     * This field sits between the pill_ names and the places_ names, yet its number 0x7f0707b7
     * continues the run with no gap after 0x7f0707b6. The numbering therefore follows declaration
     * position and not alphabetical order of names, so one field's number cannot be inferred from
     * where its name would sort.
     */
    public static final int quasatra_history_card=0x7f0707b7;

    public static final int places_autocomplete_button_padding=0x7f0707b8;

    public static final int places_autocomplete_overlay_padding=0x7f0707b9;

    public static final int places_autocomplete_powered_by_google_height=0x7f0707ba;

    public static final int places_autocomplete_prediction_height=0x7f0707bb;

    public static final int places_autocomplete_prediction_primary_text=0x7f0707bc;

    public static final int places_autocomplete_prediction_secondary_text=0x7f0707bd;

    public static final int places_autocomplete_progress_horizontal_margin=0x7f0707be;

    public static final int places_autocomplete_progress_size=0x7f0707bf;

    public static final int places_autocomplete_search_bar_button_padding=0x7f0707c0;

    public static final int places_autocomplete_search_bar_margin=0x7f0707c1;

    public static final int places_autocomplete_search_bar_padding=0x7f0707c2;

    public static final int places_autocomplete_search_input_padding=0x7f0707c3;

    public static final int places_autocomplete_search_input_text=0x7f0707c4;

    public static final int places_autocomplete_vertical_dropdown=0x7f0707c5;

    public static final int poster_headert_margintop=0x7f0707c6;

    public static final int poster_image_margin_top=0x7f0707c7;

    public static final int prescription_one_off_private_top_margin=0x7f0707c8;

    /**
     * Because each value is a compile-time int, comparing two of these fields with == compares
     * identifiers and not the sizes behind them. Two different fields in this class never compare
     * equal, even if the sizes they resolve to happen to match.
     */
    public static final int preview_max_height=0x7f0707c9;

    public static final int prod_txt_size=0x7f0707ca;

    public static final int product_info_height=0x7f0707cb;

    public static final int product_info_margin_left=0x7f0707cc;

    public static final int product_info_margin_top=0x7f0707cd;

    public static final int product_info_text_size=0x7f0707ce;

    public static final int product_size_margin=0x7f0707cf;

    public static final int product_size_margin_top=0x7f0707d0;

    public static final int progressbar_height=0x7f0707d1;

    public static final int progressbar_width=0x7f0707d2;

    public static final int prouduct_info_margin_bottom=0x7f0707d3;

    public static final int qp_cropper_actionbar_divider=0x7f0707d4;

    public static final int qp_cropper_actionbar_height=0x7f0707d5;

    public static final int qp_head_linear_paddingbottom=0x7f0707d6;

    public static final int qp_photo_preview_height=0x7f0707d7;

    /**
     * The preview's width, 0x7f0707d8, comes right after its height, 0x7f0707d7, but the two
     * remain independent entries; a layout that needs both dimensions has to resolve each one.
     */
    public static final int qp_photo_preview_width=0x7f0707d8;

    public static final int qp_quality_txt_size=0x7f0707d9;

    public static final int qp_rectangle_margin=0x7f0707da;

    public static final int qp_summary_contact_info_padding_left=0x7f0707db;

    public static final int qp_summary_contact_info_text_size=0x7f0707dc;

    public static final int qp_summary_edit_padding=0x7f0707dd;

    public static final int qp_summary_row_padding_left=0x7f0707de;

    public static final int qp_summary_store_textsize=0x7f0707df;

    public static final int qp_summary_submit_text_size=0x7f0707e0;

    public static final int qp_summary_subtext_margin_left=0x7f0707e1;

    public static final int qp_summary_text_margin_left=0x7f0707e2;

    public static final int qp_summary_text_padding=0x7f0707e3;

    public static final int qp_summary_txt_size=0x7f0707e4;

    public static final int qp_thankyou_layout_margin_left=0x7f0707e5;

    public static final int qp_thankyou_layout_margin_right=0x7f0707e6;

    public static final int qp_thankyou_layout_margin_top=0x7f0707e7;

    public static final int qp_thankyou_summary_text_size=0x7f0707e8;

    public static final int qp_thankyou_summary_top_margin=0x7f0707e9;

    public static final int qp_thankyou_text_size=0x7f0707ea;

    public static final int qp_thankyou_title_text_height=0x7f0707eb;

    public static final int qp_thankyou_title_text_size=0x7f0707ec;

    public static final int qp_title_summary_margin_top=0x7f0707ed;

    public static final int qp_title_summary_padding_left=0x7f0707ee;

    public static final int quick_print_progressbar_height=0x7f0707ef;

    public static final int quick_print_summary_row_padding=0x7f0707f0;

    public static final int quick_prints_shadow_bg_padding_top=0x7f0707f1;

    public static final int rcv_remainder_list_margin_top=0x7f0707f2;

    public static final int rectangle_button_height=0x7f0707f3;

    /**
     * Every value lies between 0x7f000000 and 0x7fffffff, below the int maximum, so each one is a
     * positive int. Storing, comparing or sorting them as ints needs no handling of signs.
     */
    public static final int redeem_header_height=0x7f0707f4;

    public static final int redeem_line_spacing_text=0x7f0707f5;

    public static final int redeem_offers_bottom_height=0x7f0707f6;

    public static final int redeem_offers_image_margin_left=0x7f0707f7;

    public static final int redeem_offers_image_margin_top=0x7f0707f8;

    public static final int redeem_offers_margin_left=0x7f0707f9;

    public static final int redeem_offers_margin_top=0x7f0707fa;

    public static final int redeem_offers_mobile_bg=0x7f0707fb;

    public static final int redeem_offers_padding=0x7f0707fc;

    public static final int redeem_offers_padding_left=0x7f0707fd;

    public static final int redeem_offers_text_size=0x7f0707fe;

    public static final int redeem_offers_top_margin=0x7f0707ff;

    public static final int redemm_offers_tap_text_margin_top=0x7f070800;

    /**
     * The last field holds 0x7f070801. The run therefore covers 0x7f070801 minus 0x7f0706ad plus
     * one, which is 0x155 or 341 identifiers, exactly one per declared field. To keep the run
     * increasing and free of collisions, any value declared after this one has to be greater than
     * 0x7f070801.
     */
    public static final int remaining_quanity_text_size=0x7f070801;
}
