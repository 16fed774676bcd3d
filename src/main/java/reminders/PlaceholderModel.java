/*
 * Empty final class with no members; ReminderModules creates the one instance.
 */
package reminders;

public final class PlaceholderModel {
}
