/*
 * Maps dimension resource names to the int IDs that Android's resource lookup takes, as a holder
 * of 1009 public static final int constants with no behaviour of its own. A caller passes one of
 * these fields to a method such as Resources.getDimensionPixelSize or Resources.getDimension, and
 * the platform returns the size for the device's current configuration; nothing here stores that
 * size. Each field is a compile-time constant, so javac copies its number into every class that
 * reads it, and such reads neither load nor initialise this class. The values rise strictly down
 * the list and none repeats, so each name maps to exactly one ID.
 */
package com.calberel.mobile.android.cui;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated and serves only as a namespace for the constants. Java allows a dollar sign in an
 * identifier, so code refers to this type as R$dimen exactly as written.
 */
public final class R$dimen
{
  /**
   * 2131165185 is 0x7F070001 in hex. In Android's resource ID layout the top byte picks the
   * package, the next byte the resource type and the low sixteen bits the entry, so this ID names
   * entry 0x0001. Every value in this class lies between 0x7F070001 and 0x7F07095F, so all of them
   * share the 0x7F07 upper half and differ only in the entry part.
   */
  public static final int abc_action_bar_content_inset_material = 2131165185;
  /**
   * From abc_action_bar_content_inset_material down to abc_text_size_title_material_toolbar, the
   * 81 abc_ fields take the consecutive values 2131165185 through 2131165265, each one more than
   * the field above. That adjacency is a property of these numbers, not a contract, so code should
   * name each field rather than add an offset to a neighbour.
   */
  public static final int abc_action_bar_content_inset_with_nav = 2131165186;
  /**
   * No field here is 0, the value Android's resource APIs treat as meaning no resource. The
   * smallest ID is 2131165185 and the largest 2131167583, so a zero stored in a variable that
   * should hold one of these IDs can never be confused with a real entry.
   */
  public static final int abc_action_bar_default_height_material = 2131165187;
  public static final int abc_action_bar_default_padding_end_material = 2131165188;
  public static final int abc_action_bar_default_padding_start_material = 2131165189;
  public static final int abc_action_bar_elevation_material = 2131165190;
  public static final int abc_action_bar_icon_vertical_padding_material = 2131165191;
  public static final int abc_action_bar_overflow_padding_end_material = 2131165192;
  public static final int abc_action_bar_overflow_padding_start_material = 2131165193;
  /**
   * A field only identifies an entry. The size behind it is resolved at run time for the current
   * screen and configuration, so the same ID can give different pixel values on different devices.
   * Resources.getDimensionPixelSize rounds to whole pixels, getDimensionPixelOffset truncates, and
   * getDimension keeps the float.
   */
  public static final int abc_action_bar_stacked_max_height = 2131165194;
  public static final int abc_action_bar_stacked_tab_max_width = 2131165195;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;
  public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;
  public static final int abc_action_button_min_height_material = 2131165198;
  public static final int abc_action_button_min_width_material = 2131165199;
  public static final int abc_action_button_min_width_overflow_material = 2131165200;
  /**
   * Nothing in this class checks that a name matches what is stored under its ID. If the entry
   * behind an ID is absent or not of dimension type, Resources.getDimension and its sibling
   * methods throw Resources.NotFoundException instead of returning a default, so a wrong ID fails
   * at the call.
   */
  public static final int abc_alert_dialog_button_bar_height = 2131165201;
  public static final int abc_alert_dialog_button_dimen = 2131165202;
  public static final int abc_button_inset_horizontal_material = 2131165203;
  public static final int abc_button_inset_vertical_material = 2131165204;
  public static final int abc_button_padding_horizontal_material = 2131165205;
  public static final int abc_button_padding_vertical_material = 2131165206;
  public static final int abc_cascading_menus_min_smallest_width = 2131165207;
  /**
   * Names here mix snake_case with camelCase, as in abc_config_prefDialogWidth and, further down,
   * appButtonBorderWidth. Java names are case-sensitive, so a caller must match each spelling
   * exactly, and two names that differ only in case would be two separate constants.
   */
  public static final int abc_config_prefDialogWidth = 2131165208;
  public static final int abc_control_corner_material = 2131165209;
  public static final int abc_control_inset_material = 2131165210;
  public static final int abc_control_padding_material = 2131165211;
  public static final int abc_dialog_corner_radius_material = 2131165212;
  public static final int abc_dialog_fixed_height_major = 2131165213;
  public static final int abc_dialog_fixed_height_minor = 2131165214;
  public static final int abc_dialog_fixed_width_major = 2131165215;
  public static final int abc_dialog_fixed_width_minor = 2131165216;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165217;
  public static final int abc_dialog_list_padding_top_no_title = 2131165218;
  public static final int abc_dialog_min_width_major = 2131165219;
  public static final int abc_dialog_min_width_minor = 2131165220;
  public static final int abc_dialog_padding_material = 2131165221;
  public static final int abc_dialog_padding_top_material = 2131165222;
  public static final int abc_dialog_title_divider_material = 2131165223;
  /**
   * Names that mention alpha or opacity still sit in this dimension table. This class records only
   * which entry an ID points at; the caller's choice of lookup method decides how the stored value
   * is read.
   */
  public static final int abc_disabled_alpha_material_dark = 2131165224;
  public static final int abc_disabled_alpha_material_light = 2131165225;
  public static final int abc_dropdownitem_icon_width = 2131165226;
  public static final int abc_dropdownitem_text_padding_left = 2131165227;
  public static final int abc_dropdownitem_text_padding_right = 2131165228;
  public static final int abc_edit_text_inset_bottom_material = 2131165229;
  public static final int abc_edit_text_inset_horizontal_material = 2131165230;
  public static final int abc_edit_text_inset_top_material = 2131165231;
  /**
   * Each constant is public, static and final, so no code can reassign it at run time. Changing
   * what a name maps to means editing this source and recompiling every class that reads the
   * field, because classes compiled earlier keep the number they copied.
   */
  public static final int abc_floating_window_z = 2131165232;
  public static final int abc_list_item_height_large_material = 2131165233;
  public static final int abc_list_item_height_material = 2131165234;
  public static final int abc_list_item_height_small_material = 2131165235;
  public static final int abc_list_item_padding_horizontal_material = 2131165236;
  public static final int abc_panel_menu_list_width = 2131165237;
  public static final int abc_progress_bar_height_material = 2131165238;
  public static final int abc_search_view_preferred_height = 2131165239;
  public static final int abc_search_view_preferred_width = 2131165240;
  public static final int abc_seekbar_track_background_height_material = 2131165241;
  public static final int abc_seekbar_track_progress_height_material = 2131165242;
  public static final int abc_select_dialog_padding_start_material = 2131165243;
  /**
   * abc_star_big, abc_star_medium and abc_star_small are 2131165244, 2131165245 and 2131165246.
   * That order comes from the spelling of big, medium and small, not from any size ranking, so a
   * higher ID never implies a larger dimension.
   */
  public static final int abc_star_big = 2131165244;
  public static final int abc_star_medium = 2131165245;
  public static final int abc_star_small = 2131165246;
  public static final int abc_switch_padding = 2131165247;
  /**
   * The abc_text_size_ fields form a run of 18, from 2131165248 through 2131165265. Inside it,
   * display_1 to display_4 sit at 2131165252 to 2131165255, one apart, but the IDs say nothing
   * about the text sizes they resolve to.
   */
  public static final int abc_text_size_body_1_material = 2131165248;
  public static final int abc_text_size_body_2_material = 2131165249;
  public static final int abc_text_size_button_material = 2131165250;
  public static final int abc_text_size_caption_material = 2131165251;
  public static final int abc_text_size_display_1_material = 2131165252;
  public static final int abc_text_size_display_2_material = 2131165253;
  public static final int abc_text_size_display_3_material = 2131165254;
  public static final int abc_text_size_display_4_material = 2131165255;
  public static final int abc_text_size_headline_material = 2131165256;
  public static final int abc_text_size_large_material = 2131165257;
  public static final int abc_text_size_medium_material = 2131165258;
  public static final int abc_text_size_menu_header_material = 2131165259;
  public static final int abc_text_size_menu_material = 2131165260;
  public static final int abc_text_size_small_material = 2131165261;
  public static final int abc_text_size_subhead_material = 2131165262;
  public static final int abc_text_size_subtitle_material_toolbar = 2131165263;
  public static final int abc_text_size_title_material = 2131165264;
  /**
   * This is the last of the 81 consecutive abc_ values. Its neighbour below starts after a jump,
   * so the run ends here.
   */
  public static final int abc_text_size_title_material_toolbar = 2131165265;
  /**
   * 2131165275 is 10 above abc_text_size_title_material_toolbar's 2131165265, so the values
   * 2131165266 through 2131165274 belong to no field here. Adding one to an ID is therefore not a
   * way to reach the next field. The double underscore is part of the name and must be kept.
   */
  public static final int abs__action_bar_title_text_size = 2131165275;
  /**
   * appButtonBorderWidth, appHeaderHeight, app_rate_dialog_margin_bottom and
   * appcompat_dialog_background_inset come in that order because uppercase letters sort before the
   * underscore, and the underscore before lowercase letters. Their IDs, 2131165347, 2131165349,
   * 2131165358 and 2131165360, rise in the same order. appButtonBorderWidth itself is 72 above the
   * field before it.
   */
  public static final int appButtonBorderWidth = 2131165347;
  public static final int appButtonCornerEdge = 2131165348;
  public static final int appHeaderHeight = 2131165349;
  /**
   * appHeaderTextSize is 2131165351, two above appHeaderHeight's 2131165349, and appMediumTextSize
   * at 2131165353 skips 2131165352 too. Gaps also occur inside a group of similar names, not only
   * between groups.
   */
  public static final int appHeaderTextSize = 2131165351;
  public static final int appMediumTextSize = 2131165353;
  public static final int appSmallTextSize = 2131165354;
  public static final int appTextSize = 2131165355;
  /**
   * The two app_rate_dialog_ fields are adjacent at 2131165358 and 2131165359, and
   * appcompat_dialog_background_inset follows at 2131165360. Three consecutive IDs under two
   * prefixes show that a run of numbers does not mark where one name group ends.
   */
  public static final int app_rate_dialog_margin_bottom = 2131165358;
  public static final int app_rate_dialog_padding_bottom = 2131165359;
  public static final int appcompat_dialog_background_inset = 2131165360;
  /**
   * badge_shape_size (2131165367), m3_badge_size (2131166001) and mtrl_badge_size (2131166504) are
   * three separate entries. Swapping one for another changes which value a caller receives, even
   * though the names look alike.
   */
  public static final int badge_shape_size = 2131165367;
  /**
   * bannerContentWeight and bannerWeightSum are plain dimension IDs like the rest, at 2131165369
   * and 2131165370. Any use of the stored value as a layout weight happens wherever the ID is
   * read; this class supplies only the number.
   */
  public static final int bannerContentWeight = 2131165369;
  public static final int bannerWeightSum = 2131165370;
  /**
   * The two browser_actions_context_menu_ fields are 2131165402 and 2131165403, a jump of 32 past
   * bannerWeightSum's 2131165370.
   */
  public static final int browser_actions_context_menu_max_width = 2131165402;
  public static final int browser_actions_context_menu_min_padding = 2131165403;
  /**
   * The 11 bs_ fields run from 2131165404 to 2131165416, with a skip of two after
   * bs_grid_bottom_padding (2131165405, then 2131165408 for bs_grid_item_total_height). The rest
   * are consecutive.
   */
  public static final int bs_grid_bottom_notitle_padding = 2131165404;
  public static final int bs_grid_bottom_padding = 2131165405;
  public static final int bs_grid_item_total_height = 2131165408;
  public static final int bs_head_icon_height = 2131165409;
  public static final int bs_head_title_height = 2131165410;
  public static final int bs_head_title_height_boots = 2131165411;
  public static final int bs_head_title_margin = 2131165412;
  public static final int bs_margin_bottom = 2131165413;
  public static final int bs_padding_bottom = 2131165414;
  public static final int bs_view_height = 2131165415;
  public static final int bs_window_width = 2131165416;
  /**
   * button_height (2131165425), permission_button_height (2131167067) and rectangle_button_height
   * (2131167219) are distinct entries. Choosing among them picks a different resource, not a
   * different form of one value.
   */
  public static final int button_height = 2131165425;
  /**
   * The three cardview_ fields are consecutive at 2131165443 through 2131165445.
   */
  public static final int cardview_compat_inset_shadow = 2131165443;
  public static final int cardview_default_elevation = 2131165444;
  public static final int cardview_default_radius = 2131165445;
  /**
   * clock_face_margin_start (2131165482) is unrelated by ID to material_clock_face_margin_bottom
   * and material_clock_face_margin_top (2131166439 and 2131166440). A shared word in the name does
   * not link the entries.
   */
  public static final int clock_face_margin_start = 2131165482;
  /**
   * The seven compat_ fields take 2131165499 through 2131165505 without a gap, and compat_button_
   * and compat_control_ sort before compat_notification_ because b and c precede n.
   */
  public static final int compat_button_inset_horizontal_material = 2131165499;
  public static final int compat_button_inset_vertical_material = 2131165500;
  public static final int compat_button_padding_horizontal_material = 2131165501;
  public static final int compat_button_padding_vertical_material = 2131165502;
  public static final int compat_control_corner_material = 2131165503;
  public static final int compat_notification_large_icon_max_height = 2131165504;
  public static final int compat_notification_large_icon_max_width = 2131165505;
  public static final int container_layout_marginTop = 2131165523;
  /**
   * def_drawer_elevation (2131165541) precedes the three default_circle_indicator_ fields
   * (2131165542 to 2131165544) because the underscore after def sorts before the letter a.
   */
  public static final int def_drawer_elevation = 2131165541;
  public static final int default_circle_indicator_radius = 2131165542;
  public static final int default_circle_indicator_spacing = 2131165543;
  public static final int default_circle_indicator_stroke_width = 2131165544;
  /**
   * The 48 design_ fields take 2131165558 through 2131165605 consecutively. dialogHeightPct and
   * dialogWidthPct continue the same run to 2131165607, so 50 adjacent values span two prefixes.
   */
  public static final int design_appbar_elevation = 2131165558;
  public static final int design_bottom_navigation_active_item_max_width = 2131165559;
  public static final int design_bottom_navigation_active_item_min_width = 2131165560;
  public static final int design_bottom_navigation_active_text_size = 2131165561;
  public static final int design_bottom_navigation_elevation = 2131165562;
  public static final int design_bottom_navigation_height = 2131165563;
  public static final int design_bottom_navigation_icon_size = 2131165564;
  public static final int design_bottom_navigation_item_max_width = 2131165565;
  public static final int design_bottom_navigation_item_min_width = 2131165566;
  public static final int design_bottom_navigation_label_padding = 2131165567;
  public static final int design_bottom_navigation_margin = 2131165568;
  public static final int design_bottom_navigation_shadow_height = 2131165569;
  public static final int design_bottom_navigation_text_size = 2131165570;
  public static final int design_bottom_sheet_elevation = 2131165571;
  public static final int design_bottom_sheet_modal_elevation = 2131165572;
  public static final int design_bottom_sheet_peek_height_min = 2131165573;
  public static final int design_fab_border_width = 2131165574;
  public static final int design_fab_elevation = 2131165575;
  public static final int design_fab_image_size = 2131165576;
  /**
   * design_fab_size_mini and design_fab_size_normal are 2131165577 and 2131165578. Mini comes
   * first only because m sorts before n.
   */
  public static final int design_fab_size_mini = 2131165577;
  public static final int design_fab_size_normal = 2131165578;
  public static final int design_fab_translation_z_hovered_focused = 2131165579;
  public static final int design_fab_translation_z_pressed = 2131165580;
  public static final int design_navigation_elevation = 2131165581;
  public static final int design_navigation_icon_padding = 2131165582;
  public static final int design_navigation_icon_size = 2131165583;
  public static final int design_navigation_item_horizontal_padding = 2131165584;
  public static final int design_navigation_item_icon_padding = 2131165585;
  public static final int design_navigation_item_vertical_padding = 2131165586;
  public static final int design_navigation_max_width = 2131165587;
  public static final int design_navigation_padding_bottom = 2131165588;
  public static final int design_navigation_separator_vertical_padding = 2131165589;
  public static final int design_snackbar_action_inline_max_width = 2131165590;
  /**
   * Snackbar-related entries sit under three prefixes: design_snackbar_ from 2131165590 to
   * 2131165600, m3_snackbar_ at 2131166314 and 2131166315, and mtrl_snackbar_ from 2131166667 to
   * 2131166672. Each has its own IDs, so a value read through one prefix never comes from another.
   */
  public static final int design_snackbar_action_text_color_alpha = 2131165591;
  public static final int design_snackbar_background_corner_radius = 2131165592;
  public static final int design_snackbar_elevation = 2131165593;
  public static final int design_snackbar_extra_spacing_horizontal = 2131165594;
  public static final int design_snackbar_max_width = 2131165595;
  public static final int design_snackbar_min_width = 2131165596;
  public static final int design_snackbar_padding_horizontal = 2131165597;
  public static final int design_snackbar_padding_vertical = 2131165598;
  public static final int design_snackbar_padding_vertical_2lines = 2131165599;
  public static final int design_snackbar_text_size = 2131165600;
  public static final int design_tab_max_width = 2131165601;
  public static final int design_tab_scrollable_min_width = 2131165602;
  public static final int design_tab_text_size = 2131165603;
  public static final int design_tab_text_size_2line = 2131165604;
  public static final int design_textinput_caption_translate_y = 2131165605;
  /**
   * dialogHeightPct and dialogWidthPct are 2131165606 and 2131165607. A Pct in the name does not
   * change how they are looked up; they are dimension IDs like every other field here.
   */
  public static final int dialogHeightPct = 2131165606;
  public static final int dialogWidthPct = 2131165607;
  /**
   * The nine dimen_ fields are 2131165618, 2131165622, 2131165625, 2131165653, 2131165657,
   * 2131165658, 2131165663, 2131165666 and 2131165668. dimen_160dp falls between dimen_14sp and
   * dimen_16dp because names sort character by character, so 0 beats d. Nothing here checks that a
   * size written in a name matches the stored value.
   */
  public static final int dimen_14sp = 2131165618;
  public static final int dimen_160dp = 2131165622;
  public static final int dimen_16dp = 2131165625;
  /**
   * dimen_4 (2131165653) and dimen_4dp (2131165658) are separate entries, as are dimen_8
   * (2131165666) and dimen_8dp (2131165668). Nothing in this class links them, so replacing one
   * with the other can change the result.
   */
  public static final int dimen_4 = 2131165653;
  public static final int dimen_45dp = 2131165657;
  public static final int dimen_4dp = 2131165658;
  public static final int dimen_6dp = 2131165663;
  public static final int dimen_8 = 2131165666;
  public static final int dimen_8dp = 2131165668;
  /**
   * disabled_alpha_material_dark and disabled_alpha_material_light (2131165672, 2131165673) are
   * separate from abc_disabled_alpha_material_dark and abc_disabled_alpha_material_light
   * (2131165224, 2131165225), despite the shared suffix.
   */
  public static final int disabled_alpha_material_dark = 2131165672;
  public static final int disabled_alpha_material_light = 2131165673;
  public static final int do_pagestrip_width = 2131165683;
  public static final int edit_text_content_padding = 2131165691;
  /**
   * The three fastscroll_ fields are consecutive at 2131165737 through 2131165739.
   */
  public static final int fastscroll_default_thickness = 2131165737;
  public static final int fastscroll_margin = 2131165738;
  public static final int fastscroll_minimum_range = 2131165739;
  /**
   * half_layout_content_padding (2131165775) and layout_content_padding (2131165916) are separate
   * entries.
   */
  public static final int half_layout_content_padding = 2131165775;
  public static final int header_text_size_large = 2131165778;
  public static final int header_text_size_medium = 2131165779;
  /**
   * highlight_alpha_ and hint_ fields form one run of seven adjacent values, 2131165795 through
   * 2131165801. Light always follows dark in each pair because d sorts before l.
   */
  public static final int highlight_alpha_material_colored = 2131165795;
  public static final int highlight_alpha_material_dark = 2131165796;
  public static final int highlight_alpha_material_light = 2131165797;
  public static final int hint_alpha_material_dark = 2131165798;
  public static final int hint_alpha_material_light = 2131165799;
  public static final int hint_pressed_alpha_material_dark = 2131165800;
  public static final int hint_pressed_alpha_material_light = 2131165801;
  public static final int horizontal_margin_spacing = 2131165824;
  public static final int indicator_radius = 2131165850;
  public static final int indicator_top_margin = 2131165851;
  /**
   * The three item_touch_helper_ fields (2131165902 to 2131165904) and the five keb_ fields
   * (2131165905 to 2131165909) make eight adjacent values across two prefixes.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165902;
  public static final int item_touch_helper_swipe_escape_max_velocity = 2131165903;
  public static final int item_touch_helper_swipe_escape_velocity = 2131165904;
  /**
   * The keb_ names carry a long shared suffix. The whole string is the Java identifier, so callers
   * must spell it in full, and the suffix alone selects nothing.
   */
  public static final int keb_min_height_klarna_inapp_sdk = 2131165905;
  public static final int keb_min_width_klarna_inapp_sdk = 2131165906;
  public static final int keb_padding_klarna_inapp_sdk = 2131165907;
  public static final int keb_radius_default_klarna_inapp_sdk = 2131165908;
  public static final int keb_radius_pill_klarna_inapp_sdk = 2131165909;
  /**
   * layout_content_padding is 2131165916, layout_content_padding_132dp is 2131165917,
   * layout_content_padding_32dp is 2131165921 and layout_content_padding_48dp is 2131165926.
   * _132dp comes before _32dp because digits in names sort as characters, 1 before 3, not as
   * numbers.
   */
  public static final int layout_content_padding = 2131165916;
  public static final int layout_content_padding_132dp = 2131165917;
  public static final int layout_content_padding_32dp = 2131165921;
  public static final int layout_content_padding_48dp = 2131165926;
  public static final int layout_min_width = 2131165933;
  /**
   * line_spacing_extra_6dp and line_spacing_extra_8dp are adjacent at 2131165941 and 2131165942.
   */
  public static final int line_spacing_extra_6dp = 2131165941;
  public static final int line_spacing_extra_8dp = 2131165942;
  /**
   * The m3_ fields form the longest run here: 388 consecutive values from 2131165977 to
   * 2131166364, which is 0x7F070319 to 0x7F07049C. 0x49C minus 0x319 is 387, so 388 entries with
   * no gap.
   */
  public static final int m3_alert_dialog_action_bottom_padding = 2131165977;
  public static final int m3_alert_dialog_action_top_padding = 2131165978;
  public static final int m3_alert_dialog_corner_size = 2131165979;
  public static final int m3_alert_dialog_elevation = 2131165980;
  public static final int m3_alert_dialog_icon_margin = 2131165981;
  public static final int m3_alert_dialog_icon_size = 2131165982;
  public static final int m3_alert_dialog_title_bottom_margin = 2131165983;
  public static final int m3_appbar_expanded_title_margin_bottom = 2131165984;
  public static final int m3_appbar_expanded_title_margin_horizontal = 2131165985;
  public static final int m3_appbar_scrim_height_trigger = 2131165986;
  public static final int m3_appbar_scrim_height_trigger_large = 2131165987;
  public static final int m3_appbar_scrim_height_trigger_medium = 2131165988;
  public static final int m3_appbar_size_compact = 2131165989;
  public static final int m3_appbar_size_large = 2131165990;
  public static final int m3_appbar_size_medium = 2131165991;
  /**
   * The seven m3_back_progress_ fields take 2131165992 through 2131165998. Their order follows the
   * text after m3_back_progress_, not any grouping by axis.
   */
  public static final int m3_back_progress_bottom_container_max_scale_x_distance = 2131165992;
  public static final int m3_back_progress_bottom_container_max_scale_y_distance = 2131165993;
  public static final int m3_back_progress_main_container_max_translation_y = 2131165994;
  public static final int m3_back_progress_main_container_min_edge_gap = 2131165995;
  public static final int m3_back_progress_side_container_max_scale_x_distance_grow = 2131165996;
  public static final int m3_back_progress_side_container_max_scale_x_distance_shrink = 2131165997;
  public static final int m3_back_progress_side_container_max_scale_y_distance = 2131165998;
  public static final int m3_badge_horizontal_offset = 2131165999;
  /**
   * m3_badge_offset is 2131166000. Subtracting 2131165184 (0x7F070000) leaves 816, or 0x330, which
   * is its entry index. The same subtraction gives the entry index of any field in this class.
   */
  public static final int m3_badge_offset = 2131166000;
  public static final int m3_badge_size = 2131166001;
  public static final int m3_badge_vertical_offset = 2131166002;
  public static final int m3_badge_with_text_horizontal_offset = 2131166003;
  public static final int m3_badge_with_text_offset = 2131166004;
  public static final int m3_badge_with_text_size = 2131166005;
  public static final int m3_badge_with_text_vertical_offset = 2131166006;
  public static final int m3_badge_with_text_vertical_padding = 2131166007;
  /**
   * m3_bottom_nav_item_ fields (2131166008 to 2131166012) come before m3_bottom_nav_min_height
   * (2131166013) because i sorts before m.
   */
  public static final int m3_bottom_nav_item_active_indicator_height = 2131166008;
  public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131166009;
  public static final int m3_bottom_nav_item_active_indicator_width = 2131166010;
  public static final int m3_bottom_nav_item_padding_bottom = 2131166011;
  public static final int m3_bottom_nav_item_padding_top = 2131166012;
  public static final int m3_bottom_nav_min_height = 2131166013;
  public static final int m3_bottom_sheet_drag_handle_bottom_padding = 2131166014;
  public static final int m3_bottom_sheet_elevation = 2131166015;
  public static final int m3_bottom_sheet_modal_elevation = 2131166016;
  public static final int m3_bottomappbar_fab_cradle_margin = 2131166017;
  public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131166018;
  public static final int m3_bottomappbar_fab_cradle_vertical_offset = 2131166019;
  public static final int m3_bottomappbar_fab_end_margin = 2131166020;
  public static final int m3_bottomappbar_height = 2131166021;
  public static final int m3_bottomappbar_horizontal_padding = 2131166022;
  public static final int m3_btn_dialog_btn_min_width = 2131166023;
  public static final int m3_btn_dialog_btn_spacing = 2131166024;
  public static final int m3_btn_disabled_elevation = 2131166025;
  public static final int m3_btn_disabled_translation_z = 2131166026;
  public static final int m3_btn_elevated_btn_elevation = 2131166027;
  public static final int m3_btn_elevation = 2131166028;
  public static final int m3_btn_icon_btn_padding_left = 2131166029;
  public static final int m3_btn_icon_btn_padding_right = 2131166030;
  public static final int m3_btn_icon_only_default_padding = 2131166031;
  public static final int m3_btn_icon_only_default_size = 2131166032;
  public static final int m3_btn_icon_only_icon_padding = 2131166033;
  public static final int m3_btn_icon_only_min_width = 2131166034;
  public static final int m3_btn_inset = 2131166035;
  public static final int m3_btn_max_width = 2131166036;
  public static final int m3_btn_padding_bottom = 2131166037;
  public static final int m3_btn_padding_left = 2131166038;
  public static final int m3_btn_padding_right = 2131166039;
  public static final int m3_btn_padding_top = 2131166040;
  public static final int m3_btn_stroke_size = 2131166041;
  public static final int m3_btn_text_btn_icon_padding_left = 2131166042;
  public static final int m3_btn_text_btn_icon_padding_right = 2131166043;
  public static final int m3_btn_text_btn_padding_left = 2131166044;
  public static final int m3_btn_text_btn_padding_right = 2131166045;
  public static final int m3_btn_translation_z_base = 2131166046;
  public static final int m3_btn_translation_z_hovered = 2131166047;
  public static final int m3_card_disabled_z = 2131166048;
  public static final int m3_card_dragged_z = 2131166049;
  public static final int m3_card_elevated_disabled_z = 2131166050;
  public static final int m3_card_elevated_dragged_z = 2131166051;
  public static final int m3_card_elevated_elevation = 2131166052;
  public static final int m3_card_elevated_hovered_z = 2131166053;
  public static final int m3_card_elevation = 2131166054;
  public static final int m3_card_hovered_z = 2131166055;
  public static final int m3_card_stroke_width = 2131166056;
  public static final int m3_carousel_debug_keyline_width = 2131166057;
  public static final int m3_carousel_extra_small_item_size = 2131166058;
  public static final int m3_carousel_gone_size = 2131166059;
  public static final int m3_carousel_small_item_default_corner_size = 2131166060;
  public static final int m3_carousel_small_item_size_max = 2131166061;
  public static final int m3_carousel_small_item_size_min = 2131166062;
  public static final int m3_chip_checked_hovered_translation_z = 2131166063;
  public static final int m3_chip_corner_size = 2131166064;
  public static final int m3_chip_disabled_translation_z = 2131166065;
  public static final int m3_chip_dragged_translation_z = 2131166066;
  public static final int m3_chip_elevated_elevation = 2131166067;
  public static final int m3_chip_hovered_translation_z = 2131166068;
  public static final int m3_chip_icon_size = 2131166069;
  /**
   * The m3_comp_ fields run 179 in a row, from 2131166070 to 2131166248. Each name selects its own
   * entry, so similar elevation or opacity names for different components resolve independently.
   */
  public static final int m3_comp_assist_chip_container_height = 2131166070;
  public static final int m3_comp_assist_chip_elevated_container_elevation = 2131166071;
  public static final int m3_comp_assist_chip_flat_container_elevation = 2131166072;
  public static final int m3_comp_assist_chip_flat_outline_width = 2131166073;
  public static final int m3_comp_assist_chip_with_icon_icon_size = 2131166074;
  public static final int m3_comp_badge_large_size = 2131166075;
  public static final int m3_comp_badge_size = 2131166076;
  public static final int m3_comp_bottom_app_bar_container_elevation = 2131166077;
  public static final int m3_comp_bottom_app_bar_container_height = 2131166078;
  /**
   * This name mentions opacity but it is still a dimension ID. The value returned depends on which
   * Resources method the caller uses, not on the name.
   */
  public static final int m3_comp_checkbox_selected_disabled_container_opacity = 2131166079;
  public static final int m3_comp_date_picker_modal_date_today_container_outline_width = 2131166080;
  public static final int m3_comp_date_picker_modal_header_container_height = 2131166081;
  public static final int m3_comp_date_picker_modal_range_selection_header_container_height = 2131166082;
  public static final int m3_comp_divider_thickness = 2131166083;
  public static final int m3_comp_elevated_button_container_elevation = 2131166084;
  public static final int m3_comp_elevated_button_disabled_container_elevation = 2131166085;
  public static final int m3_comp_elevated_card_container_elevation = 2131166086;
  public static final int m3_comp_elevated_card_icon_size = 2131166087;
  public static final int m3_comp_extended_fab_primary_container_elevation = 2131166088;
  public static final int m3_comp_extended_fab_primary_container_height = 2131166089;
  public static final int m3_comp_extended_fab_primary_focus_container_elevation = 2131166090;
  public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity = 2131166091;
  public static final int m3_comp_extended_fab_primary_hover_container_elevation = 2131166092;
  public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity = 2131166093;
  public static final int m3_comp_extended_fab_primary_icon_size = 2131166094;
  public static final int m3_comp_extended_fab_primary_pressed_container_elevation = 2131166095;
  public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity = 2131166096;
  public static final int m3_comp_fab_primary_container_elevation = 2131166097;
  public static final int m3_comp_fab_primary_container_height = 2131166098;
  public static final int m3_comp_fab_primary_focus_state_layer_opacity = 2131166099;
  public static final int m3_comp_fab_primary_hover_container_elevation = 2131166100;
  public static final int m3_comp_fab_primary_hover_state_layer_opacity = 2131166101;
  public static final int m3_comp_fab_primary_icon_size = 2131166102;
  public static final int m3_comp_fab_primary_large_container_height = 2131166103;
  public static final int m3_comp_fab_primary_large_icon_size = 2131166104;
  public static final int m3_comp_fab_primary_pressed_container_elevation = 2131166105;
  public static final int m3_comp_fab_primary_pressed_state_layer_opacity = 2131166106;
  public static final int m3_comp_fab_primary_small_container_height = 2131166107;
  public static final int m3_comp_fab_primary_small_icon_size = 2131166108;
  public static final int m3_comp_filled_autocomplete_menu_container_elevation = 2131166109;
  public static final int m3_comp_filled_button_container_elevation = 2131166110;
  public static final int m3_comp_filled_button_with_icon_icon_size = 2131166111;
  public static final int m3_comp_filled_card_container_elevation = 2131166112;
  public static final int m3_comp_filled_card_dragged_state_layer_opacity = 2131166113;
  public static final int m3_comp_filled_card_focus_state_layer_opacity = 2131166114;
  public static final int m3_comp_filled_card_hover_state_layer_opacity = 2131166115;
  public static final int m3_comp_filled_card_icon_size = 2131166116;
  public static final int m3_comp_filled_card_pressed_state_layer_opacity = 2131166117;
  public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity = 2131166118;
  public static final int m3_comp_filter_chip_container_height = 2131166119;
  public static final int m3_comp_filter_chip_elevated_container_elevation = 2131166120;
  public static final int m3_comp_filter_chip_flat_container_elevation = 2131166121;
  public static final int m3_comp_filter_chip_flat_unselected_outline_width = 2131166122;
  public static final int m3_comp_filter_chip_with_icon_icon_size = 2131166123;
  public static final int m3_comp_input_chip_container_elevation = 2131166124;
  public static final int m3_comp_input_chip_container_height = 2131166125;
  public static final int m3_comp_input_chip_unselected_outline_width = 2131166126;
  public static final int m3_comp_input_chip_with_avatar_avatar_size = 2131166127;
  public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size = 2131166128;
  public static final int m3_comp_menu_container_elevation = 2131166129;
  public static final int m3_comp_navigation_bar_active_indicator_height = 2131166130;
  public static final int m3_comp_navigation_bar_active_indicator_width = 2131166131;
  public static final int m3_comp_navigation_bar_container_elevation = 2131166132;
  public static final int m3_comp_navigation_bar_container_height = 2131166133;
  public static final int m3_comp_navigation_bar_focus_state_layer_opacity = 2131166134;
  public static final int m3_comp_navigation_bar_hover_state_layer_opacity = 2131166135;
  public static final int m3_comp_navigation_bar_icon_size = 2131166136;
  public static final int m3_comp_navigation_bar_pressed_state_layer_opacity = 2131166137;
  public static final int m3_comp_navigation_drawer_container_width = 2131166138;
  public static final int m3_comp_navigation_drawer_focus_state_layer_opacity = 2131166139;
  public static final int m3_comp_navigation_drawer_hover_state_layer_opacity = 2131166140;
  public static final int m3_comp_navigation_drawer_icon_size = 2131166141;
  public static final int m3_comp_navigation_drawer_modal_container_elevation = 2131166142;
  public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity = 2131166143;
  public static final int m3_comp_navigation_drawer_standard_container_elevation = 2131166144;
  public static final int m3_comp_navigation_rail_active_indicator_height = 2131166145;
  public static final int m3_comp_navigation_rail_active_indicator_width = 2131166146;
  public static final int m3_comp_navigation_rail_container_elevation = 2131166147;
  public static final int m3_comp_navigation_rail_container_width = 2131166148;
  public static final int m3_comp_navigation_rail_focus_state_layer_opacity = 2131166149;
  public static final int m3_comp_navigation_rail_hover_state_layer_opacity = 2131166150;
  public static final int m3_comp_navigation_rail_icon_size = 2131166151;
  public static final int m3_comp_navigation_rail_pressed_state_layer_opacity = 2131166152;
  public static final int m3_comp_outlined_autocomplete_menu_container_elevation = 2131166153;
  public static final int m3_comp_outlined_button_disabled_outline_opacity = 2131166154;
  public static final int m3_comp_outlined_button_outline_width = 2131166155;
  public static final int m3_comp_outlined_card_container_elevation = 2131166156;
  public static final int m3_comp_outlined_card_disabled_outline_opacity = 2131166157;
  public static final int m3_comp_outlined_card_icon_size = 2131166158;
  public static final int m3_comp_outlined_card_outline_width = 2131166159;
  public static final int m3_comp_outlined_icon_button_unselected_outline_width = 2131166160;
  public static final int m3_comp_outlined_text_field_disabled_input_text_opacity = 2131166161;
  public static final int m3_comp_outlined_text_field_disabled_label_text_opacity = 2131166162;
  public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 2131166163;
  public static final int m3_comp_outlined_text_field_focus_outline_width = 2131166164;
  public static final int m3_comp_outlined_text_field_outline_width = 2131166165;
  public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 2131166166;
  public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 2131166167;
  public static final int m3_comp_primary_navigation_tab_active_indicator_height = 2131166168;
  public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 2131166169;
  public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 2131166170;
  public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 2131166171;
  public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 2131166172;
  public static final int m3_comp_primary_navigation_tab_with_icon_icon_size = 2131166173;
  public static final int m3_comp_progress_indicator_active_indicator_track_space = 2131166174;
  public static final int m3_comp_progress_indicator_stop_indicator_size = 2131166175;
  public static final int m3_comp_progress_indicator_track_thickness = 2131166176;
  public static final int m3_comp_radio_button_disabled_selected_icon_opacity = 2131166177;
  public static final int m3_comp_radio_button_disabled_unselected_icon_opacity = 2131166178;
  public static final int m3_comp_radio_button_selected_focus_state_layer_opacity = 2131166179;
  public static final int m3_comp_radio_button_selected_hover_state_layer_opacity = 2131166180;
  public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity = 2131166181;
  public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity = 2131166182;
  public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity = 2131166183;
  public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 2131166184;
  /**
   * m3_comp_scrim_container_opacity is 2131166185, inside the unbroken m3_comp_ run, so the IDs
   * just above and below it belong to other m3_comp_ names.
   */
  public static final int m3_comp_scrim_container_opacity = 2131166185;
  public static final int m3_comp_search_bar_avatar_size = 2131166186;
  public static final int m3_comp_search_bar_container_elevation = 2131166187;
  public static final int m3_comp_search_bar_container_height = 2131166188;
  public static final int m3_comp_search_bar_hover_state_layer_opacity = 2131166189;
  public static final int m3_comp_search_bar_pressed_state_layer_opacity = 2131166190;
  public static final int m3_comp_search_view_container_elevation = 2131166191;
  public static final int m3_comp_search_view_docked_header_container_height = 2131166192;
  public static final int m3_comp_search_view_full_screen_header_container_height = 2131166193;
  public static final int m3_comp_secondary_navigation_tab_active_indicator_height = 2131166194;
  public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 2131166195;
  public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 2131166196;
  public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 2131166197;
  public static final int m3_comp_sheet_bottom_docked_drag_handle_height = 2131166198;
  public static final int m3_comp_sheet_bottom_docked_drag_handle_width = 2131166199;
  public static final int m3_comp_sheet_bottom_docked_modal_container_elevation = 2131166200;
  public static final int m3_comp_sheet_bottom_docked_standard_container_elevation = 2131166201;
  public static final int m3_comp_sheet_side_docked_container_width = 2131166202;
  public static final int m3_comp_sheet_side_docked_modal_container_elevation = 2131166203;
  public static final int m3_comp_sheet_side_docked_standard_container_elevation = 2131166204;
  public static final int m3_comp_slider_active_handle_height = 2131166205;
  public static final int m3_comp_slider_active_handle_leading_space = 2131166206;
  public static final int m3_comp_slider_active_handle_width = 2131166207;
  public static final int m3_comp_slider_disabled_active_track_opacity = 2131166208;
  public static final int m3_comp_slider_disabled_handle_opacity = 2131166209;
  public static final int m3_comp_slider_disabled_inactive_track_opacity = 2131166210;
  public static final int m3_comp_slider_inactive_track_height = 2131166211;
  public static final int m3_comp_slider_stop_indicator_size = 2131166212;
  public static final int m3_comp_snackbar_container_elevation = 2131166213;
  public static final int m3_comp_suggestion_chip_container_height = 2131166214;
  public static final int m3_comp_suggestion_chip_elevated_container_elevation = 2131166215;
  public static final int m3_comp_suggestion_chip_flat_container_elevation = 2131166216;
  public static final int m3_comp_suggestion_chip_flat_outline_width = 2131166217;
  public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 2131166218;
  public static final int m3_comp_switch_disabled_selected_handle_opacity = 2131166219;
  public static final int m3_comp_switch_disabled_selected_icon_opacity = 2131166220;
  public static final int m3_comp_switch_disabled_track_opacity = 2131166221;
  public static final int m3_comp_switch_disabled_unselected_handle_opacity = 2131166222;
  public static final int m3_comp_switch_disabled_unselected_icon_opacity = 2131166223;
  public static final int m3_comp_switch_selected_focus_state_layer_opacity = 2131166224;
  public static final int m3_comp_switch_selected_hover_state_layer_opacity = 2131166225;
  public static final int m3_comp_switch_selected_pressed_state_layer_opacity = 2131166226;
  public static final int m3_comp_switch_track_height = 2131166227;
  public static final int m3_comp_switch_track_width = 2131166228;
  public static final int m3_comp_switch_unselected_focus_state_layer_opacity = 2131166229;
  public static final int m3_comp_switch_unselected_hover_state_layer_opacity = 2131166230;
  public static final int m3_comp_switch_unselected_pressed_state_layer_opacity = 2131166231;
  public static final int m3_comp_text_button_focus_state_layer_opacity = 2131166232;
  public static final int m3_comp_text_button_hover_state_layer_opacity = 2131166233;
  public static final int m3_comp_text_button_pressed_state_layer_opacity = 2131166234;
  public static final int m3_comp_time_input_time_input_field_focus_outline_width = 2131166235;
  public static final int m3_comp_time_picker_container_elevation = 2131166236;
  public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 2131166237;
  public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 2131166238;
  public static final int m3_comp_time_picker_period_selector_outline_width = 2131166239;
  public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 2131166240;
  public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 2131166241;
  public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 2131166242;
  public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 2131166243;
  public static final int m3_comp_top_app_bar_large_container_height = 2131166244;
  public static final int m3_comp_top_app_bar_medium_container_height = 2131166245;
  public static final int m3_comp_top_app_bar_small_container_elevation = 2131166246;
  public static final int m3_comp_top_app_bar_small_container_height = 2131166247;
  public static final int m3_comp_top_app_bar_small_on_scroll_container_elevation = 2131166248;
  /**
   * m3_datepicker_elevation (2131166249) follows directly after the last m3_comp_ field
   * (2131166248). The m3_ run continues past the end of the m3_comp_ group.
   */
  public static final int m3_datepicker_elevation = 2131166249;
  public static final int m3_divider_heavy_thickness = 2131166250;
  public static final int m3_extended_fab_bottom_padding = 2131166251;
  public static final int m3_extended_fab_end_padding = 2131166252;
  public static final int m3_extended_fab_icon_padding = 2131166253;
  public static final int m3_extended_fab_min_height = 2131166254;
  public static final int m3_extended_fab_start_padding = 2131166255;
  public static final int m3_extended_fab_top_padding = 2131166256;
  public static final int m3_fab_border_width = 2131166257;
  public static final int m3_fab_corner_size = 2131166258;
  public static final int m3_fab_translation_z_hovered_focused = 2131166259;
  public static final int m3_fab_translation_z_pressed = 2131166260;
  public static final int m3_large_fab_max_image_size = 2131166261;
  public static final int m3_large_fab_size = 2131166262;
  public static final int m3_large_text_vertical_offset_adjustment = 2131166263;
  public static final int m3_menu_elevation = 2131166264;
  public static final int m3_nav_badge_with_text_vertical_offset = 2131166265;
  public static final int m3_navigation_drawer_layout_corner_size = 2131166266;
  public static final int m3_navigation_item_active_indicator_label_padding = 2131166267;
  public static final int m3_navigation_item_horizontal_padding = 2131166268;
  public static final int m3_navigation_item_icon_padding = 2131166269;
  public static final int m3_navigation_item_shape_inset_bottom = 2131166270;
  public static final int m3_navigation_item_shape_inset_end = 2131166271;
  public static final int m3_navigation_item_shape_inset_start = 2131166272;
  public static final int m3_navigation_item_shape_inset_top = 2131166273;
  public static final int m3_navigation_item_vertical_padding = 2131166274;
  public static final int m3_navigation_menu_divider_horizontal_padding = 2131166275;
  public static final int m3_navigation_menu_headline_horizontal_padding = 2131166276;
  public static final int m3_navigation_rail_default_width = 2131166277;
  public static final int m3_navigation_rail_elevation = 2131166278;
  public static final int m3_navigation_rail_icon_size = 2131166279;
  public static final int m3_navigation_rail_item_active_indicator_height = 2131166280;
  public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131166281;
  public static final int m3_navigation_rail_item_active_indicator_width = 2131166282;
  public static final int m3_navigation_rail_item_min_height = 2131166283;
  public static final int m3_navigation_rail_item_padding_bottom = 2131166284;
  public static final int m3_navigation_rail_item_padding_bottom_with_large_font = 2131166285;
  public static final int m3_navigation_rail_item_padding_top = 2131166286;
  public static final int m3_navigation_rail_item_padding_top_with_large_font = 2131166287;
  public static final int m3_navigation_rail_label_padding_horizontal = 2131166288;
  /**
   * The five m3_ripple_ fields are adjacent at 2131166289 through 2131166293, with default,
   * focused, hovered, pressed and selectable_pressed in character order.
   */
  public static final int m3_ripple_default_alpha = 2131166289;
  public static final int m3_ripple_focused_alpha = 2131166290;
  public static final int m3_ripple_hovered_alpha = 2131166291;
  public static final int m3_ripple_pressed_alpha = 2131166292;
  public static final int m3_ripple_selectable_pressed_alpha = 2131166293;
  public static final int m3_searchbar_elevation = 2131166294;
  public static final int m3_searchbar_height = 2131166295;
  public static final int m3_searchbar_margin_horizontal = 2131166296;
  public static final int m3_searchbar_margin_vertical = 2131166297;
  public static final int m3_searchbar_outlined_stroke_width = 2131166298;
  public static final int m3_searchbar_padding_start = 2131166299;
  public static final int m3_searchbar_text_margin_start_no_navigation_icon = 2131166300;
  public static final int m3_searchbar_text_size = 2131166301;
  public static final int m3_searchview_divider_size = 2131166302;
  public static final int m3_searchview_elevation = 2131166303;
  public static final int m3_searchview_height = 2131166304;
  public static final int m3_side_sheet_margin_detached = 2131166305;
  public static final int m3_side_sheet_modal_elevation = 2131166306;
  public static final int m3_side_sheet_standard_elevation = 2131166307;
  public static final int m3_side_sheet_width = 2131166308;
  public static final int m3_simple_item_color_hovered_alpha = 2131166309;
  public static final int m3_simple_item_color_selected_alpha = 2131166310;
  public static final int m3_slider_thumb_elevation = 2131166311;
  public static final int m3_small_fab_max_image_size = 2131166312;
  public static final int m3_small_fab_size = 2131166313;
  public static final int m3_snackbar_action_text_color_alpha = 2131166314;
  public static final int m3_snackbar_margin = 2131166315;
  /**
   * The six m3_sys_elevation_level fields run 2131166316 to 2131166321, so level n has ID
   * 2131166316 plus n; level3 is 2131166319. That arithmetic holds only for the numbers as they
   * stand, so callers should still use the named field.
   */
  public static final int m3_sys_elevation_level0 = 2131166316;
  public static final int m3_sys_elevation_level1 = 2131166317;
  public static final int m3_sys_elevation_level2 = 2131166318;
  public static final int m3_sys_elevation_level3 = 2131166319;
  public static final int m3_sys_elevation_level4 = 2131166320;
  public static final int m3_sys_elevation_level5 = 2131166321;
  /**
   * The m3_sys_motion_easing_ fields number 36, from 2131166322 to 2131166357: nine curves with
   * four values each, ordered x1, x2, y1, y2. For a curve whose x1 has ID s, y2 is s plus 3. For
   * linear, x1 is 2131166342 and y2 is 2131166345.
   */
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131166322;
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131166323;
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131166324;
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131166325;
  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131166326;
  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131166327;
  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131166328;
  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131166329;
  public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131166330;
  public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131166331;
  public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131166332;
  public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131166333;
  /**
   * The plain legacy curve (2131166334 to 2131166337) sits between legacy_accelerate and
   * legacy_decelerate because a sorts before c, and c before d.
   */
  public static final int m3_sys_motion_easing_legacy_control_x1 = 2131166334;
  public static final int m3_sys_motion_easing_legacy_control_x2 = 2131166335;
  public static final int m3_sys_motion_easing_legacy_control_y1 = 2131166336;
  public static final int m3_sys_motion_easing_legacy_control_y2 = 2131166337;
  public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131166338;
  public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131166339;
  public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131166340;
  public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131166341;
  public static final int m3_sys_motion_easing_linear_control_x1 = 2131166342;
  public static final int m3_sys_motion_easing_linear_control_x2 = 2131166343;
  public static final int m3_sys_motion_easing_linear_control_y1 = 2131166344;
  public static final int m3_sys_motion_easing_linear_control_y2 = 2131166345;
  public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131166346;
  public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131166347;
  public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131166348;
  public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131166349;
  /**
   * The plain standard curve (2131166350 to 2131166353) likewise sits between standard_accelerate
   * and standard_decelerate.
   */
  public static final int m3_sys_motion_easing_standard_control_x1 = 2131166350;
  public static final int m3_sys_motion_easing_standard_control_x2 = 2131166351;
  public static final int m3_sys_motion_easing_standard_control_y1 = 2131166352;
  public static final int m3_sys_motion_easing_standard_control_y2 = 2131166353;
  public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131166354;
  public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131166355;
  public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131166356;
  public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131166357;
  /**
   * The four m3_sys_state_ opacity fields take 2131166358 through 2131166361, in the order
   * dragged, focus, hover, pressed.
   */
  public static final int m3_sys_state_dragged_state_layer_opacity = 2131166358;
  public static final int m3_sys_state_focus_state_layer_opacity = 2131166359;
  public static final int m3_sys_state_hover_state_layer_opacity = 2131166360;
  public static final int m3_sys_state_pressed_state_layer_opacity = 2131166361;
  public static final int m3_timepicker_display_stroke_width = 2131166362;
  public static final int m3_timepicker_window_elevation = 2131166363;
  /**
   * m3_toolbar_text_size_title, at 2131166364, closes the 388-value m3_ run. The next field is
   * eight higher.
   */
  public static final int m3_toolbar_text_size_title = 2131166364;
  /**
   * The margin_ fields are 2131166372 for margin_12, 2131166399 for margin_28dp, 2131166412 for
   * margin_44 and 2131166428 for margin_8. margin_8 comes last because the character 8 sorts after
   * 1, 2 and 4.
   */
  public static final int margin_12 = 2131166372;
  public static final int margin_28dp = 2131166399;
  public static final int margin_44 = 2131166412;
  public static final int margin_8 = 2131166428;
  /**
   * The material_ fields run 37 in a row, from 2131166435 to 2131166471, and the single field
   * after them continues to 2131166472.
   */
  public static final int material_bottom_sheet_max_width = 2131166435;
  public static final int material_clock_display_height = 2131166436;
  public static final int material_clock_display_padding = 2131166437;
  public static final int material_clock_display_width = 2131166438;
  public static final int material_clock_face_margin_bottom = 2131166439;
  public static final int material_clock_face_margin_top = 2131166440;
  public static final int material_clock_hand_center_dot_radius = 2131166441;
  public static final int material_clock_hand_padding = 2131166442;
  public static final int material_clock_hand_stroke_width = 2131166443;
  public static final int material_clock_number_text_size = 2131166444;
  public static final int material_clock_period_toggle_height = 2131166445;
  public static final int material_clock_period_toggle_horizontal_gap = 2131166446;
  public static final int material_clock_period_toggle_vertical_gap = 2131166447;
  public static final int material_clock_period_toggle_width = 2131166448;
  public static final int material_clock_size = 2131166449;
  public static final int material_cursor_inset = 2131166450;
  public static final int material_cursor_width = 2131166451;
  public static final int material_divider_thickness = 2131166452;
  /**
   * The four material_emphasis_ fields are adjacent at 2131166453 through 2131166456.
   */
  public static final int material_emphasis_disabled = 2131166453;
  public static final int material_emphasis_disabled_background = 2131166454;
  public static final int material_emphasis_high_type = 2131166455;
  public static final int material_emphasis_medium = 2131166456;
  /**
   * The digits and underscores in names such as font_1_3 and font_2_0 are part of the identifiers.
   * The four material_filled_edittext_ fields take 2131166457 through 2131166460.
   */
  public static final int material_filled_edittext_font_1_3_padding_bottom = 2131166457;
  public static final int material_filled_edittext_font_1_3_padding_top = 2131166458;
  public static final int material_filled_edittext_font_2_0_padding_bottom = 2131166459;
  public static final int material_filled_edittext_font_2_0_padding_top = 2131166460;
  public static final int material_font_1_3_box_collapsed_padding_top = 2131166461;
  public static final int material_font_2_0_box_collapsed_padding_top = 2131166462;
  public static final int material_helper_text_default_padding_top = 2131166463;
  public static final int material_helper_text_font_1_3_padding_horizontal = 2131166464;
  public static final int material_helper_text_font_1_3_padding_top = 2131166465;
  public static final int material_input_text_to_prefix_suffix_padding = 2131166466;
  public static final int material_textinput_default_width = 2131166467;
  public static final int material_textinput_max_width = 2131166468;
  public static final int material_textinput_min_width = 2131166469;
  /**
   * material_time_picker_minimum_screen_height and material_time_picker_minimum_screen_width are
   * 2131166470 and 2131166471.
   */
  public static final int material_time_picker_minimum_screen_height = 2131166470;
  public static final int material_time_picker_minimum_screen_width = 2131166471;
  /**
   * At 2131166472 this field closes the run that began with the material_ fields.
   */
  public static final int mdlive_permission_size = 2131166472;
  public static final int minImageHeight = 2131166494;
  public static final int minImageWidth = 2131166495;
  /**
   * The mtrl_ fields run 198 in a row, from 2131166497 to 2131166694, which is 0x7F070521 to
   * 0x7F0705E6. 0x5E6 minus 0x521 is 197, so the run has no gap.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 2131166497;
  public static final int mtrl_alert_dialog_background_inset_end = 2131166498;
  public static final int mtrl_alert_dialog_background_inset_start = 2131166499;
  public static final int mtrl_alert_dialog_background_inset_top = 2131166500;
  public static final int mtrl_alert_dialog_picker_background_inset = 2131166501;
  public static final int mtrl_badge_horizontal_edge_offset = 2131166502;
  public static final int mtrl_badge_long_text_horizontal_padding = 2131166503;
  public static final int mtrl_badge_size = 2131166504;
  public static final int mtrl_badge_text_horizontal_edge_offset = 2131166505;
  public static final int mtrl_badge_text_size = 2131166506;
  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131166507;
  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131166508;
  public static final int mtrl_badge_with_text_size = 2131166509;
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166510;
  public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166511;
  public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166512;
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166513;
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166514;
  public static final int mtrl_bottomappbar_height = 2131166515;
  public static final int mtrl_btn_corner_radius = 2131166516;
  public static final int mtrl_btn_dialog_btn_min_width = 2131166517;
  public static final int mtrl_btn_disabled_elevation = 2131166518;
  public static final int mtrl_btn_disabled_z = 2131166519;
  public static final int mtrl_btn_elevation = 2131166520;
  public static final int mtrl_btn_focused_z = 2131166521;
  public static final int mtrl_btn_hovered_z = 2131166522;
  public static final int mtrl_btn_icon_btn_padding_left = 2131166523;
  public static final int mtrl_btn_icon_padding = 2131166524;
  public static final int mtrl_btn_inset = 2131166525;
  public static final int mtrl_btn_letter_spacing = 2131166526;
  public static final int mtrl_btn_max_width = 2131166527;
  public static final int mtrl_btn_padding_bottom = 2131166528;
  public static final int mtrl_btn_padding_left = 2131166529;
  public static final int mtrl_btn_padding_right = 2131166530;
  public static final int mtrl_btn_padding_top = 2131166531;
  public static final int mtrl_btn_pressed_z = 2131166532;
  public static final int mtrl_btn_snackbar_margin_horizontal = 2131166533;
  public static final int mtrl_btn_stroke_size = 2131166534;
  public static final int mtrl_btn_text_btn_icon_padding = 2131166535;
  public static final int mtrl_btn_text_btn_padding_left = 2131166536;
  public static final int mtrl_btn_text_btn_padding_right = 2131166537;
  public static final int mtrl_btn_text_size = 2131166538;
  public static final int mtrl_btn_z = 2131166539;
  /**
   * The 42 mtrl_calendar_ fields take 2131166540 through 2131166581 without a break.
   */
  public static final int mtrl_calendar_action_confirm_button_min_width = 2131166540;
  public static final int mtrl_calendar_action_height = 2131166541;
  public static final int mtrl_calendar_action_padding = 2131166542;
  public static final int mtrl_calendar_bottom_padding = 2131166543;
  public static final int mtrl_calendar_content_padding = 2131166544;
  public static final int mtrl_calendar_day_corner = 2131166545;
  public static final int mtrl_calendar_day_height = 2131166546;
  public static final int mtrl_calendar_day_horizontal_padding = 2131166547;
  public static final int mtrl_calendar_day_today_stroke = 2131166548;
  public static final int mtrl_calendar_day_vertical_padding = 2131166549;
  public static final int mtrl_calendar_day_width = 2131166550;
  public static final int mtrl_calendar_days_of_week_height = 2131166551;
  public static final int mtrl_calendar_dialog_background_inset = 2131166552;
  public static final int mtrl_calendar_header_content_padding = 2131166553;
  public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166554;
  public static final int mtrl_calendar_header_divider_thickness = 2131166555;
  public static final int mtrl_calendar_header_height = 2131166556;
  public static final int mtrl_calendar_header_height_fullscreen = 2131166557;
  public static final int mtrl_calendar_header_selection_line_height = 2131166558;
  public static final int mtrl_calendar_header_text_padding = 2131166559;
  public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166560;
  public static final int mtrl_calendar_header_toggle_margin_top = 2131166561;
  public static final int mtrl_calendar_landscape_header_width = 2131166562;
  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166563;
  public static final int mtrl_calendar_month_horizontal_padding = 2131166564;
  public static final int mtrl_calendar_month_vertical_padding = 2131166565;
  public static final int mtrl_calendar_navigation_bottom_padding = 2131166566;
  public static final int mtrl_calendar_navigation_height = 2131166567;
  public static final int mtrl_calendar_navigation_top_padding = 2131166568;
  public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166569;
  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166570;
  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166571;
  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166572;
  public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166573;
  public static final int mtrl_calendar_text_input_padding_top = 2131166574;
  public static final int mtrl_calendar_title_baseline_to_top = 2131166575;
  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166576;
  public static final int mtrl_calendar_year_corner = 2131166577;
  public static final int mtrl_calendar_year_height = 2131166578;
  public static final int mtrl_calendar_year_horizontal_padding = 2131166579;
  public static final int mtrl_calendar_year_vertical_padding = 2131166580;
  public static final int mtrl_calendar_year_width = 2131166581;
  /**
   * The six mtrl_card_ fields continue directly at 2131166582 through 2131166587.
   */
  public static final int mtrl_card_checked_icon_margin = 2131166582;
  public static final int mtrl_card_checked_icon_size = 2131166583;
  public static final int mtrl_card_corner_radius = 2131166584;
  public static final int mtrl_card_dragged_z = 2131166585;
  public static final int mtrl_card_elevation = 2131166586;
  public static final int mtrl_card_spacing = 2131166587;
  public static final int mtrl_chip_pressed_translation_z = 2131166588;
  public static final int mtrl_chip_text_size = 2131166589;
  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166590;
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166591;
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166592;
  public static final int mtrl_extended_fab_bottom_padding = 2131166593;
  public static final int mtrl_extended_fab_disabled_elevation = 2131166594;
  public static final int mtrl_extended_fab_disabled_translation_z = 2131166595;
  public static final int mtrl_extended_fab_elevation = 2131166596;
  public static final int mtrl_extended_fab_end_padding = 2131166597;
  public static final int mtrl_extended_fab_end_padding_icon = 2131166598;
  public static final int mtrl_extended_fab_icon_size = 2131166599;
  public static final int mtrl_extended_fab_icon_text_spacing = 2131166600;
  public static final int mtrl_extended_fab_min_height = 2131166601;
  public static final int mtrl_extended_fab_min_width = 2131166602;
  public static final int mtrl_extended_fab_start_padding = 2131166603;
  public static final int mtrl_extended_fab_start_padding_icon = 2131166604;
  public static final int mtrl_extended_fab_top_padding = 2131166605;
  public static final int mtrl_extended_fab_translation_z_base = 2131166606;
  public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166607;
  public static final int mtrl_extended_fab_translation_z_pressed = 2131166608;
  public static final int mtrl_fab_elevation = 2131166609;
  public static final int mtrl_fab_min_touch_target = 2131166610;
  public static final int mtrl_fab_translation_z_hovered_focused = 2131166611;
  public static final int mtrl_fab_translation_z_pressed = 2131166612;
  /**
   * The eight mtrl_high_ripple_ and mtrl_low_ripple_ fields are adjacent at 2131166613 through
   * 2131166620. High comes first because h sorts before l.
   */
  public static final int mtrl_high_ripple_default_alpha = 2131166613;
  public static final int mtrl_high_ripple_focused_alpha = 2131166614;
  public static final int mtrl_high_ripple_hovered_alpha = 2131166615;
  public static final int mtrl_high_ripple_pressed_alpha = 2131166616;
  public static final int mtrl_low_ripple_default_alpha = 2131166617;
  public static final int mtrl_low_ripple_focused_alpha = 2131166618;
  public static final int mtrl_low_ripple_hovered_alpha = 2131166619;
  public static final int mtrl_low_ripple_pressed_alpha = 2131166620;
  /**
   * mtrl_min_touch_target_size (2131166621) and mtrl_fab_min_touch_target (2131166610) are
   * separate entries.
   */
  public static final int mtrl_min_touch_target_size = 2131166621;
  public static final int mtrl_navigation_bar_item_default_icon_size = 2131166622;
  public static final int mtrl_navigation_bar_item_default_margin = 2131166623;
  public static final int mtrl_navigation_elevation = 2131166624;
  public static final int mtrl_navigation_item_horizontal_padding = 2131166625;
  public static final int mtrl_navigation_item_icon_padding = 2131166626;
  public static final int mtrl_navigation_item_icon_size = 2131166627;
  public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166628;
  public static final int mtrl_navigation_item_shape_vertical_margin = 2131166629;
  public static final int mtrl_navigation_rail_active_text_size = 2131166630;
  public static final int mtrl_navigation_rail_compact_width = 2131166631;
  public static final int mtrl_navigation_rail_default_width = 2131166632;
  public static final int mtrl_navigation_rail_elevation = 2131166633;
  public static final int mtrl_navigation_rail_icon_margin = 2131166634;
  public static final int mtrl_navigation_rail_icon_size = 2131166635;
  public static final int mtrl_navigation_rail_margin = 2131166636;
  public static final int mtrl_navigation_rail_text_bottom_margin = 2131166637;
  public static final int mtrl_navigation_rail_text_size = 2131166638;
  /**
   * The 14 mtrl_progress_ fields occupy 2131166639 through 2131166652.
   */
  public static final int mtrl_progress_circular_inset = 2131166639;
  public static final int mtrl_progress_circular_inset_extra_small = 2131166640;
  public static final int mtrl_progress_circular_inset_medium = 2131166641;
  public static final int mtrl_progress_circular_inset_small = 2131166642;
  public static final int mtrl_progress_circular_radius = 2131166643;
  public static final int mtrl_progress_circular_size = 2131166644;
  public static final int mtrl_progress_circular_size_extra_small = 2131166645;
  public static final int mtrl_progress_circular_size_medium = 2131166646;
  public static final int mtrl_progress_circular_size_small = 2131166647;
  public static final int mtrl_progress_circular_track_thickness_extra_small = 2131166648;
  public static final int mtrl_progress_circular_track_thickness_medium = 2131166649;
  public static final int mtrl_progress_circular_track_thickness_small = 2131166650;
  public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131166651;
  public static final int mtrl_progress_track_thickness = 2131166652;
  public static final int mtrl_shape_corner_size_large_component = 2131166653;
  public static final int mtrl_shape_corner_size_medium_component = 2131166654;
  public static final int mtrl_shape_corner_size_small_component = 2131166655;
  /**
   * The 11 mtrl_slider_ fields occupy 2131166656 through 2131166666.
   */
  public static final int mtrl_slider_halo_radius = 2131166656;
  public static final int mtrl_slider_label_padding = 2131166657;
  public static final int mtrl_slider_label_radius = 2131166658;
  public static final int mtrl_slider_label_square_side = 2131166659;
  public static final int mtrl_slider_thumb_elevation = 2131166660;
  public static final int mtrl_slider_thumb_radius = 2131166661;
  public static final int mtrl_slider_tick_min_spacing = 2131166662;
  public static final int mtrl_slider_tick_radius = 2131166663;
  public static final int mtrl_slider_track_height = 2131166664;
  public static final int mtrl_slider_track_side_padding = 2131166665;
  public static final int mtrl_slider_widget_height = 2131166666;
  public static final int mtrl_snackbar_action_text_color_alpha = 2131166667;
  public static final int mtrl_snackbar_background_corner_radius = 2131166668;
  public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166669;
  public static final int mtrl_snackbar_margin = 2131166670;
  public static final int mtrl_snackbar_message_margin_horizontal = 2131166671;
  public static final int mtrl_snackbar_padding_horizontal = 2131166672;
  public static final int mtrl_switch_text_padding = 2131166673;
  public static final int mtrl_switch_thumb_elevation = 2131166674;
  public static final int mtrl_switch_thumb_icon_size = 2131166675;
  public static final int mtrl_switch_thumb_size = 2131166676;
  public static final int mtrl_switch_track_height = 2131166677;
  public static final int mtrl_switch_track_width = 2131166678;
  public static final int mtrl_textinput_box_corner_radius_medium = 2131166679;
  public static final int mtrl_textinput_box_corner_radius_small = 2131166680;
  public static final int mtrl_textinput_box_label_cutout_padding = 2131166681;
  public static final int mtrl_textinput_box_stroke_width_default = 2131166682;
  public static final int mtrl_textinput_box_stroke_width_focused = 2131166683;
  public static final int mtrl_textinput_counter_margin_start = 2131166684;
  public static final int mtrl_textinput_end_icon_margin_start = 2131166685;
  public static final int mtrl_textinput_outline_box_expanded_padding = 2131166686;
  public static final int mtrl_textinput_start_icon_margin_end = 2131166687;
  public static final int mtrl_toolbar_default_height = 2131166688;
  public static final int mtrl_tooltip_arrowSize = 2131166689;
  public static final int mtrl_tooltip_cornerSize = 2131166690;
  public static final int mtrl_tooltip_minHeight = 2131166691;
  public static final int mtrl_tooltip_minWidth = 2131166692;
  public static final int mtrl_tooltip_padding = 2131166693;
  /**
   * mtrl_transition_shared_axis_slide_distance (2131166694) ends the mtrl_ run.
   * notification_action_icon_size follows at 2131166769, 75 higher.
   */
  public static final int mtrl_transition_shared_axis_slide_distance = 2131166694;
  /**
   * The 15 notification_ fields span 2131166769 to 2131166784, with 2131166772 skipped between
   * notification_big_circle_margin and notification_content_margin_start.
   */
  public static final int notification_action_icon_size = 2131166769;
  public static final int notification_action_text_size = 2131166770;
  public static final int notification_big_circle_margin = 2131166771;
  public static final int notification_content_margin_start = 2131166773;
  public static final int notification_large_icon_height = 2131166774;
  public static final int notification_large_icon_width = 2131166775;
  public static final int notification_main_column_padding_top = 2131166776;
  public static final int notification_media_narrow_margin = 2131166777;
  public static final int notification_right_icon_size = 2131166778;
  public static final int notification_right_side_padding_top = 2131166779;
  public static final int notification_small_icon_background_padding = 2131166780;
  public static final int notification_small_icon_size_as_large = 2131166781;
  public static final int notification_subtext_size = 2131166782;
  public static final int notification_top_pad = 2131166783;
  public static final int notification_top_pad_large_text = 2131166784;
  /**
   * The three osm_ fields are adjacent at 2131166888 through 2131166890 and share the suffix seen
   * on the keb_ names.
   */
  public static final int osm_badge_min_height_klarna_inapp_sdk = 2131166888;
  public static final int osm_badge_width_klarna_inapp_sdk = 2131166889;
  public static final int osm_padding_klarna_inapp_sdk = 2131166890;
  /**
   * paddingSmall is 2131166894.
   */
  public static final int paddingSmall = 2131166894;
  /**
   * The 22 permission_ fields run 2131167065 through 2131167086, which is 0x7F070759 to
   * 0x7F07076E.
   */
  public static final int permission_background_image_height = 2131167065;
  public static final int permission_background_image_width = 2131167066;
  public static final int permission_button_height = 2131167067;
  public static final int permission_button_text_size = 2131167068;
  public static final int permission_content_desc_width = 2131167069;
  public static final int permission_content_list_margin_top = 2131167070;
  public static final int permission_des_margin_top = 2131167071;
  public static final int permission_description_margin_top = 2131167072;
  public static final int permission_description_margin_top_layout = 2131167073;
  /**
   * permission_head_size (2131167074) precedes permission_header_margin_top (2131167075) because
   * the underscore after head sorts before e.
   */
  public static final int permission_head_size = 2131167074;
  public static final int permission_header_margin_top = 2131167075;
  public static final int permission_left_margin = 2131167076;
  public static final int permission_name_margin_top = 2131167077;
  public static final int permission_right_margin = 2131167078;
  public static final int permission_sub_description_margin_bottom = 2131167079;
  public static final int permission_tap_margin_top = 2131167080;
  public static final int permission_tap_text_size = 2131167081;
  public static final int permission_text_size = 2131167082;
  public static final int permission_text_top = 2131167083;
  public static final int permission_title_margin_top = 2131167084;
  public static final int permission_title_text_size = 2131167085;
  public static final int permission_top_margin = 2131167086;
  /**
   * The 14 places_autocomplete_ fields occupy 2131167160 through 2131167173 without a gap.
   */
  public static final int places_autocomplete_button_padding = 2131167160;
  public static final int places_autocomplete_overlay_padding = 2131167161;
  public static final int places_autocomplete_powered_by_google_height = 2131167162;
  public static final int places_autocomplete_prediction_height = 2131167163;
  public static final int places_autocomplete_prediction_primary_text = 2131167164;
  public static final int places_autocomplete_prediction_secondary_text = 2131167165;
  public static final int places_autocomplete_progress_horizontal_margin = 2131167166;
  public static final int places_autocomplete_progress_size = 2131167167;
  public static final int places_autocomplete_search_bar_button_padding = 2131167168;
  public static final int places_autocomplete_search_bar_margin = 2131167169;
  public static final int places_autocomplete_search_bar_padding = 2131167170;
  public static final int places_autocomplete_search_input_padding = 2131167171;
  public static final int places_autocomplete_search_input_text = 2131167172;
  public static final int places_autocomplete_vertical_dropdown = 2131167173;
  /**
   * rectangle_button_height is 2131167219. rounded_corner_radius and the two rx_ fields follow at
   * 2131167272 through 2131167274.
   */
  public static final int rectangle_button_height = 2131167219;
  public static final int rounded_corner_radius = 2131167272;
  public static final int rx_bottom_btn_margin_top = 2131167273;
  public static final int rx_manual_btn_margin_top = 2131167274;
  /**
   * The nine sign_in_ fields are adjacent at 2131167319 through 2131167327.
   */
  public static final int sign_in_button_radius_default_klarna_inapp_sdk = 2131167319;
  public static final int sign_in_button_radius_pill_klarna_inapp_sdk = 2131167320;
  public static final int sign_in_loading_height_klarna_inapp_sdk = 2131167321;
  public static final int sign_in_loading_width_klarna_inapp_sdk = 2131167322;
  public static final int sign_in_logo_max_height_klarna_inapp_sdk = 2131167323;
  public static final int sign_in_logo_max_width_klarna_inapp_sdk = 2131167324;
  public static final int sign_in_logo_min_height_klarna_inapp_sdk = 2131167325;
  public static final int sign_in_logo_min_width_klarna_inapp_sdk = 2131167326;
  public static final int sign_in_padding_klarna_inapp_sdk = 2131167327;
  /**
   * tap_permission_description_margin_top (2131167420) is a separate entry from
   * permission_description_margin_top (2131167072).
   */
  public static final int tap_permission_description_margin_top = 2131167420;
  /**
   * The text_size_ fields are 2131167441, 2131167443, 2131167446, 2131167450, 2131167453,
   * 2131167455 and 2131167457. text_size_6sp comes last because the character 6 sorts after 1 and
   * 2. Nothing here checks the size written in a name.
   */
  public static final int text_size_12sp = 2131167441;
  public static final int text_size_14sp = 2131167443;
  public static final int text_size_16sp = 2131167446;
  public static final int text_size_20sp = 2131167450;
  public static final int text_size_24sp = 2131167453;
  public static final int text_size_28sp = 2131167455;
  public static final int text_size_6sp = 2131167457;
  /**
   * The eight tooltip_ fields are adjacent at 2131167476 through 2131167483.
   */
  public static final int tooltip_corner_radius = 2131167476;
  public static final int tooltip_horizontal_padding = 2131167477;
  public static final int tooltip_margin = 2131167478;
  public static final int tooltip_precise_anchor_extra_offset = 2131167479;
  public static final int tooltip_precise_anchor_threshold = 2131167480;
  public static final int tooltip_vertical_padding = 2131167481;
  public static final int tooltip_y_offset_non_touch = 2131167482;
  public static final int tooltip_y_offset_touch = 2131167483;
  /**
   * The 75 ub_ fields run 2131167505 through 2131167579, which is 0x7F070911 to 0x7F07095B.
   */
  public static final int ub_banner_content_min_height = 2131167505;
  public static final int ub_banner_line_height = 2131167506;
  public static final int ub_banner_margin_right = 2131167507;
  public static final int ub_banner_padding = 2131167508;
  public static final int ub_banner_shadow_radius = 2131167509;
  public static final int ub_banner_width = 2131167510;
  public static final int ub_card_error_stroke_width = 2131167511;
  public static final int ub_card_radius = 2131167512;
  public static final int ub_close_camera_margin = 2131167513;
  public static final int ub_color_picker_border_offset = 2131167514;
  public static final int ub_color_picker_padding = 2131167515;
  public static final int ub_color_picker_selected_border_offset = 2131167516;
  public static final int ub_color_picker_size = 2131167517;
  public static final int ub_container_buttons_height = 2131167518;
  /**
   * The 34 ub_element_ fields occupy 2131167519 through 2131167552 without a break.
   */
  public static final int ub_element_border_radius = 2131167519;
  public static final int ub_element_border_stroke = 2131167520;
  public static final int ub_element_checkbox_corners = 2131167521;
  public static final int ub_element_checkbox_dimension = 2131167522;
  public static final int ub_element_checkbox_icon_padding = 2131167523;
  public static final int ub_element_checkbox_text_bottom_margin = 2131167524;
  public static final int ub_element_checkbox_text_left_padding = 2131167525;
  public static final int ub_element_checkbox_unselected_border = 2131167526;
  public static final int ub_element_margin_bottom = 2131167527;
  public static final int ub_element_max_width = 2131167528;
  public static final int ub_element_mood_icon_height = 2131167529;
  public static final int ub_element_mood_icon_margin = 2131167530;
  public static final int ub_element_mood_max_spacing = 2131167531;
  public static final int ub_element_mood_star_dimension = 2131167532;
  public static final int ub_element_mood_star_margin = 2131167533;
  public static final int ub_element_padding = 2131167534;
  public static final int ub_element_picker_container_padding = 2131167535;
  public static final int ub_element_picker_dropdown_horizontal_padding = 2131167536;
  public static final int ub_element_picker_dropdown_offset = 2131167537;
  public static final int ub_element_picker_dropdown_vertical_padding = 2131167538;
  public static final int ub_element_picker_padding = 2131167539;
  public static final int ub_element_radio_icon_size = 2131167540;
  public static final int ub_element_radio_padding = 2131167541;
  public static final int ub_element_radio_stroke_checked = 2131167542;
  public static final int ub_element_radio_stroke_not_checked = 2131167543;
  public static final int ub_element_screenshot_button_distance = 2131167544;
  public static final int ub_element_screenshot_button_size = 2131167545;
  public static final int ub_element_screenshot_buttons_margin = 2131167546;
  public static final int ub_element_screenshot_icon_padding = 2131167547;
  public static final int ub_element_slider_labels_top_margin = 2131167548;
  public static final int ub_element_slider_result_height = 2131167549;
  public static final int ub_element_slider_result_left_margin = 2131167550;
  public static final int ub_element_text_area_text_padding = 2131167551;
  public static final int ub_element_title_margin_bottom = 2131167552;
  public static final int ub_form_padding = 2131167553;
  public static final int ub_gallery_preview_margin = 2131167554;
  public static final int ub_gallery_preview_size = 2131167555;
  public static final int ub_marker_padding_sides = 2131167556;
  public static final int ub_marker_stroke_width = 2131167557;
  public static final int ub_page_buttons_padding_sides = 2131167558;
  public static final int ub_page_buttons_padding_top_bottom = 2131167559;
  public static final int ub_page_footer_margin_bottom = 2131167560;
  public static final int ub_page_footer_margin_top = 2131167561;
  public static final int ub_page_footer_padding_sides = 2131167562;
  public static final int ub_page_getfeedback_logo_height = 2131167563;
  public static final int ub_page_getfeedback_logo_width = 2131167564;
  public static final int ub_page_last_buttons_topMargin = 2131167565;
  public static final int ub_page_top_label_margin = 2131167566;
  public static final int ub_paint_space_width = 2131167567;
  public static final int ub_pencil_padding_sides = 2131167568;
  public static final int ub_pencil_stroke_width = 2131167569;
  /**
   * The three ub_plugin_ fields are adjacent at 2131167570 through 2131167572.
   */
  public static final int ub_plugin_container_height = 2131167570;
  public static final int ub_plugin_icon_padding = 2131167571;
  public static final int ub_plugin_icon_size = 2131167572;
  public static final int ub_screenshot_margin = 2131167573;
  public static final int ub_thankyou_page_textParagraph_size = 2131167574;
  public static final int ub_thankyou_page_text_marginTop = 2131167575;
  public static final int ub_thankyou_page_text_size = 2131167576;
  public static final int ub_toast_vertical_offset = 2131167577;
  /**
   * ub_trash_icon_margin and ub_trash_icon_size are 2131167578 and 2131167579, the end of the ub_
   * run.
   */
  public static final int ub_trash_icon_margin = 2131167578;
  public static final int ub_trash_icon_size = 2131167579;
  /**
   * At 2131167583 (0x7F07095F), four above the field before it, this is the largest ID in the
   * class. It stays below Integer.MAX_VALUE, 2147483647, because the top byte 0x7F leaves the sign
   * bit clear, so every ID here is positive.
   */
  public static final int unity_banner_padding = 2131167583;

  /**
   * Declaring this constructor stops javac from adding a public default one. With it private,
   * writing new R$dimen() outside this class is a compile error.
   */
  private R$dimen() {}
}
