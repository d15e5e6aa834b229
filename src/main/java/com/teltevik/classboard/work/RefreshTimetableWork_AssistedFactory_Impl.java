/*
 * Adapts the two-argument create call of RefreshTimetableWork_AssistedFactory onto
 * RefreshTimetableWork_Factory, which builds the worker and fills its repository; the static
 * create wraps a single adapter in a Provider for the graph.
 */
package com.teltevik.classboard.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RefreshTimetableWork_AssistedFactory_Impl implements RefreshTimetableWork_AssistedFactory {
  private final RefreshTimetableWork_Factory delegateFactory;

  RefreshTimetableWork_AssistedFactory_Impl(RefreshTimetableWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Each call produces a fresh worker, since the delegate constructs one on every get.
   */
  @Override
  public RefreshTimetableWork create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<RefreshTimetableWork_AssistedFactory> create(
      RefreshTimetableWork_Factory delegateFactory) {
    return InstanceFactory.create(new RefreshTimetableWork_AssistedFactory_Impl(delegateFactory));
  }
}
