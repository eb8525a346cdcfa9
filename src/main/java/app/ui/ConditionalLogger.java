package app.ui;

/**
 * Logger that only logs when it has been enabled and the base logger accepts the level.
 */
public class ConditionalLogger extends Logger5 {
    /**
     * True when logging is enabled for this logger.
     */
    final boolean enabled2;

    /**
     * Constructs a logger with the given tag and enabled flag.
     *
     * @param tag the tag to associate with each log entry.
     * @param enabled   if true then log entries may be written.
     */
      ConditionalLogger(String tag, boolean enabled) {
        super(tag);
        enabled2 = enabled;
    }

    /**
     * Returns true if the base logger accepts the given level and this logger is enabled.
     *
     * @param level  describes the level to check for being loggable.
     * @return true if the level is loggable and logging is enabled.
     */
    @Override
    public boolean isLoggable(int level) {
        // enabled2 is fixed at construction, so a disabled logger stays silent at every level,
        // whatever the base logger accepts.
        return super.isLoggable(level) && enabled2;
    }

}
