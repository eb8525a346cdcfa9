/*
 * Implements UserInfoSource by running each fetch through requestExecutor and wrapping the outcome
 * in a CallResult. Two fetches call remote APIs and map the response; two read the stored user
 * from localUserSource. Every null from requestExecutor.run becomes a failure, and only
 * fetchUserEntity gives that Exception a message.
 */
package app.ui

import br.com.evlavan.shared.user.data.datasource.remote.model.toUserEntity

class UserRepository
    constructor(
        private val remoteUserSource: UserInfoApi,
        private val authApi: UserLimitApi,
        private val userInfoMapper: UserInfoMapper,
        private val requestExecutor: AsyncRunner,
        private val authProvider: RequestSigner,
        private val limitMapper: UserLimitMapper,
        private val localUserSource: UserService,
    ) : UserInfoSource {
        override suspend fun fetchUserInfo(): CallResult<Exception, UserInfo> {
            val success =
                requestExecutor.run(remoteUserSource) { responseApi ->
                    responseApi.getUserInfo()
                }
            // The return inside let exits the function directly; the elvis branch runs only when
            // run gives null.
            return success?.let {
                val apiResponse = it.responseData
                return ResultFactory.success(userInfoMapper.map(apiResponse))
            } ?: run {
                return ResultFactory.failure(Exception())
            }
        }

        override suspend fun fetchAccount(): CallResult<Exception, LimitState> {
            // The request is signed before the call, and its name and label become the two limit
            // arguments.
            val signedRequestModel: Descriptor =
                this.authProvider.signRequest(StringDecoder.decode(23876))

            return this.requestExecutor.run(this.remoteUserSource) {
                // The limit request goes through the limit API, not the call's receiver.
                authApi.getUserLimit(
                    signedRequestModel.name,
                    signedRequestModel.label,
                )
            }?.let {
                val apiResponse = it.responseData
                return ResultFactory.success(this.limitMapper.mapLimit(apiResponse))
            } ?: run {
                return ResultFactory.failure(Exception())
            }
        }

        override suspend fun fetchUserEntity(): CallResult<Exception, UserEntity> {
            val success =
                requestExecutor.run(localUserSource) {
                    // A missing stored user yields null, which becomes the failure below;
                    // otherwise the converted value is returned as is, with no ResultFactory
                    // wrapping.
                    it.fetchUser()?.toUserEntity()
                }
            return success?.let {
                return it
            } ?: run {
                return ResultFactory.failure(Exception(StringDecoder.decode(23874)))
            }
        }

        override suspend fun fetchBalance(): CallResult<Exception, CustomerProfile> {
            val success =
                requestExecutor.run(localUserSource) {
                    // The whole stored profile is the success value; no mapper is applied.
                    it.fetchUser()
                }
            return success?.let {
                return ResultFactory.success(it)
            } ?: run {
                return ResultFactory.failure(Exception())
            }
        }
    }
