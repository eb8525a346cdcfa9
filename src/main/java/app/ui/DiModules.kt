/*
 * Declares two Koin modules. dataModule builds the step controller and the view models anew at
 * each injection. apiModule shares one portfolio loader, data source, category summary holder and
 * mapper, and creates the portfolio service.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

object DiModules {
    val dataModule: Module = module {
        factory<StepController> { AccountDataSource(get()) }
        factory { UserPortfolioViewModel(get(), get()) }
        factory { SessionStateViewModel(get(), get()) }
        factory { CategoryViewModel(get()) }
        factory { UserSessionViewModel(get()) }
    }

    val apiModule: Module = module {
        factory<Navigation> { SyncTrigger(get()) }
        single<PagedLoader> { PortfolioRepositoryImpl(get(), get(), get()) }
        single<PortfolioRemoteDataSource>{ PortfolioRepository(get(),get(),get()) }
        single<Slot<CategorySummary>> { CategorySummaryHolder() }
        single<PortfolioMapper> { PortfolioResponseMapper() }
        // This needs a Retrofit registered under this name qualifier, or resolution fails at
        // runtime.
        factory<PortfolioService> { get<Retrofit>(named(StringTable.decodeString(6067))).create(PortfolioService::class.java) }
    }

}
