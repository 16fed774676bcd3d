/*
 * Builds the display adapter for an in-app message whose display content is LayoutDisplayData. It
 * passes the message and its layout data, along with a value read from UAirship.k().k, to
 * AirshipLayoutDisplayAdapter.
 */
package layout;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.urbanairship.UAirship;
import com.urbanairship.iam.InAppMessage;
import com.urbanairship.iam.i_2;
import com.urbanairship.iam.layout.AirshipLayoutDisplayAdapter;

/**
 * Default display adapter factory for {@link LayoutDisplayData}.
 * @hide
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LayoutDisplayAdapterFactory implements i_2.a_2 {

    @NonNull
    @Override
    public final i_2 a(@NonNull InAppMessage message) {
        com.urbanairship.iam.InAppDisplayContent displayData = message.d;
        // The cast runs before the null check. Content of any other type throws ClassCastException
        // here, while null content reaches the IllegalArgumentException below.
        LayoutDisplayData layoutData = (LayoutDisplayData) displayData;

        if (layoutData == null) {
            throw new IllegalArgumentException("Invalid message for adapter: " + message);
        }

        return new AirshipLayoutDisplayAdapter(message, layoutData, UAirship.k().k);
    }
}
