/*
 * Supplies the application's singleton Dagger component and injects the application with it. The
 * component manager holds a supplier that builds the component with an ApplicationContextModule
 * wrapping this application. onCreate fetches the component, casts it to the injector interface
 * and injects the fields before the platform onCreate runs.
 */
package com.teltevik.classboard;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClassboardApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerClassboardApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ClassboardApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // ClassboardApplication extends Hilt_ClassboardApplication
    ((ClassboardApplication_GeneratedInjector) generatedComponent()).injectClassboardApplication(UnsafeCasts.<ClassboardApplication>unsafeCast(this));
    // Runs after injection, so a subclass that calls super.onCreate() first finds its injected
    // fields already set when control returns.
    super.onCreate();
  }
}
