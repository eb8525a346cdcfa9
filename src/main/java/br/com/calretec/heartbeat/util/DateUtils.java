package br.com.calretec.heartbeat.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.ui.StringTable;

/**
 * Helper class dealing with some date parsing and time comparisons.
 */
public class DateUtils {

	public String formatDate(Date date, TimeZone timeZone) {
		final SimpleDateFormat formatter = new SimpleDateFormat(StringTable.decodeString(43641));
		formatter.setTimeZone(timeZone);
		return formatter.format(date);
	}

	/**
	 * Parses a time and applies its HOUR_OF_DAY and MINUTE to the current date.
	 * @param datetime to be parsed.
	 * @throws ParseException if the datetime is not well formatted.
	 * @return the parsed calendar.
	 */
	public Calendar parseTime(String datetime) throws ParseException {
		
		final SimpleDateFormat sdf = new SimpleDateFormat(StringTable.decodeString(43642));
		final Date date = sdf.parse(datetime);
		
		final Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		
		final Calendar now = Calendar.getInstance();
		now.setTimeInMillis(System.currentTimeMillis());
		now.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
		now.set(Calendar.MINUTE, cal.get(Calendar.MINUTE));
		
		return now;
	}
	
	/** 
	 * Checks if the calendar has already passed now.
	 * @param cal Calendar with HOUR_OF_DAY and MINUTES
	 * @return true if the time has already passed.
	 */
	public boolean isBeforeNow(Calendar cal) {
		
		final Calendar now = Calendar.getInstance();
		now.setTimeInMillis(System.currentTimeMillis());

		return cal.before(now);
	}
}
