package app.cache;

import android.view.View;

import java.util.Objects;

/**
 * The key of one home content section (a carousel, banner or menu read from the content service):
 * its name, the group counter it was found under, its place on the page and its tab. Two keys
 * with the same name are equal, so a section is looked up by name alone, whichever tab's group it
 * was found under (the healthcare tab's inspire-me carousel is renamed vaccination_services to keep
 * it apart, and the tabs themselves gather under "tab"). Each key also carries a view id for the
 * container that shows the section.
 */
public final class CacheKey {
    /** The section's model name, the last segment of its content path, e.g. "promo-carousel". */
    public final String key;
    /** The group counter the section was found under. */
    public final int counter;
    /** Position on the page; smaller comes first. Callers may move a section. */
    public int order;
    /** The tab list the section belongs to: 0 for the first tab, 1 for the second. */
    public int listType;
    /** The tab position the section is shown on; starts as the counter, the home screen sets it. */
    public int position;
    /** View id of the container that shows the section; also its fragment's tag. */
    public final int id;

    /** A key for looking a section up by name. */
    public CacheKey(String key) {
        this(key, 0);
    }

    /** The key of a section found under the given group counter. */
    public CacheKey(String key, int counter) {
        this.key = key;
        this.counter = counter;
        this.position = counter;
        this.id = View.generateViewId();
    }

    /** A default section, at the given place on the page, on the given tab list. */
    public CacheKey(String key, int order, int listType) {
        this.key = key;
        this.counter = order;
        this.order = order;
        this.listType = listType;
        this.position = listType;
        this.id = View.generateViewId();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey that = (CacheKey) other;
        return Objects.equals(key, that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }

    @Override
    public String toString() {
        return key;
    }
}
