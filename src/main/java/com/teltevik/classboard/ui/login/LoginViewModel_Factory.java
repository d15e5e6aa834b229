/*
 * Creates LoginViewModel objects for Dagger from a single repository provider. Each get() takes
 * one MainRepositoryImpl from that provider and passes it to newInstance, which calls the
 * constructor. Unlike the other view models here, no UserSessionManager is involved.
 */
package com.teltevik.classboard.ui.login;

import com.teltevik.classboard.data.repository.MainRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<MainRepositoryImpl> mainRepositoryProvider;

  public LoginViewModel_Factory(Provider<MainRepositoryImpl> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // The provider is read again on every get().
    return newInstance(mainRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<MainRepositoryImpl> mainRepositoryProvider) {
    return new LoginViewModel_Factory(mainRepositoryProvider);
  }

  public static LoginViewModel newInstance(MainRepositoryImpl mainRepository) {
    return new LoginViewModel(mainRepository);
  }
}
