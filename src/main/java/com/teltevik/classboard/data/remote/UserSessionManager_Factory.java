/*
 * Connects UserSessionManager to its two data sources for Dagger: the factory keeps providers for
 * LocalDataSource and RemoteDataSource and, on each get(), reads both and passes them to the
 * constructor in that order.
 */
package com.teltevik.classboard.data.remote;

import com.teltevik.classboard.data.local.LocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionManager_Factory implements Factory<UserSessionManager> {
  private final Provider<LocalDataSource> localSourceProvider;

  private final Provider<RemoteDataSource> remoteSourceProvider;

  public UserSessionManager_Factory(Provider<LocalDataSource> localSourceProvider,
      Provider<RemoteDataSource> remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public UserSessionManager get() {
    // The local source is read before the remote one, and newInstance then builds a fresh
    // UserSessionManager on every call.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get());
  }

  public static UserSessionManager_Factory create(Provider<LocalDataSource> localSourceProvider,
      Provider<RemoteDataSource> remoteSourceProvider) {
    return new UserSessionManager_Factory(localSourceProvider, remoteSourceProvider);
  }

  /**
   * Direct entry point that bypasses the providers, for callers already holding both sources.
   */
  public static UserSessionManager newInstance(LocalDataSource localSource,
      RemoteDataSource remoteSource) {
    return new UserSessionManager(localSource, remoteSource);
  }
}
