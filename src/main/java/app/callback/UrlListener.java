/*
 * Callback that receives a selected string through onSelect, on top of the ActionCallback contract
 * it extends.
 */
package app.callback;

import app.feedback.ActionCallback;

public interface UrlListener<M, V> extends ActionCallback<VisibilityListener> {
    void onSelect(String s);

}
