package com.renvodex.filgoal.ui.utilities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.renvodex.filgoal.engine.constants.AppParametersConstants;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.UIManager;

/**
 * The screen that the app's links (FilGoal://?url=<site link>, as pushes name them) and site links
 * open the app on: it sends the link to the screen it points at and closes. Without a link it
 * opens the main screen.
 */
public class DeepLinkHandler extends CustomFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Data is null for a link sent only as an extra. An opaque URI is used whole, since
        // getQueryParameter would throw on it.
        Uri data = intent != null ? intent.getData() : null;
        // The app's own links (a push's "FilGoal://?url=<site link>") carry the site link as "url".
        String url = data == null ? null
                : (data.isHierarchical() && data.getQueryParameter("url") != null ? data.getQueryParameter("url") : data.toString());
        // Falls back to a link passed as an extra when the intent has no data.
        if (url == null && intent != null) {
            url = intent.getStringExtra(AppParametersConstants.INTENT_KEY_DEEP_LINK_URL);
        }
        if (url != null && !url.isEmpty()) {
            HandleDeepLinkAction.handleDeepLinkAction(this, url, true, false, false);
        } else {
            UIManager.startGoingToMainActivity(this);
        }
        // Finishes in every case, after the target screen has been started.
        finish();
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }
}
