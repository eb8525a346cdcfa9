/*
 * Retrofit interface whose suspending call GETs /api/v2/user as a CustomerProfile.
 */
package app.ui

import retrofit2.http.GET

interface UserService {
    @GET("/api/v2/user")
    suspend fun fetchUser(): CustomerProfile
}
