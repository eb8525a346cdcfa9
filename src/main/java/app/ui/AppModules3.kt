/*
 * Koin module that wires the notifications chain: a TimeSource is built over an UnreadCountSource,
 * which wraps a NotificationsRemoteSource repository fed by an AsyncRunner, a NotificationsApi and
 * a RequestSigner. Every binding is a factory, so each get builds a fresh chain.
 */
package app.ui

import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

object AppModules3 {
    val module = module {
        factory<TimeSource> {
            TimeSourceAdapter(get<UnreadCountSource>())
        }
        factory<UnreadCountSource> {
            UnreadCountFetcher(get<NotificationsRemoteSource>())
        }
        factory<NotificationsRemoteSource> {
            UnreadNotificationsRepository(
                get<AsyncRunner>(),
                get<NotificationsApi>(),
                get<RequestSigner>()
            )
        }
        factory<NotificationsApi> {
            // Both API services are created from the same named Retrofit instance, whose qualifier
            // comes from StringTable; Koin fails at get time if no Retrofit is registered under
            // that qualifier.
            get<Retrofit>(named(StringTable.decodeString(6066))).create(NotificationsApi::class.java)
        }
        factory<StatementApiService> {
            get<Retrofit>(named(StringTable.decodeString(6066))).create(StatementApiService::class.java)
        }
    }
}
