/*
 * Declares the component method Hilt calls to inject dependencies into a SettingsFragment.
 */
package com.teltevik.classboard.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
