package selection;

import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;

/**
 * Told which department tile of the home page's popular departments the user picked.
 */
public interface DepartmentSelectionCallback {
    void onElementSelected(AEMElementRoot element);
}
