/*
 * Serializable base for data objects, holding an integer key, a new-record flag and a title behind
 * plain getters and setters.
 */
package com.calberel.android.application.offers.scanner.model;

import java.io.Serializable;

public abstract class BaseDTO implements Serializable {
    /**
     * The key stays -1 and the flag false until a setter changes them.
     */
    private int _key = -1;
    private boolean _isNew = false;
    private String _title = "";

    public boolean getIsNew() {
        return (this._isNew);
    }

    public int getKey() {
        return (this._key);
    }

    public String getTitle() {
        return (this._title);
    }

    public void setIsNew(final boolean isNew) {
        this._isNew = isNew;
    }

    public void setKey(final int key) {
        this._key = key;
    }

    public void setTitle(final String title) {
        this._title = title;
    }
}
