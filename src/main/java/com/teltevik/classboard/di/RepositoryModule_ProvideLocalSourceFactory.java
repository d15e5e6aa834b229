/*
 * Dagger factory that wraps a ClassboardDao in a LocalDataSourceImpl through
 * RepositoryModule.provideLocalSource. get resolves the DAO from its provider and hands it to the
 * static method. The static method rejects a null result, and the factory caches nothing between
 * calls.
 */
package com.teltevik.classboard.di;

import com.teltevik.classboard.data.local.LocalDataSourceImpl;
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
public final class RepositoryModule_ProvideLocalSourceFactory implements Factory<LocalDataSourceImpl> {
  private final Provider<ClassboardDao> classboardDaoProvider;

  public RepositoryModule_ProvideLocalSourceFactory(Provider<ClassboardDao> classboardDaoProvider) {
    this.classboardDaoProvider = classboardDaoProvider;
  }

  @Override
  public LocalDataSourceImpl get() {
    // The DAO provider is called on each get, so the source receives whatever DAO that provider
    // returns at that moment.
    return provideLocalSource(classboardDaoProvider.get());
  }

  public static RepositoryModule_ProvideLocalSourceFactory create(
      Provider<ClassboardDao> classboardDaoProvider) {
    return new RepositoryModule_ProvideLocalSourceFactory(classboardDaoProvider);
  }

  public static LocalDataSourceImpl provideLocalSource(ClassboardDao classboardDao) {
    // checkNotNullFromProvides throws NullPointerException if provideLocalSource returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLocalSource(classboardDao));
  }
}
