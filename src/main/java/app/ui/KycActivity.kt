/*
 * Referral-specific screen behind AuthGateActivity that loads the referral module on creation,
 * inflates its layout, and unloads the module on destruction; a static factory builds its launch
 * intent.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.evlavan.core.views.navigator.factory.MgmActivityFactory
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

@DraviRoDeclaration(factory = MgmActivityFactory::class)
class KycActivity : AuthGateActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unloading before loading means any previous registration of the module is replaced, so
        // the module is loaded fresh each time the screen is created.
        unloadModule(ReferralModule.module)
        loadModule(ReferralModule.module)
        setContentView(ActivityBinding.inflate(layoutInflater).root)
    }

    override fun onDestroy() {
        unloadModule(ReferralModule.module)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        @DraviRoMethod
        fun createIntent(context: Context): Intent = Intent(context, KycActivity::class.java)
    }
}
