/*
 * Implements the RefreshMembersWork assisted factory by forwarding each create call, with the
 * context and parameters supplied at run time, to a RefreshMembersWork_Factory. The static create
 * wraps one Impl in an InstanceFactory, so every get on the returned provider yields that same
 * object.
 */
package com.teltevik.classboard.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RefreshMembersWork_AssistedFactory_Impl implements RefreshMembersWork_AssistedFactory {
  private final RefreshMembersWork_Factory delegateFactory;

  RefreshMembersWork_AssistedFactory_Impl(RefreshMembersWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RefreshMembersWork create(Context context, WorkerParameters parameters) {
    // The delegate both constructs the worker and sets its repository before returning it.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<RefreshMembersWork_AssistedFactory> create(
      RefreshMembersWork_Factory delegateFactory) {
    return InstanceFactory.create(new RefreshMembersWork_AssistedFactory_Impl(delegateFactory));
  }
}
