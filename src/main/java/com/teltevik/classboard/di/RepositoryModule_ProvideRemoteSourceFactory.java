/*
 * Supplies RemoteDataSourceImpl instances to Dagger. On each get() it pulls a CoroutineDispatcher
 * and a ClassboardService from their providers and hands both to
 * RepositoryModule.provideRemoteSource. The static provideRemoteSource lets a caller that already
 * holds both values skip the factory object. If the module method returns null,
 * Preconditions.checkNotNullFromProvides throws, so no null reaches the graph.
 */
package com.teltevik.classboard.di;

import com.teltevik.classboard.data.remote.ClassboardService;
import com.teltevik.classboard.data.remote.RemoteDataSourceImpl;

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
public final class RepositoryModule_ProvideRemoteSourceFactory implements Factory<RemoteDataSourceImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ClassboardService> serviceProvider;

  public RepositoryModule_ProvideRemoteSourceFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ClassboardService> serviceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteDataSourceImpl get() {
    // Both providers are asked again on every call, so any caching or scoping comes only from how
    // those providers were built.
    return provideRemoteSource(ioDispatcherProvider.get(), serviceProvider.get());
  }

  public static RepositoryModule_ProvideRemoteSourceFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ClassboardService> serviceProvider) {
    return new RepositoryModule_ProvideRemoteSourceFactory(ioDispatcherProvider, serviceProvider);
  }

  public static RemoteDataSourceImpl provideRemoteSource(CoroutineDispatcher ioDispatcher,
      ClassboardService service) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRemoteSource(ioDispatcher, service));
  }
}
