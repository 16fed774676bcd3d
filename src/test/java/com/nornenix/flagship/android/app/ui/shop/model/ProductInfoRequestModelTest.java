/*
 * Checks that product page request bodies survive Java serialization: each body is built with its
 * setters, passed through writtenAndReadBack, and the copy read back is checked field by field.
 * The page's body carries a catentry id, placements and the default filter. The recommendations'
 * body carries only a filter built with the Robolectric application, which is why the class runs
 * under RobolectricTestRunner.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProductInfoRequestModelTest {

    /** The object written out with Java serialization and read back, as a bundle or a cache keeps it. */
    @SuppressWarnings("unchecked")
    static <T extends Serializable> T writtenAndReadBack(T body) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream at the end of the try flushes its block buffer into bytes; reading
        // toByteArray before the close could miss the object's tail.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(body);
        }
        // readObject returns Object, so the cast to T is unchecked; a body read back as some other
        // class fails with ClassCastException where the caller assigns it.
        return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void aProductPageRequestWithItsFiltersIsWrittenAndReadBack() throws Exception {
        // The request bodies as the product page's service builds them: the page's own and its recommendations'.
        ProductInfoRequestModel page = new ProductInfoRequestModel();
        page.setCatentryId("10001");
        page.setPlacements(ProductInfoRequestModel.mapMock());
        page.setFilter(ProductInfoRequestModel.mapFilterValue());
        ProductInfoRequestModel read = writtenAndReadBack(page);
        assertEquals("10001", read.getCatentryId());
        // These reach into the nested pricing and recommendation parts, so those must have come
        // back too; a nested part that isn't Serializable would already have made writeObject
        // throw NotSerializableException.
        assertTrue(read.getFilter().getPricing().getReturnResult());
        assertEquals("", read.getFilter().getRecommendation().getAttributeList());

        ProductInfoRequestModel recommended = new ProductInfoRequestModel();
        recommended.setFilter(ProductInfoRequestModel.mapRecommendedFilterValue(RuntimeEnvironment.getApplication(),
                false, true, "10.99", "8.99", "10001"));
        read = writtenAndReadBack(recommended);
        assertTrue(read.getFilter().getRecommendation().getReturnResult());
        // The expected item id is the catentry id passed as the last argument above, with ".P"
        // after it.
        assertEquals("10001.P", read.getFilter().getSponsoredProducts().getAdParams().getItemID());
    }
}
