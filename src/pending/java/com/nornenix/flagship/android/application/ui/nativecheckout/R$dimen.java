/*
 * Holds one public static final int per named dimension resource, so code in this package can pass
 * an ID such as R$dimen.abc_star_big to the platform's resource lookups instead of a raw number.
 * The class has no state and no behaviour: a private constructor blocks instances, and each field
 * other than dimen_12sp is a compile-time constant that javac copies into every class that reads
 * it. dimen_12sp alone is set in the static initializer at the end, so reading it goes through the
 * field at run time and first runs that initializer. Values climb from 0x7f070000 at the top to
 * 0x7f070973 at the end, with gaps in places, so an ID can't be worked out from its neighbour.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout;

/**
 * Declared final with only static members, so it acts as a namespace of IDs. No field holds a size
 * itself: the int is a key, and the actual measurement comes from the resource entry with that ID
 * when it is looked up at run time. Changing a size therefore means changing the resource entry,
 * not a number here.
 */
public final class R$dimen {
    /**
     * Empty and private, so no code outside this class can create an instance, and nothing inside
     * creates one either; every use goes through the static fields.
     */
    private R$dimen() {
    }

    
    /**
     * Lowest ID in the class (0x7f070000), placed ahead of the abc_ run that starts one above it
     * at 0x7f070001. As with every constant field here, a class compiled against this value keeps
     * its own inlined copy, so changing the number means recompiling every class that reads it.
     */
    public final static int FootNoteZoomTabletInTextSize = 0x7f070000;
    
    /**
     * The abc_ run goes from 0x7f070001 here to 0x7f070051 on the
     * abc_text_size_title_material_toolbar field: 81 fields with 81 consecutive values, so this
     * stretch has no gaps.
     */
    public final static int abc_action_bar_content_inset_material = 0x7f070001;
    
    public final static int abc_action_bar_content_inset_with_nav = 0x7f070002;
    
    public final static int abc_action_bar_default_height_material = 0x7f070003;
    
    public final static int abc_action_bar_default_padding_end_material = 0x7f070004;
    
    public final static int abc_action_bar_default_padding_start_material = 0x7f070005;
    
    public final static int abc_action_bar_elevation_material = 0x7f070006;
    
    public final static int abc_action_bar_icon_vertical_padding_material = 0x7f070007;
    
    public final static int abc_action_bar_overflow_padding_end_material = 0x7f070008;
    
    public final static int abc_action_bar_overflow_padding_start_material = 0x7f070009;
    
    public final static int abc_action_bar_stacked_max_height = 0x7f07000a;
    
    public final static int abc_action_bar_stacked_tab_max_width = 0x7f07000b;
    
    public final static int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;
    
    public final static int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;
    
    public final static int abc_action_button_min_height_material = 0x7f07000e;
    
    public final static int abc_action_button_min_width_material = 0x7f07000f;
    
    public final static int abc_action_button_min_width_overflow_material = 0x7f070010;
    
    public final static int abc_alert_dialog_button_bar_height = 0x7f070011;
    
    public final static int abc_alert_dialog_button_dimen = 0x7f070012;
    
    public final static int abc_button_inset_horizontal_material = 0x7f070013;
    
    public final static int abc_button_inset_vertical_material = 0x7f070014;
    
    public final static int abc_button_padding_horizontal_material = 0x7f070015;
    
    public final static int abc_button_padding_vertical_material = 0x7f070016;
    
    public final static int abc_cascading_menus_min_smallest_width = 0x7f070017;
    
    public final static int abc_config_prefDialogWidth = 0x7f070018;
    
    public final static int abc_control_corner_material = 0x7f070019;
    
    public final static int abc_control_inset_material = 0x7f07001a;
    
    public final static int abc_control_padding_material = 0x7f07001b;
    
    public final static int abc_dialog_corner_radius_material = 0x7f07001c;
    
    public final static int abc_dialog_fixed_height_major = 0x7f07001d;
    
    public final static int abc_dialog_fixed_height_minor = 0x7f07001e;
    
    public final static int abc_dialog_fixed_width_major = 0x7f07001f;
    
    public final static int abc_dialog_fixed_width_minor = 0x7f070020;
    
    public final static int abc_dialog_list_padding_bottom_no_buttons = 0x7f070021;
    
    public final static int abc_dialog_list_padding_top_no_title = 0x7f070022;
    
    public final static int abc_dialog_min_width_major = 0x7f070023;
    
    public final static int abc_dialog_min_width_minor = 0x7f070024;
    
    public final static int abc_dialog_padding_material = 0x7f070025;
    
    public final static int abc_dialog_padding_top_material = 0x7f070026;
    
    public final static int abc_dialog_title_divider_material = 0x7f070027;
    
    /**
     * The name mentions alpha, but the field is an int ID like every other; whether the entry it
     * keys resolves to a fraction or a size is set by that entry, not by this class.
     */
    public final static int abc_disabled_alpha_material_dark = 0x7f070028;
    
    public final static int abc_disabled_alpha_material_light = 0x7f070029;
    
    public final static int abc_dropdownitem_icon_width = 0x7f07002a;
    
    public final static int abc_dropdownitem_text_padding_left = 0x7f07002b;
    
    public final static int abc_dropdownitem_text_padding_right = 0x7f07002c;
    
    public final static int abc_edit_text_inset_bottom_material = 0x7f07002d;
    
    public final static int abc_edit_text_inset_horizontal_material = 0x7f07002e;
    
    public final static int abc_edit_text_inset_top_material = 0x7f07002f;
    
    public final static int abc_floating_window_z = 0x7f070030;
    
    public final static int abc_list_item_height_large_material = 0x7f070031;
    
    public final static int abc_list_item_height_material = 0x7f070032;
    
    public final static int abc_list_item_height_small_material = 0x7f070033;
    
    public final static int abc_list_item_padding_horizontal_material = 0x7f070034;
    
    public final static int abc_panel_menu_list_width = 0x7f070035;
    
    public final static int abc_progress_bar_height_material = 0x7f070036;
    
    public final static int abc_search_view_preferred_height = 0x7f070037;
    
    public final static int abc_search_view_preferred_width = 0x7f070038;
    
    public final static int abc_seekbar_track_background_height_material = 0x7f070039;
    
    public final static int abc_seekbar_track_progress_height_material = 0x7f07003a;
    
    public final static int abc_select_dialog_padding_start_material = 0x7f07003b;
    
    public final static int abc_star_big = 0x7f07003c;
    
    public final static int abc_star_medium = 0x7f07003d;
    
    public final static int abc_star_small = 0x7f07003e;
    
    public final static int abc_switch_padding = 0x7f07003f;
    
    public final static int abc_text_size_body_1_material = 0x7f070040;
    
    public final static int abc_text_size_body_2_material = 0x7f070041;
    
    public final static int abc_text_size_button_material = 0x7f070042;
    
    public final static int abc_text_size_caption_material = 0x7f070043;
    
    public final static int abc_text_size_display_1_material = 0x7f070044;
    
    public final static int abc_text_size_display_2_material = 0x7f070045;
    
    public final static int abc_text_size_display_3_material = 0x7f070046;
    
    public final static int abc_text_size_display_4_material = 0x7f070047;
    
    public final static int abc_text_size_headline_material = 0x7f070048;
    
    public final static int abc_text_size_large_material = 0x7f070049;
    
    public final static int abc_text_size_medium_material = 0x7f07004a;
    
    public final static int abc_text_size_menu_header_material = 0x7f07004b;
    
    public final static int abc_text_size_menu_material = 0x7f07004c;
    
    public final static int abc_text_size_small_material = 0x7f07004d;
    
    public final static int abc_text_size_subhead_material = 0x7f07004e;
    
    public final static int abc_text_size_subtitle_material_toolbar = 0x7f07004f;
    
    public final static int abc_text_size_title_material = 0x7f070050;
    
    public final static int abc_text_size_title_material_toolbar = 0x7f070051;
    
    /**
     * The nine about_ fields run from 0x7f070052 here to 0x7f07005a with no gaps, directly after
     * the abc_ run ends at 0x7f070051.
     */
    public final static int about_bottom_text_line_space = 0x7f070052;
    
    public final static int about_divider_margin_bottom = 0x7f070053;
    
    public final static int about_divider_margin_top = 0x7f070054;
    
    public final static int about_item_image_margin_bottom = 0x7f070055;
    
    public final static int about_item_image_margin_top = 0x7f070056;
    
    public final static int about_item_version_num_text_margin_bottom = 0x7f070057;
    
    public final static int about_layout_margin_left_right = 0x7f070058;
    
    public final static int about_other_text_size = 0x7f070059;
    
    public final static int about_text_line_space = 0x7f07005a;
    
    public final static int abs__action_bar_title_text_size = 0x7f07005b;
    
    /**
     * The value jumps from 0x7f07005b on the field above to 0x7f07005d, so 0x7f07005c has no field
     * in this class; adding one to a neighbour's ID does not reliably give the next field.
     */
    public final static int action_bar_divider_height = 0x7f07005d;
    
    public final static int action_bar_divider_width = 0x7f07005e;
    
    public final static int action_bar_image_size = 0x7f07005f;
    
    public final static int action_bar_image_text_padding = 0x7f070060;
    
    public final static int action_bar_item_divider_height = 0x7f070061;
    
    public final static int action_bar_right_image_height = 0x7f070062;
    
    public final static int action_bar_right_image_width = 0x7f070063;
    
    public final static int action_bar_text_size = 0x7f070064;
    
    public final static int action_text_size = 0x7f070065;
    
    public final static int activity_horizontal_margin = 0x7f070066;
    
    /**
     * One ID is skipped here: the field above has 0x7f070066 and this one 0x7f070068, so
     * 0x7f070067 has no name in this class.
     */
    public final static int activity_vertical_margin = 0x7f070068;
    
    public final static int activity_vertical_margin_top = 0x7f070069;
    
    public final static int add_advantage_card_number = 0x7f07006a;
    
    public final static int add_advantage_dob_left_margin = 0x7f07006b;
    
    public final static int add_advantage_post_right_margin = 0x7f07006c;
    
    public final static int add_advantage_rightleft_margin = 0x7f07006d;
    
    public final static int advan_edit_text_size = 0x7f07006e;
    
    public final static int advan_sign_later_bottom_padding = 0x7f07006f;
    
    public final static int advan_txt1_margin_top_padding = 0x7f070070;
    
    public final static int advan_txt2_margin_top_padding = 0x7f070071;
    
    public final static int advan_txt3_margin_top_padding = 0x7f070072;
    
    public final static int advan_txt_font_size = 0x7f070073;
    
    public final static int advantage_advcard_textsize = 0x7f070074;
    
    public final static int advantage_barcode_header_margin = 0x7f070075;
    
    public final static int advantage_barcode_image_height = 0x7f070076;
    
    public final static int advantage_barcode_image_width = 0x7f070077;
    
    public final static int advantage_barcode_logo_image_height = 0x7f070078;
    
    public final static int advantage_barcode_logo_image_width = 0x7f070079;
    
    public final static int advantage_barcode_textsize = 0x7f07007a;
    
    public final static int advantage_barcodelayout_padding = 0x7f07007b;
    
    /**
     * The advantage_card_ fields from here through advantage_card_view_loaded_offers_top_margin
     * take 0x7f07007c to 0x7f07009d: 34 fields on 34 consecutive values.
     */
    public final static int advantage_card_change_text_margin = 0x7f07007c;
    
    public final static int advantage_card_change_text_size = 0x7f07007d;
    
    public final static int advantage_card_corner_radius = 0x7f07007e;
    
    public final static int advantage_card_divider_margin_top = 0x7f07007f;
    
    public final static int advantage_card_elevation = 0x7f070080;
    
    public final static int advantage_card_height = 0x7f070081;
    
    public final static int advantage_card_image_height = 0x7f070082;
    
    public final static int advantage_card_image_width = 0x7f070083;
    
    public final static int advantage_card_label_text_size = 0x7f070084;
    
    public final static int advantage_card_last_updated_text_size = 0x7f070085;
    
    public final static int advantage_card_layout_bottom_padding = 0x7f070086;
    
    public final static int advantage_card_layout_height = 0x7f070087;
    
    public final static int advantage_card_layout_padding = 0x7f070088;
    
    public final static int advantage_card_layout_top_margin = 0x7f070089;
    
    public final static int advantage_card_layout_width = 0x7f07008a;
    
    public final static int advantage_card_loaded_offers_text_size = 0x7f07008b;
    
    public final static int advantage_card_loaded_offers_top_margin = 0x7f07008c;
    
    public final static int advantage_card_loading_icon_size = 0x7f07008d;
    
    public final static int advantage_card_logo_margin_top = 0x7f07008e;
    
    public final static int advantage_card_looks_good_margin = 0x7f07008f;
    
    public final static int advantage_card_looks_good_text_size = 0x7f070090;
    
    public final static int advantage_card_looks_good_top_margin = 0x7f070091;
    
    public final static int advantage_card_margin_top = 0x7f070092;
    
    public final static int advantage_card_name_text_size = 0x7f070093;
    
    public final static int advantage_card_name_top_margin = 0x7f070094;
    
    public final static int advantage_card_number_text_size = 0x7f070095;
    
    public final static int advantage_card_number_top_margin = 0x7f070096;
    
    public final static int advantage_card_points_last_updated_top_margin = 0x7f070097;
    
    public final static int advantage_card_points_layout_top_margin = 0x7f070098;
    
    public final static int advantage_card_text_margin_top = 0x7f070099;
    
    public final static int advantage_card_text_size = 0x7f07009a;
    
    public final static int advantage_card_top_margin = 0x7f07009b;
    
    public final static int advantage_card_value_layout_top_margin = 0x7f07009c;
    
    public final static int advantage_card_view_loaded_offers_top_margin = 0x7f07009d;
    
    public final static int album_imageCount_text_size = 0x7f07009e;
    
    public final static int album_image_thumbnail_size = 0x7f07009f;
    
    /**
     * The name is a single word, but the field is still only an int ID; nothing here fixes what
     * kind of value the keyed entry holds.
     */
    public final static int alpha = 0x7f0700a0;
    
    public final static int android_pay_button_top = 0x7f0700a1;
    
    public final static int android_pay_top_margin = 0x7f0700a2;
    
    public final static int appButtonBorderWidth = 0x7f0700a3;
    
    public final static int appButtonCornerEdge = 0x7f0700a4;
    
    public final static int appHeaderHeight = 0x7f0700a5;
    
    /**
     * 0x7f0700a6 is skipped between appHeaderHeight (0x7f0700a5) and this field (0x7f0700a7).
     */
    public final static int appHeaderTextSize = 0x7f0700a7;
    
    /**
     * 0x7f0700a8 is skipped between this field's neighbour above (0x7f0700a7) and this one
     * (0x7f0700a9).
     */
    public final static int appMediumTextSize = 0x7f0700a9;
    
    public final static int appSmallTextSize = 0x7f0700aa;
    
    public final static int appTextSize = 0x7f0700ab;
    
    /**
     * Two IDs, 0x7f0700ac and 0x7f0700ad, lie between appTextSize (0x7f0700ab) and this field
     * (0x7f0700ae) with no field for either.
     */
    public final static int app_rate_dialog_margin_bottom = 0x7f0700ae;
    
    public final static int app_rate_dialog_padding_bottom = 0x7f0700af;
    
    public final static int appcompat_dialog_background_inset = 0x7f0700b0;
    
    /**
     * 0x7f0700b1 is skipped: appcompat_dialog_background_inset ends at 0x7f0700b0 and this field
     * starts at 0x7f0700b2.
     */
    public final static int badge_icon_margin_left = 0x7f0700b2;
    
    public final static int badge_icon_margin_right = 0x7f0700b3;
    
    public final static int badge_icon_margin_top = 0x7f0700b4;
    
    public final static int badge_menu_icon_margin_Left = 0x7f0700b5;
    
    public final static int badge_menu_icon_margin_right = 0x7f0700b6;
    
    public final static int badge_shape_size = 0x7f0700b7;
    
    public final static int badge_text_size = 0x7f0700b8;
    
    /**
     * Like alpha above, these weight-named fields are int IDs; the type and size of what they
     * resolve to come from the keyed entries, not from here.
     */
    public final static int bannerContentWeight = 0x7f0700b9;
    
    public final static int bannerWeightSum = 0x7f0700ba;
    
    public final static int barcode_img_margin_bottom = 0x7f0700bb;
    
    public final static int barcode_img_margin_bottom_for_advantage_card = 0x7f0700bc;
    
    public final static int barcode_img_margin_top = 0x7f0700bd;
    
    public final static int barcode_layout_margin_bottom = 0x7f0700be;
    
    public final static int barcode_layout_margin_top = 0x7f0700bf;
    
    public final static int base_text_size = 0x7f0700c0;
    
    public final static int boots_layout_margin = 0x7f0700c1;
    
    public final static int boots_qp_edittext_margin_top = 0x7f0700c2;
    
    public final static int boots_qp_first_edittext_margin_top = 0x7f0700c3;
    
    public final static int boots_qp_layout_margin = 0x7f0700c4;
    
    public final static int border_offset = 0x7f0700c5;
    
    /**
     * 0x7f0700c6 and 0x7f0700c7 have no field: border_offset is 0x7f0700c5 and this one is
     * 0x7f0700c8.
     */
    public final static int bottom_navigation_height = 0x7f0700c8;
    
    public final static int box_inset_layout_padding = 0x7f0700c9;
    
    /**
     * The value jumps from 0x7f0700c9 on box_inset_layout_padding to 0x7f0700da here, leaving the
     * sixteen IDs 0x7f0700ca to 0x7f0700d9 without a field in this class.
     */
    public final static int browser_actions_context_menu_max_width = 0x7f0700da;
    
    public final static int browser_actions_context_menu_min_padding = 0x7f0700db;
    
    public final static int bs_grid_bottom_notitle_padding = 0x7f0700dc;
    
    public final static int bs_grid_bottom_padding = 0x7f0700dd;
    
    public final static int bs_grid_image_margin = 0x7f0700de;
    
    public final static int bs_grid_image_width_height = 0x7f0700df;
    
    public final static int bs_grid_item_total_height = 0x7f0700e0;
    
    public final static int bs_head_icon_height = 0x7f0700e1;
    
    public final static int bs_head_title_height = 0x7f0700e2;
    
    public final static int bs_head_title_height_boots = 0x7f0700e3;
    
    public final static int bs_head_title_margin = 0x7f0700e4;
    
    public final static int bs_margin_bottom = 0x7f0700e5;
    
    public final static int bs_padding_bottom = 0x7f0700e6;
    
    public final static int bs_view_height = 0x7f0700e7;
    
    public final static int bs_window_width = 0x7f0700e8;
    
    /**
     * Eight IDs, 0x7f0700e9 to 0x7f0700f0, fall between bs_window_width (0x7f0700e8) and this
     * field (0x7f0700f1) with no field for them.
     */
    public final static int button_height = 0x7f0700f1;
    
    /**
     * Another eleven IDs are skipped: this field is 0x7f0700fd against 0x7f0700f1 on
     * button_height, so 0x7f0700f2 to 0x7f0700fc have no name here.
     */
    public final static int caption_text_view_height = 0x7f0700fd;
    
    public final static int card_brand_logo_height = 0x7f0700fe;
    
    public final static int card_brand_logo_padding = 0x7f0700ff;
    
    public final static int card_brand_logo_size = 0x7f070100;
    
    public final static int card_brand_logo_width = 0x7f070101;
    
    public final static int card_brand_selection_layout_height = 0x7f070102;
    
    public final static int cardview_compat_inset_shadow = 0x7f070103;
    
    public final static int cardview_default_elevation = 0x7f070104;
    
    public final static int cardview_default_radius = 0x7f070105;
    
    /**
     * 0x7f070106 and 0x7f070107 are skipped after cardview_default_radius (0x7f070105). From here
     * the checkout_ fields run 0x7f070108 to 0x7f070124: 29 fields on 29 consecutive values.
     */
    public final static int checkout_billing_address_text_view_margin_bottom = 0x7f070108;
    
    public final static int checkout_button_margin_top = 0x7f070109;
    
    public final static int checkout_button_small_text_size = 0x7f07010a;
    
    public final static int checkout_button_text_size = 0x7f07010b;
    
    public final static int checkout_card_number_input_layout_brand_logo_margin_top = 0x7f07010c;
    
    public final static int checkout_card_number_input_layout_camera_icon_margin_top = 0x7f07010d;
    
    public final static int checkout_card_number_input_layout_height = 0x7f07010e;
    
    public final static int checkout_divider_height = 0x7f07010f;
    
    public final static int checkout_error_text_appearance_text_size = 0x7f070110;
    
    public final static int checkout_helper_margin_top = 0x7f070111;
    
    public final static int checkout_input_layout_drawable_padding = 0x7f070112;
    
    public final static int checkout_input_layout_helper_text_size = 0x7f070113;
    
    public final static int checkout_input_layout_hint_text_size = 0x7f070114;
    
    public final static int checkout_input_layout_text_size = 0x7f070115;
    
    public final static int checkout_input_margin_top = 0x7f070116;
    
    public final static int checkout_payment_data_padding = 0x7f070117;
    
    public final static int checkout_text_appearance_button_text_size = 0x7f070118;
    
    public final static int checkout_text_view_agreement_text_size = 0x7f070119;
    
    public final static int checkout_text_view_fingerprint_status_text_size = 0x7f07011a;
    
    public final static int checkout_text_view_fingerprint_title_text_size = 0x7f07011b;
    
    public final static int checkout_text_view_klarna_title_text_size = 0x7f07011c;
    
    public final static int checkout_text_view_order_total_text_size = 0x7f07011d;
    
    public final static int checkout_text_view_payment_amount_header_text_size = 0x7f07011e;
    
    public final static int checkout_text_view_payment_amount_text_size = 0x7f07011f;
    
    public final static int checkout_text_view_payment_progress_text_size = 0x7f070120;
    
    public final static int checkout_text_view_secondary_text_size = 0x7f070121;
    
    public final static int checkout_text_view_section_title_text_size = 0x7f070122;
    
    public final static int checkout_text_view_text_size = 0x7f070123;
    
    public final static int checkout_text_view_token_text_size = 0x7f070124;
    
    public final static int chrome_tab_desc_margin_top = 0x7f070125;
    
    public final static int chrome_tab_do_later_margin_bottom = 0x7f070126;
    
    public final static int chrome_tab_do_later_margin_top = 0x7f070127;
    
    public final static int chrome_tab_image_margin_top = 0x7f070128;
    
    public final static int chrome_tab_layout_margin = 0x7f070129;
    
    public final static int clock_face_margin_start = 0x7f07012a;
    
    /**
     * The sixteen fields from here through the profile-picture preset sizes take 0x7f07012b to
     * 0x7f07013a with no gaps, and the compat_ fields carry on from 0x7f07013b.
     */
    public final static int com_facebook_auth_dialog_corner_radius = 0x7f07012b;
    
    public final static int com_facebook_auth_dialog_corner_radius_oversized = 0x7f07012c;
    
    public final static int com_facebook_button_corner_radius = 0x7f07012d;
    
    public final static int com_facebook_button_login_corner_radius = 0x7f07012e;
    
    public final static int com_facebook_likeboxcountview_border_radius = 0x7f07012f;
    
    public final static int com_facebook_likeboxcountview_border_width = 0x7f070130;
    
    public final static int com_facebook_likeboxcountview_caret_height = 0x7f070131;
    
    public final static int com_facebook_likeboxcountview_caret_width = 0x7f070132;
    
    public final static int com_facebook_likeboxcountview_text_padding = 0x7f070133;
    
    public final static int com_facebook_likeboxcountview_text_size = 0x7f070134;
    
    public final static int com_facebook_likeview_edge_padding = 0x7f070135;
    
    public final static int com_facebook_likeview_internal_padding = 0x7f070136;
    
    public final static int com_facebook_likeview_text_size = 0x7f070137;
    
    public final static int com_facebook_profilepictureview_preset_size_large = 0x7f070138;
    
    public final static int com_facebook_profilepictureview_preset_size_normal = 0x7f070139;
    
    public final static int com_facebook_profilepictureview_preset_size_small = 0x7f07013a;
    
    public final static int compat_button_inset_horizontal_material = 0x7f07013b;
    
    public final static int compat_button_inset_vertical_material = 0x7f07013c;
    
    public final static int compat_button_padding_horizontal_material = 0x7f07013d;
    
    public final static int compat_button_padding_vertical_material = 0x7f07013e;
    
    public final static int compat_control_corner_material = 0x7f07013f;
    
    public final static int compat_notification_large_icon_max_height = 0x7f070140;
    
    public final static int compat_notification_large_icon_max_width = 0x7f070141;
    
    /**
     * 0x7f070142 is skipped: compat_notification_large_icon_max_width is 0x7f070141 and this field
     * 0x7f070143. Code must reference the field by its exact name as written.
     */
    public final static int concact_call_now_text_padding_top = 0x7f070143;
    
    public final static int confirmation_text_line_space = 0x7f070144;
    
    public final static int confirmation_text_size = 0x7f070145;
    
    public final static int confirmation_text_top_margin = 0x7f070146;
    
    public final static int confirmation_title_size = 0x7f070147;
    
    public final static int confirmation_title_top_margin = 0x7f070148;
    
    public final static int contact_call_icon_padding_right = 0x7f070149;
    
    public final static int contact_call_icon_width_height = 0x7f07014a;
    
    public final static int contact_call_now_padding_right = 0x7f07014b;
    
    public final static int contact_desc_text_margin_top = 0x7f07014c;
    
    public final static int contact_header_padding_bottom = 0x7f07014d;
    
    public final static int contact_header_padding_top = 0x7f07014e;
    
    public final static int contact_number_text_margin_bottom = 0x7f07014f;
    
    public final static int contact_number_text_margin_top = 0x7f070150;
    
    public final static int contact_week_days_margin_top = 0x7f070151;
    
    public final static int contact_weeks_list_margin_top = 0x7f070152;
    
    public final static int container_layout_marginTop = 0x7f070153;
    
    public final static int content_start_padding = 0x7f070154;
    
    public final static int cropper_image_ratio_size = 0x7f070155;
    
    public final static int cropper_ratio_text_padding_bottom = 0x7f070156;
    
    public final static int cropper_ratio_text_padding_top = 0x7f070157;
    
    public final static int custom_action_order_summary_text_size = 0x7f070158;
    
    public final static int customize_entire_order_padding_left = 0x7f070159;
    
    public final static int customize_entire_order_qty_padding = 0x7f07015a;
    
    public final static int customize_entire_order_square_padding = 0x7f07015b;
    
    public final static int customize_entire_order_text_size = 0x7f07015c;
    
    /**
     * Eight IDs, 0x7f07015d to 0x7f070164, lie between customize_entire_order_text_size
     * (0x7f07015c) and this field (0x7f070165).
     */
    public final static int def_drawer_elevation = 0x7f070165;
    
    public final static int default_circle_indicator_radius = 0x7f070166;
    
    public final static int default_circle_indicator_spacing = 0x7f070167;
    
    public final static int default_circle_indicator_stroke_width = 0x7f070168;
    
    /**
     * Seven IDs, 0x7f070169 to 0x7f07016f, are skipped after default_circle_indicator_stroke_width
     * (0x7f070168).
     */
    public final static int desc_advantage_card_onboarding_top_margin = 0x7f070170;
    
    public final static int desc_text_bottom_margin = 0x7f070171;
    
    public final static int desc_text_line_spacing = 0x7f070172;
    
    public final static int desc_text_size = 0x7f070173;
    
    public final static int desc_text_top_margin = 0x7f070174;
    
    public final static int description_margin_top = 0x7f070175;
    
    /**
     * The design_ fields from here to design_textinput_caption_translate_y take 0x7f070176 to
     * 0x7f0701a5: 48 fields on 48 consecutive values.
     */
    public final static int design_appbar_elevation = 0x7f070176;
    
    public final static int design_bottom_navigation_active_item_max_width = 0x7f070177;
    
    public final static int design_bottom_navigation_active_item_min_width = 0x7f070178;
    
    public final static int design_bottom_navigation_active_text_size = 0x7f070179;
    
    public final static int design_bottom_navigation_elevation = 0x7f07017a;
    
    /**
     * This ID (0x7f07017b) is separate from bottom_navigation_height (0x7f0700c8) and the m3_ and
     * mtrl_ fields with similar names; similar names are never aliases for one ID here.
     */
    public final static int design_bottom_navigation_height = 0x7f07017b;
    
    public final static int design_bottom_navigation_icon_size = 0x7f07017c;
    
    public final static int design_bottom_navigation_item_max_width = 0x7f07017d;
    
    public final static int design_bottom_navigation_item_min_width = 0x7f07017e;
    
    public final static int design_bottom_navigation_label_padding = 0x7f07017f;
    
    public final static int design_bottom_navigation_margin = 0x7f070180;
    
    public final static int design_bottom_navigation_shadow_height = 0x7f070181;
    
    public final static int design_bottom_navigation_text_size = 0x7f070182;
    
    public final static int design_bottom_sheet_elevation = 0x7f070183;
    
    public final static int design_bottom_sheet_modal_elevation = 0x7f070184;
    
    public final static int design_bottom_sheet_peek_height_min = 0x7f070185;
    
    public final static int design_fab_border_width = 0x7f070186;
    
    public final static int design_fab_elevation = 0x7f070187;
    
    public final static int design_fab_image_size = 0x7f070188;
    
    public final static int design_fab_size_mini = 0x7f070189;
    
    public final static int design_fab_size_normal = 0x7f07018a;
    
    public final static int design_fab_translation_z_hovered_focused = 0x7f07018b;
    
    public final static int design_fab_translation_z_pressed = 0x7f07018c;
    
    public final static int design_navigation_elevation = 0x7f07018d;
    
    public final static int design_navigation_icon_padding = 0x7f07018e;
    
    public final static int design_navigation_icon_size = 0x7f07018f;
    
    public final static int design_navigation_item_horizontal_padding = 0x7f070190;
    
    public final static int design_navigation_item_icon_padding = 0x7f070191;
    
    public final static int design_navigation_item_vertical_padding = 0x7f070192;
    
    public final static int design_navigation_max_width = 0x7f070193;
    
    public final static int design_navigation_padding_bottom = 0x7f070194;
    
    public final static int design_navigation_separator_vertical_padding = 0x7f070195;
    
    public final static int design_snackbar_action_inline_max_width = 0x7f070196;
    
    public final static int design_snackbar_action_text_color_alpha = 0x7f070197;
    
    public final static int design_snackbar_background_corner_radius = 0x7f070198;
    
    public final static int design_snackbar_elevation = 0x7f070199;
    
    public final static int design_snackbar_extra_spacing_horizontal = 0x7f07019a;
    
    public final static int design_snackbar_max_width = 0x7f07019b;
    
    public final static int design_snackbar_min_width = 0x7f07019c;
    
    public final static int design_snackbar_padding_horizontal = 0x7f07019d;
    
    public final static int design_snackbar_padding_vertical = 0x7f07019e;
    
    public final static int design_snackbar_padding_vertical_2lines = 0x7f07019f;
    
    public final static int design_snackbar_text_size = 0x7f0701a0;
    
    public final static int design_tab_max_width = 0x7f0701a1;
    
    public final static int design_tab_scrollable_min_width = 0x7f0701a2;
    
    public final static int design_tab_text_size = 0x7f0701a3;
    
    public final static int design_tab_text_size_2line = 0x7f0701a4;
    
    public final static int design_textinput_caption_translate_y = 0x7f0701a5;
    
    /**
     * The Pct suffix is part of the identifier only; the field is an int ID and the keyed entry
     * decides what it resolves to.
     */
    public final static int dialogHeightPct = 0x7f0701a6;
    
    public final static int dialogWidthPct = 0x7f0701a7;
    
    /**
     * The dimen_ fields from here to dimen_8dp span 0x7f0701a8 to 0x7f0701e4, 61 values, but only
     * 58 fields, counting dimen_12sp at 0x7f0701af. The three missing IDs are 0x7f0701aa,
     * 0x7f0701b8 and 0x7f0701be. A suffix such as 0dp or 100dp is only part of the name; the size
     * comes from the keyed entry.
     */
    public final static int dimen_0dp = 0x7f0701a8;
    
    public final static int dimen_100dp = 0x7f0701a9;
    
    /**
     * 0x7f0701aa is skipped: dimen_100dp above is 0x7f0701a9 and this field 0x7f0701ab.
     */
    public final static int dimen_106dp = 0x7f0701ab;
    
    public final static int dimen_10sp = 0x7f0701ac;
    
    public final static int dimen_110dp = 0x7f0701ad;
    
    public final static int dimen_120dp = 0x7f0701ae;
    
    /**
     * Declared without an initializer, so this is a blank final, not a compile-time constant; its
     * only assignment, to 0x7f0701af, is in the static block at the end. Because of that, javac
     * does not inline it: each read loads the field and, on first access, runs R$dimen's static
     * initialization. It also cannot be used where Java requires a constant expression, such as a
     * switch case label or an annotation value, unlike its neighbours.
     */
    public final static int dimen_12sp;
    
    public final static int dimen_13dp = 0x7f0701b0;
    
    public final static int dimen_14dp = 0x7f0701b1;
    
    public final static int dimen_14sp = 0x7f0701b2;
    
    public final static int dimen_152dp = 0x7f0701b3;
    
    public final static int dimen_156dp = 0x7f0701b4;
    
    public final static int dimen_15sp = 0x7f0701b5;
    
    public final static int dimen_160dp = 0x7f0701b6;
    
    public final static int dimen_168dp = 0x7f0701b7;
    
    /**
     * 0x7f0701b8 is skipped: dimen_168dp is 0x7f0701b7 and this field 0x7f0701b9.
     */
    public final static int dimen_16dp = 0x7f0701b9;
    
    public final static int dimen_16sp = 0x7f0701ba;
    
    public final static int dimen_178dp = 0x7f0701bb;
    
    public final static int dimen_180dp = 0x7f0701bc;
    
    public final static int dimen_182dp = 0x7f0701bd;
    
    /**
     * 0x7f0701be is skipped: dimen_182dp is 0x7f0701bd and this field 0x7f0701bf.
     */
    public final static int dimen_18sp = 0x7f0701bf;
    
    public final static int dimen_190dp = 0x7f0701c0;
    
    public final static int dimen_19dp = 0x7f0701c1;
    
    public final static int dimen_1dp = 0x7f0701c2;
    
    public final static int dimen_200dp = 0x7f0701c3;
    
    public final static int dimen_20dp = 0x7f0701c4;
    
    public final static int dimen_22dp = 0x7f0701c5;
    
    public final static int dimen_25dp = 0x7f0701c6;
    
    public final static int dimen_28dp = 0x7f0701c7;
    
    public final static int dimen_293dp = 0x7f0701c8;
    
    public final static int dimen_2dp = 0x7f0701c9;
    
    /**
     * dimen_30 (0x7f0701ca) and dimen_30dp (0x7f0701cb) are two distinct IDs; using one for the
     * other looks up a different entry.
     */
    public final static int dimen_30 = 0x7f0701ca;
    
    public final static int dimen_30dp = 0x7f0701cb;
    
    public final static int dimen_32dp = 0x7f0701cc;
    
    public final static int dimen_33dp = 0x7f0701cd;
    
    public final static int dimen_34dp = 0x7f0701ce;
    
    public final static int dimen_35dp = 0x7f0701cf;
    
    public final static int dimen_377dp = 0x7f0701d0;
    
    public final static int dimen_37dp = 0x7f0701d1;
    
    public final static int dimen_382dp = 0x7f0701d2;
    
    public final static int dimen_38dp = 0x7f0701d3;
    
    public final static int dimen_3dp = 0x7f0701d4;
    
    /**
     * dimen_4 (0x7f0701d5) and dimen_4dp (0x7f0701da) are separate IDs, as are dimen_8 and
     * dimen_8dp further down.
     */
    public final static int dimen_4 = 0x7f0701d5;
    
    public final static int dimen_40dp = 0x7f0701d6;
    
    public final static int dimen_43dp = 0x7f0701d7;
    
    public final static int dimen_44dp = 0x7f0701d8;
    
    public final static int dimen_45dp = 0x7f0701d9;
    
    public final static int dimen_4dp = 0x7f0701da;
    
    public final static int dimen_50dp = 0x7f0701db;
    
    public final static int dimen_5dp = 0x7f0701dc;
    
    public final static int dimen_60dp = 0x7f0701dd;
    
    public final static int dimen_66dp = 0x7f0701de;
    
    public final static int dimen_6dp = 0x7f0701df;
    
    public final static int dimen_72dp = 0x7f0701e0;
    
    public final static int dimen_7dp = 0x7f0701e1;
    
    public final static int dimen_8 = 0x7f0701e2;
    
    public final static int dimen_84dp = 0x7f0701e3;
    
    public final static int dimen_8dp = 0x7f0701e4;
    
    /**
     * Three IDs, 0x7f0701e5 to 0x7f0701e7, are skipped after dimen_8dp (0x7f0701e4). This ID is
     * also separate from abc_disabled_alpha_material_dark (0x7f070028) despite the shared tail of
     * the name.
     */
    public final static int disabled_alpha_material_dark = 0x7f0701e8;
    
    public final static int disabled_alpha_material_light = 0x7f0701e9;
    
    /**
     * 0x7f0701ea and 0x7f0701eb have no field: disabled_alpha_material_light is 0x7f0701e9 and
     * this field 0x7f0701ec.
     */
    public final static int divider_line_height = 0x7f0701ec;
    
    public final static int divider_margin_top = 0x7f0701ed;
    
    public final static int divider_top_10dp = 0x7f0701ee;
    
    /**
     * Four IDs, 0x7f0701ef to 0x7f0701f2, fall between divider_top_10dp (0x7f0701ee) and this
     * field (0x7f0701f3).
     */
    public final static int do_pagestrip_width = 0x7f0701f3;
    
    public final static int dob_post_width = 0x7f0701f4;
    
    /**
     * 0x7f0701f5 and 0x7f0701f6 are skipped after dob_post_width (0x7f0701f4).
     */
    public final static int dummy_layout_height = 0x7f0701f7;
    
    public final static int edit_text_border_padding = 0x7f0701f8;
    
    public final static int edit_text_border_radius = 0x7f0701f9;
    
    public final static int edit_text_border_width = 0x7f0701fa;
    
    public final static int edit_text_content_padding = 0x7f0701fb;
    
    public final static int edit_text_padding = 0x7f0701fc;
    
    /**
     * 0x7f0701fd is skipped after edit_text_padding (0x7f0701fc). The exo_ fields from here
     * through exo_styled_progress_touch_target_height take 0x7f0701fe to 0x7f070220: 35 fields, no
     * gaps.
     */
    public final static int exo_error_message_height = 0x7f0701fe;
    
    public final static int exo_error_message_margin_bottom = 0x7f0701ff;
    
    public final static int exo_error_message_text_padding_horizontal = 0x7f070200;
    
    public final static int exo_error_message_text_padding_vertical = 0x7f070201;
    
    public final static int exo_error_message_text_size = 0x7f070202;
    
    public final static int exo_icon_horizontal_margin = 0x7f070203;
    
    public final static int exo_icon_padding = 0x7f070204;
    
    public final static int exo_icon_padding_bottom = 0x7f070205;
    
    public final static int exo_icon_size = 0x7f070206;
    
    public final static int exo_icon_text_size = 0x7f070207;
    
    public final static int exo_media_button_height = 0x7f070208;
    
    public final static int exo_media_button_width = 0x7f070209;
    
    public final static int exo_setting_width = 0x7f07020a;
    
    public final static int exo_settings_height = 0x7f07020b;
    
    public final static int exo_settings_icon_size = 0x7f07020c;
    
    public final static int exo_settings_main_text_size = 0x7f07020d;
    
    public final static int exo_settings_offset = 0x7f07020e;
    
    public final static int exo_settings_sub_text_size = 0x7f07020f;
    
    public final static int exo_settings_text_height = 0x7f070210;
    
    public final static int exo_small_icon_height = 0x7f070211;
    
    public final static int exo_small_icon_horizontal_margin = 0x7f070212;
    
    public final static int exo_small_icon_padding_horizontal = 0x7f070213;
    
    public final static int exo_small_icon_padding_vertical = 0x7f070214;
    
    public final static int exo_small_icon_width = 0x7f070215;
    
    public final static int exo_styled_bottom_bar_height = 0x7f070216;
    
    public final static int exo_styled_bottom_bar_margin_top = 0x7f070217;
    
    public final static int exo_styled_bottom_bar_time_padding = 0x7f070218;
    
    public final static int exo_styled_controls_padding = 0x7f070219;
    
    public final static int exo_styled_minimal_controls_margin_bottom = 0x7f07021a;
    
    public final static int exo_styled_progress_bar_height = 0x7f07021b;
    
    public final static int exo_styled_progress_dragged_thumb_size = 0x7f07021c;
    
    public final static int exo_styled_progress_enabled_thumb_size = 0x7f07021d;
    
    public final static int exo_styled_progress_layout_height = 0x7f07021e;
    
    public final static int exo_styled_progress_margin_bottom = 0x7f07021f;
    
    public final static int exo_styled_progress_touch_target_height = 0x7f070220;
    
    /**
     * 0x7f070221 is skipped after the exo_ run. fab_margin_16 (0x7f070223) is not the same ID as
     * margin_16 (0x7f0704a9) or paypal_checkout_margin_16 (0x7f0706e7).
     */
    public final static int fab_margin = 0x7f070222;
    
    public final static int fab_margin_16 = 0x7f070223;
    
    public final static int fab_margin_2 = 0x7f070224;
    
    /**
     * Four IDs, 0x7f070225 to 0x7f070228, are skipped between fab_margin_2 (0x7f070224) and this
     * field (0x7f070229).
     */
    public final static int fastscroll_default_thickness = 0x7f070229;
    
    public final static int fastscroll_margin = 0x7f07022a;
    
    public final static int fastscroll_minimum_range = 0x7f07022b;
    
    public final static int fc_preview_page_btn_txt_margin_top = 0x7f07022c;
    
    /**
     * Seven IDs, 0x7f07022d to 0x7f070233, lie between fc_preview_page_btn_txt_margin_top
     * (0x7f07022c) and this field (0x7f070234).
     */
    public final static int filter_margin_10dp = 0x7f070234;
    
    public final static int fingerprint_icon_size = 0x7f070235;
    
    public final static int flickr_parent_layout_height = 0x7f070236;
    
    public final static int folded_card_btn_margin_bottom = 0x7f070237;
    
    public final static int folded_card_btn_margin_top = 0x7f070238;
    
    public final static int folded_card_button_height = 0x7f070239;
    
    public final static int folded_card_button_left_right_margin = 0x7f07023a;
    
    public final static int folded_card_button_text_size = 0x7f07023b;
    
    public final static int folded_card_category_item_padding_left_and_right = 0x7f07023c;
    
    public final static int folded_card_list_item_height = 0x7f07023d;
    
    public final static int folded_card_preview_bottom_layout_marginleft = 0x7f07023e;
    
    public final static int folded_card_preview_bottom_layout_marginright = 0x7f07023f;
    
    public final static int folded_card_preview_bottom_layout_margintop = 0x7f070240;
    
    public final static int folded_card_tab_height = 0x7f070241;
    
    public final static int folded_card_tab_image_gap = 0x7f070242;
    
    /**
     * 0x7f070243 is skipped: folded_card_tab_image_gap is 0x7f070242 and this field 0x7f070244.
     */
    public final static int frametextView_margin_bottom = 0x7f070244;
    
    public final static int frequent_title_height = 0x7f070245;
    
    /**
     * Seven IDs, 0x7f070246 to 0x7f07024c, are skipped after frequent_title_height (0x7f070245).
     */
    public final static int google_play_button_height = 0x7f07024d;
    
    public final static int google_play_button_width = 0x7f07024e;
    
    public final static int half_layout_content_padding = 0x7f07024f;
    
    /**
     * 0x7f070250 is skipped after half_layout_content_padding (0x7f07024f).
     */
    public final static int header_text_size = 0x7f070251;
    
    public final static int header_text_size_large = 0x7f070252;
    
    public final static int header_text_size_medium = 0x7f070253;
    
    /**
     * The digits in height_187 and the textview heights below are only part of each name; the
     * field holds an ID, not 187 of anything.
     */
    public final static int height_187 = 0x7f070254;
    
    public final static int height_seven = 0x7f070255;
    
    public final static int height_textview_68 = 0x7f070256;
    
    public final static int height_textview_91 = 0x7f070257;
    
    public final static int help_collapse_answer_text_padding_top = 0x7f070258;
    
    public final static int help_collapse_padding_bottom = 0x7f070259;
    
    public final static int help_collapse_padding_bottom_others = 0x7f07025a;
    
    public final static int help_collapse_padding_top = 0x7f07025b;
    
    public final static int help_collapse_question_layout_margin_top = 0x7f07025c;
    
    public final static int help_collapse_text_line_spacing = 0x7f07025d;
    
    public final static int help_collapse_view_padding_bottom = 0x7f07025e;
    
    public final static int help_collapse_view_padding_top = 0x7f07025f;
    
    public final static int help_contact_margin_bottom = 0x7f070260;
    
    public final static int help_contact_margin_top = 0x7f070261;
    
    public final static int help_title_text_padding_top = 0x7f070262;
    
    /**
     * Like the other alpha-named fields, these seven are int IDs on consecutive values 0x7f070263
     * to 0x7f070269; the type of the keyed value is set by its entry.
     */
    public final static int highlight_alpha_material_colored = 0x7f070263;
    
    public final static int highlight_alpha_material_dark = 0x7f070264;
    
    public final static int highlight_alpha_material_light = 0x7f070265;
    
    public final static int hint_alpha_material_dark = 0x7f070266;
    
    public final static int hint_alpha_material_light = 0x7f070267;
    
    public final static int hint_pressed_alpha_material_dark = 0x7f070268;
    
    public final static int hint_pressed_alpha_material_light = 0x7f070269;
    
    /**
     * 0x7f07026a and 0x7f07026b have no field: hint_pressed_alpha_material_light is 0x7f070269 and
     * this field 0x7f07026c.
     */
    public final static int home_badge_size = 0x7f07026c;
    
    public final static int home_item_icon_text_size = 0x7f07026d;
    
    public final static int home_item_padding_left = 0x7f07026e;
    
    public final static int home_item_text_size = 0x7f07026f;
    
    public final static int home_page_points_header = 0x7f070270;
    
    public final static int home_page_points_value = 0x7f070271;
    
    public final static int home_page_title_margin = 0x7f070272;
    
    public final static int home_page_title_text_size = 0x7f070273;
    
    public final static int homepage_button_widget_padding_left = 0x7f070274;
    
    public final static int homepage_button_widget_padding_size = 0x7f070275;
    
    public final static int homepage_lifestyle_image_height = 0x7f070276;
    
    public final static int homepage_my_card_margin_left = 0x7f070277;
    
    public final static int homepage_my_offer_margin_left = 0x7f070278;
    
    public final static int homepage_top_layout_margint_top = 0x7f070279;
    
    public final static int homepage_widget_image_size = 0x7f07027a;
    
    public final static int homepage_widget_margin_top = 0x7f07027b;
    
    public final static int homepage_widget_notify_image_size = 0x7f07027c;
    
    public final static int homepage_widget_padding_bottom = 0x7f07027d;
    
    /**
     * 0x7f07027e and 0x7f07027f are skipped after homepage_widget_padding_bottom (0x7f07027d).
     */
    public final static int horizontal_margin_spacing = 0x7f070280;
    
    /**
     * Five IDs, 0x7f070281 to 0x7f070285, lie between horizontal_margin_spacing (0x7f070280) and
     * this field (0x7f070286).
     */
    public final static int icon_height_24dp = 0x7f070286;
    
    public final static int image_thumbnail_size = 0x7f070287;
    
    public final static int image_thumbnail_spacing = 0x7f070288;
    
    public final static int image_thumbnail_spacing_left = 0x7f070289;
    
    public final static int inbox_banner_description = 0x7f07028a;
    
    public final static int inbox_banner_image_height = 0x7f07028b;
    
    public final static int inbox_banner_title = 0x7f07028c;
    
    public final static int inbox_date_text_size = 0x7f07028d;
    
    public final static int inbox_divider_height = 0x7f07028e;
    
    /**
     * The inbox_margin_ fields are four separate IDs (0x7f07028f to 0x7f070292); the dp figure in
     * each name is not read by any code here.
     */
    public final static int inbox_margin_10dp = 0x7f07028f;
    
    public final static int inbox_margin_13dp = 0x7f070290;
    
    public final static int inbox_margin_4dp = 0x7f070291;
    
    public final static int inbox_margin_8dp = 0x7f070292;
    
    public final static int inbox_message_read_indicator_height = 0x7f070293;
    
    public final static int inbox_row_banner_date = 0x7f070294;
    
    public final static int inbox_row_banner_title = 0x7f070295;
    
    public final static int inbox_tab_height = 0x7f070296;
    
    public final static int inbox_title_text_size = 0x7f070297;
    
    public final static int ind_prints_txt_padding_left = 0x7f070298;
    
    public final static int indicator_left_margin = 0x7f070299;
    
    public final static int indicator_radius = 0x7f07029a;
    
    public final static int indicator_top_margin = 0x7f07029b;
    
    public final static int indicator_top_margin_new = 0x7f07029c;
    
    /**
     * Four IDs, 0x7f07029d to 0x7f0702a0, are skipped after indicator_top_margin_new (0x7f07029c).
     */
    public final static int inner_frame_layout_padding = 0x7f0702a1;
    
    /**
     * The instore_ fields from here to instore_text_margin_top take 0x7f0702a2 to 0x7f0702c5: 36
     * fields on 36 consecutive values.
     */
    public final static int instore_advcard_text_margin_bottom = 0x7f0702a2;
    
    public final static int instore_advcard_text_margin_top = 0x7f0702a3;
    
    public final static int instore_advcard_textsize = 0x7f0702a4;
    
    public final static int instore_barcode_header_margin = 0x7f0702a5;
    
    public final static int instore_barcode_image_height = 0x7f0702a6;
    
    public final static int instore_barcode_image_margin = 0x7f0702a7;
    
    public final static int instore_barcode_image_width = 0x7f0702a8;
    
    public final static int instore_barcode_logo_image_height = 0x7f0702a9;
    
    public final static int instore_barcode_logo_image_width = 0x7f0702aa;
    
    public final static int instore_barcode_text_margin_bottom = 0x7f0702ab;
    
    public final static int instore_barcode_text_margin_top = 0x7f0702ac;
    
    public final static int instore_barcode_textsize = 0x7f0702ad;
    
    public final static int instore_barcodelayout_padding = 0x7f0702ae;
    
    public final static int instore_card_height = 0x7f0702af;
    
    public final static int instore_card_margin_bottom = 0x7f0702b0;
    
    public final static int instore_card_margin_left = 0x7f0702b1;
    
    public final static int instore_card_margin_right = 0x7f0702b2;
    
    public final static int instore_card_margin_top = 0x7f0702b3;
    
    public final static int instore_card_points_headertextsize = 0x7f0702b4;
    
    public final static int instore_card_points_marginright = 0x7f0702b5;
    
    public final static int instore_card_points_textsize = 0x7f0702b6;
    
    public final static int instore_card_updated_margin_bottom = 0x7f0702b7;
    
    public final static int instore_card_updated_margin_top = 0x7f0702b8;
    
    public final static int instore_card_updated_textsize = 0x7f0702b9;
    
    public final static int instore_card_value_headertextsize = 0x7f0702ba;
    
    public final static int instore_card_value_margin_left = 0x7f0702bb;
    
    public final static int instore_card_value_textsize = 0x7f0702bc;
    
    public final static int instore_card_value_type_textsize = 0x7f0702bd;
    
    public final static int instore_divider_size = 0x7f0702be;
    
    public final static int instore_showcard_divider_margin = 0x7f0702bf;
    
    public final static int instore_showcard_imageheight = 0x7f0702c0;
    
    public final static int instore_showcard_imagewidth = 0x7f0702c1;
    
    public final static int instore_showcard_margin = 0x7f0702c2;
    
    public final static int instore_showcard_textsize = 0x7f0702c3;
    
    public final static int instore_showcardtext_margin = 0x7f0702c4;
    
    public final static int instore_text_margin_top = 0x7f0702c5;
    
    /**
     * 0x7f0702c6 and 0x7f0702c7 are skipped after instore_text_margin_top (0x7f0702c5).
     */
    public final static int intermediate_desc_text_size = 0x7f0702c8;
    
    public final static int intro_text_size = 0x7f0702c9;
    
    public final static int intro_text_top_margin = 0x7f0702ca;
    
    public final static int intro_text_top_margin_new = 0x7f0702cb;
    
    public final static int ism_no_offer_marginbottom = 0x7f0702cc;
    
    public final static int ism_no_offer_margintop = 0x7f0702cd;
    
    public final static int item_touch_helper_max_drag_scroll_per_frame = 0x7f0702ce;
    
    public final static int item_touch_helper_swipe_escape_max_velocity = 0x7f0702cf;
    
    public final static int item_touch_helper_swipe_escape_velocity = 0x7f0702d0;
    
    /**
     * The five keb_ fields take 0x7f0702d1 to 0x7f0702d5 with no gaps, and landscape_padding
     * follows at 0x7f0702d6.
     */
    public final static int keb_min_height_klarna_inapp_sdk = 0x7f0702d1;
    
    public final static int keb_min_width_klarna_inapp_sdk = 0x7f0702d2;
    
    public final static int keb_padding_klarna_inapp_sdk = 0x7f0702d3;
    
    public final static int keb_radius_default_klarna_inapp_sdk = 0x7f0702d4;
    
    public final static int keb_radius_pill_klarna_inapp_sdk = 0x7f0702d5;
    
    public final static int landscape_padding = 0x7f0702d6;
    
    public final static int last_updated_text_size = 0x7f0702d7;
    
    public final static int last_updated_view_bottom_padding = 0x7f0702d8;
    
    public final static int last_updated_view_height = 0x7f0702d9;
    
    public final static int last_updated_view_top_padding = 0x7f0702da;
    
    /**
     * 0x7f0702db is skipped: last_updated_view_top_padding is 0x7f0702da and this field
     * 0x7f0702dc.
     */
    public final static int layout_content_padding = 0x7f0702dc;
    
    public final static int layout_content_padding_132dp = 0x7f0702dd;
    
    /**
     * Three IDs, 0x7f0702de to 0x7f0702e0, fall between layout_content_padding_132dp (0x7f0702dd)
     * and this field (0x7f0702e1).
     */
    public final static int layout_content_padding_32dp = 0x7f0702e1;
    
    /**
     * Four IDs, 0x7f0702e2 to 0x7f0702e5, are skipped between the 32dp field (0x7f0702e1) and this
     * one (0x7f0702e6).
     */
    public final static int layout_content_padding_48dp = 0x7f0702e6;
    
    /**
     * Five IDs, 0x7f0702e7 to 0x7f0702eb, are skipped after layout_content_padding_48dp
     * (0x7f0702e6).
     */
    public final static int layout_margin = 0x7f0702ec;
    
    public final static int layout_min_width = 0x7f0702ed;
    
    /**
     * 0x7f0702ee and 0x7f0702ef have no field: layout_min_width is 0x7f0702ed and this field
     * 0x7f0702f0.
     */
    public final static int left_action_image_height = 0x7f0702f0;
    
    public final static int left_action_image_width = 0x7f0702f1;
    
    /**
     * Code must reference this field by the name exactly as written; a reference under any other
     * spelling does not compile.
     */
    public final static int line_psacing_my_offers = 0x7f0702f2;
    
    /**
     * 0x7f0702f3 and 0x7f0702f4 are skipped after line_psacing_my_offers (0x7f0702f2).
     */
    public final static int line_spacing_extra_6dp = 0x7f0702f5;
    
    public final static int line_spacing_extra_8dp = 0x7f0702f6;
    
    public final static int line_spacing_redeem_offers_txt = 0x7f0702f7;
    
    /**
     * Four IDs, 0x7f0702f8 to 0x7f0702fb, lie between line_spacing_redeem_offers_txt (0x7f0702f7)
     * and this field (0x7f0702fc).
     */
    public final static int list_row_checkbox_margin = 0x7f0702fc;
    
    public final static int list_row_content_margin_top = 0x7f0702fd;
    
    public final static int list_row_content_margins = 0x7f0702fe;
    
    public final static int list_row_image_height = 0x7f0702ff;
    
    public final static int list_row_image_widtht = 0x7f070300;
    
    public final static int list_row_margin_left = 0x7f070301;
    
    public final static int load_offer_marginTop = 0x7f070302;
    
    public final static int load_offer_text_size = 0x7f070303;
    
    public final static int loaded_offer_expire_date_margin_right = 0x7f070304;
    
    public final static int loaded_offer_expire_date_text_size = 0x7f070305;
    
    public final static int loaded_offer_item_height = 0x7f070306;
    
    public final static int loaded_offer_item_image_height = 0x7f070307;
    
    public final static int loaded_offer_item_image_margin_top = 0x7f070308;
    
    public final static int loaded_offer_item_image_width = 0x7f070309;
    
    public final static int loaded_offer_layout_item_paddingBottom = 0x7f07030a;
    
    public final static int loaded_offer_store_mode_margin_left = 0x7f07030b;
    
    public final static int loaded_offer_store_mode_margin_top = 0x7f07030c;
    
    public final static int loaded_offer_store_mode_text_size = 0x7f07030d;
    
    public final static int loaded_offer_summary_desc_line_space = 0x7f07030e;
    
    public final static int loaded_offer_summary_desc_margin_left = 0x7f07030f;
    
    public final static int loaded_offer_summary_desc_margin_right = 0x7f070310;
    
    public final static int loaded_offer_summary_desc_margin_top = 0x7f070311;
    
    public final static int loaded_offer_summary_desc_text_size = 0x7f070312;
    
    public final static int loaded_offer_title_margin_left = 0x7f070313;
    
    public final static int loaded_offer_title_margin_top = 0x7f070314;
    
    public final static int loaded_offer_title_text_size = 0x7f070315;
    
    public final static int loading_icon_bottom_margin = 0x7f070316;
    
    public final static int loading_icon_top_margin = 0x7f070317;
    
    /**
     * 0x7f070318 is skipped after loading_icon_top_margin (0x7f070317). The m3_ run from here to
     * m3_toolbar_text_size_title takes 0x7f070319 to 0x7f07049c: 388 fields on 388 consecutive
     * values, the longest unbroken stretch in the class.
     */
    public final static int m3_alert_dialog_action_bottom_padding = 0x7f070319;
    
    public final static int m3_alert_dialog_action_top_padding = 0x7f07031a;
    
    public final static int m3_alert_dialog_corner_size = 0x7f07031b;
    
    public final static int m3_alert_dialog_elevation = 0x7f07031c;
    
    public final static int m3_alert_dialog_icon_margin = 0x7f07031d;
    
    public final static int m3_alert_dialog_icon_size = 0x7f07031e;
    
    public final static int m3_alert_dialog_title_bottom_margin = 0x7f07031f;
    
    public final static int m3_appbar_expanded_title_margin_bottom = 0x7f070320;
    
    public final static int m3_appbar_expanded_title_margin_horizontal = 0x7f070321;
    
    public final static int m3_appbar_scrim_height_trigger = 0x7f070322;
    
    public final static int m3_appbar_scrim_height_trigger_large = 0x7f070323;
    
    public final static int m3_appbar_scrim_height_trigger_medium = 0x7f070324;
    
    public final static int m3_appbar_size_compact = 0x7f070325;
    
    public final static int m3_appbar_size_large = 0x7f070326;
    
    public final static int m3_appbar_size_medium = 0x7f070327;
    
    public final static int m3_back_progress_bottom_container_max_scale_x_distance = 0x7f070328;
    
    public final static int m3_back_progress_bottom_container_max_scale_y_distance = 0x7f070329;
    
    public final static int m3_back_progress_main_container_max_translation_y = 0x7f07032a;
    
    public final static int m3_back_progress_main_container_min_edge_gap = 0x7f07032b;
    
    public final static int m3_back_progress_side_container_max_scale_x_distance_grow = 0x7f07032c;
    
    public final static int m3_back_progress_side_container_max_scale_x_distance_shrink = 0x7f07032d;
    
    public final static int m3_back_progress_side_container_max_scale_y_distance = 0x7f07032e;
    
    public final static int m3_badge_horizontal_offset = 0x7f07032f;
    
    public final static int m3_badge_offset = 0x7f070330;
    
    public final static int m3_badge_size = 0x7f070331;
    
    public final static int m3_badge_vertical_offset = 0x7f070332;
    
    public final static int m3_badge_with_text_horizontal_offset = 0x7f070333;
    
    public final static int m3_badge_with_text_offset = 0x7f070334;
    
    public final static int m3_badge_with_text_size = 0x7f070335;
    
    public final static int m3_badge_with_text_vertical_offset = 0x7f070336;
    
    public final static int m3_badge_with_text_vertical_padding = 0x7f070337;
    
    public final static int m3_bottom_nav_item_active_indicator_height = 0x7f070338;
    
    public final static int m3_bottom_nav_item_active_indicator_margin_horizontal = 0x7f070339;
    
    public final static int m3_bottom_nav_item_active_indicator_width = 0x7f07033a;
    
    public final static int m3_bottom_nav_item_padding_bottom = 0x7f07033b;
    
    public final static int m3_bottom_nav_item_padding_top = 0x7f07033c;
    
    public final static int m3_bottom_nav_min_height = 0x7f07033d;
    
    public final static int m3_bottom_sheet_drag_handle_bottom_padding = 0x7f07033e;
    
    public final static int m3_bottom_sheet_elevation = 0x7f07033f;
    
    public final static int m3_bottom_sheet_modal_elevation = 0x7f070340;
    
    public final static int m3_bottomappbar_fab_cradle_margin = 0x7f070341;
    
    public final static int m3_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070342;
    
    public final static int m3_bottomappbar_fab_cradle_vertical_offset = 0x7f070343;
    
    public final static int m3_bottomappbar_fab_end_margin = 0x7f070344;
    
    public final static int m3_bottomappbar_height = 0x7f070345;
    
    public final static int m3_bottomappbar_horizontal_padding = 0x7f070346;
    
    public final static int m3_btn_dialog_btn_min_width = 0x7f070347;
    
    public final static int m3_btn_dialog_btn_spacing = 0x7f070348;
    
    public final static int m3_btn_disabled_elevation = 0x7f070349;
    
    public final static int m3_btn_disabled_translation_z = 0x7f07034a;
    
    public final static int m3_btn_elevated_btn_elevation = 0x7f07034b;
    
    public final static int m3_btn_elevation = 0x7f07034c;
    
    public final static int m3_btn_icon_btn_padding_left = 0x7f07034d;
    
    public final static int m3_btn_icon_btn_padding_right = 0x7f07034e;
    
    public final static int m3_btn_icon_only_default_padding = 0x7f07034f;
    
    public final static int m3_btn_icon_only_default_size = 0x7f070350;
    
    public final static int m3_btn_icon_only_icon_padding = 0x7f070351;
    
    public final static int m3_btn_icon_only_min_width = 0x7f070352;
    
    public final static int m3_btn_inset = 0x7f070353;
    
    public final static int m3_btn_max_width = 0x7f070354;
    
    public final static int m3_btn_padding_bottom = 0x7f070355;
    
    public final static int m3_btn_padding_left = 0x7f070356;
    
    public final static int m3_btn_padding_right = 0x7f070357;
    
    public final static int m3_btn_padding_top = 0x7f070358;
    
    public final static int m3_btn_stroke_size = 0x7f070359;
    
    public final static int m3_btn_text_btn_icon_padding_left = 0x7f07035a;
    
    public final static int m3_btn_text_btn_icon_padding_right = 0x7f07035b;
    
    public final static int m3_btn_text_btn_padding_left = 0x7f07035c;
    
    public final static int m3_btn_text_btn_padding_right = 0x7f07035d;
    
    public final static int m3_btn_translation_z_base = 0x7f07035e;
    
    public final static int m3_btn_translation_z_hovered = 0x7f07035f;
    
    public final static int m3_card_disabled_z = 0x7f070360;
    
    public final static int m3_card_dragged_z = 0x7f070361;
    
    public final static int m3_card_elevated_disabled_z = 0x7f070362;
    
    public final static int m3_card_elevated_dragged_z = 0x7f070363;
    
    public final static int m3_card_elevated_elevation = 0x7f070364;
    
    public final static int m3_card_elevated_hovered_z = 0x7f070365;
    
    public final static int m3_card_elevation = 0x7f070366;
    
    public final static int m3_card_hovered_z = 0x7f070367;
    
    public final static int m3_card_stroke_width = 0x7f070368;
    
    public final static int m3_carousel_debug_keyline_width = 0x7f070369;
    
    public final static int m3_carousel_extra_small_item_size = 0x7f07036a;
    
    public final static int m3_carousel_gone_size = 0x7f07036b;
    
    public final static int m3_carousel_small_item_default_corner_size = 0x7f07036c;
    
    public final static int m3_carousel_small_item_size_max = 0x7f07036d;
    
    public final static int m3_carousel_small_item_size_min = 0x7f07036e;
    
    public final static int m3_chip_checked_hovered_translation_z = 0x7f07036f;
    
    public final static int m3_chip_corner_size = 0x7f070370;
    
    public final static int m3_chip_disabled_translation_z = 0x7f070371;
    
    public final static int m3_chip_dragged_translation_z = 0x7f070372;
    
    public final static int m3_chip_elevated_elevation = 0x7f070373;
    
    public final static int m3_chip_hovered_translation_z = 0x7f070374;
    
    public final static int m3_chip_icon_size = 0x7f070375;
    
    public final static int m3_comp_assist_chip_container_height = 0x7f070376;
    
    public final static int m3_comp_assist_chip_elevated_container_elevation = 0x7f070377;
    
    public final static int m3_comp_assist_chip_flat_container_elevation = 0x7f070378;
    
    public final static int m3_comp_assist_chip_flat_outline_width = 0x7f070379;
    
    public final static int m3_comp_assist_chip_with_icon_icon_size = 0x7f07037a;
    
    public final static int m3_comp_badge_large_size = 0x7f07037b;
    
    public final static int m3_comp_badge_size = 0x7f07037c;
    
    public final static int m3_comp_bottom_app_bar_container_elevation = 0x7f07037d;
    
    public final static int m3_comp_bottom_app_bar_container_height = 0x7f07037e;
    
    /**
     * The opacity-named m3_ fields are int IDs like the rest; what the keyed entries resolve to is
     * not fixed by this class.
     */
    public final static int m3_comp_checkbox_selected_disabled_container_opacity = 0x7f07037f;
    
    public final static int m3_comp_date_picker_modal_date_today_container_outline_width = 0x7f070380;
    
    public final static int m3_comp_date_picker_modal_header_container_height = 0x7f070381;
    
    public final static int m3_comp_date_picker_modal_range_selection_header_container_height = 0x7f070382;
    
    public final static int m3_comp_divider_thickness = 0x7f070383;
    
    public final static int m3_comp_elevated_button_container_elevation = 0x7f070384;
    
    public final static int m3_comp_elevated_button_disabled_container_elevation = 0x7f070385;
    
    public final static int m3_comp_elevated_card_container_elevation = 0x7f070386;
    
    public final static int m3_comp_elevated_card_icon_size = 0x7f070387;
    
    public final static int m3_comp_extended_fab_primary_container_elevation = 0x7f070388;
    
    public final static int m3_comp_extended_fab_primary_container_height = 0x7f070389;
    
    public final static int m3_comp_extended_fab_primary_focus_container_elevation = 0x7f07038a;
    
    public final static int m3_comp_extended_fab_primary_focus_state_layer_opacity = 0x7f07038b;
    
    public final static int m3_comp_extended_fab_primary_hover_container_elevation = 0x7f07038c;
    
    public final static int m3_comp_extended_fab_primary_hover_state_layer_opacity = 0x7f07038d;
    
    public final static int m3_comp_extended_fab_primary_icon_size = 0x7f07038e;
    
    public final static int m3_comp_extended_fab_primary_pressed_container_elevation = 0x7f07038f;
    
    public final static int m3_comp_extended_fab_primary_pressed_state_layer_opacity = 0x7f070390;
    
    public final static int m3_comp_fab_primary_container_elevation = 0x7f070391;
    
    public final static int m3_comp_fab_primary_container_height = 0x7f070392;
    
    public final static int m3_comp_fab_primary_focus_state_layer_opacity = 0x7f070393;
    
    public final static int m3_comp_fab_primary_hover_container_elevation = 0x7f070394;
    
    public final static int m3_comp_fab_primary_hover_state_layer_opacity = 0x7f070395;
    
    public final static int m3_comp_fab_primary_icon_size = 0x7f070396;
    
    public final static int m3_comp_fab_primary_large_container_height = 0x7f070397;
    
    public final static int m3_comp_fab_primary_large_icon_size = 0x7f070398;
    
    public final static int m3_comp_fab_primary_pressed_container_elevation = 0x7f070399;
    
    public final static int m3_comp_fab_primary_pressed_state_layer_opacity = 0x7f07039a;
    
    public final static int m3_comp_fab_primary_small_container_height = 0x7f07039b;
    
    public final static int m3_comp_fab_primary_small_icon_size = 0x7f07039c;
    
    public final static int m3_comp_filled_autocomplete_menu_container_elevation = 0x7f07039d;
    
    public final static int m3_comp_filled_button_container_elevation = 0x7f07039e;
    
    public final static int m3_comp_filled_button_with_icon_icon_size = 0x7f07039f;
    
    public final static int m3_comp_filled_card_container_elevation = 0x7f0703a0;
    
    public final static int m3_comp_filled_card_dragged_state_layer_opacity = 0x7f0703a1;
    
    public final static int m3_comp_filled_card_focus_state_layer_opacity = 0x7f0703a2;
    
    public final static int m3_comp_filled_card_hover_state_layer_opacity = 0x7f0703a3;
    
    public final static int m3_comp_filled_card_icon_size = 0x7f0703a4;
    
    public final static int m3_comp_filled_card_pressed_state_layer_opacity = 0x7f0703a5;
    
    public final static int m3_comp_filled_text_field_disabled_active_indicator_opacity = 0x7f0703a6;
    
    public final static int m3_comp_filter_chip_container_height = 0x7f0703a7;
    
    public final static int m3_comp_filter_chip_elevated_container_elevation = 0x7f0703a8;
    
    public final static int m3_comp_filter_chip_flat_container_elevation = 0x7f0703a9;
    
    public final static int m3_comp_filter_chip_flat_unselected_outline_width = 0x7f0703aa;
    
    public final static int m3_comp_filter_chip_with_icon_icon_size = 0x7f0703ab;
    
    public final static int m3_comp_input_chip_container_elevation = 0x7f0703ac;
    
    public final static int m3_comp_input_chip_container_height = 0x7f0703ad;
    
    public final static int m3_comp_input_chip_unselected_outline_width = 0x7f0703ae;
    
    public final static int m3_comp_input_chip_with_avatar_avatar_size = 0x7f0703af;
    
    public final static int m3_comp_input_chip_with_leading_icon_leading_icon_size = 0x7f0703b0;
    
    public final static int m3_comp_menu_container_elevation = 0x7f0703b1;
    
    public final static int m3_comp_navigation_bar_active_indicator_height = 0x7f0703b2;
    
    public final static int m3_comp_navigation_bar_active_indicator_width = 0x7f0703b3;
    
    public final static int m3_comp_navigation_bar_container_elevation = 0x7f0703b4;
    
    public final static int m3_comp_navigation_bar_container_height = 0x7f0703b5;
    
    public final static int m3_comp_navigation_bar_focus_state_layer_opacity = 0x7f0703b6;
    
    public final static int m3_comp_navigation_bar_hover_state_layer_opacity = 0x7f0703b7;
    
    public final static int m3_comp_navigation_bar_icon_size = 0x7f0703b8;
    
    public final static int m3_comp_navigation_bar_pressed_state_layer_opacity = 0x7f0703b9;
    
    public final static int m3_comp_navigation_drawer_container_width = 0x7f0703ba;
    
    public final static int m3_comp_navigation_drawer_focus_state_layer_opacity = 0x7f0703bb;
    
    public final static int m3_comp_navigation_drawer_hover_state_layer_opacity = 0x7f0703bc;
    
    public final static int m3_comp_navigation_drawer_icon_size = 0x7f0703bd;
    
    public final static int m3_comp_navigation_drawer_modal_container_elevation = 0x7f0703be;
    
    public final static int m3_comp_navigation_drawer_pressed_state_layer_opacity = 0x7f0703bf;
    
    public final static int m3_comp_navigation_drawer_standard_container_elevation = 0x7f0703c0;
    
    public final static int m3_comp_navigation_rail_active_indicator_height = 0x7f0703c1;
    
    public final static int m3_comp_navigation_rail_active_indicator_width = 0x7f0703c2;
    
    public final static int m3_comp_navigation_rail_container_elevation = 0x7f0703c3;
    
    public final static int m3_comp_navigation_rail_container_width = 0x7f0703c4;
    
    public final static int m3_comp_navigation_rail_focus_state_layer_opacity = 0x7f0703c5;
    
    public final static int m3_comp_navigation_rail_hover_state_layer_opacity = 0x7f0703c6;
    
    public final static int m3_comp_navigation_rail_icon_size = 0x7f0703c7;
    
    public final static int m3_comp_navigation_rail_pressed_state_layer_opacity = 0x7f0703c8;
    
    public final static int m3_comp_outlined_autocomplete_menu_container_elevation = 0x7f0703c9;
    
    public final static int m3_comp_outlined_button_disabled_outline_opacity = 0x7f0703ca;
    
    public final static int m3_comp_outlined_button_outline_width = 0x7f0703cb;
    
    public final static int m3_comp_outlined_card_container_elevation = 0x7f0703cc;
    
    public final static int m3_comp_outlined_card_disabled_outline_opacity = 0x7f0703cd;
    
    public final static int m3_comp_outlined_card_icon_size = 0x7f0703ce;
    
    public final static int m3_comp_outlined_card_outline_width = 0x7f0703cf;
    
    public final static int m3_comp_outlined_icon_button_unselected_outline_width = 0x7f0703d0;
    
    public final static int m3_comp_outlined_text_field_disabled_input_text_opacity = 0x7f0703d1;
    
    public final static int m3_comp_outlined_text_field_disabled_label_text_opacity = 0x7f0703d2;
    
    public final static int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 0x7f0703d3;
    
    public final static int m3_comp_outlined_text_field_focus_outline_width = 0x7f0703d4;
    
    public final static int m3_comp_outlined_text_field_outline_width = 0x7f0703d5;
    
    public final static int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 0x7f0703d6;
    
    public final static int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 0x7f0703d7;
    
    public final static int m3_comp_primary_navigation_tab_active_indicator_height = 0x7f0703d8;
    
    public final static int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 0x7f0703d9;
    
    public final static int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 0x7f0703da;
    
    public final static int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 0x7f0703db;
    
    public final static int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 0x7f0703dc;
    
    public final static int m3_comp_primary_navigation_tab_with_icon_icon_size = 0x7f0703dd;
    
    public final static int m3_comp_progress_indicator_active_indicator_track_space = 0x7f0703de;
    
    public final static int m3_comp_progress_indicator_stop_indicator_size = 0x7f0703df;
    
    public final static int m3_comp_progress_indicator_track_thickness = 0x7f0703e0;
    
    public final static int m3_comp_radio_button_disabled_selected_icon_opacity = 0x7f0703e1;
    
    public final static int m3_comp_radio_button_disabled_unselected_icon_opacity = 0x7f0703e2;
    
    public final static int m3_comp_radio_button_selected_focus_state_layer_opacity = 0x7f0703e3;
    
    public final static int m3_comp_radio_button_selected_hover_state_layer_opacity = 0x7f0703e4;
    
    public final static int m3_comp_radio_button_selected_pressed_state_layer_opacity = 0x7f0703e5;
    
    public final static int m3_comp_radio_button_unselected_focus_state_layer_opacity = 0x7f0703e6;
    
    public final static int m3_comp_radio_button_unselected_hover_state_layer_opacity = 0x7f0703e7;
    
    public final static int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 0x7f0703e8;
    
    public final static int m3_comp_scrim_container_opacity = 0x7f0703e9;
    
    public final static int m3_comp_search_bar_avatar_size = 0x7f0703ea;
    
    public final static int m3_comp_search_bar_container_elevation = 0x7f0703eb;
    
    public final static int m3_comp_search_bar_container_height = 0x7f0703ec;
    
    public final static int m3_comp_search_bar_hover_state_layer_opacity = 0x7f0703ed;
    
    public final static int m3_comp_search_bar_pressed_state_layer_opacity = 0x7f0703ee;
    
    public final static int m3_comp_search_view_container_elevation = 0x7f0703ef;
    
    public final static int m3_comp_search_view_docked_header_container_height = 0x7f0703f0;
    
    public final static int m3_comp_search_view_full_screen_header_container_height = 0x7f0703f1;
    
    public final static int m3_comp_secondary_navigation_tab_active_indicator_height = 0x7f0703f2;
    
    public final static int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 0x7f0703f3;
    
    public final static int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 0x7f0703f4;
    
    public final static int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 0x7f0703f5;
    
    public final static int m3_comp_sheet_bottom_docked_drag_handle_height = 0x7f0703f6;
    
    public final static int m3_comp_sheet_bottom_docked_drag_handle_width = 0x7f0703f7;
    
    public final static int m3_comp_sheet_bottom_docked_modal_container_elevation = 0x7f0703f8;
    
    public final static int m3_comp_sheet_bottom_docked_standard_container_elevation = 0x7f0703f9;
    
    public final static int m3_comp_sheet_side_docked_container_width = 0x7f0703fa;
    
    public final static int m3_comp_sheet_side_docked_modal_container_elevation = 0x7f0703fb;
    
    public final static int m3_comp_sheet_side_docked_standard_container_elevation = 0x7f0703fc;
    
    public final static int m3_comp_slider_active_handle_height = 0x7f0703fd;
    
    public final static int m3_comp_slider_active_handle_leading_space = 0x7f0703fe;
    
    public final static int m3_comp_slider_active_handle_width = 0x7f0703ff;
    
    public final static int m3_comp_slider_disabled_active_track_opacity = 0x7f070400;
    
    public final static int m3_comp_slider_disabled_handle_opacity = 0x7f070401;
    
    public final static int m3_comp_slider_disabled_inactive_track_opacity = 0x7f070402;
    
    public final static int m3_comp_slider_inactive_track_height = 0x7f070403;
    
    public final static int m3_comp_slider_stop_indicator_size = 0x7f070404;
    
    public final static int m3_comp_snackbar_container_elevation = 0x7f070405;
    
    public final static int m3_comp_suggestion_chip_container_height = 0x7f070406;
    
    public final static int m3_comp_suggestion_chip_elevated_container_elevation = 0x7f070407;
    
    public final static int m3_comp_suggestion_chip_flat_container_elevation = 0x7f070408;
    
    public final static int m3_comp_suggestion_chip_flat_outline_width = 0x7f070409;
    
    public final static int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 0x7f07040a;
    
    public final static int m3_comp_switch_disabled_selected_handle_opacity = 0x7f07040b;
    
    public final static int m3_comp_switch_disabled_selected_icon_opacity = 0x7f07040c;
    
    public final static int m3_comp_switch_disabled_track_opacity = 0x7f07040d;
    
    public final static int m3_comp_switch_disabled_unselected_handle_opacity = 0x7f07040e;
    
    public final static int m3_comp_switch_disabled_unselected_icon_opacity = 0x7f07040f;
    
    public final static int m3_comp_switch_selected_focus_state_layer_opacity = 0x7f070410;
    
    public final static int m3_comp_switch_selected_hover_state_layer_opacity = 0x7f070411;
    
    public final static int m3_comp_switch_selected_pressed_state_layer_opacity = 0x7f070412;
    
    public final static int m3_comp_switch_track_height = 0x7f070413;
    
    public final static int m3_comp_switch_track_width = 0x7f070414;
    
    public final static int m3_comp_switch_unselected_focus_state_layer_opacity = 0x7f070415;
    
    public final static int m3_comp_switch_unselected_hover_state_layer_opacity = 0x7f070416;
    
    public final static int m3_comp_switch_unselected_pressed_state_layer_opacity = 0x7f070417;
    
    public final static int m3_comp_text_button_focus_state_layer_opacity = 0x7f070418;
    
    public final static int m3_comp_text_button_hover_state_layer_opacity = 0x7f070419;
    
    public final static int m3_comp_text_button_pressed_state_layer_opacity = 0x7f07041a;
    
    public final static int m3_comp_time_input_time_input_field_focus_outline_width = 0x7f07041b;
    
    public final static int m3_comp_time_picker_container_elevation = 0x7f07041c;
    
    public final static int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 0x7f07041d;
    
    public final static int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 0x7f07041e;
    
    public final static int m3_comp_time_picker_period_selector_outline_width = 0x7f07041f;
    
    public final static int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 0x7f070420;
    
    public final static int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 0x7f070421;
    
    public final static int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 0x7f070422;
    
    public final static int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 0x7f070423;
    
    public final static int m3_comp_top_app_bar_large_container_height = 0x7f070424;
    
    public final static int m3_comp_top_app_bar_medium_container_height = 0x7f070425;
    
    public final static int m3_comp_top_app_bar_small_container_elevation = 0x7f070426;
    
    public final static int m3_comp_top_app_bar_small_container_height = 0x7f070427;
    
    public final static int m3_comp_top_app_bar_small_on_scroll_container_elevation = 0x7f070428;
    
    public final static int m3_datepicker_elevation = 0x7f070429;
    
    public final static int m3_divider_heavy_thickness = 0x7f07042a;
    
    public final static int m3_extended_fab_bottom_padding = 0x7f07042b;
    
    public final static int m3_extended_fab_end_padding = 0x7f07042c;
    
    public final static int m3_extended_fab_icon_padding = 0x7f07042d;
    
    public final static int m3_extended_fab_min_height = 0x7f07042e;
    
    public final static int m3_extended_fab_start_padding = 0x7f07042f;
    
    public final static int m3_extended_fab_top_padding = 0x7f070430;
    
    public final static int m3_fab_border_width = 0x7f070431;
    
    public final static int m3_fab_corner_size = 0x7f070432;
    
    public final static int m3_fab_translation_z_hovered_focused = 0x7f070433;
    
    public final static int m3_fab_translation_z_pressed = 0x7f070434;
    
    public final static int m3_large_fab_max_image_size = 0x7f070435;
    
    public final static int m3_large_fab_size = 0x7f070436;
    
    public final static int m3_large_text_vertical_offset_adjustment = 0x7f070437;
    
    public final static int m3_menu_elevation = 0x7f070438;
    
    public final static int m3_nav_badge_with_text_vertical_offset = 0x7f070439;
    
    public final static int m3_navigation_drawer_layout_corner_size = 0x7f07043a;
    
    public final static int m3_navigation_item_active_indicator_label_padding = 0x7f07043b;
    
    public final static int m3_navigation_item_horizontal_padding = 0x7f07043c;
    
    public final static int m3_navigation_item_icon_padding = 0x7f07043d;
    
    public final static int m3_navigation_item_shape_inset_bottom = 0x7f07043e;
    
    public final static int m3_navigation_item_shape_inset_end = 0x7f07043f;
    
    public final static int m3_navigation_item_shape_inset_start = 0x7f070440;
    
    public final static int m3_navigation_item_shape_inset_top = 0x7f070441;
    
    public final static int m3_navigation_item_vertical_padding = 0x7f070442;
    
    public final static int m3_navigation_menu_divider_horizontal_padding = 0x7f070443;
    
    public final static int m3_navigation_menu_headline_horizontal_padding = 0x7f070444;
    
    public final static int m3_navigation_rail_default_width = 0x7f070445;
    
    public final static int m3_navigation_rail_elevation = 0x7f070446;
    
    public final static int m3_navigation_rail_icon_size = 0x7f070447;
    
    public final static int m3_navigation_rail_item_active_indicator_height = 0x7f070448;
    
    public final static int m3_navigation_rail_item_active_indicator_margin_horizontal = 0x7f070449;
    
    public final static int m3_navigation_rail_item_active_indicator_width = 0x7f07044a;
    
    public final static int m3_navigation_rail_item_min_height = 0x7f07044b;
    
    public final static int m3_navigation_rail_item_padding_bottom = 0x7f07044c;
    
    public final static int m3_navigation_rail_item_padding_bottom_with_large_font = 0x7f07044d;
    
    public final static int m3_navigation_rail_item_padding_top = 0x7f07044e;
    
    public final static int m3_navigation_rail_item_padding_top_with_large_font = 0x7f07044f;
    
    public final static int m3_navigation_rail_label_padding_horizontal = 0x7f070450;
    
    public final static int m3_ripple_default_alpha = 0x7f070451;
    
    public final static int m3_ripple_focused_alpha = 0x7f070452;
    
    public final static int m3_ripple_hovered_alpha = 0x7f070453;
    
    public final static int m3_ripple_pressed_alpha = 0x7f070454;
    
    public final static int m3_ripple_selectable_pressed_alpha = 0x7f070455;
    
    public final static int m3_searchbar_elevation = 0x7f070456;
    
    public final static int m3_searchbar_height = 0x7f070457;
    
    public final static int m3_searchbar_margin_horizontal = 0x7f070458;
    
    public final static int m3_searchbar_margin_vertical = 0x7f070459;
    
    public final static int m3_searchbar_outlined_stroke_width = 0x7f07045a;
    
    public final static int m3_searchbar_padding_start = 0x7f07045b;
    
    public final static int m3_searchbar_text_margin_start_no_navigation_icon = 0x7f07045c;
    
    public final static int m3_searchbar_text_size = 0x7f07045d;
    
    public final static int m3_searchview_divider_size = 0x7f07045e;
    
    public final static int m3_searchview_elevation = 0x7f07045f;
    
    public final static int m3_searchview_height = 0x7f070460;
    
    public final static int m3_side_sheet_margin_detached = 0x7f070461;
    
    public final static int m3_side_sheet_modal_elevation = 0x7f070462;
    
    public final static int m3_side_sheet_standard_elevation = 0x7f070463;
    
    public final static int m3_side_sheet_width = 0x7f070464;
    
    public final static int m3_simple_item_color_hovered_alpha = 0x7f070465;
    
    public final static int m3_simple_item_color_selected_alpha = 0x7f070466;
    
    public final static int m3_slider_thumb_elevation = 0x7f070467;
    
    public final static int m3_small_fab_max_image_size = 0x7f070468;
    
    public final static int m3_small_fab_size = 0x7f070469;
    
    public final static int m3_snackbar_action_text_color_alpha = 0x7f07046a;
    
    public final static int m3_snackbar_margin = 0x7f07046b;
    
    /**
     * The six elevation level fields sit on consecutive IDs 0x7f07046c to 0x7f070471, but nothing
     * in the class ties the digit in the name to the ID, so each should be read by name rather
     * than by offset from level0.
     */
    public final static int m3_sys_elevation_level0 = 0x7f07046c;
    
    public final static int m3_sys_elevation_level1 = 0x7f07046d;
    
    public final static int m3_sys_elevation_level2 = 0x7f07046e;
    
    public final static int m3_sys_elevation_level3 = 0x7f07046f;
    
    public final static int m3_sys_elevation_level4 = 0x7f070470;
    
    public final static int m3_sys_elevation_level5 = 0x7f070471;
    
    /**
     * The motion easing control fields run in groups of x1, x2, y1, y2, each on its own
     * consecutive ID from 0x7f070472 to 0x7f070495; each is an int key, not a coordinate.
     */
    public final static int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 0x7f070472;
    
    public final static int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 0x7f070473;
    
    public final static int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 0x7f070474;
    
    public final static int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 0x7f070475;
    
    public final static int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 0x7f070476;
    
    public final static int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 0x7f070477;
    
    public final static int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 0x7f070478;
    
    public final static int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 0x7f070479;
    
    public final static int m3_sys_motion_easing_legacy_accelerate_control_x1 = 0x7f07047a;
    
    public final static int m3_sys_motion_easing_legacy_accelerate_control_x2 = 0x7f07047b;
    
    public final static int m3_sys_motion_easing_legacy_accelerate_control_y1 = 0x7f07047c;
    
    public final static int m3_sys_motion_easing_legacy_accelerate_control_y2 = 0x7f07047d;
    
    public final static int m3_sys_motion_easing_legacy_control_x1 = 0x7f07047e;
    
    public final static int m3_sys_motion_easing_legacy_control_x2 = 0x7f07047f;
    
    public final static int m3_sys_motion_easing_legacy_control_y1 = 0x7f070480;
    
    public final static int m3_sys_motion_easing_legacy_control_y2 = 0x7f070481;
    
    public final static int m3_sys_motion_easing_legacy_decelerate_control_x1 = 0x7f070482;
    
    public final static int m3_sys_motion_easing_legacy_decelerate_control_x2 = 0x7f070483;
    
    public final static int m3_sys_motion_easing_legacy_decelerate_control_y1 = 0x7f070484;
    
    public final static int m3_sys_motion_easing_legacy_decelerate_control_y2 = 0x7f070485;
    
    public final static int m3_sys_motion_easing_linear_control_x1 = 0x7f070486;
    
    public final static int m3_sys_motion_easing_linear_control_x2 = 0x7f070487;
    
    public final static int m3_sys_motion_easing_linear_control_y1 = 0x7f070488;
    
    public final static int m3_sys_motion_easing_linear_control_y2 = 0x7f070489;
    
    public final static int m3_sys_motion_easing_standard_accelerate_control_x1 = 0x7f07048a;
    
    public final static int m3_sys_motion_easing_standard_accelerate_control_x2 = 0x7f07048b;
    
    public final static int m3_sys_motion_easing_standard_accelerate_control_y1 = 0x7f07048c;
    
    public final static int m3_sys_motion_easing_standard_accelerate_control_y2 = 0x7f07048d;
    
    public final static int m3_sys_motion_easing_standard_control_x1 = 0x7f07048e;
    
    public final static int m3_sys_motion_easing_standard_control_x2 = 0x7f07048f;
    
    public final static int m3_sys_motion_easing_standard_control_y1 = 0x7f070490;
    
    public final static int m3_sys_motion_easing_standard_control_y2 = 0x7f070491;
    
    public final static int m3_sys_motion_easing_standard_decelerate_control_x1 = 0x7f070492;
    
    public final static int m3_sys_motion_easing_standard_decelerate_control_x2 = 0x7f070493;
    
    public final static int m3_sys_motion_easing_standard_decelerate_control_y1 = 0x7f070494;
    
    public final static int m3_sys_motion_easing_standard_decelerate_control_y2 = 0x7f070495;
    
    public final static int m3_sys_state_dragged_state_layer_opacity = 0x7f070496;
    
    public final static int m3_sys_state_focus_state_layer_opacity = 0x7f070497;
    
    public final static int m3_sys_state_hover_state_layer_opacity = 0x7f070498;
    
    public final static int m3_sys_state_pressed_state_layer_opacity = 0x7f070499;
    
    public final static int m3_timepicker_display_stroke_width = 0x7f07049a;
    
    public final static int m3_timepicker_window_elevation = 0x7f07049b;
    
    public final static int m3_toolbar_text_size_title = 0x7f07049c;
    
    /**
     * marginBottom and marginTop here are distinct from marginBottom_10 and marginTop_20 next to
     * them, and from paypal_checkout_marginBottom_10 at 0x7f0706e4.
     */
    public final static int marginBottom = 0x7f07049d;
    
    public final static int marginBottom_10 = 0x7f07049e;
    
    public final static int marginTop = 0x7f07049f;
    
    public final static int marginTop_20 = 0x7f0704a0;
    
    /**
     * The margin_ fields from here to margin_9 span 0x7f0704a1 to 0x7f0704de, 62 values, but only
     * 58 fields; the four missing IDs are 0x7f0704bb, 0x7f0704bc, 0x7f0704be and 0x7f0704c6.
     */
    public final static int margin_1 = 0x7f0704a1;
    
    public final static int margin_10 = 0x7f0704a2;
    
    public final static int margin_11 = 0x7f0704a3;
    
    public final static int margin_12 = 0x7f0704a4;
    
    public final static int margin_12x = 0x7f0704a5;
    
    public final static int margin_13 = 0x7f0704a6;
    
    public final static int margin_14 = 0x7f0704a7;
    
    public final static int margin_15 = 0x7f0704a8;
    
    public final static int margin_16 = 0x7f0704a9;
    
    public final static int margin_162 = 0x7f0704aa;
    
    public final static int margin_16x = 0x7f0704ab;
    
    public final static int margin_17 = 0x7f0704ac;
    
    public final static int margin_17dp = 0x7f0704ad;
    
    public final static int margin_18 = 0x7f0704ae;
    
    public final static int margin_19 = 0x7f0704af;
    
    public final static int margin_2 = 0x7f0704b0;
    
    public final static int margin_20 = 0x7f0704b1;
    
    public final static int margin_20x = 0x7f0704b2;
    
    public final static int margin_21 = 0x7f0704b3;
    
    public final static int margin_22 = 0x7f0704b4;
    
    public final static int margin_221 = 0x7f0704b5;
    
    public final static int margin_23 = 0x7f0704b6;
    
    public final static int margin_23dp = 0x7f0704b7;
    
    public final static int margin_24 = 0x7f0704b8;
    
    public final static int margin_24dp = 0x7f0704b9;
    
    public final static int margin_24x = 0x7f0704ba;
    
    /**
     * 0x7f0704bb and 0x7f0704bc are skipped: margin_24x is 0x7f0704ba and this field 0x7f0704bd.
     */
    public final static int margin_26dp = 0x7f0704bd;
    
    /**
     * 0x7f0704be is skipped between margin_26dp (0x7f0704bd) and this field (0x7f0704bf).
     */
    public final static int margin_28dp = 0x7f0704bf;
    
    public final static int margin_28x = 0x7f0704c0;
    
    public final static int margin_2x = 0x7f0704c1;
    
    public final static int margin_3 = 0x7f0704c2;
    
    public final static int margin_30 = 0x7f0704c3;
    
    public final static int margin_32dp = 0x7f0704c4;
    
    public final static int margin_32x = 0x7f0704c5;
    
    /**
     * 0x7f0704c6 is skipped between margin_32x (0x7f0704c5) and this field (0x7f0704c7).
     */
    public final static int margin_36 = 0x7f0704c7;
    
    public final static int margin_36x = 0x7f0704c8;
    
    public final static int margin_4 = 0x7f0704c9;
    
    public final static int margin_40 = 0x7f0704ca;
    
    public final static int margin_40dp = 0x7f0704cb;
    
    public final static int margin_44 = 0x7f0704cc;
    
    public final static int margin_44x = 0x7f0704cd;
    
    public final static int margin_47 = 0x7f0704ce;
    
    public final static int margin_48dp = 0x7f0704cf;
    
    public final static int margin_48x = 0x7f0704d0;
    
    public final static int margin_4x = 0x7f0704d1;
    
    public final static int margin_5 = 0x7f0704d2;
    
    public final static int margin_55dp = 0x7f0704d3;
    
    public final static int margin_56dp = 0x7f0704d4;
    
    public final static int margin_56x = 0x7f0704d5;
    
    public final static int margin_5x = 0x7f0704d6;
    
    public final static int margin_6 = 0x7f0704d7;
    
    public final static int margin_60x = 0x7f0704d8;
    
    public final static int margin_64x = 0x7f0704d9;
    
    public final static int margin_7 = 0x7f0704da;
    
    public final static int margin_75dp = 0x7f0704db;
    
    public final static int margin_8 = 0x7f0704dc;
    
    public final static int margin_8x = 0x7f0704dd;
    
    public final static int margin_9 = 0x7f0704de;
    
    public final static int margin_left_9dp = 0x7f0704df;
    
    public final static int margin_left_from_boots_img_to_text = 0x7f0704e0;
    
    public final static int margin_left_right_help_size = 0x7f0704e1;
    
    /**
     * 0x7f0704e2 is skipped after margin_left_right_help_size (0x7f0704e1).
     */
    public final static int material_bottom_sheet_max_width = 0x7f0704e3;
    
    public final static int material_clock_display_height = 0x7f0704e4;
    
    public final static int material_clock_display_padding = 0x7f0704e5;
    
    public final static int material_clock_display_width = 0x7f0704e6;
    
    public final static int material_clock_face_margin_bottom = 0x7f0704e7;
    
    public final static int material_clock_face_margin_top = 0x7f0704e8;
    
    public final static int material_clock_hand_center_dot_radius = 0x7f0704e9;
    
    public final static int material_clock_hand_padding = 0x7f0704ea;
    
    public final static int material_clock_hand_stroke_width = 0x7f0704eb;
    
    public final static int material_clock_number_text_size = 0x7f0704ec;
    
    public final static int material_clock_period_toggle_height = 0x7f0704ed;
    
    public final static int material_clock_period_toggle_horizontal_gap = 0x7f0704ee;
    
    public final static int material_clock_period_toggle_vertical_gap = 0x7f0704ef;
    
    public final static int material_clock_period_toggle_width = 0x7f0704f0;
    
    public final static int material_clock_size = 0x7f0704f1;
    
    public final static int material_cursor_inset = 0x7f0704f2;
    
    public final static int material_cursor_width = 0x7f0704f3;
    
    public final static int material_divider_thickness = 0x7f0704f4;
    
    /**
     * The material_emphasis_ fields are int IDs; whether their entries hold fractions or sizes is
     * set by those entries.
     */
    public final static int material_emphasis_disabled = 0x7f0704f5;
    
    public final static int material_emphasis_disabled_background = 0x7f0704f6;
    
    public final static int material_emphasis_high_type = 0x7f0704f7;
    
    public final static int material_emphasis_medium = 0x7f0704f8;
    
    public final static int material_filled_edittext_font_1_3_padding_bottom = 0x7f0704f9;
    
    public final static int material_filled_edittext_font_1_3_padding_top = 0x7f0704fa;
    
    public final static int material_filled_edittext_font_2_0_padding_bottom = 0x7f0704fb;
    
    public final static int material_filled_edittext_font_2_0_padding_top = 0x7f0704fc;
    
    public final static int material_font_1_3_box_collapsed_padding_top = 0x7f0704fd;
    
    public final static int material_font_2_0_box_collapsed_padding_top = 0x7f0704fe;
    
    public final static int material_helper_text_default_padding_top = 0x7f0704ff;
    
    public final static int material_helper_text_font_1_3_padding_horizontal = 0x7f070500;
    
    public final static int material_helper_text_font_1_3_padding_top = 0x7f070501;
    
    public final static int material_input_text_to_prefix_suffix_padding = 0x7f070502;
    
    public final static int material_textinput_default_width = 0x7f070503;
    
    public final static int material_textinput_max_width = 0x7f070504;
    
    public final static int material_textinput_min_width = 0x7f070505;
    
    public final static int material_time_picker_minimum_screen_height = 0x7f070506;
    
    public final static int material_time_picker_minimum_screen_width = 0x7f070507;
    
    public final static int mdlive_permission_size = 0x7f070508;
    
    /**
     * The mfa_otp_ fields from here to mfa_otp_text_size_24 take 0x7f070509 to 0x7f07051c: 20
     * fields, no gaps. The number in each name is part of the identifier only.
     */
    public final static int mfa_otp_height_44 = 0x7f070509;
    
    public final static int mfa_otp_margin_10 = 0x7f07050a;
    
    public final static int mfa_otp_margin_11 = 0x7f07050b;
    
    public final static int mfa_otp_margin_13 = 0x7f07050c;
    
    public final static int mfa_otp_margin_15 = 0x7f07050d;
    
    public final static int mfa_otp_margin_20 = 0x7f07050e;
    
    public final static int mfa_otp_margin_24 = 0x7f07050f;
    
    public final static int mfa_otp_margin_25 = 0x7f070510;
    
    public final static int mfa_otp_margin_32 = 0x7f070511;
    
    public final static int mfa_otp_margin_35 = 0x7f070512;
    
    public final static int mfa_otp_margin_5 = 0x7f070513;
    
    public final static int mfa_otp_margin_63 = 0x7f070514;
    
    public final static int mfa_otp_margin_9 = 0x7f070515;
    
    public final static int mfa_otp_padding_16 = 0x7f070516;
    
    public final static int mfa_otp_padding_2 = 0x7f070517;
    
    public final static int mfa_otp_padding_7 = 0x7f070518;
    
    public final static int mfa_otp_padding_8 = 0x7f070519;
    
    public final static int mfa_otp_text_size_14 = 0x7f07051a;
    
    public final static int mfa_otp_text_size_16 = 0x7f07051b;
    
    public final static int mfa_otp_text_size_24 = 0x7f07051c;
    
    public final static int mic_image_width = 0x7f07051d;
    
    public final static int minImageHeight = 0x7f07051e;
    
    public final static int minImageWidth = 0x7f07051f;
    
    /**
     * 0x7f070520 is skipped after minImageWidth (0x7f07051f). The mtrl_ run from here to
     * mtrl_transition_shared_axis_slide_distance takes 0x7f070521 to 0x7f0705e6: 198 fields on 198
     * consecutive values.
     */
    public final static int mtrl_alert_dialog_background_inset_bottom = 0x7f070521;
    
    public final static int mtrl_alert_dialog_background_inset_end = 0x7f070522;
    
    public final static int mtrl_alert_dialog_background_inset_start = 0x7f070523;
    
    public final static int mtrl_alert_dialog_background_inset_top = 0x7f070524;
    
    public final static int mtrl_alert_dialog_picker_background_inset = 0x7f070525;
    
    public final static int mtrl_badge_horizontal_edge_offset = 0x7f070526;
    
    public final static int mtrl_badge_long_text_horizontal_padding = 0x7f070527;
    
    /**
     * mtrl_badge_size (0x7f070528) is a separate ID from m3_badge_size (0x7f070331) and
     * badge_shape_size (0x7f0700b7).
     */
    public final static int mtrl_badge_size = 0x7f070528;
    
    public final static int mtrl_badge_text_horizontal_edge_offset = 0x7f070529;
    
    public final static int mtrl_badge_text_size = 0x7f07052a;
    
    public final static int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f07052b;
    
    public final static int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f07052c;
    
    public final static int mtrl_badge_with_text_size = 0x7f07052d;
    
    public final static int mtrl_bottomappbar_fabOffsetEndMode = 0x7f07052e;
    
    public final static int mtrl_bottomappbar_fab_bottom_margin = 0x7f07052f;
    
    public final static int mtrl_bottomappbar_fab_cradle_margin = 0x7f070530;
    
    public final static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070531;
    
    public final static int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070532;
    
    public final static int mtrl_bottomappbar_height = 0x7f070533;
    
    public final static int mtrl_btn_corner_radius = 0x7f070534;
    
    public final static int mtrl_btn_dialog_btn_min_width = 0x7f070535;
    
    public final static int mtrl_btn_disabled_elevation = 0x7f070536;
    
    public final static int mtrl_btn_disabled_z = 0x7f070537;
    
    public final static int mtrl_btn_elevation = 0x7f070538;
    
    public final static int mtrl_btn_focused_z = 0x7f070539;
    
    public final static int mtrl_btn_hovered_z = 0x7f07053a;
    
    public final static int mtrl_btn_icon_btn_padding_left = 0x7f07053b;
    
    public final static int mtrl_btn_icon_padding = 0x7f07053c;
    
    public final static int mtrl_btn_inset = 0x7f07053d;
    
    public final static int mtrl_btn_letter_spacing = 0x7f07053e;
    
    public final static int mtrl_btn_max_width = 0x7f07053f;
    
    public final static int mtrl_btn_padding_bottom = 0x7f070540;
    
    public final static int mtrl_btn_padding_left = 0x7f070541;
    
    public final static int mtrl_btn_padding_right = 0x7f070542;
    
    public final static int mtrl_btn_padding_top = 0x7f070543;
    
    public final static int mtrl_btn_pressed_z = 0x7f070544;
    
    public final static int mtrl_btn_snackbar_margin_horizontal = 0x7f070545;
    
    public final static int mtrl_btn_stroke_size = 0x7f070546;
    
    public final static int mtrl_btn_text_btn_icon_padding = 0x7f070547;
    
    public final static int mtrl_btn_text_btn_padding_left = 0x7f070548;
    
    public final static int mtrl_btn_text_btn_padding_right = 0x7f070549;
    
    public final static int mtrl_btn_text_size = 0x7f07054a;
    
    public final static int mtrl_btn_z = 0x7f07054b;
    
    public final static int mtrl_calendar_action_confirm_button_min_width = 0x7f07054c;
    
    public final static int mtrl_calendar_action_height = 0x7f07054d;
    
    public final static int mtrl_calendar_action_padding = 0x7f07054e;
    
    public final static int mtrl_calendar_bottom_padding = 0x7f07054f;
    
    public final static int mtrl_calendar_content_padding = 0x7f070550;
    
    public final static int mtrl_calendar_day_corner = 0x7f070551;
    
    public final static int mtrl_calendar_day_height = 0x7f070552;
    
    public final static int mtrl_calendar_day_horizontal_padding = 0x7f070553;
    
    public final static int mtrl_calendar_day_today_stroke = 0x7f070554;
    
    public final static int mtrl_calendar_day_vertical_padding = 0x7f070555;
    
    public final static int mtrl_calendar_day_width = 0x7f070556;
    
    public final static int mtrl_calendar_days_of_week_height = 0x7f070557;
    
    public final static int mtrl_calendar_dialog_background_inset = 0x7f070558;
    
    public final static int mtrl_calendar_header_content_padding = 0x7f070559;
    
    public final static int mtrl_calendar_header_content_padding_fullscreen = 0x7f07055a;
    
    public final static int mtrl_calendar_header_divider_thickness = 0x7f07055b;
    
    public final static int mtrl_calendar_header_height = 0x7f07055c;
    
    public final static int mtrl_calendar_header_height_fullscreen = 0x7f07055d;
    
    public final static int mtrl_calendar_header_selection_line_height = 0x7f07055e;
    
    public final static int mtrl_calendar_header_text_padding = 0x7f07055f;
    
    public final static int mtrl_calendar_header_toggle_margin_bottom = 0x7f070560;
    
    public final static int mtrl_calendar_header_toggle_margin_top = 0x7f070561;
    
    public final static int mtrl_calendar_landscape_header_width = 0x7f070562;
    
    public final static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f070563;
    
    public final static int mtrl_calendar_month_horizontal_padding = 0x7f070564;
    
    public final static int mtrl_calendar_month_vertical_padding = 0x7f070565;
    
    public final static int mtrl_calendar_navigation_bottom_padding = 0x7f070566;
    
    public final static int mtrl_calendar_navigation_height = 0x7f070567;
    
    public final static int mtrl_calendar_navigation_top_padding = 0x7f070568;
    
    public final static int mtrl_calendar_pre_l_text_clip_padding = 0x7f070569;
    
    public final static int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f07056a;
    
    public final static int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f07056b;
    
    public final static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f07056c;
    
    public final static int mtrl_calendar_selection_text_baseline_to_top = 0x7f07056d;
    
    public final static int mtrl_calendar_text_input_padding_top = 0x7f07056e;
    
    public final static int mtrl_calendar_title_baseline_to_top = 0x7f07056f;
    
    public final static int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070570;
    
    public final static int mtrl_calendar_year_corner = 0x7f070571;
    
    public final static int mtrl_calendar_year_height = 0x7f070572;
    
    public final static int mtrl_calendar_year_horizontal_padding = 0x7f070573;
    
    public final static int mtrl_calendar_year_vertical_padding = 0x7f070574;
    
    public final static int mtrl_calendar_year_width = 0x7f070575;
    
    public final static int mtrl_card_checked_icon_margin = 0x7f070576;
    
    public final static int mtrl_card_checked_icon_size = 0x7f070577;
    
    public final static int mtrl_card_corner_radius = 0x7f070578;
    
    public final static int mtrl_card_dragged_z = 0x7f070579;
    
    public final static int mtrl_card_elevation = 0x7f07057a;
    
    public final static int mtrl_card_spacing = 0x7f07057b;
    
    public final static int mtrl_chip_pressed_translation_z = 0x7f07057c;
    
    public final static int mtrl_chip_text_size = 0x7f07057d;
    
    public final static int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f07057e;
    
    public final static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f07057f;
    
    public final static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070580;
    
    public final static int mtrl_extended_fab_bottom_padding = 0x7f070581;
    
    public final static int mtrl_extended_fab_disabled_elevation = 0x7f070582;
    
    public final static int mtrl_extended_fab_disabled_translation_z = 0x7f070583;
    
    public final static int mtrl_extended_fab_elevation = 0x7f070584;
    
    public final static int mtrl_extended_fab_end_padding = 0x7f070585;
    
    public final static int mtrl_extended_fab_end_padding_icon = 0x7f070586;
    
    public final static int mtrl_extended_fab_icon_size = 0x7f070587;
    
    public final static int mtrl_extended_fab_icon_text_spacing = 0x7f070588;
    
    public final static int mtrl_extended_fab_min_height = 0x7f070589;
    
    public final static int mtrl_extended_fab_min_width = 0x7f07058a;
    
    public final static int mtrl_extended_fab_start_padding = 0x7f07058b;
    
    public final static int mtrl_extended_fab_start_padding_icon = 0x7f07058c;
    
    public final static int mtrl_extended_fab_top_padding = 0x7f07058d;
    
    public final static int mtrl_extended_fab_translation_z_base = 0x7f07058e;
    
    public final static int mtrl_extended_fab_translation_z_hovered_focused = 0x7f07058f;
    
    public final static int mtrl_extended_fab_translation_z_pressed = 0x7f070590;
    
    public final static int mtrl_fab_elevation = 0x7f070591;
    
    public final static int mtrl_fab_min_touch_target = 0x7f070592;
    
    public final static int mtrl_fab_translation_z_hovered_focused = 0x7f070593;
    
    public final static int mtrl_fab_translation_z_pressed = 0x7f070594;
    
    /**
     * The ripple alpha fields here are int IDs; the alpha in each name says nothing the code
     * checks about the value type.
     */
    public final static int mtrl_high_ripple_default_alpha = 0x7f070595;
    
    public final static int mtrl_high_ripple_focused_alpha = 0x7f070596;
    
    public final static int mtrl_high_ripple_hovered_alpha = 0x7f070597;
    
    public final static int mtrl_high_ripple_pressed_alpha = 0x7f070598;
    
    public final static int mtrl_low_ripple_default_alpha = 0x7f070599;
    
    public final static int mtrl_low_ripple_focused_alpha = 0x7f07059a;
    
    public final static int mtrl_low_ripple_hovered_alpha = 0x7f07059b;
    
    public final static int mtrl_low_ripple_pressed_alpha = 0x7f07059c;
    
    public final static int mtrl_min_touch_target_size = 0x7f07059d;
    
    public final static int mtrl_navigation_bar_item_default_icon_size = 0x7f07059e;
    
    public final static int mtrl_navigation_bar_item_default_margin = 0x7f07059f;
    
    public final static int mtrl_navigation_elevation = 0x7f0705a0;
    
    public final static int mtrl_navigation_item_horizontal_padding = 0x7f0705a1;
    
    public final static int mtrl_navigation_item_icon_padding = 0x7f0705a2;
    
    public final static int mtrl_navigation_item_icon_size = 0x7f0705a3;
    
    public final static int mtrl_navigation_item_shape_horizontal_margin = 0x7f0705a4;
    
    public final static int mtrl_navigation_item_shape_vertical_margin = 0x7f0705a5;
    
    public final static int mtrl_navigation_rail_active_text_size = 0x7f0705a6;
    
    public final static int mtrl_navigation_rail_compact_width = 0x7f0705a7;
    
    public final static int mtrl_navigation_rail_default_width = 0x7f0705a8;
    
    public final static int mtrl_navigation_rail_elevation = 0x7f0705a9;
    
    public final static int mtrl_navigation_rail_icon_margin = 0x7f0705aa;
    
    public final static int mtrl_navigation_rail_icon_size = 0x7f0705ab;
    
    public final static int mtrl_navigation_rail_margin = 0x7f0705ac;
    
    public final static int mtrl_navigation_rail_text_bottom_margin = 0x7f0705ad;
    
    public final static int mtrl_navigation_rail_text_size = 0x7f0705ae;
    
    public final static int mtrl_progress_circular_inset = 0x7f0705af;
    
    public final static int mtrl_progress_circular_inset_extra_small = 0x7f0705b0;
    
    public final static int mtrl_progress_circular_inset_medium = 0x7f0705b1;
    
    public final static int mtrl_progress_circular_inset_small = 0x7f0705b2;
    
    public final static int mtrl_progress_circular_radius = 0x7f0705b3;
    
    public final static int mtrl_progress_circular_size = 0x7f0705b4;
    
    public final static int mtrl_progress_circular_size_extra_small = 0x7f0705b5;
    
    public final static int mtrl_progress_circular_size_medium = 0x7f0705b6;
    
    public final static int mtrl_progress_circular_size_small = 0x7f0705b7;
    
    public final static int mtrl_progress_circular_track_thickness_extra_small = 0x7f0705b8;
    
    public final static int mtrl_progress_circular_track_thickness_medium = 0x7f0705b9;
    
    public final static int mtrl_progress_circular_track_thickness_small = 0x7f0705ba;
    
    public final static int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f0705bb;
    
    public final static int mtrl_progress_track_thickness = 0x7f0705bc;
    
    public final static int mtrl_shape_corner_size_large_component = 0x7f0705bd;
    
    public final static int mtrl_shape_corner_size_medium_component = 0x7f0705be;
    
    public final static int mtrl_shape_corner_size_small_component = 0x7f0705bf;
    
    public final static int mtrl_slider_halo_radius = 0x7f0705c0;
    
    public final static int mtrl_slider_label_padding = 0x7f0705c1;
    
    public final static int mtrl_slider_label_radius = 0x7f0705c2;
    
    public final static int mtrl_slider_label_square_side = 0x7f0705c3;
    
    public final static int mtrl_slider_thumb_elevation = 0x7f0705c4;
    
    public final static int mtrl_slider_thumb_radius = 0x7f0705c5;
    
    public final static int mtrl_slider_tick_min_spacing = 0x7f0705c6;
    
    public final static int mtrl_slider_tick_radius = 0x7f0705c7;
    
    public final static int mtrl_slider_track_height = 0x7f0705c8;
    
    public final static int mtrl_slider_track_side_padding = 0x7f0705c9;
    
    public final static int mtrl_slider_widget_height = 0x7f0705ca;
    
    public final static int mtrl_snackbar_action_text_color_alpha = 0x7f0705cb;
    
    public final static int mtrl_snackbar_background_corner_radius = 0x7f0705cc;
    
    public final static int mtrl_snackbar_background_overlay_color_alpha = 0x7f0705cd;
    
    public final static int mtrl_snackbar_margin = 0x7f0705ce;
    
    public final static int mtrl_snackbar_message_margin_horizontal = 0x7f0705cf;
    
    public final static int mtrl_snackbar_padding_horizontal = 0x7f0705d0;
    
    public final static int mtrl_switch_text_padding = 0x7f0705d1;
    
    public final static int mtrl_switch_thumb_elevation = 0x7f0705d2;
    
    public final static int mtrl_switch_thumb_icon_size = 0x7f0705d3;
    
    public final static int mtrl_switch_thumb_size = 0x7f0705d4;
    
    public final static int mtrl_switch_track_height = 0x7f0705d5;
    
    public final static int mtrl_switch_track_width = 0x7f0705d6;
    
    public final static int mtrl_textinput_box_corner_radius_medium = 0x7f0705d7;
    
    public final static int mtrl_textinput_box_corner_radius_small = 0x7f0705d8;
    
    public final static int mtrl_textinput_box_label_cutout_padding = 0x7f0705d9;
    
    public final static int mtrl_textinput_box_stroke_width_default = 0x7f0705da;
    
    public final static int mtrl_textinput_box_stroke_width_focused = 0x7f0705db;
    
    public final static int mtrl_textinput_counter_margin_start = 0x7f0705dc;
    
    public final static int mtrl_textinput_end_icon_margin_start = 0x7f0705dd;
    
    public final static int mtrl_textinput_outline_box_expanded_padding = 0x7f0705de;
    
    public final static int mtrl_textinput_start_icon_margin_end = 0x7f0705df;
    
    public final static int mtrl_toolbar_default_height = 0x7f0705e0;
    
    public final static int mtrl_tooltip_arrowSize = 0x7f0705e1;
    
    public final static int mtrl_tooltip_cornerSize = 0x7f0705e2;
    
    public final static int mtrl_tooltip_minHeight = 0x7f0705e3;
    
    public final static int mtrl_tooltip_minWidth = 0x7f0705e4;
    
    public final static int mtrl_tooltip_padding = 0x7f0705e5;
    
    public final static int mtrl_transition_shared_axis_slide_distance = 0x7f0705e6;
    
    /**
     * The my_account_ fields take consecutive IDs 0x7f0705e7 to 0x7f070600, following straight on
     * from the mtrl_ run.
     */
    public final static int my_account_add_advantage_layout_marginLeft = 0x7f0705e7;
    
    public final static int my_account_add_advantage_textSize = 0x7f0705e8;
    
    public final static int my_account_card_des_marginTop = 0x7f0705e9;
    
    public final static int my_account_card_des_paddingLeft = 0x7f0705ea;
    
    public final static int my_account_card_des_textSize = 0x7f0705eb;
    
    public final static int my_account_card_layout_height = 0x7f0705ec;
    
    public final static int my_account_card_layout_width = 0x7f0705ed;
    
    public final static int my_account_card_paddingBottom = 0x7f0705ee;
    
    public final static int my_account_card_paddingLeft = 0x7f0705ef;
    
    public final static int my_account_card_paddingTop = 0x7f0705f0;
    
    public final static int my_account_card_textSize = 0x7f0705f1;
    
    public final static int my_account_card_top_marginTop = 0x7f0705f2;
    
    public final static int my_account_delete_card_marginTop = 0x7f0705f3;
    
    public final static int my_account_delete_card_top_marginTop = 0x7f0705f4;
    
    public final static int my_account_heading_textSize = 0x7f0705f5;
    
    public final static int my_account_hello_paddingTop = 0x7f0705f6;
    
    public final static int my_account_hello_textSize = 0x7f0705f7;
    
    public final static int my_account_link_paddingBottom = 0x7f0705f8;
    
    public final static int my_account_notification_paddingTop = 0x7f0705f9;
    
    public final static int my_account_notification_textSize = 0x7f0705fa;
    
    public final static int my_account_personal_paddingBottom = 0x7f0705fb;
    
    public final static int my_account_personal_paddingTop = 0x7f0705fc;
    
    public final static int my_account_setting_paddingBottom = 0x7f0705fd;
    
    public final static int my_account_setting_paddingTop = 0x7f0705fe;
    
    public final static int my_account_setting_textSize = 0x7f0705ff;
    
    public final static int my_accounts_heading_paddingTop = 0x7f070600;
    
    public final static int my_advantage_card_image_height = 0x7f070601;
    
    public final static int my_offers_header_margin_top = 0x7f070602;
    
    public final static int my_offers_internet_connection_error = 0x7f070603;
    
    public final static int my_offers_internet_connection_layout_padding = 0x7f070604;
    
    public final static int my_offers_internet_connection_request = 0x7f070605;
    
    public final static int my_offers_internet_connection_request_top_margin = 0x7f070606;
    
    public final static int my_offers_internet_connection_top_margin = 0x7f070607;
    
    public final static int my_offers_no_internet_connection = 0x7f070608;
    
    public final static int my_offers_no_internet_connection_layout_height = 0x7f070609;
    
    public final static int my_offers_no_internet_connection_layout_padding = 0x7f07060a;
    
    public final static int my_offers_sub_header_margin_top = 0x7f07060b;
    
    public final static int my_offers_title_txt_size = 0x7f07060c;
    
    public final static int my_offers_try_again = 0x7f07060d;
    
    public final static int mycard_image_padding_top = 0x7f07060e;
    
    public final static int mycard_offers_text_margin_bottom = 0x7f07060f;
    
    public final static int mycard_offers_text_margin_top = 0x7f070610;
    
    public final static int mycard_offers_text_size = 0x7f070611;
    
    public final static int mycard_text_padding_bottom = 0x7f070612;
    
    public final static int myofferbadge_size = 0x7f070613;
    
    public final static int nav_bar_login_text_size = 0x7f070614;
    
    public final static int nav_bottom_text_padding = 0x7f070615;
    
    public final static int nav_bottom_text_size = 0x7f070616;
    
    public final static int nav_close_padding_left = 0x7f070617;
    
    public final static int nav_divider_padding_top = 0x7f070618;
    
    public final static int nav_header_vertical_spacing = 0x7f070619;
    
    public final static int nav_menu_margin_8dp = 0x7f07061a;
    
    public final static int nav_menu_margin_top_11dp = 0x7f07061b;
    
    public final static int nav_menu_margin_top_18dp = 0x7f07061c;
    
    public final static int nav_menu_margin_top_22dp = 0x7f07061d;
    
    public final static int nav_menu_marging_top_20dp = 0x7f07061e;
    
    public final static int nav_text_header_padding_btm = 0x7f07061f;
    
    public final static int nav_text_padding = 0x7f070620;
    
    public final static int nav_text_padding_bottom = 0x7f070621;
    
    public final static int nav_text_padding_left = 0x7f070622;
    
    public final static int nav_text_size = 0x7f070623;
    
    public final static int navbar_button1_save_text_size = 0x7f070624;
    
    public final static int next_margin_bottom = 0x7f070625;
    
    /**
     * 0x7f070626 is skipped: next_margin_bottom is 0x7f070625 and this field 0x7f070627.
     */
    public final static int no_message_text_inbox = 0x7f070627;
    
    public final static int no_message_text_linespacing = 0x7f070628;
    
    public final static int no_message_text_padding_top = 0x7f070629;
    
    public final static int no_offer_marginTop = 0x7f07062a;
    
    public final static int no_offer_text_size = 0x7f07062b;
    
    public final static int no_offer_textsize = 0x7f07062c;
    
    /**
     * Four IDs, 0x7f07062d to 0x7f070630, lie between no_offer_textsize (0x7f07062c) and this
     * field (0x7f070631).
     */
    public final static int notification_action_icon_size = 0x7f070631;
    
    public final static int notification_action_text_size = 0x7f070632;
    
    public final static int notification_big_circle_margin = 0x7f070633;
    
    /**
     * 0x7f070634 is skipped after notification_big_circle_margin (0x7f070633).
     */
    public final static int notification_content_margin_start = 0x7f070635;
    
    public final static int notification_large_icon_height = 0x7f070636;
    
    public final static int notification_large_icon_width = 0x7f070637;
    
    public final static int notification_main_column_padding_top = 0x7f070638;
    
    public final static int notification_media_narrow_margin = 0x7f070639;
    
    public final static int notification_right_icon_size = 0x7f07063a;
    
    public final static int notification_right_side_padding_top = 0x7f07063b;
    
    public final static int notification_small_icon_background_padding = 0x7f07063c;
    
    public final static int notification_small_icon_size_as_large = 0x7f07063d;
    
    public final static int notification_subtext_size = 0x7f07063e;
    
    public final static int notification_top_pad = 0x7f07063f;
    
    public final static int notification_top_pad_large_text = 0x7f070640;
    
    /**
     * 0x7f070641 is skipped after notification_top_pad_large_text (0x7f070640). The offer_ fields
     * from here to offer_ui_padding take 0x7f070642 to 0x7f07067f: 62 fields, no gaps.
     */
    public final static int offer_description_textSize = 0x7f070642;
    
    public final static int offer_handpick_text_lineSpacingExtra = 0x7f070643;
    
    public final static int offer_handpick_text_paddingTop = 0x7f070644;
    
    public final static int offer_header_textSize = 0x7f070645;
    
    public final static int offer_image_height = 0x7f070646;
    
    public final static int offer_image_padding = 0x7f070647;
    
    public final static int offer_item_height = 0x7f070648;
    
    public final static int offer_landing_desc_one_top_margin = 0x7f070649;
    
    public final static int offer_landing_desc_three_bottom_margin = 0x7f07064a;
    
    public final static int offer_landing_desc_three_top_margin = 0x7f07064b;
    
    public final static int offer_landing_desc_top_margin = 0x7f07064c;
    
    public final static int offer_landing_footer_btn_margin = 0x7f07064d;
    
    public final static int offer_landing_header_text_margin = 0x7f07064e;
    
    public final static int offer_landing_top_margin = 0x7f07064f;
    
    public final static int offer_list_bottom_divider_height = 0x7f070650;
    
    public final static int offer_list_divider_margin_top = 0x7f070651;
    
    public final static int offer_list_divider_top = 0x7f070652;
    
    public final static int offer_list_left_right_padding = 0x7f070653;
    
    public final static int offer_list_load_icon_size = 0x7f070654;
    
    public final static int offer_list_loading_icon_padding_top = 0x7f070655;
    
    public final static int offer_list_loading_icon_size = 0x7f070656;
    
    public final static int offer_list_loading_text_size = 0x7f070657;
    
    public final static int offer_list_padding_bottom = 0x7f070658;
    
    public final static int offer_list_product_layout_height = 0x7f070659;
    
    public final static int offer_list_shop_now_btn_height = 0x7f07065a;
    
    public final static int offer_list_shop_now_btn_width = 0x7f07065b;
    
    public final static int offer_list_summary_margin_top_size = 0x7f07065c;
    
    public final static int offer_list_summary_text_size = 0x7f07065d;
    
    public final static int offer_list_tab_height = 0x7f07065e;
    
    public final static int offer_list_tab_height_forty_four = 0x7f07065f;
    
    public final static int offer_list_tab_text_size = 0x7f070660;
    
    public final static int offer_list_terms_margin_top_size = 0x7f070661;
    
    public final static int offer_list_title_margin_top_size = 0x7f070662;
    
    public final static int offer_list_title_text_size = 0x7f070663;
    
    public final static int offer_more_text_paddingTop = 0x7f070664;
    
    public final static int offer_on_boarding_boots_redeem_info_textSize = 0x7f070665;
    
    public final static int offer_on_boarding_desc4_margin_top = 0x7f070666;
    
    public final static int offer_on_boarding_desc_three_bottom_margin = 0x7f070667;
    
    public final static int offer_on_boarding_desc_three_top_margin = 0x7f070668;
    
    public final static int offer_on_boarding_desc_top_margin = 0x7f070669;
    
    public final static int offer_on_boarding_description_line_spacing = 0x7f07066a;
    
    public final static int offer_on_boarding_header_text_margin = 0x7f07066b;
    
    public final static int offer_on_boarding_header_text_size_medium = 0x7f07066c;
    
    public final static int offer_on_boarding_info_line_spacing = 0x7f07066d;
    
    public final static int offer_on_boarding_info_paddingTop = 0x7f07066e;
    
    public final static int offer_on_boarding_layout_content_padding = 0x7f07066f;
    
    public final static int offer_on_boarding_layout_content_padding_bottom = 0x7f070670;
    
    public final static int offer_on_boarding_layout_content_padding_right = 0x7f070671;
    
    public final static int offer_on_boarding_middle_data_top_margin = 0x7f070672;
    
    public final static int offer_on_boarding_title_text_size = 0x7f070673;
    
    public final static int offer_on_boarding_top_margin = 0x7f070674;
    
    public final static int offer_summary_txt_line_space = 0x7f070675;
    
    public final static int offer_summary_txt_two_height = 0x7f070676;
    
    public final static int offer_summary_txt_two_padding_bottom = 0x7f070677;
    
    public final static int offer_summary_txt_view_height = 0x7f070678;
    
    public final static int offer_toppick_text_paddingTop = 0x7f070679;
    
    public final static int offer_tutorial_redeem_button_margin_top = 0x7f07067a;
    
    public final static int offer_tutorial_redeem_gif_image_height = 0x7f07067b;
    
    public final static int offer_tutorial_redeem_gif_image_width = 0x7f07067c;
    
    public final static int offer_tutorial_redeem_gif_margin_top = 0x7f07067d;
    
    public final static int offer_tutorial_redeem_text_margint_top = 0x7f07067e;
    
    public final static int offer_ui_padding = 0x7f07067f;
    
    public final static int offers_collapsableview_divider_margin_top = 0x7f070680;
    
    public final static int offers_detail_layout_margin_top = 0x7f070681;
    
    public final static int on_boarding_layout_margin = 0x7f070682;
    
    public final static int on_boarding_layout_margin_new = 0x7f070683;
    
    /**
     * The widest gap near here: on_boarding_layout_margin_new ends at 0x7f070683 and this field
     * starts at 0x7f070698, so the twenty IDs 0x7f070684 to 0x7f070697 have no field in this
     * class.
     */
    public final static int onboarding_skip_text_height = 0x7f070698;
    
    public final static int onboarding_skip_text_size = 0x7f070699;
    
    /**
     * These two fields take 0x7f07069a and 0x7f07069b, flush between onboarding_skip_text_size
     * (0x7f070699) and order_info_bordor (0x7f07069c); at this point the ID order follows their
     * place in the file, not alphabetical order by name.
     */
    public final static int zentero_checkout_grouped_cards_grid_item_height = 0x7f07069a;
    
    public final static int zentero_checkout_grouped_cards_grid_item_width = 0x7f07069b;
    
    public final static int order_info_bordor = 0x7f07069c;
    
    public final static int order_list_row_margin_left = 0x7f07069d;
    
    public final static int order_listview_child_view_margin = 0x7f07069e;
    
    public final static int order_listview_parent_view_margin = 0x7f07069f;
    
    public final static int order_summary_add_count_text = 0x7f0706a0;
    
    public final static int order_summary_add_size_text = 0x7f0706a1;
    
    public final static int order_summary_footer_bar_height = 0x7f0706a2;
    
    public final static int order_summary_footer_bar_text = 0x7f0706a3;
    
    public final static int order_summary_print_individual_text_height = 0x7f0706a4;
    
    public final static int order_summary_print_row_padding = 0x7f0706a5;
    
    public final static int order_summary_print_text_height = 0x7f0706a6;
    
    public final static int order_summary_square_text_size = 0x7f0706a7;
    
    /**
     * The three osm_ fields take 0x7f0706a8 to 0x7f0706aa with no gaps.
     */
    public final static int osm_badge_min_height_klarna_inapp_sdk = 0x7f0706a8;
    
    public final static int osm_badge_width_klarna_inapp_sdk = 0x7f0706a9;
    
    public final static int osm_padding_klarna_inapp_sdk = 0x7f0706aa;
    
    /**
     * Three IDs, 0x7f0706ab to 0x7f0706ad, are skipped after osm_padding_klarna_inapp_sdk. The
     * padding fields from here to padding_8x span 0x7f0706ae to 0x7f0706be, 17 values, but only 15
     * fields; 0x7f0706b3 and 0x7f0706bc have no name.
     */
    public final static int paddingSmall = 0x7f0706ae;
    
    public final static int padding_12x = 0x7f0706af;
    
    public final static int padding_16dp = 0x7f0706b0;
    
    public final static int padding_16dp_24dp = 0x7f0706b1;
    
    public final static int padding_16x = 0x7f0706b2;
    
    /**
     * 0x7f0706b3 is skipped: padding_16x is 0x7f0706b2 and this field 0x7f0706b4.
     */
    public final static int padding_20x = 0x7f0706b4;
    
    public final static int padding_24dp = 0x7f0706b5;
    
    public final static int padding_24x = 0x7f0706b6;
    
    public final static int padding_2x = 0x7f0706b7;
    
    public final static int padding_32x = 0x7f0706b8;
    
    public final static int padding_48x = 0x7f0706b9;
    
    public final static int padding_4x = 0x7f0706ba;
    
    public final static int padding_5x = 0x7f0706bb;
    
    /**
     * 0x7f0706bc is skipped: padding_5x is 0x7f0706bb and this field 0x7f0706bd.
     */
    public final static int padding_7x = 0x7f0706bd;
    
    public final static int padding_8x = 0x7f0706be;
    
    /**
     * Four IDs, 0x7f0706bf to 0x7f0706c2, are skipped after padding_8x. The paypal_checkout_
     * fields from here to paypal_checkout_width_0 take 0x7f0706c3 to 0x7f07074d: 139 fields, no
     * gaps.
     */
    public final static int paypal_checkout_add_cc_or_debit_card_padding = 0x7f0706c3;
    
    public final static int paypal_checkout_back_arrow_height = 0x7f0706c4;
    
    public final static int paypal_checkout_back_arrow_width = 0x7f0706c5;
    
    public final static int paypal_checkout_back_button_size = 0x7f0706c6;
    
    public final static int paypal_checkout_balance_error_elevation = 0x7f0706c7;
    
    public final static int paypal_checkout_card_elevation = 0x7f0706c8;
    
    public final static int paypal_checkout_card_text_elevation = 0x7f0706c9;
    
    public final static int paypal_checkout_cart_details_arrow_margin = 0x7f0706ca;
    
    public final static int paypal_checkout_checkout_button_height = 0x7f0706cb;
    
    public final static int paypal_checkout_circle_icon_height = 0x7f0706cc;
    
    public final static int paypal_checkout_circle_icon_width = 0x7f0706cd;
    
    public final static int paypal_checkout_conversion_back_arrow_layout_height = 0x7f0706ce;
    
    public final static int paypal_checkout_conversion_back_arrow_layout_width = 0x7f0706cf;
    
    public final static int paypal_checkout_conversion_btn_height = 0x7f0706d0;
    
    public final static int paypal_checkout_conversion_circle_elevation = 0x7f0706d1;
    
    public final static int paypal_checkout_conversion_rate_body_lyt_width = 0x7f0706d2;
    
    public final static int paypal_checkout_conversion_tabs_header_width = 0x7f0706d3;
    
    public final static int paypal_checkout_conversion_underline_view_height = 0x7f0706d4;
    
    public final static int paypal_checkout_conversion_underline_view_width = 0x7f0706d5;
    
    public final static int paypal_checkout_dash_gap = 0x7f0706d6;
    
    public final static int paypal_checkout_dash_width = 0x7f0706d7;
    
    public final static int paypal_checkout_dialog_maker_elevation = 0x7f0706d8;
    
    public final static int paypal_checkout_dialog_maker_spinner_height = 0x7f0706d9;
    
    public final static int paypal_checkout_dialog_maker_spinner_width = 0x7f0706da;
    
    /**
     * Though the name ends in alpha_value, the field is an int ID; the value kind comes from the
     * keyed entry.
     */
    public final static int paypal_checkout_dismissed_fi_alpha_value = 0x7f0706db;
    
    public final static int paypal_checkout_divider_height = 0x7f0706dc;
    
    public final static int paypal_checkout_divider_width = 0x7f0706dd;
    
    public final static int paypal_checkout_error_font_scalar = 0x7f0706de;
    
    public final static int paypal_checkout_header_margin_top = 0x7f0706df;
    
    public final static int paypal_checkout_home_item_guide = 0x7f0706e0;
    
    public final static int paypal_checkout_label_72_hour_margin_horizontal = 0x7f0706e1;
    
    public final static int paypal_checkout_large_loading_spinner = 0x7f0706e2;
    
    public final static int paypal_checkout_line_spacing_5x = 0x7f0706e3;
    
    public final static int paypal_checkout_marginBottom_10 = 0x7f0706e4;
    
    public final static int paypal_checkout_margin_10x = 0x7f0706e5;
    
    public final static int paypal_checkout_margin_12x = 0x7f0706e6;
    
    public final static int paypal_checkout_margin_16 = 0x7f0706e7;
    
    public final static int paypal_checkout_margin_16x = 0x7f0706e8;
    
    public final static int paypal_checkout_margin_20x = 0x7f0706e9;
    
    public final static int paypal_checkout_margin_24x = 0x7f0706ea;
    
    public final static int paypal_checkout_margin_2x = 0x7f0706eb;
    
    public final static int paypal_checkout_margin_32x = 0x7f0706ec;
    
    public final static int paypal_checkout_margin_48x = 0x7f0706ed;
    
    public final static int paypal_checkout_margin_4x = 0x7f0706ee;
    
    public final static int paypal_checkout_margin_5x = 0x7f0706ef;
    
    public final static int paypal_checkout_margin_8x = 0x7f0706f0;
    
    public final static int paypal_checkout_match_constraint = 0x7f0706f1;
    
    public final static int paypal_checkout_padding_12x = 0x7f0706f2;
    
    public final static int paypal_checkout_padding_14x = 0x7f0706f3;
    
    public final static int paypal_checkout_padding_16x = 0x7f0706f4;
    
    public final static int paypal_checkout_padding_20x = 0x7f0706f5;
    
    public final static int paypal_checkout_padding_24x = 0x7f0706f6;
    
    public final static int paypal_checkout_padding_2x = 0x7f0706f7;
    
    public final static int paypal_checkout_padding_32x = 0x7f0706f8;
    
    public final static int paypal_checkout_padding_48x = 0x7f0706f9;
    
    public final static int paypal_checkout_padding_4x = 0x7f0706fa;
    
    public final static int paypal_checkout_padding_5x = 0x7f0706fb;
    
    public final static int paypal_checkout_padding_7x = 0x7f0706fc;
    
    public final static int paypal_checkout_padding_8x = 0x7f0706fd;
    
    public final static int paypal_checkout_payment_source_optional_margin_vertical = 0x7f0706fe;
    
    public final static int paypal_checkout_payment_source_wrapper_width = 0x7f0706ff;
    
    public final static int paypal_checkout_paypal_back_button_height = 0x7f070700;
    
    public final static int paypal_checkout_paypal_back_button_width = 0x7f070701;
    
    public final static int paypal_checkout_paypal_body_container_collapsed_state_padding = 0x7f070702;
    
    public final static int paypal_checkout_paypal_body_container_expanded_state_padding = 0x7f070703;
    
    public final static int paypal_checkout_paypal_checkout_logo = 0x7f070704;
    
    public final static int paypal_checkout_paypal_credit_card_expiry_min_width = 0x7f070705;
    
    public final static int paypal_checkout_paypal_csc_min_width = 0x7f070706;
    
    public final static int paypal_checkout_paypal_edit_text_min_height = 0x7f070707;
    
    public final static int paypal_checkout_paypal_edit_text_min_width = 0x7f070708;
    
    public final static int paypal_checkout_paypal_exit_button = 0x7f070709;
    
    public final static int paypal_checkout_paypal_icon_24 = 0x7f07070a;
    
    public final static int paypal_checkout_paypal_icon_48 = 0x7f07070b;
    
    public final static int paypal_checkout_paypal_logo_elevation = 0x7f07070c;
    
    public final static int paypal_checkout_paypal_logo_margin_top = 0x7f07070d;
    
    /**
     * These paypal_checkout_paypal_payment_button_ fields have counterparts with shorter names
     * further down, each with its own ID: for example the min_height field here is 0x7f070713,
     * while paypal_payment_button_min_height is 0x7f070753.
     */
    public final static int paypal_checkout_paypal_payment_button_corner_radius_material = 0x7f07070e;
    
    public final static int paypal_checkout_paypal_payment_button_corner_radius_rounded = 0x7f07070f;
    
    public final static int paypal_checkout_paypal_payment_button_corner_radius_square = 0x7f070710;
    
    public final static int paypal_checkout_paypal_payment_button_label_text_size = 0x7f070711;
    
    public final static int paypal_checkout_paypal_payment_button_label_text_size_large = 0x7f070712;
    
    public final static int paypal_checkout_paypal_payment_button_min_height = 0x7f070713;
    
    public final static int paypal_checkout_paypal_payment_button_min_height_large = 0x7f070714;
    
    public final static int paypal_checkout_paypal_payment_button_stroke_width = 0x7f070715;
    
    public final static int paypal_checkout_paypal_payment_button_text_margin = 0x7f070716;
    
    public final static int paypal_checkout_paypal_payment_button_vertical_padding = 0x7f070717;
    
    public final static int paypal_checkout_paypal_payment_button_vertical_padding_large = 0x7f070718;
    
    public final static int paypal_checkout_paypal_payment_source_card_margin = 0x7f070719;
    
    public final static int paypal_checkout_paysheet_fading_length = 0x7f07071a;
    
    public final static int paypal_checkout_policy_rights_layout_height = 0x7f07071b;
    
    public final static int paypal_checkout_preferred_card_height = 0x7f07071c;
    
    public final static int paypal_checkout_preferred_card_width = 0x7f07071d;
    
    public final static int paypal_checkout_preferred_star_elevation = 0x7f07071e;
    
    public final static int paypal_checkout_product_arrow_size = 0x7f07071f;
    
    public final static int paypal_checkout_product_total_divider_height = 0x7f070720;
    
    public final static int paypal_checkout_profile_pic_container_elevation = 0x7f070721;
    
    public final static int paypal_checkout_profile_pic_container_min_height = 0x7f070722;
    
    public final static int paypal_checkout_profile_pic_height = 0x7f070723;
    
    public final static int paypal_checkout_profile_pic_width = 0x7f070724;
    
    public final static int paypal_checkout_progress_bar_height = 0x7f070725;
    
    public final static int paypal_checkout_progress_bar_width = 0x7f070726;
    
    public final static int paypal_checkout_progress_img_height = 0x7f070727;
    
    public final static int paypal_checkout_progress_img_width = 0x7f070728;
    
    public final static int paypal_checkout_pypl_close_button_size = 0x7f070729;
    
    public final static int paypal_checkout_scroll_offset = 0x7f07072a;
    
    public final static int paypal_checkout_scroll_view_padding = 0x7f07072b;
    
    public final static int paypal_checkout_selected_fi_alpha_value = 0x7f07072c;
    
    public final static int paypal_checkout_shadow_radius_10x = 0x7f07072d;
    
    public final static int paypal_checkout_small_elevation = 0x7f07072e;
    
    public final static int paypal_checkout_snapping_view_padding_height = 0x7f07072f;
    
    public final static int paypal_checkout_space_16 = 0x7f070730;
    
    public final static int paypal_checkout_space_8 = 0x7f070731;
    
    public final static int paypal_checkout_text_size_10 = 0x7f070732;
    
    public final static int paypal_checkout_text_size_14 = 0x7f070733;
    
    public final static int paypal_checkout_text_size_16 = 0x7f070734;
    
    public final static int paypal_checkout_text_size_18 = 0x7f070735;
    
    public final static int paypal_checkout_text_size_24 = 0x7f070736;
    
    public final static int paypal_checkout_text_size_6 = 0x7f070737;
    
    public final static int paypal_checkout_text_size_banner = 0x7f070738;
    
    public final static int paypal_checkout_text_size_body1 = 0x7f070739;
    
    public final static int paypal_checkout_text_size_body2 = 0x7f07073a;
    
    public final static int paypal_checkout_text_size_button = 0x7f07073b;
    
    public final static int paypal_checkout_text_size_caption1 = 0x7f07073c;
    
    public final static int paypal_checkout_text_size_caption2 = 0x7f07073d;
    
    public final static int paypal_checkout_text_size_display = 0x7f07073e;
    
    public final static int paypal_checkout_text_size_hint = 0x7f07073f;
    
    public final static int paypal_checkout_text_size_three_ds_label = 0x7f070740;
    
    public final static int paypal_checkout_text_size_title = 0x7f070741;
    
    public final static int paypal_checkout_text_size_title1 = 0x7f070742;
    
    public final static int paypal_checkout_textview_touch_target_padding = 0x7f070743;
    
    public final static int paypal_checkout_three_ds_button_corner_radius = 0x7f070744;
    
    public final static int paypal_checkout_three_ds_progress_img_size = 0x7f070745;
    
    public final static int paypal_checkout_three_ds_text_corner_radius = 0x7f070746;
    
    public final static int paypal_checkout_toggle_height = 0x7f070747;
    
    public final static int paypal_checkout_toggle_width = 0x7f070748;
    
    public final static int paypal_checkout_touch_target_min_height = 0x7f070749;
    
    public final static int paypal_checkout_touch_target_min_width = 0x7f07074a;
    
    public final static int paypal_checkout_user_profile_circle_layout_elevation = 0x7f07074b;
    
    public final static int paypal_checkout_user_profile_nested_scroll_view_peak_hight = 0x7f07074c;
    
    /**
     * paypal_checkout_width_0 (0x7f07074d) and width_0 at the end of the class (0x7f070973) are
     * two different IDs.
     */
    public final static int paypal_checkout_width_0 = 0x7f07074d;
    
    /**
     * The eleven paypal_payment_button_ fields take 0x7f07074e to 0x7f070758, flush after the
     * paypal_checkout_ run and directly before permission_background_image_height at 0x7f070759.
     */
    public final static int paypal_payment_button_corner_pill = 0x7f07074e;
    
    public final static int paypal_payment_button_corner_radius_rounded = 0x7f07074f;
    
    public final static int paypal_payment_button_corner_radius_square = 0x7f070750;
    
    public final static int paypal_payment_button_label_text_size = 0x7f070751;
    
    public final static int paypal_payment_button_label_text_size_large = 0x7f070752;
    
    public final static int paypal_payment_button_min_height = 0x7f070753;
    
    public final static int paypal_payment_button_min_height_large = 0x7f070754;
    
    public final static int paypal_payment_button_stroke_width = 0x7f070755;
    
    public final static int paypal_payment_button_text_margin = 0x7f070756;
    
    public final static int paypal_payment_button_vertical_padding = 0x7f070757;
    
    public final static int paypal_payment_button_vertical_padding_large = 0x7f070758;
    
    public final static int permission_background_image_height = 0x7f070759;
    
    public final static int permission_background_image_width = 0x7f07075a;
    
    public final static int permission_button_height = 0x7f07075b;
    
    public final static int permission_button_text_size = 0x7f07075c;
    
    public final static int permission_content_desc_width = 0x7f07075d;
    
    public final static int permission_content_list_margin_top = 0x7f07075e;
    
    public final static int permission_des_margin_top = 0x7f07075f;
    
    public final static int permission_description_margin_top = 0x7f070760;
    
    public final static int permission_description_margin_top_layout = 0x7f070761;
    
    public final static int permission_head_size = 0x7f070762;
    
    public final static int permission_header_margin_top = 0x7f070763;
    
    public final static int permission_left_margin = 0x7f070764;
    
    public final static int permission_name_margin_top = 0x7f070765;
    
    public final static int permission_right_margin = 0x7f070766;
    
    public final static int permission_sub_description_margin_bottom = 0x7f070767;
    
    public final static int permission_tap_margin_top = 0x7f070768;
    
    public final static int permission_tap_text_size = 0x7f070769;
    
    public final static int permission_text_size = 0x7f07076a;
    
    public final static int permission_text_top = 0x7f07076b;
    
    public final static int permission_title_margin_top = 0x7f07076c;
    
    public final static int permission_title_text_size = 0x7f07076d;
    
    public final static int permission_top_margin = 0x7f07076e;
    
    /**
     * Seven IDs, 0x7f07076f to 0x7f070775, lie between permission_top_margin (0x7f07076e) and this
     * field (0x7f070776).
     */
    public final static int photo_cards_tab_text_size = 0x7f070776;
    
    public final static int photo_image_size = 0x7f070777;
    
    public final static int photo_imageoptionstyle_height = 0x7f070778;
    
    public final static int photo_info_margin_horizontal = 0x7f070779;
    
    public final static int photo_info_margin_vertical = 0x7f07077a;
    
    public final static int photo_landing_imagebox_divider = 0x7f07077b;
    
    public final static int photo_on_board_description_size = 0x7f07077c;
    
    public final static int photo_on_board_go_to_size = 0x7f07077d;
    
    public final static int photo_on_board_image_size = 0x7f07077e;
    
    public final static int photo_on_board_instruction_margin_bottom = 0x7f07077f;
    
    public final static int photo_on_board_item_image_margin_bottom = 0x7f070780;
    
    public final static int photo_on_board_item_image_margin_top = 0x7f070781;
    
    public final static int photo_on_board_title_size = 0x7f070782;
    
    public final static int photo_on_boarding_desc_three_bottom_margin = 0x7f070783;
    
    public final static int photo_on_boarding_desc_three_top_margin = 0x7f070784;
    
    public final static int photo_on_boarding_desc_top_margin = 0x7f070785;
    
    public final static int photo_on_boarding_desc_two_top_margin = 0x7f070786;
    
    public final static int photo_on_boarding_description_line_spacing = 0x7f070787;
    
    public final static int photo_on_boarding_header_text_margin = 0x7f070788;
    
    public final static int photo_on_boarding_header_text_size_medium = 0x7f070789;
    
    public final static int photo_on_boarding_info_line_spacing = 0x7f07078a;
    
    public final static int photo_on_boarding_info_paddingTop = 0x7f07078b;
    
    public final static int photo_on_boarding_layout_content_padding = 0x7f07078c;
    
    public final static int photo_on_boarding_layout_content_padding_bottom = 0x7f07078d;
    
    public final static int photo_on_boarding_store_info_textSize = 0x7f07078e;
    
    public final static int photo_on_boarding_top_margin = 0x7f07078f;
    
    public final static int photo_product_head_textsize = 0x7f070790;
    
    public final static int photo_product_marginbottom = 0x7f070791;
    
    public final static int photo_product_marginleft = 0x7f070792;
    
    public final static int photo_product_text_height = 0x7f070793;
    
    public final static int photo_product_textsize = 0x7f070794;
    
    public final static int photocard_footer_btn_top_margin = 0x7f070795;
    
    public final static int photolanding_info_textsize = 0x7f070796;
    
    public final static int photolanding_textSize = 0x7f070797;
    
    public final static int photolanding_text_marginleft = 0x7f070798;
    
    public final static int pick_up_from_text_size = 0x7f070799;
    
    /**
     * pick_up_from_text_size ends at 0x7f070799 and this field starts at 0x7f0707b8, so the thirty
     * IDs 0x7f07079a to 0x7f0707b7 have no field here. The places_autocomplete_ fields then run to
     * 0x7f0707c5 with no gaps.
     */
    public final static int places_autocomplete_button_padding = 0x7f0707b8;
    
    public final static int places_autocomplete_overlay_padding = 0x7f0707b9;
    
    public final static int places_autocomplete_powered_by_google_height = 0x7f0707ba;
    
    public final static int places_autocomplete_prediction_height = 0x7f0707bb;
    
    public final static int places_autocomplete_prediction_primary_text = 0x7f0707bc;
    
    public final static int places_autocomplete_prediction_secondary_text = 0x7f0707bd;
    
    public final static int places_autocomplete_progress_horizontal_margin = 0x7f0707be;
    
    public final static int places_autocomplete_progress_size = 0x7f0707bf;
    
    public final static int places_autocomplete_search_bar_button_padding = 0x7f0707c0;
    
    public final static int places_autocomplete_search_bar_margin = 0x7f0707c1;
    
    public final static int places_autocomplete_search_bar_padding = 0x7f0707c2;
    
    public final static int places_autocomplete_search_input_padding = 0x7f0707c3;
    
    public final static int places_autocomplete_search_input_text = 0x7f0707c4;
    
    public final static int places_autocomplete_vertical_dropdown = 0x7f0707c5;
    
    public final static int poster_headert_margintop = 0x7f0707c6;
    
    public final static int poster_image_margin_top = 0x7f0707c7;
    
    public final static int prescription_one_off_private_top_margin = 0x7f0707c8;
    
    public final static int preview_max_height = 0x7f0707c9;
    
    public final static int prod_txt_size = 0x7f0707ca;
    
    /**
     * Four IDs, 0x7f0707cb to 0x7f0707ce, are skipped after prod_txt_size (0x7f0707ca).
     */
    public final static int product_size_margin = 0x7f0707cf;
    
    public final static int product_size_margin_top = 0x7f0707d0;
    
    public final static int progressbar_height = 0x7f0707d1;
    
    public final static int progressbar_width = 0x7f0707d2;
    
    /**
     * 0x7f0707d3 is skipped: progressbar_width is 0x7f0707d2 and this field 0x7f0707d4.
     */
    public final static int qp_cropper_actionbar_divider = 0x7f0707d4;
    
    public final static int qp_cropper_actionbar_height = 0x7f0707d5;
    
    public final static int qp_head_linear_paddingbottom = 0x7f0707d6;
    
    public final static int qp_photo_preview_height = 0x7f0707d7;
    
    public final static int qp_photo_preview_width = 0x7f0707d8;
    
    public final static int qp_quality_txt_size = 0x7f0707d9;
    
    public final static int qp_rectangle_margin = 0x7f0707da;
    
    public final static int qp_summary_contact_info_padding_left = 0x7f0707db;
    
    public final static int qp_summary_contact_info_text_size = 0x7f0707dc;
    
    public final static int qp_summary_edit_padding = 0x7f0707dd;
    
    public final static int qp_summary_row_padding_left = 0x7f0707de;
    
    public final static int qp_summary_store_textsize = 0x7f0707df;
    
    public final static int qp_summary_submit_text_size = 0x7f0707e0;
    
    public final static int qp_summary_subtext_margin_left = 0x7f0707e1;
    
    public final static int qp_summary_text_margin_left = 0x7f0707e2;
    
    public final static int qp_summary_text_padding = 0x7f0707e3;
    
    public final static int qp_summary_txt_size = 0x7f0707e4;
    
    public final static int qp_thankyou_layout_margin_left = 0x7f0707e5;
    
    public final static int qp_thankyou_layout_margin_right = 0x7f0707e6;
    
    public final static int qp_thankyou_layout_margin_top = 0x7f0707e7;
    
    public final static int qp_thankyou_summary_text_size = 0x7f0707e8;
    
    public final static int qp_thankyou_summary_top_margin = 0x7f0707e9;
    
    public final static int qp_thankyou_text_size = 0x7f0707ea;
    
    public final static int qp_thankyou_title_text_height = 0x7f0707eb;
    
    public final static int qp_thankyou_title_text_size = 0x7f0707ec;
    
    public final static int qp_title_summary_margin_top = 0x7f0707ed;
    
    public final static int qp_title_summary_padding_left = 0x7f0707ee;
    
    public final static int quick_print_progressbar_height = 0x7f0707ef;
    
    public final static int quick_print_summary_row_padding = 0x7f0707f0;
    
    public final static int quick_prints_shadow_bg_padding_top = 0x7f0707f1;
    
    /**
     * 0x7f0707f2 is skipped after quick_prints_shadow_bg_padding_top (0x7f0707f1).
     */
    public final static int rectangle_button_height = 0x7f0707f3;
    
    public final static int redeem_header_height = 0x7f0707f4;
    
    public final static int redeem_line_spacing_text = 0x7f0707f5;
    
    public final static int redeem_offers_bottom_height = 0x7f0707f6;
    
    public final static int redeem_offers_image_margin_left = 0x7f0707f7;
    
    public final static int redeem_offers_image_margin_top = 0x7f0707f8;
    
    public final static int redeem_offers_margin_left = 0x7f0707f9;
    
    public final static int redeem_offers_margin_top = 0x7f0707fa;
    
    public final static int redeem_offers_mobile_bg = 0x7f0707fb;
    
    public final static int redeem_offers_padding = 0x7f0707fc;
    
    public final static int redeem_offers_padding_left = 0x7f0707fd;
    
    public final static int redeem_offers_text_size = 0x7f0707fe;
    
    public final static int redeem_offers_top_margin = 0x7f0707ff;
    
    public final static int redemm_offers_tap_text_margin_top = 0x7f070800;
    
    /**
     * The largest gap in the class: redemm_offers_tap_text_margin_top is 0x7f070800 and this field
     * 0x7f070825, so the 36 IDs 0x7f070801 to 0x7f070824 have no field here.
     */
    public final static int right_action_image_height = 0x7f070825;
    
    public final static int right_action_image_width = 0x7f070826;
    
    /**
     * 0x7f070827 is skipped after right_action_image_width (0x7f070826).
     */
    public final static int rounded_corner_radius = 0x7f070828;
    
    public final static int rx_bottom_btn_margin_top = 0x7f070829;
    
    public final static int rx_manual_btn_margin_top = 0x7f07082a;
    
    /**
     * 0x7f07082b and 0x7f07082c are skipped after rx_manual_btn_margin_top (0x7f07082a).
     */
    public final static int sc_loading_dialog = 0x7f07082d;
    
    /**
     * Despite the name, this is an int ID like the others; it holds no layout flag, and what it
     * resolves to is set by the keyed entry.
     */
    public final static int sc_match_parent = 0x7f07082e;
    
    public final static int scan_image_height = 0x7f07082f;
    
    public final static int sdk_button_min_height = 0x7f070830;
    
    public final static int sdk_toolbar_text_size = 0x7f070831;
    
    /**
     * 0x7f070832 is skipped: sdk_toolbar_text_size is 0x7f070831 and this field 0x7f070833.
     */
    public final static int search_icon_radius = 0x7f070833;
    
    /**
     * Six IDs, 0x7f070834 to 0x7f070839, lie between search_icon_radius (0x7f070833) and this
     * field (0x7f07083a).
     */
    public final static int shop_icon_height_24dp = 0x7f07083a;
    
    public final static int shop_margin_10dp = 0x7f07083b;
    
    public final static int shop_margin_12dp = 0x7f07083c;
    
    public final static int shop_margin_15dp = 0x7f07083d;
    
    public final static int shop_margin_16dp = 0x7f07083e;
    
    public final static int shop_margin_20dp = 0x7f07083f;
    
    public final static int shop_margin_27dp = 0x7f070840;
    
    public final static int shop_margin_64dp = 0x7f070841;
    
    public final static int shop_margin_8dp = 0x7f070842;
    
    public final static int shop_matching_product_first_row_height = 0x7f070843;
    
    public final static int shop_matching_product_row_height = 0x7f070844;
    
    public final static int shop_matching_product_width = 0x7f070845;
    
    public final static int shop_matching_product_width_new = 0x7f070846;
    
    public final static int shop_on_boarding_desc_three_bottom_margin = 0x7f070847;
    
    public final static int shop_on_boarding_desc_three_top_margin = 0x7f070848;
    
    public final static int shop_on_boarding_desc_top_margin = 0x7f070849;
    
    public final static int shop_on_boarding_description_line_spacing = 0x7f07084a;
    
    public final static int shop_on_boarding_header_text_margin = 0x7f07084b;
    
    public final static int shop_on_boarding_header_text_size_medium = 0x7f07084c;
    
    public final static int shop_on_boarding_layout_content_padding = 0x7f07084d;
    
    public final static int shop_on_boarding_layout_content_padding_bottom = 0x7f07084e;
    
    public final static int shop_on_boarding_layout_content_padding_right = 0x7f07084f;
    
    public final static int shop_on_boarding_top_margin = 0x7f070850;
    
    public final static int shop_row_height = 0x7f070851;
    
    public final static int shop_row_text_size = 0x7f070852;
    
    public final static int shop_search_box_height_48dp = 0x7f070853;
    
    /**
     * 0x7f070854 is skipped after shop_search_box_height_48dp (0x7f070853).
     */
    public final static int shop_search_text_size = 0x7f070855;
    
    public final static int shop_title_textsize = 0x7f070856;
    
    /**
     * The nine sign_in_ fields take 0x7f070857 to 0x7f07085f with no gaps.
     */
    public final static int sign_in_button_radius_default_klarna_inapp_sdk = 0x7f070857;
    
    public final static int sign_in_button_radius_pill_klarna_inapp_sdk = 0x7f070858;
    
    public final static int sign_in_loading_height_klarna_inapp_sdk = 0x7f070859;
    
    public final static int sign_in_loading_width_klarna_inapp_sdk = 0x7f07085a;
    
    public final static int sign_in_logo_max_height_klarna_inapp_sdk = 0x7f07085b;
    
    public final static int sign_in_logo_max_width_klarna_inapp_sdk = 0x7f07085c;
    
    public final static int sign_in_logo_min_height_klarna_inapp_sdk = 0x7f07085d;
    
    public final static int sign_in_logo_min_width_klarna_inapp_sdk = 0x7f07085e;
    
    public final static int sign_in_padding_klarna_inapp_sdk = 0x7f07085f;
    
    public final static int size_15dp = 0x7f070860;
    
    public final static int size_16dp = 0x7f070861;
    
    public final static int size_19dp = 0x7f070862;
    
    public final static int size_1dp = 0x7f070863;
    
    /**
     * 0x7f070864 and 0x7f070865 are skipped: size_1dp is 0x7f070863 and this field 0x7f070866.
     */
    public final static int size_24dp = 0x7f070866;
    
    public final static int size_30dp = 0x7f070867;
    
    /**
     * 0x7f070868 is skipped after size_30dp (0x7f070867).
     */
    public final static int sl_card_view_margin = 0x7f070869;
    
    /**
     * 0x7f07086a is skipped between sl_card_view_margin (0x7f070869) and this field (0x7f07086b).
     */
    public final static int sl_search_bar_card_view_elevation = 0x7f07086b;
    
    public final static int sl_search_icon_left_padding = 0x7f07086c;
    
    /**
     * 0x7f07086d is skipped after sl_search_icon_left_padding (0x7f07086c).
     */
    public final static int sl_search_view_padding_bottom = 0x7f07086e;
    
    /**
     * Five IDs, 0x7f07086f to 0x7f070873, lie between sl_search_view_padding_bottom and this field
     * (0x7f070874).
     */
    public final static int spinner_padding_right = 0x7f070874;
    
    /**
     * 0x7f070875 is skipped between spinner_padding_right and this field (0x7f070876).
     */
    public final static int splash_logo_layout_height = 0x7f070876;
    
    public final static int splash_logo_layout_width = 0x7f070877;
    
    public final static int splash_logo_marginBottom = 0x7f070878;
    
    public final static int splash_logo_marginTop = 0x7f070879;
    
    /**
     * Seven IDs, 0x7f07087a to 0x7f070880, are skipped after splash_logo_marginTop (0x7f070879).
     */
    public final static int square_prints_left_padding = 0x7f070881;
    
    public final static int st_timing_padding = 0x7f070882;
    
    public final static int standard_prints_left_padding = 0x7f070883;
    
    public final static int standard_prints_margin_bottom = 0x7f070884;
    
    public final static int standard_prints_margin_top = 0x7f070885;
    
    /**
     * Fifteen IDs, 0x7f070886 to 0x7f070894, have no field: standard_prints_margin_top is
     * 0x7f070885 and this field 0x7f070895.
     */
    public final static int store_image_height = 0x7f070895;
    
    public final static int store_locator_header_width = 0x7f070896;
    
    public final static int store_locator_map_fragment_height = 0x7f070897;
    
    /**
     * 0x7f070898 and 0x7f070899 are skipped after store_locator_map_fragment_height (0x7f070897).
     */
    public final static int store_pin_image_height = 0x7f07089a;
    
    public final static int store_search_btn_height = 0x7f07089b;
    
    public final static int store_search_btn_text_size = 0x7f07089c;
    
    public final static int store_timing_paddingbottom = 0x7f07089d;
    
    public final static int storelocator_alert_arrow_height = 0x7f07089e;
    
    public final static int storelocator_alert_arrow_margin_right = 0x7f07089f;
    
    public final static int storelocator_alert_arrow_width = 0x7f0708a0;
    
    public final static int storelocator_alert_button_padding_bottom = 0x7f0708a1;
    
    public final static int storelocator_alert_button_padding_left = 0x7f0708a2;
    
    public final static int storelocator_alert_button_padding_right = 0x7f0708a3;
    
    public final static int storelocator_alert_button_padding_top = 0x7f0708a4;
    
    public final static int storelocator_alert_button_text_size = 0x7f0708a5;
    
    public final static int storelocator_distance_padding = 0x7f0708a6;
    
    public final static int storelocator_distance_padding_left = 0x7f0708a7;
    
    public final static int storelocator_filter_list_item_width = 0x7f0708a8;
    
    public final static int storelocator_fullscreen_margin = 0x7f0708a9;
    
    public final static int storelocator_head_text_size = 0x7f0708aa;
    
    public final static int storelocator_margin = 0x7f0708ab;
    
    public final static int storelocator_relative_margin = 0x7f0708ac;
    
    public final static int storelocator_relative_marginTop = 0x7f0708ad;
    
    public final static int storelocator_relative_marginbottom = 0x7f0708ae;
    
    public final static int storelocator_search_icon_padding = 0x7f0708af;
    
    public final static int storelocator_text_height_margintop = 0x7f0708b0;
    
    public final static int storelocator_text_marginTop = 0x7f0708b1;
    
    public final static int storelocator_text_size = 0x7f0708b2;
    
    public final static int storelocator_top_padding = 0x7f0708b3;
    
    public final static int sub_description_margin_top = 0x7f0708b4;
    
    /**
     * Seven IDs, 0x7f0708b5 to 0x7f0708bb, lie between sub_description_margin_top (0x7f0708b4) and
     * this field (0x7f0708bc).
     */
    public final static int tap_permission_description_margin_top = 0x7f0708bc;
    
    public final static int tc_divider_margin_top = 0x7f0708bd;
    
    public final static int tc_divider_margin_top_for_item = 0x7f0708be;
    
    public final static int tc_item_padding_bottom = 0x7f0708bf;
    
    public final static int tc_item_padding_top = 0x7f0708c0;
    
    public final static int tc_item_text_padding_left_and_right = 0x7f0708c1;
    
    public final static int tc_layout_margin_left_right = 0x7f0708c2;
    
    public final static int tc_layout_para1_margin_bottom = 0x7f0708c3;
    
    public final static int tc_layout_para1_margin_top = 0x7f0708c4;
    
    public final static int tc_layout_para2_margin_bottom = 0x7f0708c5;
    
    public final static int tc_text_line_space = 0x7f0708c6;
    
    public final static int tc_text_size = 0x7f0708c7;
    
    /**
     * text_12sp (0x7f0708c9), text_size_12sp (0x7f0708d1) and dimen_12sp (0x7f0701af) are three
     * distinct IDs; only dimen_12sp is set in the static block rather than inline.
     */
    public final static int text_10sp = 0x7f0708c8;
    
    public final static int text_12sp = 0x7f0708c9;
    
    public final static int text_14sp = 0x7f0708ca;
    
    public final static int text_15sp = 0x7f0708cb;
    
    public final static int text_22sp = 0x7f0708cc;
    
    public final static int text_8sp = 0x7f0708cd;
    
    /**
     * 0x7f0708ce is skipped after text_8sp (0x7f0708cd). The text_size_ fields from here to
     * text_size_title1 span 0x7f0708cf to 0x7f0708eb, 29 values, but only 27 fields; 0x7f0708d7
     * and 0x7f0708e2 have no name.
     */
    public final static int text_size_10 = 0x7f0708cf;
    
    public final static int text_size_10sp = 0x7f0708d0;
    
    public final static int text_size_12sp = 0x7f0708d1;
    
    public final static int text_size_14 = 0x7f0708d2;
    
    public final static int text_size_14sp = 0x7f0708d3;
    
    public final static int text_size_15sp = 0x7f0708d4;
    
    public final static int text_size_16 = 0x7f0708d5;
    
    public final static int text_size_16sp = 0x7f0708d6;
    
    /**
     * 0x7f0708d7 is skipped: text_size_16sp is 0x7f0708d6 and this field 0x7f0708d8.
     */
    public final static int text_size_18 = 0x7f0708d8;
    
    public final static int text_size_18sp = 0x7f0708d9;
    
    public final static int text_size_20sp = 0x7f0708da;
    
    public final static int text_size_22 = 0x7f0708db;
    
    public final static int text_size_24 = 0x7f0708dc;
    
    public final static int text_size_24sp = 0x7f0708dd;
    
    public final static int text_size_26sp = 0x7f0708de;
    
    public final static int text_size_28sp = 0x7f0708df;
    
    /**
     * text_size_6 (0x7f0708e0) and text_size_6sp (0x7f0708e1) are separate IDs, as are
     * text_size_10 and text_size_10sp, and the other pairs with and without sp.
     */
    public final static int text_size_6 = 0x7f0708e0;
    
    public final static int text_size_6sp = 0x7f0708e1;
    
    /**
     * 0x7f0708e2 is skipped between text_size_6sp and this field (0x7f0708e3).
     */
    public final static int text_size_body1 = 0x7f0708e3;
    
    public final static int text_size_body2 = 0x7f0708e4;
    
    public final static int text_size_button = 0x7f0708e5;
    
    public final static int text_size_caption1 = 0x7f0708e6;
    
    public final static int text_size_caption2 = 0x7f0708e7;
    
    public final static int text_size_display = 0x7f0708e8;
    
    public final static int text_size_hint = 0x7f0708e9;
    
    public final static int text_size_title = 0x7f0708ea;
    
    public final static int text_size_title1 = 0x7f0708eb;
    
    /**
     * Three IDs, 0x7f0708ec to 0x7f0708ee, are skipped after text_size_title1 (0x7f0708eb).
     */
    public final static int title_text_size = 0x7f0708ef;
    
    public final static int toggle_button_padding_right = 0x7f0708f0;
    
    public final static int toggle_button_padding_top = 0x7f0708f1;
    
    /**
     * 0x7f0708f2 is skipped after toggle_button_padding_top (0x7f0708f1).
     */
    public final static int toolbar_common_height = 0x7f0708f3;
    
    public final static int tooltip_corner_radius = 0x7f0708f4;
    
    public final static int tooltip_horizontal_padding = 0x7f0708f5;
    
    public final static int tooltip_margin = 0x7f0708f6;
    
    public final static int tooltip_precise_anchor_extra_offset = 0x7f0708f7;
    
    public final static int tooltip_precise_anchor_threshold = 0x7f0708f8;
    
    public final static int tooltip_vertical_padding = 0x7f0708f9;
    
    public final static int tooltip_y_offset_non_touch = 0x7f0708fa;
    
    public final static int tooltip_y_offset_touch = 0x7f0708fb;
    
    /**
     * 0x7f0708fc is skipped after tooltip_y_offset_touch (0x7f0708fb).
     */
    public final static int try_again_top_margin = 0x7f0708fd;
    
    public final static int turn_on_button_topmargin = 0x7f0708fe;
    
    /**
     * Eighteen IDs, 0x7f0708ff to 0x7f070910, are skipped after turn_on_button_topmargin. The ub_
     * fields from here to ub_trash_icon_size take 0x7f070911 to 0x7f07095b: 75 fields, no gaps.
     */
    public final static int ub_banner_content_min_height = 0x7f070911;
    
    public final static int ub_banner_line_height = 0x7f070912;
    
    public final static int ub_banner_margin_right = 0x7f070913;
    
    public final static int ub_banner_padding = 0x7f070914;
    
    public final static int ub_banner_shadow_radius = 0x7f070915;
    
    public final static int ub_banner_width = 0x7f070916;
    
    public final static int ub_card_error_stroke_width = 0x7f070917;
    
    public final static int ub_card_radius = 0x7f070918;
    
    public final static int ub_close_camera_margin = 0x7f070919;
    
    public final static int ub_color_picker_border_offset = 0x7f07091a;
    
    public final static int ub_color_picker_padding = 0x7f07091b;
    
    public final static int ub_color_picker_selected_border_offset = 0x7f07091c;
    
    public final static int ub_color_picker_size = 0x7f07091d;
    
    public final static int ub_container_buttons_height = 0x7f07091e;
    
    public final static int ub_element_border_radius = 0x7f07091f;
    
    public final static int ub_element_border_stroke = 0x7f070920;
    
    public final static int ub_element_checkbox_corners = 0x7f070921;
    
    public final static int ub_element_checkbox_dimension = 0x7f070922;
    
    public final static int ub_element_checkbox_icon_padding = 0x7f070923;
    
    public final static int ub_element_checkbox_text_bottom_margin = 0x7f070924;
    
    public final static int ub_element_checkbox_text_left_padding = 0x7f070925;
    
    public final static int ub_element_checkbox_unselected_border = 0x7f070926;
    
    public final static int ub_element_margin_bottom = 0x7f070927;
    
    public final static int ub_element_max_width = 0x7f070928;
    
    public final static int ub_element_mood_icon_height = 0x7f070929;
    
    public final static int ub_element_mood_icon_margin = 0x7f07092a;
    
    public final static int ub_element_mood_max_spacing = 0x7f07092b;
    
    public final static int ub_element_mood_star_dimension = 0x7f07092c;
    
    public final static int ub_element_mood_star_margin = 0x7f07092d;
    
    public final static int ub_element_padding = 0x7f07092e;
    
    public final static int ub_element_picker_container_padding = 0x7f07092f;
    
    public final static int ub_element_picker_dropdown_horizontal_padding = 0x7f070930;
    
    public final static int ub_element_picker_dropdown_offset = 0x7f070931;
    
    public final static int ub_element_picker_dropdown_vertical_padding = 0x7f070932;
    
    public final static int ub_element_picker_padding = 0x7f070933;
    
    public final static int ub_element_radio_icon_size = 0x7f070934;
    
    public final static int ub_element_radio_padding = 0x7f070935;
    
    public final static int ub_element_radio_stroke_checked = 0x7f070936;
    
    public final static int ub_element_radio_stroke_not_checked = 0x7f070937;
    
    public final static int ub_element_screenshot_button_distance = 0x7f070938;
    
    public final static int ub_element_screenshot_button_size = 0x7f070939;
    
    public final static int ub_element_screenshot_buttons_margin = 0x7f07093a;
    
    public final static int ub_element_screenshot_icon_padding = 0x7f07093b;
    
    public final static int ub_element_slider_labels_top_margin = 0x7f07093c;
    
    public final static int ub_element_slider_result_height = 0x7f07093d;
    
    public final static int ub_element_slider_result_left_margin = 0x7f07093e;
    
    public final static int ub_element_text_area_text_padding = 0x7f07093f;
    
    public final static int ub_element_title_margin_bottom = 0x7f070940;
    
    public final static int ub_form_padding = 0x7f070941;
    
    public final static int ub_gallery_preview_margin = 0x7f070942;
    
    public final static int ub_gallery_preview_size = 0x7f070943;
    
    public final static int ub_marker_padding_sides = 0x7f070944;
    
    public final static int ub_marker_stroke_width = 0x7f070945;
    
    public final static int ub_page_buttons_padding_sides = 0x7f070946;
    
    public final static int ub_page_buttons_padding_top_bottom = 0x7f070947;
    
    public final static int ub_page_footer_margin_bottom = 0x7f070948;
    
    public final static int ub_page_footer_margin_top = 0x7f070949;
    
    public final static int ub_page_footer_padding_sides = 0x7f07094a;
    
    public final static int ub_page_getfeedback_logo_height = 0x7f07094b;
    
    public final static int ub_page_getfeedback_logo_width = 0x7f07094c;
    
    public final static int ub_page_last_buttons_topMargin = 0x7f07094d;
    
    public final static int ub_page_top_label_margin = 0x7f07094e;
    
    public final static int ub_paint_space_width = 0x7f07094f;
    
    public final static int ub_pencil_padding_sides = 0x7f070950;
    
    public final static int ub_pencil_stroke_width = 0x7f070951;
    
    public final static int ub_plugin_container_height = 0x7f070952;
    
    public final static int ub_plugin_icon_padding = 0x7f070953;
    
    public final static int ub_plugin_icon_size = 0x7f070954;
    
    public final static int ub_screenshot_margin = 0x7f070955;
    
    public final static int ub_thankyou_page_textParagraph_size = 0x7f070956;
    
    public final static int ub_thankyou_page_text_marginTop = 0x7f070957;
    
    public final static int ub_thankyou_page_text_size = 0x7f070958;
    
    public final static int ub_toast_vertical_offset = 0x7f070959;
    
    public final static int ub_trash_icon_margin = 0x7f07095a;
    
    public final static int ub_trash_icon_size = 0x7f07095b;
    
    /**
     * Three IDs, 0x7f07095c to 0x7f07095e, lie between ub_trash_icon_size and this field
     * (0x7f07095f).
     */
    public final static int unity_banner_padding = 0x7f07095f;
    
    public final static int version_margin_bottom = 0x7f070960;
    
    public final static int version_text_size = 0x7f070961;
    
    public final static int view_divider_height = 0x7f070962;
    
    public final static int view_indicator_margin_right = 0x7f070963;
    
    public final static int view_indicator_round_img_height = 0x7f070964;
    
    public final static int view_pager_indicator_height = 0x7f070965;
    
    public final static int view_pager_indicator_margin = 0x7f070966;
    
    public final static int view_pager_txt_size = 0x7f070967;
    
    /**
     * 0x7f070968 is skipped after view_pager_txt_size (0x7f070967).
     */
    public final static int warningInddims = 0x7f070969;
    
    /**
     * Highest ID in the class at 0x7f070973; nine IDs, 0x7f07096a to 0x7f070972, are skipped after
     * warningInddims (0x7f070969).
     */
    public final static int width_0 = 0x7f070973;

    static {
        // Runs once, when R$dimen is initialized, and is the only assignment to the blank final
        // dimen_12sp; the compiler rejects any second assignment or any path that leaves it unset.
        // The value 0x7f0701af fills the slot between dimen_120dp (0x7f0701ae) and dimen_13dp
        // (0x7f0701b0), so the dimen_ run has no gap there.
        dimen_12sp = 0x7f0701af;
    }
}
