/*
 * Shows HomeScreen inside an activity themed for night or day mode. onCreate first resets
 * AppModule, then sets the Compose content. Back and try-again both close the activity. Web links
 * open a separate web-view activity, with the URL passed as an intent extra. onDestroy unloads
 * AppModule again, tying the module's loaded span to this activity.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.evlavan.core.views.navigator.factory.IncomeTaxActivityFactory
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

@DraviRoDeclaration(factory = IncomeTaxActivityFactory::class)
class IncomeTaxActivity : BaseActivity() {
    companion object {
        /**
         * Builds an explicit intent that targets this activity.
         */
        @JvmStatic
        @DraviRoMethod
        fun createIntent(context: Context): Intent = Intent(context, IncomeTaxActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unloading before loading means this instance starts from its own fresh load of
        // AppModule, whatever state an earlier instance left behind.
        unloadModules(listOf(AppModule))
        loadModules(listOf(AppModule))

        setContent {
            AppTheme(
                palette = PaletteLocals.paletteFor(BiometricHelper.isNightMode(this)),
            ) {
                HomeScreen(
                    onBackClick = { finish() },
                    onClickTryAgain = { finish() },
                    openWebView = { url ->
                        navigator().startActivityWithCallback(
                            this,
                            WebViewActivityFactory::class,
                            callback = {
                                it.putExtra(WebViewActivity.EXTRA_NAME, url)
                            },
                        )
                    },
                )
            }
        }
    }

    override fun onDestroy() {
        unloadModules(listOf(AppModule))
        super.onDestroy()
    }
}
