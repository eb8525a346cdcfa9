/*
 * Shows a screen inflated from ListItemBinding3 whose icon closes it and whose progress bar
 * confirms by returning RESULT_OK before closing; createIntent builds the explicit Intent that
 * opens it.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import br.com.evlavan.core.views.navigator.factory.SoldOutFixedIncomeActivityFactory
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

@DraviRoDeclaration(factory = SoldOutFixedIncomeActivityFactory::class)
class SoldOutFixedIncomeActivity: AuthGateActivity() {

    companion object {
        @DraviRoMethod
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, SoldOutFixedIncomeActivity::class.java)
        }
    }

    private lateinit var binding: ListItemBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set here before bindClickListeners reads its views, or the lateinit
        // access throws.
        binding = ListItemBinding3.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.iconImage.setOnClickListener(::onCloseClicked)
        binding.progressBar.setOnClickListener(::onConfirmClicked)
    }

    /**
     * Finishing without setResult leaves the Android default RESULT_CANCELED for the caller.
     */
    private fun onCloseClicked(view: View) = finish()

    private fun onConfirmClicked(view: View) {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
