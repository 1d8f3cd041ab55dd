/*
 * Shows images full screen as a swipeable pager with a horizontal thumbnail strip below it, fed by
 * either an int array or a string array taken from the arguments. onCreateView runs loadArguments,
 * setData, setPagerAndList and setListeners in that order, because each later step reads fields
 * the earlier ones fill. The fragment passes itself to both adapters as their listener. Selecting
 * a page highlights the matching thumbnail and scrolls the strip to it. Tapping a thumbnail calls
 * selectImage to move the pager, and tapping a large image calls clickOnImage to show or hide the
 * top and bottom controls.
 */
package com.av.ol.common.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.viewpager2.widget.ViewPager2
import com.av.ol.common.R
import com.av.ol.common.adapters.CommonPreviewImageDetailAdapter
import com.av.ol.common.adapters.CommonPreviewImageListDetailAdapter
import com.av.ol.common.databinding.CommonDialogImageListPreviewBinding
import com.av.ol.common.decorations.CommonHorizontalSpacesItemDecoration
import com.av.ol.common.interfaces.CommonImageListPreviewDetailListener
import com.av.ol.common.interfaces.CommonImageListPreviewItemListener
import com.av.ol.common.utils.CommonKeyboardUtils
import com.av.ol.common.utils.CommonScreenUtils
import com.bumptech.glide.Glide

class CommonPreviewCommonCommonImageDialogFragment : CommonDialogFragment(), CommonImageListPreviewItemListener, CommonImageListPreviewDetailListener {
    private var _binding: CommonDialogImageListPreviewBinding? = null
    private val binding get() = _binding!!
    private var adapterPreview: CommonPreviewImageDetailAdapter? = null
    private var adapterDetail: CommonPreviewImageListDetailAdapter? = null
    /**
     * Either array may be null when it was not passed to newInstance; both are handed unchanged to
     * the two adapters.
     */
    private var imagesUrlInt: IntArray? = null
    private var imagesUrlString: Array<String>? = null
    private var title: String? = null

    override fun onStart() {
        super.onStart()
        // The window exists once the dialog has started, so here it is stretched to fill the
        // screen and given its own backdrop drawable.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x66000000))
    }

    override fun getTheme(): Int {
        // Uses the full-screen dialog style from resources for this dialog.
        return R.style.CommonFullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CommonDialogImageListPreviewBinding.inflate(LayoutInflater.from(requireContext()))

        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        //region Arguments
        loadArguments()
        //endregion

        //region Set Data
        setData()
        //endregion

        //region Set Recycleviews And Pagers
        setPagerAndList()
        //endregion

        //region Set Listeners
        setListeners()
        //endregion
        return binding.root
    }

    private fun setData() {
        binding.txtTitle.text = title
    }

    private fun loadArguments() {
        title = requireArguments().getString(ARG_TITLE)
        imagesUrlInt = requireArguments().getIntArray(ARG_IMAGES_ARRAY_INT)
        imagesUrlString = requireArguments().getStringArray(ARG_IMAGES_ARRAY_STRING)
    }

    private fun setPagerAndList() {
        //Recycleviews
        adapterPreview = CommonPreviewImageDetailAdapter(Glide.with(this), imagesUrlInt, imagesUrlString, this)
        with(binding.recyclerView) {
            // A spacing of 12 dp is converted to pixels for the gap between thumbnails.
            val spacingInPixels = CommonScreenUtils.dpToPx(requireContext(), 12)
            addItemDecoration(CommonHorizontalSpacesItemDecoration(spacingInPixels, false))
            adapter = adapterPreview
        }

        adapterDetail = CommonPreviewImageListDetailAdapter(imagesUrlInt, imagesUrlString, this)
        with(binding.viewPager) {
            adapter = adapterDetail
            // Always opens on the first image.
            setCurrentItem(0)
        }
        // With zero or one image the thumbnail strip has nothing to navigate, so it is hidden.
        if (adapterDetail!!.itemCount <= 1)
            binding.recyclerView.visibility = View.GONE
    }

    private fun setListeners() {
        binding.apply {
            txtIconBack.setOnClickListener {
                // Hides the keyboard before closing.
                CommonKeyboardUtils.hideKeyboard(activity)
                dismiss()
            }
            // On every page change the thumbnail highlight follows, and the strip scrolls smoothly
            // so the current thumbnail is visible.
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    adapterPreview!!.updateSelection(position)
                    recyclerView.smoothScrollToPosition(position)
                }
            })
        }
    }

    /**
     * Called from the thumbnail adapter; the animated pager move then fires onPageSelected, which
     * updates the strip highlight.
     */
    override fun selectImage(position: Int) {
        binding.viewPager.setCurrentItem(position, true)
    }

    override fun clickOnImage() {
        // Each tap flips the controls group between visible and gone.
        binding.groupTopBottom.visibility = if (binding.groupTopBottom.visibility== View.VISIBLE) View.GONE else View.VISIBLE
        // The strip is toggled only when there is more than one image, so for a single image it
        // stays hidden as setPagerAndList left it.
        if (adapterDetail!!.itemCount>1)
        {
            binding.recyclerView.visibility = if (binding.recyclerView.visibility== View.VISIBLE) View.GONE else View.VISIBLE
        }

    }

    override fun getRootView(): View? = _binding?.root

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_IMAGES_ARRAY_INT = "ARG_IMAGES_ARRAY_INT"
        private const val ARG_IMAGES_ARRAY_STRING = "ARG_IMAGES_ARRAY_STRING"

        /**
         * Each array is put into the bundle only when non-null, so loadArguments gets null for the
         * one that was left out.
         */
        fun newInstance(
            title: String?,
            imagesInt: IntArray?,
            imagesString: Array<String?>?,
            dialogWindowType: Int? = null
        ): CommonPreviewCommonCommonImageDialogFragment {
            val fragment = CommonPreviewCommonCommonImageDialogFragment()
            val args = Bundle().apply {
                putString(ARG_TITLE, title)
                imagesInt?.let { putIntArray(ARG_IMAGES_ARRAY_INT, it) }
                imagesString?.let { putStringArray(ARG_IMAGES_ARRAY_STRING, it) }
                dialogWindowType?.let { putInt(ARG_DIALOG_WINDOW_TYPE, it) }
            }
            fragment.arguments = args
            fragment.isCancelable = true
            return fragment
        }
    }
}
