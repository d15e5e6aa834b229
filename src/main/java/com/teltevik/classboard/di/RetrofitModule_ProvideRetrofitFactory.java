/*
 * Continues the RetrofitModule chain after the client factory. get() takes an OkHttpClient.Builder
 * from clientProvider, hands it to RetrofitModule.provideRetrofit and returns the Retrofit.Builder
 * it yields.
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
public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit.Builder> {
  private final Provider<OkHttpClient.Builder> clientProvider;

  public RetrofitModule_ProvideRetrofitFactory(Provider<OkHttpClient.Builder> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofit(clientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient.Builder> clientProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(clientProvider);
  }

  // A null from the module method makes checkNotNullFromProvides throw, so a bad module result
  // fails at injection time.
  public static Retrofit.Builder provideRetrofit(OkHttpClient.Builder client) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofit(client));
  }
}
