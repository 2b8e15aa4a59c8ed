/*
 * Builds PreferenceRepositoryImpl objects for a Dagger graph: get pulls a Context from the held
 * provider and hands it to newInstance, which constructs a new repository on every call.
 */
package com.telvebex.textai.core.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceRepositoryImpl_Factory implements Factory<PreferenceRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public PreferenceRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceRepositoryImpl get() {
    // The Context is looked up on each get call rather than when the factory is built, so the
    // provider's current result is used.
    return newInstance(contextProvider.get());
  }

  public static PreferenceRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new PreferenceRepositoryImpl_Factory(contextProvider);
  }

  public static PreferenceRepositoryImpl newInstance(Context context) {
    return new PreferenceRepositoryImpl(context);
  }
}
