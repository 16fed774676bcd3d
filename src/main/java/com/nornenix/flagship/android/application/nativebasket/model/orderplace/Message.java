/*
 * Holds one message entry (code, text, type, placement and priority), bound by Gson from JSON keys
 * of the same names.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Message implements Serializable {

	/**
	 * The explicit serial id keeps serialized messages readable across compatible changes.
	 */
	private final static long serialVersionUID = -6907354678708192274L;
	@SerializedName("messageCode")
	@Expose
	private String messageCode;
	@SerializedName("messagePlacement")
	@Expose
	private String messagePlacement;
	/**
	 * The priority is boxed and null when the key is absent. Sorting by it with natural ordering
	 * throws NullPointerException unless nulls are handled first.
	 */
	@SerializedName("messagePriority")
	@Expose
	private Integer messagePriority;
	/**
	 * The text is stored as given, with no escaping or trimming here.
	 */
	@SerializedName("messageText")
	@Expose
	private String messageText;
	@SerializedName("messageType")
	@Expose
	private String messageType;

	public String getMessageCode() {
		return messageCode;
	}

	public String getMessagePlacement() {
		return messagePlacement;
	}

	public Integer getMessagePriority() {
		return messagePriority;
	}

	public String getMessageText() {
		return messageText;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageCode(String messageCode) {
		this.messageCode = messageCode;
	}

	public void setMessagePlacement(String messagePlacement) {
		this.messagePlacement = messagePlacement;
	}

	public void setMessagePriority(Integer messagePriority) {
		this.messagePriority = messagePriority;
	}

	public void setMessageText(String messageText) {
		this.messageText = messageText;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

}
