/*
 * Declares a single injection hook that takes a BaseApplication instance.
 */
package com.telvebex.textai;

public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
