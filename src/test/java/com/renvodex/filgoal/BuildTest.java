/*
 * Parses a response with Gson, saves and reloads it with SavePrefs, and inflates an AppCompat
 * layout, checking that preference storage and compiled resources both work under Robolectric.
 */
package com.renvodex.filgoal;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.renvodex.filgoal.engine.manager.sharedpreference.SavePrefs;
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build's own check: compiled resources load and first-commit code runs on them. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void savedResponseComesBackFromPreferences() {
        Context context = ApplicationProvider.getApplicationContext();
        TeamChampionsResponse response = new Gson().fromJson(
                "{\"data\":[{\"id\":7,\"name\":\"League\",\"weeks\":34}]}", TeamChampionsResponse.class);
        SavePrefs<TeamChampionsResponse> prefs = new SavePrefs<>(context, TeamChampionsResponse.class);
        prefs.save(response);

        // A fresh SavePrefs does the load, so the values must come back from the stored
        // preferences rather than from the instance that saved them.
        TeamChampionsResponse loaded = new SavePrefs<TeamChampionsResponse>(context, TeamChampionsResponse.class).load();
        assertEquals("League", loaded.getData().get(0).getName());
        assertEquals(7, loaded.getData().get(0).getId());
    }

    @Test
    public void libraryLayoutInflatesFromCompiledResources() {
        Context context = ApplicationProvider.getApplicationContext();
        // The theme is set before inflating because the layout's AppCompat views read AppCompat
        // theme attributes.
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        View view = LayoutInflater.from(context).inflate(androidx.appcompat.R.layout.abc_action_menu_item_layout, null);
        // The inflated view's class name shows the layout was read from the library's compiled
        // resources.
        assertEquals("androidx.appcompat.view.menu.ActionMenuItemView", view.getClass().getName());
    }
}
