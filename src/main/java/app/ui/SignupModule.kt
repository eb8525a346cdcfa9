/*
 * Registers the signup view models and AmountField with Koin as factories, so each injection
 * builds a fresh instance and resolves its constructor arguments by type through get.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

public object SignupModule {
  /**
   * Dependencies are looked up only when a factory runs, so a type with no definition fails at
   * that injection rather than when the module loads.
   */
  public val module: Module = module {
    factory {
      // Arguments are positional, so each get order must match the constructor's parameter order;
      // this one takes SignupIntentionRepository, not the service.
      SignupEmailViewModel(
      get<EmailValidator>(), get<EmailValidator2>(), get<SessionManager>(), get<StringMatcher2>(), get<PrefixFilter>(), get<CodeVerifier2>(),
          get<SignupIntentionRepository>())
    }
    factory {
      SignupViewModel6(
      get<RetryPolicy>(), get<StringMatcher>(), get<StringValidator>(), get<AciService>(), get<SignupIntentionService>())
    }
    factory {
      SignupRenewViewModel(
      get<ZipCodeService>(), get<CitiesService>(), get<ZipCodeMapping>(), get<ZipCodeValidator>(), get<SignupIntentionService>())
    }
    // Seven of these factories request SignupIntentionService.
    factory {
      SignupViewModel2(get<SignupIntentionService>())
    }
    factory {
      SignupFormViewModel(get<SignupIntentionService>())
    }
    factory {
      // Shares its first four dependency types, in the same order, with SignupViewModel6.
      AmountField(
      get<RetryPolicy>(), get<StringMatcher>(), get<StringValidator>(), get<AciService>(), get<RegexMatcher>(), get<EmailValidator>())
    }
    factory {
      SignupCountryViewModel(
      get<CountrySource>(), get<BbService>(), get<SignupIntentionService>())
    }
    factory {
      SignupViewModel3(get<SignupIntentionService>())
    }
    factory {
      SignupPasswordViewModel(
      get<RegexMatcher>(), get<CaseInsensitiveMatcher>(), get<RegisterUseCase>(), get<FeaturesProvider2>(), get<SignupIntentionService>(),
          get<AnalyticsFacade>())
    }
    factory {
      EmailConfirmViewModel(
      get<CodeVerifier2>(), get<SignUpCodeValidator>(), get<CheckSource>(), get<Clock2>(), get<ReadinessSource>(),
          get<TimestampSource>())
    }
    factory {
      // The only factory here that needs neither the signup intention service nor its repository
      // besides EmailConfirmViewModel and AmountField.
      StateViewModel(get<AnalyticsFacade>(), get<SharedHelper>())
    }
  }
}
