/*
 * Holds integer resource IDs for boolean resources, all under type byte 0x04. These are IDs of the
 * values, not the values themselves, which must be read through Android's resource lookup.
 */
package com.calberel.android.storelocator.storelocator;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f040003;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f040004;
    public static final int enable_system_alarm_service_default = 0x7f04000b;
    public static final int enable_system_foreground_service_default = 0x7f04000c;
    public static final int enable_system_job_service_default = 0x7f04000d;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f040012;
    public static final int workmanager_test_configuration = 0x7f040017;

    private R$bool() {
    }
}
