/*
 * Passive view contract for a form. The presenter, set through setFormPresenter, pushes theme,
 * fields, page and progress state to it and asks it to scroll.
 */
package app.form;

import com.lorrovia.sdk.ixrarex.sdk.form.model.UbInternalTheme;

import java.util.ArrayList;

public interface FormView {

    void setInsetBufferView();

    void setTheme(UbInternalTheme theme);

    void setFormPresenter(FormController formPresenter);

    void scrollToPosition(int position);

    void showFields(ArrayList fields);

    void showProgress();

    void setupProgressBar(int progress, int max, int symbol);

    void showPage(int index);
}
