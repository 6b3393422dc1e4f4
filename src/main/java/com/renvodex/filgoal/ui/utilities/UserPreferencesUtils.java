package com.renvodex.filgoal.ui.utilities;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.obsalio.Obsalio;
import com.renvodex.filgoal.engine.entities.HuaweiWatchDailyUpdate;
import com.renvodex.filgoal.engine.entities.TeamPreferences;
import com.renvodex.filgoal.engine.manager.sharedpreference.SavePrefs;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.modules.SSOAccount;
import com.renvodex.filgoal.engine.servicefactory.response.GetUserTeamsPreferencesResponse;
import com.renvodex.filgoal.engine.servicefactory.utils.Utils;
import com.renvodex.filgoal.ui.activities.pushinbox.module.CustomObsalioUser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

/**
 * 
 * <br>
 *         The UserPreferencesUtils class adds a utilities to get, set and
 *         delete the user teams preferences
 *
 */
public class UserPreferencesUtils {
	
	/**
	 * This method updates the team preferences locally and on SSO, or deletes them
	 * when no events are selected
	 * 
	 * @param activity	the activity context
	 * @param teamId	the id of the team
	 * @param teamName	the name of the team
	 * @param eventsIds	the user choices (ArrayList)
	 */
	public static void updateUserPreferences(Activity activity, int teamId, String teamName, ArrayList<Integer> eventsIds)
	{
		// The object is built before the empty check but only used on the non-empty path; the
		// delete path needs just the team id.
		TeamPreferences preferences = new TeamPreferences();
		preferences.setTeamId(teamId);
		preferences.setTeamName(teamName);
		preferences.setEventsIds(eventsIds);

		// An empty selection is treated as unsubscribing from the team, so the entry is removed
		// locally and on SSO instead of being stored with no events.
		if(eventsIds.size() == 0)
		{
			deleteUserPreferences(activity, teamId);
		}
		else
		{
			//Save local
			updatePreferences(activity, preferences);
			
			//Save on SSO
			updatePreferencesFromSSO(preferences);
		}
	}
	
	
	/**
	 * This method updates the locally saved team preferences
	 * @param activity		the activity context
	 * @param preferences	the team preferences to save
	 */
	private static void updatePreferences(Activity activity, TeamPreferences preferences)
	{
		// The list comes fresh from the saved prefs, so changes here reach storage only through
		// setUserPreferences at the end.
		ArrayList<TeamPreferences> teamsPreferences = getUserPreferences(activity);
		if(teamsPreferences.size() == 0)
		{
			teamsPreferences.add(preferences);
		}
		else
		{
			//Step 1: search for the team id
			int position = -1;
			// Matches on team id and stops at the first hit, so the list holds at most one entry
			// per team as long as every write goes through these helpers.
			for (int i = 0; i < teamsPreferences.size(); i++) 
			{
				if(preferences.getTeamId() == teamsPreferences.get(i).getTeamId())
				{
					position = i;
					break;
				}
			}
			//Step 2: add the new selection 
			if(position == -1)
			{
				teamsPreferences.add(preferences);
			}
			else
			{
				// An existing entry keeps its stored team name; only its event ids are replaced.
				teamsPreferences.get(position).setEventsIds(preferences.getEventsIds());
			}
		}
		//Step 3: apply changes
		GetUserTeamsPreferencesResponse prefs = new GetUserTeamsPreferencesResponse();
		prefs.setTeamsPreferences(teamsPreferences);
		setUserPreferences(activity, prefs);
	}
	
	
	/**
	 * This method updates the locally saved favorite teams with the given team preferences
	 * @param activity		the activity context
	 * @param preferences	the team preferences to save
	 */
	public static void updateFavoriteTeams(Activity activity, TeamPreferences preferences)
	{
		// Same merge as updatePreferences but never touches SSO, so only local storage changes; an
		// empty event list is stored as is rather than deleting the team.
		ArrayList<TeamPreferences> teamsPreferences = getUserPreferences(activity);
		//Step 1: search for the team id
		int position = -1;
		for (int i = 0; i < teamsPreferences.size(); i++) 
		{
			if(preferences.getTeamId() == teamsPreferences.get(i).getTeamId())
			{
				position = i;
				break;
			}
		}
		//Step 2: add the new selection 
		if(position == -1)
		{
			teamsPreferences.add(preferences);
		}
		else
		{
			teamsPreferences.get(position).setEventsIds(preferences.getEventsIds());
		}
		//Step 3: apply changes
		GetUserTeamsPreferencesResponse prefs = new GetUserTeamsPreferencesResponse();
		prefs.setTeamsPreferences(teamsPreferences);
		setUserPreferences(activity, prefs);
	}
	
	
	/**
	 * This method is a wrapper to update the teams preferences on the prefs
	 * 
	 * @param context
	 * @param preferences
	 */
	public static void setUserPreferences(Context context, GetUserTeamsPreferencesResponse preferences)
	{
		// Overwrites the whole saved object, so callers must pass the full list, not just the
		// changed team.
		new SavePrefs<GetUserTeamsPreferencesResponse>(
				context,
				GetUserTeamsPreferencesResponse.class)
		.save(preferences);
	}
	
	/**
	 * This method gets the teams preferences from the prefs
	 * 
	 * @return TeamPreferences arraylist 
	 */
	public static ArrayList<TeamPreferences> getUserPreferences(Context context)
	{
		// Never returns null: a missing save or a saved object with no list both give a new empty
		// list.
		GetUserTeamsPreferencesResponse onlineTeamsPreferences = new SavePrefs<GetUserTeamsPreferencesResponse>(context, GetUserTeamsPreferencesResponse.class).load();
		
		if(onlineTeamsPreferences != null && onlineTeamsPreferences.getTeamsPreferences() != null)
		{
			return onlineTeamsPreferences.getTeamsPreferences();
		}
		
		return new ArrayList<TeamPreferences>();
	}
	
	/**
	 * This method gets the list of events subscription ids for a certain team
	 * @param context
	 * @param teamId
	 * @return	arraylist of events ids
	 */
	public static ArrayList<Integer> getTeamEvents(Context context, int teamId)
	{
		ArrayList<TeamPreferences> teamsPreferences = getUserPreferences(context);
		//Step 1: search for the team id
		for (int i = 0; i < teamsPreferences.size(); i++) 
		{
			if(teamId == teamsPreferences.get(i).getTeamId())
			{
				// Returns the stored list itself, not a copy; changing it in place does not
				// persist unless the prefs are saved again.
				return teamsPreferences.get(i).getEventsIds();
			}
		}
		return new ArrayList<Integer>();
	}

	
	/**
	 * This method deletes the team preferences locally & sends the update to the factory Service to update the user preferences 
	 * on SSO
	 * 
	 * @param activity	the activity context
	 * @param teamId	the id of the team
	 */
	public static void deleteUserPreferences(Activity activity, int teamId)
	{
		//Save local
		deletePreferences(activity, teamId);
		
		//Save on SSO
		deletePreferencesFromSSO(teamId);
	}
	
	/**
	 * This method deletes the locally saved team preferences
	 * @param activity	the activity context
	 * @param teamId	the id of the team
	 */
	public static void deletePreferences(Activity activity, int teamId)
	{
		ArrayList<TeamPreferences> teamsPreferences = getUserPreferences(activity);

		for (int i = 0; i < teamsPreferences.size(); i++) 
		{
			// Removes only the first entry for the team; if the team is absent the unchanged list
			// is still written back.
			if(teamId == teamsPreferences.get(i).getTeamId())
			{
				teamsPreferences.remove(i);
				break;
			}
		}

		//Step 2: apply changes
		GetUserTeamsPreferencesResponse prefs = new GetUserTeamsPreferencesResponse();
		prefs.setTeamsPreferences(teamsPreferences);
		setUserPreferences(activity, prefs);
	}
	
	
	/**
	 * This method calls the factory service module to update the teams preferences on SSO using the delete 
	 * method
	 *  
	 * @param teamId	the id of the team
	 */
	private static void deletePreferencesFromSSO(final int teamId)
	{
		// The request is sent without waiting; the local delete has already happened and failures
		// are not reported back, so local and SSO state can differ.
		ServiceFactory factory = new ServiceFactory();

		// 68: delete user teams preferences request
		factory.callPostServiceWithSSOAuthToken(68, 
				new RequestListener()
		{
			@Override
			public Hashtable<String, String> getUiData(int code) 
			{
				Hashtable<String, String> params = new Hashtable<String, String>();
				// Only the team id is set, so the JSON carries just the id plus whatever defaults
				// TeamPreferences serialises.
				TeamPreferences teamPreferences = new TeamPreferences();
				teamPreferences.setTeamId(teamId);
				
				Gson gson = new Gson();
				// Gson serialises the object when the factory asks for parameters, not when this
				// method is called.
				params.put("team_preferences",gson.toJson(teamPreferences));
				
				return params;
			}

			@Override
			public void sendDataTobeShown(Object object, int code) 
			{

			}

			@Override
			public void handleException(int code, int type)
			{

			}
		});	
	}
	
	/**
	 * This method sends the update to the factory Service to update the user preferences 
	 * on SSO
	 * 
	 * @param preferences	the team preferences to send
	 */
	private static void updatePreferencesFromSSO(final TeamPreferences preferences)
	{
		ServiceFactory factory = new ServiceFactory();

		// 67: update user teams preferences request
		factory.callPostServiceWithSSOAuthToken(67, 
				new RequestListener()
		{
			@Override
			public Hashtable<String, String> getUiData(int code) 
			{
				Hashtable<String, String> params = new Hashtable<String, String>();
				
				Gson gson = new Gson();
				// The object is captured by reference, so any change made to it before the factory
				// builds the parameters is what gets sent.
				params.put("team_preferences",gson.toJson(preferences));
				
				return params;
			}

			@Override
			public void sendDataTobeShown(Object object, int code) 
			{

			}

			@Override
			public void handleException(int code, int type)
			{

			}
		});	
	}
	
	//////////////////////////////////////////////
	// Obsalio user preferences
	//////////////////////////////////////////////
	
	/**
	 * This method gets the user teams preferences from the saved prefs
	 * then sends them to the Obsalio servers.
	 * 
	 * @param context
	 */
	public static void updateObsalioUserPreferences(Context context)
	{
        SSOAccount ssoAccount = Utils.getSsoAccount(context);

        // Without an SSO account there is no user id to attach, so nothing is sent to Obsalio.
        if(ssoAccount == null)
        	return;
        
		// Every other profile field is set to null explicitly so only the user id and the team
		// subscription lists are meant to be sent.
		CustomObsalioUser user = new CustomObsalioUser();
	    user.setUserId(ssoAccount.getUserId());
	    user.setEmail(null);
	    user.setMsisdn(null);
	    user.setName(null);
	    user.setSurname(null);

	    user.setExternalSegments(null);

	    user.setGender(null);
	    user.setDateOfBirth(null);
	    user.setMaritalStatus(null);
	    user.setChildCount(null);
	    
	    user.setCountry(null);
	    user.setState(null);
	    user.setCity(null);

	    user.setDistrict(null);
	    user.setOccupation(null);
	    user.setIndustry(null);
	    user.setFavoriteTeam(null);
	    user.setLanguage(null); 
	    
	    
	    // this is the important info for sending push to user
	    ArrayList<TeamPreferences> teamPreferences = getUserPreferences(context);
	    
	    List<String> squads = new ArrayList<String>();
	    List<String> status = new ArrayList<String>();
	    List<String> events = new ArrayList<String>();
	    List<String> result = new ArrayList<String>();
	    
	    for (int i = 0; i < teamPreferences.size(); i++) 
	    {
	    	 for (int j = 0; j < teamPreferences.get(i).getEventsIds().size(); j++) 
	    	 {
	    		 int eventId = teamPreferences.get(i).getEventsIds().get(j);

	    		 // Event ids map to Obsalio attributes as "team" plus the id, e.g. team 12 with
	    		 // events 1 and 3 adds "team12" to status and to result; id 5 and unknown ids send
	    		 // nothing to Obsalio.
	    		 switch (eventId) 
		    	 {
				case 4: // squad
					squads.add("team"+teamPreferences.get(i).getTeamId());
					break;
					
				case 1: // match status
					status.add("team"+teamPreferences.get(i).getTeamId());
					break;

				case 2: // match events
					events.add("team"+teamPreferences.get(i).getTeamId());
					break;
					
				case 3: // final score
					result.add("team"+teamPreferences.get(i).getTeamId());
					break;

				default:
					break;
				}
			 }
		}
	    
	    // An empty list is sent as null rather than as an empty list; the same rule applies to the
	    // three lists below.
	    if(squads.size() > 0)
	    	user.setMatchTeamSquads(squads);
	    else
	    	user.setMatchTeamSquads(null);
	    
		if(status.size() > 0)
			user.setMatchStatus(status);
		else
			user.setMatchStatus(null);
			    
		if(events.size() > 0)
			user.setMatchEvent(events);
		else
			user.setMatchEvent(null);
			    
		if(result.size() > 0)
			user.setMatchFinalScore(result);
		else
			user.setMatchFinalScore(null);
	    
	    
	    Obsalio.updateUser(user);
	}

	
	/**
	 * This method removes all the user teams preferences from Obsalio servers.
	 * 
	 * @param context
	 */
	public static void clearObsalioUserPreferences(Context context)
	{
		// Unlike the update, this still sends when there is no SSO account, with no user id set on
		// the user object.
		CustomObsalioUser user = new CustomObsalioUser();

		// Take the user id to be able to update the user
        SSOAccount ssoAccount = Utils.getSsoAccount(context);

        if(ssoAccount != null)
		    user.setUserId(ssoAccount.getUserId());

	    user.setEmail(null);
	    user.setMsisdn(null);
	    user.setName(null);
	    user.setSurname(null);

	    user.setExternalSegments(null);

	    user.setGender(null);
	    user.setDateOfBirth(null);
	    user.setMaritalStatus(null);
	    user.setChildCount(null);
	    
	    user.setCountry(null);
	    user.setState(null);
	    user.setCity(null);

	    user.setDistrict(null);
	    user.setOccupation(null);
	    user.setIndustry(null);
	    user.setFavoriteTeam(null);
	    user.setLanguage(null);
	    
	    // Nulling the four subscription lists is what clears the team preferences on the Obsalio
	    // side.
	    user.setMatchTeamSquads(null);
	    user.setMatchEvent(null);
	    user.setMatchStatus(null);
	    user.setMatchFinalScore(null);
	    
	    
	    Obsalio.updateUser(user);
	}
	
	
	
	/////////////////////////////////////////////////////////////
	// Huawei watch implementation
	/////////////////////////////////////////////////////////////
	
	/**
	 * This method saves the current time as the last Huawei watch update time
	 * @param context
	 */
	public static void setHuaweiWatchDailyUpdate(Context context)
	{
		HuaweiWatchDailyUpdate handler = new HuaweiWatchDailyUpdate();
		// Stores wall-clock milliseconds from the default calendar, so the value follows changes
		// to the device clock.
		handler.setLastUpdateTimeMillSec(Calendar.getInstance().getTimeInMillis());
		new SavePrefs<HuaweiWatchDailyUpdate>(context, HuaweiWatchDailyUpdate.class).save(handler);
	}
	
	/**
	 * This method gets the last Huawei watch update time, or 0 if none is saved
	 * @param context
	 */
	public static long getHuaweiWatchDailyUpdate(Context context)
	{
		HuaweiWatchDailyUpdate handler = new SavePrefs<HuaweiWatchDailyUpdate>(context, HuaweiWatchDailyUpdate.class).load();
		if(handler != null)
			return handler.getLastUpdateTimeMillSec();
		else return 0;
	}
	
	/**
	 * This method gets the favorite teams preferences to update the favourite teams by Huawei watch api
	 * 
	 * @param context
	 * @return	ArrayList<TeamPreferences>
	 */
	public static ArrayList<TeamPreferences> getHuaweiWatchFavoriteTeams(Context context)
	{
		// Reads the prefs directly instead of using getUserPreferences; the result is the same
		// filtered view.
		GetUserTeamsPreferencesResponse onlineTeamsPreferences = new SavePrefs<GetUserTeamsPreferencesResponse>(context, GetUserTeamsPreferencesResponse.class).load();
		
		if(onlineTeamsPreferences != null && onlineTeamsPreferences.getTeamsPreferences() != null)
		{
			ArrayList<TeamPreferences> prefs = new ArrayList<TeamPreferences>();
			
			for (int i = 0; i < onlineTeamsPreferences.getTeamsPreferences().size(); i++) 
			{
				// 5: watch notification event
				if(onlineTeamsPreferences.getTeamsPreferences().get(i).getEventsIds().contains(5))
				{
					prefs.add(onlineTeamsPreferences.getTeamsPreferences().get(i));
				}
			}
			
			return prefs;
		}
		
		return new ArrayList<TeamPreferences>();
	}
	
	/**
	 * This method gets the favorite teams ids to update the favourite teams by Huawei watch api
	 * 
	 * @param context
	 * @return	ArrayList<Integer>
	 */
	public static ArrayList<Integer> getHuaweiWatchFavoriteTeamsIds(Context context)
	{
		GetUserTeamsPreferencesResponse onlineTeamsPreferences = new SavePrefs<GetUserTeamsPreferencesResponse>(context, GetUserTeamsPreferencesResponse.class).load();
		
		if(onlineTeamsPreferences != null && onlineTeamsPreferences.getTeamsPreferences() != null)
		{
			ArrayList<Integer> prefs = new ArrayList<Integer>();
			
			for (int i = 0; i < onlineTeamsPreferences.getTeamsPreferences().size(); i++) 
			{
				// 5: watch notification event
				if(onlineTeamsPreferences.getTeamsPreferences().get(i).getEventsIds().contains(5))
				{
					// Same filter as getHuaweiWatchFavoriteTeams, returning only the team ids in
					// stored order.
					prefs.add(onlineTeamsPreferences.getTeamsPreferences().get(i).getTeamId());
				}
			}
			
			return prefs;
		}
		
		return new ArrayList<Integer>();
	}
}
