/*
 * Holds integer IDs with type byte 0x05 for boolean resources, which code resolves to true or
 * false at runtime through Android's resource lookup. The values are inlined constants, and the
 * class cannot be instantiated.
 */
package com.calberel.mobile.android.commonutils;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f050003;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050004;
    public static final int enable_system_alarm_service_default = 0x7f05000b;
    public static final int enable_system_foreground_service_default = 0x7f05000c;
    public static final int enable_system_job_service_default = 0x7f05000d;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f050012;
    public static final int workmanager_test_configuration = 0x7f050017;

    private R$bool() {
    }
}
