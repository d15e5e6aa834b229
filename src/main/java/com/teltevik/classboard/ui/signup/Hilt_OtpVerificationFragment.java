/*
 * Puts Hilt injection between BaseFragment and OtpVerificationFragment. onAttach lets BaseFragment
 * attach first, then wraps the host context and injects the subclass once via a component built
 * lazily in componentManager. getContext and onGetLayoutInflater return contexts wrapped with this
 * fragment, and view models are served by Hilt's default factory.
 */
package com.teltevik.classboard.ui.signup;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.teltevik.classboard.utils.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OtpVerificationFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  /**
   * A dedicated lock object, so componentManager never synchronizes on the fragment itself.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that members are injected once, even if the fragment is attached again.
   */
  private boolean injected = false;

  Hilt_OtpVerificationFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Order matters: super.onAttach supplies the base context wrapped here, and inject needs the
    // fragment attached.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // FragmentGetContextFix's default (fix disabled); SingletonC has no FragmentGetContextFixEntryPoint.
      disableGetContextFix = true;
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach this returns null; after it, even once detached, it returns the
    // wrapped context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((OtpVerificationFragment_GeneratedInjector) this.generatedComponent()).injectOtpVerificationFragment(UnsafeCasts.<OtpVerificationFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory delegates to the fragment's default factory for view models it does not
    // provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
