/*
 * Shows one drawable per page of a RecyclerView-based pager, taking the resource ids from the list
 * given to the constructor and inflating each page through view binding.
 */
package com.renvodex.newfilgoal.onBoarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.databinding.ItemImagePagerBinding

class ImagePagerAdapter(private val images: List<Int>) : RecyclerView.Adapter<ImagePagerAdapter.ImageVH>() {

    inner class ImageVH(val binding: ItemImagePagerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageVH {
        /**
         * attachToParent is false because RecyclerView attaches the view itself.
         */
        val binding = ItemImagePagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageVH(binding)
    }

    override fun onBindViewHolder(holder: ImageVH, position: Int) {
        // The position indexes straight into images, so page 2 shows images[2].
        holder.binding.imageView.setImageResource(images[position])
    }

    override fun getItemCount(): Int {
        return images.size
    }
}
