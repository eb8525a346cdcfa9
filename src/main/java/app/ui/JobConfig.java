package app.ui;

/**
 * Retry settings of a tracking task, and the task run with each message.
 */
public class JobConfig {

	/** Runs the work of a tracking task for one message. */
	public interface Task {
		void execute(String message);
	}

	public BackoffPolicy backoffPolicy;
	public long backoffDelay;
	public Task task;
}
