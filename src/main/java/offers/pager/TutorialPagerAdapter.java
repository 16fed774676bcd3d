/*
 * Inflates tutorial pages by wrapping each layout id from the list in a common pager_item view,
 * whose ViewStub is replaced by that layout. Page 0 bolds one substring in each of three
 * descriptions, records in preferences that the tutorial was viewed, and sends a page-tracking
 * call. Every later page loads an animated image with Glide and wires its view-offers button to
 * ViewOffersClickListener. The page key is the inflated root view itself, which isViewFromObject
 * and destroyItem cast to LinearLayout, so pager_item's root must be a LinearLayout.
 */
package offers.pager;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.appstate.NetworkHelper;

import com.android.volley.toolbox.LogAndTrack;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.framework.font.FontButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TutorialPagerAdapter extends PagerAdapter {
    public final Context context;
    public final LayoutInflater inflater;
    public final List<Integer> layouts;

    public TutorialPagerAdapter(Context context, ArrayList<Integer> layouts) {
        this.context = context;
        this.layouts = layouts;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override 
    public final int getCount() {
        return this.layouts.size();
    }

    @Override 
    public final boolean isViewFromObject(View view, Object object) {
        // The page key and its view are the same object, because instantiateItem returns the view
        // it adds.
        return view == ((LinearLayout) object);
    }

    @Override 
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view is the only cleanup, and nothing else is kept per page, so each page
        // is inflated afresh whenever it is instantiated again.
        container.removeView((LinearLayout) object);
    }

    @Override 
    public final Object instantiateItem(ViewGroup container, int position) {
        int i = R.layout.pager_item;
        // attachToRoot is false, so the view is added explicitly by addView below, after its
        // content is set up.
        View view = this.inflater.inflate(i, container, false);
        ViewStub layoutStub = (ViewStub) view.findViewById(R.id.layout_stub);
        // The stub must get its layout before inflate(), which replaces the stub with that
        // layout's root and returns it.
        layoutStub.setLayoutResource(this.layouts.get(position).intValue());
        View inflate = layoutStub.inflate();
        Context context = this.context;
        // Only position 0 gets the description setup. Every other position is built as the demo
        // page, so each of those layouts must contain demoGifImage and view_offers_button.
        if (position == 0) {
            TextView textView = (TextView) inflate.findViewById(R.id.description_one);
            TextView textView2 = (TextView) inflate.findViewById(R.id.description_two);
            TextView textView3 = (TextView) inflate.findViewById(R.id.description_three);
            // The viewed flag is written whenever page 0 is built, which includes each time the
            // pager re-creates it.
            AppPreferences.putBooleanValue(context, "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE", true);
            String string = context.getString(R.string.offer_tutorial_description_one);
            String string2 = context.getString(R.string.offer_tutorial_description_one_bold);
            // Start and end of the bold span. Example: text "Save now today" with bold part "now"
            // gives 5 and 8. If the bold part is absent, indexOf returns -1 and the end becomes
            // its length minus 1.
            int indexOf = string.indexOf(string2);
            OfferUtils.setBoldTypefaceSpan(textView, string, indexOf, string.indexOf(string2) + string2.length());
            String string3 = context.getString(R.string.offer_tutorial_description_two);
            String string4 = context.getString(R.string.offer_tutorial_description_two_bold);
            int indexOf2 = string3.indexOf(string4);
            OfferUtils.setBoldTypefaceSpan(textView2, string3, indexOf2, string3.indexOf(string4) + string4.length());
            String string5 = context.getString(R.string.offer_tutorial_description_three);
            String string6 = context.getString(R.string.offer_tutorial_description_three_bold);
            int indexOf3 = string5.indexOf(string6);
            OfferUtils.setBoldTypefaceSpan(textView3, string5, indexOf3, string5.indexOf(string6) + string6.length());
            new HashMap().put("homescreen_icon", context.getString(R.string.omnitureMyOffersOnboardingEvarString));
            String screenName = context.getString(R.string.omnitureMyOffersOnboardingLaning);
            ((Activity) context).getApplication();
            boolean debug = NetworkHelper.debug;
            LogAndTrack.trackPage(screenName, null, null, null);
        } else {
            ImageView imageView = (ImageView) inflate.findViewById(R.id.demoGifImage);
            Context context2 = this.context;
            ((RequestBuilder) Glide.with(context2).load(R.drawable.loading_offers).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
            FontButton fontButton = (FontButton) inflate.findViewById(R.id.view_offers_button);
            // The listener keeps this adapter so that, at click time, it can reach the adapter's
            // context.
            fontButton.setOnClickListener(new ViewOffersClickListener(this));
        }
        // Adding the view here and returning that same view pairs with the identity test in
        // isViewFromObject and the removeView in destroyItem.
        container.addView(view);
        return view;
    }
}
