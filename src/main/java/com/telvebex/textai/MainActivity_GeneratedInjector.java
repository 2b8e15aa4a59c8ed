/*
 * Declares a single injection hook that takes a MainActivity instance.
 */
package com.telvebex.textai;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
