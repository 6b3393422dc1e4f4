/*
 * Shows a full-screen, non-cancelable dialog listing subscription packages and hands the chosen
 * one to BillingViewModel. show dismisses any earlier dialog, rebuilds every view through init,
 * then displays the dialog on the UI thread unless the activity is finishing. The views live in
 * singleton fields, so each show replaces the previous dialog. The chosen package is read from
 * PackageAdapter.lastSelectedItemPosition and mapped back to a product ID by its index in the
 * map's key order.
 */
package com.renvodex.filgoal.billing

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.ProductDetails
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.billing.data.PackageAdapter
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities

/**
 * Suppressed because this singleton keeps a Dialog and views bound to an Activity; they stay
 * referenced until the next show replaces them.
 */
@SuppressLint("StaticFieldLeak")
object DialogChoosePackage {

    private var dialog: Dialog? = null
    private var recyclerView: RecyclerView? = null
    private var txtChoosePackage: TextView? = null
    private var txtTermsAndCondition: TextView? = null
    /**
     * Assigned in initPackageList, which runs only when the recycler view is found; reading it
     * before that throws.
     */
    private lateinit var packageAdapter: PackageAdapter
    private var btSubscribeNow: Button? = null
    private var btClose: AppCompatImageView? = null

    /**
     * Initialize the Dialog view
     */
    private fun init(activity: Activity, packageList: Map<String, ProductDetails>, billingViewModel: BillingViewModel) {

        dialog = Dialog(activity)
        dialog?.setContentView(R.layout.dialog_choose_packages)
        // With cancel disabled, back presses and outside taps do nothing, and bt_close is the exit
        // this file provides.
        dialog?.setCancelable(false)
        // A transparent window background at full size leaves the whole screen to the layout's own
        // drawing.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        txtChoosePackage = dialog?.findViewById(R.id.txt_choose_package)
        UIUtilities.FontHelper.setMediumTextFont(txtChoosePackage, activity)
        txtTermsAndCondition = dialog?.findViewById(R.id.txt_terms_and_condition)
        UIUtilities.FontHelper.setMediumTextFont(txtTermsAndCondition, activity)

        recyclerView = dialog?.findViewById(R.id.recycler_view_packages)

        // The current SKU lets the adapter mark the owned package; it is the empty string when
        // none is owned.
        recyclerView?.let { recycler ->
            initPackageList(activity, packageList, recycler, billingViewModel.getCurrentSubscriptionPackageSKUID())
        }

        btClose = dialog?.findViewById(R.id.bt_close)
        btClose?.setOnClickListener {
            dismiss()
        }

        btSubscribeNow = dialog?.findViewById(R.id.bt_subscribe_now)
        // Premium users see change-package wording, but the click still goes through
        // buyOneMonthSub like any other purchase.
        if (GApplication.isPremiumUser()) {
            btSubscribeNow?.text = activity.getString(R.string.change_package)
        }
        UIUtilities.FontHelper.setMediumTextFont(btSubscribeNow, activity)
        btSubscribeNow?.setOnClickListener {
            // -1 means no row has been selected yet, so the user is asked to pick one.
            when (PackageAdapter.lastSelectedItemPosition) {
                -1 -> Toast.makeText(activity, activity.getString(R.string.please_select_your_package), Toast.LENGTH_LONG).show()
                else -> {
                    // The position is turned into an ID through the map's key order, so position 2
                    // picks the third key; this matches the list only if PackageAdapter shows
                    // entries in that order.
                    val skuID = packageList.keys.toTypedArray()[PackageAdapter.lastSelectedItemPosition]
                    billingViewModel.buyOneMonthSub(skuID)
                }
            }
        }
    }

    /**
     * Init the package list
     */
    private fun initPackageList(activity: Activity, packageList: Map<String, ProductDetails>, recyclerView: RecyclerView, currentActivePackageID : String) {
        // Init the Adapter of package RecyclerView
        packageAdapter = PackageAdapter(activity, packageList)
        packageAdapter.setCurrentActivePackage(currentActivePackageID)

        // Init layoutManager for Recyclerview
        val layoutManager = LinearLayoutManager(activity)
        // Together with stackFromEnd this places item 0 at the bottom, so the list reads in
        // reverse order from the top.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        recyclerView.layoutManager = layoutManager

        // Set the Adapter for Recyclerview
        recyclerView.adapter = packageAdapter
    }

    /**
     * Any exception, including the NullPointerException from dialog!! before the first show,
     * counts as not visible.
     */
    private val isVisible: Boolean
        get() {
            return try {
                return dialog!!.isShowing
            } catch (e: Exception) {
                false
            }
        }

    /**
     * The dialog reference is kept after dismissal, so a later show dismisses it again before
     * building a new one.
     */
    fun dismiss() {
        try {
            if (isVisible) {
                dialog?.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Show the PackageDialog
     */
    fun show(activity: Activity, packageList: Map<String, ProductDetails>, billingViewModel: BillingViewModel) {
        // Tracked on every request, even if the activity turns out to be finishing and nothing is
        // shown.
        GoogleAnalyticsUtilities.setTracker(activity, "Android-InAppPurchase Choose Package screen", -1, false, ArrayList<String>())
        try {
            // The previous dialog is cleared first; an IllegalArgumentException, thrown when its
            // window is no longer attached, is swallowed.
            dialog?.dismiss()
        } catch (e: IllegalArgumentException) {
            // do nothing
        }
        // init runs on the calling thread, so the new views exist before the UI-thread block runs.
        init(activity, packageList, billingViewModel)
        activity.runOnUiThread {
            try {
                // Showing a dialog for a finishing activity would fail for lack of a valid window,
                // so it is skipped.
                if (activity.isFinishing) {
                    return@runOnUiThread
                }
            } catch (e: WindowManager.BadTokenException) {
                Log.e("WindowManagerBad ", e.toString())
                return@runOnUiThread
            }
            try {
                // Failures from show, such as a BadTokenException, are printed and dropped, so the
                // caller never sees them.
                dialog?.show()
            } catch (e: Exception) {
                try {
                    e.printStackTrace()
                } catch (e2: WindowManager.BadTokenException) {
                    Log.e("WindowManagerBad ", e2.toString())
                }
            }

        }
    }
}
