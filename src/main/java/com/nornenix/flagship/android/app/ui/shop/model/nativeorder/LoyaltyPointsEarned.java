/*
 * Holds base, bonus and total points earned as longs. The total is stored as given, not computed
 * from base and bonus.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class LoyaltyPointsEarned  implements Serializable {

    public long bonusPointsEarned;
    public long totalPointsEarned;
    public long basePointsEarned;
}
