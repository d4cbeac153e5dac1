/*
 * Wraps one private SharedPreferences file, "CControleShared", with typed store and read methods
 * for strings, booleans and ints. Each store call opens and applies its own editor, so writes are
 * never batched.
 */
package br.com.melvavia.ccontrole.base

import android.content.Context
import android.content.SharedPreferences

class SecurityPreferences(context: Context) {

    private val preferences: SharedPreferences

    init {
        preferences = context.getSharedPreferences("CControleShared", Context.MODE_PRIVATE)
    }

    /**
     *  Gravar String
     */
    fun store(key: String, value: String) {
        val edit = preferences.edit()
        edit.putString(key, value)
        // apply writes to disk asynchronously, but reads through this instance see the new value
        // at once.
        edit.apply()
    }

    /**
     *   Gravar Booleano
     */
    fun store(key: String, value: Boolean) {
        val edit = preferences.edit()
        edit.putBoolean(key, value)
        edit.apply()
    }

    /**
     *   Gravar Int
     */
    fun store(key: String, value: Int) {
        val edit = preferences.edit()
        edit.putInt(key, value)
        edit.apply()
    }
    /**
     *   Recuperar String
     */
    fun getStr(key: String): String {
        // A missing key or a stored null both come back as an empty string, so callers never get
        // null.
        return preferences.getString(key, "") ?: ""
    }

    /**
     *   Recuperar Booleano
     */
    fun getBool(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    /**
     *   Recuperar Int
     */
    fun getInt(key: String): Int {
        // A call with only a key resolves to this overload, because Kotlin prefers the candidate
        // that needs no default argument.
        return preferences.getInt(key, 0)
    }

    /**
     *   Recuperar Int
     */
    fun getInt(key: String, default: Int = 0): Int {
        return preferences.getInt(key, default)
    }
}
