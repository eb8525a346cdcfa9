/*
 * Shows the full-screen chart: onCreate inflates the layout, reads the chart arguments from the
 * launching intent and puts a TradingViewFragment built from them into the container. The
 * createIntent extension writes those arguments under the same key the activity reads, so
 * launching through it is what makes the fragment appear.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import br.com.evlavan.wallet.pro.model.TradingViewArgs

class TradingViewActivity : BaseActivity() {

    private lateinit var binding: TradingViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TradingViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showFragment()
    }

    private fun showFragment() {
        // When the extra is missing or is not a TradingViewArgs, the container is left empty.
        val args = readArgs() ?: return

        // This runs on every onCreate, and replace swaps out any fragment already in the container
        // for a fresh one built from the intent.
        supportFragmentManager.beginTransaction()
            .replace(
                binding.container.id,
                TradingViewFragment.newInstance(args)
            )
            .commit()
    }

    private fun readArgs(): TradingViewArgs? {
        // The key must match the one createIntent writes; the safe cast returns null for any other
        // type.
        return intent.getParcelableExtra<Parcelable>(StringTable.decodeString(35316)) as? TradingViewArgs
    }

    /**
     * Empty companion that lets createIntent be called as TradingViewActivity.createIntent.
     */
    companion object
}

/** The intent of the full-screen chart, with [tradingViewArgs] under the key [TradingViewActivity] reads. */
fun TradingViewActivity.Companion.createIntent(context: android.content.Context, tradingViewArgs: TradingViewArgs): android.content.Intent =
    android.content.Intent(context, TradingViewActivity::class.java).putExtra(StringTable.decodeString(35316), tradingViewArgs)
