/*
 * Immutable pair of flags recording whether the back and finish actions are enabled.
 */
package app.home.navigation;

public final class FlagPair {
    public final boolean backEnabled;
    public final boolean finishEnabled;

    public FlagPair(boolean back, boolean finish) {
        this.backEnabled = back;
        this.finishEnabled = finish;
    }
}
