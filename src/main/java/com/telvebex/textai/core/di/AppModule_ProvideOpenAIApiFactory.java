/*
 * Supplies OpenAIApi instances for injection. get() pulls an OkHttpClient from its provider and
 * passes it to AppModule.INSTANCE.provideOpenAIApi, then rejects a null result.
 */
package com.telvebex.textai.core.di;

import com.telvebex.textai.feature.summary.data.remote.api.OpenAIApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOpenAIApiFactory implements Factory<OpenAIApi> {
  private final Provider<OkHttpClient> httpClientProvider;

  public AppModule_ProvideOpenAIApiFactory(Provider<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public OpenAIApi get() {
    // The client is resolved on every get() call, not at construction, and no OpenAIApi is cached
    // in this class.
    return provideOpenAIApi(httpClientProvider.get());
  }

  public static AppModule_ProvideOpenAIApiFactory create(
      Provider<OkHttpClient> httpClientProvider) {
    return new AppModule_ProvideOpenAIApiFactory(httpClientProvider);
  }

  public static OpenAIApi provideOpenAIApi(OkHttpClient httpClient) {
    // checkNotNullFromProvides throws NullPointerException if AppModule returns null, so callers
    // never get null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOpenAIApi(httpClient));
  }
}
