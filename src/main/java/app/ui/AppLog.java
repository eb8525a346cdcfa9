/*
 * Routes every static log call to one replaceable Logger4, which starts as an AnimationLogger;
 * each method forwards its message, and the throwable where given, to that logger.
 */
package app.ui;

public class AppLog {
    static Logger4 logger = new AnimationLogger();

    /**
     * Replaces the shared logger for every later call from any caller.
     */
    public static void setLogger(Logger4 log) {
        logger = log;
    }

    public static void logDebug(String msg) {
        logger.debug(msg);
    }

    public static void logVerbose(String msg, Throwable e) {
        logger.error(msg, e);
    }

    public static void logWarning(String msg) {
        logger.warn(msg);
    }

    public static void logInfo(String msg, Throwable e) {
        logger.debug(msg, e);
    }

    public static void logError(String msg, Throwable e) {
        logger.error(msg, e);
    }
}
