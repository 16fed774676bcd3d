/*
 * Checks two distance comparators by sorting lists in place with List.sort and reading back the
 * order. One comparator is built from a reference latitude and longitude and orders Store records
 * by how far their coordinates lie from that point. The other is generic and orders StoreModel
 * entries by their distance field read as a number.
 */
package app.instore;

import static org.junit.Assert.assertEquals;

import com.calberel.android.application.storelocator.platform.network.response.Store;
import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DistanceComparatorTest {

    /**
     * Sets only the store number and the coordinates, passed as text because that is what the
     * Store setters take.
     */
    private static Store store(String number, String latitude, String longitude) {
        Store store = new Store();
        store.setStoreNumber(number);
        store.setStoreLatitude(latitude);
        store.setStoreLongitude(longitude);
        return store;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void storesAreListedNearestFirstFromWhereTheUserStands() {
        // From central London: Watford about 25 km, Birmingham about 160 km, Edinburgh about 530 km.
        List<Store> stores = new ArrayList<>(Arrays.asList(
                store("edinburgh", "55.9533", "-3.1883"),
                store("watford", "51.6565", "-0.3903"),
                store("birmingham", "52.4862", "-1.8904")));
        // The reference point is central London, so the expected order is Watford, then
        // Birmingham, then Edinburgh.
        stores.sort(new DistanceComparator(51.5074, -0.1278));
        assertEquals("watford", stores.get(0).getStoreNumber());
        assertEquals("birmingham", stores.get(1).getStoreNumber());
        assertEquals("edinburgh", stores.get(2).getStoreNumber());
    }

    @Test
    public void collectionStoresSortByTheirDistanceAsANumberNotAsText() {
        StoreModel near = new StoreModel();
        near.distance = "9.5";
        StoreModel far = new StoreModel();
        far.distance = "10.2";
        // "far" goes first so that the sort itself has to move "near" ahead of it.
        List<StoreModel> stores = new ArrayList<>(Arrays.asList(far, near));
        // Compared as text, "10.2" would sort before "9.5" because '1' comes before '9'. As
        // numbers 9.5 is less than 10.2, so "near" must come first.
        stores.sort(new adapters.DistanceComparator<StoreModel>());
        assertEquals(Arrays.asList(near, far), stores);
    }
}
