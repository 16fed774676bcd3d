/*
 * Holds drawable resource IDs as int constants, resolved through Resources.getDrawable. Values
 * rise in the same order as the alphabetical field names, from 2131232575 to 2131232687, and no
 * two fields share a value. The run has gaps, so no ID can be found by adding an offset to
 * another.
 */
package com.belritra.datacapture.barcode;

/**
 * Every field is a public static final int with a constant initializer, so javac copies the value
 * into each class that reads it. An edited value reaches compiled callers only after they are
 * rebuilt. The same property lets each field serve as a switch case label.
 */
public final class R$drawable {
    public static final int sc_arrow_down = 2131232575;
    public static final int sc_button_clear_highlights_background = 2131232576;
    public static final int sc_button_clear_ripple = 2131232577;
    public static final int sc_button_exit_ripple = 2131232578;
    public static final int sc_button_fast_find_ripple = 2131232579;
    public static final int sc_button_list_badge = 2131232580;
    public static final int sc_button_list_ripple = 2131232581;
    public static final int sc_button_ms_count_ripple = 2131232582;
    /**
     * The four shutter entries take the consecutive values 2131232583 to 2131232586, in the order
     * plain, pause, play, play_pause.
     */
    public static final int sc_button_shutter = 2131232583;
    public static final int sc_button_shutter_pause = 2131232584;
    public static final int sc_button_shutter_play = 2131232585;
    public static final int sc_button_shutter_play_pause = 2131232586;
    public static final int sc_button_status_active = 2131232587;
    public static final int sc_button_status_disabled = 2131232588;
    public static final int sc_button_status_enabled = 2131232589;
    public static final int sc_collapse_button_background = 2131232590;
    /**
     * Numbering jumps here from 2131232590 to 2131232592. This is the first of several gaps in
     * this class.
     */
    public static final int sc_ic_audio_feedback_off = 2131232592;
    public static final int sc_ic_audio_feedback_on = 2131232593;
    /**
     * Each _off, _on, _selector trio (audio, audio_feedback, haptic, haptic_feedback and torch)
     * holds three consecutive IDs, with the selector always last.
     */
    public static final int sc_ic_audio_feedback_selector = 2131232594;
    public static final int sc_ic_audio_off = 2131232595;
    public static final int sc_ic_audio_on = 2131232596;
    public static final int sc_ic_audio_selector = 2131232597;
    public static final int sc_ic_barcode_dot = 2131232598;
    public static final int sc_ic_barcode_not_in_list = 2131232599;
    public static final int sc_ic_barcode_not_in_list_alt = 2131232600;
    public static final int sc_ic_barcode_pick_picked = 2131232601;
    public static final int sc_ic_barcode_pick_plus = 2131232602;
    public static final int sc_ic_barcode_pick_to_pick = 2131232603;
    public static final int sc_ic_barcode_scanned = 2131232604;
    public static final int sc_ic_barcode_scanned_alt = 2131232605;
    public static final int sc_ic_barcode_unscanned = 2131232606;
    public static final int sc_ic_barcode_unscanned_alt = 2131232607;
    public static final int sc_ic_barcode_unscanned_background = 2131232608;
    public static final int sc_ic_barcode_unscanned_background_alt = 2131232609;
    /**
     * The value before this is 2131232609 and this one is 2131232614, so the four numbers
     * 2131232610 to 2131232613 are held by no field here.
     */
    public static final int sc_ic_clear_screen = 2131232614;
    public static final int sc_ic_color_filter = 2131232615;
    public static final int sc_ic_exit = 2131232616;
    public static final int sc_ic_exit_light = 2131232617;
    public static final int sc_ic_handle = 2131232618;
    public static final int sc_ic_haptic_feedback_off = 2131232619;
    public static final int sc_ic_haptic_feedback_on = 2131232620;
    public static final int sc_ic_haptic_feedback_selector = 2131232621;
    public static final int sc_ic_haptic_off = 2131232622;
    public static final int sc_ic_haptic_on = 2131232623;
    public static final int sc_ic_haptic_selector = 2131232624;
    /**
     * This skips 2131232625 and 2131232626 after sc_ic_haptic_selector at 2131232624.
     */
    public static final int sc_ic_list = 2131232627;
    /**
     * The move_away and move_closer groups each have bot, mid and top entries, six consecutive
     * values from 2131232628 to 2131232633.
     */
    public static final int sc_ic_move_away_bot = 2131232628;
    public static final int sc_ic_move_away_mid = 2131232629;
    public static final int sc_ic_move_away_top = 2131232630;
    public static final int sc_ic_move_closer_bot = 2131232631;
    public static final int sc_ic_move_closer_mid = 2131232632;
    public static final int sc_ic_move_closer_top = 2131232633;
    public static final int sc_ic_single_scan = 2131232634;
    public static final int sc_ic_spark_scan_barcode_count = 2131232635;
    public static final int sc_ic_spark_scan_continuous_capture_mode = 2131232636;
    public static final int sc_ic_spark_scan_fast_find = 2131232637;
    public static final int sc_ic_spark_scan_hand_mode = 2131232638;
    public static final int sc_ic_spark_scan_target_mode = 2131232639;
    public static final int sc_ic_spark_scan_torch_off = 2131232640;
    public static final int sc_ic_spark_scan_torch_on = 2131232641;
    public static final int sc_ic_spark_scan_torch_selector = 2131232642;
    public static final int sc_ic_spark_scan_view_button = 2131232643;
    /**
     * The seven sc_ic_status_ entries occupy 2131232644 through 2131232650 without a break.
     */
    public static final int sc_ic_status_expired = 2131232644;
    public static final int sc_ic_status_fragile = 2131232645;
    public static final int sc_ic_status_low_stock = 2131232646;
    public static final int sc_ic_status_none = 2131232647;
    public static final int sc_ic_status_not_available = 2131232648;
    public static final int sc_ic_status_quality_check = 2131232649;
    public static final int sc_ic_status_wrong = 2131232650;
    public static final int sc_ic_strap_mode = 2131232651;
    public static final int sc_ic_tap_anywhere = 2131232652;
    public static final int sc_ic_toolbar_collapse = 2131232653;
    public static final int sc_ic_toolbar_expand = 2131232654;
    /**
     * The widest gap in the class comes before this: eight numbers, 2131232655 to 2131232662,
     * between sc_ic_toolbar_expand and this field.
     */
    public static final int sc_item_card_background = 2131232663;
    public static final int sc_magnifying_glass_check = 2131232664;
    public static final int sc_pick_status_arrow = 2131232665;
    public static final int sc_pick_status_background = 2131232666;
    public static final int sc_pick_status_icon = 2131232667;
    public static final int sc_pick_status_icon_background = 2131232668;
    public static final int sc_pick_status_icon_default = 2131232669;
    public static final int sc_progress_bar = 2131232670;
    public static final int sc_single_scan = 2131232671;
    public static final int sc_spark_scan_button_toolbar_background_left = 2131232672;
    public static final int sc_spark_scan_button_toolbar_background_right = 2131232673;
    public static final int sc_spark_scan_collapsed = 2131232674;
    public static final int sc_spark_scan_collapsed_pressed = 2131232675;
    public static final int sc_spark_scan_expanded = 2131232676;
    public static final int sc_spark_scan_expanded_pressed = 2131232677;
    public static final int sc_spark_scan_view_button_background = 2131232678;
    public static final int sc_spark_scan_view_button_background_left = 2131232679;
    public static final int sc_spark_scan_view_button_background_right = 2131232680;
    /**
     * The four trigger-gradient entries run from 2131232681 to 2131232684, and each _top variant
     * directly follows its base name.
     */
    public static final int sc_spark_scan_view_button_triggers_gradient_left = 2131232681;
    public static final int sc_spark_scan_view_button_triggers_gradient_left_top = 2131232682;
    public static final int sc_spark_scan_view_button_triggers_gradient_right = 2131232683;
    public static final int sc_spark_scan_view_button_triggers_gradient_right_top = 2131232684;
    public static final int sc_spark_scan_view_collapsed_button_background_left = 2131232685;
    public static final int sc_spark_scan_view_collapsed_button_background_right = 2131232686;
    public static final int sc_toolbar_divider = 2131232687;

    /**
     * The private, empty constructor means the class cannot be instantiated from outside and only
     * groups the constants.
     */
    private R$drawable() {
    }
}
