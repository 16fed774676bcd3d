/*
 * Parses a bundle answer with one product through ConnectionHandler.parseResponse and passes the
 * result through ProductInfoRequestModelTest.writtenAndReadBack. It then checks that the product's
 * name, thumbnail image and first promotion are still present.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import static org.junit.Assert.assertEquals;

import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.core.ConnectionHandler;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleProductRootTest {

    @Test
    public void aBundleWithItsProductsIsWrittenAndReadBackAsTheNetworkLayerCachesAResponse() throws Exception {
        // A bundle answer as the network layer parses it, one product with its image and offer.
        ArrayList<?> parsed = ConnectionHandler.parseResponse(ContentType.JSON, "{\"bundleWorthPrice\":{\"text\":\"£20.00\"},"
                + "\"bundleProducts\":[{\"wcsProductName\":\"SPF 50 Sun Lotion 200ml\",\"parentCode\":\"10002.P\","
                + "\"productImageLinks\":{\"thumbnailImage\":\"/images/10002.png\"},"
                + "\"productPromotionList\":{\"productPromotions\":[\"4x points on suncare\"]}}]}", BundleProductRoot.class);
        // The round trip hands back a list whose first element must be the BundleProductRoot. The
        // nested product, image links and promotion list have to come back inside it.
        BundleProductRoot root = (BundleProductRoot) ProductInfoRequestModelTest.writtenAndReadBack(parsed).get(0);
        BundleProduct product = root.getBundleProducts().get(0);
        assertEquals("SPF 50 Sun Lotion 200ml", product.getWcsProductName());
        assertEquals("/images/10002.png", product.getProductImageLinks().getThumbnailImage());
        assertEquals("4x points on suncare", product.getProductPromotionList().getProductPromotions().get(0));
    }
}
