/*
 * Sets the repository field of a RefreshMembersWork. injectMembers asks the provider for a value
 * on each call. The static injectRepository assigns a given repository directly, and
 * RefreshMembersWork_Factory uses it after constructing the worker.
 */
package com.teltevik.classboard.work;

import com.teltevik.classboard.data.repository.MainRepositoryImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshMembersWork_MembersInjector implements MembersInjector<RefreshMembersWork> {
  private final Provider<MainRepositoryImpl> repositoryProvider;

  public RefreshMembersWork_MembersInjector(Provider<MainRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<RefreshMembersWork> create(
      Provider<MainRepositoryImpl> repositoryProvider) {
    return new RefreshMembersWork_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(RefreshMembersWork instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(RefreshMembersWork instance,
      MainRepositoryImpl repository) {
    // This writes the field directly, so the field must be visible to this package.
    instance.repository = repository;
  }
}
