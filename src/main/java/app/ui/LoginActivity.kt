/*
 * Activity that hosts a fragment layout and manages the login dependency module. It loads the
 * module in onCreate and unloads it in onDestroy. Bottom-sheet show and hide requests are passed
 * to BottomSheetHelper with this activity as context. The static createIntent is marked for
 * DraviRo and delegates to LauncherIntentFactory.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.evlavan.components.view.simpleBottomSheet.SimpleBottomSheetType
import br.com.evlavan.core.views.navigator.factory.LoginActivityFactory
import kotlin.jvm.JvmStatic
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

@DraviRoDeclaration(
    factory = LoginActivityFactory::class,
)
class LoginActivity : BaseActivity(), BottomSheetActionListener {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHostBinding2

    override fun showSheet(type: SimpleBottomSheetType) {
        BottomSheetHelper.applySheetStyle(this, type)
    }

    override fun hideSheet(type: SimpleBottomSheetType) {
        BottomSheetHelper.applySheetType(this, type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reload the module so this screen starts with fresh dependencies
        unloadModule(LoginModule.module)
        loadModule(LoginModule.module)

        binding = FragmentHostBinding2.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        // Removes the module loaded in onCreate before the base class tears down the activity.
        unloadModule(LoginModule.module)
        super.onDestroy()
    }

    companion object {
        /**
         * JvmStatic lets Java callers use createIntent as a static method on LoginActivity.
         */
        @DraviRoMethod
        @JvmStatic
        fun createIntent(context: Context): Intent = LauncherIntentFactory.createIntent(context)
    }
}
