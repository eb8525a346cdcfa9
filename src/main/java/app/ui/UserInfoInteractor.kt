/*
 * Feeds the user-info flow to a presenter: onStart runs before collection, each value goes to a
 * UserInfoCollector, and upstream errors call onStop instead of being thrown.
 */
package app.ui

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class UserInfoInteractor(private val userInfoRepository: In1888Service) : PlaceUseCase {
    override suspend fun execute(presenter: InfoListener) {
        userInfoRepository.getUserInfo()
            .onStart { presenter.onStart() }
            .catch { presenter.onStop() }
            .collect(
                UserInfoCollector(
                    presenter
                )
            )
    }
}
