/*
 * Shows subscription products from Google Play Billing as selectable cards in a RecyclerView, with
 * one card drawn as selected. The adapter holds a map from product id to ProductDetails, and each
 * bind takes the entry at its position in the map's iteration order. The holder sets colours and
 * backgrounds for the selected or unselected state, then the price, currency and plan texts. The
 * selected index lives in a companion-object field shared by every instance of this adapter.
 * Clicks, setCurrentActivePackage and submitList change it or the data, then ask RecyclerView to
 * rebind.
 */
package com.renvodex.filgoal.billing.data

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ItemBillingPackageBinding
import com.renvodex.filgoal.ui.utilities.UIUtilities

/**
 * mActivity supplies every colour, drawable, string and font the holder uses; packageList order
 * decides card order.
 */
class PackageAdapter(val mActivity: Activity,
                     var packageList: Map<String, ProductDetails>
):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    companion object{
        /**
         * Being in the companion object, this index is shared by all PackageAdapter instances and
         * outlives any one of them; -1 means no card is selected.
         */
        var lastSelectedItemPosition = -1
    }

    override fun getItemCount() = packageList.size

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (holder is ViewHolderPackage) {
            // Both arrays come from the same map, so the same index pairs a key with its own
            // value; for example, position 2 takes the third entry in iteration order.
            holder.bind(mActivity,packageList.keys.toTypedArray()[position], packageList.values.toTypedArray()[position])
        }
        // The listener captures the position from this bind and stores it as the new selection.
        holder.itemView.setOnClickListener {
            val previousPosition = lastSelectedItemPosition
            lastSelectedItemPosition = position
            // The old index is read before it is overwritten, so both cards are redrawn: the old
            // one unselected and the new one selected.
            notifyItemChanged(previousPosition)
            notifyItemChanged(lastSelectedItemPosition)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView.
        val binding = ItemBillingPackageBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderPackage(binding)
    }

    private class ViewHolderPackage(val binding: ItemBillingPackageBinding): RecyclerView.ViewHolder(binding.root){
        @RequiresApi(Build.VERSION_CODES.M)
        fun bind(mActivity: Activity,type: String, productDetails: ProductDetails) {

            UIUtilities.FontHelper.setMediumTextFont(binding.txtTitle,mActivity)
            UIUtilities.FontHelper.setMediumTextFont(binding.txtTotalPrice,mActivity)
            UIUtilities.FontHelper.setMediumTextFont(binding.txtDiscount,mActivity)
            UIUtilities.FontHelper.setMediumTextFont(binding.txtCurrency,mActivity)


            // This compares the holder's own position property with the shared selection index.
            if (position == lastSelectedItemPosition) {
                binding.txtTitle.setTextColor(mActivity.getColor(R.color.white))
                binding.txtTotalPrice.setTextColor(mActivity.getColor(R.color.white))
                binding.txtCurrency.setTextColor(mActivity.getColor(R.color.white))
                // When selected, the discount badge gets the selected drawable and the card gets
                // the plan's coloured drawable; the unselected branch swaps these roles.
                binding.txtDiscount.setTextColor(mActivity.getColor(R.color.black))
                binding.imgCheckBox.setImageDrawable(mActivity.getDrawable(R.drawable.ic_selected_package))
                binding.txtDiscount.setBackground(mActivity.getDrawable(R.drawable.rounded_selected_discount))
                when (type) {
                    "three_months_subscription" -> {
                        binding.layoutPackage.setBackground(mActivity.getDrawable(R.drawable.rounded_three_month_discount))
                    }
                    "six_months_subscription" -> {
                        binding.layoutPackage.setBackground(mActivity.getDrawable(R.drawable.rounded_six_month_discount))
                    }
                    "one_month_subscription" -> {
                        binding.layoutPackage.setBackground(mActivity.getDrawable(R.drawable.rounded_one_month_discount))
                    }
                    "one_year_subscription" -> {
                        binding.layoutPackage.setBackground(mActivity.getDrawable(R.drawable.rounded_one_year_discount))
                    }
                    else -> {}
                }
            } else {
                binding.txtTitle.setTextColor(mActivity.getColor(R.color.grey_filgoal_pro))
                binding.txtTotalPrice.setTextColor(mActivity.getColor(R.color.grey_filgoal_pro))
                binding.txtCurrency.setTextColor(mActivity.getColor(R.color.grey_light_filgoal_pro))
                binding.txtDiscount.setTextColor(mActivity.getColor(R.color.white))
                binding.imgCheckBox.setImageDrawable(mActivity.getDrawable(R.drawable.ic_grey_circle))
                binding.layoutPackage.setBackground(mActivity.getDrawable(R.drawable.rounded_unselected_package))
                when (type) {
                    "three_months_subscription" -> {
                        binding.txtDiscount.setBackground(mActivity.getDrawable(R.drawable.rounded_three_month_discount))
                    }
                    "six_months_subscription" -> {
                        binding.txtDiscount.setBackground(mActivity.getDrawable(R.drawable.rounded_six_month_discount))
                    }
                    "one_month_subscription" -> {
                        binding.txtDiscount.setBackground(mActivity.getDrawable(R.drawable.rounded_one_month_discount))
                    }
                    "one_year_subscription" -> {
                        binding.txtDiscount.setBackground(mActivity.getDrawable(R.drawable.rounded_one_year_discount))
                    }
                    else -> {}
                }
            }

            // The price stays 0.0 when there is no offer or no pricing phase has a matching
            // period.
            var price = 0.0

            // Only the first subscription offer is looked at.
            if (!productDetails.subscriptionOfferDetails.isNullOrEmpty() && productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases != null && productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases!!.pricingPhaseList.isNotEmpty()) {
                for(i in productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases!!.pricingPhaseList)
                {
                    // The periods are ISO 8601 durations such as P1M or P1Y, compared in
                    // lowercase. A later matching phase overwrites an earlier one, and a phase
                    // with another period such as P1W is skipped, so phases [P1W, P1M] give the
                    // P1M price.
                    if(!i.billingPeriod.isNullOrEmpty() && i.billingPeriod.length > 0 &&
                        (i.billingPeriod.lowercase() == "p1m" ||
                                i.billingPeriod.lowercase() == "p1y" ||
                                i.billingPeriod.lowercase() == "p6m" ||
                                i.billingPeriod.lowercase() == "p3m") )
                    {
                        // Google Play gives prices in micros, so 49990000 becomes 49.99.
                        price = (i.priceAmountMicros / 1000000.0)
                    }
                }
            }

            // This prints the Double as it stands, so 50.0 shows as "50.0".
            binding.txtTotalPrice.setText("$price")
            // The currency comes from the first phase of the first offer, not from the phase whose
            // price was chosen; when any step is null, the text is set to null.
            val priceCurrencyCodeEnum = productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases
                ?.pricingPhaseList
                ?.get(0)
                ?.priceCurrencyCode
            val priceCurrencyCode = priceCurrencyCodeEnum?.uppercase()

            if(priceCurrencyCode == "EGP") {
                // Egyptian pounds get an Arabic label; any other code is shown exactly as
                // returned.
                binding.txtCurrency.setText("جنية مصري")
            }else {
                binding.txtCurrency.setText(priceCurrencyCodeEnum)
            }

            // Title and discount text come from the product id; an unlisted id leaves the recycled
            // view's previous texts.
            when (type) {
                "three_months_subscription" -> {
                    binding.txtTitle.setText(mActivity.getString(R.string.three_month))
                    binding.txtDiscount.setText(mActivity.getString(R.string.three_month_discount))
                }
                "six_months_subscription" -> {
                    binding.txtTitle.setText(mActivity.getString(R.string.six_month))
                    binding.txtDiscount.setText(mActivity.getString(R.string.six_month_discount))
                }
                "one_month_subscription" -> {
                    binding.txtTitle.setText(mActivity.getString(R.string.one_month))
                    binding.txtDiscount.setText(mActivity.getString(R.string.one_month_discount))
                }
                "one_year_subscription" -> {
                    binding.txtTitle.setText(mActivity.getString(R.string.one_year))
                    binding.txtDiscount.setText(mActivity.getString(R.string.one_year_discount))
                }
                else -> {}
            }
        }
    }

    /**
     * The fixed indices match the cards only when the map iterates one month, three months, six
     * months, then one year. An empty or unknown id keeps the old selection, but every card is
     * still rebound.
     */
    fun setCurrentActivePackage(currentSubscriptionPackageSKUID: String) {
        if(currentSubscriptionPackageSKUID.isNotEmpty())
        {
            when (currentSubscriptionPackageSKUID) {
                "three_months_subscription" -> {
                    lastSelectedItemPosition = 1
                }
                "six_months_subscription" -> {
                    lastSelectedItemPosition = 2
                }
                "one_month_subscription" -> {
                    lastSelectedItemPosition = 0
                }
                "one_year_subscription" -> {
                    lastSelectedItemPosition = 3
                }
                else -> {}
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(packageList: Map<String, ProductDetails>)
    {
        // Replacing the map does not reset lastSelectedItemPosition, so the same index stays
        // selected against the new data.
        this.packageList = packageList
        notifyDataSetChanged()
    }
}
