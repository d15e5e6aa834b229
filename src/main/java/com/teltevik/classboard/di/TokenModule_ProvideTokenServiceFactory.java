/*
 * Yields the ClassboardService for the token path by taking a Retrofit.Builder from
 * retrofitProvider and passing it to TokenModule.provideTokenService. It parallels the
 * RetrofitModule service factory.
 */
package com.teltevik.classboard.di;

import com.teltevik.classboard.data.remote.ClassboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TokenModule_ProvideTokenServiceFactory implements Factory<ClassboardService> {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public TokenModule_ProvideTokenServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClassboardService get() {
    // The Retrofit.Builder is requested on each call, and the factory holds no ClassboardService
    // between calls.
    return provideTokenService(retrofitProvider.get());
  }

  public static TokenModule_ProvideTokenServiceFactory create(
      Provider<Retrofit.Builder> retrofitProvider) {
    return new TokenModule_ProvideTokenServiceFactory(retrofitProvider);
  }

  public static ClassboardService provideTokenService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(TokenModule.INSTANCE.provideTokenService(retrofit));
  }
}
