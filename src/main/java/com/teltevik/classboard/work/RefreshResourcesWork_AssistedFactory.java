/*
 * Declares the assisted factory Hilt uses to build a RefreshResourcesWork from a context and
 * worker parameters.
 */
package com.teltevik.classboard.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RefreshResourcesWork_AssistedFactory extends WorkerAssistedFactory<RefreshResourcesWork> {
}
