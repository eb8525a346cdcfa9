/*
 * Android logging wrapper that gates output on a shared static enabled flag and minimum level.
 * Each message is prefixed with the instance name and the current thread name through a
 * StringTable format string, then written through android.util.Log with StringTable tags. Logging
 * methods return Log's result when they write and 0 when filtered. createSubLogger builds a
 * ConditionalLogger that is disabled only when the given string equals a StringTable entry.
 */
package app.ui;

import android.util.Log;

import java.io.PrintWriter;

public class Logger5 {
  /**
   * Shared by all instances; enabled starts false, so nothing is logged until some code sets it.
   */
  static boolean enabled;
  /**
   * Lowest Log priority that passes; debug checks 3, info 4 and error 6.
   */
  static int level;
  private PrintWriter writer;
  private final String tag = StringTable.decodeString(2997);
  private final String prefix;
  
  Logger5(String name) {
  	prefix = name;
  }
  
  public static Logger5 create(String name) {
  	return new Logger5(name);
  }
  
  static Logger5 createSubLogger(String loggerName, String tagEnabled) {
	  boolean enabled = !StringTable.decodeString(2998).equals(tagEnabled);
	  return new ConditionalLogger(loggerName, enabled);
  }
  
  static {
  	StringTable.loadStrings(Logger5.class, 1486);
  }
  
  /**
   * Passes when logging is enabled and the requested level is at or above the threshold. With a
   * threshold of 4, info (4) and error (6) pass but debug (3) is dropped.
   */
  public boolean isLoggable(int level) {
  	if(
  	
  		enabled && (Logger5.level <= level)
  		
  		) {
  		return true;
  	}
  	return false;
  }
  
  String formatMessage(String message) {
  	Object formatArgs[] = {prefix,currentThreadName(),message};
  	return String.format(StringTable.decodeString(3007), formatArgs);
  }
  
  public boolean isDebugEnabled() {
  	return isLoggable(3);
  }
  
  public int debug(String message) {
  	if(isLoggable(3)) {
  		return Log.d(StringTable.decodeString(3000), formatMessage(message));
  	}
  	return 0;
  }
  
  public int debugFormat(String format, Object... formatArgs) {
  	if(isLoggable(3)) {
  		// Formatting runs only after the level check, so filtered calls skip the String.format
  		// work.
  		String formattedString = String.format(format, formatArgs);
  		return Log.d(StringTable.decodeString(3001), formatMessage(formattedString));
  	}
  	return 0;
  }
  
  public int info(String message) {
  	if(isLoggable(4)) {
  		return Log.i(StringTable.decodeString(3005), formatMessage(message));
  	}
  	return 0;
  }
  
  public int infoFormat(String format, Object... formatArgs) {
  	if(isLoggable(4)) {
  		String formattedString = String.format(format, formatArgs);
  		return Log.i(StringTable.decodeString(3006), formatMessage(formattedString));
  	}
  	return 0;
  }
  
  public int error(String message) {
  	if(isLoggable(6)) {
  		return Log.e(StringTable.decodeString(3002), formatMessage(message));
  	}
  	return 0;
  }
  
  public int errorWithThrowable(String message, Throwable tr) {
  	if(isLoggable(6)) {
  		return Log.e(StringTable.decodeString(3003), formatMessage(message), tr);
  	}
  	return 0;
  }
  
  public int errorFormat(String format, Object... formatArgs) {
  	if(isLoggable(6)) {
  		String formattedString = String.format(format, formatArgs);
  		return Log.e(StringTable.decodeString(3004), formatMessage(formattedString));
  	}
  	return 0;
  }
  
  public static String currentThreadName() {
  	Object formatArgs[] = {Thread.currentThread().getName()};
  	return String.format(StringTable.decodeString(2999), formatArgs);
  }
}
