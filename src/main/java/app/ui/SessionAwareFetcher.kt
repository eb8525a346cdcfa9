/*
 * Forwards a wallet fetch to changeStatus with a flag that is true only when the session is
 * authenticated and the device is not locked.
 */
package app.ui

import br.com.evlavan.core.session.UserSession

class SessionAwareFetcher(private val api: CardStatusApi, private val session: UserSession) :
   WalletInSource {
   override suspend fun fetchWalletData(tabName: String): CallResult<String, TagMarker?> {
      val isAuthenticated: Boolean = this.session.isUserAuthenticated() && !this.session.isDeviceLocked()
      return this.api.changeStatus(tabName, isAuthenticated)
   }

   companion object {
      const val STABLE_VERSION = 0

      init {
         StringTable.decodeString(SessionAwareFetcher::class.java, 1237)
      }
   }
}
