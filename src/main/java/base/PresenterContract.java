package base;

/**
 * The presenter of a checkout form as its view knows it; each form's contract adds what its view
 * reads from the presenter.
 */
public interface PresenterContract {

    /** Called after the view has hidden the soft keyboard; a presenter that reacts overrides it. */
    default void onKeyboardHidden() {
    }

    /** Called when the view's main action is clicked; a presenter that reacts overrides it. */
    default void handleClick() {
    }
}
