/*
 * Shows a list of comments in a RecyclerView, each row with username, time, text, like count,
 * avatar and a like icon. The adapter keeps the list passed to its constructor and changes it in
 * place when addItems or clearItems run, then redraws every row. Tapping a row's like icon flips
 * that Comment's isLiked flag, swaps the icon, rebinds the row and then notifies the registered
 * Callback, if one is set.
 */
package com.renvodex.newfilgoal.ui.videos.videos_pager.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ItemCommentReelBinding
import com.renvodex.newfilgoal.data.model.testing_models.Comment

class CommentsAdapter(
    private val commentsList: MutableList<Comment>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Listener for like taps. When it is null, taps still toggle the like state locally but
     * nothing outside the adapter is told.
     */
    private var mCallback: Callback? = null

    interface Callback {
        fun onLikeClicked(comment: Comment)
    }

    fun setCallback(callback: Callback?) {
        mCallback = callback
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list: MutableList<Comment>) {
        commentsList.clear()
        commentsList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        commentsList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Returns the list size, so an empty list gives 0 rows.
        if (commentsList.size > 0) {
            return commentsList.size
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CommentViewHolder.
        val holderItem = holder as CommentViewHolder
        holderItem.bind(commentsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemCommentReelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding)
    }

    // region comment view holder
    inner class CommentViewHolder(private val binding: ItemCommentReelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(comment: Comment) {
            with(binding) {
                tvUsername.text = comment.userTitle
                tvDate.text = comment.commentTime
                tvComment.text = comment.comment
                tvLikesCount.text = comment.likeCount
                // The icon is set on every bind, so a recycled row never keeps the previous
                // comment's like state.
                handleLikeCLick(comment.isLiked, ivLikeComment)
                // The gray color resource fills the avatar while the image loads and stays there
                // if loading fails.
                Glide.with(itemView).load(comment.userImage)
                    .error(R.color.text_gray)
                    .placeholder(R.color.text_gray)
                    .into(ivUserImage)

                ivLikeComment.setOnClickListener {
                    // This changes the Comment object held in commentsList, so the new state
                    // survives rebinding and scrolling. The likes count text is not updated here.
                    comment.isLiked = !comment.isLiked
                    handleLikeCLick(comment.isLiked, ivLikeComment)
                    notifyItemChanged(position)
                    // The callback runs after the local toggle, so it receives the comment with
                    // isLiked already flipped.
                    mCallback?.onLikeClicked(comment)
                }
            }
        }

        private fun handleLikeCLick(isLiked: Boolean, ivLikeComment: ImageView) {
            if (isLiked) {
                ivLikeComment.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.like_red
                    )
                )
            } else {
                ivLikeComment.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.like_white
                    )
                )
            }
        }
    }
    // endregion
}
