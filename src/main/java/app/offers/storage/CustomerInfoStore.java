/*
 * Reads and updates the customer-info row through the shared ConfigHolder settings. The update
 * statement is built as raw SQL with quoted literals.
 */
package app.offers.storage;

import com.calberel.android.application.offers.transaction.response.CustomerInfo;
import com.calberel.android.framework.component.persistence.exception.DatabaseException;

import app.database.AppSettings;
import app.singleton.ConfigHolder;

import java.util.List;

public final class CustomerInfoStore {
    public static CustomerInfo getCustomerInfo() throws DatabaseException {
        final AppSettings settings = ConfigHolder.getInstance().settings;
        final List<CustomerInfo> customerInfoList = settings.queryAll(CustomerInfo.class);

        // Both zero rows and more than one row yield null, so callers must handle null.
        if (customerInfoList.size() == 1) return customerInfoList.get(0);

        return null;
    }

    public static void updatePoints(final CustomerInfo customerInfo) throws DatabaseException {
        final AppSettings settings = ConfigHolder.getInstance().settings;
        // The statement has no WHERE clause, so it rewrites points, points_val and
        // last_updated_time_stamp on every row of Offer_Customer.
        settings.executeUpdate(CustomerInfo.class,
                "UPDATE Offer_Customer SET points = " + sqlValue(customerInfo.getPoints())
                        + ", points_val = " + sqlValue(customerInfo.getPointsVal())
                        + ", last_updated_time_stamp = " + sqlValue(customerInfo.getLastUpdateTimeStamp()));
    }

    private static String sqlValue(final String value) {
        // Null becomes the bare keyword NULL; any other value is quoted, e.g. O'Neil becomes
        // 'O''Neil'.
        return value == null ? "NULL" : "'" + quoteSafe(value) + "'";
    }

    /**
     * Doubles single quotes so the value stays inside its quoted SQL literal.
     */
    private static String quoteSafe(final String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
