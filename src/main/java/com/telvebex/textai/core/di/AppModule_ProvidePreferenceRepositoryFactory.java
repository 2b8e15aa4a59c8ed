/*
 * Supplies PreferenceRepository instances for injection. get() asks its provider for a Context and
 * passes it to AppModule.INSTANCE.providePreferenceRepository, then turns a null result into an
 * exception.
 */
package com.telvebex.textai.core.di;

import android.content.Context;

import com.telvebex.textai.core.preference.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferenceRepositoryFactory implements Factory<PreferenceRepository> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferenceRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceRepository get() {
    // The Context is fetched on each call, and every call reaches AppModule again because this
    // class keeps no result.
    return providePreferenceRepository(contextProvider.get());
  }

  public static AppModule_ProvidePreferenceRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferenceRepositoryFactory(contextProvider);
  }

  public static PreferenceRepository providePreferenceRepository(Context context) {
    // A null from AppModule ends in NullPointerException here instead of reaching the injected
    // field.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePreferenceRepository(context));
  }
}
