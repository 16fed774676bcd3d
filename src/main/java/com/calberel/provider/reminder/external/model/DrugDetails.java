package com.calberel.provider.reminder.external.model;

import java.io.Serializable;

/**
 * One drug entry of the bundled value-type-value list (rx_wag_value_type_value.json): the drug
 * code, read by Gson from the "code" key.
 */
public class DrugDetails implements Serializable {
	private String code;

	public String getCode() {
		return code;
	}
}
