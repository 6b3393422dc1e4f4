/*
 * Defines the string keys shared by the widget code and the screens it opens. The keys cover
 * intent actions for widget buttons and for taps on a team, championship or match, plus extra keys
 * that mark a launch from the widget or the chosen day filter. Further keys carry match lists or
 * objects between components.
 */
package com.renvodex.filgoal.ui.constants;

public class WidgetConstants {

    public static final String PROCESS_RESPONSE = "PROCESS_RESPONSE";
    public static final String PROCESS_RESPONSE_FAVORITE = "PROCESS_RESPONSE_FAVORITE";

    /**
     * Static final String fields such as this one are compile-time constants, so the compiler
     * inlines them; the fields below without final are ordinary static fields read at runtime.
     */
    public static final String WIDGET_UPDATE_ACTION = "com.renvodex.intent.action.UPDATE_WIDGET";

    /**
     * Each action value is distinct, so comparing an incoming intent's action against these
     * identifies exactly one control.
     */
    public static String ACTION_WIDGET_TOMORROW = "ActionReceiverTomorrow";
    public static String ACTION_WIDGET_YESTERDAY = "ActionReceiverYesterday";
    public static String ACTION_WIDGET_TODAY = "ActionReceiverToday";
    public static String ACTION_WIDGET_FAVORITE = "ActionReceiverFavorite";
    public static String ACTION_WIDGET_REFRESH = "ActionReceiverRefresh";
    public static String ACTION_WIDGET_ALL_MATCHES = "ActionReceiverAllMatches";
    public static String ACTION_WIDGET_MORE = "ActionReceiverMore";

    public static String ACTION_WIDGET_TEAM_CLICK = "ActionTeamClick";
    public static String ACTION_WIDGET_CHAMP_CLICK = "ActionChampClick";
    public static String ACTION_WIDGET_MATCH_CLICK = "ActionMatchClick";

    public static String INTENT_KEY_IS_FROM_WIDGET = "isFromWidget";

    /**
     * Extra keys for the day-filter flags; a sender and its reader must refer to the same field
     * for the lookup to match.
     */
    public static String INTENT_KEY_IS_TODAY_CLICKED = "isTodayClicked";
    public static String INTENT_KEY_IS_YESTERDAY_CLICKED = "isYesterdayClicked";
    public static String INTENT_KEY_IS_TOMORROW_CLICKED = "isTomorrowClicked";
    public static String INTENT_KEY_IS_FAVORITE_CLICKED = "isFavoriteClicked";
    public static String INTENT_KEY_IS_ALL_MATCHES_CLICKED = "isAllMatchesClicked";

    public static final String INTENT_KEY_MATCHES_LIST = "matchesList";
    public static final String INTENT_KEY_MATCHES_OBJECT = "matchesObj";
    public static final String INTENT_KEY_MATCHES_FILTERED = "matchesFiltered";

    public static String INTENT_KEY_DAY_KEY = "DayKey";

}
