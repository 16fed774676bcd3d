/*
 * Answers three refresh questions for the home screen: whether refresh_app_home is set, whether
 * customer info carries any points, and how long ago lastRefreshDate was, split into days, hours
 * and minutes. getElapsedTimes reuses the one map held in elapsedTimes, so each call clears what
 * the previous call returned.
 */
package app.home2;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.transaction.response.CustInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class HomeRefreshViewModel extends AndroidViewModel {
    /**
     * Parsed with the pattern dd/MM/yyyy HH:mm:ss; when it is empty or unparseable, the elapsed
     * time is measured from the epoch.
     */
    public String lastRefreshDate;
    public HashMap<String, Long> elapsedTimes = null;

    public HomeRefreshViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * True when custInfo is null or when both its points and its points value are empty.
     */
    public static boolean hasNoPoints(CustInfo custInfo) {
        boolean pointsFound = false;
        if (custInfo != null) {
            if ((!TextUtils.isEmpty(custInfo.getPoints())) ||
                    (!TextUtils.isEmpty(custInfo.getPointsValue()))) {
                pointsFound = true;
            }
        }
        return !pointsFound;
    }

    /**
     * Defaults to false when the flag has never been stored.
     */
    public final boolean shouldRefreshHome() {
        return AppPreferences.getBooleanValueOr(getApplication().getApplicationContext(),
                "refresh_app_home", Boolean.FALSE);
    }

    public final HashMap<String, Long> getElapsedTimes() {
        if (elapsedTimes == null) {
            elapsedTimes = new HashMap<>();
        } else {
            elapsedTimes.clear();
        }
        long currentDate = Calendar.getInstance().getTime().getTime();
        long refreshDate = 0;
        if (!TextUtils.isEmpty(lastRefreshDate)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
            try {
                Date date = simpleDateFormat.parse(lastRefreshDate);
                if (date != null) {
                    refreshDate = date.getTime();
                }
            } catch (ParseException e) {
                refreshDate = 0;
            }
        }
        // A difference of 90,061,000 ms gives 1 day, which leaves 3,661,000 ms for 1 hour, which
        // leaves 61,000 ms for 1 minute; leftover seconds are dropped.
        long diffTime = currentDate - refreshDate;
        if (diffTime > 0) {
            long days = TimeUnit.MILLISECONDS.toDays(diffTime);
            elapsedTimes.put("DAYS", days);
            diffTime -= days * 24 * 60 * 60 * 1000;
            long hours = TimeUnit.MILLISECONDS.toHours(diffTime);
            elapsedTimes.put("HOURS", hours);
            diffTime -= hours * 60 * 60 * 1000;
            long minutes = TimeUnit.MILLISECONDS.toMinutes(diffTime);
            elapsedTimes.put("MINUTES", minutes);
        } else {
            elapsedTimes.put("MINUTES", 0L);
        }
        return elapsedTimes;
    }

}
