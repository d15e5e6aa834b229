/*
 * Puts RefreshTimetableWork_AssistedFactory into a map of worker factories; the key string must
 * match the worker's full class name exactly, or a lookup by that name finds no factory.
 */
package com.teltevik.classboard.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RefreshTimetableWork_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.teltevik.classboard.work.RefreshTimetableWork")
  WorkerAssistedFactory<? extends ListenableWorker> bind(RefreshTimetableWork_AssistedFactory factory);
}
