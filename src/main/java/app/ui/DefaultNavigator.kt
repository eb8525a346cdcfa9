/*
 * Opens the app's screens: activities start from intents, fragments go through FragmentManager
 * transactions, and bottom sheets are shown on a FragmentManager. A factory class is turned into
 * its screen class by declaredBy, which reads a map built lazily from the DraviRoDeclaration
 * annotation of a fixed list of class names. createActivityIntent, createFragment and
 * createBottomSheet all depend on that lookup. Every add and replace path ends in commit, which
 * adds the back-stack entry before committing. The lazy map is the only state the class shares.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import br.com.evlavan.core.views.navigator.factory.ActivityFactory
import br.com.evlavan.core.views.navigator.factory.BottomSheetDialogFragmentFactory
import br.com.evlavan.core.views.navigator.factory.FragmentFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod
import kotlin.reflect.KClass

/**
 * The app's [AppNavigator]. A factory type opens the screen whose [DraviRoDeclaration] names it:
 * activities through their [DraviRoMethod] `newIntent`, fragments and sheets by their no-argument
 * constructor.
 */
class DefaultNavigator : AppNavigator {

    override fun startActivity(caller: Activity, intent: Intent, finishCaller: Boolean) {
        caller.startActivity(intent)
        if (finishCaller) caller.finish()
    }

    override fun <T : ActivityFactory> launchActivityForResult(
        caller: Activity,
        launcher: ActivityResultLauncher<Intent>,
        activity: KClass<T>,
        finishCaller: Boolean,
        callback: (Intent?) -> Unit,
    ) {
        // Builds the intent the same way createActivityIntent does for any caller, so an unknown
        // factory throws IllegalArgumentException before anything is launched.
        val intent = createActivityIntent(caller, activity)
        // The callback runs before launch and gets the same intent object, so extras it adds reach
        // the launched activity.
        callback(intent)
        launcher.launch(intent)
        if (finishCaller) caller.finish()
    }

    override fun openLink(caller: Activity, linkRedirect: String, midToken: String?, hasTokenOnUrlQuery: Boolean) {
        // If no app can handle the URI, startActivity throws ActivityNotFoundException.
        caller.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkRedirect)))
    }

    override fun openLinkSimple(caller: Activity, linkRedirect: String, shouldFinishCallerAfterStart: Boolean) {
        caller.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkRedirect)))
        if (shouldFinishCallerAfterStart) caller.finish()
    }

    override fun startFromApplication(onMode: Application, to: Intent, shouldClearTask: Boolean) {
        // Starting an activity from an Application context needs FLAG_ACTIVITY_NEW_TASK. These
        // flags are added to the caller's own intent object.
        to.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_ACTIVITY_CLEAR_TASK only works together with NEW_TASK; it clears the existing task
        // before the activity starts.
        if (shouldClearTask) to.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        onMode.startActivity(to)
    }

    override fun <T : ActivityFactory> startActivityWithCallback(
        caller: Activity,
        activity: KClass<T>,
        finishCaller: Boolean,
        callback: (Intent) -> Unit,
    ) {
        val intent = createActivityIntent(caller, activity)
        // The callback runs before startActivity, so any extras it puts on the intent are
        // delivered to the started screen.
        callback(intent)
        startActivity(caller, intent, finishCaller)
    }

    override fun clearBackStack(fragmentManager: FragmentManager) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The pop runs asynchronously,
        // with the manager's pending transactions.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun showBottomSheet(fragmentManager: FragmentManager, fragmentSheet: BottomSheetDialogFragment) {
        // The sheet's class name is its tag, so findFragmentByTag with that name finds the sheet
        // once it is shown.
        fragmentSheet.show(fragmentManager, fragmentSheet.javaClass.name)
    }

    @Suppress("DEPRECATION")
    override fun showBottomSheetWithListener(
        fragmentManager: FragmentManager,
        fragmentSheet: BottomSheetDialogFragment,
        listener: BaseScreenFragment,
    ) {
        // Request code 0 is passed. The sheet reaches the listener through the deprecated
        // targetFragment link.
        fragmentSheet.setTargetFragment(listener, 0)
        showBottomSheet(fragmentManager, fragmentSheet)
    }

    override fun addFragment(
        fragmentManager: FragmentManager,
        fragmentConstructor: Fragment,
        containerId: Int,
        fragmentTag: String?,
        addToBackStack: Boolean,
    ) {
        // fragmentTag names both the added fragment and its back-stack entry.
        commit(fragmentManager.beginTransaction().add(containerId, fragmentConstructor, fragmentTag), fragmentTag, addToBackStack)
    }

    override fun addFragmentWithOptions(
        fragmentManager: FragmentManager,
        fragmentConstructor: Fragment,
        containerId: Int,
        fragmentTag: String?,
        addToBackStack: Boolean,
        animations: SheetTransitions,
    ) {
        // setCustomAnimations only applies to operations added after it, so it has to come before
        // add.
        val transaction = fragmentManager.beginTransaction()
            .setCustomAnimations(animations.animEnter, animations.animExit, animations.popEnter, animations.popExit)
            .add(containerId, fragmentConstructor, fragmentTag)
        commit(transaction, fragmentTag, addToBackStack)
    }

    override fun addFragmentWithFlags(
        fragmentManager: FragmentManager,
        fragmentConstructor: Fragment,
        containerId: Int,
        fragmentTag: String?,
        addToBackStack: Boolean,
        animate: Boolean,
    ) {
        if (animate) {
            // Only five arguments are passed, so animations takes the default that AppNavigator
            // declares, because overrides cannot declare defaults.
            addFragmentWithOptions(fragmentManager, fragmentConstructor, containerId, fragmentTag, addToBackStack)
        } else {
            addFragment(fragmentManager, fragmentConstructor, containerId, fragmentTag, addToBackStack)
        }
    }

    override fun replaceFragment(
        fragmentManager: FragmentManager,
        fragmentConstructor: Fragment,
        containerId: Int,
        addToBackStack: Boolean,
        animate: Boolean,
    ) {
        val transaction = fragmentManager.beginTransaction()
        if (animate) {
            // A new SheetTransitions with its default values supplies the four animations.
            val animations = SheetTransitions()
            transaction.setCustomAnimations(animations.animEnter, animations.animExit, animations.popEnter, animations.popExit)
        }
        // Replace passes no tag, so the fragment and any back-stack entry are both unnamed.
        commit(transaction.replace(containerId, fragmentConstructor), null, addToBackStack)
    }

    override fun <T : FragmentFactory> addFragmentOf(
        fragmentManager: FragmentManager,
        fragmentFactory: KClass<T>,
        containerId: Int,
        arguments: Bundle?,
        addToBackStack: Boolean,
    ) {
        // The created fragment is added with a null tag and carries the given arguments.
        addFragment(fragmentManager, createFragment(fragmentFactory, arguments), containerId, null, addToBackStack)
    }

    /**
     * Needs a no-argument constructor; newInstance throws if that constructor is missing or can't
     * be accessed. A screen that is not a Fragment fails the cast.
     */
    override fun <T : FragmentFactory> createFragment(fragmentFactory: KClass<T>, args: Bundle?): Fragment =
        (declaredBy(fragmentFactory).getDeclaredConstructor().newInstance() as Fragment).apply { arguments = args }

    override fun <T : ActivityFactory> createActivityIntent(fromActivity: Context, toActivity: KClass<T>): Intent {
        // Throws IllegalArgumentException when no listed screen declares toActivity.
        val screen = declaredBy(toActivity)
        // The screen's own newIntent builds its intent when it has one.
        val newIntent = (screen.declaredMethods + screen.declaredClasses.flatMap { it.declaredMethods.toList() })
            .firstOrNull {
                // A match needs all four checks: the DraviRoMethod annotation, exactly one Context
                // parameter, an Intent return type and a static modifier. A @JvmStatic function in
                // a nested object compiles to a static method of that object's class, which is why
                // nested classes are searched too.
                it.isAnnotationPresent(DraviRoMethod::class.java) &&
                    it.parameterTypes.contentEquals(arrayOf(Context::class.java)) &&
                    it.returnType == Intent::class.java &&
                    java.lang.reflect.Modifier.isStatic(it.modifiers)
            }
        // invoke gets a null receiver because the method is static. With no match, or a null
        // result, this falls back to an explicit Intent(fromActivity, screen).
        return newIntent?.invoke(null, fromActivity) as Intent? ?: Intent(fromActivity, screen)
    }

    override fun <T : BottomSheetDialogFragmentFactory> createBottomSheet(
        fragmentFactory: KClass<T>,
        args: Bundle?,
    ): BottomSheetDialogFragment =
        (declaredBy(fragmentFactory).getDeclaredConstructor().newInstance() as BottomSheetDialogFragment).apply { arguments = args }

    private fun commit(transaction: FragmentTransaction, tag: String?, addToBackStack: Boolean) {
        // addToBackStack has to be called before commit. commit itself runs asynchronously and
        // throws IllegalStateException once the manager's state has been saved.
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commit()
    }

    companion object {
        /** The screens that carry a [DraviRoDeclaration]; those left out of a build are skipped. */
        private val DECLARED_SCREENS = listOf(
            "app.ui.AccountHostFragment", "app.ui.AutomatedPortfolioActivity", "app.ui.CashInOutFragment", "app.ui.ConsolidatedOrdersActivity",
            "app.ui.CoverLetterActivity", "app.ui.DashboardActivity", "app.ui.DeeplinkActivity",
            "app.ui.DepositHistoryActivity", "app.ui.FeeLevelActivity", "app.ui.HomeActivity", "app.ui.WelcomeHostActivity", "app.ui.AssetDetailActivity", "app.ui.AlertPriceActivity", "app.ui.CashOutActivity",
            "app.ui.IncomeTaxActivity", "app.ui.KycActivity", "app.ui.LiquidationActivity", "app.ui.LoginActivity",
            "app.ui.NavHostActivity", "app.ui.NavHostActivity2", "app.ui.NavigationHostActivity", "app.ui.PermissionActivity",
            "app.ui.PermissionWithOutAuthenticationActivity", "app.ui.PinActivity",
            "app.ui.PixActivity", "app.ui.ProofLifeActivity", "app.ui.ProofLifeActivity2", "app.ui.SessionAssetsFragment",
            "app.ui.SearchBarActivity", "app.ui.SignInActivity", "app.ui.SignupUserActivity", "app.ui.SimplifiedTradingActivity",
            "app.ui.SoldOutFixedIncomeActivity", "app.ui.StakingActivity", "app.ui.StatementFragment",
            "app.ui.UserPortfolioFragment", "app.ui.WalletInActivity", "app.ui.WalletRedirectActivity",
            "app.ui.WebViewActivity", "app.ui.YieldHostActivity",
            "br.com.evlavan.dashboard.view.ConfigMenuBottomSheetFragment",
            "br.com.evlavan.dashboard.view.SessionAssetsFragment",
            "br.com.evlavan.notifications.presentation.view.NotificationBottomSheetFragment",
        )

        private val screensByFactory: Map<Class<*>, Class<*>> by lazy {
            // Built once, on the first declaredBy call. Names that fail Class.forName and classes
            // with no annotation are dropped. If two screens declare the same factory, toMap keeps
            // the later one.
            DECLARED_SCREENS.mapNotNull { name ->
                runCatching { Class.forName(name) }.getOrNull()
            }.mapNotNull { screen ->
                screen.getAnnotation(DraviRoDeclaration::class.java)?.let { it.factory.java to screen }
            }.toMap()
        }

        /** The screen that declares [factory]; a factory no screen declares can't be opened. */
        @JvmStatic
        fun declaredBy(factory: KClass<*>): Class<*> =
            screensByFactory[factory.java]
                ?: throw IllegalArgumentException("No screen declares ${factory.java.name}")
    }
}
