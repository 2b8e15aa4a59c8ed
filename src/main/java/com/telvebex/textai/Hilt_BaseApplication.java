/*
 * Gives BaseApplication its application-wide Dagger component and fills its injected fields. The
 * anonymous ComponentSupplier is handed to ApplicationComponentManager, which calls it when the
 * component is first asked for. componentManager() and generatedComponent() are how Hilt and entry
 * points reach that manager and its component. onCreate casts the component to
 * BaseApplication_GeneratedInjector and injects before calling super.onCreate, so the fields are
 * set before Application.onCreate runs.
 */
package com.telvebex.textai;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand in place of the Hilt Gradle plugin's output: builds the SingletonC component once,
 * on first use, with the application as its Context, and injects BaseApplication in onCreate.
 */
public abstract class Hilt_BaseApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before injecting, so a repeated onCreate never injects twice.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerBaseApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BaseApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((BaseApplication_GeneratedInjector) generatedComponent()).injectBaseApplication(UnsafeCasts.<BaseApplication>unsafeCast(this));
    }
    super.onCreate();
  }
}
