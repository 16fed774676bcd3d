package base;

/**
 * The presenter of a checkout form as its view knows it; each form's contract adds what its view
 * reads from the presenter.
 */
public interface PresenterContract {
}
