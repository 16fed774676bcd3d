/*
 * Maps drawable resource names to the integer IDs that Android resource lookups take, one public
 * static final int per name. The class has no behaviour: it is final, its only constructor is
 * private, and each of its 527 fields is a constant fixed where it is declared. All values share
 * the top 16 bits 0x7f08 and differ only in the low 16 bits, which rise strictly from each field
 * to the next. Other code reads these fields by name and passes the number on; nothing in the
 * class resolves, loads or checks a drawable itself.
 */
package com.calberel.android.portable.appconfig;

/**
 * Final and made only of static members, so nothing can subclass it and callers never hold an
 * instance; they read a field through the class name and get an int. That int has meaning only to
 * Android resource lookups for the build it belongs to. Asking for an ID that the installed
 * resource table lacks fails at run time with Resources.NotFoundException, and Java's types cannot
 * catch this ahead of time because every drawable ID is just an int.
 */
public final class R$drawable {
    /**
     * By the standard Android ID layout, 0x7f08009e splits into package byte 0x7f, type byte 0x08
     * and entry index 0x009e, which is 158. The first two bytes are the same for every field here,
     * so only the entry index tells two drawables apart. Because the top byte is 0x7f, the sign
     * bit is clear and each value is a positive int, so values order the same way whether compared
     * signed or unsigned.
     */
    public static final int ab_split_item_line=0x7f08009e;
    /**
     * The low half goes 0x9e, 0x9f, 0xa0 across these first three fields, one apart each time.
     * Such runs describe the numbers only as they are written here. No field is defined in terms
     * of another, so each value can change on its own without the others following.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f08009f;
    public static final int abc_action_bar_item_background_material=0x7f0800a0;
    public static final int abc_btn_borderless_material=0x7f0800a1;
    public static final int abc_btn_check_material=0x7f0800a2;
    public static final int abc_btn_check_material_anim=0x7f0800a3;
    /**
     * Digit groups at the end of a name, as in 000 and 015 on these two lines, do not show up in
     * the value. The two fields hold 0x7f0800a4 and 0x7f0800a5, which are adjacent entry indexes.
     * An ID therefore cannot be built from a name's suffix by arithmetic, and the field has to be
     * read by its full name.
     */
    public static final int abc_btn_check_to_on_mtrl_000=0x7f0800a4;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f0800a5;
    public static final int abc_btn_colored_material=0x7f0800a6;
    public static final int abc_btn_default_mtrl_shape=0x7f0800a7;
    public static final int abc_btn_radio_material=0x7f0800a8;
    public static final int abc_btn_radio_material_anim=0x7f0800a9;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f0800aa;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f0800ab;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f0800ac;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f0800ad;
    public static final int abc_cab_background_internal_bg=0x7f0800ae;
    public static final int abc_cab_background_top_material=0x7f0800af;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f0800b0;
    public static final int abc_control_background_material=0x7f0800b1;
    public static final int abc_dialog_material_background=0x7f0800b2;
    public static final int abc_edit_text_material=0x7f0800b3;
    /**
     * Each initializer here is a literal, which makes the field a constant variable in Java terms.
     * Classes that name this field get 0x7f0800b4 copied into their own code when they are built.
     * Editing the number here therefore has no effect on those classes until they are built again.
     * Reflection on this class still sees the current value, because the field itself holds it.
     */
    public static final int abc_ic_ab_back_material=0x7f0800b4;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f0800b5;
    public static final int abc_ic_clear_material=0x7f0800b6;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f0800b7;
    public static final int abc_ic_go_search_api_material=0x7f0800b8;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f0800b9;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f0800ba;
    public static final int abc_ic_menu_overflow_material=0x7f0800bb;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f0800bc;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f0800bd;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f0800be;
    public static final int abc_ic_search_api_material=0x7f0800bf;
    public static final int abc_ic_voice_search_api_material=0x7f0800c0;
    public static final int abc_item_background_holo_dark=0x7f0800c1;
    public static final int abc_item_background_holo_light=0x7f0800c2;
    public static final int abc_list_divider_material=0x7f0800c3;
    public static final int abc_list_divider_mtrl_alpha=0x7f0800c4;
    public static final int abc_list_focused_holo=0x7f0800c5;
    public static final int abc_list_longpressed_holo=0x7f0800c6;
    public static final int abc_list_pressed_holo_dark=0x7f0800c7;
    public static final int abc_list_pressed_holo_light=0x7f0800c8;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f0800c9;
    public static final int abc_list_selector_background_transition_holo_light=0x7f0800ca;
    public static final int abc_list_selector_disabled_holo_dark=0x7f0800cb;
    public static final int abc_list_selector_disabled_holo_light=0x7f0800cc;
    /**
     * As a constant, this field can serve as a case label in a switch on an int resource ID. Java
     * rejects a switch whose labels hold equal values. Here no two fields share a value, since the
     * values rise strictly from the first field to the last, so any set of these constants can
     * appear together as labels.
     */
    public static final int abc_list_selector_holo_dark=0x7f0800cd;
    public static final int abc_list_selector_holo_light=0x7f0800ce;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f0800cf;
    public static final int abc_popup_background_mtrl_mult=0x7f0800d0;
    public static final int abc_ratingbar_indicator_material=0x7f0800d1;
    public static final int abc_ratingbar_material=0x7f0800d2;
    public static final int abc_ratingbar_small_material=0x7f0800d3;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f0800d4;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f0800d5;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f0800d6;
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f0800d7;
    public static final int abc_scrubber_track_mtrl_alpha=0x7f0800d8;
    public static final int abc_seekbar_thumb_material=0x7f0800d9;
    public static final int abc_seekbar_tick_mark_material=0x7f0800da;
    public static final int abc_seekbar_track_material=0x7f0800db;
    public static final int abc_spinner_mtrl_am_alpha=0x7f0800dc;
    public static final int abc_spinner_textfield_background_material=0x7f0800dd;
    public static final int abc_star_black_48dp=0x7f0800de;
    public static final int abc_star_half_black_48dp=0x7f0800df;
    public static final int abc_switch_thumb_material=0x7f0800e0;
    public static final int abc_switch_track_mtrl_alpha=0x7f0800e1;
    public static final int abc_tab_indicator_material=0x7f0800e2;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f0800e3;
    public static final int abc_text_cursor_material=0x7f0800e4;
    public static final int abc_text_select_handle_left_mtrl=0x7f0800e5;
    public static final int abc_text_select_handle_middle_mtrl=0x7f0800e6;
    public static final int abc_text_select_handle_right_mtrl=0x7f0800e7;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f0800e8;
    public static final int abc_textfield_default_mtrl_alpha=0x7f0800e9;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f0800ea;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f0800eb;
    public static final int abc_textfield_search_material=0x7f0800ec;
    public static final int abc_vector_test=0x7f0800ed;
    /**
     * The entry index jumps from 0xed on the field above to 0xf2 here, so 0xee through 0xf1 belong
     * to no field in this class. Stepping from one constant to the next by adding one would reach
     * 0x7f0800ee, a number that no name here holds.
     */
    public static final int abs_back=0x7f0800f2;
    public static final int abs_btn_done_bg_focused=0x7f0800f3;
    public static final int abs_btn_done_bg_normal=0x7f0800f4;
    public static final int abs_btn_done_bg_pressed=0x7f0800f5;
    public static final int abs_cancel_icon=0x7f0800f6;
    public static final int abs_done_icon=0x7f0800f7;
    public static final int abs_item_line=0x7f0800f8;
    public static final int abs_textfield_search_selected_white=0x7f0800f9;
    public static final int abs_textfield_searchview=0x7f0800fa;
    public static final int access_photo_storeage=0x7f0800fc;
    /**
     * Another jump: 0x119 minus 0xfc is 0x1d, or 29, so 28 entry indexes lie between this field
     * and the one above. From here on the gaps vary in size, and fields that sit next to each
     * other in the listing often do not have neighbouring IDs.
     */
    public static final int addicon=0x7f080119;
    public static final int alert_icon=0x7f080124;
    public static final int app_icon=0x7f08012b;
    public static final int apprate_button_selector=0x7f08012e;
    public static final int apprate_icon=0x7f08012f;
    public static final int arrowbutton=0x7f080134;
    public static final int auto_reorder=0x7f080135;
    /**
     * These two names differ only in the words hide and show, and their low halves, 0x136 and
     * 0x137, sit next to each other. A caller that toggles between them has to hold both
     * constants. Computing one from the other by adding or subtracting one would depend on an
     * order that nothing in this class enforces.
     */
    public static final int avd_hide_password=0x7f080136;
    public static final int avd_show_password=0x7f080137;
    public static final int back_klarna_inapp_sdk=0x7f080139;
    public static final int background_hold_ui=0x7f08013c;
    public static final int background_holding_page_block_content=0x7f08013d;
    public static final int badge_circle=0x7f080141;
    public static final int badge_icon_shape=0x7f080142;
    public static final int badge_klarna_inapp_sdk=0x7f080143;
    public static final int barcode_button=0x7f080144;
    public static final int barcode_button_touch=0x7f080145;
    public static final int barcode_normal=0x7f080146;
    public static final int barcode_onstate=0x7f080147;
    public static final int bg_border_gift_dark_stroke=0x7f080151;
    public static final int bg_card=0x7f080156;
    public static final int bg_curved_get_feedback=0x7f080157;
    public static final int bg_do_dropshadow_imagetrans=0x7f08015a;
    public static final int bg_get_feedback_error_message_layout=0x7f080160;
    public static final int bg_get_feedback_floating=0x7f080161;
    public static final int black_back_arrow=0x7f08017d;
    public static final int blue_background_circle=0x7f080180;
    public static final int blue_border_cornor_4dp_radius=0x7f080181;
    public static final int blue_button_selecter=0x7f080186;
    public static final int blue_circle_dot=0x7f080187;
    public static final int blue_corner_button_select=0x7f080188;
    public static final int blue_corner_button_un_select=0x7f08018c;
    public static final int blue_corner_white_background_button=0x7f08018d;
    public static final int boots_home_logo=0x7f08019a;
    public static final int boots_logo_default=0x7f08019c;
    public static final int boots_logo_holding_page=0x7f08019e;
    public static final int bottomnav_itemline_selector=0x7f0801ad;
    public static final int bs_list_dark_selector=0x7f0801af;
    public static final int bs_list_selector=0x7f0801b0;
    public static final int btm_sheet_camera=0x7f0801b1;
    public static final int btm_sheet_edit=0x7f0801b3;
    public static final int btm_sheet_w=0x7f0801b8;
    public static final int btn_checkbox_checked_mtrl=0x7f0801b9;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0801ba;
    public static final int btn_checkbox_unchecked_mtrl=0x7f0801bb;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0801bc;
    public static final int btn_clear=0x7f0801bd;
    public static final int btn_radio_off_mtrl=0x7f0801be;
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f0801bf;
    public static final int btn_radio_on_mtrl=0x7f0801c0;
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f0801c1;
    public static final int bttmnav_basket=0x7f0801c4;
    public static final int bttmnav_home=0x7f0801c5;
    public static final int bttmnav_more=0x7f0801c6;
    public static final int bttmnav_mycard=0x7f0801c7;
    public static final int bttmnav_search=0x7f0801c8;
    public static final int button_background=0x7f0801ca;
    public static final int button_touch=0x7f0801d4;
    /**
     * These three fields end in the same three forms as the groups at 0x255 and 0x7ce further
     * down, and each group takes three adjacent values. The groups start at different bases,
     * 0x1e2, 0x255 and 0x7ce, so swapping the leading word of a name does not correspond to adding
     * a fixed amount to its ID.
     */
    public static final int camera_denied=0x7f0801e2;
    public static final int camera_denied_forever=0x7f0801e3;
    public static final int camera_denied_tab=0x7f0801e4;
    public static final int card_corner_transparent=0x7f0801ea;
    public static final int cardscanning_loading_klarna_inapp_sdk=0x7f0801f0;
    public static final int checkout_guest_login_blue_corner_button_select=0x7f080206;
    public static final int checkout_guest_login_sky_blue_corner_button_select=0x7f080207;
    public static final int checkout_login_error_input_background=0x7f08020b;
    public static final int checkout_login_input_background=0x7f08020c;
    public static final int chkbox=0x7f080217;
    public static final int close=0x7f08021e;
    public static final int close_action_button=0x7f08021f;
    public static final int close_klarna_inapp_sdk=0x7f080220;
    public static final int close_small=0x7f080221;
    public static final int close_text_icon=0x7f080222;
    public static final int collapse=0x7f080223;
    public static final int common_full_open_on_phone=0x7f08023f;
    /**
     * These eighteen fields form one unbroken run, with entry indexes 0x240 through 0x251. The
     * words that vary across the run do not map to fixed offsets that could be added to a base ID.
     * Each combination is its own field, and a caller picks among them by naming the one it needs.
     */
    public static final int common_google_signin_btn_icon_dark=0x7f080240;
    public static final int common_google_signin_btn_icon_dark_focused=0x7f080241;
    public static final int common_google_signin_btn_icon_dark_normal=0x7f080242;
    public static final int common_google_signin_btn_icon_dark_normal_background=0x7f080243;
    public static final int common_google_signin_btn_icon_disabled=0x7f080244;
    public static final int common_google_signin_btn_icon_light=0x7f080245;
    public static final int common_google_signin_btn_icon_light_focused=0x7f080246;
    public static final int common_google_signin_btn_icon_light_normal=0x7f080247;
    public static final int common_google_signin_btn_icon_light_normal_background=0x7f080248;
    public static final int common_google_signin_btn_text_dark=0x7f080249;
    public static final int common_google_signin_btn_text_dark_focused=0x7f08024a;
    public static final int common_google_signin_btn_text_dark_normal=0x7f08024b;
    public static final int common_google_signin_btn_text_dark_normal_background=0x7f08024c;
    public static final int common_google_signin_btn_text_disabled=0x7f08024d;
    public static final int common_google_signin_btn_text_light=0x7f08024e;
    public static final int common_google_signin_btn_text_light_focused=0x7f08024f;
    public static final int common_google_signin_btn_text_light_normal=0x7f080250;
    public static final int common_google_signin_btn_text_light_normal_background=0x7f080251;
    public static final int common_spinner_dialog=0x7f080252;
    public static final int contact_camera_denied=0x7f080255;
    public static final int contact_camera_denied_forever=0x7f080256;
    public static final int contact_camera_denied_tab=0x7f080257;
    public static final int cornerimage=0x7f08025b;
    public static final int crop_qp=0x7f08025d;
    public static final int custom_action_mode_bg=0x7f08025f;
    public static final int custom_alert_icon=0x7f080260;
    public static final int design_fab_background=0x7f080272;
    public static final int design_ic_visibility=0x7f080273;
    public static final int design_ic_visibility_off=0x7f080274;
    public static final int design_password_eye=0x7f080275;
    public static final int design_snackbar_background=0x7f080276;
    public static final int divider_res=0x7f08027e;
    public static final int do_shortlist_inactive=0x7f08027f;
    /**
     * The step into this field is 0x2e2 minus 0x27f, which is 0x63 or 99 entry indexes. The number
     * of fields listed between two IDs therefore says nothing about how far apart their values
     * are.
     */
    public static final int fab_add_white=0x7f0802e2;
    public static final int favourite_base_new=0x7f0802e4;
    public static final int favourite_base_withoutcircle=0x7f0802e5;
    public static final int favourite_bg_red_fill_rose=0x7f0802e7;
    public static final int flat_creditcard=0x7f0802fa;
    public static final int flat_home=0x7f0802fb;
    public static final int flat_more=0x7f0802fc;
    public static final int flat_searching=0x7f0802fd;
    public static final int flat_shoppingbasket=0x7f0802fe;
    public static final int floor_map_icon=0x7f080300;
    public static final int forward_klarna_inapp_sdk=0x7f080303;
    public static final int gf_getfeedback_logo=0x7f080306;
    public static final int googleg_disabled_color_18=0x7f080309;
    public static final int googleg_standard_color_18=0x7f08030a;
    public static final int grey_corner_button_disable=0x7f080318;
    public static final int header_bottom_line_pointer=0x7f08031a;
    public static final int hlv_overscroll_edge=0x7f08031d;
    /**
     * The type byte 0x08 in this value is shared by every field in the class. Under the Android ID
     * layout, IDs of other resource kinds in the same build carry their own type bytes. A drawable
     * ID here therefore cannot equal a layout or string ID, even though Java lets all of them be
     * mixed freely as plain ints.
     */
    public static final int hlv_overscroll_glow=0x7f08031e;
    public static final int home_icon_loading=0x7f080323;
    public static final int ic_arrow_back=0x7f080338;
    public static final int ic_arrow_back_black_24=0x7f080339;
    public static final int ic_arrow_back_blue_new=0x7f08033a;
    public static final int ic_arrow_back_white=0x7f08033c;
    public static final int ic_arrow_back_white_new=0x7f08033d;
    public static final int ic_assurance_active=0x7f08033e;
    public static final int ic_assurance_inactive=0x7f08033f;
    public static final int ic_call_answer=0x7f080364;
    public static final int ic_call_answer_low=0x7f080365;
    public static final int ic_call_answer_video=0x7f080366;
    public static final int ic_call_answer_video_low=0x7f080367;
    public static final int ic_call_decline=0x7f080368;
    public static final int ic_call_decline_low=0x7f080369;
    public static final int ic_clear_black_24=0x7f08037a;
    public static final int ic_clock_black_24dp=0x7f08037b;
    public static final int ic_close=0x7f08037c;
    public static final int ic_home_holding_page=0x7f0803ac;
    public static final int ic_keyboard_black_24dp=0x7f0803c4;
    public static final int ic_m3_chip_check=0x7f0803c7;
    public static final int ic_m3_chip_checked_circle=0x7f0803c8;
    public static final int ic_m3_chip_close=0x7f0803c9;
    public static final int ic_mtrl_checked_circle=0x7f0803d5;
    public static final int ic_mtrl_chip_checked_black=0x7f0803d6;
    public static final int ic_mtrl_chip_checked_circle=0x7f0803d7;
    public static final int ic_mtrl_chip_close_circle=0x7f0803d8;
    public static final int ic_profile_avatar=0x7f0803f0;
    public static final int ic_red_dot=0x7f0803f4;
    public static final int ic_right_arrow_more=0x7f0803f9;
    public static final int ic_round_close=0x7f0803fa;
    public static final int ic_search_black_24=0x7f0803fd;
    public static final int ic_shop_cart=0x7f080400;
    public static final int ic_shop_home=0x7f080402;
    public static final int ic_tab_indicator_default=0x7f080412;
    public static final int ic_tab_indicator_home_selection=0x7f080413;
    public static final int ic_tab_indicator_home_unselection=0x7f080414;
    public static final int ic_tab_indicator_selected=0x7f080415;
    public static final int icon_feedback_close_cta=0x7f08042d;
    public static final int icon_inbox_message_loading=0x7f08042f;
    public static final int icon_share=0x7f080437;
    public static final int icon_tick_blue=0x7f08043b;
    public static final int icons_16_px_close=0x7f08043d;
    public static final int icons_32_px_close=0x7f080447;
    /**
     * The smallest value in the class is 0x7f08009e, so none of the fields is 0. An int holding 0
     * can therefore stand for no drawable without clashing with any constant here, which matches
     * the Android rule that resource ID 0 never names a resource.
     */
    public static final int image_placeholder=0x7f08045a;
    public static final int img_adobelogo=0x7f08045b;
    public static final int img_quick_connect=0x7f08045d;
    public static final int img_select_tick=0x7f08045e;
    public static final int indeterminate_static=0x7f080460;
    public static final int infoicon=0x7f080462;
    /**
     * Nine fields from 0x471 to 0x479 here, and a further nine from 0x7e1 to 0x7e9 lower in the
     * class, use the same pattern of words after their first word. Matching words do not give
     * matching offsets: 0x7e1 minus 0x471 is 0x370, or 880 entry indexes. Code that works with
     * both sets must therefore name each field.
     */
    public static final int keb_background_default_dark_klarna_inapp_sdk=0x7f080471;
    public static final int keb_background_default_default_klarna_inapp_sdk=0x7f080472;
    public static final int keb_background_default_light_klarna_inapp_sdk=0x7f080473;
    public static final int keb_background_pill_dark_klarna_inapp_sdk=0x7f080474;
    public static final int keb_background_pill_default_klarna_inapp_sdk=0x7f080475;
    public static final int keb_background_pill_light_klarna_inapp_sdk=0x7f080476;
    public static final int keb_background_rectangle_dark_klarna_inapp_sdk=0x7f080477;
    public static final int keb_background_rectangle_default_klarna_inapp_sdk=0x7f080478;
    public static final int keb_background_rectangle_light_klarna_inapp_sdk=0x7f080479;
    public static final int km_icon=0x7f080481;
    public static final int lineonbottomnav=0x7f08048b;
    public static final int loading_circle=0x7f080494;
    public static final int location_permission_banner_image=0x7f080498;
    public static final int location_permission_banner_image_tab=0x7f080499;
    public static final int lock_klarna_inapp_sdk=0x7f08049a;
    public static final int loding_album=0x7f08049b;
    public static final int logo_black_klarna_inapp_sdk=0x7f0804a6;
    public static final int logo_klarna_inapp_sdk=0x7f0804a7;
    public static final int logo_klarna_letter_black_klarna_inapp_sdk=0x7f0804a8;
    public static final int logo_klarna_letter_white_klarna_inapp_sdk=0x7f0804a9;
    public static final int lolli_nav_arrow=0x7f0804ad;
    public static final int m3_avd_hide_password=0x7f0804af;
    public static final int m3_avd_show_password=0x7f0804b0;
    public static final int m3_bottom_sheet_drag_handle=0x7f0804b1;
    public static final int m3_password_eye=0x7f0804b2;
    public static final int m3_popupmenu_background_overlay=0x7f0804b3;
    public static final int m3_radiobutton_ripple=0x7f0804b4;
    public static final int m3_selection_control_ripple=0x7f0804b5;
    public static final int m3_tabs_background=0x7f0804b6;
    public static final int m3_tabs_line_indicator=0x7f0804b7;
    public static final int m3_tabs_rounded_line_indicator=0x7f0804b8;
    public static final int m3_tabs_transparent_background=0x7f0804b9;
    public static final int material_cursor_drawable=0x7f0804c4;
    public static final int material_ic_calendar_black_24dp=0x7f0804c5;
    public static final int material_ic_clear_black_24dp=0x7f0804c6;
    public static final int material_ic_edit_black_24dp=0x7f0804c7;
    public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0804c8;
    public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0804c9;
    public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0804ca;
    public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0804cb;
    public static final int material_ic_menu_arrow_down_black_24dp=0x7f0804cc;
    public static final int material_ic_menu_arrow_up_black_24dp=0x7f0804cd;
    public static final int menu_search=0x7f0804d2;
    public static final int minus_active=0x7f0804e1;
    public static final int mtrl_bottomsheet_drag_handle=0x7f0804e5;
    public static final int mtrl_checkbox_button=0x7f0804e6;
    public static final int mtrl_checkbox_button_checked_unchecked=0x7f0804e7;
    public static final int mtrl_checkbox_button_icon=0x7f0804e8;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate=0x7f0804e9;
    public static final int mtrl_checkbox_button_icon_checked_unchecked=0x7f0804ea;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked=0x7f0804eb;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked=0x7f0804ec;
    public static final int mtrl_checkbox_button_icon_unchecked_checked=0x7f0804ed;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate=0x7f0804ee;
    public static final int mtrl_checkbox_button_unchecked_checked=0x7f0804ef;
    public static final int mtrl_dialog_background=0x7f0804f0;
    public static final int mtrl_dropdown_arrow=0x7f0804f1;
    public static final int mtrl_ic_arrow_drop_down=0x7f0804f2;
    public static final int mtrl_ic_arrow_drop_up=0x7f0804f3;
    public static final int mtrl_ic_cancel=0x7f0804f4;
    public static final int mtrl_ic_check_mark=0x7f0804f5;
    public static final int mtrl_ic_checkbox_checked=0x7f0804f6;
    public static final int mtrl_ic_checkbox_unchecked=0x7f0804f7;
    public static final int mtrl_ic_error=0x7f0804f8;
    public static final int mtrl_ic_indeterminate=0x7f0804f9;
    public static final int mtrl_navigation_bar_item_background=0x7f0804fa;
    public static final int mtrl_popupmenu_background=0x7f0804fb;
    public static final int mtrl_popupmenu_background_overlay=0x7f0804fc;
    /**
     * Ten fields in a row, with entry indexes 0x4fd to 0x506, share one leading part and differ
     * only in the words after it. Their values are adjacent only because of where the names fall.
     * A word added to the name does not put a field at a fixed distance from the entry without
     * that word.
     */
    public static final int mtrl_switch_thumb=0x7f0804fd;
    public static final int mtrl_switch_thumb_checked=0x7f0804fe;
    public static final int mtrl_switch_thumb_checked_pressed=0x7f0804ff;
    public static final int mtrl_switch_thumb_checked_unchecked=0x7f080500;
    public static final int mtrl_switch_thumb_pressed=0x7f080501;
    public static final int mtrl_switch_thumb_pressed_checked=0x7f080502;
    public static final int mtrl_switch_thumb_pressed_unchecked=0x7f080503;
    public static final int mtrl_switch_thumb_unchecked=0x7f080504;
    public static final int mtrl_switch_thumb_unchecked_checked=0x7f080505;
    public static final int mtrl_switch_thumb_unchecked_pressed=0x7f080506;
    public static final int mtrl_switch_track=0x7f080507;
    public static final int mtrl_switch_track_decoration=0x7f080508;
    public static final int mtrl_tabs_default_indicator=0x7f080509;
    public static final int mystore_icon=0x7f080510;
    public static final int nav_bar_arrow=0x7f080511;
    public static final int navigation_empty_icon=0x7f080512;
    public static final int no_image=0x7f080516;
    public static final int notification_action_background=0x7f08051c;
    public static final int notification_bg=0x7f08051e;
    public static final int notification_bg_low=0x7f08051f;
    public static final int notification_bg_low_normal=0x7f080520;
    public static final int notification_bg_low_pressed=0x7f080521;
    public static final int notification_bg_normal=0x7f080522;
    public static final int notification_bg_normal_pressed=0x7f080523;
    public static final int notification_icon_background=0x7f080524;
    public static final int notification_oversize_large_icon_bg=0x7f080525;
    public static final int notification_template_icon_bg=0x7f080526;
    public static final int notification_template_icon_low_bg=0x7f080527;
    public static final int notification_tile_bg=0x7f080528;
    public static final int notify_drawer_icon=0x7f080529;
    public static final int notify_panel_notification_icon_bg=0x7f08052a;
    public static final int notify_status_icon=0x7f08052b;
    public static final int offer_blue_btn_new=0x7f08052c;
    public static final int offer_blue_btn_new_light=0x7f08052d;
    /**
     * Here the entry index leaps from 0x52d on the field above to 0x6a2, a difference of 0x175, or
     * 373. This is the widest step between any two neighbouring fields in the class. Indexes 0x52e
     * through 0x6a1 belong to no field here, so a check such as first ≤ id ≤ last would accept
     * many numbers that name nothing in this class.
     */
    public static final int permission_camera=0x7f0806a2;
    public static final int permission_location=0x7f0806a3;
    public static final int permission_prescription=0x7f0806a4;
    public static final int permission_storage=0x7f0806a5;
    public static final int phone=0x7f0806ab;
    public static final int phone_icon=0x7f0806ac;
    public static final int phone_icon_list=0x7f0806ae;
    public static final int photo_denied_forever=0x7f0806b1;
    public static final int photo_denied_tabstrip=0x7f0806b2;
    public static final int photo_header_camera=0x7f0806b3;
    public static final int photo_img_select_tick=0x7f0806b4;
    public static final int placeholder_boots_image=0x7f0806bf;
    public static final int placeholder_inbox_banner=0x7f0806c0;
    public static final int placeholder_inbox_item=0x7f0806c1;
    public static final int places_autocomplete_toolbar_shadow=0x7f0806c3;
    public static final int places_powered_by_google_dark=0x7f0806c4;
    public static final int places_powered_by_google_light=0x7f0806c5;
    public static final int play=0x7f0806c6;
    public static final int popup_divider=0x7f0806d0;
    public static final int popup_icon=0x7f0806d1;
    public static final int progress_browser_klarna_inapp_sdk=0x7f0806e3;
    public static final int quantum_ic_arrow_back_grey600_24=0x7f0806e7;
    public static final int quantum_ic_clear_grey600_24=0x7f0806e8;
    public static final int quantum_ic_cloud_off_vd_theme_24=0x7f0806e9;
    public static final int quantum_ic_search_grey600_24=0x7f0806ea;
    public static final int rebuy_empty=0x7f0806f0;
    public static final int rectangle_button_border=0x7f0806fc;
    /**
     * Two wide steps in a row: 0x739 minus 0x6fc is 61 for this field, and the next field, at
     * 0x7b0, is 119 past this one. Of the 181 entry indexes from 0x6fc to 0x7b0 inclusive, the
     * class uses only three.
     */
    public static final int rounded_layout=0x7f080739;
    public static final int scan=0x7f0807b0;
    public static final int search_icon_actionbar=0x7f0807b8;
    public static final int search_menu_item_icon=0x7f0807b9;
    public static final int shadow=0x7f0807c2;
    public static final int shadow_cropped_trans=0x7f0807c4;
    public static final int shape_custom_button_filled=0x7f0807c7;
    public static final int shape_custom_button_inactive=0x7f0807c8;
    public static final int shape_custom_button_outlined=0x7f0807c9;
    public static final int share=0x7f0807ca;
    public static final int shimmer_bg=0x7f0807cb;
    public static final int shop_camera_denied=0x7f0807ce;
    public static final int shop_camera_denied_forever=0x7f0807cf;
    public static final int shop_camera_denied_tab=0x7f0807d0;
    public static final int shop_search_icon=0x7f0807d8;
    public static final int sign_in_background_default_dark_klarna_inapp_sdk=0x7f0807e1;
    public static final int sign_in_background_default_default_klarna_inapp_sdk=0x7f0807e2;
    public static final int sign_in_background_default_light_klarna_inapp_sdk=0x7f0807e3;
    public static final int sign_in_background_pill_dark_klarna_inapp_sdk=0x7f0807e4;
    public static final int sign_in_background_pill_default_klarna_inapp_sdk=0x7f0807e5;
    public static final int sign_in_background_pill_light_klarna_inapp_sdk=0x7f0807e6;
    public static final int sign_in_background_rectangle_dark_klarna_inapp_sdk=0x7f0807e7;
    public static final int sign_in_background_rectangle_default_klarna_inapp_sdk=0x7f0807e8;
    public static final int sign_in_background_rectangle_light_klarna_inapp_sdk=0x7f0807e9;
    public static final int snackbar_background=0x7f0807ee;
    public static final int sort=0x7f0807f5;
    public static final int sort_touch=0x7f0807f6;
    public static final int spinner=0x7f0807fa;
    public static final int star=0x7f08080a;
    public static final int staticcontent_bg=0x7f08080e;
    public static final int submit_button_selector=0x7f080815;
    public static final int tab_indicator_layout=0x7f08081f;
    public static final int test_level_drawable=0x7f080825;
    public static final int tick_blue=0x7f08082c;
    public static final int time_icon=0x7f080832;
    public static final int title_gray=0x7f080833;
    public static final int toast_background_fav=0x7f080834;
    public static final int tooltip_frame_dark=0x7f080839;
    public static final int tooltip_frame_light=0x7f08083a;
    public static final int top_banner_title=0x7f08083c;
    public static final int transfer_rx_denied_forever=0x7f08083d;
    public static final int transfer_rx_denied_forever_tab=0x7f08083e;
    /**
     * From 0x841 to 0x85b these 27 fields run without a break, and then the next field starts at
     * 0x85e. The run is not a table. No array here ties an index to these fields, so a loop over
     * them has to list each field by name.
     */
    public static final int ua_iam_banner_pull_background=0x7f080841;
    public static final int ua_iam_dismiss_background=0x7f080842;
    public static final int ua_ic_close=0x7f080843;
    public static final int ua_ic_close_white=0x7f080844;
    public static final int ua_ic_image_placeholder=0x7f080845;
    public static final int ua_ic_notification_button_accept=0x7f080846;
    public static final int ua_ic_notification_button_add=0x7f080847;
    public static final int ua_ic_notification_button_book=0x7f080848;
    public static final int ua_ic_notification_button_cart=0x7f080849;
    public static final int ua_ic_notification_button_copy=0x7f08084a;
    public static final int ua_ic_notification_button_decline=0x7f08084b;
    public static final int ua_ic_notification_button_download=0x7f08084c;
    public static final int ua_ic_notification_button_event=0x7f08084d;
    public static final int ua_ic_notification_button_follow=0x7f08084e;
    public static final int ua_ic_notification_button_happy=0x7f08084f;
    public static final int ua_ic_notification_button_info=0x7f080850;
    public static final int ua_ic_notification_button_open_browser=0x7f080851;
    public static final int ua_ic_notification_button_remind=0x7f080852;
    public static final int ua_ic_notification_button_sad=0x7f080853;
    public static final int ua_ic_notification_button_save=0x7f080854;
    public static final int ua_ic_notification_button_search=0x7f080855;
    public static final int ua_ic_notification_button_send=0x7f080856;
    public static final int ua_ic_notification_button_share=0x7f080857;
    public static final int ua_ic_notification_button_thumbs_down=0x7f080858;
    public static final int ua_ic_notification_button_thumbs_up=0x7f080859;
    public static final int ua_ic_notification_button_unfollow=0x7f08085a;
    public static final int ua_ic_urbanairship_notification=0x7f08085b;
    public static final int ua_item_mc_background=0x7f08085e;
    public static final int ua_layout_ic_arrow_back=0x7f08085f;
    public static final int ua_layout_ic_arrow_forward=0x7f080860;
    public static final int ua_layout_ic_check=0x7f080861;
    public static final int ua_layout_ic_close=0x7f080862;
    public static final int ua_layout_imagebutton_ripple=0x7f080863;
    /**
     * From 0x85e, six fields above, through 0x88c, 47 fields follow one another with no gap in
     * their values, even though the leading word of the names changes partway through. A break in
     * the naming does not mean a break in the numbers, and the reverse also holds elsewhere in the
     * class.
     */
    public static final int ub_arrow_drop_down=0x7f080864;
    public static final int ub_banner_shadow_bottom=0x7f080865;
    public static final int ub_banner_shadow_bottom_line=0x7f080866;
    public static final int ub_banner_shadow_top=0x7f080867;
    public static final int ub_banner_shadow_top_line=0x7f080868;
    public static final int ub_button_screenshot_add=0x7f080869;
    public static final int ub_checkbox_mark=0x7f08086a;
    public static final int ub_checkbox_selected=0x7f08086b;
    public static final int ub_checkbox_unselected=0x7f08086c;
    public static final int ub_color_picker_item=0x7f08086d;
    public static final int ub_ic_camera=0x7f08086e;
    public static final int ub_ic_check_confirm=0x7f08086f;
    public static final int ub_ic_close=0x7f080870;
    public static final int ub_ic_pencil=0x7f080871;
    public static final int ub_ic_photo_gallery=0x7f080872;
    public static final int ub_ic_trash=0x7f080873;
    public static final int ub_ic_trash_close=0x7f080874;
    public static final int ub_ic_trash_open=0x7f080875;
    public static final int ub_ic_undo=0x7f080876;
    public static final int ub_marker_color=0x7f080877;
    public static final int ub_marker_inactive=0x7f080878;
    public static final int ub_marker_outline=0x7f080879;
    /**
     * The five numbered fields in this run take low halves 0x87a to 0x87e in number order, so
     * number n gives 0x7f080879 + n for n from 1 to 5. For example, n = 3 gives 0x7f08087c, which
     * matches the third field. The run just below follows the same pattern with base 0x7f08087e.
     * Both patterns hold only for the values as written and are not tied together by anything in
     * the class.
     */
    public static final int ub_mood_1=0x7f08087a;
    public static final int ub_mood_2=0x7f08087b;
    public static final int ub_mood_3=0x7f08087c;
    public static final int ub_mood_4=0x7f08087d;
    public static final int ub_mood_5=0x7f08087e;
    public static final int ub_mood_bmp_1=0x7f08087f;
    public static final int ub_mood_bmp_2=0x7f080880;
    public static final int ub_mood_bmp_3=0x7f080881;
    public static final int ub_mood_bmp_4=0x7f080882;
    public static final int ub_mood_bmp_5=0x7f080883;
    public static final int ub_pencil_color=0x7f080884;
    public static final int ub_pencil_inactive=0x7f080885;
    public static final int ub_pencil_outline=0x7f080886;
    public static final int ub_shape_oval=0x7f080887;
    public static final int ub_slider_view_thumb=0x7f080888;
    public static final int ub_star_bar=0x7f080889;
    public static final int ub_star_blank=0x7f08088a;
    public static final int ub_star_empty=0x7f08088b;
    public static final int ub_star_full=0x7f08088c;
    public static final int unchkbox=0x7f08088f;
    public static final int w_icon_gray=0x7f08089e;
    public static final int w_logo=0x7f08089f;
    public static final int w_pref_store=0x7f0808a1;
    public static final int wag_ab_sel_title=0x7f0808a2;
    public static final int wag_action_over_flow_icon=0x7f0808a3;
    public static final int wag_bottom_bar_background=0x7f0808a4;
    public static final int wag_close_icon=0x7f0808a5;
    public static final int wag_custom_title_normal=0x7f0808a6;
    public static final int wag_custom_title_touch=0x7f0808a7;
    public static final int wag_right_arrow=0x7f0808a9;
    public static final int wag_search_icon=0x7f0808aa;
    public static final int weekly_ads_icon=0x7f0808af;
    public static final int white_corner_button=0x7f0808b3;
    public static final int white_rounded_corner=0x7f0808b5;
    public static final int widget_button_selector=0x7f0808b8;
    /**
     * This is the largest value in the class, 0x7f0808ba, with entry index 0x8ba, or 2234, against
     * 158 for the first field. The 527 fields therefore spread over 2077 possible indexes. An
     * array indexed by entry index would need 2077 slots to hold them, not 527, and most of those
     * slots would stay empty.
     */
    public static final int withoutlineonbottomnav=0x7f0808ba;

    /**
     * Private and empty, and nothing in the class calls it, so no instance of this class can be
     * made. All reads go through the static fields, which need no object. Declaring this
     * constructor stops Java from supplying a public default one.
     */
    private R$drawable() {
    }
}
