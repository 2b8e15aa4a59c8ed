/*
 * Marks the app for Hilt, setting up dependency injection across the application.
 */
package com.telvebex.textai

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication()
