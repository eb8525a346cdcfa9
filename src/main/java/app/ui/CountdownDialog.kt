/*
 * Shows a dialog whose button stays disabled while it counts down a number of seconds, then
 * becomes enabled and dismisses the dialog when pressed. newInstance stores the seconds in the
 * arguments. onCreateDialog inflates the binding before bindViews, because both the countdown
 * coroutine and the click listener use it.
 */
package app.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.floor

class CountdownDialog : AppCompatDialogFragment(), TraceFieldInterface {
    private lateinit var binding: CountdownBinding
    // From the arguments that newInstance sets, so a dialog the fragment manager recreates keeps it.
    private val timeInSeconds get() = requireArguments().getInt(TIME_IN_SECONDS)
    @JvmField
    var trace: Trace? = null

    /**
     * Keeps the trace handed over through the New Relic TraceFieldInterface in the public field.
     */
    override fun _nr_setTrace(trace: Trace?) {
        this.trace = trace
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(activity)
        // Inflated without a parent because the AlertDialog takes the root as its whole view.
        binding = CountdownBinding.inflate(inflater, null, false)
        bindViews()
        return AlertDialog.Builder(activity)
            .setView(binding.root)
            .create().apply {
                // Only outside touches are blocked here; this does not change whether the dialog
                // is cancelable.
                setCanceledOnTouchOutside(false)
            }
    }

    fun bindViews() {
        startCountdown(timeInSeconds)
        binding.button.setOnClickListener { dismiss() }
    }

    private fun startCountdown(timeInSeconds: Int) {
        // Runs in the fragment's lifecycleScope, so the loop is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            binding.button.apply {
                isEnabled = false
                var seconds = timeInSeconds.toDouble()
                // Shows the remaining time as minutes and seconds, updated once per second
                while (seconds > 0) {
                    // Example: 125 seconds gives 2 minutes and 5 remaining, then 2 and 4 one
                    // second later; zero or a negative count skips the loop.
                    val minutes = floor(seconds / 60).toInt()
                    val remainingSeconds = (seconds % 60).toInt()
                    // Both numbers use the same decoded format string and are joined by a second
                    // decoded string before filling the countdown text resource.
                    text = getString(
                        StringRes.countdownText,
                        "${String.format(HiddenStrings.decodeString(15485), minutes)}${HiddenStrings.decodeString(15487)}${String.format(HiddenStrings.decodeString(15485), remainingSeconds)}"
                    )

                    // Each update's own time adds to the one-second wait, so the whole countdown
                    // can run slightly longer than requested.
                    delay(1000L)
                    seconds--
                }
                isEnabled = true
                text = getString(StringRes.countdownFinishedText)
            }
        }
    }

    companion object {
        private const val TIME_IN_SECONDS = "time_in_seconds"

        fun newInstance(timeInSeconds: Int) = CountdownDialog().apply { arguments = bundleOf(TIME_IN_SECONDS to timeInSeconds) }
    }
}
