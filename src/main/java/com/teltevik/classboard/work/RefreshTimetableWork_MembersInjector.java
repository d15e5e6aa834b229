/*
 * Sets the repository field of a RefreshTimetableWork, either through injectMembers, which first
 * asks the stored provider for a repository, or through the static injectRepository, which takes
 * one directly, as RefreshTimetableWork_Factory.get does.
 */
package com.teltevik.classboard.work;

import com.teltevik.classboard.data.repository.MainRepositoryImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshTimetableWork_MembersInjector implements MembersInjector<RefreshTimetableWork> {
  private final Provider<MainRepositoryImpl> repositoryProvider;

  public RefreshTimetableWork_MembersInjector(Provider<MainRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<RefreshTimetableWork> create(
      Provider<MainRepositoryImpl> repositoryProvider) {
    return new RefreshTimetableWork_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(RefreshTimetableWork instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Assigns the field directly, so repository in RefreshTimetableWork must stay non-private and in
   * this package.
   */
  public static void injectRepository(RefreshTimetableWork instance,
      MainRepositoryImpl repository) {
    instance.repository = repository;
  }
}
