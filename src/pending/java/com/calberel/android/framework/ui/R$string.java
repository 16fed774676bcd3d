/*
 * Holds one int identifier per named string resource as public static final fields, so other code
 * can name a string by field instead of by raw number. Most fields are constants fixed in their
 * declarations, while seven are blank finals that the static block assigns once when the class is
 * initialized. Nothing else is stored or computed, and with the private constructor and final
 * modifier the class is used only through its static fields.
 */
package com.calberel.android.framework.ui;

/**
 * Declared final and given only a private constructor, so it can neither be subclassed nor
 * instantiated from outside, and every member is reached statically.
 */
public final class R$string
{
    /**
     * The 27 fields from here through abc_toolbar_collapse_description hold consecutive values,
     * 2131951676 up to 2131951702, but the class as a whole has gaps, so no code should derive one
     * identifier from another by adding or subtracting.
     */
    public static final int abc_action_bar_home_description = 2131951676;
    public static final int abc_action_bar_up_description = 2131951677;
    public static final int abc_action_menu_overflow_description = 2131951678;
    public static final int abc_action_mode_done = 2131951679;
    public static final int abc_activity_chooser_view_see_all = 2131951680;
    public static final int abc_activitychooserview_choose_application = 2131951681;
    public static final int abc_capital_off = 2131951682;
    public static final int abc_capital_on = 2131951683;
    public static final int abc_menu_alt_shortcut_label = 2131951684;
    public static final int abc_menu_ctrl_shortcut_label = 2131951685;
    public static final int abc_menu_delete_shortcut_label = 2131951686;
    public static final int abc_menu_enter_shortcut_label = 2131951687;
    public static final int abc_menu_function_shortcut_label = 2131951688;
    public static final int abc_menu_meta_shortcut_label = 2131951689;
    public static final int abc_menu_shift_shortcut_label = 2131951690;
    public static final int abc_menu_space_shortcut_label = 2131951691;
    public static final int abc_menu_sym_shortcut_label = 2131951692;
    public static final int abc_prepend_shortcut_label = 2131951693;
    public static final int abc_search_hint = 2131951694;
    public static final int abc_searchview_description_clear = 2131951695;
    public static final int abc_searchview_description_query = 2131951696;
    public static final int abc_searchview_description_search = 2131951697;
    public static final int abc_searchview_description_submit = 2131951698;
    public static final int abc_searchview_description_voice = 2131951699;
    public static final int abc_shareactionprovider_share_with = 2131951700;
    public static final int abc_shareactionprovider_share_with_application = 2131951701;
    public static final int abc_toolbar_collapse_description = 2131951702;
    /**
     * Example of a gap: the previous field holds 2131951702 and this one 2131951905, a jump of 203
     * with no field here holding any value between them.
     */
    public static final int alert_button_try_again = 2131951905;
    public static final int appbar_scrolling_view_behavior = 2131951956;
    public static final int application_build_number = 2131951959;
    public static final int bottom_sheet_behavior = 2131952117;
    public static final int bottomsheet_action_collapse = 2131952118;
    public static final int bottomsheet_action_expand = 2131952119;
    public static final int bottomsheet_action_expand_halfway = 2131952120;
    public static final int bottomsheet_drag_handle_clicked = 2131952121;
    public static final int bottomsheet_drag_handle_content_description = 2131952122;
    public static final int call_notification_answer_action = 2131952158;
    public static final int call_notification_answer_video_action = 2131952159;
    public static final int call_notification_decline_action = 2131952160;
    public static final int call_notification_hang_up_action = 2131952161;
    public static final int call_notification_incoming_text = 2131952162;
    public static final int call_notification_ongoing_text = 2131952163;
    public static final int call_notification_screening_text = 2131952164;
    public static final int character_counter_content_description = 2131952205;
    public static final int character_counter_overflowed_content_description = 2131952206;
    public static final int character_counter_pattern = 2131952207;
    public static final int clear_text_end_icon_content_description = 2131952361;
    public static final int common_google_play_services_unknown_issue = 2131952429;
    /**
     * A blank final with no initializer, so it is not a constant variable; callers read it at run
     * time rather than having the value compiled into them, and it cannot serve as a switch case
     * label or annotation value. The static block must assign it exactly once or the class does
     * not compile.
     */
    public static final int droid_gapfragment_integer_property_loadUrlTimeoutValue;
    public static final int droid_gapfragment_string_property_loading;
    public static final int droid_gapfragment_string_property_loadingdialog;
    /**
     * Initialized declarations resume here; these are constant variables, so code that uses them
     * gets the literal copied in and must be recompiled if a value changes.
     */
    public static final int error_a11y_label = 2131952754;
    public static final int error_icon_content_description = 2131952761;
    public static final int exposed_dropdown_menu_content_description = 2131952875;
    public static final int fab_transformation_scrim_behavior = 2131952879;
    public static final int fab_transformation_sheet_behavior = 2131952880;
    /**
     * Another blank final placed among initialized fields; its value, 2131952977, comes from the
     * static block, and where it is declared has no effect on what it holds.
     */
    public static final int font_boots_sharp_bold;
    public static final int hide_bottom_view_on_scroll_behavior = 2131953258;
    /**
     * Field order does not follow value order: this field ends up with 2131953149, lower than the
     * 2131953258 held by the field declared just above it.
     */
    public static final int headerFontPath;
    public static final int icon_content_description = 2131953297;
    public static final int invalid_qr_alert_info = 2131953365;
    public static final int item_view_role_description = 2131953391;
    public static final int loading = 2131953441;
    /**
     * Sixteen consecutive values follow, 2131953493 through 2131953508, ending at
     * m3_sys_motion_easing_standard_decelerate.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2131953493;
    public static final int m3_ref_typeface_brand_medium = 2131953494;
    public static final int m3_ref_typeface_brand_regular = 2131953495;
    public static final int m3_ref_typeface_plain_medium = 2131953496;
    public static final int m3_ref_typeface_plain_regular = 2131953497;
    public static final int m3_sys_motion_easing_emphasized = 2131953498;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131953499;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131953500;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131953501;
    public static final int m3_sys_motion_easing_legacy = 2131953502;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131953503;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131953504;
    public static final int m3_sys_motion_easing_linear = 2131953505;
    public static final int m3_sys_motion_easing_standard = 2131953506;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131953507;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131953508;
    /**
     * Twelve consecutive values run from 2131953527 here to 2131953538 at
     * material_motion_easing_standard.
     */
    public static final int material_clock_display_divider = 2131953527;
    public static final int material_clock_toggle_content_description = 2131953528;
    public static final int material_hour_24h_suffix = 2131953529;
    public static final int material_hour_selection = 2131953530;
    public static final int material_hour_suffix = 2131953531;
    public static final int material_minute_selection = 2131953532;
    public static final int material_minute_suffix = 2131953533;
    public static final int material_motion_easing_accelerated = 2131953534;
    public static final int material_motion_easing_decelerated = 2131953535;
    public static final int material_motion_easing_emphasized = 2131953536;
    public static final int material_motion_easing_linear = 2131953537;
    public static final int material_motion_easing_standard = 2131953538;
    /**
     * This value, 2131953540, skips 2131953539, which no field in this class holds, another reason
     * not to step between identifiers arithmetically.
     */
    public static final int material_slider_range_end = 2131953540;
    public static final int material_slider_range_start = 2131953541;
    public static final int material_slider_value = 2131953542;
    public static final int material_timepicker_am = 2131953543;
    public static final int material_timepicker_clock_mode_description = 2131953544;
    public static final int material_timepicker_hour = 2131953545;
    public static final int material_timepicker_minute = 2131953546;
    public static final int material_timepicker_pm = 2131953547;
    public static final int material_timepicker_select_time = 2131953548;
    public static final int material_timepicker_text_input_mode_description = 2131953549;
    /**
     * The mtrl fields from here to mtrl_timepicker_confirm hold 62 consecutive values, 2131953656
     * up to 2131953717.
     */
    public static final int mtrl_badge_numberless_content_description = 2131953656;
    public static final int mtrl_checkbox_button_icon_path_checked = 2131953657;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131953658;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131953659;
    public static final int mtrl_checkbox_button_icon_path_name = 2131953660;
    public static final int mtrl_checkbox_button_path_checked = 2131953661;
    public static final int mtrl_checkbox_button_path_group_name = 2131953662;
    public static final int mtrl_checkbox_button_path_name = 2131953663;
    public static final int mtrl_checkbox_button_path_unchecked = 2131953664;
    public static final int mtrl_checkbox_state_description_checked = 2131953665;
    public static final int mtrl_checkbox_state_description_indeterminate = 2131953666;
    public static final int mtrl_checkbox_state_description_unchecked = 2131953667;
    public static final int mtrl_chip_close_icon_content_description = 2131953668;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131953669;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131953670;
    public static final int mtrl_picker_a11y_next_month = 2131953671;
    public static final int mtrl_picker_a11y_prev_month = 2131953672;
    public static final int mtrl_picker_announce_current_range_selection = 2131953673;
    public static final int mtrl_picker_announce_current_selection = 2131953674;
    public static final int mtrl_picker_announce_current_selection_none = 2131953675;
    public static final int mtrl_picker_cancel = 2131953676;
    public static final int mtrl_picker_confirm = 2131953677;
    public static final int mtrl_picker_date_header_selected = 2131953678;
    public static final int mtrl_picker_date_header_title = 2131953679;
    public static final int mtrl_picker_date_header_unselected = 2131953680;
    public static final int mtrl_picker_day_of_week_column_header = 2131953681;
    public static final int mtrl_picker_end_date_description = 2131953682;
    public static final int mtrl_picker_invalid_format = 2131953683;
    public static final int mtrl_picker_invalid_format_example = 2131953684;
    public static final int mtrl_picker_invalid_format_use = 2131953685;
    public static final int mtrl_picker_invalid_range = 2131953686;
    public static final int mtrl_picker_navigate_to_current_year_description = 2131953687;
    public static final int mtrl_picker_navigate_to_year_description = 2131953688;
    public static final int mtrl_picker_out_of_range = 2131953689;
    public static final int mtrl_picker_range_header_only_end_selected = 2131953690;
    public static final int mtrl_picker_range_header_only_start_selected = 2131953691;
    public static final int mtrl_picker_range_header_selected = 2131953692;
    public static final int mtrl_picker_range_header_title = 2131953693;
    public static final int mtrl_picker_range_header_unselected = 2131953694;
    public static final int mtrl_picker_save = 2131953695;
    public static final int mtrl_picker_start_date_description = 2131953696;
    public static final int mtrl_picker_text_input_date_hint = 2131953697;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131953698;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131953699;
    public static final int mtrl_picker_text_input_day_abbr = 2131953700;
    public static final int mtrl_picker_text_input_month_abbr = 2131953701;
    public static final int mtrl_picker_text_input_year_abbr = 2131953702;
    public static final int mtrl_picker_today_description = 2131953703;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131953704;
    public static final int mtrl_picker_toggle_to_day_selection = 2131953705;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131953706;
    public static final int mtrl_picker_toggle_to_year_selection = 2131953707;
    public static final int mtrl_switch_thumb_group_name = 2131953708;
    public static final int mtrl_switch_thumb_path_checked = 2131953709;
    public static final int mtrl_switch_thumb_path_morphing = 2131953710;
    public static final int mtrl_switch_thumb_path_name = 2131953711;
    public static final int mtrl_switch_thumb_path_pressed = 2131953712;
    public static final int mtrl_switch_thumb_path_unchecked = 2131953713;
    public static final int mtrl_switch_track_decoration_path = 2131953714;
    public static final int mtrl_switch_track_path = 2131953715;
    public static final int mtrl_timepicker_cancel = 2131953716;
    public static final int mtrl_timepicker_confirm = 2131953717;
    /**
     * Jumps from 2131953717 to 2131954851, a gap of 1134 values with no field here.
     */
    public static final int password_toggle_content_description = 2131954851;
    public static final int path_password_eye = 2131954852;
    public static final int path_password_eye_mask_strike_through = 2131954853;
    public static final int path_password_eye_mask_visible = 2131954854;
    public static final int path_password_strike_through = 2131954855;
    /**
     * Blank final assigned 2131955646 in the static block; like the other six it is available only
     * after the class has been initialized.
     */
    public static final int pleasewait;
    /**
     * The two fields starting here hold the adjacent values 2131955803 and 2131955804.
     */
    public static final int recieve_ssl_error = 2131955803;
    public static final int recieve_ssl_error_title = 2131955804;
    public static final int scan_cancel = 2131956101;
    /**
     * Blank final whose value, 2131956104, from the static block, lies between scan_cancel's
     * 2131956101 and search_menu_title's 2131956140.
     */
    public static final int scan_idle_content;
    public static final int search_menu_title = 2131956140;
    public static final int searchbar_scrolling_view_behavior = 2131956147;
    public static final int searchview_clear_text_content_description = 2131956148;
    public static final int searchview_navigation_content_description = 2131956149;
    public static final int side_sheet_accessibility_pane_title = 2131956267;
    public static final int side_sheet_behavior = 2131956268;
    /**
     * Holds 2131956339, the highest value among the initialized fields; across all initialized
     * fields the values rise strictly in declaration order, so none of them repeats.
     */
    public static final int status_bar_notification_info_overflow = 2131956339;

    // Set at class initialization, so these are not compile-time constants
    static {
        // Runs once, during class initialization. Reading any of these blank finals from another
        // class triggers that initialization first, so no caller sees them unassigned, whereas
        // reading one of the constant fields does not trigger it at all.
        droid_gapfragment_integer_property_loadUrlTimeoutValue = 2131952695;
        droid_gapfragment_string_property_loading = 2131952696;
        droid_gapfragment_string_property_loadingdialog = 2131952697;
        // Each assignment targets a distinct blank final, and none of the seven values here
        // repeats a value held by an initialized field.
        font_boots_sharp_bold = 2131952977;
        headerFontPath = 2131953149;
        // Order inside this block only affects assignment sequence, and since no assignment reads
        // another field, reordering these lines changes no value.
        pleasewait = 2131955646;
        scan_idle_content = 2131956104;
    }
    
    /**
     * Empty private constructor; it exists only to stop instances being created outside this
     * class, since all state is static.
     */
    private R$string() {
    }
}
