/*
 * Empty Serializable response type with a fixed version id and no fields.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import java.io.Serializable;

public class Warnings implements Serializable {

	private static final long serialVersionUID = 1L;
}
