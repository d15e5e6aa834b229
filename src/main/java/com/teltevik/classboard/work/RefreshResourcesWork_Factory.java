/*
 * Builds a RefreshResourcesWork in two steps: get constructs the worker from the context and
 * WorkManager parameters, then sets its repository field from the stored provider.
 */
package com.teltevik.classboard.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.teltevik.classboard.data.repository.MainRepositoryImpl;

import javax.inject.Provider;

public final class RefreshResourcesWork_Factory {
  private final Provider<MainRepositoryImpl> repositoryProvider;

  public RefreshResourcesWork_Factory(Provider<MainRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The repository is assigned only after the constructor returns, so it is still null while the
   * constructor runs and the constructor must not use it.
   */
  public RefreshResourcesWork get(Context appContext, WorkerParameters params) {
    RefreshResourcesWork instance = newInstance(appContext, params);
    RefreshResourcesWork_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static RefreshResourcesWork_Factory create(
      Provider<MainRepositoryImpl> repositoryProvider) {
    return new RefreshResourcesWork_Factory(repositoryProvider);
  }

  public static RefreshResourcesWork newInstance(Context appContext, WorkerParameters params) {
    return new RefreshResourcesWork(appContext, params);
  }
}
