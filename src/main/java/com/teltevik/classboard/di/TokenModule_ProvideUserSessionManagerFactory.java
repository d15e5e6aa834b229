/*
 * Assembles a UserSessionManager from a LocalDataSource and a RemoteDataSource through
 * TokenModule.provideUserSessionManager. It depends on the interface types rather than the Impl
 * types that the local-source and remote-source factories return. The session manager it yields is
 * the input of TokenModule_ProvidesTokenAuthenticatorFactory, whose TokenAuthenticator is in turn
 * the input of RetrofitModule_ProvideClientFactory.
 */
package com.teltevik.classboard.di;

import com.teltevik.classboard.data.local.LocalDataSource;
import com.teltevik.classboard.data.remote.RemoteDataSource;
import com.teltevik.classboard.data.remote.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TokenModule_ProvideUserSessionManagerFactory implements Factory<UserSessionManager> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public TokenModule_ProvideUserSessionManagerFactory(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserSessionManager get() {
    // The local source is resolved before the remote one, and both are fetched afresh on each
    // get().
    return provideUserSessionManager(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static TokenModule_ProvideUserSessionManagerFactory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new TokenModule_ProvideUserSessionManagerFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static UserSessionManager provideUserSessionManager(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(TokenModule.INSTANCE.provideUserSessionManager(localDataSource, remoteDataSource));
  }
}
