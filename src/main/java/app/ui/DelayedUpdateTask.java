/*
 * Runnable that sets the tracker's receiverEnabled flag, calls onLaunch with the stored delay,
 * then refreshState, so refreshState sees the flag already set.
 */
package app.ui;

public class DelayedUpdateTask 
	implements Runnable 
{

	final long delayMillis;
	final SessionTracker target;
	
	DelayedUpdateTask(SessionTracker tracker, long sessionLength) {
		target = tracker;
		delayMillis = sessionLength;
	}
	
	@Override
	public void run() {
    	target.receiverEnabled = true;
        target.onLaunch(delayMillis);
        target.refreshState();
	}

}
