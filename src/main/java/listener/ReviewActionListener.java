package listener;

/**
 * Receives an action chosen in a review or option list: what was chosen, the id it concerns, and
 * a value that goes with it (empty or null when there is none).
 */
public interface ReviewActionListener {
    void onReviewAction(String action, String id, String value);
}
