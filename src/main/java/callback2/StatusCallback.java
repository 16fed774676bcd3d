/*
 * Two-method callback that reports either the completion or the failure of an operation.
 */
package callback2;

public interface StatusCallback {

	void onFinished();
	void onError();
}
