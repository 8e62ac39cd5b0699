/*
 * Provides the concrete rating sheet. It inflates a view binding and keeps the Rate button
 * disabled until a nonzero star count is picked. At the 4-star threshold it switches the title and
 * button texts to a second set. The optional colors, backgrounds, images and star drawables from
 * the base class are applied in onViewCreated when set. A low rating swaps in a thanks view that
 * closes the sheet after two seconds.
 */
package com.lanrerel

import strings.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.lanrerel.databinding.RDialogRateBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RateDialog : BaseRateDialog() {


    private var _binding: RDialogRateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RDialogRateBinding.inflate(inflater, container, false)
        with(binding) {
            // Starts disabled and half transparent, since no stars are chosen yet.
            btnRateNow.isEnabled = false
            btnRateNow.alpha = 0.5f
            rateTitle.isSelected = true
            btnMaybeLater.isSelected = true
            btnRateNow.isSelected = true
        }

        return binding.root


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button state follows every change, but the stored rating and the texts change only
        // on user input. For example, picking 4 stars stores 4 and shows the second texts, while 3
        // stars shows the first.
        binding.rateBar.setOnRatingChangeListener { _, rating, fromUser ->

                binding.btnRateNow.isEnabled = rating != 0f
                binding.btnRateNow.alpha = if (rating == 0f) 0.5f else 1f
                if (fromUser){
                    setRating(rating)
                    binding.btnMaybeLater.text = getString(if (rating >= 4f) R.string.r_maybe_later2 else R.string.r_maybe_later)
                    binding.btnRateNow.text = getString(if (rating >= 4f) R.string.r_rate_now2 else R.string.r_rate_now)
                    binding.rateTitle.text = getString(if (rating >= 4f) R.string.r_enjoying_the_app2 else R.string.r_enjoying_the_app)
                }
            }
        // Each customization is applied only when its id was set; otherwise the layout's look
        // stays.
        val imageRes = getImageRes()
        if (imageRes != null) {
            Glide.with(view.context).load(imageRes).into(binding.imageMainBg)
        }
        val footerImage = getFooterImage()
        if (footerImage != null) {
            Glide.with(view.context).load(footerImage).into(binding.rDialogRateThanks.imageThanksBg)
        }
        val positiveTextColor = getPositiveTextColor()
        if (positiveTextColor != null) {
            binding.btnRateNow.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    positiveTextColor
                )
            )
        }
        val negativeTextColor = getNegativeTextColor()
        if (negativeTextColor != null) {
            binding.btnMaybeLater.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    negativeTextColor
                )
            )
        }
        val positiveBackground = getPositiveBackground()
        if (positiveBackground != null) {
            binding.btnRateNow.background =
                ContextCompat.getDrawable(requireContext(), positiveBackground)
        }
        val negativeBackground = getNegativeBackground()
        if (negativeBackground != null) {
            binding.btnMaybeLater.background =
                ContextCompat.getDrawable(requireContext(), negativeBackground)
        }
        val emptyStarDrawable = getEmptyStarDrawable()
        if (emptyStarDrawable != null) {
            // Skipped when getDrawable returns null, which leaves the bar's default star.
            ContextCompat.getDrawable(requireContext(), emptyStarDrawable)?.let {
                binding.rateBar.setEmptyDrawable(
                    it
                )
            }
        }
        val filledStarDrawable = getFilledStarDrawable()
        if (filledStarDrawable != null) {
            ContextCompat.getDrawable(requireContext(), filledStarDrawable)?.let {
                binding.rateBar.setFilledDrawable(
                    it
                )
            }
        }

        // rateAndDismiss decides between opening the store and showing the thanks view, based on
        // the stored rating.
        binding.btnRateNow.setOnClickListener {
            rateAndDismiss()
        }
        binding.btnMaybeLater.setOnClickListener {
            dismissWithSkip()
        }


    }

    /**
     * Reached from rateAndDismiss for ratings under 4, which returns without dismissing. This view
     * therefore has to close the sheet itself.
     */
    override fun showLowRatingView() {
        binding.mainLayout.visibility = View.GONE
        binding.rDialogRateThanks.root.visibility = View.VISIBLE
        // Dismiss after showing the thanks view for two seconds
        lifecycleScope.launch {
            // lifecycleScope is cancelled when the fragment is destroyed, so the delayed dismiss
            // won't run after that.
            delay(2000)
            dismissAllowingStateLoss()
        }
    }





    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment doesn't hold on to the destroyed view hierarchy.
        _binding = null
    }

}
