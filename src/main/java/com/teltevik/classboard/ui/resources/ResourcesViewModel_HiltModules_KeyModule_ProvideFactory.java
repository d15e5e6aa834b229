/*
 * Exposes KeyModule.provide as a Dagger Factory of String for the ResourcesViewModel key. Both
 * get() and the static provide return that name after a null check. create always returns one
 * shared instance kept in a lazily loaded holder class.
 */
package com.teltevik.classboard.ui.resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResourcesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResourcesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // With no fields in the factory, one shared instance is enough for every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide ever returns null; otherwise returns the
    // name unchanged.
    return Preconditions.checkNotNullFromProvides(ResourcesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built only when InstanceHolder is first loaded on the first call to create, and class
     * initialization guarantees this happens once.
     */
    private static final ResourcesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResourcesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
