/*
 * Runnable that hands its stored message to the owning config's task each time it runs.
 */
package app.ui;

public class CallbackRunnable implements Runnable {
	final SessionStartHandler host;
	final JobConfig owner;
	final String message;

	CallbackRunnable(SessionStartHandler host, JobConfig owner, String message) {

		this.host = host;
		this.owner = owner;
		this.message = message;
	}

	@Override
	public void run() {

		owner.task.execute(message);
	}

}
