/*
 * Pager adapter that works in one of two modes, chosen by which constructor is used. Mode 0 shows
 * three fixed inbox tabs, each a fragment that receives its list through its arguments. Mode 1
 * shows one ProductDetailImageFragment per carousel item. The four generic fields hold different
 * objects in each mode, and every method casts them back after switching on mode.
 * FragmentStatePagerAdapter calls getItem only when a page is needed.
 */
package app.inbox;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nornenix.flagship.android.app.ui.shop.fragment.ProductDetailImageFragment;
import com.nornenix.flagship.android.app.ui.shop.model.CarouselDataModel;

import app.inbox.ui.InboxEventsFragment;
import app.inbox.ui.InboxMessagesFragment;
import app.inbox.ui.NewProductsFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CarouselPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Mode 0: the inspiration image list. Mode 1: the fromProductList flag.
     */
    public final Object extraData;
    /**
     * Mode 0: the events list. Mode 1: the product id string.
     */
    public final Object extraList;
    /**
     * Mode 0: the new products list. Mode 1: the carousel data models, one per page.
     */
    public final List items;
    /**
     * Mode 0: the String array of tab titles. Mode 1: the screen name string.
     */
    public final Serializable pageData;
    /**
     * Only 0 or 1 is ever assigned. The switches treat 1 as their default case.
     */
    public final int mode;

    public CarouselPagerAdapter(FragmentManager fragmentManager, ArrayList productVOArrayList, ArrayList eventsList, ArrayList inspirationsImageList) {
        super(fragmentManager);

        mode = 0;

        // The title order matches the fragments getItem returns for positions 0, 1 and 2.
        final String[] pageTitles = new String[]{"New\nProducts", "Events", "Inspiration"};
        pageData = pageTitles;
        items = productVOArrayList;
        extraList = eventsList;
        extraData = inspirationsImageList;
    }

    public CarouselPagerAdapter(FragmentManager fragmentManager, ArrayList carouselDataModelArrayList, Boolean fromProductList, String productId, String screenName) {
        super(fragmentManager);

        mode = 1;

        items = carouselDataModelArrayList;
        extraData = fromProductList;
        extraList = productId;
        pageData = screenName;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // In mode 1 there are no titles, and the base PagerAdapter returns null. In mode 0 a
        // position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        switch (mode) {
            default:
                return super.getPageTitle(position);
            case 0:
                return ((String[]) pageData)[position];
        }
    }

    @Override
    public final int getCount() {
        switch (mode) {
            default:
                int numItems = ((ArrayList) items).size();
                return numItems;
            case 0:
                // Always three tabs in mode 0, however long the lists are, so an empty list still
                // gets its tab.
                return 3;
        }
    }

    @Override
    public final Fragment getItem(int position) {
        switch (mode) {
            default:
                ArrayList carouselItemsList = (ArrayList) items;
                CarouselDataModel carouselDataModel = (CarouselDataModel) carouselItemsList.get(position);

                carouselItemsList.size();
                Boolean fromProductList = (Boolean) extraData;

                final Object productId = extraList;
                final Object screenName = pageData;

                ProductDetailImageFragment productDetailImageFragment = new ProductDetailImageFragment();

                Bundle arguments = new Bundle();
                // putSerializable needs the list and the model to be Serializable at runtime.
                // ArrayList is, and the cast of each element to CarouselDataModel assumes every
                // element is one.
                arguments.putSerializable("complete_data_list_source", carouselItemsList);
                arguments.putSerializable("data_source", carouselDataModel);
                arguments.putInt("image_position", position);
                // putBoolean unboxes the Boolean, so a null fromProductList throws a
                // NullPointerException here.
                arguments.putBoolean("navigate_from", fromProductList);
                arguments.putString("product_id", (String) productId);
                arguments.putString("page_screen", (String) screenName);

                productDetailImageFragment.setArguments(arguments);
                return productDetailImageFragment;
            case 0:
                Fragment fragment = null;

                // A position other than 0, 1 or 2 falls through and returns null.
                switch (position) {
                    case 0:
                        NewProductsFragment newProductsFragment = new NewProductsFragment();

                        Bundle parcelableExtrasForNewProductsFragment = new Bundle();
                        // Each argument key is the same string as the tab title, including the
                        // embedded newline, so the receiving fragment must read with exactly that
                        // key.
                        parcelableExtrasForNewProductsFragment.putSerializable("New\nProducts", (Serializable) items);
                        newProductsFragment.setArguments(parcelableExtrasForNewProductsFragment);

                        fragment = newProductsFragment;
                        break;

                    case 1:
                        InboxEventsFragment eventsFragment = new InboxEventsFragment();

                        Bundle parcelableExtraForEventsFragment = new Bundle();
                        parcelableExtraForEventsFragment.putSerializable("Events", (Serializable) extraList);

                        eventsFragment.setArguments(parcelableExtraForEventsFragment);
                        fragment = eventsFragment;
                        break;

                    case 2:
                        InboxMessagesFragment messagesFragment = new InboxMessagesFragment();

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Inspiration", (Serializable) extraData);
                        messagesFragment.setArguments(bundle);

                        fragment = messagesFragment;
                        break;
                }

                return fragment;
        }
    }
}
