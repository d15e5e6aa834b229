/*
 * Produces ExploreViewModel objects for Dagger from a repository provider and a session provider
 * that are captured in the constructor. Each get() reads one value from each provider and forwards
 * them to newInstance, which just calls the ExploreViewModel constructor. The static create builds
 * the factory itself, and newInstance serves code that already holds both dependencies.
 */
package com.teltevik.classboard.ui.explore;

import com.teltevik.classboard.data.remote.UserSessionManager;
import com.teltevik.classboard.data.repository.MainRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  private final Provider<MainRepositoryImpl> repositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public ExploreViewModel_Factory(Provider<MainRepositoryImpl> repositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public ExploreViewModel get() {
    // Both providers are queried on each call; any reuse of instances is up to them.
    return newInstance(repositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static ExploreViewModel_Factory create(Provider<MainRepositoryImpl> repositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new ExploreViewModel_Factory(repositoryProvider, userSessionManagerProvider);
  }

  public static ExploreViewModel newInstance(MainRepositoryImpl repository,
      UserSessionManager userSessionManager) {
    return new ExploreViewModel(repository, userSessionManager);
  }
}
