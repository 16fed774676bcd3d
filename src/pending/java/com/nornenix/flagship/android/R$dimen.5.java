/*
 * Holds 370 int constants, one per named dimension entry, with no methods and no state that
 * changes at run time. Each value is a fixed identifier rather than a measurement. The values rise
 * by exactly one from each field to the next, from 0x7f070802 to 0x7f070973, in the ASCII order of
 * the field names. Code elsewhere only reads these fields statically, and the private constructor
 * leaves the class usable only as a namespace.
 */
package com.nornenix.flagship.android;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated, and
 * every use is a static field read such as R$dimen.shop_row_height. Each field is a static final
 * int with a constant initializer, so it is a compile-time constant. Java copies its value into
 * every class that references it when that class is compiled, so renumbering a field here has no
 * effect on callers until they are recompiled too.
 */
public final class R$dimen {
    /**
     * The first and lowest identifier; every later field is its predecessor plus one. For example,
     * reminder_calender_imageview_width is 0x7f070802 + 1 = 0x7f070803. Inserting a field mid-list
     * without shifting all following values would break this one-step sequence and could give two
     * names the same identifier.
     */
    public static final int reminder_calender_imageview_height=0x7f070802;
    public static final int reminder_calender_imageview_width=0x7f070803;
    public static final int reminder_detail_header_height=0x7f070804;
    public static final int reminder_detail_header_padding=0x7f070805;
    public static final int reminder_detail_info_height=0x7f070806;
    public static final int reminder_details_cardview_margin_bottom=0x7f070807;
    public static final int reminder_details_cardview_margin_left=0x7f070808;
    public static final int reminder_details_cardview_margin_right=0x7f070809;
    public static final int reminder_details_cardview_margin_top=0x7f07080a;
    public static final int reminder_group_image_size=0x7f07080b;
    public static final int reminder_history_druginfo_height=0x7f07080c;
    public static final int reminder_history_image=0x7f07080d;
    public static final int reminder_history_label_height=0x7f07080e;
    public static final int reminder_history_label_paddingBottom=0x7f07080f;
    public static final int reminder_history_label_paddingTop=0x7f070810;
    public static final int reminder_history_margin_right=0x7f070811;
    public static final int reminder_history_padding=0x7f070812;
    public static final int reminder_history_status_height=0x7f070813;
    public static final int reminder_history_status_width=0x7f070814;
    public static final int reminder_interval_header_line_space=0x7f070815;
    public static final int reminder_interval_header_margin=0x7f070816;
    public static final int reminder_interval_header_text_size=0x7f070817;
    public static final int reminder_landing_calender_marginLeft=0x7f070818;
    public static final int reminder_landing_calender_marginTop=0x7f070819;
    public static final int reminder_landing_tick_text_size=0x7f07081a;
    /**
     * Identifiers stay unique across the whole list, so a value can map back to exactly one name.
     * reminder_msg_marginTop, at 0x7f07081b, is the twenty-fourth field (0x7f070802 + 25). No
     * other field shares that number.
     */
    public static final int reminder_msg_marginTop=0x7f07081b;
    public static final int reminder_onboarding_text=0x7f07081c;
    public static final int reminder_padding_left_right=0x7f07081d;
    public static final int reminder_padding_top_bottom=0x7f07081e;
    public static final int reminder_specific_day_selection_padding=0x7f07081f;
    public static final int reminder_take_button_width=0x7f070820;
    public static final int reminder_take_width=0x7f070821;
    public static final int reminder_taken_size=0x7f070822;
    public static final int reminder_view_history_layout_height=0x7f070823;
    public static final int reminder_view_history_layout_width=0x7f070824;
    /**
     * The order is plain ASCII by name, not grouped by screen. The right_ entries follow the last
     * reminder_ entry because 'i' (105) sorts after 'e' (101) at the second character, and they
     * come before rl_ because 'i' is less than 'l'.
     */
    public static final int right_action_image_height=0x7f070825;
    public static final int right_action_image_width=0x7f070826;
    public static final int rl_margin_right=0x7f070827;
    public static final int rounded_corner_radius=0x7f070828;
    public static final int rx_bottom_btn_margin_top=0x7f070829;
    public static final int rx_manual_btn_margin_top=0x7f07082a;
    public static final int save_reminder_button_margin=0x7f07082b;
    public static final int save_text_margintop=0x7f07082c;
    public static final int sc_loading_dialog=0x7f07082d;
    /**
     * The value here is the identifier 0x7f07082e, not any layout size. A name that reads like a
     * layout keyword does not make this int behave like one, so it must not be passed where an
     * actual size or flag is expected.
     */
    public static final int sc_match_parent=0x7f07082e;
    public static final int scan_image_height=0x7f07082f;
    public static final int sdk_button_min_height=0x7f070830;
    public static final int sdk_toolbar_text_size=0x7f070831;
    public static final int seachbar_elevation=0x7f070832;
    public static final int search_icon_radius=0x7f070833;
    public static final int search_suggestion_clock_left=0x7f070834;
    public static final int search_suggestion_clock_right=0x7f070835;
    public static final int search_suggestion_font=0x7f070836;
    public static final int search_suggestion_item_height=0x7f070837;
    public static final int shop_action_bar_height=0x7f070838;
    public static final int shop_category_row_height=0x7f070839;
    public static final int shop_icon_height_24dp=0x7f07083a;
    /**
     * The dp figure in the name is not the field's value. shop_margin_10dp holds 0x7f07083b, so
     * using the int directly as a margin would give a margin of about two billion units instead of
     * ten. The identifier only names the entry whose real size is stored elsewhere.
     */
    public static final int shop_margin_10dp=0x7f07083b;
    public static final int shop_margin_12dp=0x7f07083c;
    public static final int shop_margin_15dp=0x7f07083d;
    public static final int shop_margin_16dp=0x7f07083e;
    public static final int shop_margin_20dp=0x7f07083f;
    public static final int shop_margin_27dp=0x7f070840;
    public static final int shop_margin_64dp=0x7f070841;
    /**
     * shop_margin_8dp sits after shop_margin_64dp, not before shop_margin_10dp, because names
     * compare character by character as text. '8' (56) is greater than '6' (54), so numeric
     * suffixes do not sort numerically.
     */
    public static final int shop_margin_8dp=0x7f070842;
    public static final int shop_matching_product_first_row_height=0x7f070843;
    public static final int shop_matching_product_row_height=0x7f070844;
    public static final int shop_matching_product_width=0x7f070845;
    public static final int shop_matching_product_width_new=0x7f070846;
    public static final int shop_on_boarding_desc_three_bottom_margin=0x7f070847;
    public static final int shop_on_boarding_desc_three_top_margin=0x7f070848;
    public static final int shop_on_boarding_desc_top_margin=0x7f070849;
    public static final int shop_on_boarding_description_line_spacing=0x7f07084a;
    public static final int shop_on_boarding_header_text_margin=0x7f07084b;
    public static final int shop_on_boarding_header_text_size_medium=0x7f07084c;
    public static final int shop_on_boarding_layout_content_padding=0x7f07084d;
    public static final int shop_on_boarding_layout_content_padding_bottom=0x7f07084e;
    public static final int shop_on_boarding_layout_content_padding_right=0x7f07084f;
    public static final int shop_on_boarding_top_margin=0x7f070850;
    public static final int shop_row_height=0x7f070851;
    public static final int shop_row_text_size=0x7f070852;
    public static final int shop_search_box_height_48dp=0x7f070853;
    public static final int shop_search_product=0x7f070854;
    public static final int shop_search_text_size=0x7f070855;
    public static final int shop_title_textsize=0x7f070856;
    /**
     * These nine sign_in_ fields share a common suffix and still occupy one unbroken run,
     * 0x7f070857 through 0x7f07085f. The suffix has no effect on numbering beyond its place in the
     * text order.
     */
    public static final int sign_in_button_radius_default_klarna_inapp_sdk=0x7f070857;
    public static final int sign_in_button_radius_pill_klarna_inapp_sdk=0x7f070858;
    public static final int sign_in_loading_height_klarna_inapp_sdk=0x7f070859;
    public static final int sign_in_loading_width_klarna_inapp_sdk=0x7f07085a;
    public static final int sign_in_logo_max_height_klarna_inapp_sdk=0x7f07085b;
    public static final int sign_in_logo_max_width_klarna_inapp_sdk=0x7f07085c;
    public static final int sign_in_logo_min_height_klarna_inapp_sdk=0x7f07085d;
    public static final int sign_in_logo_min_width_klarna_inapp_sdk=0x7f07085e;
    public static final int sign_in_padding_klarna_inapp_sdk=0x7f07085f;
    /**
     * The size_ entries show the text ordering clearly: size_19dp (0x7f070862) comes before
     * size_1dp (0x7f070863). At the sixth character, '9' (57) is less than 'd' (100), so size_1dp
     * falls between size_19dp and size_20dp.
     */
    public static final int size_15dp=0x7f070860;
    public static final int size_16dp=0x7f070861;
    public static final int size_19dp=0x7f070862;
    public static final int size_1dp=0x7f070863;
    public static final int size_20dp=0x7f070864;
    public static final int size_22dp=0x7f070865;
    public static final int size_24dp=0x7f070866;
    public static final int size_30dp=0x7f070867;
    public static final int size_56dp=0x7f070868;
    /**
     * Prefixes are taken as they stand. sl_ sorts after size_ because 'l' (108) follows 'i' (105)
     * at the second character, and before specific_ because 'l' precedes 'p'.
     */
    public static final int sl_card_view_margin=0x7f070869;
    public static final int sl_search_bar_card_view_corner_radius=0x7f07086a;
    public static final int sl_search_bar_card_view_elevation=0x7f07086b;
    public static final int sl_search_icon_left_padding=0x7f07086c;
    public static final int sl_search_view_height=0x7f07086d;
    public static final int sl_search_view_padding_bottom=0x7f07086e;
    public static final int sl_select_location_address_line_two_text_size=0x7f07086f;
    public static final int sl_select_location_address_text_size=0x7f070870;
    public static final int sl_select_location_mi_text_size=0x7f070871;
    public static final int specific_days_pillwidget_bottom=0x7f070872;
    public static final int spinner_marginTop=0x7f070873;
    public static final int spinner_padding_right=0x7f070874;
    public static final int spinner_text_size=0x7f070875;
    public static final int splash_logo_layout_height=0x7f070876;
    public static final int splash_logo_layout_width=0x7f070877;
    public static final int splash_logo_marginBottom=0x7f070878;
    public static final int splash_logo_marginTop=0x7f070879;
    /**
     * The seven splashscreen_icon_ fields form a contiguous block, 0x7f07087a to 0x7f070880. Their
     * with_background and no_background pairs are different identifiers, so each variant must be
     * referenced by its own field.
     */
    public static final int splashscreen_icon_mask_size_no_background=0x7f07087a;
    public static final int splashscreen_icon_mask_size_with_background=0x7f07087b;
    public static final int splashscreen_icon_mask_stroke_no_background=0x7f07087c;
    public static final int splashscreen_icon_mask_stroke_with_background=0x7f07087d;
    public static final int splashscreen_icon_size=0x7f07087e;
    public static final int splashscreen_icon_size_no_background=0x7f07087f;
    public static final int splashscreen_icon_size_with_background=0x7f070880;
    public static final int square_prints_left_padding=0x7f070881;
    public static final int st_timing_padding=0x7f070882;
    public static final int standard_prints_left_padding=0x7f070883;
    public static final int standard_prints_margin_bottom=0x7f070884;
    public static final int standard_prints_margin_top=0x7f070885;
    /**
     * Three spellings of one word land in three separate places because the comparison is
     * case-sensitive. storeLocator_ comes first because 'L' is 76. store_ follows because '_' is
     * 95. storelocator_ comes last because 'l' is 108. So storeLocator_customrow_arrowPadding
     * (0x7f070886) precedes store_image_height (0x7f070895).
     */
    public static final int storeLocator_customrow_arrowPadding=0x7f070886;
    public static final int storeLocator_customrow_mileMarginLeft=0x7f070887;
    public static final int storeLocator_customrow_mileTextMargin=0x7f070888;
    public static final int storeLocator_customrow_mileTextPadding=0x7f070889;
    public static final int storeLocator_details_addressbottom=0x7f07088a;
    public static final int storeLocator_details_addressheight=0x7f07088b;
    public static final int storeLocator_details_addressleft=0x7f07088c;
    public static final int storeLocator_details_addresstop=0x7f07088d;
    public static final int storeLocator_details_buttonMargin=0x7f07088e;
    public static final int storeLocator_details_layoutMargin=0x7f07088f;
    public static final int storeLocator_mapview_popupArrow_size=0x7f070890;
    public static final int storeLocator_mapview_popupcontent_textSize=0x7f070891;
    public static final int storeLocator_mapviewer_footerTextSize=0x7f070892;
    public static final int storeLocator_searchField_margin=0x7f070893;
    public static final int storeLocator_searchField_titleMargin=0x7f070894;
    public static final int store_image_height=0x7f070895;
    public static final int store_locator_header_width=0x7f070896;
    public static final int store_locator_map_fragment_height=0x7f070897;
    public static final int store_locator_multiple_header_text_size=0x7f070898;
    public static final int store_locator_multiple_list_text_size=0x7f070899;
    public static final int store_pin_image_height=0x7f07089a;
    public static final int store_search_btn_height=0x7f07089b;
    public static final int store_search_btn_text_size=0x7f07089c;
    public static final int store_timing_paddingbottom=0x7f07089d;
    /**
     * storelocator_alert_arrow_height opens the lower-case run at 0x7f07089e, directly after
     * store_timing_paddingbottom at 0x7f07089d. The different casing gives it a separate
     * identifier from any similarly named storeLocator_ field.
     */
    public static final int storelocator_alert_arrow_height=0x7f07089e;
    public static final int storelocator_alert_arrow_margin_right=0x7f07089f;
    public static final int storelocator_alert_arrow_width=0x7f0708a0;
    public static final int storelocator_alert_button_padding_bottom=0x7f0708a1;
    public static final int storelocator_alert_button_padding_left=0x7f0708a2;
    public static final int storelocator_alert_button_padding_right=0x7f0708a3;
    public static final int storelocator_alert_button_padding_top=0x7f0708a4;
    public static final int storelocator_alert_button_text_size=0x7f0708a5;
    public static final int storelocator_distance_padding=0x7f0708a6;
    public static final int storelocator_distance_padding_left=0x7f0708a7;
    public static final int storelocator_filter_list_item_width=0x7f0708a8;
    public static final int storelocator_fullscreen_margin=0x7f0708a9;
    public static final int storelocator_head_text_size=0x7f0708aa;
    public static final int storelocator_margin=0x7f0708ab;
    public static final int storelocator_relative_margin=0x7f0708ac;
    public static final int storelocator_relative_marginTop=0x7f0708ad;
    public static final int storelocator_relative_marginbottom=0x7f0708ae;
    public static final int storelocator_search_icon_padding=0x7f0708af;
    public static final int storelocator_text_height_margintop=0x7f0708b0;
    public static final int storelocator_text_marginTop=0x7f0708b1;
    public static final int storelocator_text_size=0x7f0708b2;
    public static final int storelocator_top_padding=0x7f0708b3;
    public static final int sub_description_margin_top=0x7f0708b4;
    public static final int success_view_top_margin=0x7f0708b5;
    /**
     * Uppercase letters sort before all lowercase ones, so tVBack_textSize and the tVWelcome_
     * fields, at 0x7f0708b6 to 0x7f0708ba, precede tablet_screen_width. The same rule places tc_
     * after tap_ and before text_.
     */
    public static final int tVBack_textSize=0x7f0708b6;
    public static final int tVWelcome_marginBottom=0x7f0708b7;
    public static final int tVWelcome_paddingBottom=0x7f0708b8;
    public static final int tVWelcome_paddingTop=0x7f0708b9;
    public static final int tVWelcome_textSize=0x7f0708ba;
    public static final int tablet_screen_width=0x7f0708bb;
    public static final int tap_permission_description_margin_top=0x7f0708bc;
    public static final int tc_divider_margin_top=0x7f0708bd;
    public static final int tc_divider_margin_top_for_item=0x7f0708be;
    public static final int tc_item_padding_bottom=0x7f0708bf;
    public static final int tc_item_padding_top=0x7f0708c0;
    public static final int tc_item_text_padding_left_and_right=0x7f0708c1;
    public static final int tc_layout_margin_left_right=0x7f0708c2;
    public static final int tc_layout_para1_margin_bottom=0x7f0708c3;
    public static final int tc_layout_para1_margin_top=0x7f0708c4;
    public static final int tc_layout_para2_margin_bottom=0x7f0708c5;
    public static final int tc_text_line_space=0x7f0708c6;
    public static final int tc_text_size=0x7f0708c7;
    /**
     * The text_, text_size_ and text_size_*sp families have near-identical names but distinct
     * identifiers. For example, text_10sp is 0x7f0708c8, text_size_10 is 0x7f0708cf and
     * text_size_10sp is 0x7f0708d0. Choosing the wrong one reads a different entry even if the
     * names suggest the same size.
     */
    public static final int text_10sp=0x7f0708c8;
    public static final int text_12sp=0x7f0708c9;
    public static final int text_14sp=0x7f0708ca;
    public static final int text_15sp=0x7f0708cb;
    public static final int text_22sp=0x7f0708cc;
    public static final int text_8sp=0x7f0708cd;
    public static final int text_marginTop=0x7f0708ce;
    public static final int text_size_10=0x7f0708cf;
    public static final int text_size_10sp=0x7f0708d0;
    public static final int text_size_12sp=0x7f0708d1;
    public static final int text_size_14=0x7f0708d2;
    public static final int text_size_14sp=0x7f0708d3;
    public static final int text_size_15sp=0x7f0708d4;
    public static final int text_size_16=0x7f0708d5;
    public static final int text_size_16sp=0x7f0708d6;
    public static final int text_size_17sp=0x7f0708d7;
    public static final int text_size_18=0x7f0708d8;
    public static final int text_size_18sp=0x7f0708d9;
    public static final int text_size_20sp=0x7f0708da;
    public static final int text_size_22=0x7f0708db;
    public static final int text_size_24=0x7f0708dc;
    public static final int text_size_24sp=0x7f0708dd;
    public static final int text_size_26sp=0x7f0708de;
    public static final int text_size_28sp=0x7f0708df;
    /**
     * text_size_6 and text_size_6sp come after text_size_28sp, not first, because '6' (54) is
     * greater than '2' (50) at the first differing character. text_size_9sp follows them for the
     * same reason.
     */
    public static final int text_size_6=0x7f0708e0;
    public static final int text_size_6sp=0x7f0708e1;
    public static final int text_size_9sp=0x7f0708e2;
    /**
     * The named text_size_ roles, body1 through title1, continue the same run. text_size_body1 is
     * 0x7f0708e3, one more than text_size_9sp, because 'b' (98) sorts after every digit.
     */
    public static final int text_size_body1=0x7f0708e3;
    public static final int text_size_body2=0x7f0708e4;
    public static final int text_size_button=0x7f0708e5;
    public static final int text_size_caption1=0x7f0708e6;
    public static final int text_size_caption2=0x7f0708e7;
    public static final int text_size_display=0x7f0708e8;
    public static final int text_size_hint=0x7f0708e9;
    public static final int text_size_title=0x7f0708ea;
    public static final int text_size_title1=0x7f0708eb;
    public static final int text_view_size=0x7f0708ec;
    public static final int time_card_divider_top=0x7f0708ed;
    public static final int time_card_text_size=0x7f0708ee;
    public static final int title_text_size=0x7f0708ef;
    public static final int toggle_button_padding_right=0x7f0708f0;
    public static final int toggle_button_padding_top=0x7f0708f1;
    public static final int toolbar_back_btn_padding=0x7f0708f2;
    public static final int toolbar_common_height=0x7f0708f3;
    public static final int tooltip_corner_radius=0x7f0708f4;
    public static final int tooltip_horizontal_padding=0x7f0708f5;
    public static final int tooltip_margin=0x7f0708f6;
    public static final int tooltip_precise_anchor_extra_offset=0x7f0708f7;
    public static final int tooltip_precise_anchor_threshold=0x7f0708f8;
    public static final int tooltip_vertical_padding=0x7f0708f9;
    public static final int tooltip_y_offset_non_touch=0x7f0708fa;
    public static final int tooltip_y_offset_touch=0x7f0708fb;
    public static final int transparent_toolbar_height=0x7f0708fc;
    public static final int try_again_top_margin=0x7f0708fd;
    public static final int turn_on_button_topmargin=0x7f0708fe;
    /**
     * tvWelcomeMsg_ and tvWhat_ precede tv_preparation_ because 'W' (87) is less than '_' (95).
     * tvWelcomeMsg_paddingTop at 0x7f0708ff is followed by tvWelcomeMsg_textSize at 0x7f070900 as
     * the count carries into the next hexadecimal hundred.
     */
    public static final int tvWelcomeMsg_paddingTop=0x7f0708ff;
    public static final int tvWelcomeMsg_textSize=0x7f070900;
    public static final int tvWhatDescNew_textSize=0x7f070901;
    public static final int tvWhatDesc_textSize=0x7f070902;
    public static final int tvWhatsDescHead_paddingBottom=0x7f070903;
    public static final int tvWhatsDescHead_paddingTop=0x7f070904;
    public static final int tvWhatsDescHead_textSize=0x7f070905;
    public static final int tv_preparation_blue_button_margin_left=0x7f070906;
    public static final int tv_preparation_blue_button_margin_right=0x7f070907;
    public static final int tv_preparation_blue_button_margin_top=0x7f070908;
    public static final int tv_preparation_bottom_padding_left=0x7f070909;
    public static final int tv_preparation_bottom_padding_right=0x7f07090a;
    public static final int tv_preparation_content_padding_left=0x7f07090b;
    public static final int tv_preparation_content_padding_right=0x7f07090c;
    public static final int tv_preparation_desc_textsize=0x7f07090d;
    public static final int tv_preparation_header_margin_bottom=0x7f07090e;
    public static final int tv_preparation_header_margin_top=0x7f07090f;
    public static final int tv_preparation_header_textsize=0x7f070910;
    /**
     * The ub_ block is the largest single-prefix run in the list: 75 fields from 0x7f070911 to
     * 0x7f07095b, since 0x95b - 0x911 + 1 = 75. Adding or removing one of them shifts the value of
     * every later field in the class.
     */
    public static final int ub_banner_content_min_height=0x7f070911;
    public static final int ub_banner_line_height=0x7f070912;
    public static final int ub_banner_margin_right=0x7f070913;
    public static final int ub_banner_padding=0x7f070914;
    public static final int ub_banner_shadow_radius=0x7f070915;
    public static final int ub_banner_width=0x7f070916;
    public static final int ub_card_error_stroke_width=0x7f070917;
    public static final int ub_card_radius=0x7f070918;
    public static final int ub_close_camera_margin=0x7f070919;
    public static final int ub_color_picker_border_offset=0x7f07091a;
    public static final int ub_color_picker_padding=0x7f07091b;
    public static final int ub_color_picker_selected_border_offset=0x7f07091c;
    public static final int ub_color_picker_size=0x7f07091d;
    public static final int ub_container_buttons_height=0x7f07091e;
    public static final int ub_element_border_radius=0x7f07091f;
    public static final int ub_element_border_stroke=0x7f070920;
    public static final int ub_element_checkbox_corners=0x7f070921;
    public static final int ub_element_checkbox_dimension=0x7f070922;
    public static final int ub_element_checkbox_icon_padding=0x7f070923;
    public static final int ub_element_checkbox_text_bottom_margin=0x7f070924;
    public static final int ub_element_checkbox_text_left_padding=0x7f070925;
    public static final int ub_element_checkbox_unselected_border=0x7f070926;
    public static final int ub_element_margin_bottom=0x7f070927;
    public static final int ub_element_max_width=0x7f070928;
    /**
     * Within ub_element_, the order is again by full text. The mood_icon, mood_max and mood_star
     * fields stay adjacent at 0x7f070929 to 0x7f07092d, and the radio_ and screenshot_ groups
     * follow in the same way.
     */
    public static final int ub_element_mood_icon_height=0x7f070929;
    public static final int ub_element_mood_icon_margin=0x7f07092a;
    public static final int ub_element_mood_max_spacing=0x7f07092b;
    public static final int ub_element_mood_star_dimension=0x7f07092c;
    public static final int ub_element_mood_star_margin=0x7f07092d;
    public static final int ub_element_padding=0x7f07092e;
    public static final int ub_element_picker_container_padding=0x7f07092f;
    public static final int ub_element_picker_dropdown_horizontal_padding=0x7f070930;
    public static final int ub_element_picker_dropdown_offset=0x7f070931;
    public static final int ub_element_picker_dropdown_vertical_padding=0x7f070932;
    public static final int ub_element_picker_padding=0x7f070933;
    public static final int ub_element_radio_icon_size=0x7f070934;
    public static final int ub_element_radio_padding=0x7f070935;
    public static final int ub_element_radio_stroke_checked=0x7f070936;
    public static final int ub_element_radio_stroke_not_checked=0x7f070937;
    public static final int ub_element_screenshot_button_distance=0x7f070938;
    public static final int ub_element_screenshot_button_size=0x7f070939;
    public static final int ub_element_screenshot_buttons_margin=0x7f07093a;
    public static final int ub_element_screenshot_icon_padding=0x7f07093b;
    public static final int ub_element_slider_labels_top_margin=0x7f07093c;
    public static final int ub_element_slider_result_height=0x7f07093d;
    public static final int ub_element_slider_result_left_margin=0x7f07093e;
    public static final int ub_element_text_area_text_padding=0x7f07093f;
    public static final int ub_element_title_margin_bottom=0x7f070940;
    public static final int ub_form_padding=0x7f070941;
    public static final int ub_gallery_preview_margin=0x7f070942;
    public static final int ub_gallery_preview_size=0x7f070943;
    public static final int ub_marker_padding_sides=0x7f070944;
    public static final int ub_marker_stroke_width=0x7f070945;
    public static final int ub_page_buttons_padding_sides=0x7f070946;
    public static final int ub_page_buttons_padding_top_bottom=0x7f070947;
    public static final int ub_page_footer_margin_bottom=0x7f070948;
    public static final int ub_page_footer_margin_top=0x7f070949;
    public static final int ub_page_footer_padding_sides=0x7f07094a;
    public static final int ub_page_getfeedback_logo_height=0x7f07094b;
    public static final int ub_page_getfeedback_logo_width=0x7f07094c;
    public static final int ub_page_last_buttons_topMargin=0x7f07094d;
    public static final int ub_page_top_label_margin=0x7f07094e;
    public static final int ub_paint_space_width=0x7f07094f;
    public static final int ub_pencil_padding_sides=0x7f070950;
    public static final int ub_pencil_stroke_width=0x7f070951;
    public static final int ub_plugin_container_height=0x7f070952;
    public static final int ub_plugin_icon_padding=0x7f070953;
    public static final int ub_plugin_icon_size=0x7f070954;
    public static final int ub_screenshot_margin=0x7f070955;
    public static final int ub_thankyou_page_textParagraph_size=0x7f070956;
    public static final int ub_thankyou_page_text_marginTop=0x7f070957;
    public static final int ub_thankyou_page_text_size=0x7f070958;
    public static final int ub_toast_vertical_offset=0x7f070959;
    public static final int ub_trash_icon_margin=0x7f07095a;
    public static final int ub_trash_icon_size=0x7f07095b;
    /**
     * The underline_ fields sort after ub_ because 'n' (110) is greater than 'b' (98) at the
     * second character. underline_stroke continues directly at 0x7f07095c.
     */
    public static final int underline_stroke=0x7f07095c;
    public static final int underline_text_height=0x7f07095d;
    public static final int underline_top_padding=0x7f07095e;
    public static final int unity_banner_padding=0x7f07095f;
    public static final int version_margin_bottom=0x7f070960;
    public static final int version_text_size=0x7f070961;
    public static final int view_divider_height=0x7f070962;
    public static final int view_indicator_margin_right=0x7f070963;
    public static final int view_indicator_round_img_height=0x7f070964;
    public static final int view_pager_indicator_height=0x7f070965;
    public static final int view_pager_indicator_margin=0x7f070966;
    public static final int view_pager_txt_size=0x7f070967;
    public static final int wag_br_description_padding=0x7f070968;
    /**
     * warningInddims keeps its camel-case spelling, and its slot follows from that spelling alone.
     * 'r' after "wa" sorts after 'g' in wag_br_description_padding, so it takes 0x7f070969.
     */
    public static final int warningInddims=0x7f070969;
    public static final int week_button_selection_item_margin_bottom=0x7f07096a;
    public static final int week_on_selection_item_margin_bottom=0x7f07096b;
    public static final int week_on_selection_item_margin_top=0x7f07096c;
    public static final int week_selection_item_margin=0x7f07096d;
    public static final int week_selection_item_margin_bottom=0x7f07096e;
    public static final int week_selection_item_margin_top=0x7f07096f;
    public static final int week_selection_item_margintop=0x7f070970;
    public static final int whatsNewBoxImage_paddingTop=0x7f070971;
    public static final int whatsNewWelcomeLayoutMarginleft=0x7f070972;
    /**
     * The last and highest identifier. From 0x7f070802 to 0x7f070973 there are 0x973 - 0x802 + 1 =
     * 370 values, one per field, with no gaps or repeats.
     */
    public static final int width_0=0x7f070973;

    /**
     * Never called. It exists so that no instance can be created, even from code in the same
     * package.
     */
    private R$dimen() {}
}
