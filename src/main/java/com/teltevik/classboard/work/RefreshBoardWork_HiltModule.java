/*
 * Adds the RefreshBoardWork assisted factory to Hilt's worker-factory map, keyed by the worker's
 * fully qualified class name.
 */
package com.teltevik.classboard.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RefreshBoardWork_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.teltevik.classboard.work.RefreshBoardWork")
  WorkerAssistedFactory<? extends ListenableWorker> bind(RefreshBoardWork_AssistedFactory factory);
}
