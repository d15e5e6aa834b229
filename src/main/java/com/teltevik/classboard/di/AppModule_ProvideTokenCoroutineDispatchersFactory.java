/*
 * Dagger factory that supplies the CoroutineDispatcher from
 * AppModule.provideTokenCoroutineDispatchers. It keeps no state, so create returns a single shared
 * instance. get calls the static method, which asks the module on every call and never returns
 * null.
 */
package com.teltevik.classboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideTokenCoroutineDispatchersFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideTokenCoroutineDispatchers();
  }

  public static AppModule_ProvideTokenCoroutineDispatchersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideTokenCoroutineDispatchers() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTokenCoroutineDispatchers());
  }

  // The shared instance is built only when create first loads this holder class.
  private static final class InstanceHolder {
    private static final AppModule_ProvideTokenCoroutineDispatchersFactory INSTANCE = new AppModule_ProvideTokenCoroutineDispatchersFactory();
  }
}
