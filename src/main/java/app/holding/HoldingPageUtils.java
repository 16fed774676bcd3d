package app.holding;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.marketing.mobile.util.AppConfig;
import com.nornenix.flagship.android.app.deviceregistration.model.response.Content;
import com.nornenix.flagship.android.app.deviceregistration.model.response.HoldingPages;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Static helpers for list item visibility, remote feature switches and looking up holding pages.
 */
public final class HoldingPageUtils {

    /**
     * Checks whether the item at the given position is at least half visible inside the recycler view,
     * on each of the requested axes.
     * @param recyclerView origin recyclerview (holder)
     * @param layoutManager layoutManager of the origin recyclerview
     * @param checkHorizontalVisibility true if we have to check horizontal alignment
     * @param checkVerticalVisibility true if we have to check vertical alignment
     * @param itemPosition item position that we're interested in
     * @return true if the item is at least 50% visible on every checked axis, false otherwise.
     */
    public static boolean isItemVisible(@Nullable RecyclerView recyclerView, @NonNull LinearLayoutManager layoutManager,
                                  boolean checkHorizontalVisibility, boolean checkVerticalVisibility, int itemPosition) {
        if (recyclerView != null) {
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            int xpercentOffset = 0;
            int ypercentOffset = 0;

            Rect recyclerViewRect = new Rect();
            recyclerView.getGlobalVisibleRect(recyclerViewRect);

            // Only the loop pass where i equals itemPosition can return true, so the percentages
            // from other passes never decide the result.
            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                Rect childRect = new Rect();
                View currentChild = layoutManager.findViewByPosition(i);
                if (currentChild == null) {
                    continue;
                }
                currentChild.getGlobalVisibleRect(childRect);

                // Check how much the child view is displayed in the recyclerview
                if (checkHorizontalVisibility) {
                    // The covered length is measured from the recycler view edge the child does
                    // not reach past.
                    int coveredXlength = childRect.right < recyclerViewRect.right ? childRect.right - recyclerViewRect.left :
                            recyclerViewRect.right - childRect.left;
                    // Integer division rounds down, so 199 px covered of a 400 px width gives 49
                    // and fails the 50 check, while 240 of 400 gives 60.
                    xpercentOffset = (coveredXlength * 100) / layoutManager.findViewByPosition(i).getWidth();
                }
                if (checkVerticalVisibility) {
                    int coveredYlength = childRect.bottom < recyclerViewRect.bottom ? childRect.bottom - recyclerViewRect.top :
                            recyclerViewRect.bottom - childRect.top;
                    ypercentOffset = (coveredYlength * 100) / layoutManager.findViewByPosition(i).getHeight();
                }

                // At least 50% displayed on every axis that is checked
                if (i == itemPosition && (!checkHorizontalVisibility || xpercentOffset >= 50) && (!checkVerticalVisibility || ypercentOffset >= 50)) {
                    return true;
                }
            }
        }
        return false;
    }

   /**
    * Only the value "true", in any case, switches these flags on; null or anything else means off.
    */
   public static boolean isKlarnaEnabled() {
        return "true".equalsIgnoreCase(AppConfig.value( "Shop", "isKlarnaEnabled"));
    }

    /**
     * This flag works the other way: it is on unless the value is "false", so a null value also
     * counts as enabled.
     */
    public static boolean isNativeBasketEnabled() {
        return !"false".equalsIgnoreCase(AppConfig.value("Basket", "isNativeBasketEnabled"));
    }

    /** The native shop screens are used instead of the shop's web pages ("Shop" setting). */
    public static boolean isNativeShopEnabled() {
        return "true".equalsIgnoreCase(AppConfig.value("Shop", "isNativeShopEnabled"));
    }

    public static boolean isPaypalEnabled() {
        return "true".equalsIgnoreCase( AppConfig.value( "Shop", "isPaypalEnabled" ) );
    }

    public static boolean isRebuyEnabled() {
        return "true".equalsIgnoreCase(AppConfig.value("Rebuy", "isRebuyEnabled"));
    }

    /**
     * Returns the index of the first active entry whose page name matches, ignoring case. Returns
     * -1 when the JSON is null or cannot be parsed, when neither switch is "true", when no active
     * entry matches, or when any exception is thrown.
     */
    public static int findHoldingPageIndex(String currentpageName, String holdingPageJson) {
        Gson gson = new Gson();
        Type gsonType = new TypeToken<Content>() {
        }.getType();

        try {
            Content contentResponse = gson.fromJson(holdingPageJson, gsonType);
            if (contentResponse != null) {

                // Either switch set to "true" is enough to search the page list.
                if ("true".equalsIgnoreCase(contentResponse.getEnableHoldingPage()) ||
                    "true".equalsIgnoreCase(contentResponse.getEnableQueue())) {
                    List<HoldingPages> holdingPages = contentResponse.getHoldingPages();
                    for (HoldingPages pages : holdingPages) {
                        if (pages.getPageName().equalsIgnoreCase(currentpageName)) {
                            if (pages.getIsActive().equalsIgnoreCase("true")) {
                                return holdingPages.indexOf(pages);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.i("Error", e.getMessage());
        }
        return -1;

    }

}
