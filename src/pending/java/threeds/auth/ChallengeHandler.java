/*
 * Declares a contract for producing authentication request parameters, running a challenge on an
 * Android Activity, and shutting the handler down through close.
 */
package threeds.auth;

import android.app.Activity;

import com.alrovan.ipworks3ds.sdk.exception.InvalidInputException;
import com.alrovan.ipworks3ds.sdk.exception.SDKRuntimeException;

public interface ChallengeHandler
{
	ParameterStore.AuthRequest getAuthenticationRequestParameters() throws SDKRuntimeException;
	/**
	 * Callers must be ready for either InvalidInputException or SDKRuntimeException from this
	 * call.
	 */
	void doChallenge(Activity activity, ParameterStore.ChallengeInfo challenge, ParameterStore.StoreEntry dsrID, int lib) throws InvalidInputException, SDKRuntimeException;
	void close();

}
