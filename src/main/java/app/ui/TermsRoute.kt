package app.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.evlavan.shared.term.domain.model.TermConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The terms screen that [TermsNavigator] opens with a [TermConfig]: it shows [TermsRouteContent]
 * and hands the accepted term back to the caller as the activity's result.
 */
class TermsRoute : AuthGateActivity() {

    private val viewModel: TermsViewModel by viewModel { parametersOf(termConfig()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { TermsRouteContent(this)() }
    }

    /** The config [TermsNavigator] put in the intent. */
    fun termConfig(): TermConfig = intent.getParcelableExtra(StringTable.decodeString(53289))!!

    fun viewModel(): TermsViewModel = viewModel
}
