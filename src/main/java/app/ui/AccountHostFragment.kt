/*
 * Shows the account area as a Compose screen hosted in a fragment. onCreate loads a dependency
 * module into Koin and into the base class before any view exists. onCreateView then builds a
 * ComposeView that applies a dark- or light-aware theme and renders ShopNavHost. Each ShopNavHost
 * callback is wired to a navigator call, an analytics call, or both. newInstance builds the
 * fragment with a caller-supplied argument bundle.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import br.com.evlavan.core.views.navigator.factory.AccountFragmentFactory
import br.com.evlavan.core.views.navigator.factory.CardActivityFactory
import br.com.evlavan.core.views.navigator.factory.CashOutActivityFactory
import br.com.evlavan.core.views.navigator.factory.ConsolidatedOrdersActivityFactory
import br.com.evlavan.core.views.navigator.factory.DepositActivityFactory
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod
import app.ui.DiModulesKt.module
import org.koin.core.context.loadKoinModules

@DraviRoDeclaration(factory = AccountFragmentFactory::class)
class AccountHostFragment : BaseScreenFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The module goes to Koin's global context and to the base class's loadModule. Both steps
        // run in onCreate, which precedes onCreateView, so they are done before the UI below is
        // composed.
        loadKoinModules(module)
        loadModule(module)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached, which cannot happen while
        // onCreateView runs.
        return ComposeView(requireContext()).apply {
            setContent {
                // The palette is chosen once per composition from whether the view's context is in
                // dark theme.
                AppTheme(
                    palette = PaletteLocals.paletteFor(ThemeUtils.isDarkTheme(context))
                ) {
                    // A shortcut opens the link first and then tracks the click under the caller's
                    // tracking action. Empty-state actions log a click event with the given title
                    // before navigating.
                    ShopNavHost(
                        analytics = analytics,
                        shortcutAction = { action, trackingAction ->
                            navigator.openLink(requireActivity(), action)
                            analytics.trackEvent(Action.CLICK, Category.PLATFORM, trackingAction)
                        },
                        openOrdersAction = { navigator.startActivityForClass(requireActivity(), ConsolidatedOrdersActivityFactory::class) },
                        onEmptyStateAction = { title, action ->
                            val categoryName = Category.STATEMENT.value
                            analytics.logEvent(
                                Action.CLICK.value,
                                mapOf(
                                    StringTable.decodeString(1304) to categoryName,
                                    StringTable.decodeString(1302) to title,
                                    StringTable.decodeString(1305) to StringTable.decodeString(1306),
                                    StringTable.decodeString(1307) to StringTable.decodeString(1308)
                                )
                            )
                            // Opens the screen that belongs to the selected statement action
                            when(action){
                                // The when has no else branch, so an action matching none of these
                                // keys only produces the analytics event above.
                                StringTable.decodeString(1310) -> navigator.startActivityForClass(requireActivity(), CashOutActivityFactory::class)
                                // Both keys lead to the same card screen.
                                StringTable.decodeString(1311),
                                StringTable.decodeString(1312)-> navigator.startActivityForClass(requireActivity(), CardActivityFactory::class)
                                StringTable.decodeString(1313)-> navigator.startActivityForClass(requireActivity(), DepositActivityFactory::class)
                            }
                        },
                        openExternalStatementsLink = { url ->
                            navigator.startActivityForClass(requireActivity(), WebViewActivityFactory::class){
                                // The URL reaches the web view activity as an intent extra under
                                // the decoded key.
                                putExtra(StringTable.decodeString(792), url)
                            }
                        },
                        imageLoader = session
                    )
                }
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java code call newInstance directly on AccountHostFragment. The bundle
         * set as arguments is kept by the fragment framework across recreation.
         */
        @JvmStatic
        @DraviRoMethod
        fun newInstance(args: Bundle?): Fragment = AccountHostFragment().apply { arguments = args }
    }
}
