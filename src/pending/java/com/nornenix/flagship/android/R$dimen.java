/*
 * Gives each dimension resource a fixed int identifier under a field of the same name. Code passes
 * the identifier to Android's Resources methods, such as getDimension or getDimensionPixelSize,
 * and gets back the size the app's resource table holds for it at run time. The class has no state
 * and no methods; every member is a public static final int, so any of them can be read at any
 * time in any order. Names appear in ASCII order, with uppercase letters before the underscore and
 * the underscore before lowercase letters. The values rise by exactly one per line, from
 * 0x7f070000 to 0x7f070167.
 */
package com.nornenix.flagship.android;

/*
 * Dimension resource identifiers.
 */
public final class R$dimen {
	/**
	 * Index 0 of the sequence: 0x7f070000 minus the base 0x7f070000 leaves 0. This name sorts
	 * ahead of every lowercase name because uppercase 'F' (0x46) comes before 'a' (0x61) in ASCII.
	 * The field is a static final int set to a constant, so Java copies 0x7f070000 into each class
	 * that reads it. A class built against a different value keeps its old number until it is
	 * built again.
	 */
	public static final int FootNoteZoomTabletInTextSize = 0x7f070000;
	/**
	 * Each later line adds one to the previous value, so this is index 1, and any field's index
	 * equals its value minus 0x7f070000. Adding a name anywhere in the ordering moves every name
	 * after it up by one. Numbers kept outside the process, for example in saved state, would then
	 * point at a different resource.
	 */
	public static final int abc_action_bar_content_inset_material = 0x7f070001;
	public static final int abc_action_bar_content_inset_with_nav = 0x7f070002;
	/**
	 * The int is a key, not a size. Resources.getDimensionPixelSize looks the key up and returns
	 * the pixel size stored for it at the current density. An identifier with no matching entry in
	 * the resource table makes that call throw Resources.NotFoundException.
	 */
	public static final int abc_action_bar_default_height_material = 0x7f070003;
	public static final int abc_action_bar_default_padding_end_material = 0x7f070004;
	public static final int abc_action_bar_default_padding_start_material = 0x7f070005;
	public static final int abc_action_bar_elevation_material = 0x7f070006;
	public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070007;
	public static final int abc_action_bar_overflow_padding_end_material = 0x7f070008;
	public static final int abc_action_bar_overflow_padding_start_material = 0x7f070009;
	public static final int abc_action_bar_stacked_max_height = 0x7f07000a;
	public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000b;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;
	public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;
	public static final int abc_action_button_min_height_material = 0x7f07000e;
	public static final int abc_action_button_min_width_material = 0x7f07000f;
	public static final int abc_action_button_min_width_overflow_material = 0x7f070010;
	public static final int abc_alert_dialog_button_bar_height = 0x7f070011;
	public static final int abc_alert_dialog_button_dimen = 0x7f070012;
	public static final int abc_button_inset_horizontal_material = 0x7f070013;
	public static final int abc_button_inset_vertical_material = 0x7f070014;
	public static final int abc_button_padding_horizontal_material = 0x7f070015;
	public static final int abc_button_padding_vertical_material = 0x7f070016;
	public static final int abc_cascading_menus_min_smallest_width = 0x7f070017;
	public static final int abc_config_prefDialogWidth = 0x7f070018;
	public static final int abc_control_corner_material = 0x7f070019;
	public static final int abc_control_inset_material = 0x7f07001a;
	public static final int abc_control_padding_material = 0x7f07001b;
	public static final int abc_dialog_corner_radius_material = 0x7f07001c;
	public static final int abc_dialog_fixed_height_major = 0x7f07001d;
	public static final int abc_dialog_fixed_height_minor = 0x7f07001e;
	public static final int abc_dialog_fixed_width_major = 0x7f07001f;
	public static final int abc_dialog_fixed_width_minor = 0x7f070020;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070021;
	public static final int abc_dialog_list_padding_top_no_title = 0x7f070022;
	public static final int abc_dialog_min_width_major = 0x7f070023;
	public static final int abc_dialog_min_width_minor = 0x7f070024;
	public static final int abc_dialog_padding_material = 0x7f070025;
	public static final int abc_dialog_padding_top_material = 0x7f070026;
	public static final int abc_dialog_title_divider_material = 0x7f070027;
	public static final int abc_disabled_alpha_material_dark = 0x7f070028;
	public static final int abc_disabled_alpha_material_light = 0x7f070029;
	public static final int abc_dropdownitem_icon_width = 0x7f07002a;
	public static final int abc_dropdownitem_text_padding_left = 0x7f07002b;
	public static final int abc_dropdownitem_text_padding_right = 0x7f07002c;
	public static final int abc_edit_text_inset_bottom_material = 0x7f07002d;
	public static final int abc_edit_text_inset_horizontal_material = 0x7f07002e;
	public static final int abc_edit_text_inset_top_material = 0x7f07002f;
	public static final int abc_floating_window_z = 0x7f070030;
	public static final int abc_list_item_height_large_material = 0x7f070031;
	public static final int abc_list_item_height_material = 0x7f070032;
	public static final int abc_list_item_height_small_material = 0x7f070033;
	public static final int abc_list_item_padding_horizontal_material = 0x7f070034;
	public static final int abc_panel_menu_list_width = 0x7f070035;
	public static final int abc_progress_bar_height_material = 0x7f070036;
	public static final int abc_search_view_preferred_height = 0x7f070037;
	public static final int abc_search_view_preferred_width = 0x7f070038;
	public static final int abc_seekbar_track_background_height_material = 0x7f070039;
	public static final int abc_seekbar_track_progress_height_material = 0x7f07003a;
	public static final int abc_select_dialog_padding_start_material = 0x7f07003b;
	public static final int abc_star_big = 0x7f07003c;
	public static final int abc_star_medium = 0x7f07003d;
	public static final int abc_star_small = 0x7f07003e;
	public static final int abc_switch_padding = 0x7f07003f;
	/**
	 * For sizes read through Resources, getDimension returns the raw float in pixels.
	 * getDimensionPixelSize rounds that float to a whole pixel count, and getDimensionPixelOffset
	 * truncates it. A stored value of 14.6 px comes back as 14.6, 15 and 14 respectively.
	 */
	public static final int abc_text_size_body_1_material = 0x7f070040;
	public static final int abc_text_size_body_2_material = 0x7f070041;
	public static final int abc_text_size_button_material = 0x7f070042;
	public static final int abc_text_size_caption_material = 0x7f070043;
	public static final int abc_text_size_display_1_material = 0x7f070044;
	public static final int abc_text_size_display_2_material = 0x7f070045;
	public static final int abc_text_size_display_3_material = 0x7f070046;
	public static final int abc_text_size_display_4_material = 0x7f070047;
	public static final int abc_text_size_headline_material = 0x7f070048;
	public static final int abc_text_size_large_material = 0x7f070049;
	public static final int abc_text_size_medium_material = 0x7f07004a;
	public static final int abc_text_size_menu_header_material = 0x7f07004b;
	public static final int abc_text_size_menu_material = 0x7f07004c;
	public static final int abc_text_size_small_material = 0x7f07004d;
	public static final int abc_text_size_subhead_material = 0x7f07004e;
	public static final int abc_text_size_subtitle_material_toolbar = 0x7f07004f;
	public static final int abc_text_size_title_material = 0x7f070050;
	public static final int abc_text_size_title_material_toolbar = 0x7f070051;
	/**
	 * Index 82 (0x52) follows abc_text_size_title_material_toolbar at 0x51. The two names first
	 * differ at the third character, where 'c' sorts before 'o'.
	 */
	public static final int about_bottom_text_line_space = 0x7f070052;
	public static final int about_divider_margin_bottom = 0x7f070053;
	public static final int about_divider_margin_top = 0x7f070054;
	public static final int about_item_image_margin_bottom = 0x7f070055;
	public static final int about_item_image_margin_top = 0x7f070056;
	public static final int about_item_version_num_text_margin_bottom = 0x7f070057;
	public static final int about_layout_margin_left_right = 0x7f070058;
	public static final int about_other_text_size = 0x7f070059;
	public static final int about_text_line_space = 0x7f07005a;
	public static final int abs__action_bar_title_text_size = 0x7f07005b;
	/**
	 * abs__action_bar_title_text_size at 0x5b comes just before this entry at 0x5c. Both start
	 * with abs_, and at the fifth character the second underscore (0x5F) sorts below 'p' (0x70).
	 */
	public static final int abs_pr_tab_text_size = 0x7f07005c;
	public static final int action_bar_divider_height = 0x7f07005d;
	public static final int action_bar_divider_width = 0x7f07005e;
	public static final int action_bar_image_size = 0x7f07005f;
	public static final int action_bar_image_text_padding = 0x7f070060;
	public static final int action_bar_item_divider_height = 0x7f070061;
	public static final int action_bar_right_image_height = 0x7f070062;
	public static final int action_bar_right_image_width = 0x7f070063;
	public static final int action_bar_text_size = 0x7f070064;
	public static final int action_text_size = 0x7f070065;
	public static final int activity_horizontal_margin = 0x7f070066;
	/**
	 * A name that extends another sorts directly after it, because a string that is a prefix of a
	 * longer one always sorts first. Here activity_horizontal_margin takes 0x66 and this name
	 * takes 0x67. The identifiers do not link the two sizes; any relation between their values
	 * lives only in the resource table.
	 */
	public static final int activity_horizontal_margin_half = 0x7f070067;
	public static final int activity_vertical_margin = 0x7f070068;
	public static final int activity_vertical_margin_top = 0x7f070069;
	public static final int add_advantage_card_number = 0x7f07006a;
	public static final int add_advantage_dob_left_margin = 0x7f07006b;
	public static final int add_advantage_post_right_margin = 0x7f07006c;
	public static final int add_advantage_rightleft_margin = 0x7f07006d;
	public static final int advan_edit_text_size = 0x7f07006e;
	public static final int advan_sign_later_bottom_padding = 0x7f07006f;
	public static final int advan_txt1_margin_top_padding = 0x7f070070;
	public static final int advan_txt2_margin_top_padding = 0x7f070071;
	public static final int advan_txt3_margin_top_padding = 0x7f070072;
	/**
	 * advan_txt1, advan_txt2 and advan_txt3 take 0x70 to 0x72, and this name comes after them at
	 * 0x73. Each digit sorts below the underscore at that position.
	 */
	public static final int advan_txt_font_size = 0x7f070073;
	public static final int advantage_advcard_textsize = 0x7f070074;
	public static final int advantage_barcode_header_margin = 0x7f070075;
	public static final int advantage_barcode_image_height = 0x7f070076;
	public static final int advantage_barcode_image_width = 0x7f070077;
	public static final int advantage_barcode_logo_image_height = 0x7f070078;
	public static final int advantage_barcode_logo_image_width = 0x7f070079;
	public static final int advantage_barcode_textsize = 0x7f07007a;
	public static final int advantage_barcodelayout_padding = 0x7f07007b;
	public static final int advantage_card_change_text_margin = 0x7f07007c;
	public static final int advantage_card_change_text_size = 0x7f07007d;
	public static final int advantage_card_corner_radius = 0x7f07007e;
	public static final int advantage_card_divider_margin_top = 0x7f07007f;
	public static final int advantage_card_elevation = 0x7f070080;
	public static final int advantage_card_height = 0x7f070081;
	public static final int advantage_card_image_height = 0x7f070082;
	public static final int advantage_card_image_width = 0x7f070083;
	public static final int advantage_card_label_text_size = 0x7f070084;
	public static final int advantage_card_last_updated_text_size = 0x7f070085;
	public static final int advantage_card_layout_bottom_padding = 0x7f070086;
	public static final int advantage_card_layout_height = 0x7f070087;
	public static final int advantage_card_layout_padding = 0x7f070088;
	public static final int advantage_card_layout_top_margin = 0x7f070089;
	public static final int advantage_card_layout_width = 0x7f07008a;
	public static final int advantage_card_loaded_offers_text_size = 0x7f07008b;
	public static final int advantage_card_loaded_offers_top_margin = 0x7f07008c;
	public static final int advantage_card_loading_icon_size = 0x7f07008d;
	public static final int advantage_card_logo_margin_top = 0x7f07008e;
	public static final int advantage_card_looks_good_margin = 0x7f07008f;
	public static final int advantage_card_looks_good_text_size = 0x7f070090;
	public static final int advantage_card_looks_good_top_margin = 0x7f070091;
	public static final int advantage_card_margin_top = 0x7f070092;
	public static final int advantage_card_name_text_size = 0x7f070093;
	public static final int advantage_card_name_top_margin = 0x7f070094;
	public static final int advantage_card_number_text_size = 0x7f070095;
	public static final int advantage_card_number_top_margin = 0x7f070096;
	public static final int advantage_card_points_last_updated_top_margin = 0x7f070097;
	public static final int advantage_card_points_layout_top_margin = 0x7f070098;
	public static final int advantage_card_text_margin_top = 0x7f070099;
	public static final int advantage_card_text_size = 0x7f07009a;
	public static final int advantage_card_top_margin = 0x7f07009b;
	public static final int advantage_card_value_layout_top_margin = 0x7f07009c;
	public static final int advantage_card_view_loaded_offers_top_margin = 0x7f07009d;
	/**
	 * Index 158 (0x9e) sorts ahead of album_image_thumbnail_size at 0x9f. At the first difference,
	 * 'C' (0x43) is below '_' (0x5F).
	 */
	public static final int album_imageCount_text_size = 0x7f07009e;
	public static final int album_image_thumbnail_size = 0x7f07009f;
	/**
	 * The name alpha is used exactly as written. Its identifier 0x7f0700a0 (index 160) only marks
	 * a position in the sequence; what the resource holds is set by the resource table alone.
	 */
	public static final int alpha = 0x7f0700a0;
	public static final int android_pay_button_top = 0x7f0700a1;
	public static final int android_pay_top_margin = 0x7f0700a2;
	/**
	 * Mixed-case names sort by raw character code, and 'B' (0x42) is below '_' (0x5F). So this
	 * entry at 0xa3, and the other appX names up to appTextSize at 0xab, all come before
	 * app_action_btn_height at 0xac.
	 */
	public static final int appButtonBorderWidth = 0x7f0700a3;
	public static final int appButtonCornerEdge = 0x7f0700a4;
	public static final int appHeaderHeight = 0x7f0700a5;
	public static final int appHeaderLeftOrRightPadding = 0x7f0700a6;
	public static final int appHeaderTextSize = 0x7f0700a7;
	public static final int appLayoutPadding = 0x7f0700a8;
	public static final int appMediumTextSize = 0x7f0700a9;
	public static final int appSmallTextSize = 0x7f0700aa;
	public static final int appTextSize = 0x7f0700ab;
	public static final int app_action_btn_height = 0x7f0700ac;
	public static final int app_multipleList_padding = 0x7f0700ad;
	public static final int app_rate_dialog_margin_bottom = 0x7f0700ae;
	public static final int app_rate_dialog_padding_bottom = 0x7f0700af;
	/**
	 * This entry lands at 0xb0, just after app_rate_dialog_padding_bottom at 0xaf. After the
	 * shared app, the underscore (0x5F) sorts before 'c' (0x63).
	 */
	public static final int appcompat_dialog_background_inset = 0x7f0700b0;
	public static final int asneeded_reminder_container_width = 0x7f0700b1;
	public static final int badge_icon_margin_left = 0x7f0700b2;
	public static final int badge_icon_margin_right = 0x7f0700b3;
	public static final int badge_icon_margin_top = 0x7f0700b4;
	/**
	 * The capital L is part of the identifier. Java names are case sensitive, so a lowercase
	 * spelling would be a separate field with its own number. Code must use this exact spelling to
	 * get 0x7f0700b5.
	 */
	public static final int badge_menu_icon_margin_Left = 0x7f0700b5;
	public static final int badge_menu_icon_margin_right = 0x7f0700b6;
	public static final int badge_shape_size = 0x7f0700b7;
	public static final int badge_text_size = 0x7f0700b8;
	public static final int bannerContentWeight = 0x7f0700b9;
	public static final int bannerWeightSum = 0x7f0700ba;
	public static final int barcode_img_margin_bottom = 0x7f0700bb;
	public static final int barcode_img_margin_bottom_for_advantage_card = 0x7f0700bc;
	public static final int barcode_img_margin_top = 0x7f0700bd;
	public static final int barcode_layout_margin_bottom = 0x7f0700be;
	public static final int barcode_layout_margin_top = 0x7f0700bf;
	/**
	 * When a size resource is given in sp, Resources applies the user's font scale as well as the
	 * density. The pixel value read through this identifier can therefore change with system
	 * settings, even though the identifier stays 0x7f0700c0.
	 */
	public static final int base_text_size = 0x7f0700c0;
	public static final int boots_layout_margin = 0x7f0700c1;
	public static final int boots_qp_edittext_margin_top = 0x7f0700c2;
	public static final int boots_qp_first_edittext_margin_top = 0x7f0700c3;
	public static final int boots_qp_layout_margin = 0x7f0700c4;
	public static final int border_offset = 0x7f0700c5;
	public static final int border_width = 0x7f0700c6;
	public static final int bottom_btn_margin_top = 0x7f0700c7;
	public static final int bottom_navigation_height = 0x7f0700c8;
	public static final int box_inset_layout_padding = 0x7f0700c9;
	public static final int brhc_capsule_height = 0x7f0700ca;
	public static final int brhc_capsule_width = 0x7f0700cb;
	public static final int brhc_circle_image_height = 0x7f0700cc;
	public static final int brhc_circle_image_width = 0x7f0700cd;
	public static final int brhc_font_icon_height = 0x7f0700ce;
	public static final int brhc_font_icon_size = 0x7f0700cf;
	public static final int brhc_font_icon_top_margin = 0x7f0700d0;
	public static final int brhc_font_icon_width = 0x7f0700d1;
	public static final int brhc_max_point_width = 0x7f0700d2;
	public static final int brhc_min_point_width = 0x7f0700d3;
	/**
	 * The four brhc_padding entries follow string order, not numeric order. 12dp, 16dp and 18dp
	 * take 0xd4 to 0xd6, and 8dp comes last at 0xd7 because '8' sorts after '1'. The text of a
	 * name never enters its identifier. getDimensionPixelSize scales a stored dp value by the
	 * display density, so an entry holding 12dp would give 24 px at density 2.0.
	 */
	public static final int brhc_padding_12dp = 0x7f0700d4;
	public static final int brhc_padding_16dp = 0x7f0700d5;
	public static final int brhc_padding_18dp = 0x7f0700d6;
	public static final int brhc_padding_8dp = 0x7f0700d7;
	public static final int brhc_points_holder_size = 0x7f0700d8;
	public static final int brhc_points_text_size = 0x7f0700d9;
	public static final int browser_actions_context_menu_max_width = 0x7f0700da;
	public static final int browser_actions_context_menu_min_padding = 0x7f0700db;
	public static final int bs_grid_bottom_notitle_padding = 0x7f0700dc;
	public static final int bs_grid_bottom_padding = 0x7f0700dd;
	public static final int bs_grid_image_margin = 0x7f0700de;
	public static final int bs_grid_image_width_height = 0x7f0700df;
	public static final int bs_grid_item_total_height = 0x7f0700e0;
	public static final int bs_head_icon_height = 0x7f0700e1;
	public static final int bs_head_title_height = 0x7f0700e2;
	public static final int bs_head_title_height_boots = 0x7f0700e3;
	public static final int bs_head_title_margin = 0x7f0700e4;
	public static final int bs_margin_bottom = 0x7f0700e5;
	public static final int bs_padding_bottom = 0x7f0700e6;
	public static final int bs_view_height = 0x7f0700e7;
	public static final int bs_window_width = 0x7f0700e8;
	public static final int btnDoneWhatsNew1_paddingBottom = 0x7f0700e9;
	public static final int btnDoneWhatsNew1_textSize = 0x7f0700ea;
	public static final int btnNavWhatsNew1_marginTop = 0x7f0700eb;
	/**
	 * btnNavWhatsNew1_marginTop at 0xeb comes before this name at 0xec. Where the names first
	 * differ, '1' (0x31) sorts below '_' (0x5F).
	 */
	public static final int btnNavWhatsNew_height = 0x7f0700ec;
	public static final int btnNavWhatsNew_paddingBottom = 0x7f0700ed;
	public static final int btnNavWhatsNew_paddingRight = 0x7f0700ee;
	public static final int btnNavWhatsNew_width = 0x7f0700ef;
	public static final int btnSkipWhatsNew_paddingBottom = 0x7f0700f0;
	public static final int button_height = 0x7f0700f1;
	public static final int button_width = 0x7f0700f2;
	public static final int camera_focus_size = 0x7f0700f3;
	public static final int camera_focus_stroke = 0x7f0700f4;
	public static final int camera_view_padding = 0x7f0700f5;
	public static final int camera_view_padding_bottom = 0x7f0700f6;
	public static final int camera_view_padding_left = 0x7f0700f7;
	public static final int camera_view_padding_right = 0x7f0700f8;
	public static final int camera_view_padding_top = 0x7f0700f9;
	public static final int camera_view_padding_top_margin = 0x7f0700fa;
	public static final int camera_view_padding_width = 0x7f0700fb;
	public static final int camera_view_text_size = 0x7f0700fc;
	public static final int caption_text_view_height = 0x7f0700fd;
	public static final int card_brand_logo_height = 0x7f0700fe;
	public static final int card_brand_logo_padding = 0x7f0700ff;
	/**
	 * Index 256: the count passes 0xff here, and the low part simply becomes 0x100 while 0x7f07
	 * above it stays the same. The entry part of an Android resource identifier is 16 bits wide,
	 * so it has room for 65536 entries.
	 */
	public static final int card_brand_logo_size = 0x7f070100;
	public static final int card_brand_logo_width = 0x7f070101;
	public static final int card_brand_selection_layout_height = 0x7f070102;
	public static final int cardview_compat_inset_shadow = 0x7f070103;
	public static final int cardview_default_elevation = 0x7f070104;
	public static final int cardview_default_radius = 0x7f070105;
	public static final int cardview_margin_bottom = 0x7f070106;
	public static final int cardview_margin_top = 0x7f070107;
	public static final int checkout_billing_address_text_view_margin_bottom = 0x7f070108;
	public static final int checkout_button_margin_top = 0x7f070109;
	public static final int checkout_button_small_text_size = 0x7f07010a;
	public static final int checkout_button_text_size = 0x7f07010b;
	public static final int checkout_card_number_input_layout_brand_logo_margin_top = 0x7f07010c;
	public static final int checkout_card_number_input_layout_camera_icon_margin_top = 0x7f07010d;
	public static final int checkout_card_number_input_layout_height = 0x7f07010e;
	public static final int checkout_divider_height = 0x7f07010f;
	public static final int checkout_error_text_appearance_text_size = 0x7f070110;
	public static final int checkout_helper_margin_top = 0x7f070111;
	public static final int checkout_input_layout_drawable_padding = 0x7f070112;
	public static final int checkout_input_layout_helper_text_size = 0x7f070113;
	public static final int checkout_input_layout_hint_text_size = 0x7f070114;
	public static final int checkout_input_layout_text_size = 0x7f070115;
	public static final int checkout_input_margin_top = 0x7f070116;
	public static final int checkout_payment_data_padding = 0x7f070117;
	public static final int checkout_text_appearance_button_text_size = 0x7f070118;
	public static final int checkout_text_view_agreement_text_size = 0x7f070119;
	public static final int checkout_text_view_fingerprint_status_text_size = 0x7f07011a;
	public static final int checkout_text_view_fingerprint_title_text_size = 0x7f07011b;
	public static final int checkout_text_view_klarna_title_text_size = 0x7f07011c;
	public static final int checkout_text_view_order_total_text_size = 0x7f07011d;
	public static final int checkout_text_view_payment_amount_header_text_size = 0x7f07011e;
	public static final int checkout_text_view_payment_amount_text_size = 0x7f07011f;
	public static final int checkout_text_view_payment_progress_text_size = 0x7f070120;
	public static final int checkout_text_view_secondary_text_size = 0x7f070121;
	public static final int checkout_text_view_section_title_text_size = 0x7f070122;
	public static final int checkout_text_view_text_size = 0x7f070123;
	public static final int checkout_text_view_token_text_size = 0x7f070124;
	public static final int chrome_tab_desc_margin_top = 0x7f070125;
	public static final int chrome_tab_do_later_margin_bottom = 0x7f070126;
	public static final int chrome_tab_do_later_margin_top = 0x7f070127;
	public static final int chrome_tab_image_margin_top = 0x7f070128;
	public static final int chrome_tab_layout_margin = 0x7f070129;
	public static final int clock_face_margin_start = 0x7f07012a;
	public static final int com_facebook_auth_dialog_corner_radius = 0x7f07012b;
	public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7f07012c;
	public static final int com_facebook_button_corner_radius = 0x7f07012d;
	public static final int com_facebook_button_login_corner_radius = 0x7f07012e;
	public static final int com_facebook_likeboxcountview_border_radius = 0x7f07012f;
	public static final int com_facebook_likeboxcountview_border_width = 0x7f070130;
	public static final int com_facebook_likeboxcountview_caret_height = 0x7f070131;
	public static final int com_facebook_likeboxcountview_caret_width = 0x7f070132;
	public static final int com_facebook_likeboxcountview_text_padding = 0x7f070133;
	public static final int com_facebook_likeboxcountview_text_size = 0x7f070134;
	public static final int com_facebook_likeview_edge_padding = 0x7f070135;
	public static final int com_facebook_likeview_internal_padding = 0x7f070136;
	public static final int com_facebook_likeview_text_size = 0x7f070137;
	public static final int com_facebook_profilepictureview_preset_size_large = 0x7f070138;
	public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f070139;
	public static final int com_facebook_profilepictureview_preset_size_small = 0x7f07013a;
	public static final int compat_button_inset_horizontal_material = 0x7f07013b;
	public static final int compat_button_inset_vertical_material = 0x7f07013c;
	public static final int compat_button_padding_horizontal_material = 0x7f07013d;
	public static final int compat_button_padding_vertical_material = 0x7f07013e;
	public static final int compat_control_corner_material = 0x7f07013f;
	public static final int compat_notification_large_icon_max_height = 0x7f070140;
	public static final int compat_notification_large_icon_max_width = 0x7f070141;
	public static final int component_top_margin = 0x7f070142;
	/**
	 * Sits at 0x143, between component_top_margin at 0x142 and confirmation_text_line_space at
	 * 0x144. It follows the first because 'm' sorts below 'n', and precedes the second because 'c'
	 * sorts below 'f'.
	 */
	public static final int concact_call_now_text_padding_top = 0x7f070143;
	public static final int confirmation_text_line_space = 0x7f070144;
	public static final int confirmation_text_size = 0x7f070145;
	public static final int confirmation_text_top_margin = 0x7f070146;
	public static final int confirmation_title_size = 0x7f070147;
	public static final int confirmation_title_top_margin = 0x7f070148;
	public static final int contact_call_icon_padding_right = 0x7f070149;
	public static final int contact_call_icon_width_height = 0x7f07014a;
	public static final int contact_call_now_padding_right = 0x7f07014b;
	public static final int contact_desc_text_margin_top = 0x7f07014c;
	public static final int contact_header_padding_bottom = 0x7f07014d;
	public static final int contact_header_padding_top = 0x7f07014e;
	public static final int contact_number_text_margin_bottom = 0x7f07014f;
	public static final int contact_number_text_margin_top = 0x7f070150;
	public static final int contact_week_days_margin_top = 0x7f070151;
	/**
	 * contact_week_days_margin_top at 0x151 sorts before this name at 0x152. After the shared
	 * contact_week, the underscore is below 's'.
	 */
	public static final int contact_weeks_list_margin_top = 0x7f070152;
	public static final int container_layout_marginTop = 0x7f070153;
	public static final int content_start_padding = 0x7f070154;
	public static final int cropper_image_ratio_size = 0x7f070155;
	public static final int cropper_ratio_text_padding_bottom = 0x7f070156;
	public static final int cropper_ratio_text_padding_top = 0x7f070157;
	public static final int custom_action_order_summary_text_size = 0x7f070158;
	public static final int customize_entire_order_padding_left = 0x7f070159;
	public static final int customize_entire_order_qty_padding = 0x7f07015a;
	public static final int customize_entire_order_square_padding = 0x7f07015b;
	public static final int customize_entire_order_text_size = 0x7f07015c;
	/**
	 * Starts the d names at index 349 (0x15d). "dat" sorts before "day" because 't' precedes 'y'.
	 */
	public static final int date_selection_view_margin_top = 0x7f07015d;
	public static final int day_linearLayout_margin_bottom = 0x7f07015e;
	public static final int day_linearLayout_margin_top = 0x7f07015f;
	public static final int day_selection_item_margin_bottom = 0x7f070160;
	public static final int day_selection_item_margin_top = 0x7f070161;
	public static final int day_selection_margin_top = 0x7f070162;
	/**
	 * days_editText_size at 0x163 (index 355) follows every day_ name. After the shared day, the
	 * underscore sorts below 's'.
	 */
	public static final int days_editText_size = 0x7f070163;
	public static final int days_editText_width = 0x7f070164;
	public static final int def_drawer_elevation = 0x7f070165;
	public static final int default_circle_indicator_radius = 0x7f070166;
	/**
	 * Last entry: 0x7f070167 is index 359, so the class holds 360 constants. The top byte 0x7f
	 * leaves the sign bit clear, so every value here is a positive int. All of them are
	 * compile-time constants, so they can serve as switch case labels. Because the sequence rises
	 * strictly, no two fields share a value, and such a switch cannot hit duplicate labels.
	 */
	public static final int default_circle_indicator_spacing = 0x7f070167;
}
