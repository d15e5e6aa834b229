/*
 * Turns a ClassboardDao into a LocalDataSourceImpl through TokenModule.provideTokenLocalSource,
 * fetching the DAO from its provider each time get() runs. It yields the concrete
 * LocalDataSourceImpl type, not the LocalDataSource interface that the session-manager factory
 * asks for.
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
public final class TokenModule_ProvideTokenLocalSourceFactory implements Factory<LocalDataSourceImpl> {
  private final Provider<ClassboardDao> classboardDaoProvider;

  public TokenModule_ProvideTokenLocalSourceFactory(Provider<ClassboardDao> classboardDaoProvider) {
    this.classboardDaoProvider = classboardDaoProvider;
  }

  @Override
  public LocalDataSourceImpl get() {
    return provideTokenLocalSource(classboardDaoProvider.get());
  }

  public static TokenModule_ProvideTokenLocalSourceFactory create(
      Provider<ClassboardDao> classboardDaoProvider) {
    return new TokenModule_ProvideTokenLocalSourceFactory(classboardDaoProvider);
  }

  // Throws if the module returns null, so a LocalDataSourceImpl from here is never null.
  public static LocalDataSourceImpl provideTokenLocalSource(ClassboardDao classboardDao) {
    return Preconditions.checkNotNullFromProvides(TokenModule.INSTANCE.provideTokenLocalSource(classboardDao));
  }
}
