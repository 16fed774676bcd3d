/*
 * Two constants naming a direction of travel: forward or backward.
 */
package com.calberel.provider.reminder.external;

public enum PRContract$History$Direction {
    forward,
    backward
}
