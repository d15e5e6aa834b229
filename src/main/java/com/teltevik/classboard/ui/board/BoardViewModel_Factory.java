package com.teltevik.classboard.ui.board;

import com.teltevik.classboard.data.remote.UserSessionManager;
import com.teltevik.classboard.data.repository.MainRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BoardViewModel_Factory implements Factory<BoardViewModel> {
  private final Provider<MainRepositoryImpl> repositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public BoardViewModel_Factory(Provider<MainRepositoryImpl> repositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public BoardViewModel get() {
    // Nothing is cached here; each call consults both providers again.
    return newInstance(repositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static BoardViewModel_Factory create(Provider<MainRepositoryImpl> repositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new BoardViewModel_Factory(repositoryProvider, userSessionManagerProvider);
  }

  public static BoardViewModel newInstance(MainRepositoryImpl repository,
      UserSessionManager userSessionManager) {
    return new BoardViewModel(repository, userSessionManager);
  }
}
