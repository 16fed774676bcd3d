/*
 * Lets a layout model report its ViewType through getType.
 */
package app.layout.model;

import com.urbanairship.android.layout.property.ViewType;

public interface HasViewType {
    
    ViewType getType();
}
