/*
 * Shows one album in a pager page. onViewCreated reads the id and either fills the page with an
 * MPU ad and stops, or observes a view model for this page, wires the gallery clicks and starts
 * the fetch. A success fills the fields through showAlbum; a failure shows a reload view whose
 * click fetches again. The binding lives from onCreateView to onDestroyView, so every use checks
 * it first.
 */
package com.renvodex.newfilgoal.ui.album.details

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentAlbumsDetailsBinding
import com.renvodex.filgoal.engine.constants.AppParametersConstants
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.utils.DateManipulationHelper

/**
 * One page of the album details pager: the album's title, date, photographers, story, picture
 * count and cover, read by the "albumId" argument; the cover and the count open the gallery. The
 * dummy ads id (-110) makes an ad page.
 */
class AlbumDetailsFragment : Fragment() {

    private var binding: FragmentAlbumsDetailsBinding? = null
    private var albumId = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAlbumsDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // A missing argument gives -1, which is fetched like any other id.
        albumId = arguments?.getInt("albumId", -1) ?: -1
        // The ad page returns before any view model exists, so nothing is fetched for it.
        if (albumId == AppParametersConstants.DUMMY_ADS_ID) {
            binding.loadingProgress.visibility = View.GONE
            binding.nsvFragment.visibility = View.GONE
            UIUtilities.AdsHelper.addMPU(
                binding.adView, requireContext(), UIUtilities.AdsHelper.getInnerMRKeywords(),
                UIUtilities.AdsHelper.getPositionsMRKeywords(1), null
            )
            return
        }
        // The view models come from the host activity's Hilt factory; each page keeps its own.
        val viewModel = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[AlbumDetailsViewModel::class.java]
        // Observing with viewLifecycleOwner stops delivery at onDestroyView, so the captured local
        // binding is not written after the view is gone.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    binding.loadingProgress.visibility = View.GONE
                    // A response without albumItem hides the progress but leaves the fields as the
                    // layout has them.
                    result.data.albumItem?.let { showAlbum(it) }
                }
                is ResultModel.Failure -> {
                    binding.loadingProgress.visibility = View.GONE
                    binding.vReload.root.visibility = View.VISIBLE
                    // Each failure sets the listener again, replacing the earlier one, so one
                    // click starts one fetch.
                    binding.vReload.rlReload.setOnClickListener {
                        binding.vReload.root.visibility = View.GONE
                        binding.loadingProgress.visibility = View.VISIBLE
                        viewModel.fetchAlbumDetails(albumId)
                    }
                }
            }
        }
        // The gallery gets only the id and loads the album again itself.
        val openGallery = View.OnClickListener { GalleryViewActivity.startActivity(requireContext(), albumId) }
        binding.mainImage.setOnClickListener(openGallery)
        binding.lvImages.setOnClickListener(openGallery)
        binding.tvImagesCount.setOnClickListener(openGallery)
        // Shown before the fetch; the success and failure branches both hide it.
        binding.loadingProgress.visibility = View.VISIBLE
        viewModel.fetchAlbumDetails(albumId)
    }

    private fun showAlbum(album: AlbumItem) {
        val binding = binding ?: return
        binding.albumTitle.text = album.albumTitle
        binding.albumDate.text = DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(requireContext(), album.albumDate, true)
        binding.albumWriter.text = album.photographerNames
        binding.albumDetails.text = Html.fromHtml(album.story ?: "", Html.FROM_HTML_MODE_LEGACY)
        val pictures = album.picturesList ?: arrayListOf()
        // Counts every picture, including ones without a large URL, which the gallery skips. With
        // 10 pictures of which 2 lack that URL, this shows 10 and the gallery shows 8.
        binding.tvImagesCount.text = pictures.size.toString()
        val cover = pictures.firstOrNull()?.urls?.large
        // Without a cover URL, the main image is left as it is.
        if (!cover.isNullOrEmpty()) {
            FrescoImageLoader.loadImageView(requireContext(), cover, R.drawable.place_holder_main_article_img, binding.mainImage, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the guard in showAlbum return once the view is gone.
        binding = null
    }
}
