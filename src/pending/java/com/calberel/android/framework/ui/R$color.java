/*
 * Holds integer identifiers for color resources as compile-time constants, so other code can name
 * a color by field instead of by a raw number. The class has no methods and no mutable state: each
 * field is a static final int with a literal initializer, and the class is final with a single
 * private constructor, so nothing creates or extends it. The values share the upper sixteen bits
 * 0x7f06 and rise strictly in declaration order, which also follows the fields' name order, so the
 * lower sixteen bits act as an index inside this group. Because the fields are constant variables,
 * javac copies their values into every class that reads them, so a changed value reaches callers
 * only after those callers are recompiled.
 */
package com.calberel.android.framework.ui;

/**
 * Each value splits as 0xPPTTEEEE; for the first field, 0x7f060002 >>> 24 gives 0x7f (127),
 * (0x7f060002 >>> 16) & 0xff gives 0x06, and 0x7f060002 & 0xffff gives 2. In the Android
 * resource-id layout these three parts are the package, the type and the entry. All fields here
 * share the first two parts, so only the entry part tells them apart.
 */
public final class R$color {
		/**
		 * This is the lowest value in the class, 0x7f060002 or 2131099650 in decimal. Its entry
		 * part is 2, not 0, so code must not treat a field's position in this list as its id or
		 * assume the first field maps to entry zero.
		 */
		public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;
		public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;
		/**
		 * The value is a lookup key, not a packed color; passing it where an ARGB color int is
		 * expected would reuse these id bits as channel values. Because every field is a constant
		 * expression, it can serve as a case label in a switch, and since the values rise
		 * strictly, no two labels taken from this class can clash.
		 */
		public static final int abc_btn_colored_borderless_text_material = 0x7f060004;
		public static final int abc_btn_colored_text_material = 0x7f060005;
		public static final int abc_color_highlight_material = 0x7f060006;
		/**
		 * This field (0x7f060007) and its _light form (0x7f060008) are adjacent only because a
		 * name sorts right before its longer suffixed forms. That adjacency comes from the name
		 * order alone, so one id must never be computed from the other by adding one.
		 */
		public static final int abc_decor_view_status_guard = 0x7f060007;
		public static final int abc_decor_view_status_guard_light = 0x7f060008;
		public static final int abc_hint_foreground_material_dark = 0x7f060009;
		public static final int abc_hint_foreground_material_light = 0x7f06000a;
		/**
		 * Names ending _disable_only_material come before those ending _material because 'd' sorts
		 * before 'm'; that places the disable-only pair at entries 11 and 12 (0x0b, 0x0c) and the
		 * plain primary-text pair at 13 and 14 (0x0d, 0x0e).
		 */
		public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;
		public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;
		public static final int abc_primary_text_material_dark = 0x7f06000d;
		public static final int abc_primary_text_material_light = 0x7f06000e;
		/**
		 * The bare name abc_search_url_text takes entry 15 (0x0f), and its three suffixed forms
		 * _normal, _pressed and _selected follow at 16, 17 and 18, since a prefix always sorts
		 * before names that extend it.
		 */
		public static final int abc_search_url_text = 0x7f06000f;
		public static final int abc_search_url_text_normal = 0x7f060010;
		public static final int abc_search_url_text_pressed = 0x7f060011;
		public static final int abc_search_url_text_selected = 0x7f060012;
		/**
		 * The secondary-text pair at entries 19 and 20 sits between the search names and the tint
		 * names because "se" sorts after "sea" only through the fourth letter: 'c' in "search"
		 * comes before 'o' in "secondary".
		 */
		public static final int abc_secondary_text_material_dark = 0x7f060013;
		public static final int abc_secondary_text_material_light = 0x7f060014;
		/**
		 * The six abc_tint_ names hold the run of entries 21 to 26 (0x15 to 0x1a), ordered btn,
		 * default, edittext, seek, spinner, switch by their first differing letters.
		 */
		public static final int abc_tint_btn_checkable = 0x7f060015;
		public static final int abc_tint_default = 0x7f060016;
		public static final int abc_tint_edittext = 0x7f060017;
		public static final int abc_tint_seek_thumb = 0x7f060018;
		public static final int abc_tint_spinner = 0x7f060019;
		public static final int abc_tint_switch_track = 0x7f06001a;
		/**
		 * The entry part jumps from 26 on the line above to 34 (0x22) here, a step of 8. Values
		 * rise but need not be consecutive, so the distance between two fields says nothing about
		 * any names that might exist between them.
		 */
		public static final int accent_material_dark = 0x7f060022;
		public static final int accent_material_light = 0x7f060023;
		/**
		 * Entry 54 (0x36). Names without a shared prefix are interleaved in plain alphabetical
		 * order with the prefixed groups, so where a field sits, and which id it gets, depends
		 * only on its spelling relative to its neighbours.
		 */
		public static final int album_list_background_color = 0x7f060036;
		/**
		 * The two androidx_core_ names take entries 63 and 64; "androidx" sorts after "album"
		 * because 'n' follows 'l', and before "app" because 'n' precedes 'p'.
		 */
		public static final int androidx_core_ripple_material_light = 0x7f06003f;
		public static final int androidx_core_secondary_text_default_material_light = 0x7f060040;
		/**
		 * The base name takes entry 73 (0x49) and the _store_locator form the next entry, 74
		 * (0x4a), again a bare name ahead of its suffixed form.
		 */
		public static final int app_background_color = 0x7f060049;
		public static final int app_background_color_store_locator = 0x7f06004a;
		/**
		 * Entry 109 (0x6d), a step of 35 from entry 74 above; "app_white" sorts after
		 * "app_background" because 'w' follows 'b'.
		 */
		public static final int app_white_background = 0x7f06006d;
		/**
		 * The floating pair takes entries 123 and 124 (0x7b, 0x7c) and the plain material pair 126
		 * and 127 (0x7e, 0x7f); "background_floating" sorts first since 'f' precedes 'm'.
		 */
		public static final int background_floating_material_dark = 0x7f06007b;
		public static final int background_floating_material_light = 0x7f06007c;
		public static final int background_material_dark = 0x7f06007e;
		public static final int background_material_light = 0x7f06007f;
		/**
		 * The six bright_foreground_ names fill entries 167 to 172 (0xa7 to 0xac) in the order
		 * disabled, inverse, material, because '_d' < '_i' < '_m'; within each pair _dark precedes
		 * _light.
		 */
		public static final int bright_foreground_disabled_material_dark = 0x7f0600a7;
		public static final int bright_foreground_disabled_material_light = 0x7f0600a8;
		public static final int bright_foreground_inverse_material_dark = 0x7f0600a9;
		public static final int bright_foreground_inverse_material_light = 0x7f0600aa;
		public static final int bright_foreground_material_dark = 0x7f0600ab;
		public static final int bright_foreground_material_light = 0x7f0600ac;
		/**
		 * Entries 182 and 183 (0xb6, 0xb7), a step of 10 from the bright_foreground group.
		 */
		public static final int button_material_dark = 0x7f0600b6;
		public static final int button_material_light = 0x7f0600b7;
		/**
		 * The answer color sorts before the decline color ('a' < 'd'), giving entries 188 and 189
		 * (0xbc, 0xbd).
		 */
		public static final int call_notification_answer_color = 0x7f0600bc;
		public static final int call_notification_decline_color = 0x7f0600bd;
		/**
		 * Four cardview names fill entries 194 to 197 (0xc2 to 0xc5); shadow_end comes before
		 * shadow_start because 'e' precedes 's', not because of any drawing order.
		 */
		public static final int cardview_dark_background = 0x7f0600c2;
		public static final int cardview_light_background = 0x7f0600c3;
		public static final int cardview_shadow_end_color = 0x7f0600c4;
		public static final int cardview_shadow_start_color = 0x7f0600c5;
		/**
		 * Mixed-case names are kept exactly as written: colorAccent takes entry 247 (0xf7),
		 * colorPrimary 249 (0xf9) and colorPrimaryDark 250 (0xfa). Callers refer to these by exact
		 * spelling, so renaming a field means recompiling every class that uses it.
		 */
		public static final int colorAccent = 0x7f0600f7;
		public static final int colorPrimary = 0x7f0600f9;
		public static final int colorPrimaryDark = 0x7f0600fa;
		/**
		 * The design_ names form one unbroken run from entry 329 (0x149) to entry 366 (0x16e), 38
		 * fields with consecutive entries.
		 */
		public static final int design_bottom_navigation_shadow_color = 0x7f060149;
		public static final int design_box_stroke_color = 0x7f06014a;
		/**
		 * The thirteen design_dark_default_color_ names (0x14b to 0x157) and the thirteen
		 * design_default_color_ names (0x158 to 0x164) carry the same suffixes in the same order,
		 * so matching suffixes are 13 apart; for background, 0x158 - 0x14b = 0xd. That offset
		 * follows from the current name set and is not something the code enforces.
		 */
		public static final int design_dark_default_color_background = 0x7f06014b;
		public static final int design_dark_default_color_error = 0x7f06014c;
		public static final int design_dark_default_color_on_background = 0x7f06014d;
		public static final int design_dark_default_color_on_error = 0x7f06014e;
		public static final int design_dark_default_color_on_primary = 0x7f06014f;
		public static final int design_dark_default_color_on_secondary = 0x7f060150;
		public static final int design_dark_default_color_on_surface = 0x7f060151;
		public static final int design_dark_default_color_primary = 0x7f060152;
		public static final int design_dark_default_color_primary_dark = 0x7f060153;
		public static final int design_dark_default_color_primary_variant = 0x7f060154;
		public static final int design_dark_default_color_secondary = 0x7f060155;
		public static final int design_dark_default_color_secondary_variant = 0x7f060156;
		public static final int design_dark_default_color_surface = 0x7f060157;
		/**
		 * "design_default" sorts after "design_dark" because, after the shared "d", 'e' follows
		 * 'a'; this is why every dark entry here precedes its default counterpart.
		 */
		public static final int design_default_color_background = 0x7f060158;
		public static final int design_default_color_error = 0x7f060159;
		public static final int design_default_color_on_background = 0x7f06015a;
		public static final int design_default_color_on_error = 0x7f06015b;
		public static final int design_default_color_on_primary = 0x7f06015c;
		public static final int design_default_color_on_secondary = 0x7f06015d;
		public static final int design_default_color_on_surface = 0x7f06015e;
		public static final int design_default_color_primary = 0x7f06015f;
		public static final int design_default_color_primary_dark = 0x7f060160;
		public static final int design_default_color_primary_variant = 0x7f060161;
		public static final int design_default_color_secondary = 0x7f060162;
		public static final int design_default_color_secondary_variant = 0x7f060163;
		public static final int design_default_color_surface = 0x7f060164;
		/**
		 * design_error at entry 357 (0x165) sits between the default-color run and the fab names,
		 * since "design_e" falls between "design_default" and "design_f".
		 */
		public static final int design_error = 0x7f060165;
		/**
		 * The fab shadow names run end, mid, start (0x166 to 0x168) and the stroke names
		 * end_inner, end_outer, top_inner, top_outer (0x169 to 0x16c), all by text order of their
		 * suffixes.
		 */
		public static final int design_fab_shadow_end_color = 0x7f060166;
		public static final int design_fab_shadow_mid_color = 0x7f060167;
		public static final int design_fab_shadow_start_color = 0x7f060168;
		public static final int design_fab_stroke_end_inner_color = 0x7f060169;
		public static final int design_fab_stroke_end_outer_color = 0x7f06016a;
		public static final int design_fab_stroke_top_inner_color = 0x7f06016b;
		public static final int design_fab_stroke_top_outer_color = 0x7f06016c;
		public static final int design_icon_tint = 0x7f06016d;
		public static final int design_snackbar_background_color = 0x7f06016e;
		/**
		 * Four dim_foreground_ names take entries 369 to 372 (0x171 to 0x174), disabled before
		 * plain since '_d' precedes '_m'.
		 */
		public static final int dim_foreground_disabled_material_dark = 0x7f060171;
		public static final int dim_foreground_disabled_material_light = 0x7f060172;
		public static final int dim_foreground_material_dark = 0x7f060173;
		public static final int dim_foreground_material_light = 0x7f060174;
		/**
		 * Entries 402 and 403 (0x192, 0x193), a step of 30 from the dim_foreground group.
		 */
		public static final int error_color_material_dark = 0x7f060192;
		public static final int error_color_material_light = 0x7f060193;
		/**
		 * Entries 432 and 433 (0x1b0, 0x1b1); "foreground" sorts after "error" and before
		 * "highlighted" as 'f' lies between 'e' and 'h'.
		 */
		public static final int foreground_material_dark = 0x7f0601b0;
		public static final int foreground_material_light = 0x7f0601b1;
		/**
		 * Entries 467 and 468 (0x1d3, 0x1d4), the last before the m3_ names begin.
		 */
		public static final int highlighted_text_material_dark = 0x7f0601d3;
		public static final int highlighted_text_material_light = 0x7f0601d4;
		/**
		 * From here the m3_ names run without a break from entry 575 (0x23f) to entry 1009
		 * (0x3f1), 435 fields in all; 1009 - 575 + 1 = 435.
		 */
		public static final int m3_appbar_overlay_color = 0x7f06023f;
		public static final int m3_assist_chip_icon_tint_color = 0x7f060240;
		public static final int m3_assist_chip_stroke_color = 0x7f060241;
		public static final int m3_bottom_sheet_drag_handle_color = 0x7f060242;
		public static final int m3_button_background_color_selector = 0x7f060243;
		public static final int m3_button_foreground_color_selector = 0x7f060244;
		public static final int m3_button_outline_color_selector = 0x7f060245;
		public static final int m3_button_ripple_color = 0x7f060246;
		public static final int m3_button_ripple_color_selector = 0x7f060247;
		/**
		 * The calendar names, then card, checkbox and chip, follow one another strictly by
		 * spelling; "calendar" precedes "card" because 'l' precedes 'r'.
		 */
		public static final int m3_calendar_item_disabled_text = 0x7f060248;
		public static final int m3_calendar_item_stroke_color = 0x7f060249;
		public static final int m3_card_foreground_color = 0x7f06024a;
		public static final int m3_card_ripple_color = 0x7f06024b;
		public static final int m3_card_stroke_color = 0x7f06024c;
		public static final int m3_checkbox_button_icon_tint = 0x7f06024d;
		public static final int m3_checkbox_button_tint = 0x7f06024e;
		public static final int m3_chip_assist_text_color = 0x7f06024f;
		public static final int m3_chip_background_color = 0x7f060250;
		public static final int m3_chip_ripple_color = 0x7f060251;
		public static final int m3_chip_stroke_color = 0x7f060252;
		public static final int m3_chip_text_color = 0x7f060253;
		/**
		 * The five m3_dark_ names (0x254 to 0x258) come before the m3_default_color_ names because
		 * "da" sorts before "de".
		 */
		public static final int m3_dark_default_color_primary_text = 0x7f060254;
		public static final int m3_dark_default_color_secondary_text = 0x7f060255;
		public static final int m3_dark_highlighted_text = 0x7f060256;
		public static final int m3_dark_hint_foreground = 0x7f060257;
		public static final int m3_dark_primary_text_disable_only = 0x7f060258;
		/**
		 * m3_default_color_primary_text at entry 601 (0x259) is the base that the m3_dynamic_
		 * names below repeat with an added prefix.
		 */
		public static final int m3_default_color_primary_text = 0x7f060259;
		public static final int m3_default_color_secondary_text = 0x7f06025a;
		/**
		 * m3_dynamic_dark_ holds five suffixes at 0x25b to 0x25f, and m3_dynamic_ holds the same
		 * five at 0x260 to 0x264, so matching suffixes are 5 apart; highlighted_text is at 0x25d
		 * and 0x262, and 0x262 - 0x25d = 5.
		 */
		public static final int m3_dynamic_dark_default_color_primary_text = 0x7f06025b;
		public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f06025c;
		public static final int m3_dynamic_dark_highlighted_text = 0x7f06025d;
		public static final int m3_dynamic_dark_hint_foreground = 0x7f06025e;
		public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f06025f;
		public static final int m3_dynamic_default_color_primary_text = 0x7f060260;
		public static final int m3_dynamic_default_color_secondary_text = 0x7f060261;
		public static final int m3_dynamic_highlighted_text = 0x7f060262;
		public static final int m3_dynamic_hint_foreground = 0x7f060263;
		public static final int m3_dynamic_primary_text_disable_only = 0x7f060264;
		/**
		 * Selector and ripple names from several components interleave here purely by text; efab
		 * (0x265) precedes elevated_chip (0x266) because 'f' precedes 'l'.
		 */
		public static final int m3_efab_ripple_color_selector = 0x7f060265;
		public static final int m3_elevated_chip_background_color = 0x7f060266;
		public static final int m3_fab_efab_background_color_selector = 0x7f060267;
		public static final int m3_fab_efab_foreground_color_selector = 0x7f060268;
		public static final int m3_fab_ripple_color_selector = 0x7f060269;
		public static final int m3_filled_icon_button_container_color_selector = 0x7f06026a;
		public static final int m3_highlighted_text = 0x7f06026b;
		public static final int m3_hint_foreground = 0x7f06026c;
		public static final int m3_icon_button_icon_color_selector = 0x7f06026d;
		/**
		 * The navigation bar names come before the navigation item names since "bar" precedes
		 * "item", and rail names (0x275 to 0x277) come after both.
		 */
		public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f06026e;
		public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f06026f;
		public static final int m3_navigation_bar_ripple_color_selector = 0x7f060270;
		public static final int m3_navigation_item_background_color = 0x7f060271;
		public static final int m3_navigation_item_icon_tint = 0x7f060272;
		public static final int m3_navigation_item_ripple_color = 0x7f060273;
		public static final int m3_navigation_item_text_color = 0x7f060274;
		public static final int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f060275;
		public static final int m3_navigation_rail_item_with_indicator_label_tint = 0x7f060276;
		public static final int m3_navigation_rail_ripple_color_selector = 0x7f060277;
		public static final int m3_popupmenu_overlay_color = 0x7f060278;
		public static final int m3_primary_text_disable_only = 0x7f060279;
		public static final int m3_radiobutton_button_tint = 0x7f06027a;
		public static final int m3_radiobutton_ripple_tint = 0x7f06027b;
		/**
		 * m3_ref_palette_black, entry 636 (0x27c), opens the palette block because "black" sorts
		 * before "dynamic".
		 */
		public static final int m3_ref_palette_black = 0x7f06027c;
		/**
		 * The dynamic neutral tones hold 24 entries, 0x27d to 0x294, sorted as text: 0, 10, 100,
		 * 12, 17 and so on. The number in a name is not its offset: neutral4 is at 0x286, which is
		 * 9 past neutral0 at 0x27d.
		 */
		public static final int m3_ref_palette_dynamic_neutral0 = 0x7f06027d;
		public static final int m3_ref_palette_dynamic_neutral10 = 0x7f06027e;
		public static final int m3_ref_palette_dynamic_neutral100 = 0x7f06027f;
		public static final int m3_ref_palette_dynamic_neutral12 = 0x7f060280;
		public static final int m3_ref_palette_dynamic_neutral17 = 0x7f060281;
		public static final int m3_ref_palette_dynamic_neutral20 = 0x7f060282;
		public static final int m3_ref_palette_dynamic_neutral22 = 0x7f060283;
		public static final int m3_ref_palette_dynamic_neutral24 = 0x7f060284;
		public static final int m3_ref_palette_dynamic_neutral30 = 0x7f060285;
		/**
		 * neutral4 lands between neutral30 and neutral40 because '3' precedes '4', and "neutral4"
		 * is a prefix of "neutral40" and so sorts right before it.
		 */
		public static final int m3_ref_palette_dynamic_neutral4 = 0x7f060286;
		public static final int m3_ref_palette_dynamic_neutral40 = 0x7f060287;
		public static final int m3_ref_palette_dynamic_neutral50 = 0x7f060288;
		/**
		 * Likewise neutral6 follows neutral50 and precedes neutral60; single-digit tones are
		 * placed by their first character, not by numeric value.
		 */
		public static final int m3_ref_palette_dynamic_neutral6 = 0x7f060289;
		public static final int m3_ref_palette_dynamic_neutral60 = 0x7f06028a;
		public static final int m3_ref_palette_dynamic_neutral70 = 0x7f06028b;
		public static final int m3_ref_palette_dynamic_neutral80 = 0x7f06028c;
		public static final int m3_ref_palette_dynamic_neutral87 = 0x7f06028d;
		public static final int m3_ref_palette_dynamic_neutral90 = 0x7f06028e;
		public static final int m3_ref_palette_dynamic_neutral92 = 0x7f06028f;
		public static final int m3_ref_palette_dynamic_neutral94 = 0x7f060290;
		public static final int m3_ref_palette_dynamic_neutral95 = 0x7f060291;
		public static final int m3_ref_palette_dynamic_neutral96 = 0x7f060292;
		public static final int m3_ref_palette_dynamic_neutral98 = 0x7f060293;
		public static final int m3_ref_palette_dynamic_neutral99 = 0x7f060294;
		/**
		 * All digit-suffixed neutral names precede the _variant names because the digit characters
		 * sort before '_' (for example '9' is 0x39 and '_' is 0x5f), so neutral99 at 0x294 is
		 * directly followed by neutral_variant0 at 0x295.
		 */
		public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060295;
		public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060296;
		public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060297;
		public static final int m3_ref_palette_dynamic_neutral_variant12 = 0x7f060298;
		public static final int m3_ref_palette_dynamic_neutral_variant17 = 0x7f060299;
		public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f06029a;
		public static final int m3_ref_palette_dynamic_neutral_variant22 = 0x7f06029b;
		public static final int m3_ref_palette_dynamic_neutral_variant24 = 0x7f06029c;
		public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f06029d;
		public static final int m3_ref_palette_dynamic_neutral_variant4 = 0x7f06029e;
		public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f06029f;
		public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0602a0;
		public static final int m3_ref_palette_dynamic_neutral_variant6 = 0x7f0602a1;
		public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0602a2;
		public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0602a3;
		public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0602a4;
		public static final int m3_ref_palette_dynamic_neutral_variant87 = 0x7f0602a5;
		public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0602a6;
		public static final int m3_ref_palette_dynamic_neutral_variant92 = 0x7f0602a7;
		public static final int m3_ref_palette_dynamic_neutral_variant94 = 0x7f0602a8;
		public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0602a9;
		public static final int m3_ref_palette_dynamic_neutral_variant96 = 0x7f0602aa;
		public static final int m3_ref_palette_dynamic_neutral_variant98 = 0x7f0602ab;
		public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0602ac;
		/**
		 * Dynamic primary holds 13 tones, 0x2ad to 0x2b9, fewer than the 24 neutral tones, so one
		 * tone suffix lands at different offsets in different groups: primary50 is 6 past primary0
		 * (0x2b3 - 0x2ad), while dynamic neutral50 is 11 past neutral0 (0x288 - 0x27d).
		 */
		public static final int m3_ref_palette_dynamic_primary0 = 0x7f0602ad;
		public static final int m3_ref_palette_dynamic_primary10 = 0x7f0602ae;
		public static final int m3_ref_palette_dynamic_primary100 = 0x7f0602af;
		public static final int m3_ref_palette_dynamic_primary20 = 0x7f0602b0;
		public static final int m3_ref_palette_dynamic_primary30 = 0x7f0602b1;
		public static final int m3_ref_palette_dynamic_primary40 = 0x7f0602b2;
		public static final int m3_ref_palette_dynamic_primary50 = 0x7f0602b3;
		public static final int m3_ref_palette_dynamic_primary60 = 0x7f0602b4;
		public static final int m3_ref_palette_dynamic_primary70 = 0x7f0602b5;
		public static final int m3_ref_palette_dynamic_primary80 = 0x7f0602b6;
		public static final int m3_ref_palette_dynamic_primary90 = 0x7f0602b7;
		public static final int m3_ref_palette_dynamic_primary95 = 0x7f0602b8;
		public static final int m3_ref_palette_dynamic_primary99 = 0x7f0602b9;
		/**
		 * Dynamic secondary (0x2ba to 0x2c6) and dynamic tertiary (0x2c7 to 0x2d3) each hold the
		 * same 13 tone suffixes as dynamic primary, so matching tones are 13 apart across these
		 * three groups.
		 */
		public static final int m3_ref_palette_dynamic_secondary0 = 0x7f0602ba;
		public static final int m3_ref_palette_dynamic_secondary10 = 0x7f0602bb;
		public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0602bc;
		public static final int m3_ref_palette_dynamic_secondary20 = 0x7f0602bd;
		public static final int m3_ref_palette_dynamic_secondary30 = 0x7f0602be;
		public static final int m3_ref_palette_dynamic_secondary40 = 0x7f0602bf;
		public static final int m3_ref_palette_dynamic_secondary50 = 0x7f0602c0;
		public static final int m3_ref_palette_dynamic_secondary60 = 0x7f0602c1;
		public static final int m3_ref_palette_dynamic_secondary70 = 0x7f0602c2;
		public static final int m3_ref_palette_dynamic_secondary80 = 0x7f0602c3;
		public static final int m3_ref_palette_dynamic_secondary90 = 0x7f0602c4;
		public static final int m3_ref_palette_dynamic_secondary95 = 0x7f0602c5;
		public static final int m3_ref_palette_dynamic_secondary99 = 0x7f0602c6;
		public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f0602c7;
		public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f0602c8;
		public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f0602c9;
		public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f0602ca;
		public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f0602cb;
		public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f0602cc;
		public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f0602cd;
		public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f0602ce;
		public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f0602cf;
		public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f0602d0;
		public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f0602d1;
		public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f0602d2;
		public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f0602d3;
		/**
		 * Error tones appear only in the non-dynamic form in this class, as 13 entries from 0x2d4
		 * to 0x2e0; "error" sorts after "dynamic", so they open the non-dynamic groups.
		 */
		public static final int m3_ref_palette_error0 = 0x7f0602d4;
		public static final int m3_ref_palette_error10 = 0x7f0602d5;
		public static final int m3_ref_palette_error100 = 0x7f0602d6;
		public static final int m3_ref_palette_error20 = 0x7f0602d7;
		public static final int m3_ref_palette_error30 = 0x7f0602d8;
		public static final int m3_ref_palette_error40 = 0x7f0602d9;
		public static final int m3_ref_palette_error50 = 0x7f0602da;
		public static final int m3_ref_palette_error60 = 0x7f0602db;
		public static final int m3_ref_palette_error70 = 0x7f0602dc;
		public static final int m3_ref_palette_error80 = 0x7f0602dd;
		public static final int m3_ref_palette_error90 = 0x7f0602de;
		public static final int m3_ref_palette_error95 = 0x7f0602df;
		public static final int m3_ref_palette_error99 = 0x7f0602e0;
		/**
		 * The static neutral group repeats the 24 tones of the dynamic one, 0x2e1 to 0x2f8, so
		 * matching tones here are 100 apart: neutral4 is 0x2ea and dynamic_neutral4 is 0x286, and
		 * 0x2ea - 0x286 = 0x64 = 100.
		 */
		public static final int m3_ref_palette_neutral0 = 0x7f0602e1;
		public static final int m3_ref_palette_neutral10 = 0x7f0602e2;
		public static final int m3_ref_palette_neutral100 = 0x7f0602e3;
		public static final int m3_ref_palette_neutral12 = 0x7f0602e4;
		public static final int m3_ref_palette_neutral17 = 0x7f0602e5;
		public static final int m3_ref_palette_neutral20 = 0x7f0602e6;
		public static final int m3_ref_palette_neutral22 = 0x7f0602e7;
		public static final int m3_ref_palette_neutral24 = 0x7f0602e8;
		public static final int m3_ref_palette_neutral30 = 0x7f0602e9;
		public static final int m3_ref_palette_neutral4 = 0x7f0602ea;
		public static final int m3_ref_palette_neutral40 = 0x7f0602eb;
		public static final int m3_ref_palette_neutral50 = 0x7f0602ec;
		public static final int m3_ref_palette_neutral6 = 0x7f0602ed;
		public static final int m3_ref_palette_neutral60 = 0x7f0602ee;
		public static final int m3_ref_palette_neutral70 = 0x7f0602ef;
		public static final int m3_ref_palette_neutral80 = 0x7f0602f0;
		public static final int m3_ref_palette_neutral87 = 0x7f0602f1;
		public static final int m3_ref_palette_neutral90 = 0x7f0602f2;
		public static final int m3_ref_palette_neutral92 = 0x7f0602f3;
		public static final int m3_ref_palette_neutral94 = 0x7f0602f4;
		public static final int m3_ref_palette_neutral95 = 0x7f0602f5;
		public static final int m3_ref_palette_neutral96 = 0x7f0602f6;
		public static final int m3_ref_palette_neutral98 = 0x7f0602f7;
		public static final int m3_ref_palette_neutral99 = 0x7f0602f8;
		/**
		 * Static neutral_variant holds only 13 tones (0x2f9 to 0x305) against 24 dynamic ones, so
		 * the gap of 100 above does not carry over: neutral_variant10 is 0x2fa against dynamic
		 * 0x296, a gap of 100, but neutral_variant20 is 0x2fc against 0x29a, a gap of 98.
		 */
		public static final int m3_ref_palette_neutral_variant0 = 0x7f0602f9;
		public static final int m3_ref_palette_neutral_variant10 = 0x7f0602fa;
		public static final int m3_ref_palette_neutral_variant100 = 0x7f0602fb;
		public static final int m3_ref_palette_neutral_variant20 = 0x7f0602fc;
		public static final int m3_ref_palette_neutral_variant30 = 0x7f0602fd;
		public static final int m3_ref_palette_neutral_variant40 = 0x7f0602fe;
		public static final int m3_ref_palette_neutral_variant50 = 0x7f0602ff;
		public static final int m3_ref_palette_neutral_variant60 = 0x7f060300;
		public static final int m3_ref_palette_neutral_variant70 = 0x7f060301;
		public static final int m3_ref_palette_neutral_variant80 = 0x7f060302;
		public static final int m3_ref_palette_neutral_variant90 = 0x7f060303;
		public static final int m3_ref_palette_neutral_variant95 = 0x7f060304;
		public static final int m3_ref_palette_neutral_variant99 = 0x7f060305;
		/**
		 * Static primary (0x306 to 0x312), secondary (0x313 to 0x31f) and tertiary (0x320 to
		 * 0x32c) each hold the same 13 tone suffixes as their dynamic forms.
		 */
		public static final int m3_ref_palette_primary0 = 0x7f060306;
		public static final int m3_ref_palette_primary10 = 0x7f060307;
		public static final int m3_ref_palette_primary100 = 0x7f060308;
		public static final int m3_ref_palette_primary20 = 0x7f060309;
		public static final int m3_ref_palette_primary30 = 0x7f06030a;
		public static final int m3_ref_palette_primary40 = 0x7f06030b;
		public static final int m3_ref_palette_primary50 = 0x7f06030c;
		public static final int m3_ref_palette_primary60 = 0x7f06030d;
		public static final int m3_ref_palette_primary70 = 0x7f06030e;
		public static final int m3_ref_palette_primary80 = 0x7f06030f;
		public static final int m3_ref_palette_primary90 = 0x7f060310;
		public static final int m3_ref_palette_primary95 = 0x7f060311;
		public static final int m3_ref_palette_primary99 = 0x7f060312;
		public static final int m3_ref_palette_secondary0 = 0x7f060313;
		public static final int m3_ref_palette_secondary10 = 0x7f060314;
		public static final int m3_ref_palette_secondary100 = 0x7f060315;
		public static final int m3_ref_palette_secondary20 = 0x7f060316;
		public static final int m3_ref_palette_secondary30 = 0x7f060317;
		public static final int m3_ref_palette_secondary40 = 0x7f060318;
		public static final int m3_ref_palette_secondary50 = 0x7f060319;
		public static final int m3_ref_palette_secondary60 = 0x7f06031a;
		public static final int m3_ref_palette_secondary70 = 0x7f06031b;
		public static final int m3_ref_palette_secondary80 = 0x7f06031c;
		public static final int m3_ref_palette_secondary90 = 0x7f06031d;
		public static final int m3_ref_palette_secondary95 = 0x7f06031e;
		public static final int m3_ref_palette_secondary99 = 0x7f06031f;
		public static final int m3_ref_palette_tertiary0 = 0x7f060320;
		public static final int m3_ref_palette_tertiary10 = 0x7f060321;
		public static final int m3_ref_palette_tertiary100 = 0x7f060322;
		public static final int m3_ref_palette_tertiary20 = 0x7f060323;
		public static final int m3_ref_palette_tertiary30 = 0x7f060324;
		public static final int m3_ref_palette_tertiary40 = 0x7f060325;
		public static final int m3_ref_palette_tertiary50 = 0x7f060326;
		public static final int m3_ref_palette_tertiary60 = 0x7f060327;
		public static final int m3_ref_palette_tertiary70 = 0x7f060328;
		public static final int m3_ref_palette_tertiary80 = 0x7f060329;
		public static final int m3_ref_palette_tertiary90 = 0x7f06032a;
		public static final int m3_ref_palette_tertiary95 = 0x7f06032b;
		public static final int m3_ref_palette_tertiary99 = 0x7f06032c;
		/**
		 * m3_ref_palette_white at 0x32d closes the palette block, after tertiary99, because
		 * "white" sorts after "tertiary".
		 */
		public static final int m3_ref_palette_white = 0x7f06032d;
		public static final int m3_selection_control_ripple_color_selector = 0x7f06032e;
		public static final int m3_simple_item_ripple_color = 0x7f06032f;
		/**
		 * Each slider name without _legacy directly precedes its _legacy form; active_track_color
		 * is 0x330 and its legacy form 0x331. halo appears only in the legacy form here, at 0x332.
		 */
		public static final int m3_slider_active_track_color = 0x7f060330;
		public static final int m3_slider_active_track_color_legacy = 0x7f060331;
		public static final int m3_slider_halo_color_legacy = 0x7f060332;
		public static final int m3_slider_inactive_track_color = 0x7f060333;
		public static final int m3_slider_inactive_track_color_legacy = 0x7f060334;
		public static final int m3_slider_thumb_color = 0x7f060335;
		public static final int m3_slider_thumb_color_legacy = 0x7f060336;
		/**
		 * The two switch tints take entries 823 and 824 (0x337, 0x338), thumb before track.
		 */
		public static final int m3_switch_thumb_tint = 0x7f060337;
		public static final int m3_switch_track_tint = 0x7f060338;
		/**
		 * The m3_sys_color_dark_ group holds 34 suffixes from 0x339 to 0x35a. The dynamic_dark,
		 * dynamic_light and light groups below repeat the same 34 suffixes, so each of the four
		 * blocks spans 34 consecutive entries.
		 */
		public static final int m3_sys_color_dark_background = 0x7f060339;
		public static final int m3_sys_color_dark_error = 0x7f06033a;
		public static final int m3_sys_color_dark_error_container = 0x7f06033b;
		public static final int m3_sys_color_dark_inverse_on_surface = 0x7f06033c;
		public static final int m3_sys_color_dark_inverse_primary = 0x7f06033d;
		public static final int m3_sys_color_dark_inverse_surface = 0x7f06033e;
		public static final int m3_sys_color_dark_on_background = 0x7f06033f;
		public static final int m3_sys_color_dark_on_error = 0x7f060340;
		public static final int m3_sys_color_dark_on_error_container = 0x7f060341;
		public static final int m3_sys_color_dark_on_primary = 0x7f060342;
		public static final int m3_sys_color_dark_on_primary_container = 0x7f060343;
		public static final int m3_sys_color_dark_on_secondary = 0x7f060344;
		public static final int m3_sys_color_dark_on_secondary_container = 0x7f060345;
		public static final int m3_sys_color_dark_on_surface = 0x7f060346;
		public static final int m3_sys_color_dark_on_surface_variant = 0x7f060347;
		public static final int m3_sys_color_dark_on_tertiary = 0x7f060348;
		public static final int m3_sys_color_dark_on_tertiary_container = 0x7f060349;
		public static final int m3_sys_color_dark_outline = 0x7f06034a;
		public static final int m3_sys_color_dark_outline_variant = 0x7f06034b;
		public static final int m3_sys_color_dark_primary = 0x7f06034c;
		public static final int m3_sys_color_dark_primary_container = 0x7f06034d;
		public static final int m3_sys_color_dark_secondary = 0x7f06034e;
		public static final int m3_sys_color_dark_secondary_container = 0x7f06034f;
		/**
		 * The surface names run surface, bright, container, container_high, container_highest,
		 * container_low, container_lowest, dim, variant; each bare form precedes its longer
		 * extensions, for example container_high at 0x353 before container_highest at 0x354.
		 */
		public static final int m3_sys_color_dark_surface = 0x7f060350;
		public static final int m3_sys_color_dark_surface_bright = 0x7f060351;
		public static final int m3_sys_color_dark_surface_container = 0x7f060352;
		public static final int m3_sys_color_dark_surface_container_high = 0x7f060353;
		public static final int m3_sys_color_dark_surface_container_highest = 0x7f060354;
		public static final int m3_sys_color_dark_surface_container_low = 0x7f060355;
		public static final int m3_sys_color_dark_surface_container_lowest = 0x7f060356;
		public static final int m3_sys_color_dark_surface_dim = 0x7f060357;
		public static final int m3_sys_color_dark_surface_variant = 0x7f060358;
		public static final int m3_sys_color_dark_tertiary = 0x7f060359;
		public static final int m3_sys_color_dark_tertiary_container = 0x7f06035a;
		/**
		 * "dark" sorts before "dynamic" at the fourth character ('a' < 'y'), which is why the
		 * whole non-dynamic dark block precedes every dynamic block.
		 */
		public static final int m3_sys_color_dynamic_dark_background = 0x7f06035b;
		public static final int m3_sys_color_dynamic_dark_error = 0x7f06035c;
		public static final int m3_sys_color_dynamic_dark_error_container = 0x7f06035d;
		public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f06035e;
		public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f06035f;
		public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f060360;
		public static final int m3_sys_color_dynamic_dark_on_background = 0x7f060361;
		public static final int m3_sys_color_dynamic_dark_on_error = 0x7f060362;
		public static final int m3_sys_color_dynamic_dark_on_error_container = 0x7f060363;
		public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f060364;
		public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060365;
		public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f060366;
		public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f060367;
		public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f060368;
		public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f060369;
		public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f06036a;
		public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f06036b;
		public static final int m3_sys_color_dynamic_dark_outline = 0x7f06036c;
		public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f06036d;
		public static final int m3_sys_color_dynamic_dark_primary = 0x7f06036e;
		public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f06036f;
		public static final int m3_sys_color_dynamic_dark_secondary = 0x7f060370;
		public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f060371;
		public static final int m3_sys_color_dynamic_dark_surface = 0x7f060372;
		public static final int m3_sys_color_dynamic_dark_surface_bright = 0x7f060373;
		public static final int m3_sys_color_dynamic_dark_surface_container = 0x7f060374;
		public static final int m3_sys_color_dynamic_dark_surface_container_high = 0x7f060375;
		public static final int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f060376;
		public static final int m3_sys_color_dynamic_dark_surface_container_low = 0x7f060377;
		public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f060378;
		public static final int m3_sys_color_dynamic_dark_surface_dim = 0x7f060379;
		public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f06037a;
		public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f06037b;
		public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f06037c;
		/**
		 * dynamic_light begins at 0x37d, exactly 34 past dynamic_dark_background at 0x35b, because
		 * the two blocks share the same 34 suffixes.
		 */
		public static final int m3_sys_color_dynamic_light_background = 0x7f06037d;
		public static final int m3_sys_color_dynamic_light_error = 0x7f06037e;
		public static final int m3_sys_color_dynamic_light_error_container = 0x7f06037f;
		public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060380;
		public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f060381;
		public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f060382;
		public static final int m3_sys_color_dynamic_light_on_background = 0x7f060383;
		public static final int m3_sys_color_dynamic_light_on_error = 0x7f060384;
		public static final int m3_sys_color_dynamic_light_on_error_container = 0x7f060385;
		public static final int m3_sys_color_dynamic_light_on_primary = 0x7f060386;
		public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f060387;
		public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f060388;
		public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060389;
		public static final int m3_sys_color_dynamic_light_on_surface = 0x7f06038a;
		public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f06038b;
		public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f06038c;
		public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06038d;
		public static final int m3_sys_color_dynamic_light_outline = 0x7f06038e;
		public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f06038f;
		public static final int m3_sys_color_dynamic_light_primary = 0x7f060390;
		public static final int m3_sys_color_dynamic_light_primary_container = 0x7f060391;
		public static final int m3_sys_color_dynamic_light_secondary = 0x7f060392;
		public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f060393;
		public static final int m3_sys_color_dynamic_light_surface = 0x7f060394;
		public static final int m3_sys_color_dynamic_light_surface_bright = 0x7f060395;
		public static final int m3_sys_color_dynamic_light_surface_container = 0x7f060396;
		public static final int m3_sys_color_dynamic_light_surface_container_high = 0x7f060397;
		public static final int m3_sys_color_dynamic_light_surface_container_highest = 0x7f060398;
		public static final int m3_sys_color_dynamic_light_surface_container_low = 0x7f060399;
		public static final int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f06039a;
		public static final int m3_sys_color_dynamic_light_surface_dim = 0x7f06039b;
		public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f06039c;
		public static final int m3_sys_color_dynamic_light_tertiary = 0x7f06039d;
		public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f06039e;
		/**
		 * The twelve dynamic fixed names (0x39f to 0x3aa) fall after dynamic_light and before the
		 * plain light block, because "dynamic_o" and "dynamic_p" sort after "dynamic_l" and the
		 * whole dynamic prefix sorts before "light".
		 */
		public static final int m3_sys_color_dynamic_on_primary_fixed = 0x7f06039f;
		public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f0603a0;
		public static final int m3_sys_color_dynamic_on_secondary_fixed = 0x7f0603a1;
		public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f0603a2;
		public static final int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f0603a3;
		public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f0603a4;
		public static final int m3_sys_color_dynamic_primary_fixed = 0x7f0603a5;
		public static final int m3_sys_color_dynamic_primary_fixed_dim = 0x7f0603a6;
		public static final int m3_sys_color_dynamic_secondary_fixed = 0x7f0603a7;
		public static final int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f0603a8;
		public static final int m3_sys_color_dynamic_tertiary_fixed = 0x7f0603a9;
		public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f0603aa;
		/**
		 * The plain light block, 0x3ab to 0x3cc, comes after all dynamic names because "dynamic"
		 * precedes "light"; its background entry is 0x3ab.
		 */
		public static final int m3_sys_color_light_background = 0x7f0603ab;
		public static final int m3_sys_color_light_error = 0x7f0603ac;
		public static final int m3_sys_color_light_error_container = 0x7f0603ad;
		public static final int m3_sys_color_light_inverse_on_surface = 0x7f0603ae;
		public static final int m3_sys_color_light_inverse_primary = 0x7f0603af;
		public static final int m3_sys_color_light_inverse_surface = 0x7f0603b0;
		public static final int m3_sys_color_light_on_background = 0x7f0603b1;
		public static final int m3_sys_color_light_on_error = 0x7f0603b2;
		public static final int m3_sys_color_light_on_error_container = 0x7f0603b3;
		public static final int m3_sys_color_light_on_primary = 0x7f0603b4;
		public static final int m3_sys_color_light_on_primary_container = 0x7f0603b5;
		public static final int m3_sys_color_light_on_secondary = 0x7f0603b6;
		public static final int m3_sys_color_light_on_secondary_container = 0x7f0603b7;
		public static final int m3_sys_color_light_on_surface = 0x7f0603b8;
		public static final int m3_sys_color_light_on_surface_variant = 0x7f0603b9;
		public static final int m3_sys_color_light_on_tertiary = 0x7f0603ba;
		public static final int m3_sys_color_light_on_tertiary_container = 0x7f0603bb;
		public static final int m3_sys_color_light_outline = 0x7f0603bc;
		public static final int m3_sys_color_light_outline_variant = 0x7f0603bd;
		public static final int m3_sys_color_light_primary = 0x7f0603be;
		public static final int m3_sys_color_light_primary_container = 0x7f0603bf;
		public static final int m3_sys_color_light_secondary = 0x7f0603c0;
		public static final int m3_sys_color_light_secondary_container = 0x7f0603c1;
		public static final int m3_sys_color_light_surface = 0x7f0603c2;
		public static final int m3_sys_color_light_surface_bright = 0x7f0603c3;
		public static final int m3_sys_color_light_surface_container = 0x7f0603c4;
		public static final int m3_sys_color_light_surface_container_high = 0x7f0603c5;
		public static final int m3_sys_color_light_surface_container_highest = 0x7f0603c6;
		public static final int m3_sys_color_light_surface_container_low = 0x7f0603c7;
		public static final int m3_sys_color_light_surface_container_lowest = 0x7f0603c8;
		public static final int m3_sys_color_light_surface_dim = 0x7f0603c9;
		public static final int m3_sys_color_light_surface_variant = 0x7f0603ca;
		public static final int m3_sys_color_light_tertiary = 0x7f0603cb;
		public static final int m3_sys_color_light_tertiary_container = 0x7f0603cc;
		/**
		 * The non-dynamic fixed names, 0x3cd to 0x3d8, come last among the m3_sys_color_ names
		 * since "on_" and "primary_fixed" sort after "light"; they repeat the twelve suffixes of
		 * the dynamic fixed names at an offset of 0x2e (46).
		 */
		public static final int m3_sys_color_on_primary_fixed = 0x7f0603cd;
		public static final int m3_sys_color_on_primary_fixed_variant = 0x7f0603ce;
		public static final int m3_sys_color_on_secondary_fixed = 0x7f0603cf;
		public static final int m3_sys_color_on_secondary_fixed_variant = 0x7f0603d0;
		public static final int m3_sys_color_on_tertiary_fixed = 0x7f0603d1;
		public static final int m3_sys_color_on_tertiary_fixed_variant = 0x7f0603d2;
		public static final int m3_sys_color_primary_fixed = 0x7f0603d3;
		public static final int m3_sys_color_primary_fixed_dim = 0x7f0603d4;
		public static final int m3_sys_color_secondary_fixed = 0x7f0603d5;
		public static final int m3_sys_color_secondary_fixed_dim = 0x7f0603d6;
		public static final int m3_sys_color_tertiary_fixed = 0x7f0603d7;
		public static final int m3_sys_color_tertiary_fixed_dim = 0x7f0603d8;
		/**
		 * Each tabs name precedes its _secondary form: icon_color is 0x3d9 and
		 * icon_color_secondary 0x3da.
		 */
		public static final int m3_tabs_icon_color = 0x7f0603d9;
		public static final int m3_tabs_icon_color_secondary = 0x7f0603da;
		public static final int m3_tabs_ripple_color = 0x7f0603db;
		public static final int m3_tabs_ripple_color_secondary = 0x7f0603dc;
		public static final int m3_tabs_text_color = 0x7f0603dd;
		public static final int m3_tabs_text_color_secondary = 0x7f0603de;
		/**
		 * The text_button names precede the textfield names because '_' (0x5f) sorts before 'f'
		 * (0x66) at the fifth character.
		 */
		public static final int m3_text_button_background_color_selector = 0x7f0603df;
		public static final int m3_text_button_foreground_color_selector = 0x7f0603e0;
		public static final int m3_text_button_ripple_color_selector = 0x7f0603e1;
		public static final int m3_textfield_filled_background_color = 0x7f0603e2;
		public static final int m3_textfield_indicator_text_color = 0x7f0603e3;
		public static final int m3_textfield_input_text_color = 0x7f0603e4;
		public static final int m3_textfield_label_color = 0x7f0603e5;
		public static final int m3_textfield_stroke_color = 0x7f0603e6;
		/**
		 * The ten timepicker names fill 0x3e7 to 0x3f0; button names come before clock, display,
		 * secondary and time_input by their first letters.
		 */
		public static final int m3_timepicker_button_background_color = 0x7f0603e7;
		public static final int m3_timepicker_button_ripple_color = 0x7f0603e8;
		public static final int m3_timepicker_button_text_color = 0x7f0603e9;
		public static final int m3_timepicker_clock_text_color = 0x7f0603ea;
		public static final int m3_timepicker_display_background_color = 0x7f0603eb;
		public static final int m3_timepicker_display_ripple_color = 0x7f0603ec;
		public static final int m3_timepicker_display_text_color = 0x7f0603ed;
		public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f0603ee;
		public static final int m3_timepicker_secondary_text_button_text_color = 0x7f0603ef;
		public static final int m3_timepicker_time_input_stroke_color = 0x7f0603f0;
		/**
		 * This is the last m3_ field, entry 1009 (0x3f1); "tonal" sorts after "timepicker" because
		 * 'o' follows 'i'.
		 */
		public static final int m3_tonal_button_ripple_color_selector = 0x7f0603f1;
		/**
		 * The material_ names run without a break from entry 1013 (0x3f5) to entry 1176 (0x498),
		 * 164 fields; "m3_" sorts before "material" because '3' precedes 'a'.
		 */
		public static final int material_blue_grey_800 = 0x7f0603f5;
		public static final int material_blue_grey_900 = 0x7f0603f6;
		public static final int material_blue_grey_950 = 0x7f0603f7;
		public static final int material_cursor_color = 0x7f0603f8;
		public static final int material_deep_teal_200 = 0x7f0603f9;
		public static final int material_deep_teal_500 = 0x7f0603fa;
		public static final int material_divider_color = 0x7f0603fb;
		/**
		 * The eight material_dynamic_color_ names, 0x3fc to 0x403, precede the tone names because
		 * "color" sorts before "neutral".
		 */
		public static final int material_dynamic_color_dark_error = 0x7f0603fc;
		public static final int material_dynamic_color_dark_error_container = 0x7f0603fd;
		public static final int material_dynamic_color_dark_on_error = 0x7f0603fe;
		public static final int material_dynamic_color_dark_on_error_container = 0x7f0603ff;
		public static final int material_dynamic_color_light_error = 0x7f060400;
		public static final int material_dynamic_color_light_error_container = 0x7f060401;
		public static final int material_dynamic_color_light_on_error = 0x7f060402;
		public static final int material_dynamic_color_light_on_error_container = 0x7f060403;
		/**
		 * material_dynamic_neutral holds 13 tones (0x404 to 0x410) in the same text order as the
		 * 13-tone palette groups above, so material_dynamic_neutral50 is 6 past
		 * material_dynamic_neutral0.
		 */
		public static final int material_dynamic_neutral0 = 0x7f060404;
		public static final int material_dynamic_neutral10 = 0x7f060405;
		public static final int material_dynamic_neutral100 = 0x7f060406;
		public static final int material_dynamic_neutral20 = 0x7f060407;
		public static final int material_dynamic_neutral30 = 0x7f060408;
		public static final int material_dynamic_neutral40 = 0x7f060409;
		public static final int material_dynamic_neutral50 = 0x7f06040a;
		public static final int material_dynamic_neutral60 = 0x7f06040b;
		public static final int material_dynamic_neutral70 = 0x7f06040c;
		public static final int material_dynamic_neutral80 = 0x7f06040d;
		public static final int material_dynamic_neutral90 = 0x7f06040e;
		public static final int material_dynamic_neutral95 = 0x7f06040f;
		public static final int material_dynamic_neutral99 = 0x7f060410;
		public static final int material_dynamic_neutral_variant0 = 0x7f060411;
		public static final int material_dynamic_neutral_variant10 = 0x7f060412;
		public static final int material_dynamic_neutral_variant100 = 0x7f060413;
		public static final int material_dynamic_neutral_variant20 = 0x7f060414;
		public static final int material_dynamic_neutral_variant30 = 0x7f060415;
		public static final int material_dynamic_neutral_variant40 = 0x7f060416;
		public static final int material_dynamic_neutral_variant50 = 0x7f060417;
		public static final int material_dynamic_neutral_variant60 = 0x7f060418;
		public static final int material_dynamic_neutral_variant70 = 0x7f060419;
		public static final int material_dynamic_neutral_variant80 = 0x7f06041a;
		public static final int material_dynamic_neutral_variant90 = 0x7f06041b;
		public static final int material_dynamic_neutral_variant95 = 0x7f06041c;
		public static final int material_dynamic_neutral_variant99 = 0x7f06041d;
		/**
		 * Dynamic primary, secondary and tertiary tones follow at 0x41e, 0x42b and 0x438, each
		 * group 13 entries after the previous one.
		 */
		public static final int material_dynamic_primary0 = 0x7f06041e;
		public static final int material_dynamic_primary10 = 0x7f06041f;
		public static final int material_dynamic_primary100 = 0x7f060420;
		public static final int material_dynamic_primary20 = 0x7f060421;
		public static final int material_dynamic_primary30 = 0x7f060422;
		public static final int material_dynamic_primary40 = 0x7f060423;
		public static final int material_dynamic_primary50 = 0x7f060424;
		public static final int material_dynamic_primary60 = 0x7f060425;
		public static final int material_dynamic_primary70 = 0x7f060426;
		public static final int material_dynamic_primary80 = 0x7f060427;
		public static final int material_dynamic_primary90 = 0x7f060428;
		public static final int material_dynamic_primary95 = 0x7f060429;
		public static final int material_dynamic_primary99 = 0x7f06042a;
		public static final int material_dynamic_secondary0 = 0x7f06042b;
		public static final int material_dynamic_secondary10 = 0x7f06042c;
		public static final int material_dynamic_secondary100 = 0x7f06042d;
		public static final int material_dynamic_secondary20 = 0x7f06042e;
		public static final int material_dynamic_secondary30 = 0x7f06042f;
		public static final int material_dynamic_secondary40 = 0x7f060430;
		public static final int material_dynamic_secondary50 = 0x7f060431;
		public static final int material_dynamic_secondary60 = 0x7f060432;
		public static final int material_dynamic_secondary70 = 0x7f060433;
		public static final int material_dynamic_secondary80 = 0x7f060434;
		public static final int material_dynamic_secondary90 = 0x7f060435;
		public static final int material_dynamic_secondary95 = 0x7f060436;
		public static final int material_dynamic_secondary99 = 0x7f060437;
		public static final int material_dynamic_tertiary0 = 0x7f060438;
		public static final int material_dynamic_tertiary10 = 0x7f060439;
		public static final int material_dynamic_tertiary100 = 0x7f06043a;
		public static final int material_dynamic_tertiary20 = 0x7f06043b;
		public static final int material_dynamic_tertiary30 = 0x7f06043c;
		public static final int material_dynamic_tertiary40 = 0x7f06043d;
		public static final int material_dynamic_tertiary50 = 0x7f06043e;
		public static final int material_dynamic_tertiary60 = 0x7f06043f;
		public static final int material_dynamic_tertiary70 = 0x7f060440;
		public static final int material_dynamic_tertiary80 = 0x7f060441;
		public static final int material_dynamic_tertiary90 = 0x7f060442;
		public static final int material_dynamic_tertiary95 = 0x7f060443;
		public static final int material_dynamic_tertiary99 = 0x7f060444;
		/**
		 * Grey shades sort as text: 100, 300, 50, 600, 800, 850, 900, so grey_50 at 0x447 sits
		 * after grey_300 at 0x446.
		 */
		public static final int material_grey_100 = 0x7f060445;
		public static final int material_grey_300 = 0x7f060446;
		public static final int material_grey_50 = 0x7f060447;
		public static final int material_grey_600 = 0x7f060448;
		public static final int material_grey_800 = 0x7f060449;
		public static final int material_grey_850 = 0x7f06044a;
		public static final int material_grey_900 = 0x7f06044b;
		/**
		 * The four harmonized names take 0x44c to 0x44f; on_error sorts after error_container
		 * because "e" precedes "o".
		 */
		public static final int material_harmonized_color_error = 0x7f06044c;
		public static final int material_harmonized_color_error_container = 0x7f06044d;
		public static final int material_harmonized_color_on_error = 0x7f06044e;
		public static final int material_harmonized_color_on_error_container = 0x7f06044f;
		/**
		 * The on_background, on_primary and on_surface groups each list disabled,
		 * emphasis_high_type and emphasis_medium in that order; on_surface adds stroke at 0x459.
		 */
		public static final int material_on_background_disabled = 0x7f060450;
		public static final int material_on_background_emphasis_high_type = 0x7f060451;
		public static final int material_on_background_emphasis_medium = 0x7f060452;
		public static final int material_on_primary_disabled = 0x7f060453;
		public static final int material_on_primary_emphasis_high_type = 0x7f060454;
		public static final int material_on_primary_emphasis_medium = 0x7f060455;
		public static final int material_on_surface_disabled = 0x7f060456;
		public static final int material_on_surface_emphasis_high_type = 0x7f060457;
		public static final int material_on_surface_emphasis_medium = 0x7f060458;
		public static final int material_on_surface_stroke = 0x7f060459;
		/**
		 * This name's double underscore places it before every material_personalized_color_ name,
		 * since '_' (0x5f) sorts before 'c' (0x63); the highlighted pair takes 0x45a and 0x45b.
		 */
		public static final int material_personalized__highlighted_text = 0x7f06045a;
		public static final int material_personalized__highlighted_text_inverse = 0x7f06045b;
		public static final int material_personalized_color_background = 0x7f06045c;
		public static final int material_personalized_color_control_activated = 0x7f06045d;
		public static final int material_personalized_color_control_highlight = 0x7f06045e;
		public static final int material_personalized_color_control_normal = 0x7f06045f;
		public static final int material_personalized_color_error = 0x7f060460;
		public static final int material_personalized_color_error_container = 0x7f060461;
		public static final int material_personalized_color_on_background = 0x7f060462;
		public static final int material_personalized_color_on_error = 0x7f060463;
		public static final int material_personalized_color_on_error_container = 0x7f060464;
		public static final int material_personalized_color_on_primary = 0x7f060465;
		public static final int material_personalized_color_on_primary_container = 0x7f060466;
		public static final int material_personalized_color_on_secondary = 0x7f060467;
		public static final int material_personalized_color_on_secondary_container = 0x7f060468;
		public static final int material_personalized_color_on_surface = 0x7f060469;
		public static final int material_personalized_color_on_surface_inverse = 0x7f06046a;
		public static final int material_personalized_color_on_surface_variant = 0x7f06046b;
		public static final int material_personalized_color_on_tertiary = 0x7f06046c;
		public static final int material_personalized_color_on_tertiary_container = 0x7f06046d;
		public static final int material_personalized_color_outline = 0x7f06046e;
		public static final int material_personalized_color_outline_variant = 0x7f06046f;
		/**
		 * The primary names run primary, container, inverse, text, text_inverse (0x470 to 0x474);
		 * each bare form again precedes its extensions.
		 */
		public static final int material_personalized_color_primary = 0x7f060470;
		public static final int material_personalized_color_primary_container = 0x7f060471;
		public static final int material_personalized_color_primary_inverse = 0x7f060472;
		public static final int material_personalized_color_primary_text = 0x7f060473;
		public static final int material_personalized_color_primary_text_inverse = 0x7f060474;
		public static final int material_personalized_color_secondary = 0x7f060475;
		public static final int material_personalized_color_secondary_container = 0x7f060476;
		public static final int material_personalized_color_secondary_text = 0x7f060477;
		public static final int material_personalized_color_secondary_text_inverse = 0x7f060478;
		public static final int material_personalized_color_surface = 0x7f060479;
		public static final int material_personalized_color_surface_bright = 0x7f06047a;
		public static final int material_personalized_color_surface_container = 0x7f06047b;
		public static final int material_personalized_color_surface_container_high = 0x7f06047c;
		public static final int material_personalized_color_surface_container_highest = 0x7f06047d;
		public static final int material_personalized_color_surface_container_low = 0x7f06047e;
		public static final int material_personalized_color_surface_container_lowest = 0x7f06047f;
		public static final int material_personalized_color_surface_dim = 0x7f060480;
		public static final int material_personalized_color_surface_inverse = 0x7f060481;
		public static final int material_personalized_color_surface_variant = 0x7f060482;
		public static final int material_personalized_color_tertiary = 0x7f060483;
		public static final int material_personalized_color_tertiary_container = 0x7f060484;
		/**
		 * The personalized text names at 0x485 to 0x489 sort after tertiary_container because
		 * "text" follows "tertiary" at the fourth character.
		 */
		public static final int material_personalized_color_text_hint_foreground_inverse = 0x7f060485;
		public static final int material_personalized_color_text_primary_inverse = 0x7f060486;
		public static final int material_personalized_color_text_primary_inverse_disable_only = 0x7f060487;
		public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f060488;
		public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f060489;
		/**
		 * After the color_ names come hint_foreground and the two disable_only names, ending at
		 * 0x48d, because "color" precedes "hint" and "primary".
		 */
		public static final int material_personalized_hint_foreground = 0x7f06048a;
		public static final int material_personalized_hint_foreground_inverse = 0x7f06048b;
		public static final int material_personalized_primary_inverse_text_disable_only = 0x7f06048c;
		public static final int material_personalized_primary_text_disable_only = 0x7f06048d;
		/**
		 * The six slider names fill 0x48e to 0x493, active names before halo and inactive, with
		 * thumb last.
		 */
		public static final int material_slider_active_tick_marks_color = 0x7f06048e;
		public static final int material_slider_active_track_color = 0x7f06048f;
		public static final int material_slider_halo_color = 0x7f060490;
		public static final int material_slider_inactive_tick_marks_color = 0x7f060491;
		public static final int material_slider_inactive_track_color = 0x7f060492;
		public static final int material_slider_thumb_color = 0x7f060493;
		/**
		 * The five timepicker names end the material_ run at 0x498.
		 */
		public static final int material_timepicker_button_background = 0x7f060494;
		public static final int material_timepicker_button_stroke = 0x7f060495;
		public static final int material_timepicker_clock_text_color = 0x7f060496;
		public static final int material_timepicker_clockface = 0x7f060497;
		public static final int material_timepicker_modebutton_tint = 0x7f060498;
		/**
		 * The mtrl_ names run without a break from entry 1190 (0x4a6) to entry 1244 (0x4dc), 55
		 * fields; 1244 - 1190 + 1 = 55.
		 */
		public static final int mtrl_btn_bg_color_selector = 0x7f0604a6;
		public static final int mtrl_btn_ripple_color = 0x7f0604a7;
		public static final int mtrl_btn_stroke_color_selector = 0x7f0604a8;
		public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0604a9;
		public static final int mtrl_btn_text_btn_ripple_color = 0x7f0604aa;
		public static final int mtrl_btn_text_color_disabled = 0x7f0604ab;
		public static final int mtrl_btn_text_color_selector = 0x7f0604ac;
		public static final int mtrl_btn_transparent_bg_color = 0x7f0604ad;
		public static final int mtrl_calendar_item_stroke_color = 0x7f0604ae;
		public static final int mtrl_calendar_selected_range = 0x7f0604af;
		public static final int mtrl_card_view_foreground = 0x7f0604b0;
		public static final int mtrl_card_view_ripple = 0x7f0604b1;
		public static final int mtrl_chip_background_color = 0x7f0604b2;
		public static final int mtrl_chip_close_icon_tint = 0x7f0604b3;
		public static final int mtrl_chip_surface_color = 0x7f0604b4;
		public static final int mtrl_chip_text_color = 0x7f0604b5;
		public static final int mtrl_choice_chip_background_color = 0x7f0604b6;
		public static final int mtrl_choice_chip_ripple_color = 0x7f0604b7;
		public static final int mtrl_choice_chip_text_color = 0x7f0604b8;
		/**
		 * mtrl_error at 0x4b9 stands between the choice_chip names and the fab names, as "e" lies
		 * between "c" and "f".
		 */
		public static final int mtrl_error = 0x7f0604b9;
		public static final int mtrl_fab_bg_color_selector = 0x7f0604ba;
		public static final int mtrl_fab_icon_text_color_selector = 0x7f0604bb;
		public static final int mtrl_fab_ripple_color = 0x7f0604bc;
		public static final int mtrl_filled_background_color = 0x7f0604bd;
		public static final int mtrl_filled_icon_tint = 0x7f0604be;
		public static final int mtrl_filled_stroke_color = 0x7f0604bf;
		public static final int mtrl_indicator_text_color = 0x7f0604c0;
		/**
		 * The navigation bar names (0x4c1 to 0x4c4) precede the navigation item names (0x4c5 to
		 * 0x4c7) because "bar" sorts before "item".
		 */
		public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0604c1;
		public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0604c2;
		public static final int mtrl_navigation_bar_item_tint = 0x7f0604c3;
		public static final int mtrl_navigation_bar_ripple_color = 0x7f0604c4;
		public static final int mtrl_navigation_item_background_color = 0x7f0604c5;
		public static final int mtrl_navigation_item_icon_tint = 0x7f0604c6;
		public static final int mtrl_navigation_item_text_color = 0x7f0604c7;
		public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0604c8;
		public static final int mtrl_on_surface_ripple_color = 0x7f0604c9;
		public static final int mtrl_outlined_icon_tint = 0x7f0604ca;
		public static final int mtrl_outlined_stroke_color = 0x7f0604cb;
		public static final int mtrl_popupmenu_overlay_color = 0x7f0604cc;
		public static final int mtrl_scrim_color = 0x7f0604cd;
		/**
		 * The four switch names at 0x4ce to 0x4d1 place thumb before track, and in each the icon
		 * or decoration form precedes the plain tint.
		 */
		public static final int mtrl_switch_thumb_icon_tint = 0x7f0604ce;
		public static final int mtrl_switch_thumb_tint = 0x7f0604cf;
		public static final int mtrl_switch_track_decoration_tint = 0x7f0604d0;
		public static final int mtrl_switch_track_tint = 0x7f0604d1;
		public static final int mtrl_tabs_colored_ripple_color = 0x7f0604d2;
		public static final int mtrl_tabs_icon_color_selector = 0x7f0604d3;
		public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0604d4;
		public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0604d5;
		public static final int mtrl_tabs_ripple_color = 0x7f0604d6;
		/**
		 * mtrl_text_btn precedes the mtrl_textinput names because '_' sorts before 'i'; the
		 * textinput names then fill 0x4d8 to 0x4dc.
		 */
		public static final int mtrl_text_btn_text_color_selector = 0x7f0604d7;
		public static final int mtrl_textinput_default_box_stroke_color = 0x7f0604d8;
		public static final int mtrl_textinput_disabled_color = 0x7f0604d9;
		public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0604da;
		public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0604db;
		public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0604dc;
		/**
		 * Entries 1259 and 1260 (0x4eb, 0x4ec), a step of 15 after the mtrl_ run ends.
		 */
		public static final int notification_action_color_filter = 0x7f0604eb;
		public static final int notification_icon_bg_color = 0x7f0604ec;
		/**
		 * The eight primary_ names fill 0x5c3 to 0x5ca: dark before plain and plain before text,
		 * each dark before light.
		 */
		public static final int primary_dark_material_dark = 0x7f0605c3;
		public static final int primary_dark_material_light = 0x7f0605c4;
		public static final int primary_material_dark = 0x7f0605c5;
		public static final int primary_material_light = 0x7f0605c6;
		public static final int primary_text_default_material_dark = 0x7f0605c7;
		public static final int primary_text_default_material_light = 0x7f0605c8;
		public static final int primary_text_disabled_material_dark = 0x7f0605c9;
		public static final int primary_text_disabled_material_light = 0x7f0605ca;
		/**
		 * Entries 1894 and 1895 (0x766, 0x767), a step of 412 after the previous group; the gaps
		 * between fields vary widely.
		 */
		public static final int ripple_material_dark = 0x7f060766;
		public static final int ripple_material_light = 0x7f060767;
		/**
		 * The four secondary_text names take 0x782 to 0x785, default before disabled since "def"
		 * sorts before "dis".
		 */
		public static final int secondary_text_default_material_dark = 0x7f060782;
		public static final int secondary_text_default_material_light = 0x7f060783;
		public static final int secondary_text_disabled_material_dark = 0x7f060784;
		public static final int secondary_text_disabled_material_light = 0x7f060785;
		/**
		 * The six switch_thumb names fill 0x7c9 to 0x7ce, ordered disabled, plain, normal by their
		 * suffix text.
		 */
		public static final int switch_thumb_disabled_material_dark = 0x7f0607c9;
		public static final int switch_thumb_disabled_material_light = 0x7f0607ca;
		public static final int switch_thumb_material_dark = 0x7f0607cb;
		public static final int switch_thumb_material_light = 0x7f0607cc;
		public static final int switch_thumb_normal_material_dark = 0x7f0607cd;
		public static final int switch_thumb_normal_material_light = 0x7f0607ce;
		/**
		 * toolbar_colorPrimary (0x7ea) and toolbar_colorviewline (0x7eb) are adjacent, but
		 * toolbar_textColorBlue below is 0x7ee, a step of 3; uppercase 'P' (0x50) sorts before
		 * lowercase 'v' (0x76).
		 */
		public static final int toolbar_colorPrimary = 0x7f0607ea;
		public static final int toolbar_colorviewline = 0x7f0607eb;
		public static final int toolbar_textColorBlue = 0x7f0607ee;
		/**
		 * The tooltip pair takes 0x7ef and 0x7f0, dark before light.
		 */
		public static final int tooltip_background_dark = 0x7f0607ef;
		public static final int tooltip_background_light = 0x7f0607f0;
		/**
		 * This is the highest value in the class, entry 2036 (0x7f4), or 2131101684 in decimal.
		 * The top byte 0x7f keeps every value here a positive int, so ordinary signed comparisons
		 * of these ids agree with their hex order.
		 */
		public static final int transparent = 0x7f0607f4;

		/**
		 * The constructor is private and has no body, so no instance can be created from outside
		 * this class, and because the class is also final, no subclass can call it.
		 */
		private R$color() {
		}
}
