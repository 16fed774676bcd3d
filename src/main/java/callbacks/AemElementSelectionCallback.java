package callbacks;

import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;

/**
 * Told which content item (a home carousel tile such as a brand) the user picked.
 */
public interface AemElementSelectionCallback {
    void onElementSelected(AEMElementRoot element);
}
