/*
 * Shows an error screen with two actions: the rating view navigates to the dashboardLayout
 * destination and the thumbnail view finishes the hosting activity. The layout is inflated through
 * ListItemBinding4 in onCreateView, and the screen reports two fixed key-value pairs as its
 * analytics parameters.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController

class ErrorFragment : BaseScreenFragment() {

    private lateinit var binding: ListItemBinding4

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListItemBinding4.inflate(inflater, container, false)
        // Both listeners are set before the root view is returned, so the two actions work as soon
        // as the view is shown.
        binding.rating.setOnClickListener(::onRetryClicked)
        binding.thumbnail.setOnClickListener(::onCloseClicked)
        return binding.root
    }

    private fun onRetryClicked(view: View) {
        findNavController().navigate(R.id.dashboardLayout)
    }

    private fun onCloseClicked(view: View) {
        requireActivity().finish()
    }

    override fun getAnalyticsParams(): Map<String, String> = mapOf(
        StringTable.decodeString(39023) to StringTable.decodeString(39024),
        StringTable.decodeString(39025) to StringTable.decodeString(39026)
    )
}
