/*
 * Provides an OkHttpClient.Builder for the token module with no inputs, so create() always returns
 * the one factory held by InstanceHolder.
 */
package com.teltevik.classboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TokenModule_ProvideTokenClientFactory implements Factory<OkHttpClient.Builder> {
  @Override
  public OkHttpClient.Builder get() {
    return provideTokenClient();
  }

  public static TokenModule_ProvideTokenClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient.Builder provideTokenClient() {
    return Preconditions.checkNotNullFromProvides(TokenModule.INSTANCE.provideTokenClient());
  }

  // The holder class delays creating that single factory until create() first touches it, through
  // the JVM's lazy class initialisation.
  private static final class InstanceHolder {
    private static final TokenModule_ProvideTokenClientFactory INSTANCE = new TokenModule_ProvideTokenClientFactory();
  }
}
