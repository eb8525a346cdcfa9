package app.ui;

/**
 * Runnable that passes a name and a flag on to the playback controller.
 */
class DeferredInvoke implements Runnable {

	final boolean notify;
	final String name;
	final PlaybackController2 owner;

	/**
	 * Arguments are fixed at construction, so every run passes the same name and flag.
	 */
	DeferredInvoke(PlaybackController2 playbackController, String argument, boolean argument2)
	{
		this.owner = playbackController;
		this.name = argument;
		this.notify = argument2;
	}

	@Override public void run()
	{
		// Runs on whatever thread executes this Runnable.
		PlaybackController2.access$3600(owner, name, notify);
	}
}
