package com.lorrovia.sdk.ixrarex.sdk.entity;

/**
 * The outcome of one feedback form, handed to a FeedbackCallback when the form is submitted or
 * its result is received. The callbacks only pass it on; it carries no fields of its own yet.
 */
public final class FeedbackResult {
}
