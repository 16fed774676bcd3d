/*
 * Declares what a form's view must offer: adding field views and page titles, building submit,
 * cancel and banner navigation buttons from a theme, applying a theme, and setting button text and
 * button or progress visibility.
 */
package ixrarex.view;

import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;

import com.lorrovia.sdk.ixrarex.sdk.banner.BannerConfigNavigation;
import com.lorrovia.sdk.ixrarex.sdk.field.model.FieldModel;
import com.lorrovia.sdk.ixrarex.sdk.field.view.common.FieldView;
import com.lorrovia.sdk.ixrarex.sdk.form.model.UbInternalTheme;

import java.util.List;

import org.json.JSONException;

public interface FormButtonsView {
    /**
     * Declared to throw JSONException, so callers must handle failures while the given field
     * models are added.
     */
    void addFields(List<? extends FieldModel> fields, boolean progressEnabled) throws JSONException;
    void setTheme(String id, UbInternalTheme themeName);
    Button createSubmitButton(String submitButtonText, UbInternalTheme theme);
    void addFieldView(FieldView fieldView);
    void addTitle(int pageNumber, String text, UbInternalTheme theme);
    AppCompatButton createBannerNavigation(BannerConfigNavigation config, UbInternalTheme theme);
    void setButtonVisibility(int visibility);
    void setButtonText(String text);

    Button createCancelButton(String cancelButtonText, UbInternalTheme theme);
    void applyTheme(UbInternalTheme theme, boolean progressEnabled);
    void setProgressVisibility(int visibility);
}
