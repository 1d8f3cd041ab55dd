/*
 * Forwards the spinner's selection callbacks to one replaceable OnSpinnerEventsListener and adds
 * the reports a plain spinner leaves out. The init block installs a base listener that passes each
 * callback on unless its position matches silentPosition, which select() sets. The setSelection()
 * overrides compare the requested position with the current one before calling super and, when the
 * two match, report through notifyUnchanged(). Both setter overloads wrap their argument and
 * replace any listener set before.
 */
package com.av.ol.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

/**
 * Spinner whose listener hears every selection, also when the selected item is chosen again
 * (a plain Spinner reports only changes). select() changes the selection without telling it.
 */
class CommonSpinner : AppCompatSpinner {

    interface OnSpinnerEventsListener {
        fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
        fun onNothingSelected() {}
    }

    /**
     * With null, selections still update silentPosition but reach no one. Both setter overloads
     * assign this property, so the last assignment wins.
     */
    var onItemSelectedEvenIfUnchangedListener: OnSpinnerEventsListener? = null

    /**
     * Position set through select(): its selection callback is swallowed once.
     */
    private var silentPosition = INVALID_POSITION

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        super.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Example: select(2, false) while 0 is selected sets silentPosition to 2. The
                // later callback for 2 matches and is dropped, while a callback for any other
                // position passes through.
                val silent = position == silentPosition
                // Reset on every callback, matched or not, so a silent position is swallowed at
                // most once.
                silentPosition = INVALID_POSITION
                if (!silent) {
                    onItemSelectedEvenIfUnchangedListener?.onItemSelected(parent, view, position, id)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                silentPosition = INVALID_POSITION
                onItemSelectedEvenIfUnchangedListener?.onNothingSelected()
            }
        })
    }

    fun setOnItemSelectedEvenIfUnchangedListener(listener: AdapterView.OnItemSelectedListener) {
        onItemSelectedEvenIfUnchangedListener = object : OnSpinnerEventsListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listener.onItemSelected(parent, view, position, id)
            }

            override fun onNothingSelected() {
                listener.onNothingSelected(this@CommonSpinner)
            }
        }
    }

    /**
     * The lambda gets no arguments, and onNothingSelected keeps the interface's empty default, so
     * nothing-selected events are not passed to it.
     */
    fun setOnItemSelectedEvenIfUnchangedListener(listener: () -> Unit) {
        onItemSelectedEvenIfUnchangedListener = object : OnSpinnerEventsListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listener()
            }
        }
    }

    override fun setSelection(position: Int) {
        // Read before super.setSelection, because afterwards the current position would always
        // equal the requested one.
        val unchanged = position == selectedItemPosition
        super.setSelection(position)
        if (unchanged) notifyUnchanged(position)
    }

    override fun setSelection(position: Int, animate: Boolean) {
        val unchanged = position == selectedItemPosition
        super.setSelection(position, animate)
        if (unchanged) notifyUnchanged(position)
    }

    /**
     * Selects the position without reporting it to the listener.
     */
    fun select(position: Int, animate: Boolean) {
        // Set only on a real change. For an unchanged position the base callback does not arrive,
        // so a pending silentPosition would later swallow a genuine pick of that position.
        if (position != selectedItemPosition) {
            silentPosition = position
        }
        super.setSelection(position, animate)
    }

    private fun notifyUnchanged(position: Int) {
        // The spinner itself reports only changes, so an unchanged selection is reported here.
        if (position != INVALID_POSITION && position < (adapter?.count ?: 0)) {
            // Only reached for a valid position: -1, positions at or past the adapter's count, and
            // every position without an adapter (count 0) are dropped.
            onItemSelectedEvenIfUnchangedListener?.onItemSelected(this, selectedView, position, selectedItemId)
        }
    }
}
