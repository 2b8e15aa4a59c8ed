/*
 * Produces SummaryRepositoryImpl objects for Dagger, wiring each one to an OpenAIApi that is taken
 * from the held provider when get runs and passed through newInstance.
 */
package com.telvebex.textai.feature.summary.data.remote.repository;

import com.telvebex.textai.feature.summary.data.remote.api.OpenAIApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryRepositoryImpl_Factory implements Factory<SummaryRepositoryImpl> {
  private final Provider<OpenAIApi> openAIApiProvider;

  public SummaryRepositoryImpl_Factory(Provider<OpenAIApi> openAIApiProvider) {
    this.openAIApiProvider = openAIApiProvider;
  }

  @Override
  public SummaryRepositoryImpl get() {
    // Each call asks the provider again and builds a separate repository; whether the OpenAIApi is
    // shared depends on how the provider is scoped.
    return newInstance(openAIApiProvider.get());
  }

  public static SummaryRepositoryImpl_Factory create(Provider<OpenAIApi> openAIApiProvider) {
    return new SummaryRepositoryImpl_Factory(openAIApiProvider);
  }

  public static SummaryRepositoryImpl newInstance(OpenAIApi openAIApi) {
    return new SummaryRepositoryImpl(openAIApi);
  }
}
