/*
 * Builds the "more" screen: an account header for the signed-in or signed-out state, rows that
 * open other screens, an optional horizontal strip of discover banners, and a badge that counts
 * read-later news. setupView shows the discover strip, sets the row click handlers and attaches
 * the toolbar sponsor. onResume re-reads the stored account each time the fragment comes back, so
 * the header follows logins and logouts made in other activities. Logout clears the stored user,
 * waits for the view model to clear its data, and then redraws the header through the same account
 * check. View access goes through the nullable binding, so these updates are skipped when binding
 * is null.
 */
package com.renvodex.newfilgoal.ui.main

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentMoreBinding
import com.renvodex.filgoal.engine.servicefactory.utils.Utils
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.main.adapter.DiscoverListAdapter
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment<FragmentMoreBinding>(FragmentMoreBinding::inflate) {

    /**
     * Scoped to this fragment through viewModels(), so the read-later list and clearData used here
     * belong to this screen's view model.
     */
    private val viewModel: MainViewModel by viewModels()
    /**
     * Shows exactly one of the two header layouts, based on whether Utils returns a stored SSO
     * account. It runs from onResume and again after logout.
     */
    private fun checkUserAccountStatus() {
    val account = Utils.getSsoAccount(requireContext())

    if (account != null) {
        binding?.logoutLayout?.visibility = View.VISIBLE
        binding?.signInLayout?.visibility = View.GONE

        // A null or empty nickname falls back to userName.
        if (account.nickName != null && account.nickName.isNotEmpty()) {
            binding?.tvUserName?.text = account.nickName
        } else {
            binding?.tvUserName?.text = account.userName
        }

        //Loading user image
        if (!TextUtils.isEmpty(account.picture)) {
            // The cached copy is invalidated and the ImageView is cleared before a NO_CACHE load.
            // This forces the avatar to be fetched again, so a changed profile picture replaces
            // the old one instead of being served from cache.
            Picasso.get().invalidate(account.picture)
            binding?.ivUser?.setImageDrawable(null)
            Picasso.get()
                .load(account.picture)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .placeholder(R.drawable.ic_thumb_player)
                .fit()
                .centerCrop()
                .into(binding?.ivUser)
        }

        account.loginType

        binding?.ivLogout?.setOnClickListener(View.OnClickListener {
            // Login state is checked again when the button is tapped, because it may have changed
            // since the header was drawn. If the user is no longer logged in, the login screen
            // opens instead.
            if (Utils.isLoggedInUser(requireContext())) {

                UIUtilities.clearLoggedInUser(requireContext())
                // clearData is awaited before checkUserAccountStatus runs again, so the header is
                // rebuilt only after clearing has finished.
                lifecycleScope.launch {
                    val clearData = async { viewModel.clearData() }
                    clearData.await()
                    checkUserAccountStatus()
                }
            } else {
                UIManager.startLoginActivity(requireActivity(), false)
            }
        })

        binding?.ivUser?.setOnClickListener { UIManager.startUserProfileActivity(requireActivity()) }
        binding?.tvUserName?.setOnClickListener { UIManager.startUserProfileActivity(requireActivity()) }
    } else {
        binding?.signInLayout?.visibility = View.VISIBLE
        binding?.logoutLayout?.visibility = View.GONE

        // Resets the avatar to the placeholder so a previous user's picture does not stay on
        // screen after sign-out.
        binding?.ivUser?.setImageResource(R.drawable.ic_thumb_player)

        binding?.signInLayout?.setOnClickListener {
            UIManager.startLoginActivity(
                requireActivity(),
                false
            )
        }
    }
}

/**
 * Matches, champions and videos switch the destination inside MainActivity and do nothing when the
 * host is any other activity. The remaining rows start separate screens.
 */
private fun handleActions() {

    binding?.matchesLayout?.setOnClickListener { view: View? ->
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).startingProperFragment(
                requireActivity(),
                R.id.nav_matches,
                Bundle()
            )
        }
    }
    binding?.newsLayout?.setOnClickListener {
        UIManager.startItemsListingScreenActivity(
            requireContext(),
            3
        )
    }
    binding?.champsLayout?.setOnClickListener { view: View? ->
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).startingProperFragment(
                requireActivity(),
                R.id.nav_champs,
                Bundle()
            )
        }
    }
    binding?.videosLayout?.setOnClickListener { view: View? ->
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).startingProperFragment(
                requireActivity(),
                R.id.nav_videos,
                Bundle()
            )
        }
    }
    binding?.sectionsLayout?.setOnClickListener { UIManager.startSectionsGroupsListActivity(requireContext()) }
    binding?.freeOpinionsLayout?.setOnClickListener { UIManager.startFreeOpinionsScreen(requireActivity()) }
    // Favorites needs an account. With one, the selection screen opens; without one, login runs
    // first and then redirects to favorites.
    binding?.favoritesLayout?.setOnClickListener {
        if (Utils.getSsoAccount(requireActivity()) != null) {
            UIManager.startSelectionActivity(requireActivity())
        } else {
            UIManager.startLoginActivityThenRedirectToFavorites(requireActivity())
        }
    }
    binding?.albumsLayout?.setOnClickListener(View.OnClickListener {
        UIManager.startItemsListingScreenActivity(
            requireContext(),
            4
        )
    })
    binding?.bookmarkLayout?.setOnClickListener { view: View? ->
        UIManager.startReadLaterNewsListActivity(
            requireContext()
        )
    }
    binding?.gamesLayout?.setOnClickListener { view: View? ->
        UIManager.startGamesActivity(
            requireContext()
        )
    }
    binding?.facebookPageLayout?.setOnClickListener(View.OnClickListener {
        UIManager.startItemsListingScreenActivity(
            requireContext(),
            5
        )
    })
    binding?.settingsLayout?.setOnClickListener { view: View? ->
        UIManager.startSettingsActivity(
            requireActivity()
        )
    }
    binding?.filgoalProLayout?.setOnClickListener { view: View? ->
        UIManager.startInAppPurchaseScreen(
            requireActivity(),
            "SideMenu",
            "SideMenu"
        )
    }
    binding?.playStoreAppsLayout?.setOnClickListener { UIManager.shareRenvodexApp(requireActivity()) }
}


/**
 * The strip appears only when app info exists and its banner list is non-null and non-empty.
 * Otherwise the method returns without changing the visibility of either discover view.
 */
private fun renderDiscover() {
    if (GApplication.getAppInfo() != null && GApplication.getAppInfo().discoverBanners != null) {
        val banners = GApplication.getAppInfo().discoverBanners

        if (banners != null && banners.size == 0) {
            return
        }

        val discoverList = GApplication.getAppInfo().discoverBanners

        binding?.rvDiscover?.visibility = View.VISIBLE
        binding?.rlDiscover?.visibility = View.VISIBLE

        val listAdapter = if (discoverList != null) {
            // Tapping a banner opens its pageUrl in an external browser.
            DiscoverListAdapter(discoverList) { banner ->
                UIManager.startExternalBrowser(context, banner.pageUrl)
            }
        } else {
            null
        }

        // The third argument turns on reverseLayout for the horizontal list. The scroll to
        // position 0 is posted so it runs after the current layout work rather than before the
        // adapter's items are laid out.
        binding?.rvDiscover?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, true)
        binding?.rvDiscover?.adapter = listAdapter

        binding?.rvDiscover?.post { binding?.rvDiscover?.scrollToPosition(0) }
    }
}



    override fun onResume() {
        super.onResume()

        checkUserAccountStatus()
    }

    override fun setupSponsorShip() {

    }

    override fun setupAnalytics() {
        GoogleAnalyticsUtilities.setTracker(
            requireActivity(), "Android-More Screen - 0",
            -1,
            false, UIUtilities.AdsHelper.getInnerMRKeywords()
        )
    }

    override fun setupView() {
        binding?.idCustomToolbar?.apply {
            idNewCustomToolbar.visibility = View.VISIBLE
        }
        // When GApplication.isPlay_Store() returns false, the row and its divider are hidden
        // together so no stray divider remains.
        if (!GApplication.isPlay_Store()) {
            binding?.playStoreAppsLayout?.visibility = View.GONE
            binding?.moreAppsDivider?.visibility = View.GONE
        }

        renderDiscover()

        handleActions()

        // adViewExpandedDfp is force-unwrapped, so setupView requires the binding and its toolbar
        // to exist; if either is missing, this line throws.
        val sponsorshipManager = NewSponsorshipManager()
        sponsorshipManager.mangeAppInnersSponsor(
            requireActivity(),
            binding?.idCustomToolbar?.adViewExpandedDfp!!
        )
    }

    override fun setupViewModelObservers() {
        // The badge is capped: 4 saved items show "4", while 12 show "+9". An empty list hides the
        // badge with INVISIBLE, which keeps its space in the layout.
        viewModel.allReadLaterNews.observe(this) {
            if (it.isNotEmpty()) {
                binding?.tvCounter?.visibility = View.VISIBLE
                if (it.size > 9)
                    binding?.tvCounter?.text = "+9"
                else
                    binding?.tvCounter?.text = it.size.toString()
            } else
                binding?.tvCounter?.visibility = View.INVISIBLE

        }
    }
}
