/*
 * Builds the dialog's view through view binding and wires its two buttons to the callback methods.
 * It drops the binding when the view is destroyed, so the fragment holds no views after that.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp.intro_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.DialogIntroFavouritesBinding
import com.renvodex.filgoal.engine.servicefactory.utils.Utils
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.newfilgoal.ui.favorite.revamp.FavouritesActivity

/**
 * The invitation, shown once from the main screen and the matches tab, to choose favourite teams,
 * players and championships: cancel closes it; choose opens the favourites screen, through the
 * login first when there is no signed-in account.
 */
class IntroFavsDialog : DialogFragment(), IntroFavsDialogCallback {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: DialogIntroFavouritesBinding? = null

    companion object {
        fun newInstance() = IntroFavsDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the title-less style takes effect.
        setStyle(STYLE_NO_TITLE, R.style.myDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogIntroFavouritesBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns without wiring the buttons if the binding has already been released.
        val binding = _binding ?: return
        binding.cancelBtn.setOnClickListener { onCancelClicked() }
        binding.chooseFavsBtn.setOnClickListener { onChooseFavsClicked() }
    }

    override fun onCancelClicked() {
        dismiss()
    }

    override fun onChooseFavsClicked() {
        val activity = requireActivity()
        // A non-null single sign-on account means the user is signed in and can go straight to the
        // favourites screen.
        if (Utils.getSsoAccount(activity) != null) {
            FavouritesActivity.startFavsActivity(activity)
        } else {
            UIManager.startLoginActivityThenRedirectToFavorites(activity)
        }
        // Dismissed in both branches, after the next screen has been started.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not keep the destroyed layout alive.
        _binding = null
    }
}
