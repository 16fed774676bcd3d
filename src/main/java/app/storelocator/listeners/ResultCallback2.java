/*
 * Callback contract reporting either an error code with message or a serializable success result.
 */
package app.storelocator.listeners;

import java.io.Serializable;

public interface ResultCallback2<T> {
    void onError(int i, String str);

    void onSuccess(Serializable serializable);
}
