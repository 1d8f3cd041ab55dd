/*
 * Shows an option list in a bottom dialog, with an optional title read from the arguments. The
 * fragment hands itself to OptionBottomAdapter as the OptionBottomListener, so a tapped row comes
 * back to onOptionSelected. That method forwards the id to the caller's listener and dismisses.
 * The option list must be present in the arguments, and newInstance always puts it there.
 */
package com.av.ol.inventorymanagement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.inventorymanagement.adapters.OptionBottomAdapter
import com.av.ol.inventorymanagement.databinding.FragmentBottomListBinding
import com.av.ol.inventorymanagement.models.holders.BottomOptionRow

class OptionBottomFragment : BottomBaseDialogFragment(), OptionBottomListener {

    private var _binding: FragmentBottomListBinding? = null
    private val binding get() = _binding!!

    private var adapter: OptionBottomAdapter? = null

    private var listener: OptionBottomListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentBottomListBinding.inflate(LayoutInflater.from(context))

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // Lets the window resize when the soft keyboard appears.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        setTitle()

        setList()

        return binding.root
    }

    private fun setTitle() {

        // A null title hides the header. For example, newInstance(options = rows, listener = l)
        // leaves ARG_TITLE null, so txtTitle is gone.
        requireArguments().getString(ARG_TITLE)?.let {

            binding.txtTitle.text = it

            binding.txtTitle.show()

        } ?: run {

            binding.txtTitle.gone()
        }
    }

    private fun setList() {

        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(requireContext()))

        // The !! throws if ARG_OPTIONS is absent, for example when the fragment is built without
        // newInstance.
        requireArguments().getParcelableArrayList<BottomOptionRow>(ARG_OPTIONS)!!.let {

            // Passing this routes row taps through onOptionSelected below instead of straight to
            // the caller.
            adapter = OptionBottomAdapter(it, this)

            binding.recyclerView.adapter = adapter

            registerHideKeyboardForRecyclerView(binding.recyclerView)
        }
    }

    override fun onDestroyView() {

        _binding = null
        super.onDestroyView()
    }

    /**
     *  used for hide keyboard base fragment
     */
    override fun getRootView() = _binding?.root

    companion object {

        private const val ARG_OPTIONS = "ARG_OPTIONS"
        private const val ARG_TITLE = "ARG_TITLE"

        /**
         * The title defaults to null. A null listener means a selection only dismisses the dialog.
         */
        fun newInstance(title: String? = null, options: ArrayList<BottomOptionRow>, listener: OptionBottomListener?): OptionBottomFragment {

            val fragment = OptionBottomFragment()

            val bundle = Bundle()

            bundle.putParcelableArrayList(ARG_OPTIONS, options)
            bundle.putString(ARG_TITLE, title)

            fragment.arguments = bundle
            fragment.isCancelable = true
            fragment.listener = listener

            return fragment
        }
    }

    override fun onOptionSelected(id: Int) {
        // Forwards before dismissing, so the caller receives the id even though the dialog then
        // closes.
        listener?.onOptionSelected(id)
        dismiss()
    }
}
