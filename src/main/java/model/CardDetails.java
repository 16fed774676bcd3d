package model;

import android.graphics.drawable.Drawable;

/**
 * What an action card shows: its icon, its type ("Prescription", "Shop", "Appointment"...), which
 * picks the buttons and containers, its title and its description.
 */
public final class CardDetails {
    public final Drawable drawableResource;
    public final String cardType;
    public final String title;
    public final String description;

    public CardDetails(Drawable drawableResource, String cardType, String title, String description) {
        this.drawableResource = drawableResource;
        this.cardType = cardType;
        this.title = title;
        this.description = description;
    }
}
