/*
 * Callbacks a form page host implements to bind, show, navigate between and dismiss pages.
 */
package feedback;

import androidx.fragment.app.FragmentManager;

import com.lorrovia.sdk.ixrarex.sdk.page.model.PageModel;

public interface FormPageListener {

    void dismiss();

    void showPageFragment(FragmentManager fragmentManager);

    void bindPage(PageModel page);

    void navigateTo(int page);

}
