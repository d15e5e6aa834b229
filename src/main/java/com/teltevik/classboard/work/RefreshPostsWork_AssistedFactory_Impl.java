/*
 * Implements the RefreshPostsWork assisted factory by forwarding each create call, with the
 * context and parameters supplied at run time, to a RefreshPostsWork_Factory. The static create
 * wraps one Impl in an InstanceFactory, so every get on the returned provider yields that same
 * object.
 */
package com.teltevik.classboard.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RefreshPostsWork_AssistedFactory_Impl implements RefreshPostsWork_AssistedFactory {
  private final RefreshPostsWork_Factory delegateFactory;

  RefreshPostsWork_AssistedFactory_Impl(RefreshPostsWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RefreshPostsWork create(Context context, WorkerParameters parameters) {
    // The delegate both constructs the worker and sets its repository before returning it.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<RefreshPostsWork_AssistedFactory> create(
      RefreshPostsWork_Factory delegateFactory) {
    return InstanceFactory.create(new RefreshPostsWork_AssistedFactory_Impl(delegateFactory));
  }
}
