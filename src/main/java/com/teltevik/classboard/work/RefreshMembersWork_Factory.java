/*
 * Builds RefreshMembersWork workers. The get method constructs the worker with the run-time
 * context and parameters, then sets its repository field from the provider before returning it.
 * Because the repository is not a constructor argument, the worker's constructor cannot rely on
 * it.
 */
package com.teltevik.classboard.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.teltevik.classboard.data.repository.MainRepositoryImpl;

import javax.inject.Provider;

public final class RefreshMembersWork_Factory {
  private final Provider<MainRepositoryImpl> repositoryProvider;

  public RefreshMembersWork_Factory(Provider<MainRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public RefreshMembersWork get(Context appContext, WorkerParameters params) {
    RefreshMembersWork instance = newInstance(appContext, params);
    // This runs after construction, so the repository is available once get returns, not during
    // the constructor.
    RefreshMembersWork_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static RefreshMembersWork_Factory create(
      Provider<MainRepositoryImpl> repositoryProvider) {
    return new RefreshMembersWork_Factory(repositoryProvider);
  }

  public static RefreshMembersWork newInstance(Context appContext, WorkerParameters params) {
    return new RefreshMembersWork(appContext, params);
  }
}
