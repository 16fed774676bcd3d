/*
 * Holds a list of instruction strings and one free-text note. It turns itself into JSON with Gson
 * and is rebuilt from JSON through JsonHelper.
 */
package com.calberel.provider.reminder.external.model;

import androidx.appcompat.app.JsonHelper;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InstructionNotes implements Serializable {
	/**
	 * Starts as an empty list, so a new instance serializes an empty array, while additionalNotes
	 * stays null and Gson leaves it out by default.
	 */
	private List<String> instructions = new ArrayList<>();
	private String additionalNotes;

	public InstructionNotes() {

	}

	public String toJson() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}
	
	public static InstructionNotes fromJson(final String jsonString) {
		// Hands the string and class to JsonHelper and casts whatever comes back.
		return (InstructionNotes) JsonHelper.fromJson(jsonString, InstructionNotes.class);
	}

	/**
	 * @return the instructions
	 */
	public List<String> getInstructions() {
		return instructions;
	}

	/**
	 * @param instructions the instructions to set
	 */
	public void setInstructions(List<String> instructions) {
		// Stores the caller's list reference as is, so later changes to that list show here.
		this.instructions = instructions;
	}

	/**
	 * @return the additionalNotes
	 */
	public String getAdditionalNotes() {
		return additionalNotes;
	}

	/**
	 * @param additionalNotes the additionalNotes to set
	 */
	public void setAdditionalNotes(String additionalNotes) {
		this.additionalNotes = additionalNotes;
	}
	
	
}
