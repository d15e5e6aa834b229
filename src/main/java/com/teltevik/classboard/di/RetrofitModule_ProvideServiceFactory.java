/*
 * Final step of the RetrofitModule chain. get() obtains a Retrofit.Builder and passes it to
 * RetrofitModule.provideService, which returns the ClassboardService that remote data sources
 * consume.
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
public final class RetrofitModule_ProvideServiceFactory implements Factory<ClassboardService> {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public RetrofitModule_ProvideServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClassboardService get() {
    // Each call pulls a fresh value from retrofitProvider, and the factory keeps no
    // ClassboardService between calls.
    return provideService(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideServiceFactory create(
      Provider<Retrofit.Builder> retrofitProvider) {
    return new RetrofitModule_ProvideServiceFactory(retrofitProvider);
  }

  public static ClassboardService provideService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideService(retrofit));
  }
}
