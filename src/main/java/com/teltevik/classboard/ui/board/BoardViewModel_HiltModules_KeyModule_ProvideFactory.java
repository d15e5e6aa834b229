/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get() and the static provide
 * return the BoardViewModel key name after a null check. create always hands back one shared
 * instance held in a nested holder class.
 */
package com.teltevik.classboard.ui.board;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so a single instance can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // and otherwise passes the value through.
    return Preconditions.checkNotNullFromProvides(BoardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * INSTANCE is built when InstanceHolder is first touched, which is the first call to create,
     * and the JVM's class initialization runs that step only once.
     */
    private static final BoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
