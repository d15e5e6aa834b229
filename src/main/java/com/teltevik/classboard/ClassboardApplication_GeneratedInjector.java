/*
 * Declares the one method through which the application object receives its injected members.
 */
package com.teltevik.classboard;

public interface ClassboardApplication_GeneratedInjector {
  void injectClassboardApplication(ClassboardApplication classboardApplication);
}
