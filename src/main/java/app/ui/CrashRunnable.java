/*
 * A Runnable that throws a NullPointerException carrying the builder's text when run.
 */
package app.ui;

public final class CrashRunnable implements Runnable {
    final StringBuilder message;

    /**
     * The builder is kept, not copied, so text appended after construction still appears in the
     * exception message.
     */
    CrashRunnable(StringBuilder message) {
        this.message = message;
    }

    @Override
    public void run() {
        throw new NullPointerException(message.toString());
    }
}
