package app.ui

import android.os.CountDownTimer

/**
 * Listen to every countdown tick, then propagate it to the ViewModel
 */
class CountdownTicker(
    private val owner: CardViewModel,
    countdownInterval: Long,
    timeLeft: Long
) : CountDownTimer(countdownInterval, timeLeft) {

    /**
     * tryEmit does not suspend. If the emit is rejected it returns false, and that tick's text is
     * lost.
     */
    override fun onTick(timeLeft: Long) {
        // Convert time left to visual text
        val timeLeftFormatted = DurationFormatter.formatDuration(timeLeft)

        // Advise new text using an event
        owner.events.tryEmit(TimeLeftState(timeLeftFormatted))
    }

    /**
     * The final state replaces the countdown text with CountdownFinished.
     */
    override fun onFinish() {
        owner.events.tryEmit(CountdownFinished)
    }
}
