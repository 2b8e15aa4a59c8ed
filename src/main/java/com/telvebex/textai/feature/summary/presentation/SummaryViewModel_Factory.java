/*
 * Creates SummaryViewModel objects for Dagger from two dependencies, a SummaryRepository and a
 * PreferenceRepository, each drawn from its own provider. get resolves both providers and passes
 * the results to newInstance, which calls the view model constructor; create and the constructor
 * only store the providers.
 */
package com.telvebex.textai.feature.summary.presentation;

import com.telvebex.textai.core.preference.PreferenceRepository;
import com.telvebex.textai.feature.summary.domain.repository.SummaryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryViewModel_Factory implements Factory<SummaryViewModel> {
  private final Provider<SummaryRepository> repositoryProvider;

  private final Provider<PreferenceRepository> prefRepositoryProvider;

  public SummaryViewModel_Factory(Provider<SummaryRepository> repositoryProvider,
      Provider<PreferenceRepository> prefRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefRepositoryProvider = prefRepositoryProvider;
  }

  @Override
  public SummaryViewModel get() {
    // Both providers are resolved on every call, summary repository first, and the results are
    // passed in the constructor's order.
    return newInstance(repositoryProvider.get(), prefRepositoryProvider.get());
  }

  public static SummaryViewModel_Factory create(Provider<SummaryRepository> repositoryProvider,
      Provider<PreferenceRepository> prefRepositoryProvider) {
    return new SummaryViewModel_Factory(repositoryProvider, prefRepositoryProvider);
  }

  public static SummaryViewModel newInstance(SummaryRepository repository,
      PreferenceRepository prefRepository) {
    return new SummaryViewModel(repository, prefRepository);
  }
}
