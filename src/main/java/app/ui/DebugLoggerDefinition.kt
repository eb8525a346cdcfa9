/*
 * Supplies a logging RequestInterceptor whose detail level is fixed by the debug flag given when
 * this definition is constructed.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DebugLoggerDefinition(
    private val debug: Boolean,
) : (Scope, ParametersHolder) -> RequestInterceptor {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RequestInterceptor = LoggingInterceptor()
        .withLevel(
            if (debug) {
                // With debug true, LogDetail.BODY is applied; with false, LogDetail.NONE.
                LogDetail.BODY
            } else {
                LogDetail.NONE
            },
        )
}
