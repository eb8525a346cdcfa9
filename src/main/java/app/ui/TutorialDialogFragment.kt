/*
 * Non-cancellable, full-width tutorial dialog that pages through a tutorial type read from the
 * fragment arguments. onCreateDialog inflates the binding and calls setupViews to wire the pager,
 * the tabs, a page listener and the buttons. It then wraps the root in an AlertDialog with a
 * custom background and window size. Each button runs its optional callback and then dismisses the
 * dialog.
 */
package app.ui

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat

import br.com.evlavan.components.view.dialog.GenericTutorialType

import com.google.android.material.tabs.TabLayoutMediator

/**
 * A system-recreated instance is built with the no-argument constructor, which leaves both
 * callbacks null.
 */
internal class TutorialDialogFragment(
    private val onExitClick: (() -> Unit)? = null,
    private val onActionClick: (() -> Unit)? = null
) : AppCompatDialogFragment() {

    /**
     * Assigned in onCreateDialog before setupViews runs, because setupViews reads it.
     */
    lateinit var binding: TutorialBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = TutorialBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        val dialogBuilder = AlertDialog.Builder(requireContext())
        setupViews()
        // Set on both the fragment and the dialog, so back presses and outside taps cannot close
        // it; only the two buttons dismiss it.
        isCancelable = false
        dialogBuilder.setView(binding.root)
        return dialogBuilder.create().apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // An inset of 0 wraps the background drawable without adding any margin.
            window?.setBackgroundDrawable(
                InsetDrawable(ContextCompat.getDrawable(requireContext(), AppDrawables.dialogBackground), 0)
            )
            window?.run {
                val dialogLayoutParams = WindowManager.LayoutParams().apply {
                    // Copying the current attributes first keeps the other window settings when
                    // only the size is overridden.
                    copyFrom(window?.attributes)
                    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog fills the screen
                    // width and its height fits the content.
                    width = -1
                    height = -2
                }
                attributes = dialogLayoutParams
            }
        }
    }

    fun setupViews() {
        // requireArguments throws IllegalStateException if the fragment was shown without
        // arguments.
        val tutorialType: GenericTutorialType = TutorialDialogs.getTutorialType(requireArguments())
        val dialogPagerAdapter = TutorialPagerAdapter(this).apply {
            setTutorialType(tutorialType)
        }
        binding.viewPager.adapter = dialogPagerAdapter
        binding.viewPager.registerOnPageChangeCallback(
            TutorialPageListener(
                tutorialType,
                this
            )
        )
        // Links the tabs to the pager pages; the empty configurator gives each tab no text or
        // icon.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
        }.attach()

        binding.actionButton.setOnClickListener { handleActionClick(it) }
        binding.closeButton.setOnClickListener { handleExitClick(it) }
    }

    private fun handleActionClick(view: View) {
        // The callback runs first and the dialog closes afterward; with a null callback the button
        // only closes the dialog.
        onActionClick?.invoke()
        dialog?.dismiss()
    }

    private fun handleExitClick(view: View) {
        onExitClick?.invoke()
        dialog?.dismiss()
    }

    companion object {
        private val defaultTitle: String? = null
        private const val initialTab = 0
    }
}
