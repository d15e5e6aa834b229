/*
 * Sets the repository field of a RefreshPostsWork. injectMembers asks the provider for a value on
 * each call. The static injectRepository assigns a given repository directly, and
 * RefreshPostsWork_Factory uses it after constructing the worker.
 */
package com.teltevik.classboard.work;

import com.teltevik.classboard.data.repository.MainRepositoryImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshPostsWork_MembersInjector implements MembersInjector<RefreshPostsWork> {
  private final Provider<MainRepositoryImpl> repositoryProvider;

  public RefreshPostsWork_MembersInjector(Provider<MainRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<RefreshPostsWork> create(
      Provider<MainRepositoryImpl> repositoryProvider) {
    return new RefreshPostsWork_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(RefreshPostsWork instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(RefreshPostsWork instance,
      MainRepositoryImpl repository) {
    // This writes the field directly, so the field must be visible to this package.
    instance.repository = repository;
  }
}
