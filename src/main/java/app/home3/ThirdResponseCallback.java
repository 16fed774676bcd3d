/*
 * Records the third holding-page request's outcome in the fragment's current HoldingPageState and
 * posts that state as a bus event. On error, markThirdFailed stores a Response with a null body
 * instead of the JSON text.
 */
package app.home3;

import org.json.JSONObject;

import app.appstate.NetworkHelper;
import target.ContentCallback;

public final class ThirdResponseCallback implements ContentCallback {
    public final HoldingPageFragment fragment;

    public ThirdResponseCallback(HoldingPageFragment holdingPageFragment) {
        this.fragment = holdingPageFragment;
    }

    @Override // target.ContentCallback
    public final void onError() {
        this.fragment.markThirdFailed();
    }

    @Override // target.ContentCallback
    public final void onContent(JSONObject json) {
        HoldingPageFragment holdingPageFragment = this.fragment;
        holdingPageFragment.state.thirdResponse = new HoldingPageState.Response(json.toString());
        NetworkHelper.postBusEvent(holdingPageFragment.state);
    }
}
