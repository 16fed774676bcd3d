package storelocator.ui;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.storelocator.ui.activity.impl.fragment.ProductStoreFinderFragment;

import storemodel.StoreModel2;
import storefilter.PickUpLocationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The store list of a product search: it filters the stores and builds their adapter.
 */
public class StoreDetailSearchFragment extends ProductStoreFinderFragment {

    @Override
    public final PickUpLocationAdapter createAdapter(List<StoreModel2> stores) {
        ArrayList filtered = new ArrayList();
        // Filtering runs whenever attributeMap is present; otherwise
        // filtered stays empty.
        if (this.attributeMap != null) {
            for(int i = 0; stores.size() > i; ++i) {
                try {
                    StoreModel2 store = (StoreModel2)stores.get(i);
                    String attribute = (String)this.attributeMap.get(store.getIStoreNumber());
                    // Keeps stores whose attribute is G or A, compared case-insensitively, and
                    // only while clickedFlag is set.
                    if ((attribute.equalsIgnoreCase("G") || attribute.equalsIgnoreCase("A")) && this.clickedFlag) {
                        filtered.add(store);
                    }
                } catch (Exception exception) {
                    String simpleName = StoreDetailSearchFragment.class.getSimpleName();
                    LogAndTrack.logError(exception, simpleName);
                }
            }
        }

        // The filtered list is used only when clickedFlag and useAltLayout are both set. E.g. a
        // missing attributeMap then produces an empty list.
        if (this.clickedFlag && this.useAltLayout) {
            return new PickUpLocationAdapter(this.getActivity(), filtered, this.listMode, this.adapterCallback);
        } else {
            return new PickUpLocationAdapter(this.getActivity(), stores, this.listMode, this.adapterCallback);
        }

    }
}
