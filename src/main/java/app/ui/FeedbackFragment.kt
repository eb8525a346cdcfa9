package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels

/**
 * Fragment whose first button finishes the host activity and whose second button
 * asks the activity's view model to open the blog.
 */
class FeedbackFragment : BaseScreenFragment() {

    private lateinit var binding: GuidelineLayoutBinding
    /**
     * Scoped to the host activity, so this fragment shares the instance with the activity and its
     * other fragments.
     */
    private val viewModel: DepositOptionsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is only used for layout params, since the fragment manager attaches the
        // returned root itself.
        binding = GuidelineLayoutBinding.inflate(inflater, container, false)
        // Must run after the binding is assigned, because the listeners read the lateinit binding.
        setupClickListeners()
        return binding.root
    }

    private fun setupClickListeners() {
        binding.imageView.setOnClickListener {
            onCloseClicked()
        }
        binding.contentView.setOnClickListener {
            onSecondaryClicked()
        }
    }

    private fun onCloseClicked() {
        requireActivity().finish()
    }

    private fun onSecondaryClicked() {
        viewModel.openBlog()
    }
}
