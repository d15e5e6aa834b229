/*
 * Builds RefreshPostsWork workers. The get method constructs the worker with the run-time context
 * and parameters, then sets its repository field from the provider before returning it. Because
 * the repository is not a constructor argument, the worker's constructor cannot rely on it.
 */
package com.teltevik.classboard.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.teltevik.classboard.data.repository.MainRepositoryImpl;

import javax.inject.Provider;

public final class RefreshPostsWork_Factory {
  private final Provider<MainRepositoryImpl> repositoryProvider;

  public RefreshPostsWork_Factory(Provider<MainRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public RefreshPostsWork get(Context appContext, WorkerParameters params) {
    RefreshPostsWork instance = newInstance(appContext, params);
    // This runs after construction, so the repository is available once get returns, not during
    // the constructor.
    RefreshPostsWork_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static RefreshPostsWork_Factory create(
      Provider<MainRepositoryImpl> repositoryProvider) {
    return new RefreshPostsWork_Factory(repositoryProvider);
  }

  public static RefreshPostsWork newInstance(Context appContext, WorkerParameters params) {
    return new RefreshPostsWork(appContext, params);
  }
}
