/*
 * Callback pair told when something is shown or hidden.
 */
package app.callback;

public interface VisibilityListener {
    void onShow();

    void onHide();
}
