/*
 * Immutable holder that pairs a TransformValue session with four ColorStops entries for play,
 * pause, stop and next. All five are fixed at construction and exposed through read-only getters.
 */
package app.ui;

public class ButtonSet {
	private final ColorStops nextButton;
	private final TransformValue session;
	private final ColorStops pauseButton;
	private final ColorStops playButton;
	private final ColorStops stopButton;
	
	/**
	 * Package-private, so only code in app.ui can build a set; no argument is checked for null.
	 */
	ButtonSet(TransformValue session, ColorStops playButton, ColorStops pauseButton, ColorStops stopButton, ColorStops nextButton) {
		super();
		this.session = session;
		this.playButton = playButton;
		this.pauseButton = pauseButton;
		this.stopButton = stopButton;
		this.nextButton = nextButton;
	}
	
	public TransformValue getSession() {
		return session;
	}
	public ColorStops getPlayButton() {
		return playButton;
	}
	public ColorStops getPauseButton() {
		return pauseButton;
	}
	public ColorStops getStopButton() {
		return stopButton;
	}
	public ColorStops getNextButton() {
		return nextButton;
	}
}
