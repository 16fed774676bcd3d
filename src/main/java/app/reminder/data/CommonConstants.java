/*
 * Holds shared integer constants; NONE has the value zero.
 */
package app.reminder.data;

public final class CommonConstants {

    public static final int NONE = 0;
}
