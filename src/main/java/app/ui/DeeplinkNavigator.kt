/*
 * Parses an incoming URI with DeepLinkParser into one link type and opens the matching screen
 * through the launcher, closing the deeplink activity after each start. Many branches first open
 * the dashboard, either when withDashboard is set or, for currency pairs and tokens, when the
 * session is authenticated, so the target screen is started second and sits above it. Some links
 * open only the dashboard, with a TargetPlace extra naming the section to show. Any result no
 * branch matches opens the welcome screen. Most extra keys are read from StringTable.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import br.com.evlavan.core.session.UserSession
import br.com.evlavan.core.views.navigator.factory.ActivityFactory
import br.com.evlavan.core.views.navigator.factory.AddressActivityFactory
import br.com.evlavan.core.views.navigator.factory.AlertPriceActivityFactory
import br.com.evlavan.core.views.navigator.factory.AutomatedPortfolioActivityFactory
import br.com.evlavan.core.views.navigator.factory.CameFrom
import br.com.evlavan.core.views.navigator.factory.CashOutActivityFactory
import br.com.evlavan.core.views.navigator.factory.ConsolidatedOrdersActivityFactory
import br.com.evlavan.core.views.navigator.factory.CoverLetterActivityFactory
import br.com.evlavan.core.views.navigator.factory.DashboardActivityFactory
import br.com.evlavan.core.views.navigator.factory.DepositActivityFactory
import br.com.evlavan.core.views.navigator.factory.MgmActivityFactory
import br.com.evlavan.core.views.navigator.factory.PixActivityFactory
import br.com.evlavan.core.views.navigator.factory.SearchBarActivityFactory
import br.com.evlavan.core.views.navigator.factory.SignupUserActivityFactory
import br.com.evlavan.core.views.navigator.factory.StakingActivityFactory
import br.com.evlavan.core.views.navigator.factory.TargetPlace
import br.com.evlavan.core.views.navigator.factory.TokenActivityFactory
import br.com.evlavan.core.views.navigator.factory.WalletInActivityFactory
import br.com.evlavan.core.views.navigator.factory.WalletRedirectActivityFactory
import br.com.evlavan.core.views.navigator.factory.WelcomeActivityFactory
import kotlin.reflect.KClass

class DeeplinkNavigator(
    private val activity: DeeplinkActivity,
    private val launcher: ActivityNavigator,
    private val session: UserSession,
) : UriSelectionListener {

    /**
     * withDashboard matters only in the branches that test it; branches that always open the
     * dashboard with a TargetPlace ignore it.
     */
    override fun onUriSelected(uri: Uri?, withDashboard: Boolean) {
        when (val result = DeepLinkParser.parseDeepLink(uri)) {
            is WalletRedirectState -> launchAndFinish(
                factory = WalletRedirectActivityFactory::class
            ) {
                // The parsed url and title are forwarded unchanged for the redirect screen to use.
                putExtra(StringTable.decodeString(28193), result.url)
                putExtra(StringTable.decodeString(28194), result.title)
            }

            is PriceAlertLink -> {
                // The dashboard is started before the target, so the price alert screen opens on
                // top of it; the parsed base and quote follow as extras.
                if (withDashboard) launchAndFinish(DashboardActivityFactory::class)
                launchAndFinish(AlertPriceActivityFactory::class) {
                    putExtra(StringTable.decodeString(28244), result.base)
                    putExtra(StringTable.decodeString(28245), result.quote)
                }
            }

            is DepositLink -> {
                if (withDashboard) launchAndFinish(DashboardActivityFactory::class)
                launchAndFinish(DepositActivityFactory::class)
            }

            is AddressLink -> {
                if (withDashboard) launchAndFinish(DashboardActivityFactory::class)
                launchAndFinish(AddressActivityFactory::class)
            }

            is ProductsLink -> {
                // Products, categories, unified balance, help center and statement all reuse the
                // dashboard and differ only in the TargetPlace extra and any further data.
                launchAndFinish(DashboardActivityFactory::class) {
                    putExtra(StringTable.decodeString(28237), TargetPlace.PRODUCTS)
                }
            }

            is CategoryState -> {
                launchAndFinish(DashboardActivityFactory::class) {
                    putExtra(StringTable.decodeString(28153), TargetPlace.PRODUCTS)
                    // The category travels next to the PRODUCTS target so the dashboard can narrow
                    // that section.
                    putExtra(StringTable.decodeString(28154), result.category)
                }
            }

            is MgmLink -> {
                if (withDashboard) launchAndFinish(DashboardActivityFactory::class)
                launchAndFinish(MgmActivityFactory::class)
            }

            is UnifiedBalanceLink -> {
                launchAndFinish(DashboardActivityFactory::class) {
                    putExtra(StringTable.decodeString(28144), TargetPlace.UNIFIED_BALANCE)
                }
            }

            is HelpCenterLink -> {
                launchAndFinish(DashboardActivityFactory::class) {
                    putExtra(StringTable.decodeString(28164), TargetPlace.HELP_CENTER)
                }
            }

            is WalletInLink -> {
                if (withDashboard) launchAndFinish(DashboardActivityFactory::class)
                launchAndFinish(WalletInActivityFactory::class) {
                    // When the link carries no base, a default value from StringTable is sent
                    // instead, so the extra is never null.
                    putExtra(StringTable.decodeString(51549), result.base ?: StringTable.decodeString(28160))
                }
            }
            is StatementLink -> {
                launchAndFinish(DashboardActivityFactory::class) {
                    putExtra(StringTable.decodeString(28117), TargetPlace.STATEMENT)
                }
            }

            is StakingLink -> {
                if (withDashboard) launchAndFinish(DashboardActivityFactory::class)
                launchAndFinish(StakingActivityFactory::class)
            }

            is SignupLink -> {
                if (withDashboard) launchAndFinish(DashboardActivityFactory::class)
                launchAndFinish(SignupUserActivityFactory::class) {
                    putExtra(StringTable.decodeString(28112), result.hash)
                }
            }

            is CurrencyPair -> {
                // The session, not withDashboard, decides here: an authenticated user gets the
                // dashboard underneath the cover letter screen.
                if (session.isUserAuthenticated()) launchAndFinish(DashboardActivityFactory::class)
                launchAndFinish(CoverLetterActivityFactory::class) {
                    // These keys are literal strings rather than StringTable values; base is sent
                    // as the product id and quote as the product name.
                    putExtra("product_id", result.base)
                    putExtra("product_name", result.quote)
                    putExtra(
                        "origin",
                        CoverLetterActivityFactory.CoverLetterOrigin.DEEPLINK.value
                    )
                }
            }

            is TokenLink -> {
                // Only authenticated users reach the token screen; everyone else gets just the
                // welcome screen, and the token link is dropped.
                if (session.isUserAuthenticated()) {
                    launchAndFinish(DashboardActivityFactory::class)
                    launchAndFinish(TokenActivityFactory::class) {
                        putExtra(StringTable.decodeString(41368), CameFrom.DEEPLINK)
                    }
                } else {
                    launchAndFinish(WelcomeActivityFactory::class)
                }
            }

            is RoutedProposal -> {
                launchAndFinish(AutomatedPortfolioActivityFactory::class) {
                    // The destination is sent as an enum ordinal, so the receiver must map the int
                    // back through the same NavigationDestination order; reordering that enum
                    // changes the number sent.
                    putExtra(StringTable.decodeString(35409), NavigationDestination.ASSETS.ordinal)
                    putExtra(StringTable.decodeString(35410), result.category)
                    putExtra(StringTable.decodeString(35411), result.proposalValueRouter)
                }
            }

            // This branch and the next two compare against single objects by equality rather than
            // by type.
            SearchBarLink -> {
                if (withDashboard) launchAndFinish(DashboardActivityFactory::class)
                launchAndFinish(SearchBarActivityFactory::class)
            }
            EmptyAsset -> {
                if (withDashboard) launchAndFinish(DashboardActivityFactory::class)
                // An empty asset result opens the cash out screen.
                launchAndFinish(CashOutActivityFactory::class)
            }
            ConsolidatedOrdersLink -> {
                if (withDashboard) launchAndFinish(DashboardActivityFactory::class)
                launchAndFinish(ConsolidatedOrdersActivityFactory::class)
            }
            is Instance -> {
                if (withDashboard) launchAndFinish(DashboardActivityFactory::class)
                // An Instance result opens the Pix screen and passes no data from the link.
                launchAndFinish(PixActivityFactory::class)
            }

            else -> launchAndFinish(WelcomeActivityFactory::class)
        }
    }

    /**
     * Starts the screen named by the factory class, lets args fill the Intent through the launcher
     * callback (no extras by default), then closes the deeplink activity.
     */
    private fun <T : ActivityFactory> launchAndFinish(
        factory: KClass<T>,
        args: Intent.() -> Unit = {}
    ) {
        launcher.startActivityForClass(
            activity,
            factory,
            callback = args,
        )
        // finish() only asks Android to close the activity, so in two-step branches the second
        // launch still runs from this activity after the first call.
        activity.finish()
    }
}
