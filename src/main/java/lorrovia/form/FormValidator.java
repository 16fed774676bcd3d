/*
 * Contract for checking keyed form values, applying them to form and client models, and mapping
 * indexes to page resources.
 */
package lorrovia.form;

import com.lorrovia.sdk.ixrarex.sdk.field.model.common.ClientModel;
import com.lorrovia.sdk.ixrarex.sdk.form.model.FormModel;

public interface FormValidator {
    void applyValue(String key, String value, FormModel formModel, ClientModel clientModel);

    int getPageCount();

    int getResourceForIndex(int index);

    boolean isValueValid(String key, String value);
}
