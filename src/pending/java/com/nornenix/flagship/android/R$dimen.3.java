/*
 * Holds Android resource identifiers for dimension resources as public static final int constants.
 * Code passes them to resource lookups such as Resources.getDimensionPixelSize to read the actual
 * size, offset, elevation or factor. The class has no methods and no mutable state. The values
 * form one unbroken ascending run from 0x7f070412 to 0x7f07055e, one per field, in the same order
 * as the field names sorted by character code. Every value shares the upper 16 bits 0x7f07. Under
 * Android's resource ID layout, that prefix marks one package and one resource type, and the low
 * 16 bits are the entry index.
 */
package com.nornenix.flagship.android;

// Dimension resource identifiers, mostly Material 3 component, motion and system tokens,
// margins and paddings, along with Material dimension identifiers.
public final class R$dimen {

    /**
     * Entry index 0x0412, which is 1042 decimal, starts the run. Each later field is exactly one
     * higher. There are 333 fields spanning 0x412 through 0x55e, which is 332 steps, so no value
     * is skipped or repeated.
     */
    public static final int m3_comp_switch_selected_pressed_state_layer_opacity = 0x7f070412;

    /**
     * The track height (0x413) and track width (0x414) sit next to each other only because their
     * names sort together. Adjacent ids share no meaning, so code should reference each field by
     * name rather than compute one id from another.
     */
    public static final int m3_comp_switch_track_height = 0x7f070413;

    /**
     * Each initializer is a constant expression, so Java copies the value into every class that
     * reads the field at compile time. These fields can also serve as switch case labels. If a
     * value here changes, every class that uses it must be recompiled too.
     */
    public static final int m3_comp_switch_track_width = 0x7f070414;

    public static final int m3_comp_switch_unselected_focus_state_layer_opacity = 0x7f070415;

    public static final int m3_comp_switch_unselected_hover_state_layer_opacity = 0x7f070416;

    public static final int m3_comp_switch_unselected_pressed_state_layer_opacity = 0x7f070417;

    /**
     * Focus, hover and pressed variants come in that order for each component because 'f' < 'h' <
     * 'p'. For the text button that gives 0x418, 0x419 and 0x41a.
     */
    public static final int m3_comp_text_button_focus_state_layer_opacity = 0x7f070418;

    public static final int m3_comp_text_button_hover_state_layer_opacity = 0x7f070419;

    public static final int m3_comp_text_button_pressed_state_layer_opacity = 0x7f07041a;

    /**
     * This is the only time-input entry. It sorts just before the time picker group because
     * "time_input" < "time_picker" ('i' < 'p').
     */
    public static final int m3_comp_time_input_time_input_field_focus_outline_width = 0x7f07041b;

    public static final int m3_comp_time_picker_container_elevation = 0x7f07041c;

    public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 0x7f07041d;

    public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 0x7f07041e;

    public static final int m3_comp_time_picker_period_selector_outline_width = 0x7f07041f;

    public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 0x7f070420;

    public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 0x7f070421;

    public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 0x7f070422;

    public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 0x7f070423;

    /**
     * The top app bar heights are ordered large, medium, small by spelling, not by size: 0x424,
     * 0x425 and then 0x427. The small container elevation (0x426) falls between the medium and
     * small heights because "small_container_e" sorts before "small_container_h".
     */
    public static final int m3_comp_top_app_bar_large_container_height = 0x7f070424;

    public static final int m3_comp_top_app_bar_medium_container_height = 0x7f070425;

    public static final int m3_comp_top_app_bar_small_container_elevation = 0x7f070426;

    public static final int m3_comp_top_app_bar_small_container_height = 0x7f070427;

    public static final int m3_comp_top_app_bar_small_on_scroll_container_elevation = 0x7f070428;

    /**
     * The picker, divider and FAB entries after this one continue straight on from the component
     * tokens. They have no gap marking a new group.
     */
    public static final int m3_datepicker_elevation = 0x7f070429;

    public static final int m3_divider_heavy_thickness = 0x7f07042a;

    /**
     * The extended FAB paddings run bottom, end, then the icon and min-height entries, then start
     * and top (0x42b to 0x430). This follows spelling, not the start/top/end/bottom order of
     * layout attributes.
     */
    public static final int m3_extended_fab_bottom_padding = 0x7f07042b;

    public static final int m3_extended_fab_end_padding = 0x7f07042c;

    public static final int m3_extended_fab_icon_padding = 0x7f07042d;

    public static final int m3_extended_fab_min_height = 0x7f07042e;

    public static final int m3_extended_fab_start_padding = 0x7f07042f;

    public static final int m3_extended_fab_top_padding = 0x7f070430;

    public static final int m3_fab_border_width = 0x7f070431;

    /**
     * The border width, corner size and two translation-z entries for the FAB follow in name
     * order: 0x431 to 0x434.
     */
    public static final int m3_fab_corner_size = 0x7f070432;

    public static final int m3_fab_translation_z_hovered_focused = 0x7f070433;

    public static final int m3_fab_translation_z_pressed = 0x7f070434;

    /**
     * The large FAB entries (0x435, 0x436) come ahead of large_text (0x437) because 'f' < 't'
     * after the shared "m3_large_" prefix.
     */
    public static final int m3_large_fab_max_image_size = 0x7f070435;

    public static final int m3_large_fab_size = 0x7f070436;

    public static final int m3_large_text_vertical_offset_adjustment = 0x7f070437;

    public static final int m3_menu_elevation = 0x7f070438;

    public static final int m3_nav_badge_with_text_vertical_offset = 0x7f070439;

    public static final int m3_navigation_drawer_layout_corner_size = 0x7f07043a;

    public static final int m3_navigation_item_active_indicator_label_padding = 0x7f07043b;

    public static final int m3_navigation_item_horizontal_padding = 0x7f07043c;

    public static final int m3_navigation_item_icon_padding = 0x7f07043d;

    /**
     * The four shape insets run bottom, end, start, top (0x43e to 0x441). Code applying them to
     * each side must pick the matching field, not rely on position.
     */
    public static final int m3_navigation_item_shape_inset_bottom = 0x7f07043e;

    public static final int m3_navigation_item_shape_inset_end = 0x7f07043f;

    public static final int m3_navigation_item_shape_inset_start = 0x7f070440;

    public static final int m3_navigation_item_shape_inset_top = 0x7f070441;

    public static final int m3_navigation_item_vertical_padding = 0x7f070442;

    public static final int m3_navigation_menu_divider_horizontal_padding = 0x7f070443;

    public static final int m3_navigation_menu_headline_horizontal_padding = 0x7f070444;

    /**
     * The navigation rail group spans 0x445 to 0x450. Within it, "rail_default", "rail_elevation",
     * "rail_icon", "rail_item" and "rail_label" sort by their first differing letter.
     */
    public static final int m3_navigation_rail_default_width = 0x7f070445;

    public static final int m3_navigation_rail_elevation = 0x7f070446;

    public static final int m3_navigation_rail_icon_size = 0x7f070447;

    public static final int m3_navigation_rail_item_active_indicator_height = 0x7f070448;

    public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 0x7f070449;

    public static final int m3_navigation_rail_item_active_indicator_width = 0x7f07044a;

    public static final int m3_navigation_rail_item_min_height = 0x7f07044b;

    public static final int m3_navigation_rail_item_padding_bottom = 0x7f07044c;

    /**
     * A variant whose name extends another name sorts directly after it. padding_bottom is 0x44c
     * and padding_bottom_with_large_font is 0x44d, then padding_top is 0x44e and its large-font
     * variant is 0x44f.
     */
    public static final int m3_navigation_rail_item_padding_bottom_with_large_font = 0x7f07044d;

    public static final int m3_navigation_rail_item_padding_top = 0x7f07044e;

    public static final int m3_navigation_rail_item_padding_top_with_large_font = 0x7f07044f;

    public static final int m3_navigation_rail_label_padding_horizontal = 0x7f070450;

    /**
     * The ripple alpha entries run default, focused, hovered, pressed, selectable_pressed, from
     * 0x451 to 0x455.
     */
    public static final int m3_ripple_default_alpha = 0x7f070451;

    public static final int m3_ripple_focused_alpha = 0x7f070452;

    public static final int m3_ripple_hovered_alpha = 0x7f070453;

    public static final int m3_ripple_pressed_alpha = 0x7f070454;

    public static final int m3_ripple_selectable_pressed_alpha = 0x7f070455;

    /**
     * The searchbar entries (0x456 to 0x45d) all come before the searchview entries (0x45e to
     * 0x460) because "searchb" < "searchv".
     */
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

    /**
     * The side sheet entries cover a detached margin, two elevations and a width, from 0x461 to
     * 0x464.
     */
    public static final int m3_side_sheet_margin_detached = 0x7f070461;

    public static final int m3_side_sheet_modal_elevation = 0x7f070462;

    public static final int m3_side_sheet_standard_elevation = 0x7f070463;

    public static final int m3_side_sheet_width = 0x7f070464;

    /**
     * The hovered and selected alpha entries for simple items (0x465, 0x466) sit between the side
     * sheet and slider entries purely by spelling.
     */
    public static final int m3_simple_item_color_hovered_alpha = 0x7f070465;

    public static final int m3_simple_item_color_selected_alpha = 0x7f070466;

    public static final int m3_slider_thumb_elevation = 0x7f070467;

    public static final int m3_small_fab_max_image_size = 0x7f070468;

    public static final int m3_small_fab_size = 0x7f070469;

    public static final int m3_snackbar_action_text_color_alpha = 0x7f07046a;

    public static final int m3_snackbar_margin = 0x7f07046b;

    /**
     * There are six elevation levels, level0 through level5. Their digits sort in numeric order,
     * so level n has entry 0x46c + n here; for example, level3 is 0x46f.
     */
    public static final int m3_sys_elevation_level0 = 0x7f07046c;

    public static final int m3_sys_elevation_level1 = 0x7f07046d;

    public static final int m3_sys_elevation_level2 = 0x7f07046e;

    public static final int m3_sys_elevation_level3 = 0x7f07046f;

    public static final int m3_sys_elevation_level4 = 0x7f070470;

    public static final int m3_sys_elevation_level5 = 0x7f070471;

    /**
     * Each easing curve has four control ids ordered x1, x2, y1, y2. The point (x1, y1) therefore
     * uses the first and third ids: for emphasized accelerate that is 0x472 and 0x474, and (x2,
     * y2) is 0x473 and 0x475.
     */
    public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 0x7f070472;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 0x7f070473;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 0x7f070474;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 0x7f070475;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 0x7f070476;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 0x7f070477;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 0x7f070478;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 0x7f070479;

    /**
     * The legacy easing has three sets: accelerate (0x47a to 0x47d), plain (0x47e to 0x481) and
     * decelerate (0x482 to 0x485). The plain set's "control" falls between "accelerate" and
     * "decelerate" because 'a' < 'c' < 'd'.
     */
    public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 0x7f07047a;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 0x7f07047b;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 0x7f07047c;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 0x7f07047d;

    public static final int m3_sys_motion_easing_legacy_control_x1 = 0x7f07047e;

    public static final int m3_sys_motion_easing_legacy_control_x2 = 0x7f07047f;

    public static final int m3_sys_motion_easing_legacy_control_y1 = 0x7f070480;

    public static final int m3_sys_motion_easing_legacy_control_y2 = 0x7f070481;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 0x7f070482;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 0x7f070483;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 0x7f070484;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 0x7f070485;

    /**
     * The linear set (0x486 to 0x489) separates the legacy and standard groups. Nine easing sets
     * of four ids fill 0x472 through 0x495, 36 ids in all.
     */
    public static final int m3_sys_motion_easing_linear_control_x1 = 0x7f070486;

    public static final int m3_sys_motion_easing_linear_control_x2 = 0x7f070487;

    public static final int m3_sys_motion_easing_linear_control_y1 = 0x7f070488;

    public static final int m3_sys_motion_easing_linear_control_y2 = 0x7f070489;

    public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 0x7f07048a;

    public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 0x7f07048b;

    public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 0x7f07048c;

    public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 0x7f07048d;

    /**
     * The standard sets repeat the legacy pattern: accelerate 0x48a, plain 0x48e and decelerate
     * 0x492 as the x1 id of each set.
     */
    public static final int m3_sys_motion_easing_standard_control_x1 = 0x7f07048e;

    public static final int m3_sys_motion_easing_standard_control_x2 = 0x7f07048f;

    public static final int m3_sys_motion_easing_standard_control_y1 = 0x7f070490;

    public static final int m3_sys_motion_easing_standard_control_y2 = 0x7f070491;

    public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 0x7f070492;

    public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 0x7f070493;

    public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 0x7f070494;

    public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 0x7f070495;

    /**
     * The system state opacities run dragged, focus, hover, pressed, from 0x496 to 0x499. The
     * component-level focus, hover and pressed opacities above are separate ids.
     */
    public static final int m3_sys_state_dragged_state_layer_opacity = 0x7f070496;

    public static final int m3_sys_state_focus_state_layer_opacity = 0x7f070497;

    public static final int m3_sys_state_hover_state_layer_opacity = 0x7f070498;

    public static final int m3_sys_state_pressed_state_layer_opacity = 0x7f070499;

    /**
     * The m3_timepicker entries come after m3_sys, while m3_comp_time_picker entries appear much
     * earlier, because "comp" < "sys" < "timepicker". Related names do not always sit together.
     */
    public static final int m3_timepicker_display_stroke_width = 0x7f07049a;

    public static final int m3_timepicker_window_elevation = 0x7f07049b;

    public static final int m3_toolbar_text_size_title = 0x7f07049c;

    /**
     * marginBottom (0x49d) and marginTop (0x49f) come before margin_1 (0x4a1). This is because 'B'
     * (0x42) and 'T' (0x54) sort below '_' (0x5f).
     */
    public static final int marginBottom = 0x7f07049d;

    public static final int marginBottom_10 = 0x7f07049e;

    public static final int marginTop = 0x7f07049f;

    public static final int marginTop_20 = 0x7f0704a0;

    /**
     * The margin_N names sort by character, not by number. margin_1 is followed by margin_10
     * through margin_19, and margin_2 only appears at 0x4b0, right after margin_19 at 0x4af.
     */
    public static final int margin_1 = 0x7f0704a1;

    public static final int margin_10 = 0x7f0704a2;

    public static final int margin_11 = 0x7f0704a3;

    public static final int margin_12 = 0x7f0704a4;

    public static final int margin_12x = 0x7f0704a5;

    public static final int margin_13 = 0x7f0704a6;

    public static final int margin_14 = 0x7f0704a7;

    public static final int margin_15 = 0x7f0704a8;

    public static final int margin_16 = 0x7f0704a9;

    /**
     * margin_162 (0x4aa) falls between margin_16 (0x4a9) and margin_16x (0x4ab) because '2' (0x32)
     * sorts below 'x' (0x78).
     */
    public static final int margin_162 = 0x7f0704aa;

    public static final int margin_16x = 0x7f0704ab;

    public static final int margin_17 = 0x7f0704ac;

    /**
     * margin_17 (0x4ac) and margin_17dp (0x4ad) are distinct ids. A lookup with one does not
     * return the resource named by the other, whatever the similarity of their names.
     */
    public static final int margin_17dp = 0x7f0704ad;

    public static final int margin_18 = 0x7f0704ae;

    public static final int margin_19 = 0x7f0704af;

    public static final int margin_2 = 0x7f0704b0;

    public static final int margin_20 = 0x7f0704b1;

    public static final int margin_20x = 0x7f0704b2;

    public static final int margin_21 = 0x7f0704b3;

    public static final int margin_22 = 0x7f0704b4;

    public static final int margin_221 = 0x7f0704b5;

    public static final int margin_23 = 0x7f0704b6;

    public static final int margin_23dp = 0x7f0704b7;

    public static final int margin_24 = 0x7f0704b8;

    public static final int margin_24dp = 0x7f0704b9;

    public static final int margin_24x = 0x7f0704ba;

    public static final int margin_25 = 0x7f0704bb;

    public static final int margin_26 = 0x7f0704bc;

    public static final int margin_26dp = 0x7f0704bd;

    public static final int margin_28 = 0x7f0704be;

    public static final int margin_28dp = 0x7f0704bf;

    public static final int margin_28x = 0x7f0704c0;

    /**
     * margin_2x (0x4c1) comes after margin_28x (0x4c0) and before margin_3 (0x4c2). The 'x' sorts
     * above every digit, so all margin_2N names sort ahead of it.
     */
    public static final int margin_2x = 0x7f0704c1;

    public static final int margin_3 = 0x7f0704c2;

    public static final int margin_30 = 0x7f0704c3;

    public static final int margin_32dp = 0x7f0704c4;

    public static final int margin_32x = 0x7f0704c5;

    public static final int margin_35 = 0x7f0704c6;

    public static final int margin_36 = 0x7f0704c7;

    public static final int margin_36x = 0x7f0704c8;

    /**
     * margin_4 (0x4c9) appears only after margin_36x (0x4c8), which again shows the
     * character-based order of the numbered margin names.
     */
    public static final int margin_4 = 0x7f0704c9;

    public static final int margin_40 = 0x7f0704ca;

    public static final int margin_40dp = 0x7f0704cb;

    public static final int margin_44 = 0x7f0704cc;

    public static final int margin_44x = 0x7f0704cd;

    public static final int margin_47 = 0x7f0704ce;

    public static final int margin_48dp = 0x7f0704cf;

    public static final int margin_48x = 0x7f0704d0;

    public static final int margin_4x = 0x7f0704d1;

    public static final int margin_5 = 0x7f0704d2;

    public static final int margin_55dp = 0x7f0704d3;

    public static final int margin_56dp = 0x7f0704d4;

    public static final int margin_56x = 0x7f0704d5;

    public static final int margin_5x = 0x7f0704d6;

    public static final int margin_6 = 0x7f0704d7;

    public static final int margin_60x = 0x7f0704d8;

    public static final int margin_64x = 0x7f0704d9;

    public static final int margin_7 = 0x7f0704da;

    public static final int margin_75dp = 0x7f0704db;

    public static final int margin_8 = 0x7f0704dc;

    public static final int margin_8x = 0x7f0704dd;

    public static final int margin_9 = 0x7f0704de;

    /**
     * margin_left_9dp (0x4df) follows margin_9 (0x4de) because '9' (0x39) sorts below 'l' (0x6c).
     */
    public static final int margin_left_9dp = 0x7f0704df;

    public static final int margin_left_from_boots_img_to_text = 0x7f0704e0;

    public static final int margin_left_right_help_size = 0x7f0704e1;

    /**
     * mark_ (0x4e2) comes before material_ (0x4e3) because the third letters differ and 'r' < 't'.
     */
    public static final int mark_individual_sub_title_txt_size = 0x7f0704e2;

    public static final int material_bottom_sheet_max_width = 0x7f0704e3;

    public static final int material_clock_display_height = 0x7f0704e4;

    public static final int material_clock_display_padding = 0x7f0704e5;

    public static final int material_clock_display_width = 0x7f0704e6;

    public static final int material_clock_face_margin_bottom = 0x7f0704e7;

    public static final int material_clock_face_margin_top = 0x7f0704e8;

    /**
     * The clock hand entries cover a center dot radius, a padding and a stroke width, from 0x4e9
     * to 0x4eb. They follow the clock face margins and precede the number text size.
     */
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

    /**
     * The four emphasis entries run from 0x4f5 to 0x4f8. disabled_background follows disabled
     * directly because it extends that name.
     */
    public static final int material_emphasis_disabled = 0x7f0704f5;

    public static final int material_emphasis_disabled_background = 0x7f0704f6;

    public static final int material_emphasis_high_type = 0x7f0704f7;

    public static final int material_emphasis_medium = 0x7f0704f8;

    /**
     * The font_1_3 entries precede the font_2_0 entries because '1' < '2'. Each pair lists
     * padding_bottom before padding_top.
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

    /**
     * The text input widths sort default, max, min (0x503 to 0x505), so the minimum width is the
     * last id of the three.
     */
    public static final int material_textinput_default_width = 0x7f070503;

    public static final int material_textinput_max_width = 0x7f070504;

    public static final int material_textinput_min_width = 0x7f070505;

    public static final int material_time_picker_minimum_screen_height = 0x7f070506;

    public static final int material_time_picker_minimum_screen_width = 0x7f070507;

    public static final int mdlive_permission_size = 0x7f070508;

    /**
     * The mfa_otp entries run 0x509 to 0x51c. Their margins sort by character: 10, 11, 13, 15, 20,
     * 24, 25, 32, 35, then 5 (0x513), 63 and 9 (0x515).
     */
    public static final int mfa_otp_height_44 = 0x7f070509;

    public static final int mfa_otp_margin_10 = 0x7f07050a;

    public static final int mfa_otp_margin_11 = 0x7f07050b;

    public static final int mfa_otp_margin_13 = 0x7f07050c;

    public static final int mfa_otp_margin_15 = 0x7f07050d;

    public static final int mfa_otp_margin_20 = 0x7f07050e;

    public static final int mfa_otp_margin_24 = 0x7f07050f;

    public static final int mfa_otp_margin_25 = 0x7f070510;

    public static final int mfa_otp_margin_32 = 0x7f070511;

    public static final int mfa_otp_margin_35 = 0x7f070512;

    public static final int mfa_otp_margin_5 = 0x7f070513;

    public static final int mfa_otp_margin_63 = 0x7f070514;

    public static final int mfa_otp_margin_9 = 0x7f070515;

    public static final int mfa_otp_padding_16 = 0x7f070516;

    public static final int mfa_otp_padding_2 = 0x7f070517;

    public static final int mfa_otp_padding_7 = 0x7f070518;

    public static final int mfa_otp_padding_8 = 0x7f070519;

    /**
     * The three text size entries (0x51a to 0x51c) close the mfa_otp group. The sizes 14, 16 and
     * 24 sort correctly only because each number has two digits.
     */
    public static final int mfa_otp_text_size_14 = 0x7f07051a;

    public static final int mfa_otp_text_size_16 = 0x7f07051b;

    public static final int mfa_otp_text_size_24 = 0x7f07051c;

    public static final int mic_image_width = 0x7f07051d;

    /**
     * minImageHeight (0x51e) and minImageWidth (0x51f) follow mic_image_width because "mic" <
     * "min".
     */
    public static final int minImageHeight = 0x7f07051e;

    public static final int minImageWidth = 0x7f07051f;

    public static final int mor_relative_marginTop = 0x7f070520;

    /**
     * The alert dialog insets run bottom, end, start, top (0x521 to 0x524). The single picker
     * inset (0x525) comes after them because "background_inset_" extends "background_inset".
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070521;

    public static final int mtrl_alert_dialog_background_inset_end = 0x7f070522;

    public static final int mtrl_alert_dialog_background_inset_start = 0x7f070523;

    public static final int mtrl_alert_dialog_background_inset_top = 0x7f070524;

    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070525;

    public static final int mtrl_badge_horizontal_edge_offset = 0x7f070526;

    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070527;

    /**
     * The badge entries span 0x526 to 0x52d. badge_with_text_size is last because "with" sorts
     * after "toolbar".
     */
    public static final int mtrl_badge_size = 0x7f070528;

    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070529;

    public static final int mtrl_badge_text_size = 0x7f07052a;

    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f07052b;

    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f07052c;

    public static final int mtrl_badge_with_text_size = 0x7f07052d;

    /**
     * fabOffsetEndMode (0x52e) sorts before fab_bottom_margin (0x52f) because 'O' (0x4f) sorts
     * below '_' (0x5f).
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

    /**
     * The elevation and z entries for buttons are not grouped together. disabled_z (0x537),
     * focused_z (0x539), hovered_z (0x53a), pressed_z (0x544) and mtrl_btn_z (0x54b) are spread
     * through the button group by spelling.
     */
    public static final int mtrl_btn_disabled_z = 0x7f070537;

    public static final int mtrl_btn_elevation = 0x7f070538;

    public static final int mtrl_btn_focused_z = 0x7f070539;

    public static final int mtrl_btn_hovered_z = 0x7f07053a;

    public static final int mtrl_btn_icon_btn_padding_left = 0x7f07053b;

    public static final int mtrl_btn_icon_padding = 0x7f07053c;

    public static final int mtrl_btn_inset = 0x7f07053d;

    /**
     * The letter spacing id sits among the button paddings and sizes, so its position says nothing
     * about the kind of value stored.
     */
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
     * The calendar entries start at 0x54c and continue to the last field. The action, bottom,
     * content, day, dialog and header names follow one another by spelling.
     */
    public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f07054c;

    public static final int mtrl_calendar_action_height = 0x7f07054d;

    public static final int mtrl_calendar_action_padding = 0x7f07054e;

    public static final int mtrl_calendar_bottom_padding = 0x7f07054f;

    public static final int mtrl_calendar_content_padding = 0x7f070550;

    /**
     * The day corner, height, padding, stroke and width entries (0x551 to 0x556) stay together
     * because they all share "calendar_day_".
     */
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

    /**
     * This is the last and highest value, entry 0x55e, which is 1374 decimal and 332 above the
     * first field at 0x412.
     */
    public static final int mtrl_calendar_header_selection_line_height = 0x7f07055e;
}
