/*
 * Starts the proof-of-life activity for the KYC flow and routes its result. run() builds the
 * intent through the navigator and starts it with the registered launcher. The callback turns the
 * result code into a ProofLifeStatus. Success navigates inside the nav host, and errors open
 * TransactionResultActivity with an error status.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.findNavController
import br.com.evlavan.core.views.navigator.factory.KYCActivityFactory
import br.com.evlavan.core.views.navigator.factory.ProofLifeActivityFactory
import br.com.evlavan.model.prooflife.ProofLifeStatus
import br.com.evlavan.model.prooflife.ProofLifeStatus.CAMERA_PERMISSION_DENIED
import br.com.evlavan.model.prooflife.ProofLifeStatus.ERROR
import br.com.evlavan.model.prooflife.ProofLifeStatus.ERROR_FIVE_TRIES
import br.com.evlavan.model.prooflife.ProofLifeStatus.SUCCESS
import br.com.evlavan.model.prooflife.ProofLifeStatus.USER_CANCELED
import kotlin.jvm.JvmStatic
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

/**
 * Activity do fluxo de KYC que inicia a prova de vida e trata o seu resultado.
 */
@DraviRoDeclaration(factory = KYCActivityFactory::class)
class ProofLifeActivity2 : AuthGateActivity(), HelpScreenHost {

    /**
     * Registered as a field initializer so it exists before the activity reaches STARTED, as the
     * Activity Result API requires; registering later throws.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onProofLifeResult(result)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityKycBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun run() {
        navigator.createActivityIntent(this, ProofLifeActivityFactory::class).let {
            launcher.launch(it)
        }
    }

    private fun onProofLifeResult(result: ActivityResult) {
        // Both ERROR and ERROR_FIVE_TRIES lead to the same error screen, so the retry count makes
        // no difference here.
        when (ProofLifeStatus.fromInt(result.resultCode)) {
            SUCCESS -> navigateToSuccess()
            ERROR, ERROR_FIVE_TRIES -> navigateToError()
            // When the user cancels or camera permission is denied, nothing happens: no
            // navigation, and the activity stays open.
            USER_CANCELED,
            CAMERA_PERMISSION_DENIED -> {
            }
        }
    }

    private fun navigateToSuccess() {
        // This needs the nav host from the layout inflated in onCreate.
        NavigationUtils.navigate(
            findNavController(RadioRowIds.navHostFragment), RadioRowIds.successDestination
        )
    }

    private fun navigateToError() {
        val intent = Intent(this@ProofLifeActivity2, TransactionResultActivity::class.java)
        startActivity(intent.putExtra(StringDecoder.decodeString(46025), OperationStatus.ERROR))
        // Finishing after starting the result screen removes this activity from the back stack, so
        // back does not return to it.
        finish()
    }


    companion object {

        @DraviRoMethod
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, ProofLifeActivity2::class.java)
        }
    }

}
