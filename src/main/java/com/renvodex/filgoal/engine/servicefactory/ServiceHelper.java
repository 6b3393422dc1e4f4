/*
 * Maps integer service ids both to request URLs and to parsed response objects. getServiceURL
 * picks a base URL by endpoint id and appends a path built from the request table. getMappedObject
 * reads an OkHttp response body once and turns it, with Gson, into the model chosen by service id.
 * Any id it does not know, and any read or parse failure, yields an Error object carrying code 400
 * in place of a model. Both methods are static and keep no state, so call order does not matter.
 */
package com.renvodex.filgoal.engine.servicefactory;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.engine.servicefactory.constants.Constants;
import com.renvodex.filgoal.engine.servicefactory.response.MatchesCalendarDates;
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse;
import com.renvodex.newfilgoal.data.model.MatchesResponseOfMatchService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import okhttp3.Response;

public class ServiceHelper {



            /**
             * The response argument must be an OkHttp Response, because the cast is not guarded.
             * The caller gets back a model object, a raw String (id 73) or an Error, so it has to
             * check the runtime type before using the result.
             */
            public static Object getMappedObject(int serviceId, Object response) {
                Response downloadedResponse = (Response) response;
                String jsonresponse = "";
                Object parsedResponse = null;
                try {
                    // Reading consumes the body, so it is read once here and the string is reused
                    // by every branch below.
                    jsonresponse = downloadedResponse.body().string();
                    switch (serviceId) {

                        // Wrapping lets Gson fill the dates field from a bare array. For example,
                        // a body of [x,y] is parsed as {"dates":[x,y]}. A body that is not valid
                        // JSON still ends in the Error result.
                        case 36:
                            // the dates come as a bare array, so wrap them in an object
                            parsedResponse =
                                    new Gson().fromJson("{\"dates\":" + jsonresponse + "}", MatchesCalendarDates.class);
                            break;

                        // These three ids share one response shape. Their URLs are built in
                        // getServiceURL: 22 for a date range, 26 for the featured list, 81 for a
                        // team's next match.
                        case 22:
                        case 26:
                        case 81:
                            parsedResponse = new Gson().fromJson(jsonresponse, MatchesPickerResponse.class);
                            break;

                        case 333:
                            parsedResponse = new Gson().fromJson(jsonresponse, MatchesResponseOfMatchService.class);
                            break;

                        // The campaign sign-up's answer is only an acknowledgement, handed on as read.
                        case 73:
                            parsedResponse = jsonresponse;
                            break;

                        // An id missing from this switch returns an Error even when the body was
                        // read without trouble, so a new service needs a case here as well as in
                        // getServiceURL.
                        default:
                            return parseError();
                    }
                } catch (IOException e1) {

                    // I/O failure, IllegalStateException and malformed JSON all return the same
                    // 400 Error, so callers cannot tell which one happened.
                    return parseError();

                } catch (IllegalStateException e) {

                    return parseError();
                } catch (JsonSyntaxException e) {

                    return parseError();
                }
                // For ids 22, 26, 81 and 333, an empty body makes Gson return null, so null can
                // come back here without any exception being raised.
                return parsedResponse;
            }


            /**
             * Each call builds a fresh Error. The 400 is set here and does not come from the HTTP
             * status.
             */
            private static com.renvodex.filgoal.engine.servicefactory.modules.Error parseError() {
                com.renvodex.filgoal.engine.servicefactory.modules.Error error = new com.renvodex.filgoal.engine.servicefactory.modules.Error();
                error.setCode(400);
                return error;
            }


            /**
             * Returns the base URL for endpointID followed by the service path. An unlisted
             * serviceID leaves the path empty, so only the base URL is returned. Values from
             * requestData are inserted as they are, and String.format writes a missing key as the
             * text null.
             */
            public static String getServiceURL(int endpointID, int serviceID, Hashtable<String, String> requestData) {
                String serviceURl = "";
                String endPointURL = getEndPointUrl(endpointID);
                switch (serviceID) {
                    // With match_ge X, match_lt Y and day_hour_utc 21:00, the filter becomes Date
                    // ge XT21:00:00Z and Date lt YT21:00:00Z. The same hour is used for both
                    // bounds.
                    case 22:
                        // matches in a date range
                        serviceURl = String.format("api/matches?$filter=Date ge %sT%s:00Z and Date lt %sT%s:00Z&$orderby=date desc&$expand=MatchStatusHistory",
                                requestData.get("match_ge"), requestData.get("day_hour_utc"), requestData.get("match_lt"), requestData.get("day_hour_utc"));

                        break;
                    case 36:
                        serviceURl = String.format("api/matches/timezone-days-in-month/%s", requestData.get("picker_month"));

                        break;

                    // champ is placed straight after the upper date bound inside $filter,
                    // separated only by a space. It must therefore continue the filter expression
                    // or be empty; when it is absent, the URL carries the text null.
                    case 26:

                        serviceURl = String.format("api/matches/featured?$filter=Date ge %sT%s:00Z and Date lt %sT%s:00Z %s&$select=Id,Slug,HomeTeamId,AwayTeamId,HomeTeamName,HomeTeamSlug,AwayTeamName,AwayTeamSlug,HomeScore,AwayScore,HomePenaltyScore,AwayPenaltyScore,ChampionshipName,ChampionshipSlug,ChampionshipId,ChampionshipTypeId,ChampionshipOrder,MatchStatusHistory,Date,RoundId,Week,RoundName,OrderInDay&$expand=TvCoverage,MatchStatusHistory($orderby=StartAt desc;)&$orderby=Date asc",
                                requestData.get("match_ge"), requestData.get("day_hour_utc"), requestData.get("match_lt"), requestData.get("day_hour_utc"),
                                requestData.get("champ"));
                        break;

                    // teamId fills both the home and the away test. There is only a lower date
                    // bound, and with $orderby=Date asc and $top=1 the result is the earliest
                    // match at or after match_date_next.
                    case 81:
                        // next match of a team
                        serviceURl = String.format("api/matches?$filter=(HomeTeamId eq %s or AwayTeamId eq %s) and Date ge %sT%s:00Z &$orderby=Date asc &$top=1 &$skip=0&$count=true&$select=Id,Slug,HomeTeamId,HomeTeamName,HomeTeamSlug,HomeScore,AwayTeamId,AwayTeamName,AwayTeamSlug,AwayScore,HomePenaltyScore,AwayPenaltyScore,Date,RoundId,Week,ChampionshipName,ChampionshipSlug,ChampionshipId,ChampionshipTypeId,MatchStatusHistory&$expand=MatchStatusHistory($orderby=StartAt desc;)",
                                requestData.get("teamId"), requestData.get("teamId"), requestData.get("match_date_next"), requestData.get("day_hour_utc"));

                        break;

                    // Builds plain query parameters instead of an OData filter, and reuses the
                    // same date bounds as cases 22 and 26.
                    case 333:
                        String match_ge = requestData.get("match_ge");
                        String match_le = requestData.get("match_lt");
                        String day_hour_utc = requestData.get("day_hour_utc");

                        // Built by concatenation, so a missing part also becomes the text null.
                        // For example, X and 21:00 give XT21:00:00Z.
                        String dateGreaterOrEqual = match_ge + "T" + day_hour_utc + ":00Z";
                        String dateLessThan = match_le + "T" + day_hour_utc + ":00Z";

                        String teamIds = requestData.get("teamIds");
                        String championshipIds = requestData.get("championshipIds");

                        List<String> options = new ArrayList<>();

                        // TextUtils.isEmpty treats null and "" alike, so an absent or empty id
                        // list leaves its parameter out entirely.
                        if (!TextUtils.isEmpty(teamIds)) {
                            options.add("teamIds=" + teamIds);
                        }

                        if (!TextUtils.isEmpty(championshipIds)) {
                            options.add("championshipIds=" + championshipIds);
                        }

                        // The two date bounds are always added, and always after any id filters.
                        options.add("dateGreaterOrEqual=" + dateGreaterOrEqual);
                        options.add("dateLessThan=" + dateLessThan);
                        // For example, teamIds 5, no championships, X, Y and 21:00 give
                        // api/MatchesMobile/GetMatchesByAnyCriteria?teamIds=5&dateGreaterOrEqual=XT21:00:00Z&dateLessThan=YT21:00:00Z.
                        serviceURl = String.format("api/MatchesMobile/GetMatchesByAnyCriteria?%s", TextUtils.join("&", options));

                        break;

                    // For these tracker ids (82, 77, 80, 78, 79), the whole path comes from
                    // Constants and is appended to the base like any other path.
                    case 82:
                        serviceURl = Constants.API_PurchaseDoubleClickTrackerAdsAppeared;
                        break;

                    case 77:
                        serviceURl = Constants.API_PurchaseDoubleClickTrackerSubscribed;
                        break;


                    case 80:
                        serviceURl = Constants.API_PurchaseDoubleClickTrackerSubscriptionFailed;
                        break;

                    case 78:
                        serviceURl = Constants.API_PurchaseDoubleClickTrackerCANCELLEDFirstStep;
                        break;

                    case 79:
                        serviceURl = Constants.API_PurchaseDoubleClickTrackerCANCELLEDSecondStep;
                        break;

                    // Id 73 is also handled in getMappedObject, which hands its response on as a
                    // plain string.
                    case 73:
                        serviceURl = "pusher/AdCampaign";
                        break;

                    // Ids 67 and 68 are also built by InitSSoClient, which sends 67 as a PUT and
                    // 68 as a POST.
                    case 67:
                        serviceURl = "api/user/team/update";
                        break;

                    case 68:
                        serviceURl = "api/user/team/delete";
                        break;

                }
                // Endpoint id 0 gives an empty base, so the path is returned alone.
                serviceURl = endPointURL + serviceURl;
                return serviceURl;
            }

            /**
             * Ids 1 to 4 read their base URL from GApplication and id 5 uses a fixed host. Id 0
             * and any unlisted id give an empty string, so this method itself never returns null.
             */
            @NonNull
            private static String getEndPointUrl(int endpointID) {
                String endPointUrl = "";
                switch (endpointID) {
                    case 0:
                        endPointUrl = "";
                        break;
                    case 1:
                        endPointUrl = GApplication.getSportsEngineBaseUrl();
                        break;
                    case 2:
                        endPointUrl = GApplication.getBaseUrl();
                        break;
                    case 3:
                        endPointUrl = GApplication.getSSOBaseUrl();
                        break;
                    case 4:
                        endPointUrl = GApplication.getPredictBaseUrl();
                        break;
                    case 5:
                        endPointUrl = "http://push-service.example/api/";
                        break;

                }
                return endPointUrl;
            }
}
