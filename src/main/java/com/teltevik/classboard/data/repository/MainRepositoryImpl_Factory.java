/*
 * Assembles MainRepositoryImpl for Dagger from three providers: the local data source, the remote
 * data source and a coroutine dispatcher. get() reads each provider once per call, in that order,
 * and forwards the values to newInstance, which calls the constructor. create builds the factory
 * from providers, while newInstance lets a caller supply ready values.
 */
package com.teltevik.classboard.data.repository;

import com.teltevik.classboard.data.local.LocalDataSource;
import com.teltevik.classboard.data.remote.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainRepositoryImpl_Factory implements Factory<MainRepositoryImpl> {
  private final Provider<LocalDataSource> localSourceProvider;

  private final Provider<RemoteDataSource> remoteSourceProvider;

  /**
   * This dispatcher is passed to the repository as its third constructor argument; which
   * dispatcher it is depends on how the provider is bound.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MainRepositoryImpl_Factory(Provider<LocalDataSource> localSourceProvider,
      Provider<RemoteDataSource> remoteSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MainRepositoryImpl get() {
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get(), dispatcherProvider.get());
  }

  public static MainRepositoryImpl_Factory create(Provider<LocalDataSource> localSourceProvider,
      Provider<RemoteDataSource> remoteSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MainRepositoryImpl_Factory(localSourceProvider, remoteSourceProvider, dispatcherProvider);
  }

  public static MainRepositoryImpl newInstance(LocalDataSource localSource,
      RemoteDataSource remoteSource, CoroutineDispatcher dispatcher) {
    return new MainRepositoryImpl(localSource, remoteSource, dispatcher);
  }
}
