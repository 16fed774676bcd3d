package com.calberel.android.cui;

import com.calberel.mobile.android.cui.R;

/**
 * The texts, button and image that PermissionMessageFragment shows for a feature's permission,
 * chosen by feature type and message type.
 */
public final class PermissionMessageHelper {

    /** Feature type of the store locator, which needs the location permissions. */
    public static final int FEATURE_STORE_LOCATOR = 1;

    /** Message type shown once the user has refused for good: the button opens the settings. */
    public static final int MESSAGE_DENIED = 2;

    private PermissionMessageHelper() {
    }

    /**
     * One message: the permission group it asks for (a PermissionUtils group code), its text and button
     * resources, whether the button shows, its image and the settings hint (0 for none).
     */
    public enum PermissionMessageEnum {
        LOCATION_REQUEST(4, R.string.myaccount_use_location, R.string.allow_permission_text, true,
                R.drawable.blue_circle_dot, 0),
        LOCATION_DENIED(4, R.string.str_location_permission_error, R.string.permission_goto_settings, true,
                R.drawable.blue_circle_dot, R.string.permission_settings);

        private final int permissionName;
        private final int permissionMessageValue;
        private final int actionButtonValue;
        private final boolean actionButtonVisibility;
        private final int actionImageValue;
        private final int settingsMessageValue;

        PermissionMessageEnum(int permissionName, int permissionMessageValue, int actionButtonValue,
                              boolean actionButtonVisibility, int actionImageValue, int settingsMessageValue) {
            this.permissionName = permissionName;
            this.permissionMessageValue = permissionMessageValue;
            this.actionButtonValue = actionButtonValue;
            this.actionButtonVisibility = actionButtonVisibility;
            this.actionImageValue = actionImageValue;
            this.settingsMessageValue = settingsMessageValue;
        }

        public int getPermissionName() {
            return permissionName;
        }

        public int getPermissionMessageValue() {
            return permissionMessageValue;
        }

        public int getActionButtonValue() {
            return actionButtonValue;
        }

        public boolean getActionButtonVisibility() {
            return actionButtonVisibility;
        }

        public int getActionImageValue() {
            return actionImageValue;
        }

        public int getSettingsMessageValue() {
            return settingsMessageValue;
        }
    }

    /**
     * The message for a feature: MESSAGE_DENIED gives the go-to-settings form, any other type the
     * request form. An unknown feature gives null, which the fragment ignores.
     */
    public static PermissionMessageEnum messageFor(int featureType, int messageType) {
        if (featureType != FEATURE_STORE_LOCATOR) {
            return null;
        }
        return messageType == MESSAGE_DENIED ? PermissionMessageEnum.LOCATION_DENIED
                : PermissionMessageEnum.LOCATION_REQUEST;
    }
}
