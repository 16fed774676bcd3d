package routing;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A node of the navigation config: a screen that a route can open, named by its activity class.
 */
public class PendingAction implements Serializable {

    /** The fully qualified class name of the activity the node opens. */
    @SerializedName("className")
    public String className;

    public PendingAction() {
    }

    public PendingAction(String className) {
        this.className = className;
    }
}
