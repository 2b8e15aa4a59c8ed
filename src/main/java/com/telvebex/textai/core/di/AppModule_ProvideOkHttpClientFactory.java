/*
 * Lets a Dagger component obtain AppModule's OkHttpClient. create() returns one factory instance,
 * made on first use when InstanceHolder's class is initialised. Every get() calls
 * AppModule.provideOkHttpClient anew through the static method, which throws NullPointerException
 * if the module returns null.
 */
package com.telvebex.textai.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Written in the style of the other AppModule factories: Dagger makes none for a module that comes
 * compiled from Kotlin. Nothing is cached here; the component's scope keeps one client.
 */
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static AppModule_ProvideOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideOkHttpClientFactory INSTANCE = new AppModule_ProvideOkHttpClientFactory();
  }
}
