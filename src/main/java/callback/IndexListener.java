/*
 * Callback that receives an int index each time a source reports a change.
 */
package callback;

public interface IndexListener {
    void onIndexChanged(int index);
}
