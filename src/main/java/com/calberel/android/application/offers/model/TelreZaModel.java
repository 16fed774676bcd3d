/*
 * Holds a card number, date of birth and post code, which are set at construction. It also holds a
 * points-last-updated string and a hamburger-menu flag, which stay null and false until their
 * setters run.
 */
package com.calberel.android.application.offers.model;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String or a boolean, so the whole object can be
 * written with Java serialization.
 */
public class TelreZaModel implements Serializable {
	private String cardNumber;
	private String pointsLastUpdated;
	private String dateOfBirth;
	private String postCode;
	private boolean isFromHamburgerMenu;

    /**
     * Leaves pointsLastUpdated null and isFromHamburgerMenu false.
     */
    public TelreZaModel(final String cardNumber, final String dateOfBirth,
            final String postCode) {
		this.cardNumber = cardNumber;
		this.dateOfBirth = dateOfBirth;
	    this.postCode = postCode;
	}

	public String getCardNumber() {
		return this.cardNumber;
	}

	public String getDateOfBirth() {
		return this.dateOfBirth;
	}

	public String getPointsLastUpdated() {
		return this.pointsLastUpdated;
	}

	public String getPostCode() {
		return this.postCode;
	}

	public boolean isFromHamburgerMenu() {
		return this.isFromHamburgerMenu;
	}

	public void setCardNumber(final String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setDateOfBirth(final String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public void setFromHamburgerMenu(final boolean isFromHamburgerMenu) {
		this.isFromHamburgerMenu = isFromHamburgerMenu;
	}

	public void setPointsLastUpdated(final String pointsLastUpdated) {
		this.pointsLastUpdated = pointsLastUpdated;
	}

	public void setPostCode(final String postCode) {
		this.postCode = postCode;
	}
}
