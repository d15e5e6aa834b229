/*
 * Supplies ClassboardDao by fetching a ClassboardDatabase from databaseProvider and calling
 * TokenModule.provideTokenClassboardDao. Its output type is the input that
 * TokenModule_ProvideTokenLocalSourceFactory takes, and its input type is the output of
 * TokenModule_ProvideTokenDatabaseFactory.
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
public final class TokenModule_ProvideTokenClassboardDaoFactory implements Factory<ClassboardDao> {
  private final Provider<ClassboardDatabase> databaseProvider;

  public TokenModule_ProvideTokenClassboardDaoFactory(
      Provider<ClassboardDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ClassboardDao get() {
    return provideTokenClassboardDao(databaseProvider.get());
  }

  public static TokenModule_ProvideTokenClassboardDaoFactory create(
      Provider<ClassboardDatabase> databaseProvider) {
    return new TokenModule_ProvideTokenClassboardDaoFactory(databaseProvider);
  }

  // Static entry point for callers that already hold a database; the non-null check still applies
  // to the returned DAO.
  public static ClassboardDao provideTokenClassboardDao(ClassboardDatabase database) {
    return Preconditions.checkNotNullFromProvides(TokenModule.INSTANCE.provideTokenClassboardDao(database));
  }
}
