/*
 * Koin definition class that builds a UserAgentInterceptor from the versionName fixed at
 * construction; neither scope nor params are read.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VersionedSessionDefinition(
    private val versionName: String
) : (Scope, ParametersHolder) -> RequestInterceptor {
    override fun invoke(scope: Scope, params: ParametersHolder): RequestInterceptor =
        UserAgentInterceptor(versionName)
}
