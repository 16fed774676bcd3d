/*
 * Seeds the prescription lookup tables from JSON assets bundled with the app. readJsonList opens a
 * named asset and lets Gson turn it into a typed list. seedReminderTables calls it four times, and
 * each time binds the parsed rows into one reused compiled INSERT inside its own transaction. The
 * steps run in a fixed order: units, value types, two hard-coded value types with ids 15 and 16,
 * value-type values, then drug form rows tied to id 15. A failure in one transactional block is
 * logged and rolls back only that block, and the next block still runs.
 */
package app.date;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calberel.provider.reminder.external.model.DrugDetails;
import com.calberel.provider.reminder.external.model.RxMimeType;
import com.calberel.provider.reminder.external.model.RxMimeTypeValue;
import com.calberel.provider.reminder.external.model.RxUnits;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class ReminderDataLoader {

	/**
	 * Returns null rather than throwing when there is no asset manager or the asset cannot be
	 * opened, so callers must null-check the result. The type argument carries the full generic
	 * list type, so Gson builds elements of the requested class. An IOException raised while
	 * closing the streams in finally still propagates to the caller.
	 */
	public static <T> List<T> readJsonList(String fileName, Context context, Type type) throws IOException {
		AssetManager assestManager = context.getAssets();
		
		if (assestManager == null) {
			return null;
		}
		
		InputStream ipStr = null;
		InputStreamReader inputStreamReader = null;
		BufferedReader bufferedReader = null;
		
        try {
        	ipStr = assestManager.open(fileName);
            inputStreamReader = new InputStreamReader(ipStr);
            bufferedReader = new BufferedReader(inputStreamReader);

            final Gson gson = new Gson();
            
            return gson.fromJson(bufferedReader, type);
        } 
        catch (IOException ioe) {
            ReminderUtils.logErrorMessage("b", "Not able to read the json file " + fileName, ioe);
            return null;
        }
        finally {
        	if (ipStr != null) {
	        	ipStr.close();
        	}
        	if (inputStreamReader != null) {
        		inputStreamReader.close();
        	}
        	if (bufferedReader != null) {
        		bufferedReader.close();
        	}
        }
    }

	/**
	 * Needs an open database; the context is only used to reach the assets. Rows are only inserted
	 * here; nothing clears or updates rows already in the tables.
	 */
	public static void seedReminderTables(SQLiteDatabase db, Context context) throws IOException {
		if (context == null) {
			// Nothing can be seeded without a context.
			Objects.toString(context);
			int logFlag = ReminderUtils.DEFAULT_FLAG;

			return;
		}
		
		try {
			// Each block commits only if setTransactionSuccessful is reached. An exception skips
			// that call, so endTransaction in finally rolls back every row of the block, including
			// rows already executed.
			db.beginTransaction();
			
			String insertQueryXRayUnits = "INSERT INTO RX_UNITS (U_ID , U_NAME , U_ORDER_ID ) VALUES (?,?,?)";
	        // One compiled statement is reused for every row: each bindString overwrites the
	        // previous row's value at that index before execute.
	        SQLiteStatement insertStatementRxUnits = db.compileStatement(insertQueryXRayUnits);
	        try {
	        
    		String fileName = "rx_units.json";
    		// The anonymous TypeToken subclass captures ArrayList<RxUnits> at runtime, which a
    		// plain class literal could not express.
    		Type type2 = new TypeToken<ArrayList<RxUnits>>() {}.getType();
    		List<RxUnits> rxUnitList = ReminderDataLoader.readJsonList(fileName, context, type2);
			
	        // A null list (asset missing or unreadable) or an empty one inserts nothing, yet the
	        // transaction is still marked successful.
	        if (rxUnitList!= null && !rxUnitList.isEmpty()) {
				for (RxUnits rxUnits : rxUnitList) {
		            insertStatementRxUnits.bindString(1, rxUnits.getUnitId());// U_ID
		            insertStatementRxUnits.bindString(2, rxUnits.getUnitName());// U_NAME
		            insertStatementRxUnits.bindString(3, rxUnits.getUnitOrderId());// U_ORDER_ID
		            insertStatementRxUnits.execute();
				}
	        }
	        } finally {
	        	// Closed in its own finally so the statement is released before endTransaction
	        	// even when a row fails.
	        	insertStatementRxUnits.close();
	        }
			
			db.setTransactionSuccessful();
		}
		catch (Exception e) {
			ReminderUtils.logErrorMessage("b", "Not able to read the json file rx_units.json", e);
		}
		finally {
			db.endTransaction();
		}
		
		try {
			db.beginTransaction();
			
			String insertQueryRxValueType = "INSERT INTO RX_VALUE_TYPE (VT_IS_EDITABLE , VT_ID , VT_NAME) VALUES (?,?,?)";
	        SQLiteStatement insertStatementRxValueType = db.compileStatement(insertQueryRxValueType);
	        try {
	        
    		String fileName = "rx_value_type.json";
    		Type type2 = new TypeToken<ArrayList<RxMimeType>>() {}.getType();
    		List<RxMimeType> rxValueTypeList = ReminderDataLoader.readJsonList(fileName, context, type2);
	        
			if (rxValueTypeList!= null && !rxValueTypeList.isEmpty()) {
				for (RxMimeType rxVt : rxValueTypeList) {
					insertStatementRxValueType.bindString(1, rxVt.getIsEditable());
					insertStatementRxValueType.bindString(2, rxVt.getValueTypeId());
					insertStatementRxValueType.bindString(3, rxVt.getValueTypeName());
					insertStatementRxValueType.execute();
				}
			}
			} finally {
				insertStatementRxValueType.close();
			}
			
			db.setTransactionSuccessful();
		}
		catch (Exception e) {
			ReminderUtils.logErrorMessage("b", "Not able to read the json file rx_value_type.json", e);
		}
		finally {
			db.endTransaction();
		}
		
		// These two rows run outside any explicit transaction and outside a try block, so an SQL
		// error here propagates to the caller and stops the remaining steps. Id 15 is the value
		// type that the drug form rows below point at.
		RxMimeType newRxValueType = new RxMimeType();
		newRxValueType.setIsEditable("N");
		newRxValueType.setValueTypeName("Form Usage");
		newRxValueType.setValueTypeId("15");
		db.execSQL("INSERT INTO RX_VALUE_TYPE (VT_IS_EDITABLE , VT_ID , VT_NAME) VALUES " + newRxValueType.toInsertTableString() + ";");

		newRxValueType = new RxMimeType();
		newRxValueType.setIsEditable("N");
		newRxValueType.setValueTypeName("Form Usage Value");
		newRxValueType.setValueTypeId("16");
		db.execSQL("INSERT INTO RX_VALUE_TYPE (VT_IS_EDITABLE , VT_ID , VT_NAME) VALUES " + newRxValueType.toInsertTableString() + ";");

		try {			 
			db.beginTransaction();
			
			String insertQueryRxValueTypeValue = "INSERT INTO RX_VALUE_TYPE_VALUE (VTV_VALUE , VTV_ID , VTV_NAME , VTV_ORDER_ID , VT_ID) VALUES (?,?,?,?,?)";	
            SQLiteStatement insertStatementRxValueTypeValue = db.compileStatement(insertQueryRxValueTypeValue);
            try {
			
    		String fileName = "rx_value_type_value.json";
    		Type type2 = new TypeToken<ArrayList<RxMimeTypeValue>>() {}.getType();
    		List<RxMimeTypeValue> rxValueTypeValueList = ReminderDataLoader.readJsonList(fileName, context, type2);
			if (rxValueTypeValueList!= null && !rxValueTypeValueList.isEmpty()) {
				for (RxMimeTypeValue rxVtv : rxValueTypeValueList) {
					// A null value or VT_ID is stored as an empty string instead of being bound as
					// null.
					if (rxVtv.getValueTypeValueValue() != null) {
						insertStatementRxValueTypeValue.bindString(1, rxVtv.getValueTypeValueValue());// VTV_VALUE
					}
					else {
						insertStatementRxValueTypeValue.bindString(1, "");// VTV_VALUE
					}
					insertStatementRxValueTypeValue.bindString(2, rxVtv.getValueTypeValueId());// VTV_ID
					insertStatementRxValueTypeValue.bindString(3, rxVtv.getValueTypeValueName());// VTV_NAME
					insertStatementRxValueTypeValue.bindString(4, rxVtv.getValueTypeValueOrderId());// VTV_ORDER_ID
					if (rxVtv.getValueId() != null) {
						insertStatementRxValueTypeValue.bindString(5, rxVtv.getValueId());// VT_ID
					}
					else {
						insertStatementRxValueTypeValue.bindString(5, "");// VT_ID
					}
					insertStatementRxValueTypeValue.execute();
				}
			}
			} finally {
				insertStatementRxValueTypeValue.close();
			}
			
			db.setTransactionSuccessful();
		}
		catch (Exception e) {
			ReminderUtils.logErrorMessage("b", "Not able to read the json file rx_value_type_value.json", e);
		}
		finally {
			db.endTransaction();
		}
		
		// Every row in this block is tied to VT_ID 15, the value type inserted above.
		try {			 
			db.beginTransaction();
			
			String insertQueryRxValueTypeValue = "INSERT INTO RX_VALUE_TYPE_VALUE " +
			            				" ( VTV_NAME , VT_ID , VTV_VALUE) VALUES  (?,?,?)";
			SQLiteStatement insertStatementRxValueTypeValue = db.compileStatement(insertQueryRxValueTypeValue);
			try {
			
			String fileName = "rx_wag_value_type_value.json";
			Type type2 = new TypeToken<ArrayList<DrugDetails>>() {}.getType();

			List<DrugDetails> rxWagValueTypeValueList = ReminderDataLoader.readJsonList(fileName, context, type2);
			// Each drug gets a sequential VTV_VALUE starting at 1000: the first row stores "1000",
			// the second "1001", and so on. The counter restarts on every call.
			int orderId = 1000;
			
			if (rxWagValueTypeValueList!= null && !rxWagValueTypeValueList.isEmpty()) {
				for (DrugDetails drugDetail : rxWagValueTypeValueList) {
					insertStatementRxValueTypeValue.bindString(1, drugDetail.getCode());
					insertStatementRxValueTypeValue.bindString(2, "15"); // Form usage
					insertStatementRxValueTypeValue.bindString(3, ""+orderId++); // VTV_VALUE
			        insertStatementRxValueTypeValue.execute();
				}
			}
			} finally {
				insertStatementRxValueTypeValue.close();
			}
			
			db.setTransactionSuccessful();
		}
		catch (Exception e) {
			ReminderUtils.logErrorMessage("b", "Not able to read the json file rx_wag_value_type_value.json", e);
		}
		finally {
			db.endTransaction();
		}
    }

	
}
