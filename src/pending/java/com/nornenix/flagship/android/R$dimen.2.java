/*
 * Holds a flat, read-only table of 295 int identifiers, one per named dimension, running from
 * layout_content_spacing to m3_comp_switch_selected_hover_state_layer_opacity. No code runs here
 * and nothing can change: a caller reads a field and passes the int to a lookup, such as Android's
 * Resources.getDimension or getDimensionPixelSize, which returns the real measurement. Fields are
 * sorted by name in plain character-code order, and each value is one greater than the value of
 * the field before it, so no two identifiers are equal. Each field is a compile-time constant, so
 * Java copies its number into any class that reads it when that class is compiled.
 */
package com.nornenix.flagship.android;

/**
 * Final, with no constructor declared, so Java supplies a public no-argument one; an instance
 * would carry no state, and every use goes through the static fields.
 */
public final class R$dimen {
  /**
   * First and lowest identifier. Any later field's value equals this one plus that field's
   * position, counting this field as zero: 0x7f0702eb + 21 (0x15) gives 0x7f070300 for
   * list_row_image_widtht. Each field is a constant expression, so it can serve as a case label in
   * a switch, and because all values differ, no two labels clash.
   */
  public static final int layout_content_spacing=0x7f0702eb;
  public static final int layout_margin=0x7f0702ec;
  public static final int layout_min_width=0x7f0702ed;
  public static final int layout_screen_spacing=0x7f0702ee;
  public static final int layout_textview_padding_left=0x7f0702ef;
  public static final int left_action_image_height=0x7f0702f0;
  public static final int left_action_image_width=0x7f0702f1;
  /**
   * The name line_psacing_my_offers is spelled exactly as declared. A reference must use that
   * spelling, because any other spelling names no field in this class and fails to compile.
   */
  public static final int line_psacing_my_offers=0x7f0702f2;
  /**
   * Names compare character by character, not by number, so line_spacing_extra_10dp sorts before
   * line_spacing_extra_4dp because '1' comes before '4'. The _6dp and _8dp names follow in the
   * same way.
   */
  public static final int line_spacing_extra_10dp=0x7f0702f3;
  public static final int line_spacing_extra_4dp=0x7f0702f4;
  public static final int line_spacing_extra_6dp=0x7f0702f5;
  public static final int line_spacing_extra_8dp=0x7f0702f6;
  /**
   * line_spacing_redeem_offers_txt follows every line_spacing_extra_* name because 'r' comes after
   * 'e' at the first point where the names differ.
   */
  public static final int line_spacing_redeem_offers_txt=0x7f0702f7;
  /**
   * Camel-case names sit among snake-case ones and still sort by raw character code, where every
   * uppercase letter comes before the underscore. That is why listImagePaddingLeft,
   * listRightImageMargin, listTextPadding and listTextSize all precede list_row_checkbox_margin.
   */
  public static final int listImagePaddingLeft=0x7f0702f8;
  public static final int listRightImageMargin=0x7f0702f9;
  public static final int listTextPadding=0x7f0702fa;
  /**
   * The stored int is an identifier, not a text size. Used directly as pixels or points, it would
   * be a number of about two billion, so it must always pass through a resource lookup first.
   */
  public static final int listTextSize=0x7f0702fb;
  public static final int list_row_checkbox_margin=0x7f0702fc;
  public static final int list_row_content_margin_top=0x7f0702fd;
  public static final int list_row_content_margins=0x7f0702fe;
  public static final int list_row_image_height=0x7f0702ff;
  /**
   * This field is at position 21, so its value is 0x7f0702eb + 0x15 = 0x7f070300. The step from
   * list_row_image_height at 0x7f0702ff carries into the third hex digit from the right and leaves
   * no gap. The name keeps its declared spelling.
   */
  public static final int list_row_image_widtht=0x7f070300;
  public static final int list_row_margin_left=0x7f070301;
  /**
   * Every load_offer_* name sorts before every loaded_offer_* name, because the underscore after
   * "load" has a lower character code than the letter 'e'.
   */
  public static final int load_offer_marginTop=0x7f070302;
  public static final int load_offer_text_size=0x7f070303;
  public static final int loaded_offer_expire_date_margin_right=0x7f070304;
  public static final int loaded_offer_expire_date_text_size=0x7f070305;
  public static final int loaded_offer_item_height=0x7f070306;
  public static final int loaded_offer_item_image_height=0x7f070307;
  public static final int loaded_offer_item_image_margin_top=0x7f070308;
  public static final int loaded_offer_item_image_width=0x7f070309;
  public static final int loaded_offer_layout_item_paddingBottom=0x7f07030a;
  public static final int loaded_offer_store_mode_margin_left=0x7f07030b;
  public static final int loaded_offer_store_mode_margin_top=0x7f07030c;
  public static final int loaded_offer_store_mode_text_size=0x7f07030d;
  /**
   * The loaded_offer_summary_desc_* names are ordered line_space, margin_left, margin_right,
   * margin_top, text_size, following the first letter that differs in each suffix.
   */
  public static final int loaded_offer_summary_desc_line_space=0x7f07030e;
  public static final int loaded_offer_summary_desc_margin_left=0x7f07030f;
  public static final int loaded_offer_summary_desc_margin_right=0x7f070310;
  public static final int loaded_offer_summary_desc_margin_top=0x7f070311;
  public static final int loaded_offer_summary_desc_text_size=0x7f070312;
  /**
   * loaded_offer_title_* names come after loaded_offer_summary_* because 't' follows 's'. Within
   * the title group, margin_left comes before margin_top because 'l' comes before 't'.
   */
  public static final int loaded_offer_title_margin_left=0x7f070313;
  public static final int loaded_offer_title_margin_top=0x7f070314;
  public static final int loaded_offer_title_text_size=0x7f070315;
  /**
   * loading_icon_* names follow loaded_offer_*, because after the shared "load" the letter 'i'
   * comes after 'e'. lottie_animation_margin_bottom then follows because "lot" sorts after "loa".
   */
  public static final int loading_icon_bottom_margin=0x7f070316;
  public static final int loading_icon_top_margin=0x7f070317;
  public static final int lottie_animation_margin_bottom=0x7f070318;
  /**
   * The m3_ names begin here, after all l-names, because 'm' comes after 'l'. This field is at
   * position 46, which gives 0x7f0702eb + 0x2e = 0x7f070319. That matches the value shown and
   * confirms that none of the preceding entries is missing or repeated.
   */
  public static final int m3_alert_dialog_action_bottom_padding=0x7f070319;
  public static final int m3_alert_dialog_action_top_padding=0x7f07031a;
  public static final int m3_alert_dialog_corner_size=0x7f07031b;
  public static final int m3_alert_dialog_elevation=0x7f07031c;
  public static final int m3_alert_dialog_icon_margin=0x7f07031d;
  public static final int m3_alert_dialog_icon_size=0x7f07031e;
  public static final int m3_alert_dialog_title_bottom_margin=0x7f07031f;
  public static final int m3_appbar_expanded_title_margin_bottom=0x7f070320;
  public static final int m3_appbar_expanded_title_margin_horizontal=0x7f070321;
  /**
   * A name that is a prefix of another sorts first, so m3_appbar_scrim_height_trigger precedes its
   * _large and _medium forms. The size_compact, size_large and size_medium names just below follow
   * plain letter order.
   */
  public static final int m3_appbar_scrim_height_trigger=0x7f070322;
  public static final int m3_appbar_scrim_height_trigger_large=0x7f070323;
  public static final int m3_appbar_scrim_height_trigger_medium=0x7f070324;
  public static final int m3_appbar_size_compact=0x7f070325;
  public static final int m3_appbar_size_large=0x7f070326;
  public static final int m3_appbar_size_medium=0x7f070327;
  /**
   * A long name has no effect on its value; only its place in the sorted order sets it. This field
   * is at position 61 (0x3d), so its value is 0x7f0702eb + 0x3d = 0x7f070328.
   */
  public static final int m3_back_progress_bottom_container_max_scale_x_distance=0x7f070328;
  public static final int m3_back_progress_bottom_container_max_scale_y_distance=0x7f070329;
  public static final int m3_back_progress_main_container_max_translation_y=0x7f07032a;
  public static final int m3_back_progress_main_container_min_edge_gap=0x7f07032b;
  public static final int m3_back_progress_side_container_max_scale_x_distance_grow=0x7f07032c;
  public static final int m3_back_progress_side_container_max_scale_x_distance_shrink=0x7f07032d;
  public static final int m3_back_progress_side_container_max_scale_y_distance=0x7f07032e;
  /**
   * m3_badge_horizontal_offset, m3_badge_offset, m3_badge_size and m3_badge_vertical_offset all
   * precede the m3_badge_with_text_* group, because 'h', 'o', 's' and 'v' all come before 'w'.
   */
  public static final int m3_badge_horizontal_offset=0x7f07032f;
  public static final int m3_badge_offset=0x7f070330;
  public static final int m3_badge_size=0x7f070331;
  public static final int m3_badge_vertical_offset=0x7f070332;
  public static final int m3_badge_with_text_horizontal_offset=0x7f070333;
  public static final int m3_badge_with_text_offset=0x7f070334;
  public static final int m3_badge_with_text_size=0x7f070335;
  public static final int m3_badge_with_text_vertical_offset=0x7f070336;
  public static final int m3_badge_with_text_vertical_padding=0x7f070337;
  public static final int m3_bottom_nav_item_active_indicator_height=0x7f070338;
  public static final int m3_bottom_nav_item_active_indicator_margin_horizontal=0x7f070339;
  public static final int m3_bottom_nav_item_active_indicator_width=0x7f07033a;
  public static final int m3_bottom_nav_item_padding_bottom=0x7f07033b;
  public static final int m3_bottom_nav_item_padding_top=0x7f07033c;
  /**
   * m3_bottom_nav_min_height follows the m3_bottom_nav_item_* names because 'm' comes after 'i'.
   */
  public static final int m3_bottom_nav_min_height=0x7f07033d;
  public static final int m3_bottom_sheet_drag_handle_bottom_padding=0x7f07033e;
  public static final int m3_bottom_sheet_elevation=0x7f07033f;
  public static final int m3_bottom_sheet_modal_elevation=0x7f070340;
  /**
   * m3_bottomappbar_* follows m3_bottom_sheet_* because the underscore in "bottom_" has a lower
   * code than the 'a' in "bottomappbar".
   */
  public static final int m3_bottomappbar_fab_cradle_margin=0x7f070341;
  public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius=0x7f070342;
  public static final int m3_bottomappbar_fab_cradle_vertical_offset=0x7f070343;
  public static final int m3_bottomappbar_fab_end_margin=0x7f070344;
  public static final int m3_bottomappbar_height=0x7f070345;
  public static final int m3_bottomappbar_horizontal_padding=0x7f070346;
  public static final int m3_btn_dialog_btn_min_width=0x7f070347;
  public static final int m3_btn_dialog_btn_spacing=0x7f070348;
  public static final int m3_btn_disabled_elevation=0x7f070349;
  public static final int m3_btn_disabled_translation_z=0x7f07034a;
  public static final int m3_btn_elevated_btn_elevation=0x7f07034b;
  public static final int m3_btn_elevation=0x7f07034c;
  public static final int m3_btn_icon_btn_padding_left=0x7f07034d;
  public static final int m3_btn_icon_btn_padding_right=0x7f07034e;
  public static final int m3_btn_icon_only_default_padding=0x7f07034f;
  public static final int m3_btn_icon_only_default_size=0x7f070350;
  public static final int m3_btn_icon_only_icon_padding=0x7f070351;
  public static final int m3_btn_icon_only_min_width=0x7f070352;
  public static final int m3_btn_inset=0x7f070353;
  /**
   * The value is still only an identifier. A maximum width in pixels comes only from the lookup,
   * for example getDimensionPixelSize, which the platform rounds to whole pixels.
   */
  public static final int m3_btn_max_width=0x7f070354;
  public static final int m3_btn_padding_bottom=0x7f070355;
  public static final int m3_btn_padding_left=0x7f070356;
  public static final int m3_btn_padding_right=0x7f070357;
  public static final int m3_btn_padding_top=0x7f070358;
  public static final int m3_btn_stroke_size=0x7f070359;
  public static final int m3_btn_text_btn_icon_padding_left=0x7f07035a;
  public static final int m3_btn_text_btn_icon_padding_right=0x7f07035b;
  public static final int m3_btn_text_btn_padding_left=0x7f07035c;
  public static final int m3_btn_text_btn_padding_right=0x7f07035d;
  public static final int m3_btn_translation_z_base=0x7f07035e;
  public static final int m3_btn_translation_z_hovered=0x7f07035f;
  /**
   * This field is at position 117, so its value is 0x7f0702eb + 0x75 = 0x7f070360. That matches
   * the declared value and is a midpoint check that the run has stayed contiguous since the first
   * field.
   */
  public static final int m3_card_disabled_z=0x7f070360;
  public static final int m3_card_dragged_z=0x7f070361;
  public static final int m3_card_elevated_disabled_z=0x7f070362;
  public static final int m3_card_elevated_dragged_z=0x7f070363;
  public static final int m3_card_elevated_elevation=0x7f070364;
  public static final int m3_card_elevated_hovered_z=0x7f070365;
  public static final int m3_card_elevation=0x7f070366;
  public static final int m3_card_hovered_z=0x7f070367;
  public static final int m3_card_stroke_width=0x7f070368;
  public static final int m3_carousel_debug_keyline_width=0x7f070369;
  public static final int m3_carousel_extra_small_item_size=0x7f07036a;
  public static final int m3_carousel_gone_size=0x7f07036b;
  public static final int m3_carousel_small_item_default_corner_size=0x7f07036c;
  public static final int m3_carousel_small_item_size_max=0x7f07036d;
  public static final int m3_carousel_small_item_size_min=0x7f07036e;
  public static final int m3_chip_checked_hovered_translation_z=0x7f07036f;
  public static final int m3_chip_corner_size=0x7f070370;
  public static final int m3_chip_disabled_translation_z=0x7f070371;
  public static final int m3_chip_dragged_translation_z=0x7f070372;
  public static final int m3_chip_elevated_elevation=0x7f070373;
  public static final int m3_chip_hovered_translation_z=0x7f070374;
  public static final int m3_chip_icon_size=0x7f070375;
  /**
   * The m3_comp_* names start here, at position 139, with 0x7f0702eb + 0x8b = 0x7f070376. They
   * continue through the last field in this class.
   */
  public static final int m3_comp_assist_chip_container_height=0x7f070376;
  public static final int m3_comp_assist_chip_elevated_container_elevation=0x7f070377;
  public static final int m3_comp_assist_chip_flat_container_elevation=0x7f070378;
  public static final int m3_comp_assist_chip_flat_outline_width=0x7f070379;
  public static final int m3_comp_assist_chip_with_icon_icon_size=0x7f07037a;
  public static final int m3_comp_badge_large_size=0x7f07037b;
  public static final int m3_comp_badge_size=0x7f07037c;
  public static final int m3_comp_bottom_app_bar_container_elevation=0x7f07037d;
  public static final int m3_comp_bottom_app_bar_container_height=0x7f07037e;
  /**
   * A name ending in opacity holds an int identifier like every other field here. The number gives
   * no sign of the opacity itself, which only a resource lookup returns.
   */
  public static final int m3_comp_checkbox_selected_disabled_container_opacity=0x7f07037f;
  public static final int m3_comp_date_picker_modal_date_today_container_outline_width=0x7f070380;
  public static final int m3_comp_date_picker_modal_header_container_height=0x7f070381;
  public static final int m3_comp_date_picker_modal_range_selection_header_container_height=0x7f070382;
  public static final int m3_comp_divider_thickness=0x7f070383;
  public static final int m3_comp_elevated_button_container_elevation=0x7f070384;
  public static final int m3_comp_elevated_button_disabled_container_elevation=0x7f070385;
  public static final int m3_comp_elevated_card_container_elevation=0x7f070386;
  public static final int m3_comp_elevated_card_icon_size=0x7f070387;
  public static final int m3_comp_extended_fab_primary_container_elevation=0x7f070388;
  public static final int m3_comp_extended_fab_primary_container_height=0x7f070389;
  public static final int m3_comp_extended_fab_primary_focus_container_elevation=0x7f07038a;
  public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity=0x7f07038b;
  public static final int m3_comp_extended_fab_primary_hover_container_elevation=0x7f07038c;
  public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity=0x7f07038d;
  public static final int m3_comp_extended_fab_primary_icon_size=0x7f07038e;
  public static final int m3_comp_extended_fab_primary_pressed_container_elevation=0x7f07038f;
  public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity=0x7f070390;
  public static final int m3_comp_fab_primary_container_elevation=0x7f070391;
  public static final int m3_comp_fab_primary_container_height=0x7f070392;
  public static final int m3_comp_fab_primary_focus_state_layer_opacity=0x7f070393;
  public static final int m3_comp_fab_primary_hover_container_elevation=0x7f070394;
  public static final int m3_comp_fab_primary_hover_state_layer_opacity=0x7f070395;
  /**
   * m3_comp_fab_primary_icon_size sorts before m3_comp_fab_primary_large_container_height because
   * 'i' comes before 'l'. The large_* and small_* pairs then follow in letter order.
   */
  public static final int m3_comp_fab_primary_icon_size=0x7f070396;
  public static final int m3_comp_fab_primary_large_container_height=0x7f070397;
  public static final int m3_comp_fab_primary_large_icon_size=0x7f070398;
  public static final int m3_comp_fab_primary_pressed_container_elevation=0x7f070399;
  public static final int m3_comp_fab_primary_pressed_state_layer_opacity=0x7f07039a;
  public static final int m3_comp_fab_primary_small_container_height=0x7f07039b;
  public static final int m3_comp_fab_primary_small_icon_size=0x7f07039c;
  public static final int m3_comp_filled_autocomplete_menu_container_elevation=0x7f07039d;
  public static final int m3_comp_filled_button_container_elevation=0x7f07039e;
  public static final int m3_comp_filled_button_with_icon_icon_size=0x7f07039f;
  public static final int m3_comp_filled_card_container_elevation=0x7f0703a0;
  public static final int m3_comp_filled_card_dragged_state_layer_opacity=0x7f0703a1;
  public static final int m3_comp_filled_card_focus_state_layer_opacity=0x7f0703a2;
  public static final int m3_comp_filled_card_hover_state_layer_opacity=0x7f0703a3;
  public static final int m3_comp_filled_card_icon_size=0x7f0703a4;
  public static final int m3_comp_filled_card_pressed_state_layer_opacity=0x7f0703a5;
  public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity=0x7f0703a6;
  public static final int m3_comp_filter_chip_container_height=0x7f0703a7;
  public static final int m3_comp_filter_chip_elevated_container_elevation=0x7f0703a8;
  public static final int m3_comp_filter_chip_flat_container_elevation=0x7f0703a9;
  public static final int m3_comp_filter_chip_flat_unselected_outline_width=0x7f0703aa;
  public static final int m3_comp_filter_chip_with_icon_icon_size=0x7f0703ab;
  public static final int m3_comp_input_chip_container_elevation=0x7f0703ac;
  public static final int m3_comp_input_chip_container_height=0x7f0703ad;
  public static final int m3_comp_input_chip_unselected_outline_width=0x7f0703ae;
  public static final int m3_comp_input_chip_with_avatar_avatar_size=0x7f0703af;
  public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size=0x7f0703b0;
  public static final int m3_comp_menu_container_elevation=0x7f0703b1;
  /**
   * This field is at position 199 (0xc7), so its value is 0x7f0702eb + 0xc7 = 0x7f0703b2. The
   * navigation_bar, navigation_drawer and navigation_rail groups follow in letter order after the
   * shared "navigation_".
   */
  public static final int m3_comp_navigation_bar_active_indicator_height=0x7f0703b2;
  public static final int m3_comp_navigation_bar_active_indicator_width=0x7f0703b3;
  public static final int m3_comp_navigation_bar_container_elevation=0x7f0703b4;
  public static final int m3_comp_navigation_bar_container_height=0x7f0703b5;
  public static final int m3_comp_navigation_bar_focus_state_layer_opacity=0x7f0703b6;
  public static final int m3_comp_navigation_bar_hover_state_layer_opacity=0x7f0703b7;
  public static final int m3_comp_navigation_bar_icon_size=0x7f0703b8;
  public static final int m3_comp_navigation_bar_pressed_state_layer_opacity=0x7f0703b9;
  public static final int m3_comp_navigation_drawer_container_width=0x7f0703ba;
  public static final int m3_comp_navigation_drawer_focus_state_layer_opacity=0x7f0703bb;
  public static final int m3_comp_navigation_drawer_hover_state_layer_opacity=0x7f0703bc;
  public static final int m3_comp_navigation_drawer_icon_size=0x7f0703bd;
  public static final int m3_comp_navigation_drawer_modal_container_elevation=0x7f0703be;
  public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity=0x7f0703bf;
  public static final int m3_comp_navigation_drawer_standard_container_elevation=0x7f0703c0;
  public static final int m3_comp_navigation_rail_active_indicator_height=0x7f0703c1;
  public static final int m3_comp_navigation_rail_active_indicator_width=0x7f0703c2;
  public static final int m3_comp_navigation_rail_container_elevation=0x7f0703c3;
  public static final int m3_comp_navigation_rail_container_width=0x7f0703c4;
  public static final int m3_comp_navigation_rail_focus_state_layer_opacity=0x7f0703c5;
  public static final int m3_comp_navigation_rail_hover_state_layer_opacity=0x7f0703c6;
  public static final int m3_comp_navigation_rail_icon_size=0x7f0703c7;
  public static final int m3_comp_navigation_rail_pressed_state_layer_opacity=0x7f0703c8;
  public static final int m3_comp_outlined_autocomplete_menu_container_elevation=0x7f0703c9;
  public static final int m3_comp_outlined_button_disabled_outline_opacity=0x7f0703ca;
  public static final int m3_comp_outlined_button_outline_width=0x7f0703cb;
  public static final int m3_comp_outlined_card_container_elevation=0x7f0703cc;
  public static final int m3_comp_outlined_card_disabled_outline_opacity=0x7f0703cd;
  public static final int m3_comp_outlined_card_icon_size=0x7f0703ce;
  public static final int m3_comp_outlined_card_outline_width=0x7f0703cf;
  public static final int m3_comp_outlined_icon_button_unselected_outline_width=0x7f0703d0;
  public static final int m3_comp_outlined_text_field_disabled_input_text_opacity=0x7f0703d1;
  public static final int m3_comp_outlined_text_field_disabled_label_text_opacity=0x7f0703d2;
  public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity=0x7f0703d3;
  public static final int m3_comp_outlined_text_field_focus_outline_width=0x7f0703d4;
  public static final int m3_comp_outlined_text_field_outline_width=0x7f0703d5;
  /**
   * Within primary_navigation_tab, every active_* name precedes every inactive_* name because 'a'
   * comes before 'i'. The with_icon entry comes last because 'w' sorts after both.
   */
  public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity=0x7f0703d6;
  public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity=0x7f0703d7;
  public static final int m3_comp_primary_navigation_tab_active_indicator_height=0x7f0703d8;
  public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity=0x7f0703d9;
  public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity=0x7f0703da;
  public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity=0x7f0703db;
  public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity=0x7f0703dc;
  public static final int m3_comp_primary_navigation_tab_with_icon_icon_size=0x7f0703dd;
  public static final int m3_comp_progress_indicator_active_indicator_track_space=0x7f0703de;
  public static final int m3_comp_progress_indicator_stop_indicator_size=0x7f0703df;
  public static final int m3_comp_progress_indicator_track_thickness=0x7f0703e0;
  public static final int m3_comp_radio_button_disabled_selected_icon_opacity=0x7f0703e1;
  public static final int m3_comp_radio_button_disabled_unselected_icon_opacity=0x7f0703e2;
  public static final int m3_comp_radio_button_selected_focus_state_layer_opacity=0x7f0703e3;
  public static final int m3_comp_radio_button_selected_hover_state_layer_opacity=0x7f0703e4;
  public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity=0x7f0703e5;
  public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity=0x7f0703e6;
  public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity=0x7f0703e7;
  public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity=0x7f0703e8;
  /**
   * This field is at position 254 (0xfe), so its value is 0x7f0702eb + 0xfe = 0x7f0703e9. That
   * matches the declared value and keeps the one-per-field step intact.
   */
  public static final int m3_comp_scrim_container_opacity=0x7f0703e9;
  public static final int m3_comp_search_bar_avatar_size=0x7f0703ea;
  public static final int m3_comp_search_bar_container_elevation=0x7f0703eb;
  public static final int m3_comp_search_bar_container_height=0x7f0703ec;
  public static final int m3_comp_search_bar_hover_state_layer_opacity=0x7f0703ed;
  public static final int m3_comp_search_bar_pressed_state_layer_opacity=0x7f0703ee;
  public static final int m3_comp_search_view_container_elevation=0x7f0703ef;
  public static final int m3_comp_search_view_docked_header_container_height=0x7f0703f0;
  public static final int m3_comp_search_view_full_screen_header_container_height=0x7f0703f1;
  public static final int m3_comp_secondary_navigation_tab_active_indicator_height=0x7f0703f2;
  public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity=0x7f0703f3;
  public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity=0x7f0703f4;
  public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity=0x7f0703f5;
  public static final int m3_comp_sheet_bottom_docked_drag_handle_height=0x7f0703f6;
  public static final int m3_comp_sheet_bottom_docked_drag_handle_width=0x7f0703f7;
  public static final int m3_comp_sheet_bottom_docked_modal_container_elevation=0x7f0703f8;
  public static final int m3_comp_sheet_bottom_docked_standard_container_elevation=0x7f0703f9;
  public static final int m3_comp_sheet_side_docked_container_width=0x7f0703fa;
  public static final int m3_comp_sheet_side_docked_modal_container_elevation=0x7f0703fb;
  public static final int m3_comp_sheet_side_docked_standard_container_elevation=0x7f0703fc;
  public static final int m3_comp_slider_active_handle_height=0x7f0703fd;
  public static final int m3_comp_slider_active_handle_leading_space=0x7f0703fe;
  public static final int m3_comp_slider_active_handle_width=0x7f0703ff;
  /**
   * This field is at position 277 (0x115), so its value is 0x7f0702eb + 0x115 = 0x7f070400. The
   * carry from 0x7f0703ff changes two hex digits at once, yet the step is still exactly one.
   */
  public static final int m3_comp_slider_disabled_active_track_opacity=0x7f070400;
  public static final int m3_comp_slider_disabled_handle_opacity=0x7f070401;
  public static final int m3_comp_slider_disabled_inactive_track_opacity=0x7f070402;
  public static final int m3_comp_slider_inactive_track_height=0x7f070403;
  public static final int m3_comp_slider_stop_indicator_size=0x7f070404;
  public static final int m3_comp_snackbar_container_elevation=0x7f070405;
  public static final int m3_comp_suggestion_chip_container_height=0x7f070406;
  public static final int m3_comp_suggestion_chip_elevated_container_elevation=0x7f070407;
  public static final int m3_comp_suggestion_chip_flat_container_elevation=0x7f070408;
  public static final int m3_comp_suggestion_chip_flat_outline_width=0x7f070409;
  public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size=0x7f07040a;
  /**
   * The switch names sort disabled_* before selected_* because 'd' comes before 's'. Within each
   * state, handle comes before icon and track, matching their first letters.
   */
  public static final int m3_comp_switch_disabled_selected_handle_opacity=0x7f07040b;
  public static final int m3_comp_switch_disabled_selected_icon_opacity=0x7f07040c;
  public static final int m3_comp_switch_disabled_track_opacity=0x7f07040d;
  public static final int m3_comp_switch_disabled_unselected_handle_opacity=0x7f07040e;
  public static final int m3_comp_switch_disabled_unselected_icon_opacity=0x7f07040f;
  public static final int m3_comp_switch_selected_focus_state_layer_opacity=0x7f070410;
  /**
   * Last and highest identifier, at position 294: 0x7f0702eb + 0x126 = 0x7f070411. A contiguous
   * run from 0x7f0702eb to this value holds 295 values, one for each field. Any int below the
   * first field's value or above this one is not an identifier from this class.
   */
  public static final int m3_comp_switch_selected_hover_state_layer_opacity=0x7f070411;
}
