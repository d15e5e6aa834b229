/*
 * Supplies the TimeTableViewModel key string as a Dagger Factory. The create method returns one
 * shared instance from a nested holder class, which is loaded on first use.
 */
package com.teltevik.classboard.ui.timetable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeTableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimeTableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(TimeTableViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TimeTableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeTableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
