package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.evaluation;

import androidx.annotation.Nullable;

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.SystemEvent;

/**
 * What an evaluator knows about the moment a campaign is checked. Modules that compare against the
 * app version, a custom variable, the time spent in the app or the system event read it from an
 * evaluator that implements this; with any other evaluator those modules do not match.
 */
public interface RuleDataSource {
    /** The app's version name, e.g. "12.3.0", or null when unknown. */
    @Nullable
    String getAppVersion();

    /** The value of the custom variable, or null when it is not set. */
    @Nullable
    String getCustomVariable(String key);

    /** The time spent in the app in this session, in milliseconds. */
    long getTimeSpentMillis();

    /** The system event being evaluated, or null. */
    @Nullable
    SystemEvent getSystemEvent();
}
