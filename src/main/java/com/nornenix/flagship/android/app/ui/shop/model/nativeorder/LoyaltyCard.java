/*
 * Holds a loyalty card number, elsaRoPoints, an int points-to-currency rate and a flag for a link
 * to a registered user.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class LoyaltyCard  implements Serializable {

    public String loyaltyCardNumber;
    public int pointsToCurrencyConversionRate;
   public int elsaRoPoints;
   public boolean linkedToRegisteredUser;
}
