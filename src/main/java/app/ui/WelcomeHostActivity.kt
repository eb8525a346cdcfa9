package app.ui

import me.leolin.shortcutbadger.ShortcutBadger
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import br.com.evlavan.core.views.navigator.factory.WelcomeActivityFactory
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

/**
 * createIntent below is the method marked for WelcomeActivityFactory; it only targets this
 * activity, with no extras.
 */
@DraviRoDeclaration(factory = WelcomeActivityFactory::class)
class WelcomeHostActivity : BaseActivity() {

    private lateinit var binding: ActivityHomeBinding
    private val viewModel by viewModel<WelcomeHostViewModel>()
    private val featureFlags by inject<UpdateCallback>()

    /**
     * One adapter lasts for the activity's life; tab states swap its fragment list instead of
     * replacing it.
     */
    private val pagerAdapter = TabFragmentAdapter2(this)

    companion object {
        /** Posicao da aba Home. */
        private const val TAB_HOME = 0

        /** Posicao da aba de ordens. */
        private const val TAB_ORDERS = 1

        init {
            // Runs once, when the class is first initialized, before any decode call made by this
            // activity.
            StringVault.register(WelcomeHostActivity::class.java, 383)
        }

        @JvmStatic
        @DraviRoMethod
        fun createIntent(context: Context): Intent =
            Intent(context, WelcomeHostActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter and menu listener are set up before the observers start, so page changes
        // find a ready pager.
        setupServices()
        dispatchInitialEvent()
        observeTabState()
        observeNavigation()
        initSdk()
    }

    /**
     * Dispara o evento inicial quando a tela e criada.
     */
    private fun dispatchInitialEvent() {
        val source = TaskBuilder(
            StringVault.decode(34305),
            StringVault.decode(34306)
        )

        viewModel.navigate(source)
    }

    /** Reseta o contador do badge. */
    private fun initSdk() {
        ShortcutBadger.removeCount(this)
    }

    /** Consulta feature flags remotas e inicializa o ViewPager e BottomNavigationView. */
    private fun setupServices() {
        featureFlags.checkForUpdate(489L, this)

        setupViewPager()
        setupBottomNavigation()
    }

    /**
     * Observa comandos de mudanca de aba emitidos pelo ViewModel
     * e atualiza o ViewPager.
     */
    private fun observeNavigation() {
        viewModel.events.observe(this, FunctionObserver20 { event ->
            if (event is PagePosition) {
                binding.viewPager.setCurrentItem(event.position, true)
            }
        })
    }

    /**
     * Observa o estado das abas e recria os fragments do ViewPager
     * de acordo com o estado recebido.
     */
    private fun observeTabState() {
        viewModel.welcomeState.observe(this, FunctionObserver20 { state ->
            if (state is NewWelcomeState) {
                // List order sets page positions: WelcomeFragment at TAB_HOME (0),
                // AssetDetailFragment3 at TAB_ORDERS (1).
                pagerAdapter.setFragments(
                    listOf(
                        WelcomeFragment.newInstance(),
                        AssetDetailFragment3.newInstance()
                    ),
                )
            } else if (state is LegacyWelcomeState) {
                // Only one page remains, and the bar is hidden, so the orders tab cannot be
                // picked.
                pagerAdapter.setFragments(listOf(WelcomeFragment.newInstance()))
                binding.bottomNavigation.visibility = View.GONE
            }
        })
    }

    /**
     * Configura o ViewPager2 com o adapter compartilhado e desativa
     * a troca de aba por gesto.
     */
    private fun setupViewPager() {
        // Swiping is off; pages change only through PagePosition events.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = pagerAdapter

    }

    /**
     * Configura o listener do BottomNavigationView. As trocas nao atualizam
     * o ViewPager diretamente: apenas comunicam a acao ao ViewModel.
     */
    private fun setupBottomNavigation() {
        // Selections only go to the view model; the pager moves when it answers with PagePosition.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            onNavigationItemSelected(item)
        }
    }

    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.tab_home -> viewModel.onOptionSelected(TAB_HOME)
            R.id.tab_orders -> viewModel.onOptionSelected(TAB_ORDERS)
        }

        // True for every item, unknown ids included, so the tapped item always shows as selected.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Repete a verificacao quando o fluxo foi cancelado
        if (requestCode == 17362
            && resultCode == RESULT_CANCELED
            && featureFlags.isFlexibleUpdate()
        ) {
            // The same 489L check as in setupServices, rerun only for request 17362.
            featureFlags.checkForUpdate(489L, this)
        }
        // super runs on every path.
        super.onActivityResult(requestCode, resultCode, data)
    }

}
