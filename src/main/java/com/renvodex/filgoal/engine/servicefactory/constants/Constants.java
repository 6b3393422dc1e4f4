package com.renvodex.filgoal.engine.servicefactory.constants;

/**
 * Paths and ports of the request runner's services. The purchase tracker paths are taken after the
 * app API's base URL (ServiceHelper ids 77 to 82). The live-update service listens on the port of
 * the system property filgoal.grpc.port, 8090 unless set.
 */
public class Constants {

    /**
     * Relative paths with no leading slash; they are appended after the app API's base URL.
     */
    public static final String API_PurchaseDoubleClickTrackerAdsAppeared = "purchase-tracker/ads-appeared";
    public static final String API_PurchaseDoubleClickTrackerSubscribed = "purchase-tracker/subscribed";
    public static final String API_PurchaseDoubleClickTrackerSubscriptionFailed = "purchase-tracker/subscription-failed";
    public static final String API_PurchaseDoubleClickTrackerCANCELLEDFirstStep = "purchase-tracker/cancelled-first-step";
    public static final String API_PurchaseDoubleClickTrackerCANCELLEDSecondStep = "purchase-tracker/cancelled-second-step";

    /**
     * Read once, when the class loads, so setting the property later has no effect. The value is
     * kept as a string and is not checked for being a number.
     */
    public static final String GRPC_PORT = System.getProperty("filgoal.grpc.port", "8090");
}
