/*
 * A host type parameterised with BackPressListener that adds no members of its own.
 */
package app.backpress;

import fb.BaseHost;

public interface BackPressHost extends BaseHost<BackPressListener> {
}
