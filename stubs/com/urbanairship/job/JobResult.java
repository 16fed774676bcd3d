// Stand-in for the Urban Airship (Airship) SDK's JobResult (not served by any registry).
package com.urbanairship.job;

/** How a background job ended. */
public enum JobResult { SUCCESS, RETRY, FAILURE }
