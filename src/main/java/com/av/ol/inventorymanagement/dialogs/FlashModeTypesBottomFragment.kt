/*
 * Shows a cancellable bottom dialog that lists flash-mode rows and reports the Int id of the
 * tapped row. newInstance stores the rows in the argument Bundle and the caller's listener in a
 * field. onCreateView inflates the binding, sets the window flags and builds the list. The adapter
 * reports taps back to this fragment, which passes them on to the listener and then dismisses.
 */
package com.av.ol.inventorymanagement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.inventorymanagement.adapters.FlashModeTypesBottomAdapter
import com.av.ol.inventorymanagement.databinding.FragmentBottomListFlashModeTypeBinding
import com.av.ol.inventorymanagement.models.holders.BottomOptionRow

class FlashModeTypesBottomFragment : BottomBaseDialogFragment(), FlashModeTypesBottomListener {

    private var _binding: FragmentBottomListFlashModeTypeBinding? = null

    /**
     * Throws outside the span from onCreateView to onDestroyView, so calls made after the view is
     * gone must use _binding.
     */
    private val binding get() = _binding!!

    private var adapter: FlashModeTypesBottomAdapter? = null

    private var listener: FlashModeTypesBottomListener? = null

    companion object {
        private const val ARG_OPTIONS = "ARG_OPTIONS"

        fun newInstance(options: java.util.ArrayList<BottomOptionRow>, listener: FlashModeTypesBottomListener) =
                FlashModeTypesBottomFragment().apply {
                    arguments = Bundle().apply {
                        // Only the rows are placed in the Bundle, so after recreation the listener
                        // field is not restored from it.
                        putParcelableArrayList(ARG_OPTIONS, options)
                    }
                    isCancelable = true
                    this.listener = listener
                }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomListFlashModeTypeBinding.inflate(LayoutInflater.from(context))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Sets adjust-resize, so the dialog window is resized rather than overlapped when the soft
        // keyboard appears.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        setTitle()
        setList()
        return binding.root
    }

    private fun setList() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(requireContext()))

        // The !! depends on newInstance having put ARG_OPTIONS, so a fragment built without it
        // throws here.
        val options = requireArguments().getParcelableArrayList<BottomOptionRow>(ARG_OPTIONS)!!
        // Passing this routes taps through onOptionSelected below, where the dismiss happens.
        adapter = FlashModeTypesBottomAdapter(options, this)
        binding.recyclerView.adapter = adapter

        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    override fun onDestroyView() {
        // Released before super so the fragment holds no destroyed views, and getRootView then
        // yields null.
        _binding = null
        super.onDestroyView()
    }

    override fun getRootView() = _binding?.root

    /**
     * Forwards the id first and then dismisses, so with a null listener the tap only closes the
     * dialog.
     */
    override fun onOptionSelected(id: Int) {
        listener?.onOptionSelected(id)
        dismiss()
    }

    private fun setTitle() {

    }
}
