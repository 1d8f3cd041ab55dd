/*
 * Shows a list of integer debug option codes as rows, each with an icon, a title and an optional
 * subtitle, all picked by code. Codes 300 and 301 use a plain row layout and every other code uses
 * a row with a check icon. Tapping either kind of row asks the listener for the option's current
 * value, passes the negated value back through the listener, and then rebinds that row. The
 * listener is the only place option values are read or written, so the check icon shows whatever
 * the listener reports when the row is bound.
 */
package com.av.ol.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.R
import com.av.ol.common.databinding.CommonItemDebugBottomCheckListBinding
import com.av.ol.common.databinding.CommonItemDebugBottomSimpleRowListBinding
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.interfaces.DebugLoginBottomListener
import com.av.ol.common.utils.CommonStringUtils

import java.util.ArrayList

/**
 * The adapter reads the given list directly on each call and never copies it, so if the list
 * changes the caller must notify the adapter. The listener both supplies and receives option
 * values.
 */
class CommonDebugOptionBottomAdapter(val array: ArrayList<Int>, val listener: DebugLoginBottomListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holder for codes 300 and 301. It has no check icon, so a toggle made through it only shows
     * up elsewhere.
     */
    inner class CommonDebugBottomSimpleRowHolder(val binding: CommonItemDebugBottomSimpleRowListBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The click handler is attached once, when the holder is created, rather than on each
            // bind. It therefore looks up the current position at click time, because a recycled
            // holder may show a different code.
            binding.ltRoot.setOnClickListener {
                val pos = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while the holder is not tied to an adapter
                // item, for example during a removal animation. Such clicks are ignored so that
                // getItem is never called with an invalid index.
                if (pos != RecyclerView.NO_POSITION) {
                    // The value written is the negation of the value the listener reports right
                    // now. For example, code 101 reported as false is sent as (101, true).
                    listener.onAdditionalOptionChanged(getItem(pos), !listener.getAdditionalOptionValue(getItem(pos)))
                    // Rebinding makes the row query the listener again, so the new state only
                    // appears if the listener returns it.
                    notifyItemChanged(pos)
                }
            }
        }

        /**
         * Icon, title and subtitle come from the private lookup tables. A code that is not in them
         * shows the question-mark icon and the title "---".
         */
        fun onBind(type: Int) {
            binding.imgLeftIcon.setImageResource(getIcon(type))
            binding.txtName.setText(getTitle(type))

            // getSubtitle returns null for codes it does not list. The subtitle view is shown and
            // filled only when CommonStringUtils.isEmpty reports the result as non-empty, and is
            // hidden otherwise.
            val result = getSubtitle(type)
            if (!CommonStringUtils.isEmpty(result)) {
                binding.txtSubtitle.show()
                binding.txtSubtitle.text = result
            } else {
                binding.txtSubtitle.gone()
            }
        }

    }

    /**
     * Holder used for every code other than 300 and 301, including codes that are not listed.
     */
    inner class CommonDebugBottomCheckboxHolder(val binding: CommonItemDebugBottomCheckListBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ltRoot.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    // Toggles in the same way as the plain row: it reads the listener's value,
                    // writes the negated value back, and rebinds the row.
                    listener.onAdditionalOptionChanged(getItem(pos), !listener.getAdditionalOptionValue(getItem(pos)))
                    notifyItemChanged(pos)
                }
            }
        }

        fun onBind(type: Int) {
            binding.imgLeftIcon.setImageResource(getIcon(type))
            binding.txtName.setText(getTitle(type))

            val result = getSubtitle(type)
            if (!CommonStringUtils.isEmpty(result)) {
                binding.txtSubtitle.show()
                binding.txtSubtitle.text = result
            } else {
                binding.txtSubtitle.gone()
            }

            // The icon is chosen on every bind from the listener's value for this code. It is not
            // cached, so a recycled holder can never show an earlier item's state.
            binding.imgCheck.setImageResource(
                if (listener.getAdditionalOptionValue(type)) {
                    R.drawable.ic_common_check_checked
                } else {
                    R.drawable.ic_common_check_unchecked
                }
            )
        }

    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list. Callers pass adapter
     * positions that have already been checked against NO_POSITION.
     */
    fun getItem(pos: Int): Int {
        return array[pos]
    }

    override fun getItemCount(): Int {
        return array.size
    }

    /**
     * View type 0 inflates the plain row and any other type inflates the check row, so an
     * unexpected type still gets a holder. Inflating with attachToParent set to false leaves
     * attaching the view to RecyclerView.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = when (viewType) {
            0 -> {
                val binding: CommonItemDebugBottomSimpleRowListBinding =
                    CommonItemDebugBottomSimpleRowListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                CommonDebugBottomSimpleRowHolder(binding)
            }
            1 -> {
                val binding: CommonItemDebugBottomCheckListBinding =
                    CommonItemDebugBottomCheckListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                CommonDebugBottomCheckboxHolder(binding)
            }
            else -> {
                val binding: CommonItemDebugBottomCheckListBinding =
                    CommonItemDebugBottomCheckListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                CommonDebugBottomCheckboxHolder(binding)
            }
        }
        return holder
    }

    /**
     * Only codes 300 and 301 map to type 0. Every other code, listed or not, maps to type 1, which
     * matches the holder chosen in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when(array[position]) {

            // Simple row
            300,
            301 ->  {
                0
            }

            // Checkboxes
            1,
            2,
            207,
            400,
            500,
            101,
            102,
            103,
            104,
                -> {
                1
            }
            else -> {
                1
            }
        }
    }

    /**
     * The casts are correct only because getItemViewType here and the branch in onCreateViewHolder
     * make the same split. If a new view type is added to one but not the other, these casts throw
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (getItemViewType(position) == 0) {
            (holder as CommonDebugBottomSimpleRowHolder).onBind(item)
        } else if (getItemViewType(position) == 1) {
            (holder as CommonDebugBottomCheckboxHolder).onBind(item)
        } else {
            (holder as CommonDebugBottomCheckboxHolder).onBind(item)
        }
    }

    // Maps a debug option code to the icon of its row
    private fun getIcon(type: Int): Int {
        // Several codes share one icon: 200, 201 and 603 use the info icon, 1, 604 and 605 the
        // location icon, and 2, 607 and 400 the settings icon. Unknown codes fall back to the
        // question-mark icon.
        return when (type) {
            101 -> R.drawable.ic_common_plus
            102 -> R.drawable.ic_common_messaging_envelope
            103 -> R.drawable.ic_common_help
            104 -> R.drawable.ic_common_user_people

            200 -> R.drawable.ic_common_info
            201 -> R.drawable.ic_common_info
            202 -> R.drawable.ic_common_cutlery
            203 -> R.drawable.ic_common_database_eye
            204 -> R.drawable.ic_common_device
            205 -> R.drawable.ic_common_refresh
            206 -> R.drawable.ic_common_messaging_notification
            500 -> R.drawable.ic_common_call
            207 -> R.drawable.ic_common_database_eye

            600 -> R.drawable.ic_common_camera
            601 -> R.drawable.ic_common_account_voice
            602 -> R.drawable.ic_common_camera
            603 -> R.drawable.ic_common_info

            1 -> R.drawable.ic_common_location
            604 -> R.drawable.ic_common_location
            605 -> R.drawable.ic_common_location
            606 -> R.drawable.ic_common_image

            2 -> R.drawable.ic_common_settings
            607 -> R.drawable.ic_common_settings
            400 -> R.drawable.ic_common_settings

            300 -> R.drawable.ic_common_eye_enabled
            301 -> R.drawable.ic_common_eye_disabled
            else -> R.drawable.ic_common_question_mark
        }
    }

    /**
     * Returns a fixed English string for each listed code and "---" for any other code, so an
     * unknown code still shows a title.
     */
    private fun getTitle(type: Int): String {
        return when (type) {
            101 -> "Display option to create test orders"
            102 -> "Display Debugger in the menu"
            103 -> "Display Helpdesk in the menu"
            104 -> "Display Checked-in users in the menu"

            200 -> "Show device status in the toolbar"
            201 -> "Show calculations for the order"
            202 -> "Show cooked/prepared status for the food"
            203 -> "Show additional database debug info"
            204 -> "Use simulated Stripe devices"
            205 -> "Display update progress status on the bottom"
            206 -> "Display updates within top-right corner"
            500 -> "Display buttons for initiating fake calls"
            207 -> "Show additional debug info"

            600 -> "Verification - enable face detection"
            601 -> "Verification - enable voice recognition"
            602 -> "Verification - enable face rotation"
            603 -> "Verification - display additional debug info"

            1 -> "Enable block application if location is mocked"
            604 -> "Authentication - enable block mocking the location"
            605 -> "Authentication - enable locating the user with GPS functionality"
            606 -> "Upload taken photo after successful clock-in/out process"

            2 -> "Enable \"is_reef\" account setting"
            607 -> "Enable \"hr_app_ukg_enabled\" account setting"
            400 -> "Display Debug category in settings section"

            301 -> "Remove Debug banner"
            300 -> "Display Debug banner"
            else -> "---"
        }
    }

    /**
     * A null result hides the subtitle line. For example, code 999 gets no subtitle, and its row
     * shows the question-mark icon, the title "---" and a check icon from the listener.
     */
    private fun getSubtitle(type: Int): String? {
        return when (type) {
            101 -> "If enabled, the user has the blue circle option to generate orders with additional conditions"
            102 -> "If enabled, the additional section will be display for testing purposes (DB viewer, File manager, REST client, etc.)"
            103 -> "If enabled, the additional section will be displayed for helpdesk purposes"
            104 -> "If enabled, the history of checked-in users section will be displayed"

            200 -> "If enabled, the status about GPS and Bluetooth will be displayed and updated"
            201 -> "If enabled, the calculation of items and every order field will be displayed"
            202 -> "If enabled, the cooked and prepared status of the whole order will be displayed"
            203 -> "If enabled, additional database debug information will be displayed"
            204 -> "If enabled, payment solution Strip will use simulated devices for payment purposes"
            205 -> "If enabled, the update progress when the update will happen will be displayed on the bottom"
            206 -> "If enabled, all updates happening on the background will be displayed in the top-right corner with green text"
            500 -> "If enabled, multiple buttons for different initiating fake call will be displayed"
            207 -> "If enabled, additional debug information will be displayed"

            600 -> "If enabled, during verification of the user will be as one step used face detection"
            601 -> "If enabled, during verification of the user will be as one step used voice recognition"
            602 -> "If enabled, during verification of the user will be as one step used face rotation"
            603 -> "If enabled, during verification of the user the additional debug info will be displayed"

            1 -> "If the user will try to change the original GPS location, the application will be blocked, until this fake app will be disabled"
            604 -> "If the user will try to change the original GPS location, the application will blocked him during clock-in/clock-out process"
            605 -> "If enabled, during authentication of the user the device will try to be located if it's near the selected location"
            606 -> "If enabled, the taken photo will be uploaded to the server and linked to the user"

            2 -> "If enabled, then the application could have a different behaviour for purposes of Northwind"
            607 -> "If enabled, then the application could have a different behaviour for purposes of UKG"
            400 -> "If enabled, the Debug category with additional info will be displayed in the Settings section"

            301 -> "If selected, the stripe in the top-right corner will be removed"
            300 -> "If selected, the stripe in the top-right corner will be displayed with the build info about the application"
            else -> null
        }
    }

}
