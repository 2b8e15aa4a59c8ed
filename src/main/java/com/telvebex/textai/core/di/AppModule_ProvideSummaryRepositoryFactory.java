/*
 * Supplies SummaryRepository instances for injection. get() takes an OpenAIApi from its provider
 * and passes it to AppModule.INSTANCE.provideSummaryRepository, then refuses a null result.
 */
package com.telvebex.textai.core.di;

import com.telvebex.textai.feature.summary.data.remote.api.OpenAIApi;
import com.telvebex.textai.feature.summary.domain.repository.SummaryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSummaryRepositoryFactory implements Factory<SummaryRepository> {
  private final Provider<OpenAIApi> apiProvider;

  public AppModule_ProvideSummaryRepositoryFactory(Provider<OpenAIApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SummaryRepository get() {
    // The OpenAIApi is resolved lazily on each get(), so building this factory does not create the
    // API.
    return provideSummaryRepository(apiProvider.get());
  }

  public static AppModule_ProvideSummaryRepositoryFactory create(Provider<OpenAIApi> apiProvider) {
    return new AppModule_ProvideSummaryRepositoryFactory(apiProvider);
  }

  public static SummaryRepository provideSummaryRepository(OpenAIApi api) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSummaryRepository(api));
  }
}
