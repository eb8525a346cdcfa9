/*
 * Shows a KYC screen that asks for camera permission before capture moves on, and offers a quit
 * sheet. onCreate restarts the capture in the activity-shared KycDocumentViewModel. onCreateView
 * then inflates the layout, wires the buttons, fills the title and description from the view
 * model's overlay, and registers a back-press callback and a fragment-result listener. The
 * permission button and the permission result both lead to the same outcome: navigate on a grant,
 * otherwise show a toast and stay on the screen. A true flag in the quit result finishes the whole
 * activity.
 */
package app.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import br.com.evlavan.kyc.view.KYCQuitBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class KycQuitFragment : BaseScreenFragment() {

    /**
     * sharedViewModel scopes the view model to the activity, so capture state is shared with other
     * fragments in it.
     */
    private val viewModel: KycDocumentViewModel by sharedViewModel()

    /**
     * The sheet is built once and reused, so isAdded in showQuitSheet checks this same instance.
     */
    private val quitSheet: KYCQuitBottomSheetFragment by lazy {
        KYCQuitBottomSheetFragment()
    }

    /**
     * onRequestPermissionsResult compares against this value to ignore results of other requests.
     */
    private val requestCode = 10

    /** The document photos need the camera. */
    private val permissionsArray = arrayOf(Manifest.permission.CAMERA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate rather than onCreateView, so a view rebuilt from the back stack
        // does not restart the capture again.
        viewModel.restartCapture()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = KycQuitBinding.inflate(layoutInflater, container, false)
        bindViews(binding)
        // The callback is tied to viewLifecycleOwner, so it is removed with each destroyed view
        // and a new one is added on every onCreateView.
        registerBackCallback()
        registerResultListener()
        return binding.root
    }

    private fun bindViews(binding: KycQuitBinding) {
        binding.run {
            closeButton.setOnClickListener { showQuitSheet() }
            backButton.setOnClickListener { findNavController().popBackStack() }
            permissionButton.setOnClickListener {
                val context = requireContext()
                if (!hasPermissions(context)) {
                    requestPermissions(permissionsArray, requestCode)
                } else {
                    navigateNext()
                }
            }
            val overlay = viewModel.createOverlay()
            // The overlay's maxSize and minSize are used here as string resource ids.
            titleView.text = getString(overlay.maxSize)
            descriptionView.text = getString(overlay.minSize)
        }
    }

    fun showQuitSheet() {
        // This keeps the same sheet instance from being shown a second time, as a quick double tap
        // would otherwise do.
        if (!quitSheet.isAdded) {
            quitSheet.show(parentFragmentManager, quitSheet.javaClass.simpleName)
        }
    }

    private fun registerResultListener() {
        // A missing key reads as false, so only an explicit true result closes the activity.
        val callback: (String, Bundle) -> Unit = { _, result ->
            if (result.getBoolean(HiddenStrings.decodeString(3251), false)) {
                requireActivity().finish()
            }
        }
        setFragmentResultListener(HiddenStrings.decodeString(6269), callback)
    }

    private fun registerBackCallback() {
        val callback = KycQuitBackCallback(this)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is read, which matches the single CAMERA entry in
        // permissionsArray. The value 0 equals PackageManager.PERMISSION_GRANTED.
        if (requestCode == this.requestCode) {
            // An interrupted request delivers empty results
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                navigateNext()
            } else {
                Toast.makeText(context, HiddenStrings.decodeString(6275), Toast.LENGTH_LONG).show()
                onPermissionDenied()
            }
        }
    }

    private fun hasPermissions(context: Context): Boolean {
        // all() is true only when every listed permission is granted. With CAMERA alone, this is
        // one check.
        return permissionsArray.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }

    /** The toast is the whole answer to a refusal: the screen stays, so the user can ask again. */
    private fun onPermissionDenied() = Unit

    private fun navigateNext() {
        // Both a tap with the permission already granted and a granted request result end here.
        NavigationUtils.navigate(findNavController(), KycDestination.NEXT_STEP)
    }
}
