/*
 * Holds a fixed table from numeric error codes to messages, filled once in a static block. Codes 1
 * to 6 cover reading and migrating legacy reminders, orphan prescriptions and their history. Codes
 * 0x100 to 0x103 cover URIs and supplied input that are missing fields or invalid.
 */
package com.calberel.provider.reminder.external.exception;

import java.util.HashMap;

public final class ErrorMessages {

  public static final HashMap<Integer, String> messagesByCode;
  static
  {
	  messagesByCode = new HashMap<Integer, String>();
	  messagesByCode.put(1, "Reading legacy reminders failed");
	  messagesByCode
	      .put(2, "Migrating legacy reminder failed");
	  
	  messagesByCode.put(3, "Reading orphan prescriptions failed");
	  messagesByCode.put(4, "Migrating orphan prescriptions failed");
	  
	  messagesByCode.put(5, "Reading history for the legacy reminders failed");
	  messagesByCode.put(6, "Migrating history for the legacy reminders failed");

      messagesByCode.put(0x101, "Not able to find the mandatory fields in the URI");
      messagesByCode.put(0x100, "URI-Query parameter is in invalid format");
      messagesByCode.put(0x102, "Not able to find the mandatory fields in the supplied Input");
      messagesByCode.put(0x103, "Supplied input is not valid");
  }
}
