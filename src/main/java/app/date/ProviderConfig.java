package app.date;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class ProviderConfig {
	/**
	 * Both intervals are milliseconds: 15 * 60 * 1000 = 900000 is 15 minutes and 24 * 60 * 60 *
	 * 1000 = 86400000 is one day, both within int range.
	 */
	public static long alarmInterval = 15 * 60 * 1000;
	public static long perDayGenerationInterval = 24 * 60 * 60 * 1000;
	public static int pastReminderGenThreshold = 15;
	public static int futureNotificationGenThreshold = 90;
	public static boolean localNotificationEnabled = false;
	public static boolean configError = false;
	public static boolean generateTodayFromBeginningOfDay = true;
	
	public static void loadProperties() {
		Properties prop = new Properties();
		InputStream in = null;
		boolean loaded = false;

		try {
			in = ProviderConfig.class.getClassLoader().getResourceAsStream("assets/" + "pill_reminder_provider.properties");

			// Properties.load reads the stream as ISO 8859-1, and an absent key falls back to the
			// default given beside it. A value that is not a whole number makes Integer.parseInt
			// throw NumberFormatException, which the IOException catch does not handle.
			prop.load(in);

			// Read the snooze interval.
			int snoozeInterval = Integer.parseInt(prop.getProperty("SNOOZE_INTERVAL", "15"));
			
			// Read the alarm interval.
			alarmInterval = Integer.parseInt(prop.getProperty("ALARM_INTERVAL", "" + 15 * 60 * 1000));
			
			// Read the per day generation interval.
			perDayGenerationInterval = Integer.parseInt(prop.getProperty("PER_DAY_GENERATION_INTERVAL", "" + 24 * 60 * 60 * 1000));
			
			// Read the past reminder generation threshold.
			pastReminderGenThreshold = Integer.parseInt(prop.getProperty("PAST_REMINDER_GEN_THRESH_HOLD", "15"));
			
			// Read the future notification generation threshold.
			futureNotificationGenThreshold = Integer.parseInt(prop.getProperty("FUTURE_NOTIFICATION_GEN_THRESH_HOLD", "" + futureNotificationGenThreshold));

			// Read the local status flag.
			localNotificationEnabled = Boolean.parseBoolean(prop.getProperty("IS_LOCAL_NOTIFICATION_ENABLED", "false"));
			
			// As with the flag above, Boolean.parseBoolean gives true only for "true" in any case;
			// any other text gives false.
			generateTodayFromBeginningOfDay  = Boolean.parseBoolean(prop.getProperty("GENERATE_TODAY_REMINDERS_FROM_BEGINNING_OF_THE_DAY", "true"));
			loaded = true;
		} 
		catch (IOException e) {
			ReminderUtils.logError(e, "c");
		} 
		finally {
			if (in != null) {
				try {
					in.close();
				} 
				catch (IOException e) {
					ReminderUtils.logError(e, "c");
				}
			}
			// Set once loading has been attempted: true unless every value was read.
			configError = !loaded;
		}
	}
}
