/*
 * Maps each named colour resource to the integer identifier the Android resource system uses to
 * find it, so code can ask for a colour by a constant instead of a literal number. Every member is
 * a `public static final int` with a literal initialiser, so each one is a compile-time constant
 * that javac copies into any class using it. All values share the `0x7f06` prefix and differ only
 * in the low 16 bits. The class holds no state and no methods, and its private constructor means
 * it is never instantiated. Nothing here needs calls in any order: a caller reads a field and
 * passes it to a resource lookup.
 */
package com.calberel.provider.reminder;

/**
 * Declared `final` with a private constructor, so the class can be neither subclassed nor
 * instantiated; it exists only as a namespace for constants. Because each field is a constant
 * expression, callers compiled against it embed the number itself, not a reference to the field.
 * Changing a value here does not reach a class that was already compiled until that class is
 * compiled again. The same property lets these fields serve as `case` labels in a `switch` over an
 * int.
 */
public final class R$color {
    /**
     * The upper-case names sort before every lower-case name, because upper-case letters come
     * first in character order, so these two open the list. `BLACK` and the lower-case `black`
     * further down are separate entries with different identifiers (`0x7f060000` against
     * `0x7f06008a`). Swapping one for the other selects a different resource even if the two
     * happen to resolve to the same colour.
     */
    public static final int BLACK = 0x7f060000;
    public static final int RED = 0x7f060001;
    /**
     * Android resource identifiers follow the 0xPPTTEEEE layout: one byte for the package, one for
     * the resource type, and 16 bits for the entry. Here `0x7f060002` splits into package byte
     * `0x7f`, type byte `0x06` and entry `0x0002`, which is 2. Every constant in this class has
     * the same first two bytes, so only the entry part tells them apart. These values are
     * identifiers, not ARGB colours. Code that needs the colour must resolve the identifier
     * through the resources API, and passing the raw int where a colour is expected would paint
     * the identifier's bits.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;
    /**
     * Names in this group come in `_dark` and `_light` pairs, each with its own identifier, and
     * the pair sits side by side because the names differ only in that suffix. Choosing between
     * the two is left to the caller or to the theme that uses them. Nothing in this class links
     * the pair.
     */
    public static final int abc_btn_colored_borderless_text_material = 0x7f060004;
    public static final int abc_btn_colored_text_material = 0x7f060005;
    public static final int abc_color_highlight_material = 0x7f060006;
    public static final int abc_decor_view_status_guard = 0x7f060007;
    public static final int abc_decor_view_status_guard_light = 0x7f060008;
    public static final int abc_hint_foreground_material_dark = 0x7f060009;
    public static final int abc_hint_foreground_material_light = 0x7f06000a;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;
    public static final int abc_primary_text_material_dark = 0x7f06000d;
    public static final int abc_primary_text_material_light = 0x7f06000e;
    /**
     * The three `abc_search_url_text_` state names (`normal`, `pressed`, `selected`) have
     * identifiers separate from the base `abc_search_url_text`. Whatever ties the base to its
     * states lives in the resource definitions, not in these integers, so renumbering one of them
     * here would not update the others.
     */
    public static final int abc_search_url_text = 0x7f06000f;
    public static final int abc_search_url_text_normal = 0x7f060010;
    public static final int abc_search_url_text_pressed = 0x7f060011;
    public static final int abc_search_url_text_selected = 0x7f060012;
    public static final int abc_secondary_text_material_dark = 0x7f060013;
    public static final int abc_secondary_text_material_light = 0x7f060014;
    /**
     * The `abc_tint_` constants step by one, `0x7f060015` through `0x7f06001a`, in name order. The
     * next constant, `accent_blue`, jumps to `0x7f06001e`. Lookups match the exact value, so the
     * numbering between fields carries no meaning and must not be closed up or renumbered by hand.
     */
    public static final int abc_tint_btn_checkable = 0x7f060015;
    public static final int abc_tint_default = 0x7f060016;
    public static final int abc_tint_edittext = 0x7f060017;
    public static final int abc_tint_seek_thumb = 0x7f060018;
    public static final int abc_tint_spinner = 0x7f060019;
    public static final int abc_tint_switch_track = 0x7f06001a;
    /**
     * `accent_blue` at `0x7f06001e` follows `abc_tint_switch_track` at `0x7f06001a`, an entry gap
     * of 4. Entry numbers need not be contiguous. The only rule a caller can rely on is that each
     * name keeps the value written on its line.
     */
    public static final int accent_blue = 0x7f06001e;
    /**
     * The `_material_dark` / `_material_light` pairing continues here, with dark always one below
     * light: `0x7f060022` and `0x7f060023`. That order holds because the name ending in `dark`
     * sorts before the one ending in `light`. It is not a rule that an identifier's low bit marks
     * dark or light.
     */
    public static final int accent_material_dark = 0x7f060022;
    public static final int accent_material_light = 0x7f060023;
    public static final int adcard_pink = 0x7f060025;
    public static final int album_edittext_color = 0x7f060035;
    public static final int album_list_background_color = 0x7f060036;
    public static final int album_listitem_background = 0x7f060037;
    public static final int album_listview_color = 0x7f060038;
    /**
     * The two constants prefixed `androidx_core_` sit at `0x7f06003f` and `0x7f060040`. Their
     * place among the `a` names comes purely from alphabetical order of the full name, not from
     * any grouping by prefix.
     */
    public static final int androidx_core_ripple_material_light = 0x7f06003f;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060040;
    /**
     * `appContent_text`, `appGeneralText` and `appList_text` mix camel case and underscores. They
     * sort before `app_action_bar_title_color` because upper-case `C`, `G` and `L` come before `_`
     * in character order. Callers must use the exact spelling, since Java field names are
     * case-sensitive.
     */
    public static final int appContent_text = 0x7f060041;
    public static final int appGeneralText = 0x7f060042;
    public static final int appList_text = 0x7f060043;
    /**
     * The `app_` constants cover screen chrome, such as the action bar, status bar, toolbar and
     * touch-button start and end colours. Each has its own identifier even where two names look
     * interchangeable, such as `app_theme_color` and `app_primary_color`. Replacing one with the
     * other in calling code changes which resource entry is read.
     */
    public static final int app_action_bar_title_color = 0x7f060045;
    public static final int app_action_btn_disabled_color = 0x7f060047;
    public static final int app_background_color = 0x7f060049;
    public static final int app_background_color_store_locator = 0x7f06004a;
    public static final int app_black_color = 0x7f06004b;
    public static final int app_blue = 0x7f06004c;
    /**
     * The misspelling in `app_button_storke_color` is the field's real name. References must use
     * this exact spelling, and renaming it would break every caller that still uses the old one.
     */
    public static final int app_button_storke_color = 0x7f06004d;
    public static final int app_divider_color = 0x7f060055;
    public static final int app_header_bgColor = 0x7f060056;
    public static final int app_ism_status_bar_color = 0x7f060058;
    public static final int app_layout_background = 0x7f060059;
    public static final int app_listContent_textColor = 0x7f06005a;
    /**
     * The `_start_color` / `_end_color` pairs for the non-touch and touch buttons are separate
     * identifiers: `0x7f06005b` / `0x7f06005c` and `0x7f060069` / `0x7f06006a`. End sorts before
     * start by name, so in each pair the end colour has the lower number.
     */
    public static final int app_nontouch_button_end_color = 0x7f06005b;
    public static final int app_nontouch_button_start_color = 0x7f06005c;
    public static final int app_primary_color = 0x7f06005f;
    public static final int app_status_bar_color = 0x7f060060;
    public static final int app_text_dark_grey = 0x7f060062;
    public static final int app_text_light_grey = 0x7f060063;
    public static final int app_theme_color = 0x7f060064;
    /**
     * `app_theme_color`, `app_theme_color_selected` and `app_theme_touch_state` are three
     * independent entries (`0x7f060064`, `0x7f060065`, `0x7f060066`). Nothing in this class says
     * which state one of them represents beyond its name.
     */
    public static final int app_theme_color_selected = 0x7f060065;
    public static final int app_theme_touch_state = 0x7f060066;
    public static final int app_toolbar_background_color = 0x7f060067;
    public static final int app_touch_button_end_color = 0x7f060069;
    public static final int app_touch_button_start_color = 0x7f06006a;
    public static final int app_transparent = 0x7f06006b;
    public static final int app_white_background = 0x7f06006d;
    /**
     * `applied_promo_code_offer_color` and `auto_applied_promo_code_offer_color` are distinct
     * entries, `0x7f06006e` and `0x7f060073`. They sit apart because the `auto_` prefix sorts
     * after `ar...`.
     */
    public static final int applied_promo_code_offer_color = 0x7f06006e;
    public static final int arrow_heads = 0x7f060071;
    public static final int ash_black = 0x7f060072;
    public static final int auto_applied_promo_code_offer_color = 0x7f060073;
    /**
     * `background`, `background_color` and the other `background_` names are separate identifiers.
     * A bare name such as `background` is not a default for the longer ones, and nothing here
     * forwards one to another.
     */
    public static final int background = 0x7f060076;
    /**
     * Names ending in `_klarna_inapp_sdk` appear in many places in the list, not as one block. The
     * sort is on the whole name, so the shared suffix does not gather them together.
     */
    public static final int background_browser_klarna_inapp_sdk = 0x7f060079;
    public static final int background_color = 0x7f06007a;
    public static final int background_floating_material_dark = 0x7f06007b;
    public static final int background_floating_material_light = 0x7f06007c;
    public static final int background_material_dark = 0x7f06007e;
    public static final int background_material_light = 0x7f06007f;
    public static final int background_tab_pressed = 0x7f060080;
    public static final int badge_icon_color = 0x7f060081;
    public static final int basket_bg = 0x7f060083;
    public static final int beauty_text_color = 0x7f060087;
    /**
     * Lower-case `black` at `0x7f06008a` is a different entry from `BLACK` at `0x7f060000`, from
     * `app_black_color` at `0x7f06004b` and from `ash_black` at `0x7f060072`. Four spellings of
     * similar colours give four identifiers.
     */
    public static final int black = 0x7f06008a;
    public static final int black_50_klarna_inapp_sdk = 0x7f06008c;
    public static final int black_overlay = 0x7f060090;
    public static final int blue_bar_divder_color = 0x7f060096;
    public static final int blue_color = 0x7f060097;
    /**
     * The three constants starting `boots_blue` (`0x7f06009b`, `0x7f06009d`, `0x7f06009e`) are not
     * consecutive. Like everything else in the class, they must be referenced by exact value,
     * never worked out from a neighbour by adding one.
     */
    public static final int boots_blue = 0x7f06009b;
    public static final int boots_blue_color = 0x7f06009d;
    public static final int boots_blue_tin = 0x7f06009e;
    public static final int border_color = 0x7f0600a0;
    public static final int border_filed_color = 0x7f0600a1;
    public static final int bottom_decision_button_textColor = 0x7f0600a2;
    public static final int bottom_nav_gray = 0x7f0600a3;
    public static final int bottom_sheet_grid_item_text = 0x7f0600a4;
    public static final int bottomnav_icon_selector = 0x7f0600a5;
    /**
     * The `bright_foreground_` names form dark/light pairs for the disabled, inverse and plain
     * variants, six entries from `0x7f0600a7` to `0x7f0600ac`. Within each pair, dark is one less
     * than light.
     */
    public static final int bright_foreground_disabled_material_dark = 0x7f0600a7;
    public static final int bright_foreground_disabled_material_light = 0x7f0600a8;
    public static final int bright_foreground_inverse_material_dark = 0x7f0600a9;
    public static final int bright_foreground_inverse_material_light = 0x7f0600aa;
    public static final int bright_foreground_material_dark = 0x7f0600ab;
    public static final int bright_foreground_material_light = 0x7f0600ac;
    /**
     * The four `browser_actions_` colours run from `0x7f0600ad` to `0x7f0600b0` with no gaps, so
     * here the entry numbers do follow name order one by one.
     */
    public static final int browser_actions_bg_grey = 0x7f0600ad;
    public static final int browser_actions_divider_color = 0x7f0600ae;
    public static final int browser_actions_text_color = 0x7f0600af;
    public static final int browser_actions_title_color = 0x7f0600b0;
    public static final int bs_dark_divider_color = 0x7f0600b1;
    public static final int bs_divider_color = 0x7f0600b2;
    public static final int btn_nav_tint_klarna_inapp_sdk = 0x7f0600b4;
    public static final int button_material_dark = 0x7f0600b6;
    public static final int button_material_light = 0x7f0600b7;
    public static final int button_nav_disabled_klarna_inapp_sdk = 0x7f0600b8;
    public static final int button_nav_enabled_klarna_inapp_sdk = 0x7f0600b9;
    /**
     * `call_notification_answer_color` and `call_notification_decline_color` are adjacent entries
     * (`0x7f0600bc`, `0x7f0600bd`). Callers that choose between them need the two distinct
     * identifiers.
     */
    public static final int call_notification_answer_color = 0x7f0600bc;
    public static final int call_notification_decline_color = 0x7f0600bd;
    public static final int card_edit_text_color = 0x7f0600be;
    public static final int card_label_text_color = 0x7f0600bf;
    public static final int card_normal_text_color = 0x7f0600c0;
    public static final int cardscan_corners_klarna_inapp_sdk = 0x7f0600c1;
    /**
     * The `cardview_` group gives the dark and light backgrounds and the shadow start and end
     * colours, each with its own identifier from `0x7f0600c2` to `0x7f0600c5`.
     */
    public static final int cardview_dark_background = 0x7f0600c2;
    public static final int cardview_light_background = 0x7f0600c3;
    public static final int cardview_shadow_end_color = 0x7f0600c4;
    public static final int cardview_shadow_start_color = 0x7f0600c5;
    public static final int cart_badge_blue = 0x7f0600c6;
    public static final int cart_badge_red = 0x7f0600c7;
    public static final int cement = 0x7f0600c8;
    public static final int checkbox_unselected_color = 0x7f0600cb;
    /**
     * The entry number jumps from `0x7f0600cb` (`checkbox_unselected_color`) to `0x7f0600f3`
     * (`clip_button_light_bg`), a difference of 40. Gaps of this size are as harmless as small
     * ones: only exact values are ever matched.
     */
    public static final int clip_button_light_bg = 0x7f0600f3;
    public static final int clip_text_color = 0x7f0600f4;
    public static final int collapse_description_color = 0x7f0600f5;
    /**
     * `colorAccent`, `colorPrimary` and `colorPrimaryDark` are camel-case names. They sort ahead
     * of `color_address_...` because upper-case letters come before `_`, which is why they are
     * listed first.
     */
    public static final int colorAccent = 0x7f0600f7;
    public static final int colorPrimary = 0x7f0600f9;
    public static final int colorPrimaryDark = 0x7f0600fa;
    public static final int color_address_klarna_inapp_sdk = 0x7f0600fc;
    public static final int color_adv_card_keyline = 0x7f0600fd;
    public static final int color_photo_alert_cancel_button = 0x7f060106;
    public static final int color_product_name = 0x7f060107;
    public static final int color_richtext_hint_color = 0x7f060108;
    public static final int color_richtext_hint_focused_color = 0x7f060109;
    /**
     * The `common_google_signin_btn_text_` constants come in dark and light families. Each family
     * has a base entry plus `_default`, `_disabled`, `_focused` and `_pressed` entries, ten in
     * all, followed by one `_tint` entry. The state entries are independent integers, so choosing
     * a state means choosing the matching constant.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f06011c;
    public static final int common_google_signin_btn_text_dark_default = 0x7f06011d;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f06011e;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f06011f;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f060120;
    public static final int common_google_signin_btn_text_light = 0x7f060121;
    public static final int common_google_signin_btn_text_light_default = 0x7f060122;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f060123;
    public static final int common_google_signin_btn_text_light_focused = 0x7f060124;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f060125;
    /**
     * `common_google_signin_btn_tint` at `0x7f060126` follows both text families because `tint`
     * sorts after `text`. It is a separate entry from all ten text colours.
     */
    public static final int common_google_signin_btn_tint = 0x7f060126;
    public static final int contact_lens_camera_background = 0x7f06012b;
    public static final int contents_text = 0x7f06012c;
    public static final int coupon_clipped_bg_color = 0x7f06012e;
    public static final int coupon_title_color = 0x7f060130;
    public static final int coupon_tool_tip_color = 0x7f060131;
    public static final int custom_ui_kit_image_border = 0x7f060135;
    /**
     * The `default_circle_indicator_` fill, page and stroke colours and the
     * `default_line_indicator_` selected and unselected colours are five distinct entries.
     * `default_info_color` and `default_info_color_bold` sit between them only because of
     * alphabetical order.
     */
    public static final int default_circle_indicator_fill_color = 0x7f06013f;
    public static final int default_circle_indicator_page_color = 0x7f060140;
    public static final int default_circle_indicator_stroke_color = 0x7f060141;
    public static final int default_info_color = 0x7f060142;
    public static final int default_info_color_bold = 0x7f060143;
    public static final int default_line_indicator_selected_color = 0x7f060144;
    public static final int default_line_indicator_unselected_color = 0x7f060145;
    /**
     * The `design_` group mixes `design_dark_default_color_*` and `design_default_color_*` sets
     * that cover the same roles (background, error, on_*, primary, secondary, surface). For
     * example, `design_dark_default_color_primary` at `0x7f060152` and
     * `design_default_color_primary` at `0x7f06015f` are separate entries. The class itself does
     * not pick between them.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f060149;
    public static final int design_box_stroke_color = 0x7f06014a;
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
    public static final int design_error = 0x7f060165;
    /**
     * The `design_fab_shadow_` start, mid and end colours and the four `design_fab_stroke_`
     * colours are seven separate entries. Names ending in `end` sort first, so `shadow_end` has
     * the lowest number of its group.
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
    public static final int dialog_header_color = 0x7f06016f;
    public static final int dialogtransparent = 0x7f060170;
    /**
     * `dim_foreground_` follows the same dark/light pairing as the `bright_foreground_` group,
     * with a disabled and a plain variant, four entries from `0x7f060171` to `0x7f060174`.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f060171;
    public static final int dim_foreground_disabled_material_light = 0x7f060172;
    public static final int dim_foreground_material_dark = 0x7f060173;
    public static final int dim_foreground_material_light = 0x7f060174;
    /**
     * `disable_text` (`0x7f060176`) and `disabled_text` (`0x7f060177`) differ by one letter and
     * one in identifier. A typo in calling code that picks the other name still compiles and
     * silently reads a different resource.
     */
    public static final int disable_button_background = 0x7f060175;
    public static final int disable_text = 0x7f060176;
    public static final int disabled_text = 0x7f060177;
    public static final int disclaimer_textColor = 0x7f060178;
    /**
     * `divider` and `dividercolor` are separate entries (`0x7f060179`, `0x7f06017d`). The lack of
     * an underscore in the second name is part of the field name and must be kept when referencing
     * it.
     */
    public static final int divider = 0x7f060179;
    public static final int dividercolor = 0x7f06017d;
    public static final int do_home_text_black = 0x7f06017e;
    public static final int do_home_text_gray = 0x7f06017f;
    /**
     * `drak_gray` is spelled as shown and must be referenced that way. It is a different entry
     * from `gray`, `gray5` and the other grey colours further down.
     */
    public static final int drak_gray = 0x7f060181;
    public static final int dropbox_view_bg = 0x7f060182;
    public static final int edit_text_bg_inactive = 0x7f06018a;
    public static final int err_color_red = 0x7f060190;
    /**
     * `error_color_material_dark` and `error_color_material_light` are adjacent. `err_color_red`,
     * `error_text_bg_color` and `error_toast_solid` are further error-related colours, each with
     * its own identifier.
     */
    public static final int error_color_material_dark = 0x7f060192;
    public static final int error_color_material_light = 0x7f060193;
    public static final int error_text_bg_color = 0x7f060197;
    public static final int error_toast_solid = 0x7f060198;
    public static final int expired_text_color = 0x7f0601a1;
    public static final int filter_brown_color = 0x7f0601a5;
    public static final int flat_disabled_text = 0x7f0601a8;
    public static final int flat_normal_text = 0x7f0601a9;
    public static final int focused_text_bg_color = 0x7f0601aa;
    /**
     * The `folded_card...` and `folder_cards_txt_color` names are four distinct entries between
     * `0x7f0601ab` and `0x7f0601af`. `folder` sorts after `folded` because `r` comes after `d`.
     */
    public static final int folded_card_two_items_text_color = 0x7f0601ab;
    public static final int folded_cards_divider_bg = 0x7f0601ac;
    public static final int folded_cards_list_divider_color = 0x7f0601ad;
    public static final int folder_cards_txt_color = 0x7f0601af;
    public static final int foreground_material_dark = 0x7f0601b0;
    public static final int foreground_material_light = 0x7f0601b1;
    /**
     * `form_label_edit_textColor` and `form_label_textColor` are distinct. The camel-case tail is
     * part of each name and fixes where it sorts.
     */
    public static final int form_label_edit_textColor = 0x7f0601b2;
    public static final int form_label_textColor = 0x7f0601b3;
    /**
     * `gray` and `gray5` are different entries (`0x7f0601b4`, `0x7f0601b5`), and
     * `greys_light_grey` at `0x7f0601c9` is a third. Spelling (gray or grey) is not
     * interchangeable between them.
     */
    public static final int gray = 0x7f0601b4;
    public static final int gray5 = 0x7f0601b5;
    public static final int green_selected_btn_bg_color = 0x7f0601ba;
    public static final int green_unselected_btn_bg_color = 0x7f0601bb;
    public static final int greys_light_grey = 0x7f0601c9;
    /**
     * `header_textColor` (`0x7f0601cb`) and `header_text_color` (`0x7f0601cc`) differ only in case
     * and underscores. The camel-case one comes first because upper-case `C` sorts before `_`, and
     * the two are separate resources.
     */
    public static final int header_textColor = 0x7f0601cb;
    public static final int header_text_color = 0x7f0601cc;
    public static final int help_text_color = 0x7f0601d2;
    public static final int highlighted_text_material_dark = 0x7f0601d3;
    public static final int highlighted_text_material_light = 0x7f0601d4;
    /**
     * `hint_color` and `hint_text_focused_color` are separate entries, and so are the later
     * `txt_hint_color_grey` and `weeklyads_text_hint_color`. No single hint constant covers all of
     * them.
     */
    public static final int hint_color = 0x7f0601d5;
    public static final int hint_text_focused_color = 0x7f0601d6;
    public static final int homeIcon_textColor = 0x7f0601da;
    public static final int home_header_text = 0x7f0601db;
    public static final int image_border = 0x7f0601ed;
    public static final int inbox_selected_item = 0x7f0601f4;
    public static final int info_page_bg = 0x7f0601f8;
    /**
     * The `instore...` names, spelled both with and without `mode`, sort together here.
     * `instoremode_store_details_` has sub-text, text and title variants, each its own entry from
     * `0x7f06020d` to `0x7f06020f`.
     */
    public static final int instore_landing_border = 0x7f06020c;
    public static final int instoremode_store_details_sub_text_color = 0x7f06020d;
    public static final int instoremode_store_details_text_color = 0x7f06020e;
    public static final int instoremode_store_details_text_title_color = 0x7f06020f;
    /**
     * The six `insurance_` constants run consecutively from `0x7f060210` to `0x7f060215`, in plain
     * alphabetical order by the rest of the name.
     */
    public static final int insurance_card_dob_text = 0x7f060210;
    public static final int insurance_card_submit_layout_background = 0x7f060211;
    public static final int insurance_card_text = 0x7f060212;
    public static final int insurance_fail_text_color = 0x7f060213;
    public static final int insurance_next_button_background = 0x7f060214;
    public static final int insurance_remove_text_color = 0x7f060215;
    /**
     * The `keb_` dark, default and light colours carry the same suffix as the other
     * `_klarna_inapp_sdk` entries. Here they sit together because they share the `keb_` prefix.
     */
    public static final int keb_dark_color_klarna_inapp_sdk = 0x7f060220;
    public static final int keb_default_color_klarna_inapp_sdk = 0x7f060221;
    public static final int keb_light_color_klarna_inapp_sdk = 0x7f060222;
    public static final int label_text_color_grey = 0x7f060225;
    public static final int layout_bground = 0x7f060227;
    public static final int light_blue_background_color = 0x7f060229;
    public static final int light_blue_ontounch_color = 0x7f06022b;
    public static final int light_grey_color = 0x7f06022f;
    public static final int light_white_color = 0x7f060232;
    public static final int loyalty_background_color = 0x7f06023e;
    /**
     * The `m3_` prefix opens the largest run in the class, from `0x7f06023f` to `0x7f0603f1`. It
     * holds component colours first (app bar, chips, buttons and so on), then the reference
     * palettes, then the system colour sets.
     */
    public static final int m3_appbar_overlay_color = 0x7f06023f;
    public static final int m3_assist_chip_icon_tint_color = 0x7f060240;
    public static final int m3_assist_chip_stroke_color = 0x7f060241;
    public static final int m3_bottom_sheet_drag_handle_color = 0x7f060242;
    /**
     * The `m3_button_` background, foreground, outline and ripple names with `_selector` are
     * separate entries from `m3_button_ripple_color` without the suffix. `0x7f060246` and
     * `0x7f060247` are different resources even though their names share a stem.
     */
    public static final int m3_button_background_color_selector = 0x7f060243;
    public static final int m3_button_foreground_color_selector = 0x7f060244;
    public static final int m3_button_outline_color_selector = 0x7f060245;
    public static final int m3_button_ripple_color = 0x7f060246;
    public static final int m3_button_ripple_color_selector = 0x7f060247;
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
     * The `m3_dark_` text and hint entries mirror the unprefixed `m3_default_color_`,
     * `m3_highlighted_text` and `m3_hint_foreground` entries that come later. Light and dark forms
     * of the same role have unrelated identifiers, so one cannot be derived from the other.
     */
    public static final int m3_dark_default_color_primary_text = 0x7f060254;
    public static final int m3_dark_default_color_secondary_text = 0x7f060255;
    public static final int m3_dark_highlighted_text = 0x7f060256;
    public static final int m3_dark_hint_foreground = 0x7f060257;
    public static final int m3_dark_primary_text_disable_only = 0x7f060258;
    public static final int m3_default_color_primary_text = 0x7f060259;
    public static final int m3_default_color_secondary_text = 0x7f06025a;
    /**
     * The `m3_dynamic_` text entries repeat the dark and unprefixed pattern once more
     * (`0x7f06025b` to `0x7f060264`). That makes three sets of text colours in this prefix, and a
     * caller must pick the set by name.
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
     * Navigation bar and navigation rail each have their own `_with_indicator_icon_tint`,
     * `_with_indicator_label_tint` and `_ripple_color_selector` entries, so changing the bar's
     * constant does not affect the rail.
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
     * In the reference palette names the number is text, not a sort key. Lexical order puts
     * `neutral0`, `neutral10`, `neutral100`, `neutral12` in that order, at `0x7f06027d` to
     * `0x7f060280`, so neighbouring identifiers are not neighbouring tones. For example,
     * `m3_ref_palette_dynamic_neutral100` sits between tone 10 and tone 12.
     */
    public static final int m3_ref_palette_black = 0x7f06027c;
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
     * `m3_ref_palette_dynamic_neutral4` at `0x7f060286` lands between tone 30 and tone 40.
     * Comparing `4` with `40` character by character, the shorter name wins, and `4` sorts after
     * the `3` of `30`. Single-digit tones 4 and 6 are therefore placed by their text.
     */
    public static final int m3_ref_palette_dynamic_neutral4 = 0x7f060286;
    public static final int m3_ref_palette_dynamic_neutral40 = 0x7f060287;
    public static final int m3_ref_palette_dynamic_neutral50 = 0x7f060288;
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
     * The `neutral_variant` series repeats the full neutral tone set: 0, 10, 100, 12, 17, 20, 22,
     * 24, 30, 4, 40, 50, 6, 60, 70, 80, 87, 90, 92, 94, 95, 96, 98 and 99, 24 entries from
     * `0x7f060295` to `0x7f0602ac`. So it has the same extra tones as `neutral`, and the two
     * series stay aligned position by position.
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
     * The dynamic `primary`, `secondary` and `tertiary` series each have 13 tones (0, 10, 100, 20,
     * 30, 40, 50, 60, 70, 80, 90, 95, 99), a shorter set than the neutral ones. A tone such as 12
     * or 87 exists for the neutral series but has no constant here.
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
     * The non-dynamic `m3_ref_palette_error` series has the same 13 tones as the primary series.
     * Error tones exist only in this non-dynamic form within the reference palette names.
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
     * The non-dynamic `neutral` series has all 24 tones, but the non-dynamic `neutral_variant`
     * series that follows has only the 13-tone set. For example,
     * `m3_ref_palette_neutral_variant12` is not a field, while
     * `m3_ref_palette_dynamic_neutral_variant12` is.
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
     * `m3_ref_palette_white` at `0x7f06032d` closes the reference palette. Together with
     * `m3_ref_palette_black` at `0x7f06027c`, it brackets every tone series in value.
     */
    public static final int m3_ref_palette_white = 0x7f06032d;
    public static final int m3_selection_control_ripple_color_selector = 0x7f06032e;
    public static final int m3_simple_item_ripple_color = 0x7f06032f;
    /**
     * The slider colours come in plain and `_legacy` forms, for example
     * `m3_slider_active_track_color` at `0x7f060330` and `m3_slider_active_track_color_legacy` at
     * `0x7f060331`. Only the `_legacy` set has a halo entry.
     */
    public static final int m3_slider_active_track_color = 0x7f060330;
    public static final int m3_slider_active_track_color_legacy = 0x7f060331;
    public static final int m3_slider_halo_color_legacy = 0x7f060332;
    public static final int m3_slider_inactive_track_color = 0x7f060333;
    public static final int m3_slider_inactive_track_color_legacy = 0x7f060334;
    public static final int m3_slider_thumb_color = 0x7f060335;
    public static final int m3_slider_thumb_color_legacy = 0x7f060336;
    public static final int m3_switch_thumb_tint = 0x7f060337;
    public static final int m3_switch_track_tint = 0x7f060338;
    /**
     * The `m3_sys_color_dark_` set lists the role names (background, error, inverse, on_*,
     * outline, primary, secondary, surface and its container levels, tertiary).
     * `m3_sys_color_dynamic_dark_`, `m3_sys_color_dynamic_light_` and `m3_sys_color_light_` repeat
     * those roles. Each role in each set is a separate identifier.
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
    public static final int m3_sys_color_dark_surface = 0x7f060350;
    /**
     * The surface container levels sort as `container`, `_high`, `_highest`, `_low`, `_lowest`.
     * That is alphabetical, not brightness order, so the identifier for `_high` is below the one
     * for `_low`.
     */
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
     * The dynamic dark set runs `0x7f06035b` to `0x7f06037c` and the dynamic light set
     * `0x7f06037d` to `0x7f06039e`. Both cover the same 34 role names, so corresponding roles lie
     * 34 (`0x22`) entries apart. For example, background `0x7f06035b + 0x22 = 0x7f06037d`. This
     * holds only because the name lists match, and nothing in the code enforces it.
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
     * The `_fixed`, `_fixed_dim` and `_fixed_variant` roles stand outside the dark and light split
     * and appear once in the dynamic form and once in the plain form (`0x7f0603cd` onward). There
     * are no dark or light versions to choose between.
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
     * The plain `m3_sys_color_light_` set at `0x7f0603ab` to `0x7f0603cc` has the same 34 roles as
     * the plain dark set at `0x7f060339` to `0x7f06035a`. The two are 0x72 entries apart, because
     * the dynamic sets lie between them.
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
     * The tab entries have plain and `_secondary` forms for icon, ripple and text colour, six
     * identifiers from `0x7f0603d9` to `0x7f0603de`, interleaved by name.
     */
    public static final int m3_tabs_icon_color = 0x7f0603d9;
    public static final int m3_tabs_icon_color_secondary = 0x7f0603da;
    public static final int m3_tabs_ripple_color = 0x7f0603db;
    public static final int m3_tabs_ripple_color_secondary = 0x7f0603dc;
    public static final int m3_tabs_text_color = 0x7f0603dd;
    public static final int m3_tabs_text_color_secondary = 0x7f0603de;
    public static final int m3_text_button_background_color_selector = 0x7f0603df;
    public static final int m3_text_button_foreground_color_selector = 0x7f0603e0;
    public static final int m3_text_button_ripple_color_selector = 0x7f0603e1;
    public static final int m3_textfield_filled_background_color = 0x7f0603e2;
    public static final int m3_textfield_indicator_text_color = 0x7f0603e3;
    public static final int m3_textfield_input_text_color = 0x7f0603e4;
    public static final int m3_textfield_label_color = 0x7f0603e5;
    public static final int m3_textfield_stroke_color = 0x7f0603e6;
    /**
     * The timepicker names split into button, clock, display, secondary text button and time input
     * parts. Each part has its own entries, ten in total from `0x7f0603e7` to `0x7f0603f0`.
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
    public static final int m3_tonal_button_ripple_color_selector = 0x7f0603f1;
    /**
     * The `material_` prefix follows `m3_` in sort order. It starts with named swatches
     * (`material_blue_500` and so on), whose numbers are text in the same way as the palette
     * tones.
     */
    public static final int material_blue_500 = 0x7f0603f3;
    public static final int material_blue_600 = 0x7f0603f4;
    public static final int material_blue_grey_800 = 0x7f0603f5;
    public static final int material_blue_grey_900 = 0x7f0603f6;
    public static final int material_blue_grey_950 = 0x7f0603f7;
    public static final int material_cursor_color = 0x7f0603f8;
    public static final int material_deep_teal_200 = 0x7f0603f9;
    public static final int material_deep_teal_500 = 0x7f0603fa;
    public static final int material_divider_color = 0x7f0603fb;
    /**
     * `material_dynamic_color_` has dark and light error sets of four entries each (error,
     * error_container, on_error, on_error_container). Each dark entry is 4 below its light one,
     * for example `0x7f0603fc` and `0x7f060400`.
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
     * The `material_dynamic_` tone series use the 13-tone set for every family, neutral and
     * neutral_variant included. That differs from the `m3_ref_palette_dynamic_` neutral series,
     * which have 24 tones.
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
     * The `material_grey_` constants are listed by text, so `material_grey_50` (`0x7f060447`) sits
     * between 300 and 600. Picking a neighbour in the list does not give a neighbour in lightness.
     */
    public static final int material_grey_100 = 0x7f060445;
    public static final int material_grey_300 = 0x7f060446;
    public static final int material_grey_50 = 0x7f060447;
    public static final int material_grey_600 = 0x7f060448;
    public static final int material_grey_800 = 0x7f060449;
    public static final int material_grey_850 = 0x7f06044a;
    public static final int material_grey_900 = 0x7f06044b;
    /**
     * The four `material_harmonized_color_` error entries have no dark or light split, unlike the
     * dynamic error set just above.
     */
    public static final int material_harmonized_color_error = 0x7f06044c;
    public static final int material_harmonized_color_error_container = 0x7f06044d;
    public static final int material_harmonized_color_on_error = 0x7f06044e;
    public static final int material_harmonized_color_on_error_container = 0x7f06044f;
    /**
     * The `material_on_background_`, `_on_primary_` and `_on_surface_` names each come in
     * disabled, emphasis_high_type and emphasis_medium forms. `material_on_surface_stroke` is the
     * one extra member.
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
     * `material_personalized__highlighted_text` and its `_inverse` form keep the double underscore
     * as part of the field name. That name sorts before `material_personalized_color_` because `_`
     * comes before `c`.
     */
    public static final int material_personalized__highlighted_text = 0x7f06045a;
    public static final int material_personalized__highlighted_text_inverse = 0x7f06045b;
    /**
     * The `material_personalized_color_` set repeats the system role names and adds inverse and
     * text forms. Each entry is distinct from the matching `m3_sys_color_` one, so the two sets
     * can be repointed independently.
     */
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
    public static final int material_personalized_color_text_hint_foreground_inverse = 0x7f060485;
    public static final int material_personalized_color_text_primary_inverse = 0x7f060486;
    public static final int material_personalized_color_text_primary_inverse_disable_only = 0x7f060487;
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f060488;
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f060489;
    /**
     * The final `material_personalized_` hint and disable-only text entries and the slider and
     * timepicker entries close the `material_` prefix at `0x7f060498`.
     */
    public static final int material_personalized_hint_foreground = 0x7f06048a;
    public static final int material_personalized_hint_foreground_inverse = 0x7f06048b;
    public static final int material_personalized_primary_inverse_text_disable_only = 0x7f06048c;
    public static final int material_personalized_primary_text_disable_only = 0x7f06048d;
    public static final int material_slider_active_tick_marks_color = 0x7f06048e;
    public static final int material_slider_active_track_color = 0x7f06048f;
    public static final int material_slider_halo_color = 0x7f060490;
    public static final int material_slider_inactive_tick_marks_color = 0x7f060491;
    public static final int material_slider_inactive_track_color = 0x7f060492;
    public static final int material_slider_thumb_color = 0x7f060493;
    public static final int material_timepicker_button_background = 0x7f060494;
    public static final int material_timepicker_button_stroke = 0x7f060495;
    public static final int material_timepicker_clock_text_color = 0x7f060496;
    public static final int material_timepicker_clockface = 0x7f060497;
    public static final int material_timepicker_modebutton_tint = 0x7f060498;
    public static final int message_color = 0x7f06049f;
    public static final int mobile_enhanced_listinfo = 0x7f0604a4;
    /**
     * The `mtrl_` prefix groups further component colours, such as buttons, calendar, cards,
     * chips, FAB, navigation, switch, tabs and text input. Many of them have counterparts under
     * `m3_` with different identifiers.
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
     * `mtrl_error` at `0x7f0604b9` is a separate entry from `design_error` at `0x7f060165` and
     * from the `error_color_material_` pair.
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
     * The navigation bar has coloured and plain forms of its item tint and ripple colour, four
     * entries from `0x7f0604c1` to `0x7f0604c4`. The navigation item background, icon and text
     * colours follow them.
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
     * The `mtrl_switch_` thumb, thumb icon, track and track decoration tints are four separate
     * entries. `thumb_icon` sorts before `thumb_tint` because `i` comes before `t`.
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
    public static final int mtrl_text_btn_text_color_selector = 0x7f0604d7;
    /**
     * The `mtrl_textinput_` entries cover default, disabled, filled background, focused and
     * hovered states. Each state is its own identifier, from `0x7f0604d8` to `0x7f0604dc`.
     */
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0604d8;
    public static final int mtrl_textinput_disabled_color = 0x7f0604d9;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0604da;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0604db;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0604dc;
    /**
     * `newFeatureBorder` is a camel-case name. It still sorts among the `n` names, before
     * `next_btnclr`, because `e` comes before `x`.
     */
    public static final int newFeatureBorder = 0x7f0604e3;
    public static final int next_btnclr = 0x7f0604e5;
    public static final int no_album_text_color = 0x7f0604e7;
    public static final int non_expired_text_color = 0x7f0604e9;
    public static final int not_in_stock_background = 0x7f0604ea;
    /**
     * The `notification_` action filter, icon background and media default colours are separate
     * entries, `0x7f0604eb`, `0x7f0604ec` and `0x7f0604ee`.
     */
    public static final int notification_action_color_filter = 0x7f0604eb;
    public static final int notification_icon_bg_color = 0x7f0604ec;
    public static final int notification_material_background_media_default_color = 0x7f0604ee;
    public static final int offers_blue_btn_color = 0x7f0604fb;
    public static final int offers_flag_color = 0x7f0604fc;
    /**
     * The three `onboard_circular_` entries and `onboarding_ontouch` are separate. `onboard_`
     * sorts before `onboarding_` because `_` comes before `i`.
     */
    public static final int onboard_circular_page_color = 0x7f060502;
    public static final int onboard_circular_text_bottom_text_color = 0x7f060503;
    public static final int onboard_circular_text_header_color = 0x7f060504;
    public static final int onboarding_ontouch = 0x7f060505;
    public static final int option_menu_color = 0x7f060509;
    public static final int order_setting_text_boder = 0x7f06050a;
    public static final int order_setting_text_color = 0x7f06050b;
    /**
     * `osm_dark_color_klarna_inapp_sdk` and `osm_light_color_klarna_inapp_sdk` are a dark/light
     * pair at `0x7f06050c` and `0x7f06050d`, placed by their `osm_` prefix.
     */
    public static final int osm_dark_color_klarna_inapp_sdk = 0x7f06050c;
    public static final int osm_light_color_klarna_inapp_sdk = 0x7f06050d;
    public static final int out_of_stock_text_color = 0x7f060511;
    /**
     * The jump from `out_of_stock_text_color` at `0x7f060511` to `permission_background` at
     * `0x7f06055f` is 78 entries. Only the exact value matters for lookup, so the size of the gap
     * has no effect.
     */
    public static final int permission_background = 0x7f06055f;
    public static final int permission_image_refill_camera_background = 0x7f060560;
    public static final int permission_location_banner_image_background = 0x7f060561;
    public static final int permission_photo_banner_image_background = 0x7f060562;
    public static final int permission_widget_text_color = 0x7f060563;
    /**
     * The `personal_info_` layout background has `_selected` and `_unselected` forms
     * (`0x7f060565`, `0x7f060566`). Calling code chooses between them by name.
     */
    public static final int personal_info_edit_color = 0x7f060564;
    public static final int personal_info_layout_bg_color_selected = 0x7f060565;
    public static final int personal_info_layout_bg_color_unselected = 0x7f060566;
    public static final int personal_info_main_text_color = 0x7f060567;
    public static final int ph_footer_button_bg = 0x7f060568;
    public static final int ph_header = 0x7f060569;
    /**
     * `ph_hiistory_get_alert` and `ph_history_link` differ in spelling: the first has the doubled
     * `i`. They are separate entries, and each name must be used exactly as written.
     */
    public static final int ph_hiistory_get_alert = 0x7f06056a;
    public static final int ph_history_link = 0x7f06056b;
    public static final int ph_list_contents = 0x7f06056c;
    public static final int pharmacy_landing_divider = 0x7f06056e;
    public static final int pharmacy_refilldue_color = 0x7f06056f;
    public static final int photo_text_color = 0x7f06057e;
    /**
     * `phramacy_quasatra_bgcolor` keeps its spelling as shown. It sorts after `photo_text_color`
     * because `phr` comes after `pho`.
     */
    public static final int phramacy_quasatra_bgcolor = 0x7f060580;
    /**
     * The `pill_reminder_` entries include text colours and a tab background with a `_highlight`
     * form. `pill_reminder_text_selected` and `pill_reminder_text_un_selected` are distinct,
     * adjacent entries.
     */
    public static final int pill_reminder_gray_text = 0x7f06058e;
    public static final int pill_reminder_list_heading = 0x7f060591;
    public static final int pill_reminder_list_txt = 0x7f060592;
    public static final int pill_reminder_tab_background = 0x7f060596;
    public static final int pill_reminder_tab_background_highlight = 0x7f060597;
    public static final int pill_reminder_text_selected = 0x7f060598;
    public static final int pill_reminder_text_un_selected = 0x7f060599;
    public static final int pill_search_text_color = 0x7f06059d;
    /**
     * The `places_autocomplete_` constants cover error, fullscreen and list backgrounds,
     * prediction text, progress tint and search text. The `places_text_` and `places_ui_` entries
     * follow them, all between `0x7f0605a9` and `0x7f0605b9`.
     */
    public static final int places_autocomplete_error_button = 0x7f0605a9;
    public static final int places_autocomplete_error_message = 0x7f0605aa;
    public static final int places_autocomplete_fullscreen_background = 0x7f0605ab;
    public static final int places_autocomplete_list_background = 0x7f0605ac;
    public static final int places_autocomplete_prediction_primary_text = 0x7f0605ad;
    public static final int places_autocomplete_prediction_primary_text_highlight = 0x7f0605ae;
    public static final int places_autocomplete_prediction_secondary_text = 0x7f0605af;
    public static final int places_autocomplete_progress_tint = 0x7f0605b0;
    public static final int places_autocomplete_search_hint = 0x7f0605b1;
    public static final int places_autocomplete_search_text = 0x7f0605b2;
    public static final int places_autocomplete_separator = 0x7f0605b3;
    /**
     * The `places_text_black_alpha_` and `places_text_white_alpha_` names carry a numeric suffix
     * as part of the field name. Each is a separate identifier.
     */
    public static final int places_text_black_alpha_26 = 0x7f0605b4;
    public static final int places_text_black_alpha_87 = 0x7f0605b5;
    public static final int places_text_white_alpha_26 = 0x7f0605b6;
    public static final int places_text_white_alpha_87 = 0x7f0605b7;
    public static final int places_ui_default_primary = 0x7f0605b8;
    public static final int places_ui_default_primary_dark = 0x7f0605b9;
    /**
     * `prefer_store_` and `preferred_background` sort together. `prefer_store_bottom_line`,
     * `prefer_store_header` and `prefer_store_line` are three entries, and `bottom_line` is not
     * derived from `line`.
     */
    public static final int prefer_store_bottom_line = 0x7f0605bc;
    public static final int prefer_store_header = 0x7f0605bd;
    public static final int prefer_store_line = 0x7f0605be;
    public static final int preferred_background = 0x7f0605bf;
    public static final int prescription_one_off_private_color = 0x7f0605c0;
    /**
     * The `primary_*_material_` names here are unprefixed dark/light pairs. They are distinct from
     * the `m3_` and `material_` primary colours, which keeps this set independent of those.
     */
    public static final int primary_dark_material_dark = 0x7f0605c3;
    public static final int primary_dark_material_light = 0x7f0605c4;
    public static final int primary_material_dark = 0x7f0605c5;
    public static final int primary_material_light = 0x7f0605c6;
    public static final int primary_text_default_material_dark = 0x7f0605c7;
    public static final int primary_text_default_material_light = 0x7f0605c8;
    public static final int primary_text_disabled_material_dark = 0x7f0605c9;
    public static final int primary_text_disabled_material_light = 0x7f0605ca;
    public static final int print_canvas_text_clr = 0x7f0605cb;
    public static final int product_detail_color = 0x7f0605cd;
    public static final int product_search_txt = 0x7f0605d0;
    /**
     * The `promo_` entries for several screens run from `0x7f0605d5` to `0x7f0605db` with one
     * value skipped between `promo_photo` and `promo_shop`. As elsewhere, callers never compute
     * these values.
     */
    public static final int promo_contact_lens = 0x7f0605d5;
    public static final int promo_inbox = 0x7f0605d6;
    public static final int promo_pharmacy = 0x7f0605d7;
    public static final int promo_photo = 0x7f0605d8;
    public static final int promo_shop = 0x7f0605da;
    public static final int promo_weeklyads = 0x7f0605db;
    public static final int promotional_black = 0x7f0605dc;
    public static final int purple_text_color = 0x7f0605dd;
    public static final int qp_submit_bg = 0x7f0605e6;
    public static final int qty_selector_backgrnd = 0x7f0605f1;
    /**
     * The `quantum_` swatch families (amber, bluegrey, brown, cyan and so on) list tones by text.
     * So `amber100`, `amber200`, `amber300`, `amber400`, `amber50`, `amber500` come in that order,
     * with 50 between 400 and 500. The `A` accent tones follow 900 because digits sort before
     * upper-case letters.
     */
    public static final int quantum_amber100 = 0x7f0605f3;
    public static final int quantum_amber200 = 0x7f0605f4;
    public static final int quantum_amber300 = 0x7f0605f5;
    public static final int quantum_amber400 = 0x7f0605f6;
    public static final int quantum_amber50 = 0x7f0605f7;
    public static final int quantum_amber500 = 0x7f0605f8;
    public static final int quantum_amber600 = 0x7f0605f9;
    public static final int quantum_amber700 = 0x7f0605fa;
    public static final int quantum_amber800 = 0x7f0605fb;
    public static final int quantum_amber900 = 0x7f0605fc;
    public static final int quantum_amberA100 = 0x7f0605fd;
    public static final int quantum_amberA200 = 0x7f0605fe;
    public static final int quantum_amberA400 = 0x7f0605ff;
    public static final int quantum_amberA700 = 0x7f060600;
    /**
     * `quantum_black_` and `quantum_white_` each have 100, divider, hint_text, secondary_text and
     * text entries, so the two sets match name for name. Their identifiers (`0x7f060601` to
     * `0x7f060605` and `0x7f060736` to `0x7f06073a`) are far apart.
     */
    public static final int quantum_black_100 = 0x7f060601;
    public static final int quantum_black_divider = 0x7f060602;
    public static final int quantum_black_hint_text = 0x7f060603;
    public static final int quantum_black_secondary_text = 0x7f060604;
    public static final int quantum_black_text = 0x7f060605;
    public static final int quantum_bluegrey100 = 0x7f060606;
    public static final int quantum_bluegrey200 = 0x7f060607;
    public static final int quantum_bluegrey300 = 0x7f060608;
    public static final int quantum_bluegrey400 = 0x7f060609;
    public static final int quantum_bluegrey50 = 0x7f06060a;
    public static final int quantum_bluegrey500 = 0x7f06060b;
    public static final int quantum_bluegrey600 = 0x7f06060c;
    public static final int quantum_bluegrey700 = 0x7f06060d;
    public static final int quantum_bluegrey800 = 0x7f06060e;
    public static final int quantum_bluegrey900 = 0x7f06060f;
    public static final int quantum_bluegrey950 = 0x7f060610;
    /**
     * Families such as brown, cyan, deeporange and grey have a bare name like `quantum_brown`
     * before their numbered tones. The bare entry has its own identifier and is not an alias for
     * any one tone.
     */
    public static final int quantum_brown = 0x7f060611;
    public static final int quantum_brown100 = 0x7f060612;
    public static final int quantum_brown200 = 0x7f060613;
    public static final int quantum_brown300 = 0x7f060614;
    public static final int quantum_brown400 = 0x7f060615;
    public static final int quantum_brown50 = 0x7f060616;
    public static final int quantum_brown500 = 0x7f060617;
    public static final int quantum_brown600 = 0x7f060618;
    public static final int quantum_brown700 = 0x7f060619;
    public static final int quantum_brown800 = 0x7f06061a;
    public static final int quantum_brown900 = 0x7f06061b;
    public static final int quantum_cyan = 0x7f06061c;
    public static final int quantum_cyan100 = 0x7f06061d;
    public static final int quantum_cyan200 = 0x7f06061e;
    public static final int quantum_cyan300 = 0x7f06061f;
    public static final int quantum_cyan400 = 0x7f060620;
    public static final int quantum_cyan50 = 0x7f060621;
    public static final int quantum_cyan500 = 0x7f060622;
    public static final int quantum_cyan600 = 0x7f060623;
    public static final int quantum_cyan700 = 0x7f060624;
    public static final int quantum_cyan800 = 0x7f060625;
    public static final int quantum_cyan900 = 0x7f060626;
    public static final int quantum_cyanA100 = 0x7f060627;
    public static final int quantum_cyanA200 = 0x7f060628;
    public static final int quantum_cyanA400 = 0x7f060629;
    public static final int quantum_cyanA700 = 0x7f06062a;
    public static final int quantum_deeporange = 0x7f06062b;
    public static final int quantum_deeporange100 = 0x7f06062c;
    public static final int quantum_deeporange200 = 0x7f06062d;
    public static final int quantum_deeporange300 = 0x7f06062e;
    public static final int quantum_deeporange400 = 0x7f06062f;
    public static final int quantum_deeporange50 = 0x7f060630;
    public static final int quantum_deeporange500 = 0x7f060631;
    public static final int quantum_deeporange600 = 0x7f060632;
    public static final int quantum_deeporange700 = 0x7f060633;
    public static final int quantum_deeporange800 = 0x7f060634;
    public static final int quantum_deeporange900 = 0x7f060635;
    public static final int quantum_deeporangeA100 = 0x7f060636;
    public static final int quantum_deeporangeA200 = 0x7f060637;
    public static final int quantum_deeporangeA400 = 0x7f060638;
    public static final int quantum_deeporangeA700 = 0x7f060639;
    public static final int quantum_deeppurple = 0x7f06063a;
    public static final int quantum_deeppurple100 = 0x7f06063b;
    public static final int quantum_deeppurple200 = 0x7f06063c;
    public static final int quantum_deeppurple300 = 0x7f06063d;
    public static final int quantum_deeppurple400 = 0x7f06063e;
    public static final int quantum_deeppurple50 = 0x7f06063f;
    public static final int quantum_deeppurple500 = 0x7f060640;
    public static final int quantum_deeppurple600 = 0x7f060641;
    public static final int quantum_deeppurple700 = 0x7f060642;
    public static final int quantum_deeppurple800 = 0x7f060643;
    public static final int quantum_deeppurple900 = 0x7f060644;
    public static final int quantum_deeppurpleA100 = 0x7f060645;
    public static final int quantum_deeppurpleA200 = 0x7f060646;
    public static final int quantum_deeppurpleA400 = 0x7f060647;
    public static final int quantum_deeppurpleA700 = 0x7f060648;
    /**
     * `quantum_error_dark` and `quantum_error_light` are a separate error pair, distinct from
     * every other error colour in this class.
     */
    public static final int quantum_error_dark = 0x7f060649;
    public static final int quantum_error_light = 0x7f06064a;
    public static final int quantum_googblue = 0x7f06064b;
    public static final int quantum_googblue100 = 0x7f06064c;
    public static final int quantum_googblue200 = 0x7f06064d;
    public static final int quantum_googblue300 = 0x7f06064e;
    public static final int quantum_googblue400 = 0x7f06064f;
    public static final int quantum_googblue50 = 0x7f060650;
    public static final int quantum_googblue500 = 0x7f060651;
    public static final int quantum_googblue600 = 0x7f060652;
    public static final int quantum_googblue700 = 0x7f060653;
    public static final int quantum_googblue800 = 0x7f060654;
    public static final int quantum_googblue900 = 0x7f060655;
    public static final int quantum_googblueA100 = 0x7f060656;
    public static final int quantum_googblueA200 = 0x7f060657;
    public static final int quantum_googblueA400 = 0x7f060658;
    public static final int quantum_googblueA700 = 0x7f060659;
    public static final int quantum_googgreen = 0x7f06065a;
    public static final int quantum_googgreen100 = 0x7f06065b;
    public static final int quantum_googgreen200 = 0x7f06065c;
    public static final int quantum_googgreen300 = 0x7f06065d;
    public static final int quantum_googgreen400 = 0x7f06065e;
    public static final int quantum_googgreen50 = 0x7f06065f;
    public static final int quantum_googgreen500 = 0x7f060660;
    public static final int quantum_googgreen600 = 0x7f060661;
    public static final int quantum_googgreen700 = 0x7f060662;
    public static final int quantum_googgreen800 = 0x7f060663;
    public static final int quantum_googgreen900 = 0x7f060664;
    public static final int quantum_googgreenA100 = 0x7f060665;
    public static final int quantum_googgreenA200 = 0x7f060666;
    public static final int quantum_googgreenA400 = 0x7f060667;
    public static final int quantum_googgreenA700 = 0x7f060668;
    public static final int quantum_googred = 0x7f060669;
    public static final int quantum_googred100 = 0x7f06066a;
    public static final int quantum_googred200 = 0x7f06066b;
    public static final int quantum_googred300 = 0x7f06066c;
    public static final int quantum_googred400 = 0x7f06066d;
    public static final int quantum_googred50 = 0x7f06066e;
    public static final int quantum_googred500 = 0x7f06066f;
    public static final int quantum_googred600 = 0x7f060670;
    public static final int quantum_googred700 = 0x7f060671;
    public static final int quantum_googred800 = 0x7f060672;
    public static final int quantum_googred900 = 0x7f060673;
    public static final int quantum_googredA100 = 0x7f060674;
    public static final int quantum_googredA200 = 0x7f060675;
    public static final int quantum_googredA400 = 0x7f060676;
    public static final int quantum_googredA700 = 0x7f060677;
    public static final int quantum_googyellow = 0x7f060678;
    public static final int quantum_googyellow100 = 0x7f060679;
    public static final int quantum_googyellow200 = 0x7f06067a;
    public static final int quantum_googyellow300 = 0x7f06067b;
    public static final int quantum_googyellow400 = 0x7f06067c;
    public static final int quantum_googyellow50 = 0x7f06067d;
    public static final int quantum_googyellow500 = 0x7f06067e;
    public static final int quantum_googyellow600 = 0x7f06067f;
    public static final int quantum_googyellow700 = 0x7f060680;
    public static final int quantum_googyellow800 = 0x7f060681;
    public static final int quantum_googyellow900 = 0x7f060682;
    public static final int quantum_googyellowA100 = 0x7f060683;
    public static final int quantum_googyellowA200 = 0x7f060684;
    public static final int quantum_googyellowA400 = 0x7f060685;
    public static final int quantum_googyellowA700 = 0x7f060686;
    public static final int quantum_grey = 0x7f060687;
    public static final int quantum_grey100 = 0x7f060688;
    public static final int quantum_grey200 = 0x7f060689;
    public static final int quantum_grey300 = 0x7f06068a;
    public static final int quantum_grey400 = 0x7f06068b;
    public static final int quantum_grey50 = 0x7f06068c;
    public static final int quantum_grey500 = 0x7f06068d;
    public static final int quantum_grey600 = 0x7f06068e;
    public static final int quantum_grey700 = 0x7f06068f;
    public static final int quantum_grey800 = 0x7f060690;
    public static final int quantum_grey900 = 0x7f060691;
    /**
     * `quantum_greyblack1000` and `quantum_greywhite1000` sort after `quantum_grey900` because `b`
     * and `w` come after digits. They are entries of their own, not further tones of the grey
     * series.
     */
    public static final int quantum_greyblack1000 = 0x7f060692;
    public static final int quantum_greywhite1000 = 0x7f060693;
    public static final int quantum_indigo = 0x7f060694;
    public static final int quantum_indigo100 = 0x7f060695;
    public static final int quantum_indigo200 = 0x7f060696;
    public static final int quantum_indigo300 = 0x7f060697;
    public static final int quantum_indigo400 = 0x7f060698;
    public static final int quantum_indigo50 = 0x7f060699;
    public static final int quantum_indigo500 = 0x7f06069a;
    public static final int quantum_indigo600 = 0x7f06069b;
    public static final int quantum_indigo700 = 0x7f06069c;
    public static final int quantum_indigo800 = 0x7f06069d;
    public static final int quantum_indigo900 = 0x7f06069e;
    public static final int quantum_indigoA100 = 0x7f06069f;
    public static final int quantum_indigoA200 = 0x7f0606a0;
    public static final int quantum_indigoA400 = 0x7f0606a1;
    public static final int quantum_indigoA700 = 0x7f0606a2;
    public static final int quantum_lightblue = 0x7f0606a3;
    public static final int quantum_lightblue100 = 0x7f0606a4;
    public static final int quantum_lightblue200 = 0x7f0606a5;
    public static final int quantum_lightblue300 = 0x7f0606a6;
    public static final int quantum_lightblue400 = 0x7f0606a7;
    public static final int quantum_lightblue50 = 0x7f0606a8;
    public static final int quantum_lightblue500 = 0x7f0606a9;
    public static final int quantum_lightblue600 = 0x7f0606aa;
    public static final int quantum_lightblue700 = 0x7f0606ab;
    public static final int quantum_lightblue800 = 0x7f0606ac;
    public static final int quantum_lightblue900 = 0x7f0606ad;
    public static final int quantum_lightblueA100 = 0x7f0606ae;
    public static final int quantum_lightblueA200 = 0x7f0606af;
    public static final int quantum_lightblueA400 = 0x7f0606b0;
    public static final int quantum_lightblueA700 = 0x7f0606b1;
    public static final int quantum_lightgreen = 0x7f0606b2;
    public static final int quantum_lightgreen100 = 0x7f0606b3;
    public static final int quantum_lightgreen200 = 0x7f0606b4;
    public static final int quantum_lightgreen300 = 0x7f0606b5;
    public static final int quantum_lightgreen400 = 0x7f0606b6;
    public static final int quantum_lightgreen50 = 0x7f0606b7;
    public static final int quantum_lightgreen500 = 0x7f0606b8;
    public static final int quantum_lightgreen600 = 0x7f0606b9;
    public static final int quantum_lightgreen700 = 0x7f0606ba;
    public static final int quantum_lightgreen800 = 0x7f0606bb;
    public static final int quantum_lightgreen900 = 0x7f0606bc;
    public static final int quantum_lightgreenA100 = 0x7f0606bd;
    public static final int quantum_lightgreenA200 = 0x7f0606be;
    public static final int quantum_lightgreenA400 = 0x7f0606bf;
    public static final int quantum_lightgreenA700 = 0x7f0606c0;
    public static final int quantum_lime = 0x7f0606c1;
    public static final int quantum_lime100 = 0x7f0606c2;
    public static final int quantum_lime200 = 0x7f0606c3;
    public static final int quantum_lime300 = 0x7f0606c4;
    public static final int quantum_lime400 = 0x7f0606c5;
    public static final int quantum_lime50 = 0x7f0606c6;
    public static final int quantum_lime500 = 0x7f0606c7;
    public static final int quantum_lime600 = 0x7f0606c8;
    public static final int quantum_lime700 = 0x7f0606c9;
    public static final int quantum_lime800 = 0x7f0606ca;
    public static final int quantum_lime900 = 0x7f0606cb;
    public static final int quantum_limeA100 = 0x7f0606cc;
    public static final int quantum_limeA200 = 0x7f0606cd;
    public static final int quantum_limeA400 = 0x7f0606ce;
    public static final int quantum_limeA700 = 0x7f0606cf;
    public static final int quantum_orange = 0x7f0606d0;
    public static final int quantum_orange100 = 0x7f0606d1;
    public static final int quantum_orange200 = 0x7f0606d2;
    public static final int quantum_orange300 = 0x7f0606d3;
    public static final int quantum_orange400 = 0x7f0606d4;
    public static final int quantum_orange50 = 0x7f0606d5;
    public static final int quantum_orange500 = 0x7f0606d6;
    public static final int quantum_orange600 = 0x7f0606d7;
    public static final int quantum_orange700 = 0x7f0606d8;
    public static final int quantum_orange800 = 0x7f0606d9;
    public static final int quantum_orange900 = 0x7f0606da;
    public static final int quantum_orangeA100 = 0x7f0606db;
    public static final int quantum_orangeA200 = 0x7f0606dc;
    public static final int quantum_orangeA400 = 0x7f0606dd;
    public static final int quantum_orangeA700 = 0x7f0606de;
    public static final int quantum_pink = 0x7f0606df;
    public static final int quantum_pink100 = 0x7f0606e0;
    public static final int quantum_pink200 = 0x7f0606e1;
    public static final int quantum_pink300 = 0x7f0606e2;
    public static final int quantum_pink400 = 0x7f0606e3;
    public static final int quantum_pink50 = 0x7f0606e4;
    public static final int quantum_pink500 = 0x7f0606e5;
    public static final int quantum_pink600 = 0x7f0606e6;
    public static final int quantum_pink700 = 0x7f0606e7;
    public static final int quantum_pink800 = 0x7f0606e8;
    public static final int quantum_pink900 = 0x7f0606e9;
    public static final int quantum_pinkA100 = 0x7f0606ea;
    public static final int quantum_pinkA200 = 0x7f0606eb;
    public static final int quantum_pinkA400 = 0x7f0606ec;
    public static final int quantum_pinkA700 = 0x7f0606ed;
    public static final int quantum_purple = 0x7f0606ee;
    public static final int quantum_purple100 = 0x7f0606ef;
    public static final int quantum_purple200 = 0x7f0606f0;
    public static final int quantum_purple300 = 0x7f0606f1;
    public static final int quantum_purple400 = 0x7f0606f2;
    public static final int quantum_purple50 = 0x7f0606f3;
    public static final int quantum_purple500 = 0x7f0606f4;
    public static final int quantum_purple600 = 0x7f0606f5;
    public static final int quantum_purple700 = 0x7f0606f6;
    public static final int quantum_purple800 = 0x7f0606f7;
    public static final int quantum_purple900 = 0x7f0606f8;
    public static final int quantum_purpleA100 = 0x7f0606f9;
    public static final int quantum_purpleA200 = 0x7f0606fa;
    public static final int quantum_purpleA400 = 0x7f0606fb;
    public static final int quantum_purpleA700 = 0x7f0606fc;
    public static final int quantum_teal = 0x7f0606fd;
    public static final int quantum_teal100 = 0x7f0606fe;
    public static final int quantum_teal200 = 0x7f0606ff;
    public static final int quantum_teal300 = 0x7f060700;
    public static final int quantum_teal400 = 0x7f060701;
    public static final int quantum_teal50 = 0x7f060702;
    public static final int quantum_teal500 = 0x7f060703;
    public static final int quantum_teal600 = 0x7f060704;
    public static final int quantum_teal700 = 0x7f060705;
    public static final int quantum_teal800 = 0x7f060706;
    public static final int quantum_teal900 = 0x7f060707;
    public static final int quantum_tealA100 = 0x7f060708;
    public static final int quantum_tealA200 = 0x7f060709;
    public static final int quantum_tealA400 = 0x7f06070a;
    public static final int quantum_tealA700 = 0x7f06070b;
    /**
     * The `quantum_vanilla` blue, green and red families have no bare-name entry, unlike the other
     * quantum families. The first member of each is tone 100.
     */
    public static final int quantum_vanillablue100 = 0x7f06070c;
    public static final int quantum_vanillablue200 = 0x7f06070d;
    public static final int quantum_vanillablue300 = 0x7f06070e;
    public static final int quantum_vanillablue400 = 0x7f06070f;
    public static final int quantum_vanillablue50 = 0x7f060710;
    public static final int quantum_vanillablue500 = 0x7f060711;
    public static final int quantum_vanillablue600 = 0x7f060712;
    public static final int quantum_vanillablue700 = 0x7f060713;
    public static final int quantum_vanillablue800 = 0x7f060714;
    public static final int quantum_vanillablue900 = 0x7f060715;
    public static final int quantum_vanillablueA100 = 0x7f060716;
    public static final int quantum_vanillablueA200 = 0x7f060717;
    public static final int quantum_vanillablueA400 = 0x7f060718;
    public static final int quantum_vanillablueA700 = 0x7f060719;
    public static final int quantum_vanillagreen100 = 0x7f06071a;
    public static final int quantum_vanillagreen200 = 0x7f06071b;
    public static final int quantum_vanillagreen300 = 0x7f06071c;
    public static final int quantum_vanillagreen400 = 0x7f06071d;
    public static final int quantum_vanillagreen50 = 0x7f06071e;
    public static final int quantum_vanillagreen500 = 0x7f06071f;
    public static final int quantum_vanillagreen600 = 0x7f060720;
    public static final int quantum_vanillagreen700 = 0x7f060721;
    public static final int quantum_vanillagreen800 = 0x7f060722;
    public static final int quantum_vanillagreen900 = 0x7f060723;
    public static final int quantum_vanillagreenA100 = 0x7f060724;
    public static final int quantum_vanillagreenA200 = 0x7f060725;
    public static final int quantum_vanillagreenA400 = 0x7f060726;
    public static final int quantum_vanillagreenA700 = 0x7f060727;
    public static final int quantum_vanillared100 = 0x7f060728;
    public static final int quantum_vanillared200 = 0x7f060729;
    public static final int quantum_vanillared300 = 0x7f06072a;
    public static final int quantum_vanillared400 = 0x7f06072b;
    public static final int quantum_vanillared50 = 0x7f06072c;
    public static final int quantum_vanillared500 = 0x7f06072d;
    public static final int quantum_vanillared600 = 0x7f06072e;
    public static final int quantum_vanillared700 = 0x7f06072f;
    public static final int quantum_vanillared800 = 0x7f060730;
    public static final int quantum_vanillared900 = 0x7f060731;
    public static final int quantum_vanillaredA100 = 0x7f060732;
    public static final int quantum_vanillaredA200 = 0x7f060733;
    public static final int quantum_vanillaredA400 = 0x7f060734;
    public static final int quantum_vanillaredA700 = 0x7f060735;
    /**
     * The `quantum_white_` entries pair with the `quantum_black_` ones near the start of this
     * prefix: same suffixes, different values.
     */
    public static final int quantum_white_100 = 0x7f060736;
    public static final int quantum_white_divider = 0x7f060737;
    public static final int quantum_white_hint_text = 0x7f060738;
    public static final int quantum_white_secondary_text = 0x7f060739;
    public static final int quantum_white_text = 0x7f06073a;
    /**
     * `quantum_yellow` and `quantum_googyellow` are two separate families, each with 15 constants.
     * Picking tone 500 from one does not give the same identifier as tone 500 from the other.
     */
    public static final int quantum_yellow = 0x7f06073b;
    public static final int quantum_yellow100 = 0x7f06073c;
    public static final int quantum_yellow200 = 0x7f06073d;
    public static final int quantum_yellow300 = 0x7f06073e;
    public static final int quantum_yellow400 = 0x7f06073f;
    public static final int quantum_yellow50 = 0x7f060740;
    public static final int quantum_yellow500 = 0x7f060741;
    public static final int quantum_yellow600 = 0x7f060742;
    public static final int quantum_yellow700 = 0x7f060743;
    public static final int quantum_yellow800 = 0x7f060744;
    public static final int quantum_yellow900 = 0x7f060745;
    public static final int quantum_yellowA100 = 0x7f060746;
    public static final int quantum_yellowA200 = 0x7f060747;
    public static final int quantum_yellowA400 = 0x7f060748;
    public static final int quantum_yellowA700 = 0x7f060749;
    /**
     * `received_status_background` at `0x7f060752` opens the names after the `quantum_` block, 9
     * entries above `quantum_yellowA700` at `0x7f060749`.
     */
    public static final int received_status_background = 0x7f060752;
    public static final int refine_heading_color = 0x7f060756;
    public static final int refine_subtext_color = 0x7f060757;
    public static final int reg_conformation_img_color = 0x7f060758;
    /**
     * `reminder_background_color` is a separate entry from the `pill_reminder_` colours earlier in
     * the list.
     */
    public static final int reminder_background_color = 0x7f06075a;
    public static final int result_text = 0x7f060765;
    public static final int ripple_material_dark = 0x7f060766;
    public static final int ripple_material_light = 0x7f060767;
    /**
     * The `rx_` confirmation content, faded content and header colours are three entries.
     * `rx_status_history_devider_color` keeps its spelling as written.
     */
    public static final int rx_confirmation_content = 0x7f060768;
    public static final int rx_confirmation_content_faded = 0x7f060769;
    public static final int rx_confirmation_header = 0x7f06076a;
    public static final int rx_status_history_devider_color = 0x7f06076b;
    /**
     * `belritra_alert_dialog` stands between the `rx_` and `sd_` names although its name sorts
     * among the `b` names. The list is ordered by identifier value (`0x7f06076b`, `0x7f06077b`,
     * `0x7f06077c`), not strictly by name. To find a constant by name, search for the name rather
     * than relying on its place in the list.
     */
    public static final int belritra_alert_dialog = 0x7f06077b;
    public static final int sd_address_text_color = 0x7f06077c;
    public static final int sd_option_text_color = 0x7f06077d;
    /**
     * The `secondary_text_` default and disabled entries form dark/light pairs, four from
     * `0x7f060782` to `0x7f060785`.
     */
    public static final int secondary_text_default_material_dark = 0x7f060782;
    public static final int secondary_text_default_material_light = 0x7f060783;
    public static final int secondary_text_disabled_material_dark = 0x7f060784;
    public static final int secondary_text_disabled_material_light = 0x7f060785;
    public static final int settings_beacons_text_color = 0x7f060788;
    public static final int sfu_header_color = 0x7f060789;
    public static final int shop_camera_background = 0x7f06078b;
    public static final int shop_now_diable_color = 0x7f060790;
    public static final int shopping_list_row_divider = 0x7f060797;
    public static final int shopping_note_text = 0x7f060798;
    public static final int shopping_note_text_hint = 0x7f060799;
    public static final int shp_description_text_color = 0x7f06079a;
    public static final int shp_old_price = 0x7f06079b;
    /**
     * The five `sign_in_` entries give dark, light and default colours, with `_pressed` forms for
     * dark and light only. There is no pressed form of the default colour.
     */
    public static final int sign_in_dark_color_klarna_inapp_sdk = 0x7f06079c;
    public static final int sign_in_dark_pressed_color_klarna_inapp_sdk = 0x7f06079d;
    public static final int sign_in_default_color_klarna_inapp_sdk = 0x7f06079e;
    public static final int sign_in_light_color_klarna_inapp_sdk = 0x7f06079f;
    public static final int sign_in_light_pressed_color_klarna_inapp_sdk = 0x7f0607a0;
    public static final int status_text = 0x7f0607ac;
    public static final int stock_background = 0x7f0607ad;
    public static final int stock_text = 0x7f0607ae;
    /**
     * `storeLocator_locatorView_listText` and `storeLocator_wagStoreFormat_phoneText` sort before
     * the `store_` names because upper-case `L` comes before `_`.
     */
    public static final int storeLocator_locatorView_listText = 0x7f0607b1;
    public static final int storeLocator_wagStoreFormat_phoneText = 0x7f0607b2;
    /**
     * The three `store_hrs_dot_` colours (green, pink, red) are consecutive entries, `0x7f0607b7`
     * to `0x7f0607b9`. Calling code chooses among them by name.
     */
    public static final int store_hrs_dot_green_color = 0x7f0607b7;
    public static final int store_hrs_dot_pink_color = 0x7f0607b8;
    public static final int store_hrs_dot_red_color = 0x7f0607b9;
    public static final int store_list_text_color = 0x7f0607ba;
    public static final int store_locator_divder_color = 0x7f0607bb;
    public static final int store_title_bg = 0x7f0607c3;
    public static final int submit_ontouch = 0x7f0607c4;
    public static final int submit_prescription_bg_color = 0x7f0607c5;
    public static final int suggestion_text_color = 0x7f0607c7;
    /**
     * The `switch_thumb_` entries come in disabled, plain and normal forms, each as a dark/light
     * pair, six in total. They are separate from the `m3_` and `mtrl_` switch tints.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f0607c9;
    public static final int switch_thumb_disabled_material_light = 0x7f0607ca;
    public static final int switch_thumb_material_dark = 0x7f0607cb;
    public static final int switch_thumb_material_light = 0x7f0607cc;
    public static final int switch_thumb_normal_material_dark = 0x7f0607cd;
    public static final int switch_thumb_normal_material_light = 0x7f0607ce;
    /**
     * `system_bar_scrim_dark` and `system_bar_scrim_light` are a pair, one apart in identifier.
     */
    public static final int system_bar_scrim_dark = 0x7f0607cf;
    public static final int system_bar_scrim_light = 0x7f0607d0;
    /**
     * `tab_content_selected_color` and its numbered forms 1 to 4 are five distinct entries in a
     * row. The number in the name is part of the name, and the identifier goes up by one for each:
     * `0x7f0607d2` to `0x7f0607d6`.
     */
    public static final int tab_content_selected_color = 0x7f0607d2;
    public static final int tab_content_selected_color1 = 0x7f0607d3;
    public static final int tab_content_selected_color2 = 0x7f0607d4;
    public static final int tab_content_selected_color3 = 0x7f0607d5;
    public static final int tab_content_selected_color4 = 0x7f0607d6;
    public static final int tab_content_text_color = 0x7f0607d7;
    public static final int tab_disable_text_color = 0x7f0607d8;
    public static final int tab_enable_text_color = 0x7f0607d9;
    public static final int tab_text_unselected = 0x7f0607db;
    public static final int tab_unselected_divider = 0x7f0607dc;
    public static final int tabbar_text_selector = 0x7f0607dd;
    /**
     * `text_color_http_klarna_inapp_sdk` and `text_color_https_klarna_inapp_sdk` differ by one
     * letter and are one apart in identifier. A typo in calling code still compiles and reads the
     * other resource.
     */
    public static final int text_color_http_klarna_inapp_sdk = 0x7f0607e4;
    public static final int text_color_https_klarna_inapp_sdk = 0x7f0607e5;
    public static final int text_grey_2 = 0x7f0607e7;
    /**
     * The four `toolbar_` constants are separate from `app_toolbar_background_color` and from the
     * `colorPrimary` family, even where their names overlap.
     */
    public static final int toolbar_colorPrimary = 0x7f0607ea;
    public static final int toolbar_colorviewline = 0x7f0607eb;
    public static final int toolbar_menu_blue = 0x7f0607ec;
    public static final int toolbar_textColorBlue = 0x7f0607ee;
    /**
     * `tooltip_background_dark` and `tooltip_background_light` form the last dark/light pair in
     * the list.
     */
    public static final int tooltip_background_dark = 0x7f0607ef;
    public static final int tooltip_background_light = 0x7f0607f0;
    public static final int touch_state = 0x7f0607f1;
    public static final int transferRx_bottom_decision_button_textColor = 0x7f0607f2;
    public static final int transfer_form_text = 0x7f0607f3;
    /**
     * `transparent`, `transparent_klarna_inapp_sdk`, `app_transparent` and `dialogtransparent` are
     * four separate identifiers. Using the wrong one compiles but reads a different resource.
     */
    public static final int transparent = 0x7f0607f4;
    public static final int transparent_klarna_inapp_sdk = 0x7f0607f5;
    public static final int txt_color_black = 0x7f0607f7;
    public static final int txt_hint_color_grey = 0x7f0607f8;
    /**
     * The `ub_` entries include a color picker set (black, green, red, white and a selected
     * border) along with accent, error and shadow colours. They run from `0x7f0607fe` to
     * `0x7f060807` with no gaps.
     */
    public static final int ub_banner_line = 0x7f0607fe;
    public static final int ub_camera_background = 0x7f0607ff;
    public static final int ub_color_accent = 0x7f060800;
    public static final int ub_color_picker_black = 0x7f060801;
    public static final int ub_color_picker_green = 0x7f060802;
    public static final int ub_color_picker_red = 0x7f060803;
    public static final int ub_color_picker_selected_border = 0x7f060804;
    public static final int ub_color_picker_white = 0x7f060805;
    public static final int ub_error_color = 0x7f060806;
    public static final int ub_shadow = 0x7f060807;
    /**
     * `unclip_bg_color` and `unclip_ontouch` follow the `ub_` block. `unfocused_text_bg_color` is
     * the counterpart by name of `focused_text_bg_color`, with its own identifier.
     */
    public static final int unclip_bg_color = 0x7f06080a;
    public static final int unclip_ontouch = 0x7f06080b;
    public static final int unfocused_text_bg_color = 0x7f06080c;
    public static final int valid_weeklyad_item = 0x7f06080d;
    /**
     * `vector_tint_color` and `vector_tint_theme_color` are separate entries, so vectors tinted
     * with one do not change when the other is edited.
     */
    public static final int vector_tint_color = 0x7f060810;
    public static final int vector_tint_theme_color = 0x7f060811;
    public static final int view_container = 0x7f060813;
    public static final int viewpager_bg = 0x7f060817;
    /**
     * The `walgreen_btn_` background and text colours are one apart (`0x7f06081c`, `0x7f06081d`).
     * Their abbreviated suffixes are part of the field names as written.
     */
    public static final int walgreen_btn_bgr_clr = 0x7f06081c;
    public static final int walgreen_btn_txt_clr = 0x7f06081d;
    public static final int weeklyads_image_view_bg = 0x7f06082e;
    public static final int weeklyads_text_hint_color = 0x7f06082f;
    /**
     * The `whats_new_` line page indicator has selected and unselected forms, each with a
     * `_welcomepage` form, four entries in all. `whats_new_WhatsDescHead` comes first in this
     * prefix because upper-case `W` sorts before lower-case letters.
     */
    public static final int whats_new_WhatsDescHead = 0x7f060830;
    public static final int whats_new_btnDone = 0x7f060831;
    public static final int whats_new_linepageindicator_selected = 0x7f060832;
    public static final int whats_new_linepageindicator_selected_welcomepage = 0x7f060833;
    public static final int whats_new_linepageindicator_unselected = 0x7f060834;
    public static final int whats_new_linepageindicator_unselected_welcomepage = 0x7f060835;
    public static final int whats_new_welcompagebg = 0x7f060836;
    /**
     * Lower-case `white` at `0x7f060837` is a separate entry from `m3_ref_palette_white`,
     * `quantum_white_100` and `ub_color_picker_white`.
     */
    public static final int white = 0x7f060837;
    /**
     * `widget_background` has the largest identifier here, `0x7f06083b`. Entry `0x083b` is 2107,
     * so entry numbers reach far beyond the count of fields in this class, and nothing should use
     * a value as a position in the list.
     */
    public static final int widget_background = 0x7f06083b;

    /**
     * The private constructor stops any code outside the class from creating an instance, and it
     * is never called from inside. Every use of the class is a static field read.
     */
    private R$color() {}
}
