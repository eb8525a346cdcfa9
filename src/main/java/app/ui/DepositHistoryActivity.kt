/*
 * Screen that inflates its deposit history view binding in onCreate and shows its root, with a
 * companion createIntent that builds an explicit Intent for launching it.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import br.com.evlavan.core.views.navigator.factory.DepositHistoryActivityFactory

import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

@DraviRoDeclaration(factory = DepositHistoryActivityFactory::class)
class DepositHistoryActivity : BaseActivity() {

    companion object Companion {
        @DraviRoMethod
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, DepositHistoryActivity::class.java)
    }

    private lateinit var binding: DepositHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflated = DepositHistoryBinding.inflate(getLayoutInflater())
        // The binding is lateinit, so reading it before onCreate has run throws.
        this.binding = inflated
        setContentView(inflated.getRoot())
    }
}
