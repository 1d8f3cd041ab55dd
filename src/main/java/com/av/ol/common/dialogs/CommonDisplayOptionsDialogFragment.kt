/*
 * Shows a dialog listing integer options, with the title and list taken from the fragment
 * arguments. Choosing an option passes its value to the listener given to newInstance and then
 * closes the dialog. The listener is kept in a field, not in the arguments, so a fragment rebuilt
 * from its arguments alone has no listener, and a selection then only dismisses.
 */
package com.av.ol.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.av.ol.common.R
import com.av.ol.common.adapters.CommonDisplayOptionsAdapter
import com.av.ol.common.databinding.CommonDialogDisplayOptionsListBinding
import com.av.ol.common.models.holders.models.ModelIntRow
import com.av.ol.common.utils.CommonRecyclerViewUtils

class CommonDisplayOptionsDialogFragment : CommonDialogFragment(), CommonDisplayOptionsListener {

    companion object {
        private const val ARG_TYPE = "ARG_TYPE"
        private const val ARG_LIST = "ARG_LIST"
        private const val ARG_TITLE_ID = "ARG_TITLE_ID"

        fun newInstance(
            titleId: Int,
            arrayList: ArrayList<ModelIntRow>,
            dialogWindowType: Int? = null,
            listener: CommonDisplayOptionsListener
        ): CommonDisplayOptionsDialogFragment {
            val args = Bundle()
            val fragment = CommonDisplayOptionsDialogFragment()
            // ARG_TYPE is always written as 0 by this factory.
            args.putInt(ARG_TYPE, 0)
            args.putInt(ARG_TITLE_ID, titleId)
            if (dialogWindowType != null) {
                args.putInt("ARG_DIALOG_WINDOW_TYPE", dialogWindowType)
            }
            // setList reads this list back with a non-null assertion, so it must be present.
            args.putParcelableArrayList(ARG_LIST, arrayList)
            fragment.arguments = args
            fragment.isCancelable = true
            // Assigned directly because a listener object cannot go into the Bundle.
            fragment.listener = listener
            return fragment
        }
    }

    private var _binding: CommonDialogDisplayOptionsListBinding? = null
    private val binding get() = _binding!!

    private var adapter: CommonDisplayOptionsAdapter? = null

    private var listener: CommonDisplayOptionsListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CommonDialogDisplayOptionsListBinding.inflate(LayoutInflater.from(requireContext()))

        // Repeats isCancelable on the dialog and also lets a tap outside the dialog close it.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        setData()
        setList()
        setListeners()

        return binding.root
    }

    private fun setListeners() {
        binding.txtCancel.setOnClickListener { dismiss() }
    }

    private fun setList() {
        binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(
            requireContext(),
            R.drawable.common_list_divider_dark
        ))

        val list = requireArguments().getParcelableArrayList<ModelIntRow>(ARG_LIST)!!
        // The adapter calls back into this fragment, which forwards the choice to the outer
        // listener.
        adapter = CommonDisplayOptionsAdapter(list, this)
        binding.recyclerView.adapter = adapter
    }

    private fun setData() {
        // The title argument is a string resource id, not text.
        binding.txtTitle.setText(requireArguments().getInt(ARG_TITLE_ID))
        binding.txtCancel.setText(R.string.action_cancel)
    }

    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Forwards the value before dismissing, so the listener receives it while the dialog is still
     * attached.
     */
    override fun onOptionSelected(value: Int) {
        listener?.onOptionSelected(value)
        dismiss()
    }
}
