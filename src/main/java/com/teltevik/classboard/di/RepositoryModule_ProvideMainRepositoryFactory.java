/*
 * Dagger factory that assembles a MainRepositoryImpl from a LocalDataSource, a RemoteDataSource
 * and a CoroutineDispatcher through RepositoryModule.provideMainRepository. The three providers
 * are fixed at construction. get resolves each one and passes the results to the static method,
 * which rejects a null repository. Nothing is cached here, so every get call asks the module for a
 * repository again.
 */
package com.teltevik.classboard.di;

import com.teltevik.classboard.data.local.LocalDataSource;
import com.teltevik.classboard.data.remote.RemoteDataSource;
import com.teltevik.classboard.data.repository.MainRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideMainRepositoryFactory implements Factory<MainRepositoryImpl> {
  private final Provider<LocalDataSource> localSourceProvider;

  private final Provider<RemoteDataSource> remoteSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RepositoryModule_ProvideMainRepositoryFactory(
      Provider<LocalDataSource> localSourceProvider,
      Provider<RemoteDataSource> remoteSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MainRepositoryImpl get() {
    // Java evaluates arguments left to right, so the local source is obtained before the remote
    // source and the dispatcher; if one provider throws, the ones after it are not called.
    return provideMainRepository(localSourceProvider.get(), remoteSourceProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideMainRepositoryFactory create(
      Provider<LocalDataSource> localSourceProvider,
      Provider<RemoteDataSource> remoteSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RepositoryModule_ProvideMainRepositoryFactory(localSourceProvider, remoteSourceProvider, dispatcherProvider);
  }

  public static MainRepositoryImpl provideMainRepository(LocalDataSource localSource,
      RemoteDataSource remoteSource, CoroutineDispatcher dispatcher) {
    // Throws NullPointerException if the module returns a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMainRepository(localSource, remoteSource, dispatcher));
  }
}
