/*
 * Shows a picker list of countries, taken either from JSON passed in the starting intent or, when
 * no such extra exists, from service 4 requested without auth. Network results arrive through the
 * RequestListener callbacks. sendDataTobeShown fills mCountriesList and rebuilds the adapter, or
 * sets the default country time zone and finishes when nothing came back. handleException
 * schedules a retry on the main-thread handler. mStartTimeInterval is reset before every request
 * so both callbacks can report the elapsed time to analytics, and onDestroy clears pending retries
 * and cancels requests.
 */
package com.renvodex.filgoal.ui.activities.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.Country;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.CountriesListResponse;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.activities.main.adapters.CountriesPickerAdapter;
import com.renvodex.filgoal.ui.customviews.matchespicker.OneCalendarView;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;
import java.util.Hashtable;

public class CountryPickerActivity extends CustomFragmentActivity implements RequestListener {
    private ServiceFactory mServiceFactory;
    /**
     * Start time, in ms, of the latest service 4 request; it is set just before each call and read
     * by both callbacks to compute the timing sent to analytics.
     */
    private long mStartTimeInterval;
    private ArrayList<Country> mCountriesList = new ArrayList<>();
    private CountriesPickerAdapter mAdapter;
    private OneCalendarView calendarView;
    /**
     * Bound to the main looper so retry runnables run on the UI thread and can all be removed at
     * once in onDestroy.
     */
    private final Handler mRetryHandler = new Handler(Looper.getMainLooper());
    /**
     * Wait before the next retry after a failed fetch; doubles on each failure.
     */
    private long mRetryDelayMs = 1000L;

    public CountryPickerActivity() {
    }

    /**
     * Each call builds a fresh adapter over the current mCountriesList reference, so it must run
     * after the list is filled or replaced; an existing adapter does not follow a later
     * reassignment of the field.
     */
    private void initRecycler() {
        RecyclerView recyclerView = findViewById(R.id.rv_countries);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CountriesPickerAdapter(this, mCountriesList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Any failure logs the elapsed time and re-requests service 4 after a delay that grows with
     * each failure, until the screen is destroyed.
     */
    public void handleException(int statusCode, int serviceCode) {
        GoogleAnalyticsUtilities.setTimingTracker(this, "Android-Country Picker Screen", -1, UIUtilities.getTimeInterval(this.mStartTimeInterval), false, serviceCode);
        // retry loading the countries list after the delay
        mRetryHandler.postDelayed(() -> {
            // The doubling happens when the retry runs, so the next failure waits longer: 1000,
            // 2000, 4000 ms and so on up to 32000, after which 64000 is capped to 60000.
            mRetryDelayMs = Math.min(mRetryDelayMs * 2, 60_000L);
            this.mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
            this.mServiceFactory.callServiceWithAuthNone(4, this);
        }, mRetryDelayMs);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued retry; otherwise a pending runnable could call the service after the
        // activity is destroyed.
        mRetryHandler.removeCallbacksAndMessages(null);
        // mServiceFactory is only assigned in onCreate, hence the null check.
        if (mServiceFactory != null)
            mServiceFactory.cancelServices();
    }

    public void onBackPressed() {
        super.onBackPressed();
        // Result code 0 is RESULT_CANCELED, returned with an empty intent.
        setResult(0, new Intent());
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_dialog_picker);
        // Below Android O the screen is locked to portrait; from O on, the orientation is not
        // changed here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.mServiceFactory = new ServiceFactory();
        GoogleAnalyticsUtilities.setTracker(this, "Android-Country Picker Screen", -1, false, null);
        EffectiveMeasureUtils.setEffectiveMeasure(this, "Android-Country Picker Screen");
        // Countries passed as JSON in the intent are parsed with Gson into the same response type
        // the service returns, so no request is made and no timing is recorded on this path.
        if (this.getIntent() != null && this.getIntent().hasExtra("countries_list")) {
            String jsonReceivedCountries = getIntent().getStringExtra("countries_list");
            CountriesListResponse model = new Gson().fromJson(jsonReceivedCountries, CountriesListResponse.class);
            mCountriesList.addAll(model.getCountries());
            initRecycler();
        } else {
            this.mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
            this.mServiceFactory.callServiceWithAuthNone(4, this);
        }
    }

    public void sendDataTobeShown(Object response, int serviceCode) {
        if (serviceCode == 4) {
            CountriesListResponse model = (CountriesListResponse) response;
            // A null response, a null list or an empty list all fall back to the default country
            // time zone and close the picker without setting a result.
            if (model == null || model.getCountries() == null || model.getCountries().size() == 0) {
                GApplication.setDefaultCountryTimeZone();
                finish();
            } else {
                // A new list object is created, and initRecycler then binds a new adapter to it.
                mCountriesList = new ArrayList<>();
                mCountriesList.addAll(model.getCountries());
                initRecycler();
                mAdapter.notifyDataSetChanged();
            }
            // Timing is reported as successful for both branches, including the empty-response
            // one.
            GoogleAnalyticsUtilities.setTimingTracker(this, "Android-Country Picker Screen", -1, UIUtilities.getTimeInterval(this.mStartTimeInterval), true, null);
        }
    }

    /**
     * These RequestListener methods return fixed values: no context, no UI data and an inactive
     * state.
     */
    public Context getCurrentContext() {
        return null;
    }

    public Hashtable<String, String> getUiData(int serviceCode) {
        return null;
    }

    public boolean isActive() {
        return false;
    }
}
