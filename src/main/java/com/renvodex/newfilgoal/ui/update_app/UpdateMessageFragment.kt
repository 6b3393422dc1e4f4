package com.renvodex.newfilgoal.ui.update_app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.renvodex.filgoal.databinding.FragmentUpdateMessageBinding
import com.renvodex.filgoal.ui.utilities.UIUtilities
import dagger.hilt.android.AndroidEntryPoint

/**
 * The update message: the text, the running version, an update button that opens the store page
 * and, unless the update is a core one, a button that closes the message.
 */
@AndroidEntryPoint
class UpdateMessageFragment : Hilt_UpdateMessageFragment<FragmentUpdateMessageBinding>(FragmentUpdateMessageBinding::inflate) {

    companion object {
        /**
         * Keeping the activity extras as arguments means both classes share the same keys.
         */
        fun newInstance(args: Bundle?) = UpdateMessageFragment().apply { arguments = args }
    }

    override fun setupView() {
        // Without arguments the message is empty, cancel is shown and update does nothing.
        val args = arguments ?: Bundle()
        val isCore = args.getBoolean(UpdateMessageActivity.EXTRA_IS_CORE, false)
        binding?.updateDesp?.text = args.getString(UpdateMessageActivity.EXTRA_MESSAGE, "")
        binding?.verTitle?.text = UIUtilities.getAppVersion(requireContext())
        binding?.cancelBtn?.visibility = if (isCore) View.GONE else View.VISIBLE
        binding?.cancelBtn?.setOnClickListener { requireActivity().finish() }
        binding?.updateBtn?.setOnClickListener {
            val storeUrl = args.getString(UpdateMessageActivity.EXTRA_STORE_URL)
            // A missing or empty store URL leaves the update button without effect.
            if (!storeUrl.isNullOrEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)))
            }
        }
    }

    override fun setupViewModelObservers() {}

    override fun setupAnalytics() {}

    override fun setupSponsorShip() {}
}
