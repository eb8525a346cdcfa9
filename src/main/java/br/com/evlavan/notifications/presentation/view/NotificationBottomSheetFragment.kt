/*
 * Shows a bottom sheet that loads notifications and displays them as a list, a loading indicator
 * or an empty/error panel. The fragment registers its dependency module in onCreate and removes it
 * in onDestroy. Once the view exists, it expands the sheet and sets its size. It then collects the
 * view model's state flow and maps each state to one of three view modes. Item taps go to the view
 * model to mark an item as read. Link actions go to the navigator.
 */
package br.com.evlavan.notifications.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import br.com.evlavan.core.views.navigator.factory.NotificationBottomSheetFragmentFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.CashOutRecord
import app.ui.NotificationsUnavailable as Empty
import app.ui.FeeAdapter
import app.ui.NotificationsLoading as IdleState
import app.ui.NavigationHandler
import app.ui.NotificationBottomSheetBinding
import app.ui.NotificationBottomSheetCallback
import app.ui.NotificationList
import app.ui.NotificationsViewModel
import app.ui.StringTable
import app.ui.toCashOutRecords as copyToCashOutRecord
import app.ui.gone
import app.ui.hideWithAnimation
import app.ui.loadModule
import app.ui.NotificationsModule.module as notificationsModule
import app.ui.showWithAnimation
import app.ui.unloadModule
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

@DraviRoDeclaration(NotificationBottomSheetFragmentFactory::class)
class NotificationBottomSheetFragment : BaseBottomSheetDialogFragment(), NavigationHandler {

    /**
     * Assigned in onCreateView, so reading it before the view is created throws.
     */
    private lateinit var binding: NotificationBottomSheetBinding
    /**
     * Assigned in setUpBottomSheet; the close button listener depends on it being set first.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    private val viewModel by viewModel<NotificationsViewModel>()
    /**
     * Built only when the first non-empty list arrives; the second constructor argument is
     * resolved from Koin.
     */
    private val notificationAdapter by lazy {
        FeeAdapter(this, get())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Unloading before loading means a module still registered from an earlier instance is
        // replaced rather than added twice.
        unloadModule(notificationsModule)
        loadModule(notificationsModule)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = NotificationBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet is configured before observing, so the first emitted state renders into an
        // already sized sheet.
        setUpBottomSheet()
        observeFetchNotificationsAction()
    }

    /**
     * runCatching turns any failure, such as the fragment not being attached, into a returned
     * Result instead of a thrown exception.
     */
    fun notifyDashboardAboutUnreadNotifications() = runCatching {
        setFragmentResult(
            StringTable.get(346),
            bundleOf(StringTable.get(347) to true)
        )
    }

    private fun setUpBottomSheet() {
        (requireView().parent as View).let {
            behavior = BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With a peek height of 0, the collapsed state leaves no part of the sheet
                // visible.
                peekHeight = 0
                addBottomSheetCallback(NotificationBottomSheetCallback(this@NotificationBottomSheetFragment))
            }
        }

        // The sheet takes 95% of the screen height
        getScreenMetrics().let { (width, height) ->
            binding.root.layoutParams = FrameLayout.LayoutParams(
                width,
                (height * 0.95).toInt()
            )
        }

        binding.closeButton.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun loadingState(): ViewPropertyAnimator {
        binding.stateGroup.gone()
        binding.notificationsList.gone()
        return binding.loadingIndicator.showWithAnimation()
    }

    private fun errorState(): ViewPropertyAnimator {
        binding.loadingIndicator.hideWithAnimation()
        binding.notificationsList.gone()
        return binding.stateGroup.showWithAnimation()
    }

    private fun successState(): ViewPropertyAnimator {
        binding.loadingIndicator.hideWithAnimation()
        binding.stateGroup.gone()
        return binding.notificationsList.showWithAnimation()
    }

    /**
     * An empty list is treated like the unavailable state and shows the error panel.
     */
    private fun showNotifications(notifications: List<CashOutRecord>): ViewPropertyAnimator =
        if (notifications.isEmpty()) {
            errorState()
        } else {
            // The adapter is reassigned on every non-empty emission, but it is the same lazy
            // instance each time.
            binding.notificationsList.adapter = notificationAdapter
            notificationAdapter.submitItems(notifications)
            successState()
        }

    override fun navigateByAction(command: String, link: String?) {
        navigator.openLink(requireActivity(), command, link, false)
    }

    private fun observeFetchNotificationsAction(): Job =
        viewModel.state
            .onEach { state ->
                when (state) {
                    is IdleState -> loadingState()
                    is Empty -> errorState()
                    is NotificationList -> showNotifications(
                        state.notifications.copyToCashOutRecord()
                    )
                    // A null state, meaning nothing has been emitted yet, leaves the views
                    // unchanged.
                    null -> Unit
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

    override fun openNotificationItem(notificationId: Long) {
        viewModel.markAsRead(notificationId)
    }

    override fun onDestroy() {
        // The module is removed before super.onDestroy, which mirrors the load order in onCreate.
        unloadModule(notificationsModule)
        super.onDestroy()
    }

    companion object {
        private const val PERCENT_SIZE_HEIGHT = 0.0

        @JvmStatic
        @DraviRoMethod
        fun newInstance(bundle: Bundle?): BottomSheetDialogFragment =
            NotificationBottomSheetFragment().apply {
                // The bundle may be null, in which case the fragment has no arguments.
                arguments = bundle
            }
    }
}
