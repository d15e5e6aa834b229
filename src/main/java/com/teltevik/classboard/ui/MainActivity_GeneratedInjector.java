/*
 * Declares the one method that supplies a given MainActivity's injected dependencies.
 */
package com.teltevik.classboard.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
