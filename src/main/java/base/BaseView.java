package base;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A checkout form's view, driven by the presenter P.
 */
public interface BaseView<P extends PresenterContract> {

    /** Gives the view the presenter it reads from and reports to. */
    void setPresenter(@NonNull P presenter);

    /** Sets the visibility (View.VISIBLE, INVISIBLE or GONE) of the given view. */
    void setViewVisibility(int visibility, @NonNull View view);
}
