/*
 * Builds RefreshBoardWork workers. The get method constructs the worker with the run-time context
 * and parameters, then sets its repository field from the provider before returning it. Because
 * the repository is not a constructor argument, the worker's constructor cannot rely on it.
 */
package com.teltevik.classboard.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.teltevik.classboard.data.repository.MainRepositoryImpl;

import javax.inject.Provider;

public final class RefreshBoardWork_Factory {
  private final Provider<MainRepositoryImpl> repositoryProvider;

  public RefreshBoardWork_Factory(Provider<MainRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public RefreshBoardWork get(Context appContext, WorkerParameters params) {
    RefreshBoardWork instance = newInstance(appContext, params);
    // This runs after construction, so the repository is available once get returns, not during
    // the constructor.
    RefreshBoardWork_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static RefreshBoardWork_Factory create(
      Provider<MainRepositoryImpl> repositoryProvider) {
    return new RefreshBoardWork_Factory(repositoryProvider);
  }

  public static RefreshBoardWork newInstance(Context appContext, WorkerParameters params) {
    return new RefreshBoardWork(appContext, params);
  }
}
