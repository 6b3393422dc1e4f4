/*
 * Hosts one UpdateMessageFragment and passes the intent extras on as its arguments; the view
 * model, analytics and sponsorship hooks are empty.
 */
package com.renvodex.newfilgoal.ui.update_app

import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityUpdateMessageBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells the user that this version needs an update. Extras: EXTRA_MESSAGE, EXTRA_STORE_URL and
 * EXTRA_IS_CORE (a core update cannot be skipped).
 */
@AndroidEntryPoint
class UpdateMessageActivity : Hilt_UpdateMessageActivity<ActivityUpdateMessageBinding>() {

    companion object {
        /**
         * These keys hold the message, the store link and the core flag; the fragment reads them
         * back from its arguments.
         */
        const val EXTRA_MESSAGE = "message"
        const val EXTRA_STORE_URL = "store_url"
        const val EXTRA_IS_CORE = "is_core"
    }

    override fun getViewBinding(): ActivityUpdateMessageBinding =
        ActivityUpdateMessageBinding.inflate(layoutInflater)

    override fun setupView() {
        // Adds the fragment only to an empty container, because after recreation the restored
        // fragment is already there.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, UpdateMessageFragment.newInstance(intent.extras))
                .commit()
        }
    }

    override fun setupViewModelObservers() {}

    override fun setupAnalytics() {}

    override fun setupSponsorShip() {}
}
