/*
 * Adapts the two-argument create call of RefreshResourcesWork_AssistedFactory onto
 * RefreshResourcesWork_Factory, which builds the worker and fills its repository; the static
 * create wraps one adapter in a Provider for the dependency graph.
 */
package com.teltevik.classboard.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RefreshResourcesWork_AssistedFactory_Impl implements RefreshResourcesWork_AssistedFactory {
  private final RefreshResourcesWork_Factory delegateFactory;

  RefreshResourcesWork_AssistedFactory_Impl(RefreshResourcesWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Each call returns a new worker, because the delegate constructs one on every get.
   */
  @Override
  public RefreshResourcesWork create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<RefreshResourcesWork_AssistedFactory> create(
      RefreshResourcesWork_Factory delegateFactory) {
    return InstanceFactory.create(new RefreshResourcesWork_AssistedFactory_Impl(delegateFactory));
  }
}
