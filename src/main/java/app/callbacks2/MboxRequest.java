package app.callbacks2;

import com.adobe.marketing.mobile.AdobeCallback;

/**
 * One Target location request: the mbox name, its parameters, the content to fall back on and the
 * callback that receives the content. responsePairId pairs the response with this request.
 */
public final class MboxRequest {
    public final String mboxName;
    public final DrugFormMap parameters;
    public final String defaultContent;
    public final AdobeCallback<String> contentCallback;
    /** Set when the request is sent; null before. */
    public String responsePairId;

    public MboxRequest(String mboxName, DrugFormMap parameters, String defaultContent, AdobeCallback<String> contentCallback) {
        this.mboxName = mboxName;
        this.parameters = parameters;
        this.defaultContent = defaultContent;
        this.contentCallback = contentCallback;
    }
}
