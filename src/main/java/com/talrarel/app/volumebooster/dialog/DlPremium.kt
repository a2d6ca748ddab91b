/*
 * Shows a cancelable remove-ads offer whose price comes from remote config, and reports the user's
 * choice through optional callbacks. onCreate sets the lazily inflated layout as content, fills in
 * the price, then wires the remove-ads and close buttons; each button runs its callback before
 * dismissing.
 */
package com.talrarel.app.volumebooster.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.databinding.DialogPremiumBinding
import com.talrarel.app.volumebooster.production.remote.RemoteConfig

@SuppressLint("SetTextI18n")
class DlPremium(context: Context, var style: Int) : DlCustom(context, style) {

    /**
     * These callbacks are read at click time, so they can be assigned any time before the tap; if
     * one is left null, its tap only dismisses.
     */
    var onClickRemoveNow: (() -> Unit)? = null
    var onClickClose: (() -> Unit)? = null
    var onClickYear: (() -> Unit)? = null
    var onClickSixMonth: (() -> Unit)? = null
    var onClickMonth: (() -> Unit)? = null

    /**
     * Inflated on first access, which is the setContentView call in onCreate; initView and
     * initListener then reuse that same view tree.
     */
    private val binding: DialogPremiumBinding by lazy { DialogPremiumBinding.inflate(LayoutInflater.from(context)) }

    //=======================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(true)
        initData()
        initView()
        initListener()
    }

    //=======================================================

    private fun initView() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The non-null assertion throws if getInstance returns null. The price text is the remote
        // Price_remove_ads string followed directly by the str_price_forever resource, with no
        // separator added.
        RemoteConfig.getInstance()!!.apply {
            var price = getString("Price_remove_ads")
            price += this@DlPremium.context.getString(R.string.str_price_forever)
            binding.txtPrice.text = price
        }
    }

    private fun initListener() {
        binding.btnRemoveAds.setOnClickListener {
            onClickRemoveNow?.invoke()
            dismiss()
        }

        binding.icClose.setOnClickListener {
            onClickClose?.invoke()
            dismiss()
        }
    }

    /**
     * Turns a three-character code such as P3M into a count and a unit string: index 1 gives the
     * count "3", and index 2 picks the plural month resource, giving "3 " plus that text. Only the
     * count "1" selects a singular resource.
     */
    private fun convertSubscriptionPeriod(subscriptionPeriod: String): String {
        return if (subscriptionPeriod.length == 3)
            try {
                Log.e("Period", subscriptionPeriod)
                val countPeriod = subscriptionPeriod[1].toString()
                when (subscriptionPeriod[2].toString()) {
                    "D" -> if ("1" == countPeriod) {
                        context.getString(R.string.day)
                    } else {
                        context.getString(R.string.days)
                    }

                    "M" -> if ("1" == countPeriod) {
                        context.getString(R.string.month)
                    } else {
                        context.getString(R.string.months)
                    }

                    "W" -> if ("1" == countPeriod) {
                        context.getString(R.string.week)
                    } else {
                        context.getString(R.string.weeks)
                    }

                    "Y" -> if ("1" == countPeriod) {
                        context.getString(R.string.year)
                    } else {
                        context.getString(R.string.years)
                    }

                    else -> ""
                }.let { "$countPeriod $it" }
            } catch (_: Exception) {
                ""
            }
        else ""
    }

    private fun convertHtmlPrice(keyPremium: String): String? {
        return null
    }

    private fun initData() {

    }

}
