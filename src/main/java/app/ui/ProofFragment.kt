/*
 * Inflates the proof layout and wires its two buttons. Both the close and the dismiss button
 * finish the hosting activity, so the whole screen closes rather than only this fragment.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ProofFragment : BaseScreenFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false for attachToParent leaves the root unattached, because the fragment
        // manager adds the returned view to the container itself.
        val binding: ProofBinding = ProofBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener(View.OnClickListener { view: View -> this.onCloseClick(view = view) })
        binding.dismissButton.setOnClickListener(View.OnClickListener { view: View -> this.onDismissClick(view = view) })
        return binding.getRoot()
    }

    private fun onCloseClick(view: View) {
        requireActivity().finish()
    }

    private fun onDismissClick(view: View) {
        requireActivity().finish()
    }
}
