package app.ui;

/**
 * Background thread that polls for crash output for up to ten seconds
 * and then passes whatever it got to the crash reporter.
 */
public class ExceptionReportThread extends Thread {

	ExceptionReportThread() {
	}

	@Override
	public void run() {
		String stack = null;

		// At most ten attempts, one second apart, so reporting happens after about ten seconds at
		// the latest.
		for (int i = 0; i < 10; i++) {
			if (CrashReporter2.defaultHandler == null)
			{
				// The current default handler is captured only if none was stored yet.
				CrashReporter2.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			}

			// A negative descriptor means there is nothing to read yet, so this attempt only
			// waits.
			if (CrashReporter2.fileDescriptor >= 0) {
				stack = CrashReporter2.readFromPipe();

				if (stack != null) {
					break;
				}
			}

			try {
				Thread.sleep(1000L);
			}
			catch (Exception e) {
			}
		}

		// stack is null when nothing was read in time. It is still reported.
		CrashReporter2.reportCrash(stack);
	}

	static {
		// Runs NativeBootstrap.init once, when the class is first initialized, before any thread
		// starts.
		NativeBootstrap.init();
	}
}
