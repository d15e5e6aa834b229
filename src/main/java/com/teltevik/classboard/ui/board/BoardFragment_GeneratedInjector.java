/*
 * Declares the one method that supplies a given BoardFragment's injected dependencies.
 */
package com.teltevik.classboard.ui.board;

public interface BoardFragment_GeneratedInjector {
  void injectBoardFragment(BoardFragment boardFragment);
}
