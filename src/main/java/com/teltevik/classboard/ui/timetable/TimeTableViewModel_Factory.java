/*
 * Builds TimeTableViewModel instances for Dagger from a repository provider and a user session
 * manager provider. Each get call asks both providers for a value and hands them to the
 * constructor through newInstance. Whether those values are shared between view models depends on
 * how the providers are scoped.
 */
package com.teltevik.classboard.ui.timetable;

import com.teltevik.classboard.data.remote.UserSessionManager;
import com.teltevik.classboard.data.repository.MainRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeTableViewModel_Factory implements Factory<TimeTableViewModel> {
  private final Provider<MainRepositoryImpl> repositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public TimeTableViewModel_Factory(Provider<MainRepositoryImpl> repositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public TimeTableViewModel get() {
    // The repository is requested before the session manager, which matches the constructor's
    // argument order.
    return newInstance(repositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static TimeTableViewModel_Factory create(
      Provider<MainRepositoryImpl> repositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new TimeTableViewModel_Factory(repositoryProvider, userSessionManagerProvider);
  }

  /**
   * This lets callers that already hold both dependencies build the view model without going
   * through the providers.
   */
  public static TimeTableViewModel newInstance(MainRepositoryImpl repository,
      UserSessionManager userSessionManager) {
    return new TimeTableViewModel(repository, userSessionManager);
  }
}
