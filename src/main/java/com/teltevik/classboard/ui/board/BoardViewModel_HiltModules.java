/*
 * Makes BoardViewModel reachable through Dagger multibindings. BindsModule binds it into a
 * ViewModel map under its fully qualified class name, and KeyModule contributes that same name to
 * a string set.
 */
package com.teltevik.classboard.ui.board;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BoardViewModel_HiltModules {
  private BoardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.teltevik.classboard.ui.board.BoardViewModel")
    public abstract ViewModel binds(BoardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds so that the set and the map refer to the same entry.
      return "com.teltevik.classboard.ui.board.BoardViewModel";
    }
  }
}
