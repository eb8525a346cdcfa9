/*
 * Hosts a navigation fragment behind AuthGateActivity and keeps In1888AddressModule loaded while
 * the activity exists. When the launching intent asks for it, the activity jumps straight to a
 * target destination. createIntent builds the plain launch intent, which does not request that
 * jump.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import br.com.evlavan.core.views.navigator.factory.AddressActivityFactory
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

@DraviRoDeclaration(factory = AddressActivityFactory::class)
class NavigationHostActivity : AuthGateActivity() {

    private lateinit var binding: ActivityNavigationHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unloading first means the load never runs while the module is already loaded, for
        // example when the activity is recreated.
        unloadModule(In1888AddressModule.getModule())
        loadModule(In1888AddressModule.getModule())

        binding = ActivityNavigationHostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must run after setContentView, because navController looks up the NavHostFragment
        // in the inflated layout.
        if (shouldNavigateOnStart()) navigateOnStart()
    }

    private fun navigateOnStart() {
        navController(ViewIdsItem.navHostFragment).let {
            NavigationUtils.navigateTo(it, ViewIdsItem.targetDestination)
        }
    }

    private fun shouldNavigateOnStart(): Boolean {
        // A missing extra counts as false, so the graph stays on its start destination.
        val navigate = intent.getBooleanExtra(HiddenStrings.decodeString(2962), false)
        return navigate
    }

    override fun onDestroy() {
        // Undoes the module load done in onCreate.
        unloadModule(In1888AddressModule.getModule())
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        @DraviRoMethod
        fun createIntent(context: Context): Intent = Intent(context, NavigationHostActivity::class.java)
    }

    private fun navController(id: Int): NavController {
        // The cast throws if no fragment has this id or if that fragment is not a NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(id) as NavHostFragment
        return navHost.navController
    }
}
