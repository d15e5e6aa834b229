/*
 * Follows the same steps as RepositoryModule_ProvideRemoteSourceFactory but calls
 * TokenModule.provideTokenRemoteSource. get() reads a CoroutineDispatcher and a ClassboardService
 * from their providers and combines them into a RemoteDataSourceImpl. Because each factory takes
 * its own ClassboardService provider, the token path and the repository path can be given
 * different services.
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
public final class TokenModule_ProvideTokenRemoteSourceFactory implements Factory<RemoteDataSourceImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ClassboardService> serviceProvider;

  public TokenModule_ProvideTokenRemoteSourceFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ClassboardService> serviceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteDataSourceImpl get() {
    // The dispatcher is fetched before the service, and both are resolved on every call, so
    // neither value is cached in this factory.
    return provideTokenRemoteSource(ioDispatcherProvider.get(), serviceProvider.get());
  }

  public static TokenModule_ProvideTokenRemoteSourceFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ClassboardService> serviceProvider) {
    return new TokenModule_ProvideTokenRemoteSourceFactory(ioDispatcherProvider, serviceProvider);
  }

  public static RemoteDataSourceImpl provideTokenRemoteSource(CoroutineDispatcher ioDispatcher,
      ClassboardService service) {
    return Preconditions.checkNotNullFromProvides(TokenModule.INSTANCE.provideTokenRemoteSource(ioDispatcher, service));
  }
}
