/*
 * Holds the raw SQL used to read reminders and to expand one reminder into its rows for a given
 * day. The two select statements take a single ? argument. insertDailyRemindersSql is a
 * String.format template: its numbered placeholders must be filled by format before execution, and
 * its %% sequences become the SQL modulo operator. The insert unions one SELECT per reminder
 * schedule kind. It then filters the union to one reminder id and one day and copies each matching
 * time into RX_DAILY_REMINDER. A time already present there for that reminder is skipped, so
 * running the insert twice for the same day adds nothing.
 */
package app.date;

import com.calberel.provider.reminder.external.PRContract;

/**
 * In the insert template each branch decides whether a schedule falls on the day. Type
 * 111111111110 matches by day of week and type 1 by an exact RX_REMINDER_DATE. Type 4 matches by
 * day of month every X months. Type 8 matches by xth weekday every X months, where week 5 also
 * matches when argument 8 is 1. Type 64 takes every RX_HOURLY_TIME row. Types 128 and 4096 match
 * by day offsets from the start date, and types 2, 0, 2048 and 1024 by week offsets and day of
 * week. Times at or before argument 10 get the passed-reminder state; later ones get 0.
 */
public final class ReminderQueries {

	/**
	 * Both selects return every RX_REMINDER column for the single value bound to ?: the reminder
	 * type here, the reminder id below.
	 */
	public static final String selectByTypeSql = "select * from RX_REMINDER" + " where R_REMINDER_TYPE = ? ";
	/**
	 * In the insert template below, a monthly reminder with RM_MONTHS_SINCE_2009 24 and
	 * RM_EVERY_X_MONTHS 3 is due when argument 4 is 30, since (30 - 24) % 3 = 0, but not when it
	 * is 29. An every-X-days reminder three days after its start gives 259200 / 86400 = 3, and
	 * with interval 3 that is 3 % 3 = 0, inside 0..(repeats - 1). A weekly reminder every 2 weeks
	 * matches when argument 5 is 1209600 past R_WEEK_BEGINNING_OF_START_DATE, because 1209600 % (2
	 * * 7 * 86400) = 0.
	 */
	public static final String selectByIdSql = "select * from RX_REMINDER" + " where R_ID = ? ";
	// %1$d - day of week
	// %2$f - date of the day
	// %3$d - day of month 
	// %4$d - months since 2009
	// %5$f - Week beginning
	// %6$d - reminder id
	// %7$d - earliest reminder time to include
	// %8$d - 1 when reminders set for the fifth week also apply
	// %9$d - week of the month
	// %10$d - current time
	public static final String insertDailyRemindersSql =  
			"\r\n" + 
			"\tINSERT INTO RX_DAILY_REMINDER ( DR_TIME , DR_STATE , DR_DATE , R_ID , DR_IS_MANUALLY_ADDED ) \r\n" +
			"   SELECT RT_TIME , Case When RT_TIME <= %10$d then " + PRContract.Action.PASSEDREMINDER.getValue() + " Else 0 End " + 
			" " + " , %2$f , R_ID , 0 FROM ( \r\n" + 
			"\tSELECT \r\n" + 
			"\t\t  R.R_NAME \r\n" + 
			"\t\t, R.R_ID \r\n" + 
			"\t\t, R.R_REMINDER_TYPE \r\n" + 
			"\t\t, RT.RT_TIME \r\n" + 
			"\t\t, R.R_START_DATE \r\n" + 
			"\t\t, R.R_END_DATE \r\n" + 
			"\t\t, R.R_CREATED \r\n" + 
			"\tFROM \r\n" +  
			"\t\tRX_REMINDER R \r\n" + 
			"\t\tINNER JOIN RX_REMINDER_TIME RT ON RT.R_ID = R.R_ID\r\n" +
			"\tWHERE \r\n" + 
			"\t\tR.R_REMINDER_TYPE = 111111111110 \r\n" + 
			"\t\tAND R.R_ID IN ( SELECT R_ID FROM RX_REMINDER_DAY_OF_WEEK WHERE RDOW_DAY = %1$d ) \r\n" +  
			"\t\tAND R.R_IS_ON = 'Y' \r\n" + 
			"\t\tAND R.R_DELETED = 'N' \r\n" + 
			" \r\n" +
			"UNION ALL\r\n" + 
			" \r\n" + 
			"\tSELECT \r\n" + 
			"\t\t  R.R_NAME \r\n" + 
			"\t\t, R.R_ID \r\n" + 
			"\t\t, R.R_REMINDER_TYPE \r\n" + 
			"\t\t, RT.RT_TIME \r\n" + 
			"\t\t, R.R_START_DATE \r\n" + 
			"\t\t, R.R_END_DATE \r\n" + 
			"\t\t, R.R_CREATED \r\n" + 
			"\tFROM \r\n" +  
			"\t\tRX_REMINDER R \r\n" + 
			"\t\tINNER JOIN RX_REMINDER_TIME RT ON RT.R_ID = R.R_ID\r\n" +
			"\t\tINNER JOIN RX_REMINDER_DATE RD ON RD.R_ID = R.R_ID\r\n" +
			"\tWHERE \r\n" + 
			"\t\tR.R_REMINDER_TYPE = 1 \r\n" + 
			"\t\tAND RD.RD_DATE = %2$f \r\n" + 
			"\t\tAND R.R_IS_ON = 'Y' \r\n" + 
			"\t\tAND R.R_DELETED = 'N' \r\n" + 
			" \r\n" +
			"UNION ALL\r\n" + 
			" \r\n" + 
			"\tSELECT \r\n" + 
			"\t\t  R.R_NAME \r\n" + 
			"\t\t, R.R_ID \r\n" + 
			"\t\t, R.R_REMINDER_TYPE \r\n" + 
			"\t\t, RT.RT_TIME \r\n" + 
			"\t\t, R.R_START_DATE \r\n" + 
			"\t\t, R.R_END_DATE \r\n" + 
			"\t\t, R.R_CREATED \r\n" + 
			"\tFROM \r\n" +  
			"\t\tRX_REMINDER R \r\n" + 
			"\t\tINNER JOIN RX_REMINDER_TIME RT ON RT.R_ID = R.R_ID\r\n" +
			"\t\tINNER JOIN RX_REMINDER_MONTH RM on RM.R_ID = R.R_ID\r\n" +
			"\tWHERE \r\n" + 
			"\t\t(R.R_REMINDER_TYPE = 4) \r\n" +
			"\t\tAND R.R_IS_ON = 'Y' \r\n" + 
			"\t\tAND R.R_DELETED = 'N' \r\n" + 
			"\t\tAND ((%4$d - RM.RM_MONTHS_SINCE_2009) %% RM.RM_EVERY_X_MONTHS) = 0 \r\n" + 
			"\t\tAND RM.RM_DAY_OF_MONTH = %3$d \r\n" + 
			" \r\n" + 
			"UNION ALL\r\n" + 
			" \r\n" + 
			"\tSELECT \r\n" + 
			"\t\t  R.R_NAME \r\n" + 
			"\t\t, R.R_ID \r\n" + 
			"\t\t, R.R_REMINDER_TYPE \r\n" + 
			"\t\t, RT.RT_TIME \r\n" + 
			"\t\t, R.R_START_DATE \r\n" + 
			"\t\t, R.R_END_DATE \r\n" + 
			"\t\t, R.R_CREATED \r\n" + 
			"\tFROM \r\n" +  
			"\t\tRX_REMINDER R \r\n" + 
			"\t\tINNER JOIN RX_REMINDER_TIME RT ON RT.R_ID = R.R_ID\r\n" +
			"\t\tINNER JOIN RX_REMINDER_MONTH RM on RM.R_ID = R.R_ID\r\n" +
			"\tWHERE \r\n" + 
			"\t\tR.R_REMINDER_TYPE = 8 \r\n" + 
			"\t\tAND R.R_IS_ON = 'Y' \r\n" + 
			"\t\tAND R.R_DELETED = 'N' \r\n" + 
			"\t\tAND ((%4$d - RM.RM_MONTHS_SINCE_2009) %% RM.RM_EVERY_X_MONTHS) = 0 \r\n" + 
			"\t\tAND (( 1 = %8$d AND RM.RM_ON_THE_XTH_WEEK = 5 ) OR ( RM.RM_ON_THE_XTH_WEEK = %9$d )) \r\n" +
			"\t\tAND RM.RM_DAY_OF_WEEK = %1$d \r\n" + 
			" \r\n" +
			"UNION ALL\r\n" + 
			" \r\n" + 
			"\tSELECT \r\n" + 
			"\t\t  R.R_NAME \r\n" + 
			"\t\t, R.R_ID \r\n" + 
			"\t\t, R.R_REMINDER_TYPE \r\n" + 
			"\t\t, HT.R_TIME AS RT_TIME \r\n" + 
			"\t\t, R.R_START_DATE \r\n" + 
			"\t\t, R.R_END_DATE \r\n" + 
			"\t\t, R.R_CREATED \r\n" + 
			"\tFROM \r\n" +  
			"\t\tRX_REMINDER R \r\n" + 
			"\t\tINNER JOIN RX_HOURLY_TIME HT ON HT.R_ID = R.R_ID \r\n" +
			"\tWHERE \r\n" + 
			"\t\tR.R_REMINDER_TYPE = 64 \r\n" + 
			"\t\tAND R.R_IS_ON = 'Y' \r\n" + 
			"\t\tAND R.R_DELETED = 'N' \r\n" + 
			" \r\n" +
			"UNION ALL\r\n" + 
			" \r\n" + 
			"\tSELECT \r\n" + 
			"\t\t  R.R_NAME \r\n" + 
			"\t\t, R.R_ID \r\n" + 
			"\t\t, R.R_REMINDER_TYPE \r\n" + 
			"\t\t, RT.RT_TIME \r\n" + 
			"\t\t, R.R_START_DATE \r\n" + 
			"\t\t, R.R_END_DATE \r\n" + 
			"\t\t, R.R_CREATED \r\n" + 
			"\tFROM \r\n" +  
			"\t\tRX_REMINDER R \r\n" + 
			"\t\tINNER JOIN RX_REMINDER_TIME RT ON RT.R_ID = R.R_ID \r\n" +  
			"\tWHERE \r\n" + 
			"\t\t(R.R_REMINDER_TYPE = 128 OR R.R_REMINDER_TYPE = 4096)\r\n" + 
			"\t\tAND (((%2$f - R.R_START_DATE)/86400) %% R.R_EVERY_X_DAYS_INTERVAL) BETWEEN 0 AND (R.R_EVERY_X_DAYS_REPEATS-1) \r\n" + 
			"\t\tAND R.R_DELETED = 'N' \r\n" + 
			" \r\n" +
			"UNION ALL\r\n" + 
			" \r\n" + 
			"\tSELECT \r\n" + 
			"\t\t  R.R_NAME \r\n" + 
			"\t\t, R.R_ID \r\n" + 
			"\t\t, R.R_REMINDER_TYPE \r\n" + 
			"\t\t, RT.RT_TIME \r\n" + 
			"\t\t, R.R_START_DATE \r\n" + 
			"\t\t, R.R_END_DATE \r\n" + 
			"\t\t, R.R_CREATED \r\n" + 
			"\tFROM \r\n" +  
			"\t\tRX_REMINDER R \r\n" + 
			"\t\tINNER JOIN RX_REMINDER_TIME RT ON RT.R_ID = R.R_ID\r\n" +
			"\t\tINNER JOIN RX_REMINDER_WEEKLY RW on RW.R_ID = R.R_ID\r\n" +
			"\tWHERE \r\n" + 
			"\t\t(R.R_REMINDER_TYPE = 2 OR " + 
															"R.R_REMINDER_TYPE = 0 OR " + 
														 	"R.R_REMINDER_TYPE = 2048 OR " + 
														  	"R.R_REMINDER_TYPE = 1024)\r\n" + 
			"\t\tAND R.R_DELETED = 'N' \r\n" + 
			"\t\tAND ((%5$f - R.R_WEEK_BEGINNING_OF_START_DATE) %% (RW_EVERY_X_WEEKS * 7 * 86400)) = 0 \r\n" +
			"\t\tAND R.R_ID IN ( SELECT R_ID FROM RX_REMINDER_DAY_OF_WEEK WHERE RDOW_DAY = %1$d ) \r\n" +  
			" ) AS SUB_TBL \r\n" +
			"\tWHERE \r\n" + 
			"\t\tR_ID = %6$d \r\n" +	//Reminder ID
			"\t\tAND RT_TIME >= %7$d \r\n" +
			"\t\tAND %2$f >= R_START_DATE\r\n" +		// If Reminder has a starting day after the current day, do not add 
			"\t\tAND %2$f >= R_CREATED \r\n" +
		  	"\t\tAND (R_END_DATE IS NULL OR (R_END_DATE IS NOT NULL AND %2$f <= R_END_DATE))\r\n" + 		// If Reminder has an end day before the current day, do not add
			"     AND NOT EXISTS (SELECT DR_TIME FROM RX_DAILY_REMINDER WHERE DR_TIME=RT_TIME AND R_ID=%6$d) \r\n" + 
 		    "     ORDER BY SUB_TBL.RT_TIME ASC, SUB_TBL.R_NAME ASC"
			;
}
