package state;

/**
 * A screen that hosts a list of delivery or collection dates; the date adapter holds it and
 * casts it to the screen it knows when a date is picked.
 */
public interface DateSelectionHost {
}
