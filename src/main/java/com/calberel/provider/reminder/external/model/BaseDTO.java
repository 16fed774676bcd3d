/*
 * Abstract serializable base that gives each subclass a key, a new-record flag and a title, which
 * start as -1, false and an empty string.
 */
package com.calberel.provider.reminder.external.model;

import java.io.Serializable;

public abstract class BaseDTO implements Serializable {

	private int keyValue = -1;
	private boolean isNew = false;
	private String mTitle = "";

	public boolean getIsNew() {
		return isNew;
	}

	public int getKey() {
		return keyValue;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setIsNew(boolean isNew) {
		this.isNew = isNew;
	}

	public void setKey(int key) {
		this.keyValue = key;
	}

	public void setTitle(String title) {
		mTitle = title;
	}

}
