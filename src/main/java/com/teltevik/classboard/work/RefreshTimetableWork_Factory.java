/*
 * Builds a RefreshTimetableWork in two steps: get constructs the worker from the context and
 * WorkManager parameters, then sets its repository field from the stored provider.
 */
package com.teltevik.classboard.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.teltevik.classboard.data.repository.MainRepositoryImpl;

import javax.inject.Provider;

public final class RefreshTimetableWork_Factory {
  private final Provider<MainRepositoryImpl> repositoryProvider;

  public RefreshTimetableWork_Factory(Provider<MainRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The repository is assigned after construction, so it is still null inside the worker's
   * constructor, and the constructor must not rely on it.
   */
  public RefreshTimetableWork get(Context appContext, WorkerParameters params) {
    RefreshTimetableWork instance = newInstance(appContext, params);
    RefreshTimetableWork_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static RefreshTimetableWork_Factory create(
      Provider<MainRepositoryImpl> repositoryProvider) {
    return new RefreshTimetableWork_Factory(repositoryProvider);
  }

  public static RefreshTimetableWork newInstance(Context appContext, WorkerParameters params) {
    return new RefreshTimetableWork(appContext, params);
  }
}
