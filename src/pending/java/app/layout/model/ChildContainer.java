/*
 * Abstract layout item whose subclasses supply their children, typed as C.
 */
package app.layout.model;

import java.util.List;

public abstract class ChildContainer<C extends LayoutChild>  extends LayoutItem {

    public abstract List<C> getChildren();
}
