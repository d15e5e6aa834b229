/*
 * Builds SignUpViewModel instances for Dagger. Each get call asks the single repository provider
 * for a value and passes it to the constructor through newInstance. The static create only wraps
 * the given provider and does not call it.
 */
package com.teltevik.classboard.ui.signup;

import com.teltevik.classboard.data.repository.MainRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<MainRepositoryImpl> mainRepositoryProvider;

  public SignUpViewModel_Factory(Provider<MainRepositoryImpl> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    // The provider is consulted on every call, so each view model receives whatever instance the
    // provider's scope yields.
    return newInstance(mainRepositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<MainRepositoryImpl> mainRepositoryProvider) {
    return new SignUpViewModel_Factory(mainRepositoryProvider);
  }

  public static SignUpViewModel newInstance(MainRepositoryImpl mainRepository) {
    return new SignUpViewModel(mainRepository);
  }
}
