/*
 * Builds one Koin module with seven factory definitions in the global scope, so every lookup of
 * these types creates a new object. Resolution runs at lookup time, so the order of registration
 * does not matter. A Retrofit instance chosen by a qualifier creates NotificationApi, and
 * NotificationService combines it with RequestSigner and AsyncRunner. NotificationRepository wraps
 * that service and a qualified Gson and is exposed as LabelApi, which DataFlowSource,
 * SubscriptionGateway and PageLoaderImpl each wrap. RequestSigner, AsyncRunner, Retrofit and Gson
 * are not defined here and must be resolvable when the first instance is requested.
 */
@file:JvmName("NotificationsModule")

package app.ui

import com.google.gson.Gson
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import retrofit2.Retrofit
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry

/**
 * The module is built once, on first access to this object, and the same Module is reused after
 * that.
 */
object NotificationsModule {

/**
 * Registers factory definitions for NotificationsViewModel, LabelApi (NotificationRepository),
 * FlowProvider (DataFlowSource), Submitter (SubscriptionGateway), Delayer (PageLoaderImpl),
 * NotificationApi and NotificationService.
 */
public val module: Module = createModule(override = false) {
    // The parameters argument is ignored, so lookups pass no call-site values into these
    // constructors.
    val bean1 = BeanDefinition<NotificationsViewModel>(
        ScopeRegistry.globalContext(),
        NotificationsViewModel::class,
        null,
        { scope, parameters ->
            val arg0 = scope.get<FlowProvider>(null, null)
            val arg1 = scope.get<Submitter>(null, null)
            NotificationsViewModel(arg0, arg1)
        },
        Kind.Factory,
        emptyList(),
    )
    // A factory instance builds a new object on every get and never caches it.
    val provider1 = FactoryInstanceFactory(bean1)
    // Without this registration the definition would never be resolvable from the module.
    addDefinition(provider1)
    // The returned handle is dropped because no extra bindings or options are attached.
    KoinDefinition(this, provider1)

    val bean2 = BeanDefinition<LabelApi>(
        ScopeRegistry.globalContext(),
        LabelApi::class,
        null,
        { scope, parameters ->
            var arg0 = scope.get<NotificationService>(null, null)
            // Only a Gson registered under this qualifier satisfies the lookup, and an unqualified
            // Gson would not.
            var arg1 = scope.get<Gson>(named(Decoder.decode(44850)), null)
            // The repository is registered only as LabelApi, so the three wrappers below depend on
            // that interface.
            NotificationRepository(arg0, arg1)
        },
        Kind.Factory,
        emptyList(),
    )
    val provider2 = FactoryInstanceFactory(bean2)
    addDefinition(provider2)
    KoinDefinition(this, provider2)

    val bean3 = BeanDefinition<FlowProvider>(
        ScopeRegistry.globalContext(),
        FlowProvider::class,
        null,
        { scope, parameters ->
            var arg0 = scope.get<LabelApi>(null, null)
            DataFlowSource(arg0)
        },
        Kind.Factory,
        emptyList(),
    )
    val provider3 = FactoryInstanceFactory(bean3)
    addDefinition(provider3)
    KoinDefinition(this, provider3)

    val bean4 = BeanDefinition<Submitter>(
        ScopeRegistry.globalContext(),
        Submitter::class,
        null,
        { scope, parameters ->
            var arg0 = scope.get<LabelApi>(null, null)
            SubscriptionGateway(arg0)
        },
        Kind.Factory,
        emptyList(),
    )
    val provider4 = FactoryInstanceFactory(bean4)
    addDefinition(provider4)
    KoinDefinition(this, provider4)

    val bean5 = BeanDefinition<Delayer>(
        ScopeRegistry.globalContext(),
        Delayer::class,
        null,
        { scope, parameters ->
            var arg0 = scope.get<LabelApi>(null, null)
            PageLoaderImpl(arg0)
        },
        Kind.Factory,
        emptyList(),
    )
    val provider5 = FactoryInstanceFactory(bean5)
    addDefinition(provider5)
    KoinDefinition(this, provider5)

    // Retrofit builds a fresh NotificationApi implementation on each request because this is a
    // factory.
    val bean6 = BeanDefinition<NotificationApi>(
        ScopeRegistry.globalContext(),
        NotificationApi::class,
        null,
        { scope, parameters ->
            scope.get<Retrofit>(named(Decoder.decode(6066)), null).create(NotificationApi::class.java)
        },
        Kind.Factory,
        emptyList(),
    )
    val provider6 = FactoryInstanceFactory(bean6)
    addDefinition(provider6)
    KoinDefinition(this, provider6)

    val bean7 = BeanDefinition<NotificationService>(
        ScopeRegistry.globalContext(),
        NotificationService::class,
        null,
        { scope, parameters ->
            val p1 = scope.get<NotificationApi>(null, null)
            val p2 = scope.get<RequestSigner>(null, null)
            val p3 = scope.get<AsyncRunner>(null, null)
            // Each service gets a newly created NotificationApi from the definition above.
            NotificationService(p1, p2, p3)
        },
        Kind.Factory,
        emptyList(),
    )
    val provider7 = FactoryInstanceFactory(bean7)
    addDefinition(provider7)
    KoinDefinition(this, provider7)
}
}
