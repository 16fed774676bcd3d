package app.home2;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;

import app.holding.HoldingPageUtils;

import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;

import app.database2.AppContextHolder;

/**
 * Looks up and starts holding pages using the response stored under HOLDING_PAGE_RESPONCES.
 */
public class HoldingPageLauncher extends AndroidViewModel {

    public HoldingPageLauncher(@NonNull Application application) {
        super(application);
    }

    /**
     * Test if input pageName is declared in the HoldingPage response data
     * and launches the holding page when requested.
     * @param pageName name of the page to look up
     * @param headerTextSrc optional string resource for the header text
     * @param launch true to launch the holding page when it is required
     * @return true if  pageName is found and isActive, false in other cases
     */
    public static boolean showHoldingPage(@NonNull String pageName, @Nullable Integer headerTextSrc, boolean launch) {
        boolean holdingPageRequired = false;

        if ( !TextUtils.isEmpty(pageName) ) {

            String key = "HOLDING_PAGE_RESPONCES";
            int index = -1;
            String holdingPageJson = AppPreferences.getStringOrNull( AppContextHolder.context, key );
            index = HoldingPageUtils.findHoldingPageIndex(pageName, holdingPageJson);
            holdingPageRequired =  index != -1;

            if ( holdingPageRequired && launch ) {

                Intent intent = new Intent();


                // headerTextSrc is resolved as a string resource; when it is null, no HEADER_TEXT
                // extra is added.
                if ( headerTextSrc != null ) {
                    intent.putExtra( "HEADER_TEXT", AppContextHolder.context.getString( headerTextSrc ) );
                }
                // The index from findHoldingPageIndex is passed on unchanged.
                LaunchIntentManager.startHoldingPage(index,
                        AppContextHolder.context,intent );

            }
        }
        return holdingPageRequired;
    }

}
