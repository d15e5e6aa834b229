/*
 * Supplies ClassboardDatabase by taking the Application from applicationProvider and passing it to
 * TokenModule.provideTokenDatabase. Its output type is what
 * TokenModule_ProvideTokenClassboardDaoFactory consumes.
 */
package com.teltevik.classboard.di;

import android.app.Application;

import com.teltevik.classboard.data.local.ClassboardDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TokenModule_ProvideTokenDatabaseFactory implements Factory<ClassboardDatabase> {
  private final Provider<Application> applicationProvider;

  public TokenModule_ProvideTokenDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClassboardDatabase get() {
    // The factory opens nothing itself; every get() defers to the module, so whether repeated
    // calls share one database is decided there or by the scoping of this provider.
    return provideTokenDatabase(applicationProvider.get());
  }

  public static TokenModule_ProvideTokenDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new TokenModule_ProvideTokenDatabaseFactory(applicationProvider);
  }

  public static ClassboardDatabase provideTokenDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(TokenModule.INSTANCE.provideTokenDatabase(application));
  }
}
