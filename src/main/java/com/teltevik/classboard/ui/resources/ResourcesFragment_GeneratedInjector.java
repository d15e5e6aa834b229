/*
 * Declares the one method that supplies a given ResourcesFragment's injected dependencies.
 */
package com.teltevik.classboard.ui.resources;

public interface ResourcesFragment_GeneratedInjector {
  void injectResourcesFragment(ResourcesFragment resourcesFragment);
}
