/*
 * Supplies ResourcesViewModel instances to Dagger. The constructor stores providers for the
 * repository and the user session. Each get() asks each provider once, repository first, and
 * passes both values to newInstance, which only runs the ResourcesViewModel constructor. create
 * builds the factory statically, and newInstance serves callers that already hold both objects.
 */
package com.teltevik.classboard.ui.resources;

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
public final class ResourcesViewModel_Factory implements Factory<ResourcesViewModel> {
  private final Provider<MainRepositoryImpl> repositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public ResourcesViewModel_Factory(Provider<MainRepositoryImpl> repositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public ResourcesViewModel get() {
    // No value is cached between calls, so reuse depends entirely on how the providers behave.
    return newInstance(repositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static ResourcesViewModel_Factory create(Provider<MainRepositoryImpl> repositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new ResourcesViewModel_Factory(repositoryProvider, userSessionManagerProvider);
  }

  public static ResourcesViewModel newInstance(MainRepositoryImpl repository,
      UserSessionManager userSessionManager) {
    return new ResourcesViewModel(repository, userSessionManager);
  }
}
