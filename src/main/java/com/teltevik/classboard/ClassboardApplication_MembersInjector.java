/*
 * Sets ClassboardApplication.workerFactory from a provider. Each call to injectMembers asks the
 * provider once and passes the result to the static injectWorkerFactory, which writes the field
 * directly.
 */
package com.teltevik.classboard;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ClassboardApplication_MembersInjector implements MembersInjector<ClassboardApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public ClassboardApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<ClassboardApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new ClassboardApplication_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(ClassboardApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Writes the field without reflection, so workerFactory must stay non-private and visible to
   * this package. The annotation records which field this setter fills.
   */
  @InjectedFieldSignature("com.teltevik.classboard.ClassboardApplication.workerFactory")
  public static void injectWorkerFactory(ClassboardApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
