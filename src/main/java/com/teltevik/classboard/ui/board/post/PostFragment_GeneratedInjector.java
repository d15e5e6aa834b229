/*
 * Declares the one method that supplies a given PostFragment's injected dependencies.
 */
package com.teltevik.classboard.ui.board.post;

public interface PostFragment_GeneratedInjector {
  void injectPostFragment(PostFragment postFragment);
}
