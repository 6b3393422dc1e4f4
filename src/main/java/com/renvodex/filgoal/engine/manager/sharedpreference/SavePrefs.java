/*
 * Persists one object of type T as Gson JSON under the "DATA" key, in a private preferences file
 * named after the class. Each class therefore gets its own file, and each save replaces the
 * previous object.
 */
package com.renvodex.filgoal.engine.manager.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SavePrefs<T> {
    private Class<?> cls;
    private String USER_PREFS_FILE_NAME;
    private SharedPreferences prefs;

    private final String DATA = "DATA";

    public SavePrefs(Context threadContext, Class<T> cls) {
        this.cls = cls;
        this.USER_PREFS_FILE_NAME = cls.getName();
        this.prefs = threadContext.getSharedPreferences(USER_PREFS_FILE_NAME, Context.MODE_PRIVATE);
    }

    public void clear() {
        prefs.edit().clear().apply();
    }

    public T load() {
        String data = prefs.getString(DATA, "");
        Gson gson = new Gson();
        T user = (T) gson.fromJson(data, cls);
        return user;
    }

    public void save(T user) {
        SharedPreferences.Editor prefsEditor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(user);
        prefsEditor.putString(DATA, json);
        // apply writes in the background, so the data may not be on disk yet when save returns.
        prefsEditor.apply();
    }
}
