/*
 * Shows a cancelable full-screen dialog listing the permissions that this app's own package
 * declares. Each row is a numbered header, followed by a description row when a matching string
 * resource exists. onCreateView inflates the binding, wires the cancel button and starts loadData.
 * loadData builds the rows on the thread pool, then installs the adapter and item decoration on
 * the main thread, or dismisses when nothing was found. The companion also offers
 * hasGrantedPermission, a standalone check that does not use the dialog.
 */
package com.av.ol.common.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.av.ol.common.R
import com.av.ol.common.adapters.CommonListOfPermissionsAdapter
import com.av.ol.common.databinding.CommonDialogListOfPermissionsBinding
import com.av.ol.common.decorations.ListOfPermissionsItemDecoration
import com.av.ol.common.models.holders.models.permissions.ModelListOfPermissions
import com.av.ol.common.models.holders.models.permissions.ModelListOfPermissionsHeader
import com.av.ol.common.models.holders.models.permissions.ModelListOfPermissionsInfo
import com.av.ol.common.utils.CommonAsyncTaskUtils
import com.av.ol.common.utils.CommonBuildUtils

@Suppress("UNCHECKED_CAST")
class CommonListOfPermissionsDialogFragment : CommonDialogFragment() {

    companion object {
        fun newInstance(dialogWindowType: Int? = null): CommonListOfPermissionsDialogFragment {
            val frag = CommonListOfPermissionsDialogFragment()
            val args = Bundle()
            dialogWindowType?.let { args.putInt("ARG_DIALOG_WINDOW_TYPE", it) }
            frag.arguments = args
            frag.isCancelable = true
            return frag
        }

        /**
         * Returns false at the first denied permission. For example, with CAMERA granted and
         * RECORD_AUDIO denied, the result is false. It returns true when no names are passed or
         * when equalOrHigher(M) is false, and a null name throws through the !!.
         */
        fun hasGrantedPermission(context: Context, vararg permission: String?): Boolean {
            if (CommonBuildUtils.equalOrHigher(Build.VERSION_CODES.M)) {
                for (item in permission) {
                    if (context.checkSelfPermission(item!!) == PackageManager.PERMISSION_DENIED) {
                        return false
                    }
                }
            }
            return true
        }

    }

    private var _binding: CommonDialogListOfPermissionsBinding? = null

    private val binding get() = _binding!!

    private var loadDataTask: AsyncTask<Void?, Void?, ArrayList<ModelListOfPermissions>?>? = null

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.setLayout(-1, -1)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CommonDialogListOfPermissionsBinding.inflate(LayoutInflater.from(requireContext()))

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        setListeners()
        loadData()
        return binding.root
    }

    private fun setListeners() {
        binding.txtCancel.setOnClickListener { dismiss() }
    }

    override fun onDestroy() {
        CommonAsyncTaskUtils.closeTask(loadDataTask)
        super.onDestroy()
    }

    @SuppressLint("StaticFieldLeak")
    private fun loadData() {
        binding.txtTitle.setText(R.string.dialog_list_of_permissions)
        loadDataTask = object : AsyncTask<Void?, Void?, ArrayList<ModelListOfPermissions>?>() {
            override fun doInBackground(vararg voids: Void?): ArrayList<ModelListOfPermissions>? {
                val out: ArrayList<ModelListOfPermissions> = ArrayList()
                try {
                    // The context is read once. If the fragment is detached, the list stays empty
                    // and onPostExecute dismisses.
                    val context = context
                    if (context != null) {
                        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                        // The number advances only when a header is actually added. Declarations
                        // repeated with a different case therefore do not leave gaps: A, a, B
                        // yields headers 1 and 2.
                        var number = 1
                        // A package that declares no permissions makes requestedPermissions null.
                        // The !! then throws, the exception is caught, and the empty list
                        // dismisses the dialog.
                        for (i in info.requestedPermissions!!.indices) {
                            val headerItem = ModelListOfPermissionsHeader(number, info.requestedPermissions!![i])
                            if (!containsPermission(headerItem, out)) {
                                number++
                                out.add(headerItem)

                                // Each dot becomes an underscore and the name is lowercased. For
                                // example, "android.permission.CAMERA" looks up the string
                                // "settings_permission_android_permission_camera".
                                val resourceName = info.requestedPermissions!![i].replace("\\.".toRegex(), "_").lowercase()
                                val stringResourceId = context.resources.getIdentifier("settings_permission_$resourceName", "string", context.packageName)
                                // getIdentifier returns 0 when no such string exists, so that
                                // permission is shown without an info row.
                                if (stringResourceId > 0) {
                                    out.add(ModelListOfPermissionsInfo(getString(stringResourceId)))
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return out
            }

            // A linear scan over header rows only, comparing names case-insensitively. Building
            // the whole list is therefore quadratic in the number of declared permissions.
            private fun containsPermission(currentItem: ModelListOfPermissionsHeader, records: ArrayList<ModelListOfPermissions>): Boolean {
                for (item in records) {
                    if (item.isHeaderType && item is ModelListOfPermissionsHeader) {
                        if (item.headerName.equals(currentItem.headerName, ignoreCase = true)) {
                            return true
                        }
                    }
                }
                return false
            }

            override fun onPostExecute(records: ArrayList<ModelListOfPermissions>?) {
                // The context is checked again because the fragment may have been detached while
                // the task ran in the background.
                if (context != null && records != null && !records.isEmpty()) {
                    val adapter = CommonListOfPermissionsAdapter(records)
                    // The decoration is added once per loadData call. A second call on the same
                    // view would stack another decoration.
                    binding.recyclerView.addItemDecoration(ListOfPermissionsItemDecoration(context!!))
                    binding.recyclerView.adapter = adapter
                    binding.progressView.visibility = View.GONE
                } else {
                    dismiss()
                }
            }
        }
        loadDataTask?.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDestroyView() {
        // Clearing the binding drops the view references after the view is destroyed. getRootView
        // then returns null, and binding throws.
        _binding = null
        super.onDestroyView()
    }
}
