/*
 * Sets the repository field of a RefreshBoardWork. injectMembers asks the provider for a value on
 * each call. The static injectRepository assigns a given repository directly, and
 * RefreshBoardWork_Factory uses it after constructing the worker.
 */
package com.teltevik.classboard.work;

import com.teltevik.classboard.data.repository.MainRepositoryImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshBoardWork_MembersInjector implements MembersInjector<RefreshBoardWork> {
  private final Provider<MainRepositoryImpl> repositoryProvider;

  public RefreshBoardWork_MembersInjector(Provider<MainRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<RefreshBoardWork> create(
      Provider<MainRepositoryImpl> repositoryProvider) {
    return new RefreshBoardWork_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(RefreshBoardWork instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(RefreshBoardWork instance,
      MainRepositoryImpl repository) {
    // This writes the field directly, so the field must be visible to this package.
    instance.repository = repository;
  }
}
