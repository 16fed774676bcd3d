/*
 * Holds one boxed switch read from the JSON key enableKlarnaGlobally.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KlarnaSwitches implements Serializable {

    /**
     * Has three states: true, false, or null when the key is absent. A null used directly as an if
     * condition throws NullPointerException on unboxing.
     */
    @Expose
    @SerializedName("enableKlarnaGlobally")
    private Boolean enableKlarnaGlobally;
    /**
     * Fixed stream version used by Java serialization.
     */
    private static final long serialVersionUID = -8796832070202944835L;

    /**
     * 
     * @return
     *     The enableKlarnaGlobally
     */
    public Boolean getEnableKlarnaGlobally() {
        return enableKlarnaGlobally;
    }

    /**
     * 
     * @param enableKlarnaGlobally
     *     The enableKlarnaGlobally
     */
    public void setEnableKlarnaGlobally(Boolean enableKlarnaGlobally) {
        this.enableKlarnaGlobally = enableKlarnaGlobally;
    }

}
