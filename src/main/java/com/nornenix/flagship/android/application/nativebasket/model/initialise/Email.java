/*
 * Carries an email address string and a boxed isValid flag, both read from JSON keys of the same
 * names.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Email implements Serializable {

    @Expose
    @SerializedName("email")
    private String email;
    /**
     * The flag is stored as received; nothing here checks the address, and null means the key was
     * absent.
     */
    @Expose
    @SerializedName("isValid")
    private Boolean isValid;
    /**
     * Fixed stream version; changing it rejects previously serialized forms.
     */
    private static final long serialVersionUID = -8227830368562835188L;

    /**
     * 
     * @return
     *     The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * 
     * @param email
     *     The email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * 
     * @return
     *     The isValid
     */
    public Boolean getIsValid() {
        return isValid;
    }

    /**
     * 
     * @param isValid
     *     The isValid
     */
    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

}
