package app.ui

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

/**
 * Counts down timeInMillis in 30-second ticks. Each tick marks the PIN as submitted and posts
 * Minutes as whole minutes plus one, so 90,000 ms posts 2. On finish it clears that flag, disables
 * lockState and posts Expired.
 */
internal class ExpirationTimer(
    private val viewModel: PinEntryViewModel,
    timeInMillis: Long
) : CountDownTimer(timeInMillis, 30_000) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel.setPinSubmitted(true)
        val minutesToExpire = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        viewModel.events.postValue(Minutes(minutesToExpire + 1))
    }

    override fun onFinish() {
        viewModel.setPinSubmitted(false)
        viewModel.lockState.setEnabled(false)
        viewModel.events.postValue(Expired)
    }
}
