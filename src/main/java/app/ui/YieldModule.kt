package app.ui

import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

object YieldModule {
    val module = module {
        viewModel { UserReportsViewModel(get(), get()) }
        // Ids come from the caller at lookup, and every request builds a fresh view model.
        factory { (ids: List<Long>) -> DepositOptionsViewModel(ids, get(), get()) }
        factory { (ids: List<Long>) -> CarouselViewModel(ids, get()) }
    }
}
