/*
 * A settings fragment that inflates its view binding and finishes the hosting activity, either
 * when the close button is tapped or when onEvent is called.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class SettingsFragment : BaseScreenFragment() {
    companion object {
        private fun onCloseClick(e: SettingsFragment, view: View) {
            val activity = e.requireActivity()
            activity.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflated = ViewBinding2.inflate(inflater, container, false)
        // This assignment must happen before the return reads binding.root, because reading a
        // lateinit property that was never set throws.
        binding = inflated

        val e = this
        inflated.closeButton.setOnClickListener { view ->
            onCloseClick(e, view)
        }

        return binding.root
    }

    override fun onEvent() {
        val activity = requireActivity()
        activity.finish()
    }

    private lateinit var binding: ViewBinding2
}
