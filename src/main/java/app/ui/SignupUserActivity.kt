package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.ui.SignupModule.module
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import br.com.evlavan.core.views.navigator.factory.SignupUserActivityFactory
import br.com.evlavan.model.signup.renew.SignupUserFormData
import java.util.Locale
import java.util.UUID
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

@DraviRoDeclaration(factory = SignupUserActivityFactory::class)
class SignupUserActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        unloadModule(module)
        loadModule(module)
        val viewBinding = SignupUserBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The cast throws if the layout has no NavHostFragment under this id.
        val navHostFragment = supportFragmentManager.findFragmentById(GridViewIds.nav_host_fragment) as NavHostFragment
        val extraKey = StringTable.decodeString(27632)
        // The sign-up link's hash comes under the key DeeplinkNavigator writes it with.
        val model = getIntent().getStringExtra(StringTable.decodeString(28112))
        // A new uppercase UUID is made on every onCreate, including recreation, and setGraph runs
        // again. Locale.ROOT keeps the case mapping independent of device locale. model is null
        // when the extra is absent. The form data goes under the key SignupEmailFragment reads it with.
        navHostFragment.findNavController().setGraph(NavGraphIds.main_graph, bundleOf(StringTable.decodeString(4496) to SignupUserFormData(uuid = UUID.randomUUID().toString().uppercase(
            Locale.ROOT)), extraKey to model))
    }

    override fun onDestroy() {
        unloadModule(module)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        @DraviRoMethod
        fun createIntent(context: Context): Intent {
            return Intent(context, SignupUserActivity::class.java)
        }
    }
}
