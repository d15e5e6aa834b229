/*
 * Builds MainViewModel objects for Dagger from two Provider fields that are set once at
 * construction. Each get() call asks both providers for a MainRepositoryImpl and a
 * UserSessionManager and passes them to newInstance, which only calls the view model's
 * constructor. The static create mirrors the constructor, and newInstance can be called directly
 * when the two dependencies are already in hand.
 */
package com.teltevik.classboard.ui;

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
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainRepositoryImpl> mainRepositoryImplProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public MainViewModel_Factory(Provider<MainRepositoryImpl> mainRepositoryImplProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.mainRepositoryImplProvider = mainRepositoryImplProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // The providers are read on every call, so whether instances are reused depends on them and
    // not on this factory.
    return newInstance(mainRepositoryImplProvider.get(), userSessionManagerProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<MainRepositoryImpl> mainRepositoryImplProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new MainViewModel_Factory(mainRepositoryImplProvider, userSessionManagerProvider);
  }

  public static MainViewModel newInstance(MainRepositoryImpl mainRepositoryImpl,
      UserSessionManager userSessionManager) {
    return new MainViewModel(mainRepositoryImpl, userSessionManager);
  }
}
