package com.nornenix.flagship.android.app.ui.shop.activity;

import com.nornenix.flagship.android.app.ui.shop.manager.ProductTaggstarResponseListener;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.PdpTaggstarVisitRequest;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarExperience;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarVisitor;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;

import com.calberel.android.framework.component.network.ResponseCallback;
import app.appstate.NetworkHelper;
import app.storelocator.network.RequestHelper;
import app.shop.TaggstarHelper;

/**
 * Builds a visit request for the activity's current product and posts it as JSON to the Taggstar
 * visit endpoint. The request carries partNumber, a visitor with the session and visitor ids from
 * TaggstarHelper, and an experience id read from AppConfig. The response goes through
 * ProductTaggstarResponseListener to the activity's taggstarCallback. Exceptions thrown while
 * building or sending the request are passed to NetworkHelper.reportPdpError and are not rethrown.
 */
final class TaggstarVisitRunnable implements Runnable {
    public final ProductDetailsPageActivity owner;

    public TaggstarVisitRunnable(ProductDetailsPageActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ProductDetailsPageActivity activity = owner;
        int defaultCode = ProductDetailsPageActivity.DEFAULT_CODE;
        PdpTaggstarVisitRequest pdpTaggstarVisitRequest = new PdpTaggstarVisitRequest();
        pdpTaggstarVisitRequest.setProduct(activity.partNumber);
        TaggstarVisitor taggstarVisitor = new TaggstarVisitor();
        taggstarVisitor.setSessionId(TaggstarHelper.getSessionId(activity));
        taggstarVisitor.setId(TaggstarHelper.getVisitorId(activity));
        pdpTaggstarVisitRequest.setVisitor(taggstarVisitor);
        TaggstarExperience taggstarExperience = new TaggstarExperience();
        taggstarExperience.setId(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Taggstar_Experience_Id"));
        pdpTaggstarVisitRequest.setExperience(taggstarExperience);
        // taggstarCallback is read from the activity at the moment run executes, so it must be
        // assigned before this runnable runs.
        ResponseCallback responseCallback2 = activity.taggstarCallback;
        int i = BasketManager.identityRetryCount;
        try {
            // The URL joins the configured Taggstar base URL and the visit path through
            // RequestHelper.resolveDomainUrl; an exception here is caught below.
            ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Taggstar_BaseURL"), com.adobe.marketing.mobile.util.AppConfig.value("Shop", "PdpTaggstar_Visit")));
            requestBuilder.verb = HttpVerb.POST;
            requestBuilder.cachePolicy = CachePolicy.NEVER;
            requestBuilder.type = ContentType.JSON;
            requestBuilder.body = pdpTaggstarVisitRequest.toJson();
            NetworkManager.execute(activity, requestBuilder.build(), new ProductTaggstarResponseListener(responseCallback2));
        } catch (Exception e) {
            // Only the exception message is reported, and the exception ends here, so run returns
            // normally after a failed request.
            NetworkHelper.reportPdpError("q", "native_pdp_taggstar", "Exception: ", e.getMessage());
        }
    }
}
