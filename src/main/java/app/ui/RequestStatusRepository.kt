/*
 * Polls a card request's status until its account reaches CREATED. The session is refreshed once
 * per fetch call, before the flow is built, and its account id is reused on every poll. A missing
 * account id emits one failure and ends the flow. Otherwise each poll is followed by a 3-second
 * wait, and only the CREATED result is emitted.
 */
package app.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RequestStatusRepository(
   private val client: CardRepository,
   private val store: SignedInUserRepository): CardRequestStatusSource {

   override suspend fun fetch(requestId : String): Flow<CallResult<SealedBase, AccountInfo2>> {
      val userInfo = when (val result = store.refreshSession(false)) {
         is SuccessResult -> SuccessResult(result.value)
         is FailedResult -> FailedResult(Empty)
      }
      // Polls the request status every 3 seconds until it reaches CREATED
      return flow {
         var isCreated = false
         while (!isCreated) {
            val userId = userInfo.getOrNull()?.accountId
            if (userId == null) {
               emit(CallResultFactory.failure(Empty))
               return@flow
            } else {
               // A failed status call yields no account info, so nothing is emitted and polling
               // continues.
               val result = when (val response = client.getRequestStatus(userId, requestId)) {
                  is SuccessResult -> SuccessResult(response.value)
                  is FailedResult -> FailedResult(Empty)
               }
               val accountInfo = result.getOrNull()
               isCreated = accountInfo?.status == AccountStatus.CREATED
               if (isCreated) {
                  emit(result)
               }
            }
            // This delay also runs after the CREATED result is emitted, so the flow completes
            // about 3 seconds later.
            delay(3000)
         }
      }
   }
}
