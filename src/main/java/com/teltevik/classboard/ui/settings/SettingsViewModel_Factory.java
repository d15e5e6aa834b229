/*
 * Builds SettingsViewModel instances for Dagger from two providers, one for the main repository
 * and one for the user session manager. Each get call asks both providers for a value and hands
 * them to the constructor through newInstance. Whether those values are shared between view models
 * depends on how the providers are scoped.
 */
package com.teltevik.classboard.ui.settings;

import com.teltevik.classboard.data.remote.UserSessionManager;
import com.teltevik.classboard.data.repository.MainRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<MainRepositoryImpl> repositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public SettingsViewModel_Factory(Provider<MainRepositoryImpl> repositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The repository is requested before the session manager, which matches the constructor's
    // argument order.
    return newInstance(repositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<MainRepositoryImpl> repositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new SettingsViewModel_Factory(repositoryProvider, userSessionManagerProvider);
  }

  /**
   * This lets callers that already hold both dependencies build the view model without going
   * through the providers.
   */
  public static SettingsViewModel newInstance(MainRepositoryImpl repository,
      UserSessionManager userSessionManager) {
    return new SettingsViewModel(repository, userSessionManager);
  }
}
