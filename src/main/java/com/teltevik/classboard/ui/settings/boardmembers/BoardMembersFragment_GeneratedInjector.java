/*
 * Declares the component method Hilt calls to inject dependencies into a BoardMembersFragment.
 */
package com.teltevik.classboard.ui.settings.boardmembers;

public interface BoardMembersFragment_GeneratedInjector {
  void injectBoardMembersFragment(BoardMembersFragment boardMembersFragment);
}
