/*
 * Serializable type with no fields. Gson maps any JSON object onto it and ignores every key, so
 * only its presence, or a null for a missing key, carries over.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import java.io.Serializable;

public class Page implements Serializable {

    /**
     * The fixed UID keeps earlier serialized instances readable even if fields are added later.
     */
    private final static long serialVersionUID = 972002487916942600L;
}
