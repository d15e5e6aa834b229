/*
 * Implements the RefreshBoardWork assisted factory by forwarding each create call, with the
 * context and parameters supplied at run time, to a RefreshBoardWork_Factory. The static create
 * wraps one Impl in an InstanceFactory, so every get on the returned provider yields that same
 * object.
 */
package com.teltevik.classboard.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RefreshBoardWork_AssistedFactory_Impl implements RefreshBoardWork_AssistedFactory {
  private final RefreshBoardWork_Factory delegateFactory;

  RefreshBoardWork_AssistedFactory_Impl(RefreshBoardWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RefreshBoardWork create(Context context, WorkerParameters parameters) {
    // The delegate both constructs the worker and sets its repository before returning it.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<RefreshBoardWork_AssistedFactory> create(
      RefreshBoardWork_Factory delegateFactory) {
    return InstanceFactory.create(new RefreshBoardWork_AssistedFactory_Impl(delegateFactory));
  }
}
