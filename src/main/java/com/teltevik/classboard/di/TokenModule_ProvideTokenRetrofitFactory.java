/*
 * Wraps TokenModule.provideTokenRetrofit. get() fetches an OkHttpClient.Builder from
 * clientProvider and returns the Retrofit.Builder the module makes from it. It has the same shape
 * as RetrofitModule_ProvideRetrofitFactory but uses a separate module method.
 */
package com.teltevik.classboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TokenModule_ProvideTokenRetrofitFactory implements Factory<Retrofit.Builder> {
  private final Provider<OkHttpClient.Builder> clientProvider;

  public TokenModule_ProvideTokenRetrofitFactory(Provider<OkHttpClient.Builder> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideTokenRetrofit(clientProvider.get());
  }

  public static TokenModule_ProvideTokenRetrofitFactory create(
      Provider<OkHttpClient.Builder> clientProvider) {
    return new TokenModule_ProvideTokenRetrofitFactory(clientProvider);
  }

  // A null from the module becomes an exception here instead of an injected null.
  public static Retrofit.Builder provideTokenRetrofit(OkHttpClient.Builder client) {
    return Preconditions.checkNotNullFromProvides(TokenModule.INSTANCE.provideTokenRetrofit(client));
  }
}
