/*
 * Hosts a Compose navigation graph for Pix screens behind AuthGateActivity and keeps CoreModule
 * loaded for its lifetime. onCreate loads the module and sets up a themed AppNavHost; onDestroy
 * unloads it. The nav host is given two callbacks: one opens a link in a web view activity, the
 * other finishes this activity.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import br.com.evlavan.core.views.navigator.factory.PixActivityFactory
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

@DraviRoDeclaration(factory = PixActivityFactory::class)
class PixActivity : AuthGateActivity() {

    companion object {
        @JvmStatic
        @DraviRoMethod
        operator fun invoke(context: Context): Intent =
            Intent(context, PixActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unloading first means a module still loaded by an earlier instance is replaced, not
        // loaded twice.
        unloadModule(CoreModule.module)
        loadModule(CoreModule.module)

        setContent {
            // The palette follows night mode, so a dark system theme picks the dark palette.
            AppTheme(PaletteLocals.paletteFor(BiometricHelper.isNightMode(this))) {
                AppNavHost(
                    startDestination = StringTable.decodeString(41846),
                    webViewLink = ::openWebView,
                    onDropOutAction = remember(this@PixActivity) { ::closeActivity },
                    navigator = navigator(),
                )
            }
        }
    }

    private fun openWebView(link: String) {
        // The link goes into the new intent as a string extra under a fixed key.
        navigator().startActivityForClass(
            this,
            WebViewActivityFactory::class,
        ) {
            putExtra(StringTable.decodeString(51183), link)
        }
    }

    private fun closeActivity() {
        finish()
    }

    override fun onDestroy() {
        // Unloads before super.onDestroy, mirroring the load in onCreate.
        unloadModule(CoreModule.module)
        super.onDestroy()
    }
}
