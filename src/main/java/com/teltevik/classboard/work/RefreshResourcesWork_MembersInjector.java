/*
 * Sets the repository field of a RefreshResourcesWork, either through injectMembers, which first
 * asks the stored provider for a repository, or through the static injectRepository, which takes
 * one directly, as RefreshResourcesWork_Factory.get does.
 */
package com.teltevik.classboard.work;

import com.teltevik.classboard.data.repository.MainRepositoryImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshResourcesWork_MembersInjector implements MembersInjector<RefreshResourcesWork> {
  private final Provider<MainRepositoryImpl> repositoryProvider;

  public RefreshResourcesWork_MembersInjector(Provider<MainRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<RefreshResourcesWork> create(
      Provider<MainRepositoryImpl> repositoryProvider) {
    return new RefreshResourcesWork_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(RefreshResourcesWork instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes the field directly, so repository in RefreshResourcesWork has to stay non-private and
   * in this package.
   */
  public static void injectRepository(RefreshResourcesWork instance,
      MainRepositoryImpl repository) {
    instance.repository = repository;
  }
}
