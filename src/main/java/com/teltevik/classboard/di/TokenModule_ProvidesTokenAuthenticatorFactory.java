/*
 * Provides the TokenAuthenticator by fetching a UserSessionManager and passing it to
 * TokenModule.providesTokenAuthenticator. RetrofitModule_ProvideClientFactory takes this
 * authenticator type, so getting the main OkHttpClient.Builder through these factories first needs
 * a session manager, and through it a local and a remote data source.
 */
package com.teltevik.classboard.di;

import com.teltevik.classboard.data.remote.TokenAuthenticator;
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
public final class TokenModule_ProvidesTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  public TokenModule_ProvidesTokenAuthenticatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return providesTokenAuthenticator(userSessionManagerProvider.get());
  }

  public static TokenModule_ProvidesTokenAuthenticatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new TokenModule_ProvidesTokenAuthenticatorFactory(userSessionManagerProvider);
  }

  // Static form for callers that already hold a session manager; it keeps the same non-null check.
  public static TokenAuthenticator providesTokenAuthenticator(
      UserSessionManager userSessionManager) {
    return Preconditions.checkNotNullFromProvides(TokenModule.INSTANCE.providesTokenAuthenticator(userSessionManager));
  }
}
