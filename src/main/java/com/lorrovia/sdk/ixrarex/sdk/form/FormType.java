package com.lorrovia.sdk.ixrarex.sdk.form;

/**
 * The kind of feedback form an event is about: the passive feedback form, a campaign form, or a
 * campaign that is about to be shown.
 */
public enum FormType {
    PASSIVE_FEEDBACK,
    CAMPAIGN,
    CAMPAIGN_BEFORE_SHOW
}
