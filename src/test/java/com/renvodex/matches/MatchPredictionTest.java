/*
 * Opens the prediction statistics screen the way the app does, through UIManager, for a match
 * built in the test. It waits until loading ends and then checks the three percentage labels
 * against the stub's votes. The paused looper runs main-thread work only when the test idles it,
 * so the wait runs the looper itself.
 */
package com.renvodex.matches;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.newfilgoal.ui.match_center_new.predict_dialog.MatchStatisticsActivity;
import com.renvodex.start.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

/**
 * The predictions of match 3002 (Delta United v Atlas FC): stubs/data/predictions.json holds 30
 * home, 20 draw and 50 away votes, which the predictions service turns into percentages.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MatchPredictionTest {
    /**
     * The rule provides the stub server whose data supplies the votes; the test reads no field of
     * it directly.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void predictionStatisticsShowTheVotesShares() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Only the id and the team names are set; id 3002 selects the stub's votes.
        MatchItemOfMatchCenter match = new MatchItemOfMatchCenter();
        match.setId(3002);
        match.setHomeTeamName("Delta United");
        match.setAwayTeamName("Atlas FC");

        UIManager.startShowMatchPredictionsStatisticsActivity(app, match);
        // Robolectric records the start request without launching anything, so the test takes the
        // intent and builds the activity from it.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        MatchStatisticsActivity activity = Robolectric.buildActivity(MatchStatisticsActivity.class, intent).setup().get();
        // The progress bar turning GONE is taken as the sign that the percentages are bound.
        MatchesScreens.await("the predictions", () -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);

        // The votes sum to 100, so each share equals its count: 30 of 100 gives "30%", and 20 and
        // 50 give "20%" and "50%".
        assertEquals("30%", ((TextView) activity.findViewById(R.id.tv_home_win_percentage)).getText().toString());
        assertEquals("20%", ((TextView) activity.findViewById(R.id.tv_draw_percentage)).getText().toString());
        assertEquals("50%", ((TextView) activity.findViewById(R.id.tv_away_win_percentage)).getText().toString());
    }
}
