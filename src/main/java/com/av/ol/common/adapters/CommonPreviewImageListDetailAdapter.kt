/*
 * Shows a list of images, one per row, loading each with Glide into a zoomable photo view, from
 * either an int array or a string array, with the int array used whenever it is non-null. Each row
 * starts with a progress indicator, and a Glide request listener then shows either the image or a
 * text message. Taps on a bound image are passed to the shared listener as a plain
 * `clickOnImage()` call, with no position.
 */
package com.av.ol.common.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.R
import com.av.ol.common.components.photoview.OnViewTapListener
import com.av.ol.common.databinding.CommonItemImageListDetailBinding
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.interfaces.CommonImageListPreviewDetailListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class CommonPreviewImageListDetailAdapter(
    val imagesUrlInt: IntArray?,
    val imagesUrlString: Array<String>?,
    var listener: CommonImageListPreviewDetailListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // The int array decides the count whenever it is non-null, even if the string array is
        // longer; for example, 3 ints and 5 strings give 3 rows, and neither array gives 0.
        return imagesUrlInt?.size ?: (imagesUrlString?.size ?: 0)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(CommonItemImageListDetailBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(position)
    }

    inner class ItemViewHolder(val binding: CommonItemImageListDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.photoView.setOnViewTapListener(object : OnViewTapListener {
                override fun onViewTap(view: View?, x: Float, y: Float) {
                    // Taps on a holder that no longer has an adapter position, for example while
                    // it is being removed, are ignored.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        listener.clickOnImage()
                    }
                }
            })
        }

        fun bind(position: Int) {
            // Holders are recycled, so the visibility a previous failure left behind (message
            // shown, photo hidden) is reset before each load.
            binding.txtMessage.gone()
            binding.progressView.show()
            binding.photoView.show()
            // When neither array has an entry at this position, no request is made and the
            // progress view stays visible.
            if (imagesUrlInt?.getOrNull(position) != null || imagesUrlString?.getOrNull(position) != null) {
                // The request is queued on the photo view's message queue instead of starting
                // inside `onBindViewHolder`.
                binding.photoView.post {
                    Glide.with(binding.photoView)
                        .load((if (imagesUrlInt != null) imagesUrlInt[position] else imagesUrlString!![position]))
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_placeholder)
                        .addListener(object : RequestListener<Drawable> {
                            // Replaces progress and photo with the exception's message, or a fixed
                            // fallback when there is none; returning false lets Glide go on to
                            // apply the error drawable to the target.
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                binding.txtMessage.apply { show() }
                                binding.progressView.apply { gone() }
                                binding.photoView.apply { gone() }
                                binding.txtMessage.text = if (e != null) e.message else "Error"
                                return false
                            }

                            // Returning false lets Glide set the drawable on the photo view
                            // itself; the listener only switches visibility.
                            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                binding.txtMessage.apply { gone() }
                                binding.progressView.apply { gone() }
                                binding.photoView.apply { show() }
                                return false
                            }
                        })
                        .into(binding.photoView)
                }
            }
        }

    }
}
