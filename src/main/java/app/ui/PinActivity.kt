/*
 * Hosts the PIN flow in a navigation host. On creation it swaps in a fresh copy of the PIN module
 * and inflates the layout. It then builds the navigation graph with a start destination picked
 * from the PinStep carried by the launching intent. The module is unloaded again when the activity
 * is destroyed.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.evlavan.core.views.navigator.factory.PinActivityFactory
import br.com.evlavan.model.pin.PinStep
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

@DraviRoDeclaration(
        factory = PinActivityFactory::class
)
class PinActivity : BaseActivity() {

    companion object {

        /**
         * Builds the launching intent and later reads the PinStep back from it, so both sides use
         * the same format.
         */
        private val pinIntents: PinIntents = PinIntents

        @JvmStatic
        @DraviRoMethod
        fun createIntent(context: Context): Intent {
            return pinIntents.createPinIntent(context)
        }
    }

    private lateinit var binding: FragmentBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unloading before loading keeps the module from being loaded twice if it is still
        // present.
        unloadModule(PinModule.module)
        loadModule(PinModule.module)
        binding = FragmentBinding3.inflate(layoutInflater)
        setupNavigation()
        setContentView(binding.root)
    }

    private fun setupNavigation() {
        // The !! throws if the layout has no fragment with this id.
        val navHostFragment: Fragment = supportFragmentManager.findFragmentById(IdRes.N)!!
        val navController = navHostFragment.findNavController()
        val navGraph = navController.navInflater.inflate(Graph.navGraph)
        val navigateTo = pinIntents.readPinStep(intent)
        // Register starts at B and Change starts at Y. Any other step, including a missing one,
        // starts at k.
        navGraph.setStartDestination(when (navigateTo) {
            is PinStep.Register -> IdRes.B
            is PinStep.Change -> IdRes.Y
            else -> IdRes.k
        })
        // The graph is set only after its start destination has been changed, so that start is the
        // one used.
        navHostFragment.findNavController().setGraph(navGraph, null)
    }

    override fun onDestroy() {
        unloadModule(PinModule.module)
        super.onDestroy()
    }
}
