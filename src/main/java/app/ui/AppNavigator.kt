package app.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import br.com.evlavan.core.views.navigator.factory.ActivityFactory
import br.com.evlavan.core.views.navigator.factory.BottomSheetDialogFragmentFactory
import br.com.evlavan.core.views.navigator.factory.FragmentFactory

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.reflect.KClass

/**
 * The Navigator enables bridging the gap between Fragments and Activities.
 * It provides methods to start activities, add fragments to a host activity's
 * `FragmentManager`, and more! Several of these methods are invoked through the use of factories.
 */
interface AppNavigator {

    /**
     * Starts an [Activity][android.app.Activity] for a given [Intent].
     *
     * @param caller the activity trying to navigate
     * @param intent the intent describing the activity to start
     * @param finishCaller If true, [caller] is closed in the end of this operation
     */
    fun startActivity(
        caller: Activity,
        intent: Intent,
        finishCaller: Boolean,
    )

    /**
     * Starts an Activity with a provided ActivityResultLauncher for a given ActivityFactory.
     *
     * @param caller The activity trying to navigate to [activity]
     * @param launcher The associated [ActivityResultLauncher] for an [Activity]
     * @param activity The activity to be created through the managed [ActivityFactory].
     * @param finishCaller If true, [caller] is closed in the end of this operation
     * @param callback A callback to be invoked with the intent of the launched activity
     */
    fun <T : ActivityFactory> launchActivityForResult(
        caller: Activity,
        launcher: ActivityResultLauncher<Intent>,
        activity: KClass<T>,
        finishCaller: Boolean,
        callback: (Intent?) -> Unit,
    )

    /**
     * Opens a link.
     *
     * @param caller The activity trying to navigate to link
     * @param linkRedirect The link to be opened
     * @param midToken An optional token
     * @param hasTokenOnUrlQuery Whether the token goes on the URL query.
     */
    fun openLink(
        caller: Activity,
        linkRedirect: String,
        midToken: String? = null,
        hasTokenOnUrlQuery: Boolean,
    )

    /**
     * Opens a link. A simplified version of [openLink] without a token.
     *
     * @param caller The activity trying to navigate to link
     * @param linkRedirect The link to be opened
     * @param shouldFinishCallerAfterStart If true, [caller] is closed in the end of this operation
     */
    fun openLinkSimple(
        caller: Activity,
        linkRedirect: String,
        shouldFinishCallerAfterStart: Boolean,
    )

    /**
     * Starts an Activity with an Intent from an [Application].
     *
     * @param onMode The [Application] responsible for calling the operation.
     * @param to The [Intent] responsible for an activity creation route.
     * @param shouldClearTask If true, the task is cleared.
     */
    fun startFromApplication(
        onMode: Application,
        to: Intent,
        shouldClearTask: Boolean,
    )

    /**
     * Starts an Activity for a given ActivityFactory.
     *
     * @param caller The activity trying to navigate to [activity]
     * @param activity The factory responsible for creating the Intent.
     * @param finishCaller If true, [caller] is closed at the end of this operation
     * @param callback A callback to be invoked with the Intent of the launched activity
     */
    fun <T : ActivityFactory> startActivityWithCallback(
        caller: Activity,
        activity: KClass<T>,
        finishCaller: Boolean = false,
        callback: (Intent) -> Unit,
    )

    /**
     * Clears backstack fragment entries for a host activity.
     *
     * @param fragmentManager The [FragmentManager] responsible for managing [Fragment] operations.
     */
    fun clearBackStack(fragmentManager: FragmentManager)

    /**
     * Shows a [BottomSheetDialogFragment] inside a host activity.
     *
     * @param fragmentManager This argument is responsible for managing [Fragment] operations of the host [Activity].
     *
     * @param fragmentSheet The bottom sheet object
     */
    fun showBottomSheet(
        fragmentManager: FragmentManager,
        fragmentSheet: BottomSheetDialogFragment,
    )

    /**
     * Shows a [BottomSheetDialogFragment] inside a host activity, with a listener.
     *
     * @param fragmentManager The [FragmentManager] responsible for managing [Fragment] operations of the host [Activity].
     * @param fragmentSheet The [BottomSheetDialogFragment] to be shown
     * @param listener The [BaseScreenFragment] used to listen onto the bottom sheet callback events.
     */
    fun showBottomSheetWithListener(
        fragmentManager: FragmentManager,
        fragmentSheet: BottomSheetDialogFragment,
        listener: BaseScreenFragment,
    )

    /**
     * Adds a [Fragment] inside a host activity.
     *
     * @param fragmentManager The [FragmentManager] responsible for managing [Fragment] operations of the host [Activity].
     * @param fragmentConstructor The [Fragment] constructor.
     * @param containerId The ID for the layout containing the [Fragment].
     * @param fragmentTag An optional identifier tag.
     * @param addToBackStack If true, the transaction is added to the back stack.
     */
    fun addFragment(
        fragmentManager: FragmentManager,
        fragmentConstructor: Fragment,
        containerId: Int,
        fragmentTag: String? = null,
        addToBackStack: Boolean = true,
    )

    /**
     * Adds a [Fragment] inside a host activity, with transitions.
     *
     * @param fragmentManager The [FragmentManager] responsible for managing [Fragment] operations of the host [Activity].
     * @param fragmentConstructor The [Fragment] constructor.
     * @param containerId The ID for the layout containing the [Fragment].
     * @param fragmentTag An optional identifier tag.
     * @param addToBackStack If true, the transaction is added to the back stack.
     * @param animations The provided [SheetTransitions].
     */
    fun addFragmentWithOptions(
        fragmentManager: FragmentManager,
        fragmentConstructor: Fragment,
        containerId: Int,
        fragmentTag: String? = null,
        addToBackStack: Boolean = true,
        animations: SheetTransitions = SheetTransitions(),
    )

    /**
     * Adds a [Fragment] inside a host activity.
     *
     * @param fragmentManager The [FragmentManager] responsible for managing [Fragment] operations of the host [Activity].
     * @param fragmentConstructor The [Fragment] constructor.
     * @param containerId The ID for the layout containing the [Fragment].
     * @param fragmentTag An optional identifier tag.
     * @param addToBackStack If true, the transaction is added to the back stack.
     * @param animate If true the fragment is animated.
     */
    fun addFragmentWithFlags(
        fragmentManager: FragmentManager,
        fragmentConstructor: Fragment,
        containerId: Int,
        fragmentTag: String? = null,
        addToBackStack: Boolean = false,
        animate: Boolean = false,
    )

    /**
     * Replaces a [Fragment] inside a host activity.
     *
     * @param fragmentManager The [FragmentManager] responsible for managing [Fragment] operations of the host [Activity].
     * @param fragmentConstructor The [Fragment] constructor.
     * @param containerId The ID for the layout containing the [Fragment].
     * @param addToBackStack If true, the transaction is added to the back stack.
     * @param animate If true the fragment is animated.
     */
    fun replaceFragment(
        fragmentManager: FragmentManager,
        fragmentConstructor: Fragment,
        containerId: Int,
        addToBackStack: Boolean = false,
        animate: Boolean = false,
    )

    /**
     * Adds a [Fragment] inside a host activity.
     *
     * @param fragmentManager The [FragmentManager] responsible for managing [Fragment] operations of the host [Activity].
     * @param fragmentFactory The [FragmentFactory] for creating the adapted [Fragment].
     * @param containerId The ID for the layout containing the [Fragment].
     * @param arguments The [Bundle] containing the necessary arguments for creating the [Fragment].
     * @param addToBackStack If true, the transaction is added to the back stack.
     *
     * A special overload of a simple [AppNavigator.addFragment] in which users of this method do not have
     * to initialize the Fragment manually, but is using a Factory for the creation process.
     */
    fun <T : FragmentFactory> addFragmentOf(
        fragmentManager: FragmentManager,
        fragmentFactory: KClass<T>,
        containerId: Int,
        arguments: Bundle?,
        addToBackStack: Boolean = false,
    )

    /**
     * Creates a [Fragment].
     *
     * @param fragmentFactory The [FragmentFactory] for creating the Fragment.
     * @param args The [Bundle] containing the necessary arguments for creating the Fragment.
     *
     * Users of this method do not have to initialize the Fragment manually,
     * but use a Factory for the creation process.
     */
    fun <T : FragmentFactory> createFragment(
        fragmentFactory: KClass<T>,
        args: Bundle?,
    ): Fragment

    /**
     * Creates an Intent for navigating from an origin context to a target Activity.
     *
     * @param fromActivity The originating Activity context.
     * @param toActivity The destination Activity.
     */
    fun <T : ActivityFactory> createActivityIntent(
        fromActivity: Context,
        toActivity: KClass<T>,
    ): Intent

    /**
     * Creates a [BottomSheetDialogFragment].
     *
     * @param fragmentFactory The [BottomSheetDialogFragmentFactory] responsible for creating an adapted [BottomSheetDialogFragment].
     * @param args The [Bundle] containing the necessary arguments for creating the [BottomSheetDialogFragment].
     *
     * Users of this method do not have to initialize the bottom sheet manually,
     * but use a Factory for the creation process.
     */
    fun <T : BottomSheetDialogFragmentFactory> createBottomSheet(
        fragmentFactory: KClass<T>,
        args: Bundle?,
    ): BottomSheetDialogFragment
}
