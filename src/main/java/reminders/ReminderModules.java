/*
 * Holds one shared PlaceholderModel and one ReminderDbHelper, created once at class
 * initialization.
 */
package reminders;

public final class ReminderModules {
    public static final PlaceholderModel stub;
    public static final ReminderDbHelper dbHelper;

    static
    {
        stub = new PlaceholderModel();
        dbHelper = new ReminderDbHelper();
    }


}
