@file:JvmName("AppModules2")

package app.ui

import org.koin.core.module.Module

/**
 * Both parameters are captured by the definitions below, so a different debug flag or version
 * string needs a new module.
 */
fun createAppModule(isDebug: Boolean, versionName: String): Module = createModule {
    // All five interceptors are bound as RequestInterceptor, so these keys are the only thing
    // telling them apart. Two entries with equal keys would collide.
    single(namedKey(StringTable.decodeString(24167))) {
        // The cast makes the bound type the interface, not the concrete class. A lookup must ask
        // for RequestInterceptor plus this key.
        DebugLoggerDefinition(isDebug) as RequestInterceptor
    }

    single(namedKey(StringTable.decodeString(24168))) {
        UserSessionServiceDefinition() as RequestInterceptor
    }

    single(namedKey(StringTable.decodeString(24169))) {
        // The version string is fixed when the module is built, not read per request.
        VersionedSessionDefinition(versionName) as RequestInterceptor
    }

    single(namedKey(StringTable.decodeString(24170))) {
        NetworkSessionDefinition() as RequestInterceptor
    }

    single(namedKey(StringTable.decodeString(24171))) {
        UserAccessDefinition() as RequestInterceptor
    }

    single { NetworkSessionFactory() }

    factory { StakingWithdrawRepository() }

    single { AssetPriceSource() }

    single { AssetApi() }

    single { BankApi2() }

    single { BankAccountApi2() }

    single { CampaignListSource() }

    single { CashOutApi2() }

    single { LiquidationService2() }

    single { LoginApi2() }

    single { ProgressReporter() }

    single { SessionStore() }

    single { PortfolioSource() }

    single { VerificationSource() }

    single { SignupRepository2() }

    single { SignupRenewService() }

    single { StatementApi2() }

    single { TradeRecordStore() }

    single { FeeLevelFetcher() }

    single { UserApi2() }

    factory { UserInfoSource2() }

    single { AccountApi() }

    single { KycApi() }

    single { LabelProvider() }

    single { FaceLivenessService() }

    single { AccountSettings() }

    single { Lifecycle2() }

    single { CryptoTradeService() }

    single { CardTransferRepository() }

    single { AccountResolver() }

    factory { AuthApi() }

    factory { MarketApi() }

    factory { PrivateTradeService() }

    factory { BankApi() }

    factory { LocaleProvider() }

    factory { CashOutApi() }

    factory { BankAccountApi3() }

    factory { UserApi3() }

    factory { ProductRepository() }

    factory { TradeApi() }

    factory { LiquidationService() }

    factory { WalletRepository() }

    factory { AssetLabelApi() }

    factory { AddressService() }

    factory { LivenessApi() }

    factory { SignupAddressApi() }

    factory { CampaignApi() }

    factory { SessionAssetsApi() }

    factory { PushSyncApi() }

    single { StakingApi2() }

    single { MarketplaceApi() }

    factory { MarketRepository() }

    factory { MarketplaceCryptoApi() }

    factory { ApiClient2() }

    factory { AddressRepository() }

    factory { KnockApi() }

    single { PreferenceStore2() }

    single { UserSessionPrefs() }

    single { StringSetPreferences() }

    single { OnboardingPrefs() }

    single { WalletService() }

    single { DismissedStore() }

    single { TimestampedPrefs() }

    factory { AssetRepository2() }

    factory { AddressRepository2() }

    factory { TradeApiService() }

    factory { PortfolioFetcher() }

    factory { KycRepository() }

    factory { BankAccountApi() }

    factory { UserRepository2() }

    factory { AuthRepository2() }

    factory { DepositHistoryRepository() }

    factory { SignupRepository3() }

    factory { MarketplaceRepository() }
}
