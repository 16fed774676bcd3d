/*
 * Pairs an Android Button view with an int id, a link string and a label. All four are set through
 * the constructor and can be changed through setters, and unlike the other models here, no JSON
 * mapping is declared.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import android.widget.Button;

import java.io.Serializable;

/**
 *
 * Use this class to create the buttons dynamically in the AEM area
 */

public class DynamicButtonAEM implements Serializable {

    /**
     * While this object is reachable, the referenced Button and its Context stay reachable too.
     */
    private Button aemButton;
    private int buttonID;
    private String link;
    private String buttonText;


    /**
     * Arguments come in the order id, button, link, text, which differs from the field order. Both
     * strings share a type, so swapping link and buttonText still compiles.
     */
    public DynamicButtonAEM(int buttonID, Button aemButton, String link, String buttonText) {
        this.buttonID = buttonID;
        this.aemButton = aemButton;
        this.link = link;
        this.buttonText = buttonText;
    }

    public Button getAemButton() {
        return aemButton;
    }

    public int getButtonID() {
        return buttonID;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getLink() {
        return link;
    }


    public void setAemButton(Button aemButton) {
        this.aemButton = aemButton;
    }

    public void setButtonID(int buttonID) {
        this.buttonID = buttonID;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setLink(String link) {
        this.link = link;
    }

}
