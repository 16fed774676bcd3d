/*
 * Maps three JSON string keys, teaser, teaser_copy and teaser_copy_copy, onto Java fields; the
 * @SerializedName values supply the snake_case keys for the camelCase fields.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ColumnClassNames implements Serializable {

    private static final long serialVersionUID = -555004963113835282L;

    @SerializedName("teaser")
    @Expose
    private String teaser;
    /**
     * The annotation, not the field name, sets the key: renaming teaserCopy is harmless, but
     * editing "teaser_copy" stops Gson from matching the JSON and leaves the field null.
     */
    @SerializedName("teaser_copy")
    @Expose
    private String teaserCopy;
    @SerializedName("teaser_copy_copy")
    @Expose
    private String teaserCopyCopy;

    public String getTeaser() {
        return teaser;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    public String getTeaserCopy() {
        return teaserCopy;
    }

    public void setTeaserCopy(String teaserCopy) {
        this.teaserCopy = teaserCopy;
    }

    public String getTeaserCopyCopy() {
        return teaserCopyCopy;
    }

    public void setTeaserCopyCopy(String teaserCopyCopy) {
        this.teaserCopyCopy = teaserCopyCopy;
    }

}
