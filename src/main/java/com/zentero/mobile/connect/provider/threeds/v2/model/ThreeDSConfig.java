package com.zentero.mobile.connect.provider.threeds.v2.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The settings of the 3-D Secure 2 authentication of a card transaction, made with its builder
 * {@link a_2}.
 */
public final class ThreeDSConfig {

    /** Whether the device's security warnings are checked before a card is authenticated. */
    public final boolean j;
    /** The app's signature that the 3-D Secure server checks, or null. */
    @Nullable
    public final String g;

    public ThreeDSConfig(@NonNull a_2 builder) {
        this.j = builder.j;
        this.g = builder.g;
    }

    /** Builder of a {@link ThreeDSConfig}: set the fields, then pass it to the constructor. */
    public static final class a_2 {
        /** Whether the device's security warnings are checked before a card is authenticated. */
        public boolean j;
        /** The app's signature that the 3-D Secure server checks, or null. */
        @Nullable
        public String g;
    }
}
