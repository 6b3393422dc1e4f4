/*
 * Turns a widget broadcast into a launch of the match details screen, passing on the match id and
 * opening it in its own task.
 */
package com.renvodex.filgoal.ui.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvodex.filgoal.ui.constants.WidgetConstants;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity;

import java.util.Random;

/**
 * 
 * The LaunchActivitiesBroadcastReciever class adds broadcast receiver to get the widget actions and open the correct activity for the widget
 * 
 */
public class LaunchActivitiesBroadcastReciever extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, final Intent intent) {

		Logger.Log_D("inside LaunchActivitiesBroadcastReciever ");
		Intent intentMatchDetails = new Intent(context, MatchDetailsActivity.class);
		// Appending a new Random object's string form makes the action likely to differ on each
		// call.
		intentMatchDetails.setAction(WidgetConstants.ACTION_WIDGET_MATCH_CLICK
				+ new Random());
		intentMatchDetails.putExtra("matchId",
				intent.getStringExtra("matchId"));
		intentMatchDetails.putExtra("isAllowReturnHomeScreen", true);
		// NEW_TASK is required because a receiver's context is not an activity.
		intentMatchDetails.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intentMatchDetails);
	}
}
