/*
 * Lets an implementer expose a text label through getLabel.
 */
package app.layout.model;

public interface Labeled {
    String getLabel();
}
