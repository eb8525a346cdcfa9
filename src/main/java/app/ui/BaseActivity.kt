package app.ui

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject

/**
 * Base of the app's activities: hands them the navigator, the analytics tracker and the image
 * loader from Koin, each resolved on first use.
 */
abstract class BaseActivity : AppCompatActivity() {

    val navigator: Navigator2 by inject()

    val analyticsTracker: AnalyticsTracker2 by inject()

    val imageLoader: AssetImageLoader by inject()

    fun navigator(): Navigator2 = navigator

    fun activityNavigator(): Navigator2 = navigator

    fun analyticsTracker(): AnalyticsTracker2 = analyticsTracker

    fun imageLoader(): AssetImageLoader = imageLoader
}
