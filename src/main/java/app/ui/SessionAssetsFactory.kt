/*
 * Builds a SessionAssetsFragment and stores n in its arguments Bundle under a looked-up key.
 */
package app.ui

import android.os.Bundle
import br.com.evlavan.dashboard.view.SessionAssetsFragment

class SessionAssetsFactory private constructor() {
    fun newInstance(n: String): SessionAssetsFragment {
        return SessionAssetsFragment().apply {
            arguments = Bundle().apply {
                putString(StringTable.lookup(41285), n)
            }
        }
    }
}
