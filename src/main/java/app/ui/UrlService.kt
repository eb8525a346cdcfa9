/*
 * Retrofit GET to a URL supplied on each call, with the body decoded as PortfolioDto.
 */
package app.ui

import retrofit2.http.GET
import retrofit2.http.Url

interface UrlService {
    @GET
    suspend fun fetchUrl(@Url str: String): PortfolioDto
}
