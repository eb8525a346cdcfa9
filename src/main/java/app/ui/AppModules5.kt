/*
 * Koin module whose factories build a new SessionResolver or FeatureFlagWrapper on each request,
 * both fed from ResultSource2.
 */
package app.ui

import org.koin.dsl.module

val appModules5 = module {
    factory<UserState> {
        SessionResolver(
            convert = get<ResultSource2>(),
            ensureValidSession = get<UserRepository>()
        )
    }
    factory<Validatable> {
        FeatureFlagWrapper(source = get<ResultSource2>())
    }
}
