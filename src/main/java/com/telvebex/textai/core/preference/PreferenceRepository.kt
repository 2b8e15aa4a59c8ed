/*
 * Suspending reads and writes of string and int settings by key; AppModule binds it to
 * PreferenceRepositoryImpl.
 */
package com.telvebex.textai.core.preference

/**
 * The user's settings, kept on the device; a key that was never saved reads as null.
 */
interface PreferenceRepository {
    suspend fun getString(key: String): String?
    suspend fun getInt(key: String): Int?
    suspend fun setString(key: String, value: String)
    suspend fun setInt(key: String, value: Int)
}
