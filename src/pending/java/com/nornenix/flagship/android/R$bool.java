/*
 * Gives each boolean resource an integer identifier; the true or false value itself is not stored
 * here but read at run time, for example through Resources.getBoolean with one of these IDs. All
 * share the 0x7f package byte and the 0x05 type byte, with indices 0x00 to 0x17 giving 24 entries.
 */
package com.nornenix.flagship.android;

public final class R$bool {
    public static final int IS_OFFER_ENABLED = 0x7f050000;
    public static final int IS_ROI_BUILD = 0x7f050001;
    public static final int IS_SERVICE_FLAG = 0x7f050002;
    public static final int abc_action_bar_embed_tabs = 0x7f050003;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050004;
    public static final int default_circle_indicator_centered = 0x7f050005;
    public static final int default_circle_indicator_snap = 0x7f050006;
    public static final int default_line_indicator_centered = 0x7f050007;
    public static final int default_notification_status = 0x7f050008;
    public static final int enable_camera = 0x7f050009;
    public static final int enable_shop_web_link = 0x7f05000a;
    public static final int enable_system_alarm_service_default = 0x7f05000b;
    public static final int enable_system_foreground_service_default = 0x7f05000c;
    public static final int enable_system_job_service_default = 0x7f05000d;
    /**
     * isTablet (0x7f05000e) and the other flags hold an ID, not a boolean. The value behind the ID
     * can therefore differ between resource configurations while this number stays the same.
     */
    public static final int isTablet = 0x7f05000e;
    public static final int is_double_side_cards_enabled = 0x7f05000f;
    public static final int is_folded_cards_tab_fixed = 0x7f050010;
    public static final int is_production = 0x7f050011;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f050012;
    public static final int qp_terms_of_use_underline = 0x7f050013;
    public static final int ua_iam_html_allow_fullscreen_display = 0x7f050014;
    public static final int ua_iam_modal_allow_fullscreen_display = 0x7f050015;
    public static final int wag_view_port_enable = 0x7f050016;
    public static final int workmanager_test_configuration = 0x7f050017;

    private R$bool() {
    }
}
