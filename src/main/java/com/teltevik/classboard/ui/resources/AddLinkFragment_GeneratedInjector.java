/*
 * Declares the one method that supplies a given AddLinkFragment's injected dependencies.
 */
package com.teltevik.classboard.ui.resources;

public interface AddLinkFragment_GeneratedInjector {
  void injectAddLinkFragment(AddLinkFragment addLinkFragment);
}
