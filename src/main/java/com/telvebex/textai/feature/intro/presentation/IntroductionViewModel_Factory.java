/*
 * Supplies IntroductionViewModel objects to Dagger by resolving a PreferenceRepository from its
 * provider and passing it to the view model constructor. create only stores the provider, and
 * nothing is resolved until get runs.
 */
package com.telvebex.textai.feature.intro.presentation;

import com.telvebex.textai.core.preference.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroductionViewModel_Factory implements Factory<IntroductionViewModel> {
  private final Provider<PreferenceRepository> repositoryProvider;

  public IntroductionViewModel_Factory(Provider<PreferenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IntroductionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static IntroductionViewModel_Factory create(
      Provider<PreferenceRepository> repositoryProvider) {
    return new IntroductionViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds a new view model around the given repository without any provider, so a caller can
   * construct one directly.
   */
  public static IntroductionViewModel newInstance(PreferenceRepository repository) {
    return new IntroductionViewModel(repository);
  }
}
