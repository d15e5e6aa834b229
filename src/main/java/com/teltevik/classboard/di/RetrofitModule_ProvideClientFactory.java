/*
 * Supplies the OkHttpClient.Builder on the RetrofitModule path. get() fetches a TokenAuthenticator
 * from its provider and passes it to RetrofitModule.provideClient, and the result is checked to be
 * non-null before it is returned.
 */
package com.teltevik.classboard.di;

import com.teltevik.classboard.data.remote.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RetrofitModule_ProvideClientFactory implements Factory<OkHttpClient.Builder> {
  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public RetrofitModule_ProvideClientFactory(
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideClient(tokenAuthenticatorProvider.get());
  }

  public static RetrofitModule_ProvideClientFactory create(
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new RetrofitModule_ProvideClientFactory(tokenAuthenticatorProvider);
  }

  // Callers receive a builder rather than a client, so a client exists only once some consumer
  // calls build() on it.
  public static OkHttpClient.Builder provideClient(TokenAuthenticator tokenAuthenticator) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideClient(tokenAuthenticator));
  }
}
