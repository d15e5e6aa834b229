/*
 * Builds RemoteDataSourceImpl objects through Dagger's Factory interface. The factory holds one
 * provider for the IO coroutine dispatcher and one for ClassboardService. Each get() call reads
 * both providers and passes the values to the constructor. The static create and newInstance
 * methods let a caller build the factory, or build the object directly from ready values.
 */
package com.teltevik.classboard.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RemoteDataSourceImpl_Factory implements Factory<RemoteDataSourceImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ClassboardService> serviceProvider;

  public RemoteDataSourceImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ClassboardService> serviceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteDataSourceImpl get() {
    // Providers are read on every call, so each get() returns a newly constructed
    // RemoteDataSourceImpl.
    return newInstance(ioDispatcherProvider.get(), serviceProvider.get());
  }

  public static RemoteDataSourceImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ClassboardService> serviceProvider) {
    return new RemoteDataSourceImpl_Factory(ioDispatcherProvider, serviceProvider);
  }

  public static RemoteDataSourceImpl newInstance(CoroutineDispatcher ioDispatcher,
      ClassboardService service) {
    return new RemoteDataSourceImpl(ioDispatcher, service);
  }
}
