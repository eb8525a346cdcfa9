package app.ui

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject

/**
 * Base of the app's activities: hands them the navigator, the analytics tracker and the image
 * loader from Koin, each resolved on first use.
 */
abstract class BaseActivity : AppCompatActivity() {

    val navigator: AppNavigator by inject()

    val analyticsTracker: AnalyticsFacade by inject()

    val imageLoader: AssetImageLoader by inject()

    fun navigator(): AppNavigator = navigator

    fun activityNavigator(): AppNavigator = navigator

    fun analyticsTracker(): AnalyticsFacade = analyticsTracker

    fun imageLoader(): AssetImageLoader = imageLoader
}
