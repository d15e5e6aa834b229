/*
 * Dagger factory that builds the ClassboardDatabase from the Application through
 * DatabaseModule.provideDatabase. The application provider is fixed at construction. Each get
 * resolves the provider and calls the module again, and a null result is rejected.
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
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<ClassboardDatabase> {
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClassboardDatabase get() {
    // Nothing is stored here, so every get call asks the module for a database; a single shared
    // database depends on scoping outside this factory.
    return provideDatabase(applicationProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(applicationProvider);
  }

  public static ClassboardDatabase provideDatabase(Application application) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(application));
  }
}
