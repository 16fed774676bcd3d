/*
 * A marker listener type adding nothing to LifecycleListener; BackPressFragment implements it.
 */
package app.backpress;

import fb.LifecycleListener;

public interface BackPressListener
        extends LifecycleListener {
}
