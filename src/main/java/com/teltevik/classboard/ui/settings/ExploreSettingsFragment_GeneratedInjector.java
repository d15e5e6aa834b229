/*
 * Declares the component method Hilt calls to inject dependencies into an ExploreSettingsFragment.
 */
package com.teltevik.classboard.ui.settings;

public interface ExploreSettingsFragment_GeneratedInjector {
  void injectExploreSettingsFragment(ExploreSettingsFragment exploreSettingsFragment);
}
