/*
 * Declares the component method Hilt calls to inject dependencies into a MemberActionDialog.
 */
package com.teltevik.classboard.ui.settings.boardmembers;

public interface MemberActionDialog_GeneratedInjector {
  void injectMemberActionDialog(MemberActionDialog memberActionDialog);
}
