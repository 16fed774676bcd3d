/*
 * Holds a displayable message with a code, title, text, type and placement, plus an int priority
 * that defaults to 0.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class Message  implements Serializable {

    public String messageCode;
    public String messageTitle;
    public String messageText;
    public String messageType;
    public String messagePlacement;
    public int messagePriority;
}
