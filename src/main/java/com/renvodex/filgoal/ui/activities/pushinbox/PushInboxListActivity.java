/*
 * Concrete inbox screen that, when created, may launch the read-later tutorial and then routes
 * opened notifications to a details screen chosen by item type. Tutorial state is read and written
 * through the DataStorageManager singleton.
 */
package com.renvodex.filgoal.ui.activities.pushinbox;

import android.content.Intent;
import android.os.Bundle;

import com.renvodex.filgoal.engine.manager.sharedpreference.DataStorageManager;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.newfilgoal.ui.settings.tutorial.TutorialActivity;

public class PushInboxListActivity extends PushInboxActivity {
    /**
     * The tutorial flag is written before the tutorial starts, so later onCreate calls skip it;
     * any error along the way is only logged.
     */
    private void checkIfNeedShowingTutorial() {
        try {
            DataStorageManager dataStorageManager = DataStorageManager.getInstance();
            if (dataStorageManager != null && !dataStorageManager.getReadLaterTutorialVal()) {
                dataStorageManager.setReadLaterTutorialRead();
                Intent tutorialIntent = new Intent(this, TutorialActivity.class);
                tutorialIntent.putExtra("isReadLater", true);
                startActivity(tutorialIntent);
            }
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkIfNeedShowingTutorial();
    }

    /**
     * Each launch has its own try block, so a failure is logged and the inbox stays open; types
     * other than 1, 2, 3 and 6 do nothing.
     */
    @Override
    public void onItemClicked(int type, int item_id) {
        //detect the following ids and then load details screen and pass the correct id
        //[1 => 'news', 2 => 'videos', 3 => 'matches', 6 => 'galleries'],
        switch (type) {
            case 1:
                try {
                    UIManager.startNewsDetailsActivity(this, item_id, false, false);
                } catch (Throwable e) {
                    Logger.Log_E(e);
                }
                break;
            case 2:
                try {
                    UIManager.startVideoDetailsActivity(this, item_id, false, false);
                } catch (Throwable e) {
                    Logger.Log_E(e);
                }
                break;
            case 3:
                try {
                    UIManager.startMatchesDetailsActivity(this, item_id, false, false);
                } catch (Throwable e) {
                    Logger.Log_E(e);
                }
                break;
            case 6:
                try {
                    UIManager.startAlbumsDetailsActivity(this, item_id, false, false);
                } catch (Throwable e) {
                    Logger.Log_E(e);
                }
                break;
        }


    }
}
