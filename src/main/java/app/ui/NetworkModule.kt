/*
 * Koin module of factory definitions, so each request builds a fresh object, wiring the card
 * overview API, mappers, contact lookup, feature check and repository through get().
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

object NetworkModule {

val module = module {
    factory {
        // The Retrofit must be registered under this same qualifier, or resolution fails.
        get<Retrofit>(named(HiddenStrings.decodeString(6067)))
            .create(CardOverviewApi::class.java)
    }
    factory<ComponentProvider> { RequestMapper() }
    factory<OverviewResponseMapper> { OverviewResponseMapperImpl(get()) }
    factory<ContactLookup> { ContactLookupImpl(get(), get(), get()) }
    factory<ValidityCheck> { FeatureToggle(get()) }
    // The repository runs on Dispatchers.IO; its other arguments resolve by type.
    factory<ResultSource2> { CardRepositoryImpl2(Dispatchers.IO, get(), get()) }
}
}
