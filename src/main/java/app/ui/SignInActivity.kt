/*
 * Hosts a navigation fragment whose start destination depends on the tier status loaded by
 * TierStatusViewModel. onCreate inflates the layout, starts two collectors on the lifecycle scope
 * and then asks the view model to load. A NullItem event closes the activity. Each state either
 * waits, opens the tier screen with its tier id or opens the empty-state screen. The bottom bar is
 * shown only while the state is NoEvent.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import br.com.evlavan.core.views.navigator.factory.DepositActivityFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

@DraviRoDeclaration(factory = DepositActivityFactory::class)
class SignInActivity : AuthGateActivity() {

    private lateinit var binding: ContainerBinding
    private val viewModel by viewModel<TierStatusViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigation()
        // Runs after setupNavigation has launched both collectors.
        viewModel.loadTierStatus()
    }

    private fun setupNavigation() {
        // The `!!` throws a NullPointerException if the inflated layout has no fragment with this
        // id, so the container layout must include the nav host.
        val navHostFragment = supportFragmentManager.findFragmentById(ImageRowIds.navHostFragmentContainer)!!
        val navController = navHostFragment.findNavController()
        // The graph is inflated once here and shared by every state emission, so each Tier2 or
        // EmptyState59 state sets its start destination on this same NavGraph instance.
        observeState(navController.navInflater.inflate(DimenIds.navGraph), navController)
    }

    private fun observeState(
        graph: NavGraph,
        navController: NavController
    ) {
        // Only NullItem is acted on; any other event passes through with no effect.
        viewModel.events.onEach { event ->
            when (event) {
                is NullItem -> finish()
            }
        }.launchIn(lifecycleScope)

        // `loading` is true only for NoEvent, so the bottom bar hides as soon as a Tier2 or
        // EmptyState59 state arrives.
        viewModel.state.onEach { state ->
            var loading = state is NoEvent

            state.let {
                when (it) {
                    NoEvent -> {}
                    is Tier2 -> {
                        graph.setStartDestination(ImageRowIds.tierDestination)
                        val bundle = Bundle().apply {
                            putInt(StringTable.decodeString(8551), it.tierId)
                        }
                        // addInDefaultArgs only returns the merged bundle, so the tier goes to the start
                        // destination as the arguments setGraph hands it.
                        graph.addInDefaultArgs(bundle)
                        // Calls setGraph again on every Tier2 emission, using the same graph
                        // object.
                        navController.setGraph(graph, bundle)
                    }
                    EmptyState59 -> {
                        graph.setStartDestination(ImageRowIds.emptyStateDestination)
                        // The empty-state start destination gets no arguments.
                        navController.setGraph(graph, null)
                    }
                }
            }
            binding.bottomBar.isVisible = loading
        }.launchIn(lifecycleScope)
    }

    companion object {
        @JvmStatic
        @DraviRoMethod
        fun createIntent(context: Context): Intent {
            // An explicit intent with no extras, because the activity loads its own state in
            // onCreate.
            return Intent(context, SignInActivity::class.java)
        }
    }
}
