/*
 * Dagger factory that supplies the CoroutineDispatcher returned by
 * AppModule.provideRepoCoroutineDispatchers. The factory keeps no state, so create hands out one
 * shared instance. Each get asks the module again and rejects a null result.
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
public final class AppModule_ProvideRepoCoroutineDispatchersFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideRepoCoroutineDispatchers();
  }

  public static AppModule_ProvideRepoCoroutineDispatchersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideRepoCoroutineDispatchers() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRepoCoroutineDispatchers());
  }

  // The JVM runs this initializer once, the first time create touches the holder.
  private static final class InstanceHolder {
    private static final AppModule_ProvideRepoCoroutineDispatchersFactory INSTANCE = new AppModule_ProvideRepoCoroutineDispatchersFactory();
  }
}
