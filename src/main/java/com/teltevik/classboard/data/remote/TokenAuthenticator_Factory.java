/*
 * Supplies TokenAuthenticator instances through Dagger's Factory interface. Each get() call reads
 * the UserSessionManager provider and hands that value to the constructor; create wraps a
 * provider, and newInstance skips providers entirely.
 */
package com.teltevik.classboard.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  public TokenAuthenticator_Factory(Provider<UserSessionManager> userSessionManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Each call constructs a new TokenAuthenticator.
    return newInstance(userSessionManagerProvider.get());
  }

  public static TokenAuthenticator_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new TokenAuthenticator_Factory(userSessionManagerProvider);
  }

  public static TokenAuthenticator newInstance(UserSessionManager userSessionManager) {
    return new TokenAuthenticator(userSessionManager);
  }
}
