/*
 * Maps each day-of-week constant to its three-letter English abbreviation.
 */
package com.calberel.android.application.ui.model;

public final class ReminderDay {

    public static enum Day {

        SUNDAYS ,
        MONDAYS ,
        TUESDAYS ,
        WEDNESDAYS ,
        THURSDAYS ,
        FRIDAYS ,
        SATURDAYS
    }
    /**
     * Method to get the day short name
     * @param d Day name as enum
     * @return String
     */
    public static String toShortName(Day d) {
        // Starts empty, so an unmatched constant yields an empty string; a null Day throws
        // NullPointerException at the switch.
        String day = "";
        switch(d) {
            case SUNDAYS:
                day = "Sun";
                break;
            case MONDAYS:
                day = "Mon";
                break;
            case TUESDAYS:
                day = "Tue";
                break;
            case WEDNESDAYS:
                day = "Wed";
                break;
            case THURSDAYS:
                day = "Thu";
                break;
            case FRIDAYS:
                day = "Fri";
                break;
            case SATURDAYS:
                day = "Sat";
                break;
            default:
                break;
        }

        return day;
    }

}
