/*
 * Names four feature screens, a login toaster and three MFA steps, as enum constants.
 */
package com.nornenix.flagship.android.app.ui.login.utils;

public enum FeaturePageEnum {
	LOGIN_TOASTER_SCREEN,
	MFA_ENROLMENT_SCREEN,
	MFA_VERIFY_OTP_SCREEN,
	MFA_RESENT_OTP_SCREEN
}
