/*
 * Dagger factory that turns a ClassboardDatabase into a ClassboardDao through
 * DatabaseModule.provideClassboardDao. get first asks the stored provider for the database, then
 * passes it to the static method. The static method can also be called directly with a database in
 * hand.
 */
package com.teltevik.classboard.di;

import com.teltevik.classboard.data.local.ClassboardDatabase;
import com.teltevik.classboard.data.local.dao.ClassboardDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideClassboardDaoFactory implements Factory<ClassboardDao> {
  private final Provider<ClassboardDatabase> databaseProvider;

  public DatabaseModule_ProvideClassboardDaoFactory(Provider<ClassboardDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ClassboardDao get() {
    // The database provider is queried on every call, and this factory caches neither the database
    // nor the DAO, so whether either is reused depends on how that provider is scoped.
    return provideClassboardDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideClassboardDaoFactory create(
      Provider<ClassboardDatabase> databaseProvider) {
    return new DatabaseModule_ProvideClassboardDaoFactory(databaseProvider);
  }

  public static ClassboardDao provideClassboardDao(ClassboardDatabase database) {
    // A null DAO from the module makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideClassboardDao(database));
  }
}
