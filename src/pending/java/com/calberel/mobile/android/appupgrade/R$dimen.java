/*
 * Declares one integer constant for each named dimension resource, for code that passes these
 * values wherever an int resource handle is expected; the class holds no state and does no work.
 * Every field is a public static final int with a literal initializer, so Java treats each as a
 * compile-time constant and copies its value into any class that reads it, which means a changed
 * value here reaches callers only after they are recompiled. All values share the high half 0x7f07
 * and differ in the low 16 bits. Because they are constants, they can also serve as case labels in
 * a switch on an int.
 */
package com.calberel.mobile.android.appupgrade;

/**
 * The dollar sign is a legal Java identifier character, so callers write R$dimen.fieldName.
 * Because the class is public and top-level, the file name R$dimen.java must match it exactly. It
 * declares only static members, so no field depends on an instance.
 */
public final class R$dimen {
    /**
     * Holds the smallest value in the class, 0x7f070000 (2131165184 in decimal), whose low 16 bits
     * are zero. Java field names are case-sensitive, so the capitalised spelling must be used
     * exactly; footNoteZoomTabletInTextSize would not resolve.
     */
    public static final int FootNoteZoomTabletInTextSize = 0x7f070000;
    /**
     * The fields from here through abc_text_size_title_material_toolbar take 81 consecutive
     * values, 0x7f070001 to 0x7f070051, one step apart. Code should still name each field rather
     * than add an offset to this one, because the one-step spacing breaks at the next group and in
     * several places further down.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070001;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070002;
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
    /**
     * These two differ only in their last word and hold adjacent values, 0x7f070028 and
     * 0x7f070029. Swapping dark for light therefore selects a different resource handle even
     * though the numbers are one apart.
     */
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
     * Each abc_text_size_* field holds a handle between 0x7f070040 (2131165248) and 0x7f070051,
     * not a text size. Passing one where a pixel or sp amount is expected would feed in a number
     * over two billion instead of a size.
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
     * Follows abc_text_size_title_material_toolbar (0x7f070051) with a jump of 10 to 0x7f07005b,
     * which is 2131165275 in decimal, so fields that sit next to each other need not hold
     * neighbouring values. The double underscore is part of the name and must be kept in every
     * reference.
     */
    public static final int abs__action_bar_title_text_size = 0x7f07005b;
    /**
     * The low half jumps by 72 here, from 0x5b to 0xa3. From this point camelCase and snake_case
     * names are mixed; each spelling is its own field with its own value.
     */
    public static final int appButtonBorderWidth = 0x7f0700a3;
    public static final int appButtonCornerEdge = 0x7f0700a4;
    public static final int appHeaderHeight = 0x7f0700a5;
    /**
     * appHeaderTextSize is 0x7f0700a7, two above appHeaderHeight (0x7f0700a5), so even fields
     * sharing a prefix can have gaps between their values.
     */
    public static final int appHeaderTextSize = 0x7f0700a7;
    public static final int appMediumTextSize = 0x7f0700a9;
    public static final int appSmallTextSize = 0x7f0700aa;
    public static final int appTextSize = 0x7f0700ab;
    /**
     * Sits after appTextSize (0x7f0700ab) and before appcompat_dialog_background_inset
     * (0x7f0700b0). This matches the character order of the names: 'T' (0x54) sorts before '_'
     * (0x5f), which sorts before 'c' (0x63).
     */
    public static final int app_rate_dialog_margin_bottom = 0x7f0700ae;
    public static final int app_rate_dialog_padding_bottom = 0x7f0700af;
    public static final int appcompat_dialog_background_inset = 0x7f0700b0;
    /**
     * badge_shape_size (0x7f0700b7), m3_badge_size (0x7f070331) and mtrl_badge_size (0x7f070528)
     * are three separate constants with unrelated values. Picking one by its suffix alone can
     * select the wrong handle.
     */
    public static final int badge_shape_size = 0x7f0700b7;
    public static final int bannerContentWeight = 0x7f0700b9;
    public static final int bannerWeightSum = 0x7f0700ba;
    /**
     * border_offset (0x7f0700c5) is a different constant from ub_color_picker_border_offset
     * (0x7f07091a), even though both names end in border_offset.
     */
    public static final int border_offset = 0x7f0700c5;
    /**
     * bottom_navigation_height is 0x7f0700c8, while design_bottom_navigation_height is 0x7f07017b,
     * which is 179 higher. Dropping or adding the design_ prefix in a reference changes which
     * handle is used.
     */
    public static final int bottom_navigation_height = 0x7f0700c8;
    public static final int browser_actions_context_menu_max_width = 0x7f0700da;
    public static final int browser_actions_context_menu_min_padding = 0x7f0700db;
    /**
     * The bs_ values step by one from 0xdc to 0xdd, then by three to 0xe0 at
     * bs_grid_item_total_height. From there the nine fields down to bs_window_width run one apart,
     * ending at 0x7f0700e8.
     */
    public static final int bs_grid_bottom_notitle_padding = 0x7f0700dc;
    public static final int bs_grid_bottom_padding = 0x7f0700dd;
    public static final int bs_grid_item_total_height = 0x7f0700e0;
    public static final int bs_head_icon_height = 0x7f0700e1;
    public static final int bs_head_title_height = 0x7f0700e2;
    public static final int bs_head_title_height_boots = 0x7f0700e3;
    public static final int bs_head_title_margin = 0x7f0700e4;
    public static final int bs_margin_bottom = 0x7f0700e5;
    public static final int bs_padding_bottom = 0x7f0700e6;
    public static final int bs_view_height = 0x7f0700e7;
    public static final int bs_window_width = 0x7f0700e8;
    /**
     * button_height (0x7f0700f1) differs from permission_button_height (0x7f07075b) and
     * rectangle_button_height (0x7f0707f3). Each of the three is a separate handle.
     */
    public static final int button_height = 0x7f0700f1;
    /**
     * The three cardview_ fields hold consecutive values, 0x7f070103 to 0x7f070105.
     */
    public static final int cardview_compat_inset_shadow = 0x7f070103;
    public static final int cardview_default_elevation = 0x7f070104;
    public static final int cardview_default_radius = 0x7f070105;
    /**
     * clock_face_margin_start (0x7f07012a) is unrelated in value to
     * material_clock_face_margin_bottom and material_clock_face_margin_top further down, which sit
     * at 0x7f0704e7 and 0x7f0704e8.
     */
    public static final int clock_face_margin_start = 0x7f07012a;
    /**
     * The seven compat_ fields run consecutively from 0x7f07013b to 0x7f070141.
     * compat_button_inset_horizontal_material and abc_button_inset_horizontal_material share a
     * suffix but differ by 296 (0x13b minus 0x13), so they are two separate handles.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f07013b;
    public static final int compat_button_inset_vertical_material = 0x7f07013c;
    public static final int compat_button_padding_horizontal_material = 0x7f07013d;
    public static final int compat_button_padding_vertical_material = 0x7f07013e;
    public static final int compat_control_corner_material = 0x7f07013f;
    public static final int compat_notification_large_icon_max_height = 0x7f070140;
    public static final int compat_notification_large_icon_max_width = 0x7f070141;
    /**
     * The name mixes underscores with a camelCase ending, and the reference must match that
     * spelling exactly, including the capital T.
     */
    public static final int container_layout_marginTop = 0x7f070153;
    public static final int def_drawer_elevation = 0x7f070165;
    /**
     * The three default_circle_indicator_ fields hold consecutive values, 0x7f070166 to
     * 0x7f070168. indicator_radius, further down at 0x7f07029a, is a different handle.
     */
    public static final int default_circle_indicator_radius = 0x7f070166;
    public static final int default_circle_indicator_spacing = 0x7f070167;
    public static final int default_circle_indicator_stroke_width = 0x7f070168;
    /**
     * The 48 design_ fields from here through design_textinput_caption_translate_y take
     * consecutive values, 0x7f070176 to 0x7f0701a5.
     */
    public static final int design_appbar_elevation = 0x7f070176;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f070177;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f070178;
    public static final int design_bottom_navigation_active_text_size = 0x7f070179;
    public static final int design_bottom_navigation_elevation = 0x7f07017a;
    public static final int design_bottom_navigation_height = 0x7f07017b;
    public static final int design_bottom_navigation_icon_size = 0x7f07017c;
    public static final int design_bottom_navigation_item_max_width = 0x7f07017d;
    public static final int design_bottom_navigation_item_min_width = 0x7f07017e;
    public static final int design_bottom_navigation_label_padding = 0x7f07017f;
    public static final int design_bottom_navigation_margin = 0x7f070180;
    public static final int design_bottom_navigation_shadow_height = 0x7f070181;
    public static final int design_bottom_navigation_text_size = 0x7f070182;
    public static final int design_bottom_sheet_elevation = 0x7f070183;
    public static final int design_bottom_sheet_modal_elevation = 0x7f070184;
    public static final int design_bottom_sheet_peek_height_min = 0x7f070185;
    public static final int design_fab_border_width = 0x7f070186;
    public static final int design_fab_elevation = 0x7f070187;
    public static final int design_fab_image_size = 0x7f070188;
    public static final int design_fab_size_mini = 0x7f070189;
    public static final int design_fab_size_normal = 0x7f07018a;
    public static final int design_fab_translation_z_hovered_focused = 0x7f07018b;
    public static final int design_fab_translation_z_pressed = 0x7f07018c;
    public static final int design_navigation_elevation = 0x7f07018d;
    public static final int design_navigation_icon_padding = 0x7f07018e;
    public static final int design_navigation_icon_size = 0x7f07018f;
    public static final int design_navigation_item_horizontal_padding = 0x7f070190;
    public static final int design_navigation_item_icon_padding = 0x7f070191;
    public static final int design_navigation_item_vertical_padding = 0x7f070192;
    public static final int design_navigation_max_width = 0x7f070193;
    public static final int design_navigation_padding_bottom = 0x7f070194;
    public static final int design_navigation_separator_vertical_padding = 0x7f070195;
    public static final int design_snackbar_action_inline_max_width = 0x7f070196;
    /**
     * design_snackbar_action_text_color_alpha (0x7f070197), m3_snackbar_action_text_color_alpha
     * (0x7f07046a) and mtrl_snackbar_action_text_color_alpha (0x7f0705cb) share a suffix but hold
     * three unrelated values.
     */
    public static final int design_snackbar_action_text_color_alpha = 0x7f070197;
    public static final int design_snackbar_background_corner_radius = 0x7f070198;
    public static final int design_snackbar_elevation = 0x7f070199;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f07019a;
    public static final int design_snackbar_max_width = 0x7f07019b;
    public static final int design_snackbar_min_width = 0x7f07019c;
    public static final int design_snackbar_padding_horizontal = 0x7f07019d;
    public static final int design_snackbar_padding_vertical = 0x7f07019e;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f07019f;
    public static final int design_snackbar_text_size = 0x7f0701a0;
    public static final int design_tab_max_width = 0x7f0701a1;
    public static final int design_tab_scrollable_min_width = 0x7f0701a2;
    public static final int design_tab_text_size = 0x7f0701a3;
    public static final int design_tab_text_size_2line = 0x7f0701a4;
    public static final int design_textinput_caption_translate_y = 0x7f0701a5;
    /**
     * These follow design_textinput_caption_translate_y directly, at 0x7f0701a6 and 0x7f0701a7,
     * because "des" sorts before "dia".
     */
    public static final int dialogHeightPct = 0x7f0701a6;
    public static final int dialogWidthPct = 0x7f0701a7;
    /**
     * The dimen_ fields are ordered by character, not by the number in their names. dimen_160dp
     * (0x7f0701b6) comes before dimen_16dp (0x7f0701b9) because '0' sorts before 'd'. dimen_1dp
     * (0x7f0701c2) comes after both.
     */
    public static final int dimen_14sp = 0x7f0701b2;
    public static final int dimen_160dp = 0x7f0701b6;
    public static final int dimen_16dp = 0x7f0701b9;
    public static final int dimen_1dp = 0x7f0701c2;
    /**
     * dimen_4 (0x7f0701d5) and dimen_4dp (0x7f0701da) are separate handles five apart. dimen_45dp
     * (0x7f0701d9) falls between them because '5' sorts before 'd'.
     */
    public static final int dimen_4 = 0x7f0701d5;
    public static final int dimen_45dp = 0x7f0701d9;
    public static final int dimen_4dp = 0x7f0701da;
    public static final int dimen_50dp = 0x7f0701db;
    public static final int dimen_6dp = 0x7f0701df;
    /**
     * dimen_8 (0x7f0701e2) and dimen_8dp (0x7f0701e4) are two apart and not interchangeable; a
     * reference must carry the exact suffix.
     */
    public static final int dimen_8 = 0x7f0701e2;
    public static final int dimen_8dp = 0x7f0701e4;
    /**
     * These share their names with abc_disabled_alpha_material_dark and light, except for the
     * prefix. Their values, 0x7f0701e8 and 0x7f0701e9, sit 448 above 0x7f070028 and 0x7f070029, so
     * the prefix decides which handle is used.
     */
    public static final int disabled_alpha_material_dark = 0x7f0701e8;
    public static final int disabled_alpha_material_light = 0x7f0701e9;
    public static final int do_pagestrip_width = 0x7f0701f3;
    public static final int edit_text_content_padding = 0x7f0701fb;
    /**
     * The three fastscroll_ fields hold consecutive values, 0x7f070229 to 0x7f07022b.
     */
    public static final int fastscroll_default_thickness = 0x7f070229;
    public static final int fastscroll_margin = 0x7f07022a;
    public static final int fastscroll_minimum_range = 0x7f07022b;
    /**
     * half_layout_content_padding (0x7f07024f) and layout_content_padding (0x7f0702dc) are
     * distinct; the half_ prefix names a different handle, not a derived one.
     */
    public static final int half_layout_content_padding = 0x7f07024f;
    public static final int header_text_size_large = 0x7f070252;
    public static final int header_text_size_medium = 0x7f070253;
    /**
     * The seven highlight_ and hint_ fields run consecutively from 0x7f070263 to 0x7f070269. They
     * alternate dark and light within each pair.
     */
    public static final int highlight_alpha_material_colored = 0x7f070263;
    public static final int highlight_alpha_material_dark = 0x7f070264;
    public static final int highlight_alpha_material_light = 0x7f070265;
    public static final int hint_alpha_material_dark = 0x7f070266;
    public static final int hint_alpha_material_light = 0x7f070267;
    public static final int hint_pressed_alpha_material_dark = 0x7f070268;
    public static final int hint_pressed_alpha_material_light = 0x7f070269;
    public static final int horizontal_margin_spacing = 0x7f070280;
    public static final int indicator_radius = 0x7f07029a;
    public static final int indicator_top_margin = 0x7f07029b;
    /**
     * The three item_touch_helper_ fields, 0x7f0702ce to 0x7f0702d0, are followed directly by the
     * keb_ group at 0x7f0702d1.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0702ce;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0702cf;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0702d0;
    /**
     * The five keb_ fields run consecutively from 0x7f0702d1 to 0x7f0702d5, and all share the same
     * trailing suffix.
     */
    public static final int keb_min_height_klarna_inapp_sdk = 0x7f0702d1;
    public static final int keb_min_width_klarna_inapp_sdk = 0x7f0702d2;
    public static final int keb_padding_klarna_inapp_sdk = 0x7f0702d3;
    public static final int keb_radius_default_klarna_inapp_sdk = 0x7f0702d4;
    public static final int keb_radius_pill_klarna_inapp_sdk = 0x7f0702d5;
    /**
     * layout_content_padding_132dp (0x7f0702dd) precedes layout_content_padding_32dp (0x7f0702e1)
     * because '1' sorts before '3', so the values do not follow the size written in the name.
     */
    public static final int layout_content_padding = 0x7f0702dc;
    public static final int layout_content_padding_132dp = 0x7f0702dd;
    public static final int layout_content_padding_32dp = 0x7f0702e1;
    public static final int layout_content_padding_48dp = 0x7f0702e6;
    public static final int layout_min_width = 0x7f0702ed;
    /**
     * The two line_spacing_extra_ fields are adjacent, 0x7f0702f5 and 0x7f0702f6, and differ only
     * in their 6dp and 8dp suffixes.
     */
    public static final int line_spacing_extra_6dp = 0x7f0702f5;
    public static final int line_spacing_extra_8dp = 0x7f0702f6;
    /**
     * The 388 m3_ fields from here through m3_toolbar_text_size_title take consecutive values,
     * 0x7f070319 (2131165977) to 0x7f07049c (2131166364).
     */
    public static final int m3_alert_dialog_action_bottom_padding = 0x7f070319;
    public static final int m3_alert_dialog_action_top_padding = 0x7f07031a;
    public static final int m3_alert_dialog_corner_size = 0x7f07031b;
    public static final int m3_alert_dialog_elevation = 0x7f07031c;
    public static final int m3_alert_dialog_icon_margin = 0x7f07031d;
    public static final int m3_alert_dialog_icon_size = 0x7f07031e;
    public static final int m3_alert_dialog_title_bottom_margin = 0x7f07031f;
    public static final int m3_appbar_expanded_title_margin_bottom = 0x7f070320;
    public static final int m3_appbar_expanded_title_margin_horizontal = 0x7f070321;
    public static final int m3_appbar_scrim_height_trigger = 0x7f070322;
    public static final int m3_appbar_scrim_height_trigger_large = 0x7f070323;
    public static final int m3_appbar_scrim_height_trigger_medium = 0x7f070324;
    public static final int m3_appbar_size_compact = 0x7f070325;
    public static final int m3_appbar_size_large = 0x7f070326;
    public static final int m3_appbar_size_medium = 0x7f070327;
    /**
     * The seven m3_back_progress_ fields run consecutively from 0x7f070328 to 0x7f07032e. Their
     * names differ only near the end, so misspelling grow or shrink selects a neighbouring handle.
     */
    public static final int m3_back_progress_bottom_container_max_scale_x_distance = 0x7f070328;
    public static final int m3_back_progress_bottom_container_max_scale_y_distance = 0x7f070329;
    public static final int m3_back_progress_main_container_max_translation_y = 0x7f07032a;
    public static final int m3_back_progress_main_container_min_edge_gap = 0x7f07032b;
    public static final int m3_back_progress_side_container_max_scale_x_distance_grow = 0x7f07032c;
    public static final int m3_back_progress_side_container_max_scale_x_distance_shrink = 0x7f07032d;
    public static final int m3_back_progress_side_container_max_scale_y_distance = 0x7f07032e;
    /**
     * The nine m3_badge_ fields take 0x7f07032f to 0x7f070337. The with_text variants follow all
     * the plain ones because "v" sorts before "w".
     */
    public static final int m3_badge_horizontal_offset = 0x7f07032f;
    public static final int m3_badge_offset = 0x7f070330;
    public static final int m3_badge_size = 0x7f070331;
    public static final int m3_badge_vertical_offset = 0x7f070332;
    public static final int m3_badge_with_text_horizontal_offset = 0x7f070333;
    public static final int m3_badge_with_text_offset = 0x7f070334;
    public static final int m3_badge_with_text_size = 0x7f070335;
    public static final int m3_badge_with_text_vertical_offset = 0x7f070336;
    public static final int m3_badge_with_text_vertical_padding = 0x7f070337;
    public static final int m3_bottom_nav_item_active_indicator_height = 0x7f070338;
    public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 0x7f070339;
    public static final int m3_bottom_nav_item_active_indicator_width = 0x7f07033a;
    public static final int m3_bottom_nav_item_padding_bottom = 0x7f07033b;
    public static final int m3_bottom_nav_item_padding_top = 0x7f07033c;
    public static final int m3_bottom_nav_min_height = 0x7f07033d;
    public static final int m3_bottom_sheet_drag_handle_bottom_padding = 0x7f07033e;
    public static final int m3_bottom_sheet_elevation = 0x7f07033f;
    public static final int m3_bottom_sheet_modal_elevation = 0x7f070340;
    public static final int m3_bottomappbar_fab_cradle_margin = 0x7f070341;
    public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070342;
    public static final int m3_bottomappbar_fab_cradle_vertical_offset = 0x7f070343;
    public static final int m3_bottomappbar_fab_end_margin = 0x7f070344;
    public static final int m3_bottomappbar_height = 0x7f070345;
    public static final int m3_bottomappbar_horizontal_padding = 0x7f070346;
    /**
     * The 25 m3_btn_ fields from here through m3_btn_translation_z_hovered take consecutive
     * values, 0x7f070347 to 0x7f07035f.
     */
    public static final int m3_btn_dialog_btn_min_width = 0x7f070347;
    public static final int m3_btn_dialog_btn_spacing = 0x7f070348;
    public static final int m3_btn_disabled_elevation = 0x7f070349;
    public static final int m3_btn_disabled_translation_z = 0x7f07034a;
    public static final int m3_btn_elevated_btn_elevation = 0x7f07034b;
    public static final int m3_btn_elevation = 0x7f07034c;
    public static final int m3_btn_icon_btn_padding_left = 0x7f07034d;
    public static final int m3_btn_icon_btn_padding_right = 0x7f07034e;
    public static final int m3_btn_icon_only_default_padding = 0x7f07034f;
    public static final int m3_btn_icon_only_default_size = 0x7f070350;
    public static final int m3_btn_icon_only_icon_padding = 0x7f070351;
    public static final int m3_btn_icon_only_min_width = 0x7f070352;
    public static final int m3_btn_inset = 0x7f070353;
    public static final int m3_btn_max_width = 0x7f070354;
    public static final int m3_btn_padding_bottom = 0x7f070355;
    public static final int m3_btn_padding_left = 0x7f070356;
    public static final int m3_btn_padding_right = 0x7f070357;
    public static final int m3_btn_padding_top = 0x7f070358;
    public static final int m3_btn_stroke_size = 0x7f070359;
    public static final int m3_btn_text_btn_icon_padding_left = 0x7f07035a;
    public static final int m3_btn_text_btn_icon_padding_right = 0x7f07035b;
    public static final int m3_btn_text_btn_padding_left = 0x7f07035c;
    public static final int m3_btn_text_btn_padding_right = 0x7f07035d;
    public static final int m3_btn_translation_z_base = 0x7f07035e;
    public static final int m3_btn_translation_z_hovered = 0x7f07035f;
    public static final int m3_card_disabled_z = 0x7f070360;
    public static final int m3_card_dragged_z = 0x7f070361;
    public static final int m3_card_elevated_disabled_z = 0x7f070362;
    public static final int m3_card_elevated_dragged_z = 0x7f070363;
    public static final int m3_card_elevated_elevation = 0x7f070364;
    public static final int m3_card_elevated_hovered_z = 0x7f070365;
    public static final int m3_card_elevation = 0x7f070366;
    public static final int m3_card_hovered_z = 0x7f070367;
    public static final int m3_card_stroke_width = 0x7f070368;
    public static final int m3_carousel_debug_keyline_width = 0x7f070369;
    public static final int m3_carousel_extra_small_item_size = 0x7f07036a;
    public static final int m3_carousel_gone_size = 0x7f07036b;
    public static final int m3_carousel_small_item_default_corner_size = 0x7f07036c;
    public static final int m3_carousel_small_item_size_max = 0x7f07036d;
    public static final int m3_carousel_small_item_size_min = 0x7f07036e;
    public static final int m3_chip_checked_hovered_translation_z = 0x7f07036f;
    public static final int m3_chip_corner_size = 0x7f070370;
    public static final int m3_chip_disabled_translation_z = 0x7f070371;
    public static final int m3_chip_dragged_translation_z = 0x7f070372;
    public static final int m3_chip_elevated_elevation = 0x7f070373;
    public static final int m3_chip_hovered_translation_z = 0x7f070374;
    public static final int m3_chip_icon_size = 0x7f070375;
    /**
     * The 179 m3_comp_ fields from here through
     * m3_comp_top_app_bar_small_on_scroll_container_elevation take consecutive values, 0x7f070376
     * to 0x7f070428.
     */
    public static final int m3_comp_assist_chip_container_height = 0x7f070376;
    public static final int m3_comp_assist_chip_elevated_container_elevation = 0x7f070377;
    public static final int m3_comp_assist_chip_flat_container_elevation = 0x7f070378;
    public static final int m3_comp_assist_chip_flat_outline_width = 0x7f070379;
    public static final int m3_comp_assist_chip_with_icon_icon_size = 0x7f07037a;
    public static final int m3_comp_badge_large_size = 0x7f07037b;
    public static final int m3_comp_badge_size = 0x7f07037c;
    public static final int m3_comp_bottom_app_bar_container_elevation = 0x7f07037d;
    public static final int m3_comp_bottom_app_bar_container_height = 0x7f07037e;
    /**
     * Although the name ends in opacity, the field holds the handle 0x7f07037f, not a fraction.
     * The same holds for every *_opacity and *_alpha field in this class.
     */
    public static final int m3_comp_checkbox_selected_disabled_container_opacity = 0x7f07037f;
    public static final int m3_comp_date_picker_modal_date_today_container_outline_width = 0x7f070380;
    public static final int m3_comp_date_picker_modal_header_container_height = 0x7f070381;
    public static final int m3_comp_date_picker_modal_range_selection_header_container_height = 0x7f070382;
    public static final int m3_comp_divider_thickness = 0x7f070383;
    public static final int m3_comp_elevated_button_container_elevation = 0x7f070384;
    public static final int m3_comp_elevated_button_disabled_container_elevation = 0x7f070385;
    public static final int m3_comp_elevated_card_container_elevation = 0x7f070386;
    public static final int m3_comp_elevated_card_icon_size = 0x7f070387;
    public static final int m3_comp_extended_fab_primary_container_elevation = 0x7f070388;
    public static final int m3_comp_extended_fab_primary_container_height = 0x7f070389;
    public static final int m3_comp_extended_fab_primary_focus_container_elevation = 0x7f07038a;
    public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity = 0x7f07038b;
    public static final int m3_comp_extended_fab_primary_hover_container_elevation = 0x7f07038c;
    public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity = 0x7f07038d;
    public static final int m3_comp_extended_fab_primary_icon_size = 0x7f07038e;
    public static final int m3_comp_extended_fab_primary_pressed_container_elevation = 0x7f07038f;
    public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity = 0x7f070390;
    public static final int m3_comp_fab_primary_container_elevation = 0x7f070391;
    public static final int m3_comp_fab_primary_container_height = 0x7f070392;
    public static final int m3_comp_fab_primary_focus_state_layer_opacity = 0x7f070393;
    public static final int m3_comp_fab_primary_hover_container_elevation = 0x7f070394;
    public static final int m3_comp_fab_primary_hover_state_layer_opacity = 0x7f070395;
    public static final int m3_comp_fab_primary_icon_size = 0x7f070396;
    public static final int m3_comp_fab_primary_large_container_height = 0x7f070397;
    public static final int m3_comp_fab_primary_large_icon_size = 0x7f070398;
    public static final int m3_comp_fab_primary_pressed_container_elevation = 0x7f070399;
    public static final int m3_comp_fab_primary_pressed_state_layer_opacity = 0x7f07039a;
    public static final int m3_comp_fab_primary_small_container_height = 0x7f07039b;
    public static final int m3_comp_fab_primary_small_icon_size = 0x7f07039c;
    public static final int m3_comp_filled_autocomplete_menu_container_elevation = 0x7f07039d;
    public static final int m3_comp_filled_button_container_elevation = 0x7f07039e;
    public static final int m3_comp_filled_button_with_icon_icon_size = 0x7f07039f;
    public static final int m3_comp_filled_card_container_elevation = 0x7f0703a0;
    public static final int m3_comp_filled_card_dragged_state_layer_opacity = 0x7f0703a1;
    public static final int m3_comp_filled_card_focus_state_layer_opacity = 0x7f0703a2;
    public static final int m3_comp_filled_card_hover_state_layer_opacity = 0x7f0703a3;
    public static final int m3_comp_filled_card_icon_size = 0x7f0703a4;
    public static final int m3_comp_filled_card_pressed_state_layer_opacity = 0x7f0703a5;
    public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity = 0x7f0703a6;
    public static final int m3_comp_filter_chip_container_height = 0x7f0703a7;
    public static final int m3_comp_filter_chip_elevated_container_elevation = 0x7f0703a8;
    public static final int m3_comp_filter_chip_flat_container_elevation = 0x7f0703a9;
    public static final int m3_comp_filter_chip_flat_unselected_outline_width = 0x7f0703aa;
    public static final int m3_comp_filter_chip_with_icon_icon_size = 0x7f0703ab;
    public static final int m3_comp_input_chip_container_elevation = 0x7f0703ac;
    public static final int m3_comp_input_chip_container_height = 0x7f0703ad;
    public static final int m3_comp_input_chip_unselected_outline_width = 0x7f0703ae;
    public static final int m3_comp_input_chip_with_avatar_avatar_size = 0x7f0703af;
    public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size = 0x7f0703b0;
    public static final int m3_comp_menu_container_elevation = 0x7f0703b1;
    public static final int m3_comp_navigation_bar_active_indicator_height = 0x7f0703b2;
    public static final int m3_comp_navigation_bar_active_indicator_width = 0x7f0703b3;
    public static final int m3_comp_navigation_bar_container_elevation = 0x7f0703b4;
    public static final int m3_comp_navigation_bar_container_height = 0x7f0703b5;
    public static final int m3_comp_navigation_bar_focus_state_layer_opacity = 0x7f0703b6;
    public static final int m3_comp_navigation_bar_hover_state_layer_opacity = 0x7f0703b7;
    public static final int m3_comp_navigation_bar_icon_size = 0x7f0703b8;
    public static final int m3_comp_navigation_bar_pressed_state_layer_opacity = 0x7f0703b9;
    public static final int m3_comp_navigation_drawer_container_width = 0x7f0703ba;
    public static final int m3_comp_navigation_drawer_focus_state_layer_opacity = 0x7f0703bb;
    public static final int m3_comp_navigation_drawer_hover_state_layer_opacity = 0x7f0703bc;
    public static final int m3_comp_navigation_drawer_icon_size = 0x7f0703bd;
    public static final int m3_comp_navigation_drawer_modal_container_elevation = 0x7f0703be;
    public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity = 0x7f0703bf;
    public static final int m3_comp_navigation_drawer_standard_container_elevation = 0x7f0703c0;
    public static final int m3_comp_navigation_rail_active_indicator_height = 0x7f0703c1;
    public static final int m3_comp_navigation_rail_active_indicator_width = 0x7f0703c2;
    public static final int m3_comp_navigation_rail_container_elevation = 0x7f0703c3;
    public static final int m3_comp_navigation_rail_container_width = 0x7f0703c4;
    public static final int m3_comp_navigation_rail_focus_state_layer_opacity = 0x7f0703c5;
    public static final int m3_comp_navigation_rail_hover_state_layer_opacity = 0x7f0703c6;
    public static final int m3_comp_navigation_rail_icon_size = 0x7f0703c7;
    public static final int m3_comp_navigation_rail_pressed_state_layer_opacity = 0x7f0703c8;
    public static final int m3_comp_outlined_autocomplete_menu_container_elevation = 0x7f0703c9;
    public static final int m3_comp_outlined_button_disabled_outline_opacity = 0x7f0703ca;
    public static final int m3_comp_outlined_button_outline_width = 0x7f0703cb;
    public static final int m3_comp_outlined_card_container_elevation = 0x7f0703cc;
    public static final int m3_comp_outlined_card_disabled_outline_opacity = 0x7f0703cd;
    public static final int m3_comp_outlined_card_icon_size = 0x7f0703ce;
    public static final int m3_comp_outlined_card_outline_width = 0x7f0703cf;
    public static final int m3_comp_outlined_icon_button_unselected_outline_width = 0x7f0703d0;
    public static final int m3_comp_outlined_text_field_disabled_input_text_opacity = 0x7f0703d1;
    public static final int m3_comp_outlined_text_field_disabled_label_text_opacity = 0x7f0703d2;
    public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 0x7f0703d3;
    public static final int m3_comp_outlined_text_field_focus_outline_width = 0x7f0703d4;
    public static final int m3_comp_outlined_text_field_outline_width = 0x7f0703d5;
    /**
     * Within the primary navigation tab fields, active_indicator_height (0x7f0703d8) falls between
     * active_hover (0x7f0703d7) and active_pressed (0x7f0703d9) because "i" sorts between "h" and
     * "p". The inactive_ fields follow at 0x7f0703da to 0x7f0703dc.
     */
    public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 0x7f0703d6;
    public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 0x7f0703d7;
    public static final int m3_comp_primary_navigation_tab_active_indicator_height = 0x7f0703d8;
    public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 0x7f0703d9;
    public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 0x7f0703da;
    public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 0x7f0703db;
    public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 0x7f0703dc;
    public static final int m3_comp_primary_navigation_tab_with_icon_icon_size = 0x7f0703dd;
    public static final int m3_comp_progress_indicator_active_indicator_track_space = 0x7f0703de;
    public static final int m3_comp_progress_indicator_stop_indicator_size = 0x7f0703df;
    public static final int m3_comp_progress_indicator_track_thickness = 0x7f0703e0;
    public static final int m3_comp_radio_button_disabled_selected_icon_opacity = 0x7f0703e1;
    public static final int m3_comp_radio_button_disabled_unselected_icon_opacity = 0x7f0703e2;
    public static final int m3_comp_radio_button_selected_focus_state_layer_opacity = 0x7f0703e3;
    public static final int m3_comp_radio_button_selected_hover_state_layer_opacity = 0x7f0703e4;
    public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity = 0x7f0703e5;
    public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity = 0x7f0703e6;
    public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity = 0x7f0703e7;
    public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 0x7f0703e8;
    public static final int m3_comp_scrim_container_opacity = 0x7f0703e9;
    public static final int m3_comp_search_bar_avatar_size = 0x7f0703ea;
    public static final int m3_comp_search_bar_container_elevation = 0x7f0703eb;
    public static final int m3_comp_search_bar_container_height = 0x7f0703ec;
    public static final int m3_comp_search_bar_hover_state_layer_opacity = 0x7f0703ed;
    public static final int m3_comp_search_bar_pressed_state_layer_opacity = 0x7f0703ee;
    public static final int m3_comp_search_view_container_elevation = 0x7f0703ef;
    public static final int m3_comp_search_view_docked_header_container_height = 0x7f0703f0;
    public static final int m3_comp_search_view_full_screen_header_container_height = 0x7f0703f1;
    public static final int m3_comp_secondary_navigation_tab_active_indicator_height = 0x7f0703f2;
    public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 0x7f0703f3;
    public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 0x7f0703f4;
    public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 0x7f0703f5;
    public static final int m3_comp_sheet_bottom_docked_drag_handle_height = 0x7f0703f6;
    public static final int m3_comp_sheet_bottom_docked_drag_handle_width = 0x7f0703f7;
    public static final int m3_comp_sheet_bottom_docked_modal_container_elevation = 0x7f0703f8;
    public static final int m3_comp_sheet_bottom_docked_standard_container_elevation = 0x7f0703f9;
    public static final int m3_comp_sheet_side_docked_container_width = 0x7f0703fa;
    public static final int m3_comp_sheet_side_docked_modal_container_elevation = 0x7f0703fb;
    public static final int m3_comp_sheet_side_docked_standard_container_elevation = 0x7f0703fc;
    public static final int m3_comp_slider_active_handle_height = 0x7f0703fd;
    public static final int m3_comp_slider_active_handle_leading_space = 0x7f0703fe;
    public static final int m3_comp_slider_active_handle_width = 0x7f0703ff;
    public static final int m3_comp_slider_disabled_active_track_opacity = 0x7f070400;
    public static final int m3_comp_slider_disabled_handle_opacity = 0x7f070401;
    public static final int m3_comp_slider_disabled_inactive_track_opacity = 0x7f070402;
    public static final int m3_comp_slider_inactive_track_height = 0x7f070403;
    public static final int m3_comp_slider_stop_indicator_size = 0x7f070404;
    public static final int m3_comp_snackbar_container_elevation = 0x7f070405;
    public static final int m3_comp_suggestion_chip_container_height = 0x7f070406;
    public static final int m3_comp_suggestion_chip_elevated_container_elevation = 0x7f070407;
    public static final int m3_comp_suggestion_chip_flat_container_elevation = 0x7f070408;
    public static final int m3_comp_suggestion_chip_flat_outline_width = 0x7f070409;
    public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 0x7f07040a;
    public static final int m3_comp_switch_disabled_selected_handle_opacity = 0x7f07040b;
    public static final int m3_comp_switch_disabled_selected_icon_opacity = 0x7f07040c;
    public static final int m3_comp_switch_disabled_track_opacity = 0x7f07040d;
    public static final int m3_comp_switch_disabled_unselected_handle_opacity = 0x7f07040e;
    public static final int m3_comp_switch_disabled_unselected_icon_opacity = 0x7f07040f;
    public static final int m3_comp_switch_selected_focus_state_layer_opacity = 0x7f070410;
    public static final int m3_comp_switch_selected_hover_state_layer_opacity = 0x7f070411;
    public static final int m3_comp_switch_selected_pressed_state_layer_opacity = 0x7f070412;
    public static final int m3_comp_switch_track_height = 0x7f070413;
    public static final int m3_comp_switch_track_width = 0x7f070414;
    public static final int m3_comp_switch_unselected_focus_state_layer_opacity = 0x7f070415;
    public static final int m3_comp_switch_unselected_hover_state_layer_opacity = 0x7f070416;
    public static final int m3_comp_switch_unselected_pressed_state_layer_opacity = 0x7f070417;
    public static final int m3_comp_text_button_focus_state_layer_opacity = 0x7f070418;
    public static final int m3_comp_text_button_hover_state_layer_opacity = 0x7f070419;
    public static final int m3_comp_text_button_pressed_state_layer_opacity = 0x7f07041a;
    public static final int m3_comp_time_input_time_input_field_focus_outline_width = 0x7f07041b;
    public static final int m3_comp_time_picker_container_elevation = 0x7f07041c;
    public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 0x7f07041d;
    public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 0x7f07041e;
    public static final int m3_comp_time_picker_period_selector_outline_width = 0x7f07041f;
    public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 0x7f070420;
    public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 0x7f070421;
    public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 0x7f070422;
    public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 0x7f070423;
    public static final int m3_comp_top_app_bar_large_container_height = 0x7f070424;
    public static final int m3_comp_top_app_bar_medium_container_height = 0x7f070425;
    public static final int m3_comp_top_app_bar_small_container_elevation = 0x7f070426;
    public static final int m3_comp_top_app_bar_small_container_height = 0x7f070427;
    public static final int m3_comp_top_app_bar_small_on_scroll_container_elevation = 0x7f070428;
    /**
     * m3_datepicker_elevation (0x7f070429) follows the last m3_comp_ field (0x7f070428) directly,
     * because "comp" sorts before "datepicker".
     */
    public static final int m3_datepicker_elevation = 0x7f070429;
    public static final int m3_divider_heavy_thickness = 0x7f07042a;
    public static final int m3_extended_fab_bottom_padding = 0x7f07042b;
    public static final int m3_extended_fab_end_padding = 0x7f07042c;
    public static final int m3_extended_fab_icon_padding = 0x7f07042d;
    public static final int m3_extended_fab_min_height = 0x7f07042e;
    public static final int m3_extended_fab_start_padding = 0x7f07042f;
    public static final int m3_extended_fab_top_padding = 0x7f070430;
    public static final int m3_fab_border_width = 0x7f070431;
    public static final int m3_fab_corner_size = 0x7f070432;
    public static final int m3_fab_translation_z_hovered_focused = 0x7f070433;
    public static final int m3_fab_translation_z_pressed = 0x7f070434;
    public static final int m3_large_fab_max_image_size = 0x7f070435;
    public static final int m3_large_fab_size = 0x7f070436;
    public static final int m3_large_text_vertical_offset_adjustment = 0x7f070437;
    public static final int m3_menu_elevation = 0x7f070438;
    public static final int m3_nav_badge_with_text_vertical_offset = 0x7f070439;
    public static final int m3_navigation_drawer_layout_corner_size = 0x7f07043a;
    public static final int m3_navigation_item_active_indicator_label_padding = 0x7f07043b;
    public static final int m3_navigation_item_horizontal_padding = 0x7f07043c;
    public static final int m3_navigation_item_icon_padding = 0x7f07043d;
    public static final int m3_navigation_item_shape_inset_bottom = 0x7f07043e;
    public static final int m3_navigation_item_shape_inset_end = 0x7f07043f;
    public static final int m3_navigation_item_shape_inset_start = 0x7f070440;
    public static final int m3_navigation_item_shape_inset_top = 0x7f070441;
    public static final int m3_navigation_item_vertical_padding = 0x7f070442;
    public static final int m3_navigation_menu_divider_horizontal_padding = 0x7f070443;
    public static final int m3_navigation_menu_headline_horizontal_padding = 0x7f070444;
    public static final int m3_navigation_rail_default_width = 0x7f070445;
    public static final int m3_navigation_rail_elevation = 0x7f070446;
    public static final int m3_navigation_rail_icon_size = 0x7f070447;
    public static final int m3_navigation_rail_item_active_indicator_height = 0x7f070448;
    public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 0x7f070449;
    public static final int m3_navigation_rail_item_active_indicator_width = 0x7f07044a;
    public static final int m3_navigation_rail_item_min_height = 0x7f07044b;
    public static final int m3_navigation_rail_item_padding_bottom = 0x7f07044c;
    public static final int m3_navigation_rail_item_padding_bottom_with_large_font = 0x7f07044d;
    public static final int m3_navigation_rail_item_padding_top = 0x7f07044e;
    public static final int m3_navigation_rail_item_padding_top_with_large_font = 0x7f07044f;
    public static final int m3_navigation_rail_label_padding_horizontal = 0x7f070450;
    /**
     * The five m3_ripple_ fields hold consecutive values, 0x7f070451 to 0x7f070455.
     */
    public static final int m3_ripple_default_alpha = 0x7f070451;
    public static final int m3_ripple_focused_alpha = 0x7f070452;
    public static final int m3_ripple_hovered_alpha = 0x7f070453;
    public static final int m3_ripple_pressed_alpha = 0x7f070454;
    public static final int m3_ripple_selectable_pressed_alpha = 0x7f070455;
    public static final int m3_searchbar_elevation = 0x7f070456;
    public static final int m3_searchbar_height = 0x7f070457;
    public static final int m3_searchbar_margin_horizontal = 0x7f070458;
    public static final int m3_searchbar_margin_vertical = 0x7f070459;
    public static final int m3_searchbar_outlined_stroke_width = 0x7f07045a;
    public static final int m3_searchbar_padding_start = 0x7f07045b;
    public static final int m3_searchbar_text_margin_start_no_navigation_icon = 0x7f07045c;
    public static final int m3_searchbar_text_size = 0x7f07045d;
    public static final int m3_searchview_divider_size = 0x7f07045e;
    public static final int m3_searchview_elevation = 0x7f07045f;
    public static final int m3_searchview_height = 0x7f070460;
    public static final int m3_side_sheet_margin_detached = 0x7f070461;
    public static final int m3_side_sheet_modal_elevation = 0x7f070462;
    public static final int m3_side_sheet_standard_elevation = 0x7f070463;
    public static final int m3_side_sheet_width = 0x7f070464;
    public static final int m3_simple_item_color_hovered_alpha = 0x7f070465;
    public static final int m3_simple_item_color_selected_alpha = 0x7f070466;
    public static final int m3_slider_thumb_elevation = 0x7f070467;
    public static final int m3_small_fab_max_image_size = 0x7f070468;
    public static final int m3_small_fab_size = 0x7f070469;
    public static final int m3_snackbar_action_text_color_alpha = 0x7f07046a;
    public static final int m3_snackbar_margin = 0x7f07046b;
    /**
     * level0 to level5 hold the six consecutive values 0x7f07046c to 0x7f070471. That run holds
     * only for these fields, so computing a level as level0 plus n would depend on the present
     * numbering rather than on the names.
     */
    public static final int m3_sys_elevation_level0 = 0x7f07046c;
    public static final int m3_sys_elevation_level1 = 0x7f07046d;
    public static final int m3_sys_elevation_level2 = 0x7f07046e;
    public static final int m3_sys_elevation_level3 = 0x7f07046f;
    public static final int m3_sys_elevation_level4 = 0x7f070470;
    public static final int m3_sys_elevation_level5 = 0x7f070471;
    /**
     * The easing fields come in nine groups of four, named control_x1, control_x2, control_y1 and
     * control_y2 in that order. Together they cover the 36 values 0x7f070472 to 0x7f070495.
     */
    public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 0x7f070472;
    public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 0x7f070473;
    public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 0x7f070474;
    public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 0x7f070475;
    public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 0x7f070476;
    public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 0x7f070477;
    public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 0x7f070478;
    public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 0x7f070479;
    public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 0x7f07047a;
    public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 0x7f07047b;
    public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 0x7f07047c;
    public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 0x7f07047d;
    /**
     * legacy_accelerate (0x7f07047a) precedes this plain legacy group (0x7f07047e), which precedes
     * legacy_decelerate (0x7f070482). This follows the character order "accelerate" < "control" <
     * "decelerate", not any order among the curves.
     */
    public static final int m3_sys_motion_easing_legacy_control_x1 = 0x7f07047e;
    public static final int m3_sys_motion_easing_legacy_control_x2 = 0x7f07047f;
    public static final int m3_sys_motion_easing_legacy_control_y1 = 0x7f070480;
    public static final int m3_sys_motion_easing_legacy_control_y2 = 0x7f070481;
    public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 0x7f070482;
    public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 0x7f070483;
    public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 0x7f070484;
    public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 0x7f070485;
    public static final int m3_sys_motion_easing_linear_control_x1 = 0x7f070486;
    public static final int m3_sys_motion_easing_linear_control_x2 = 0x7f070487;
    public static final int m3_sys_motion_easing_linear_control_y1 = 0x7f070488;
    public static final int m3_sys_motion_easing_linear_control_y2 = 0x7f070489;
    public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 0x7f07048a;
    public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 0x7f07048b;
    public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 0x7f07048c;
    public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 0x7f07048d;
    public static final int m3_sys_motion_easing_standard_control_x1 = 0x7f07048e;
    public static final int m3_sys_motion_easing_standard_control_x2 = 0x7f07048f;
    public static final int m3_sys_motion_easing_standard_control_y1 = 0x7f070490;
    public static final int m3_sys_motion_easing_standard_control_y2 = 0x7f070491;
    public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 0x7f070492;
    public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 0x7f070493;
    public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 0x7f070494;
    public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 0x7f070495;
    /**
     * The four m3_sys_state_ fields hold consecutive values, 0x7f070496 to 0x7f070499.
     */
    public static final int m3_sys_state_dragged_state_layer_opacity = 0x7f070496;
    public static final int m3_sys_state_focus_state_layer_opacity = 0x7f070497;
    public static final int m3_sys_state_hover_state_layer_opacity = 0x7f070498;
    public static final int m3_sys_state_pressed_state_layer_opacity = 0x7f070499;
    public static final int m3_timepicker_display_stroke_width = 0x7f07049a;
    public static final int m3_timepicker_window_elevation = 0x7f07049b;
    /**
     * This is the last m3_ field, at 0x7f07049c. margin_1 follows at 0x7f0704a1, five higher.
     */
    public static final int m3_toolbar_text_size_title = 0x7f07049c;
    /**
     * The margin_ fields are ordered by character, not by number. margin_1 is 0x7f0704a1 and
     * margin_10 is 0x7f0704a2, while margin_4 (0x7f0704c9) sits after margin_36. A name cannot be
     * built from an integer and mapped to a value by arithmetic.
     */
    public static final int margin_1 = 0x7f0704a1;
    public static final int margin_10 = 0x7f0704a2;
    public static final int margin_11 = 0x7f0704a3;
    public static final int margin_12 = 0x7f0704a4;
    /**
     * margin_13 (0x7f0704a6) is two above margin_12 (0x7f0704a4). Later steps vary as well: 0x4a9
     * to 0x4ac for margin_16 to margin_17, then 0x4ae for margin_18.
     */
    public static final int margin_13 = 0x7f0704a6;
    public static final int margin_14 = 0x7f0704a7;
    public static final int margin_15 = 0x7f0704a8;
    public static final int margin_16 = 0x7f0704a9;
    public static final int margin_17 = 0x7f0704ac;
    public static final int margin_18 = 0x7f0704ae;
    public static final int margin_19 = 0x7f0704af;
    public static final int margin_20 = 0x7f0704b1;
    public static final int margin_21 = 0x7f0704b3;
    public static final int margin_22 = 0x7f0704b4;
    public static final int margin_23 = 0x7f0704b6;
    public static final int margin_24 = 0x7f0704b8;
    /**
     * margin_24 (0x7f0704b8) and margin_24dp (0x7f0704b9) are adjacent but separate handles, so
     * dropping or adding the dp suffix changes the resource.
     */
    public static final int margin_24dp = 0x7f0704b9;
    public static final int margin_28dp = 0x7f0704bf;
    public static final int margin_32dp = 0x7f0704c4;
    public static final int margin_36 = 0x7f0704c7;
    public static final int margin_4 = 0x7f0704c9;
    public static final int margin_40dp = 0x7f0704cb;
    public static final int margin_44 = 0x7f0704cc;
    public static final int margin_5 = 0x7f0704d2;
    public static final int margin_55dp = 0x7f0704d3;
    public static final int margin_7 = 0x7f0704da;
    public static final int margin_75dp = 0x7f0704db;
    public static final int margin_8 = 0x7f0704dc;
    public static final int margin_9 = 0x7f0704de;
    /**
     * margin_left_right_help_size (0x7f0704e1) sorts after margin_9 (0x7f0704de) because 'l' sorts
     * after every digit.
     */
    public static final int margin_left_right_help_size = 0x7f0704e1;
    /**
     * The 37 material_ fields from here through material_time_picker_minimum_screen_width take
     * consecutive values, 0x7f0704e3 to 0x7f070507.
     */
    public static final int material_bottom_sheet_max_width = 0x7f0704e3;
    public static final int material_clock_display_height = 0x7f0704e4;
    public static final int material_clock_display_padding = 0x7f0704e5;
    public static final int material_clock_display_width = 0x7f0704e6;
    public static final int material_clock_face_margin_bottom = 0x7f0704e7;
    public static final int material_clock_face_margin_top = 0x7f0704e8;
    public static final int material_clock_hand_center_dot_radius = 0x7f0704e9;
    public static final int material_clock_hand_padding = 0x7f0704ea;
    public static final int material_clock_hand_stroke_width = 0x7f0704eb;
    public static final int material_clock_number_text_size = 0x7f0704ec;
    public static final int material_clock_period_toggle_height = 0x7f0704ed;
    public static final int material_clock_period_toggle_horizontal_gap = 0x7f0704ee;
    public static final int material_clock_period_toggle_vertical_gap = 0x7f0704ef;
    public static final int material_clock_period_toggle_width = 0x7f0704f0;
    public static final int material_clock_size = 0x7f0704f1;
    public static final int material_cursor_inset = 0x7f0704f2;
    public static final int material_cursor_width = 0x7f0704f3;
    public static final int material_divider_thickness = 0x7f0704f4;
    public static final int material_emphasis_disabled = 0x7f0704f5;
    public static final int material_emphasis_disabled_background = 0x7f0704f6;
    public static final int material_emphasis_high_type = 0x7f0704f7;
    public static final int material_emphasis_medium = 0x7f0704f8;
    /**
     * The font_1_3 fields come before the font_2_0 fields (0x7f0704f9 and 0x7f0704fa, then
     * 0x7f0704fb and 0x7f0704fc) because '1' sorts before '2'.
     */
    public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f0704f9;
    public static final int material_filled_edittext_font_1_3_padding_top = 0x7f0704fa;
    public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f0704fb;
    public static final int material_filled_edittext_font_2_0_padding_top = 0x7f0704fc;
    public static final int material_font_1_3_box_collapsed_padding_top = 0x7f0704fd;
    public static final int material_font_2_0_box_collapsed_padding_top = 0x7f0704fe;
    public static final int material_helper_text_default_padding_top = 0x7f0704ff;
    public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f070500;
    public static final int material_helper_text_font_1_3_padding_top = 0x7f070501;
    public static final int material_input_text_to_prefix_suffix_padding = 0x7f070502;
    public static final int material_textinput_default_width = 0x7f070503;
    public static final int material_textinput_max_width = 0x7f070504;
    public static final int material_textinput_min_width = 0x7f070505;
    public static final int material_time_picker_minimum_screen_height = 0x7f070506;
    public static final int material_time_picker_minimum_screen_width = 0x7f070507;
    public static final int mdlive_permission_size = 0x7f070508;
    /**
     * minImageHeight (0x7f07051e) and minImageWidth (0x7f07051f) are adjacent camelCase fields
     * with no prefix shared by the groups around them.
     */
    public static final int minImageHeight = 0x7f07051e;
    public static final int minImageWidth = 0x7f07051f;
    /**
     * The 198 mtrl_ fields from here through mtrl_transition_shared_axis_slide_distance take
     * consecutive values, 0x7f070521 to 0x7f0705e6.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070521;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f070522;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f070523;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f070524;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070525;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f070526;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070527;
    public static final int mtrl_badge_size = 0x7f070528;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070529;
    public static final int mtrl_badge_text_size = 0x7f07052a;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f07052b;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f07052c;
    public static final int mtrl_badge_with_text_size = 0x7f07052d;
    /**
     * mtrl_bottomappbar_fabOffsetEndMode (0x7f07052e) comes before
     * mtrl_bottomappbar_fab_bottom_margin (0x7f07052f) because 'O' (0x4f) sorts before '_' (0x5f).
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f07052e;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f07052f;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070530;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070531;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070532;
    public static final int mtrl_bottomappbar_height = 0x7f070533;
    public static final int mtrl_btn_corner_radius = 0x7f070534;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f070535;
    public static final int mtrl_btn_disabled_elevation = 0x7f070536;
    public static final int mtrl_btn_disabled_z = 0x7f070537;
    public static final int mtrl_btn_elevation = 0x7f070538;
    public static final int mtrl_btn_focused_z = 0x7f070539;
    public static final int mtrl_btn_hovered_z = 0x7f07053a;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f07053b;
    public static final int mtrl_btn_icon_padding = 0x7f07053c;
    public static final int mtrl_btn_inset = 0x7f07053d;
    public static final int mtrl_btn_letter_spacing = 0x7f07053e;
    public static final int mtrl_btn_max_width = 0x7f07053f;
    public static final int mtrl_btn_padding_bottom = 0x7f070540;
    public static final int mtrl_btn_padding_left = 0x7f070541;
    public static final int mtrl_btn_padding_right = 0x7f070542;
    public static final int mtrl_btn_padding_top = 0x7f070543;
    public static final int mtrl_btn_pressed_z = 0x7f070544;
    public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f070545;
    public static final int mtrl_btn_stroke_size = 0x7f070546;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f070547;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f070548;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f070549;
    public static final int mtrl_btn_text_size = 0x7f07054a;
    public static final int mtrl_btn_z = 0x7f07054b;
    /**
     * The 42 mtrl_calendar_ fields take consecutive values, 0x7f07054c to 0x7f070575. Several
     * names differ only by a trailing _fullscreen, and each such pair is two separate handles.
     */
    public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f07054c;
    public static final int mtrl_calendar_action_height = 0x7f07054d;
    public static final int mtrl_calendar_action_padding = 0x7f07054e;
    public static final int mtrl_calendar_bottom_padding = 0x7f07054f;
    public static final int mtrl_calendar_content_padding = 0x7f070550;
    public static final int mtrl_calendar_day_corner = 0x7f070551;
    public static final int mtrl_calendar_day_height = 0x7f070552;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f070553;
    public static final int mtrl_calendar_day_today_stroke = 0x7f070554;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f070555;
    public static final int mtrl_calendar_day_width = 0x7f070556;
    public static final int mtrl_calendar_days_of_week_height = 0x7f070557;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f070558;
    public static final int mtrl_calendar_header_content_padding = 0x7f070559;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f07055a;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f07055b;
    public static final int mtrl_calendar_header_height = 0x7f07055c;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f07055d;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f07055e;
    public static final int mtrl_calendar_header_text_padding = 0x7f07055f;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f070560;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f070561;
    public static final int mtrl_calendar_landscape_header_width = 0x7f070562;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f070563;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f070564;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f070565;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070566;
    public static final int mtrl_calendar_navigation_height = 0x7f070567;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f070568;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070569;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f07056a;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f07056b;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f07056c;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f07056d;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f07056e;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f07056f;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070570;
    public static final int mtrl_calendar_year_corner = 0x7f070571;
    public static final int mtrl_calendar_year_height = 0x7f070572;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f070573;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f070574;
    public static final int mtrl_calendar_year_width = 0x7f070575;
    public static final int mtrl_card_checked_icon_margin = 0x7f070576;
    public static final int mtrl_card_checked_icon_size = 0x7f070577;
    public static final int mtrl_card_corner_radius = 0x7f070578;
    public static final int mtrl_card_dragged_z = 0x7f070579;
    public static final int mtrl_card_elevation = 0x7f07057a;
    public static final int mtrl_card_spacing = 0x7f07057b;
    public static final int mtrl_chip_pressed_translation_z = 0x7f07057c;
    public static final int mtrl_chip_text_size = 0x7f07057d;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f07057e;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f07057f;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070580;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f070581;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f070582;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f070583;
    public static final int mtrl_extended_fab_elevation = 0x7f070584;
    public static final int mtrl_extended_fab_end_padding = 0x7f070585;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f070586;
    public static final int mtrl_extended_fab_icon_size = 0x7f070587;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070588;
    public static final int mtrl_extended_fab_min_height = 0x7f070589;
    public static final int mtrl_extended_fab_min_width = 0x7f07058a;
    public static final int mtrl_extended_fab_start_padding = 0x7f07058b;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f07058c;
    public static final int mtrl_extended_fab_top_padding = 0x7f07058d;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f07058e;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f07058f;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f070590;
    public static final int mtrl_fab_elevation = 0x7f070591;
    public static final int mtrl_fab_min_touch_target = 0x7f070592;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070593;
    public static final int mtrl_fab_translation_z_pressed = 0x7f070594;
    /**
     * The eight mtrl_ ripple fields hold consecutive values, 0x7f070595 to 0x7f07059c. The four
     * high_ fields come first because 'h' sorts before 'l'.
     */
    public static final int mtrl_high_ripple_default_alpha = 0x7f070595;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f070596;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f070597;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f070598;
    public static final int mtrl_low_ripple_default_alpha = 0x7f070599;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f07059a;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f07059b;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f07059c;
    public static final int mtrl_min_touch_target_size = 0x7f07059d;
    public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f07059e;
    public static final int mtrl_navigation_bar_item_default_margin = 0x7f07059f;
    public static final int mtrl_navigation_elevation = 0x7f0705a0;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f0705a1;
    public static final int mtrl_navigation_item_icon_padding = 0x7f0705a2;
    public static final int mtrl_navigation_item_icon_size = 0x7f0705a3;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f0705a4;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f0705a5;
    public static final int mtrl_navigation_rail_active_text_size = 0x7f0705a6;
    public static final int mtrl_navigation_rail_compact_width = 0x7f0705a7;
    public static final int mtrl_navigation_rail_default_width = 0x7f0705a8;
    public static final int mtrl_navigation_rail_elevation = 0x7f0705a9;
    public static final int mtrl_navigation_rail_icon_margin = 0x7f0705aa;
    public static final int mtrl_navigation_rail_icon_size = 0x7f0705ab;
    public static final int mtrl_navigation_rail_margin = 0x7f0705ac;
    public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f0705ad;
    public static final int mtrl_navigation_rail_text_size = 0x7f0705ae;
    public static final int mtrl_progress_circular_inset = 0x7f0705af;
    public static final int mtrl_progress_circular_inset_extra_small = 0x7f0705b0;
    public static final int mtrl_progress_circular_inset_medium = 0x7f0705b1;
    public static final int mtrl_progress_circular_inset_small = 0x7f0705b2;
    public static final int mtrl_progress_circular_radius = 0x7f0705b3;
    public static final int mtrl_progress_circular_size = 0x7f0705b4;
    public static final int mtrl_progress_circular_size_extra_small = 0x7f0705b5;
    public static final int mtrl_progress_circular_size_medium = 0x7f0705b6;
    public static final int mtrl_progress_circular_size_small = 0x7f0705b7;
    public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f0705b8;
    public static final int mtrl_progress_circular_track_thickness_medium = 0x7f0705b9;
    public static final int mtrl_progress_circular_track_thickness_small = 0x7f0705ba;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f0705bb;
    public static final int mtrl_progress_track_thickness = 0x7f0705bc;
    public static final int mtrl_shape_corner_size_large_component = 0x7f0705bd;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f0705be;
    public static final int mtrl_shape_corner_size_small_component = 0x7f0705bf;
    public static final int mtrl_slider_halo_radius = 0x7f0705c0;
    public static final int mtrl_slider_label_padding = 0x7f0705c1;
    public static final int mtrl_slider_label_radius = 0x7f0705c2;
    public static final int mtrl_slider_label_square_side = 0x7f0705c3;
    public static final int mtrl_slider_thumb_elevation = 0x7f0705c4;
    public static final int mtrl_slider_thumb_radius = 0x7f0705c5;
    public static final int mtrl_slider_tick_min_spacing = 0x7f0705c6;
    public static final int mtrl_slider_tick_radius = 0x7f0705c7;
    public static final int mtrl_slider_track_height = 0x7f0705c8;
    public static final int mtrl_slider_track_side_padding = 0x7f0705c9;
    public static final int mtrl_slider_widget_height = 0x7f0705ca;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f0705cb;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f0705cc;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f0705cd;
    public static final int mtrl_snackbar_margin = 0x7f0705ce;
    public static final int mtrl_snackbar_message_margin_horizontal = 0x7f0705cf;
    public static final int mtrl_snackbar_padding_horizontal = 0x7f0705d0;
    public static final int mtrl_switch_text_padding = 0x7f0705d1;
    public static final int mtrl_switch_thumb_elevation = 0x7f0705d2;
    public static final int mtrl_switch_thumb_icon_size = 0x7f0705d3;
    public static final int mtrl_switch_thumb_size = 0x7f0705d4;
    public static final int mtrl_switch_track_height = 0x7f0705d5;
    public static final int mtrl_switch_track_width = 0x7f0705d6;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0705d7;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f0705d8;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0705d9;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f0705da;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0705db;
    public static final int mtrl_textinput_counter_margin_start = 0x7f0705dc;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f0705dd;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0705de;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f0705df;
    public static final int mtrl_toolbar_default_height = 0x7f0705e0;
    /**
     * The mtrl_tooltip_ fields use camelCase endings and hold 0x7f0705e1 to 0x7f0705e5. They are
     * unrelated to the snake_case tooltip_ fields near the end of the class.
     */
    public static final int mtrl_tooltip_arrowSize = 0x7f0705e1;
    public static final int mtrl_tooltip_cornerSize = 0x7f0705e2;
    public static final int mtrl_tooltip_minHeight = 0x7f0705e3;
    public static final int mtrl_tooltip_minWidth = 0x7f0705e4;
    public static final int mtrl_tooltip_padding = 0x7f0705e5;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f0705e6;
    /**
     * nav_menu_margin_8dp (0x7f07061a) is a separate handle from margin_8 (0x7f0704dc) and
     * dimen_8dp (0x7f0701e4).
     */
    public static final int nav_menu_margin_8dp = 0x7f07061a;
    /**
     * The notification_ values step one apart up to 0x7f070633, jump by two to 0x7f070635 at
     * notification_content_margin_start, then run one apart for 12 fields to 0x7f070640.
     */
    public static final int notification_action_icon_size = 0x7f070631;
    public static final int notification_action_text_size = 0x7f070632;
    public static final int notification_big_circle_margin = 0x7f070633;
    public static final int notification_content_margin_start = 0x7f070635;
    public static final int notification_large_icon_height = 0x7f070636;
    public static final int notification_large_icon_width = 0x7f070637;
    public static final int notification_main_column_padding_top = 0x7f070638;
    public static final int notification_media_narrow_margin = 0x7f070639;
    public static final int notification_right_icon_size = 0x7f07063a;
    public static final int notification_right_side_padding_top = 0x7f07063b;
    public static final int notification_small_icon_background_padding = 0x7f07063c;
    public static final int notification_small_icon_size_as_large = 0x7f07063d;
    public static final int notification_subtext_size = 0x7f07063e;
    public static final int notification_top_pad = 0x7f07063f;
    public static final int notification_top_pad_large_text = 0x7f070640;
    /**
     * The three osm_ fields hold consecutive values, 0x7f0706a8 to 0x7f0706aa, and end with the
     * same suffix as the keb_ and sign_in_ groups.
     */
    public static final int osm_badge_min_height_klarna_inapp_sdk = 0x7f0706a8;
    public static final int osm_badge_width_klarna_inapp_sdk = 0x7f0706a9;
    public static final int osm_padding_klarna_inapp_sdk = 0x7f0706aa;
    /**
     * paddingSmall (0x7f0706ae) is a camelCase field with no prefix shared by the groups around
     * it.
     */
    public static final int paddingSmall = 0x7f0706ae;
    /**
     * The 22 permission_ fields from here through permission_top_margin take consecutive values,
     * 0x7f070759 to 0x7f07076e.
     */
    public static final int permission_background_image_height = 0x7f070759;
    public static final int permission_background_image_width = 0x7f07075a;
    public static final int permission_button_height = 0x7f07075b;
    public static final int permission_button_text_size = 0x7f07075c;
    public static final int permission_content_desc_width = 0x7f07075d;
    public static final int permission_content_list_margin_top = 0x7f07075e;
    public static final int permission_des_margin_top = 0x7f07075f;
    public static final int permission_description_margin_top = 0x7f070760;
    public static final int permission_description_margin_top_layout = 0x7f070761;
    public static final int permission_head_size = 0x7f070762;
    public static final int permission_header_margin_top = 0x7f070763;
    public static final int permission_left_margin = 0x7f070764;
    public static final int permission_name_margin_top = 0x7f070765;
    public static final int permission_right_margin = 0x7f070766;
    public static final int permission_sub_description_margin_bottom = 0x7f070767;
    public static final int permission_tap_margin_top = 0x7f070768;
    public static final int permission_tap_text_size = 0x7f070769;
    public static final int permission_text_size = 0x7f07076a;
    public static final int permission_text_top = 0x7f07076b;
    public static final int permission_title_margin_top = 0x7f07076c;
    public static final int permission_title_text_size = 0x7f07076d;
    public static final int permission_top_margin = 0x7f07076e;
    /**
     * The 14 places_autocomplete_ fields take consecutive values, 0x7f0707b8 to 0x7f0707c5.
     */
    public static final int places_autocomplete_button_padding = 0x7f0707b8;
    public static final int places_autocomplete_overlay_padding = 0x7f0707b9;
    public static final int places_autocomplete_powered_by_google_height = 0x7f0707ba;
    public static final int places_autocomplete_prediction_height = 0x7f0707bb;
    public static final int places_autocomplete_prediction_primary_text = 0x7f0707bc;
    public static final int places_autocomplete_prediction_secondary_text = 0x7f0707bd;
    public static final int places_autocomplete_progress_horizontal_margin = 0x7f0707be;
    public static final int places_autocomplete_progress_size = 0x7f0707bf;
    public static final int places_autocomplete_search_bar_button_padding = 0x7f0707c0;
    public static final int places_autocomplete_search_bar_margin = 0x7f0707c1;
    public static final int places_autocomplete_search_bar_padding = 0x7f0707c2;
    public static final int places_autocomplete_search_input_padding = 0x7f0707c3;
    public static final int places_autocomplete_search_input_text = 0x7f0707c4;
    public static final int places_autocomplete_vertical_dropdown = 0x7f0707c5;
    /**
     * rectangle_button_height (0x7f0707f3) and rounded_corner_radius (0x7f070828) are neighbours
     * in the list but 53 apart in value.
     */
    public static final int rectangle_button_height = 0x7f0707f3;
    public static final int rounded_corner_radius = 0x7f070828;
    /**
     * The two rx_ fields follow rounded_corner_radius directly, at 0x7f070829 and 0x7f07082a.
     */
    public static final int rx_bottom_btn_margin_top = 0x7f070829;
    public static final int rx_manual_btn_margin_top = 0x7f07082a;
    /**
     * The shop_ values step unevenly: 0x83a, 0x83b, 0x83d, 0x840, 0x841, then 0x856 for
     * shop_title_textsize, a jump of 21.
     */
    public static final int shop_icon_height_24dp = 0x7f07083a;
    public static final int shop_margin_10dp = 0x7f07083b;
    public static final int shop_margin_15dp = 0x7f07083d;
    public static final int shop_margin_27dp = 0x7f070840;
    public static final int shop_margin_64dp = 0x7f070841;
    public static final int shop_title_textsize = 0x7f070856;
    /**
     * The nine sign_in_ fields run consecutively from 0x7f070857 to 0x7f07085f, starting right
     * after shop_title_textsize.
     */
    public static final int sign_in_button_radius_default_klarna_inapp_sdk = 0x7f070857;
    public static final int sign_in_button_radius_pill_klarna_inapp_sdk = 0x7f070858;
    public static final int sign_in_loading_height_klarna_inapp_sdk = 0x7f070859;
    public static final int sign_in_loading_width_klarna_inapp_sdk = 0x7f07085a;
    public static final int sign_in_logo_max_height_klarna_inapp_sdk = 0x7f07085b;
    public static final int sign_in_logo_max_width_klarna_inapp_sdk = 0x7f07085c;
    public static final int sign_in_logo_min_height_klarna_inapp_sdk = 0x7f07085d;
    public static final int sign_in_logo_min_width_klarna_inapp_sdk = 0x7f07085e;
    public static final int sign_in_padding_klarna_inapp_sdk = 0x7f07085f;
    public static final int store_locator_header_width = 0x7f070896;
    /**
     * tap_permission_description_margin_top (0x7f0708bc) is 348 above
     * permission_description_margin_top (0x7f070760), so it is a separate handle even though one
     * name contains the other.
     */
    public static final int tap_permission_description_margin_top = 0x7f0708bc;
    public static final int tc_item_padding_top = 0x7f0708c0;
    public static final int tc_item_text_padding_left_and_right = 0x7f0708c1;
    /**
     * text_14sp (0x7f0708ca), text_size_14sp (0x7f0708d3) and dimen_14sp (0x7f0701b2) are three
     * separate constants. Choosing one by the shared 14sp suffix alone can select the wrong
     * handle.
     */
    public static final int text_14sp = 0x7f0708ca;
    public static final int text_22sp = 0x7f0708cc;
    public static final int text_size_12sp = 0x7f0708d1;
    public static final int text_size_14sp = 0x7f0708d3;
    public static final int text_size_15sp = 0x7f0708d4;
    public static final int text_size_16sp = 0x7f0708d6;
    public static final int text_size_20sp = 0x7f0708da;
    public static final int text_size_24sp = 0x7f0708dd;
    public static final int text_size_28sp = 0x7f0708df;
    /**
     * text_size_6sp (0x7f0708e1) comes after text_size_28sp (0x7f0708df) because '6' sorts after
     * '2', so this group is not ordered by the size in the name.
     */
    public static final int text_size_6sp = 0x7f0708e1;
    /**
     * The eight tooltip_ fields hold consecutive values, 0x7f0708f4 to 0x7f0708fb.
     */
    public static final int tooltip_corner_radius = 0x7f0708f4;
    public static final int tooltip_horizontal_padding = 0x7f0708f5;
    public static final int tooltip_margin = 0x7f0708f6;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0708f7;
    public static final int tooltip_precise_anchor_threshold = 0x7f0708f8;
    public static final int tooltip_vertical_padding = 0x7f0708f9;
    public static final int tooltip_y_offset_non_touch = 0x7f0708fa;
    public static final int tooltip_y_offset_touch = 0x7f0708fb;
    /**
     * The 75 ub_ fields from here through ub_trash_icon_size take consecutive values, 0x7f070911
     * to 0x7f07095b.
     */
    public static final int ub_banner_content_min_height = 0x7f070911;
    public static final int ub_banner_line_height = 0x7f070912;
    public static final int ub_banner_margin_right = 0x7f070913;
    public static final int ub_banner_padding = 0x7f070914;
    public static final int ub_banner_shadow_radius = 0x7f070915;
    public static final int ub_banner_width = 0x7f070916;
    public static final int ub_card_error_stroke_width = 0x7f070917;
    public static final int ub_card_radius = 0x7f070918;
    public static final int ub_close_camera_margin = 0x7f070919;
    public static final int ub_color_picker_border_offset = 0x7f07091a;
    public static final int ub_color_picker_padding = 0x7f07091b;
    public static final int ub_color_picker_selected_border_offset = 0x7f07091c;
    public static final int ub_color_picker_size = 0x7f07091d;
    public static final int ub_container_buttons_height = 0x7f07091e;
    public static final int ub_element_border_radius = 0x7f07091f;
    public static final int ub_element_border_stroke = 0x7f070920;
    public static final int ub_element_checkbox_corners = 0x7f070921;
    public static final int ub_element_checkbox_dimension = 0x7f070922;
    public static final int ub_element_checkbox_icon_padding = 0x7f070923;
    public static final int ub_element_checkbox_text_bottom_margin = 0x7f070924;
    public static final int ub_element_checkbox_text_left_padding = 0x7f070925;
    public static final int ub_element_checkbox_unselected_border = 0x7f070926;
    public static final int ub_element_margin_bottom = 0x7f070927;
    public static final int ub_element_max_width = 0x7f070928;
    public static final int ub_element_mood_icon_height = 0x7f070929;
    public static final int ub_element_mood_icon_margin = 0x7f07092a;
    public static final int ub_element_mood_max_spacing = 0x7f07092b;
    public static final int ub_element_mood_star_dimension = 0x7f07092c;
    public static final int ub_element_mood_star_margin = 0x7f07092d;
    public static final int ub_element_padding = 0x7f07092e;
    public static final int ub_element_picker_container_padding = 0x7f07092f;
    public static final int ub_element_picker_dropdown_horizontal_padding = 0x7f070930;
    public static final int ub_element_picker_dropdown_offset = 0x7f070931;
    public static final int ub_element_picker_dropdown_vertical_padding = 0x7f070932;
    public static final int ub_element_picker_padding = 0x7f070933;
    public static final int ub_element_radio_icon_size = 0x7f070934;
    public static final int ub_element_radio_padding = 0x7f070935;
    public static final int ub_element_radio_stroke_checked = 0x7f070936;
    public static final int ub_element_radio_stroke_not_checked = 0x7f070937;
    public static final int ub_element_screenshot_button_distance = 0x7f070938;
    public static final int ub_element_screenshot_button_size = 0x7f070939;
    public static final int ub_element_screenshot_buttons_margin = 0x7f07093a;
    public static final int ub_element_screenshot_icon_padding = 0x7f07093b;
    public static final int ub_element_slider_labels_top_margin = 0x7f07093c;
    public static final int ub_element_slider_result_height = 0x7f07093d;
    public static final int ub_element_slider_result_left_margin = 0x7f07093e;
    public static final int ub_element_text_area_text_padding = 0x7f07093f;
    public static final int ub_element_title_margin_bottom = 0x7f070940;
    public static final int ub_form_padding = 0x7f070941;
    public static final int ub_gallery_preview_margin = 0x7f070942;
    public static final int ub_gallery_preview_size = 0x7f070943;
    public static final int ub_marker_padding_sides = 0x7f070944;
    public static final int ub_marker_stroke_width = 0x7f070945;
    public static final int ub_page_buttons_padding_sides = 0x7f070946;
    public static final int ub_page_buttons_padding_top_bottom = 0x7f070947;
    public static final int ub_page_footer_margin_bottom = 0x7f070948;
    public static final int ub_page_footer_margin_top = 0x7f070949;
    public static final int ub_page_footer_padding_sides = 0x7f07094a;
    public static final int ub_page_getfeedback_logo_height = 0x7f07094b;
    public static final int ub_page_getfeedback_logo_width = 0x7f07094c;
    public static final int ub_page_last_buttons_topMargin = 0x7f07094d;
    public static final int ub_page_top_label_margin = 0x7f07094e;
    public static final int ub_paint_space_width = 0x7f07094f;
    public static final int ub_pencil_padding_sides = 0x7f070950;
    public static final int ub_pencil_stroke_width = 0x7f070951;
    public static final int ub_plugin_container_height = 0x7f070952;
    public static final int ub_plugin_icon_padding = 0x7f070953;
    public static final int ub_plugin_icon_size = 0x7f070954;
    public static final int ub_screenshot_margin = 0x7f070955;
    /**
     * ub_thankyou_page_textParagraph_size (0x7f070956) comes before
     * ub_thankyou_page_text_marginTop (0x7f070957) because 'P' (0x50) sorts before '_' (0x5f).
     */
    public static final int ub_thankyou_page_textParagraph_size = 0x7f070956;
    public static final int ub_thankyou_page_text_marginTop = 0x7f070957;
    public static final int ub_thankyou_page_text_size = 0x7f070958;
    public static final int ub_toast_vertical_offset = 0x7f070959;
    public static final int ub_trash_icon_margin = 0x7f07095a;
    public static final int ub_trash_icon_size = 0x7f07095b;
    /**
     * Holds the largest value in the class, 0x7f07095f (2131167583), which is 2399 above the
     * smallest. Since the top byte 0x7f is below 0x80, every value here is a positive signed int,
     * so checks such as id > 0 hold for each field.
     */
    public static final int unity_banner_padding = 0x7f07095f;

    /**
     * As the only constructor and private, it keeps other classes from writing new R$dimen(). No
     * code in the class calls it, so the class is used only through its static fields.
     */
    private R$dimen() {
    }
}
