/*
 * Shows a footer row under a paged video list, switching between a progress bar while a page loads
 * and a reload control otherwise. Paging supplies the load state to each bound holder, and tapping
 * reload calls the retry function given to the constructor.
 */
package com.renvodex.newfilgoal.ui.videos.videos_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

import com.renvodex.filgoal.databinding.LoadStateFooterBinding

class VideoLoadStateAdapter (
    private val retry: () -> Unit
) : LoadStateAdapter<VideoLoadStateAdapter.LoadStateViewHolder>(){
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        return LoadStateViewHolder(LoadStateFooterBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    inner class LoadStateViewHolder(private val binding : LoadStateFooterBinding) : RecyclerView.ViewHolder(binding.root){
        init {
            // The listener is set once per holder when it is created, so rebinding to a new load
            // state never adds a second listener.
            binding.btnReload.setOnClickListener {
                retry.invoke()
            }
        }
        fun bind(loadState: LoadState){
            binding.apply {
                // The two views are exclusive: Loading shows only the progress bar, and NotLoading
                // or Error shows only the reload control.
                progressBar.isVisible = loadState is LoadState.Loading
                rvCustomReload.isVisible = loadState !is LoadState.Loading
            }
        }
    }

}
