/*
 * Shows a full-screen PIN pad that checks typed digits against a PIN passed in for a given email.
 * newInstance packs the email, PIN and optional numeric rule codes into the argument bundle and
 * attaches the listener. onCreateView reads them and wires the buttons and hardware keys; firstSet
 * may then dismiss the dialog at once with a warning if the passed PIN breaks a required rule.
 * Each key press edits inputPin and runs applyInputPin. applyInputPin masks the entry, reports
 * verified and dismisses on an exact match, and wipes the entry after ten digits without one.
 */
package com.av.ol.inventorymanagement.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.invisible
import com.av.ol.common.extensions.visible
import com.av.ol.common.modules.llmessage.CommonLLMessage
import com.av.ol.common.utils.CommonKeyEventUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.DialogVerifyByPinBinding
import com.av.ol.inventorymanagement.utils.PinSecurityUtils

class VerifyByPinDialogFragment : BaseDialogFragment() {
	private var _binding: DialogVerifyByPinBinding? = null
	/**
	 * Throws if read before onCreateView or after onDestroyView, while _binding is null.
	 */
	private val binding: DialogVerifyByPinBinding get() = _binding!!

	private var comparingEmail: String? = null
	private var comparingPin: String? = null
	/**
	 * Numeric rule codes checked by firstSet; stays null when newInstance got a null or empty
	 * list.
	 */
	private var pinRequirements: ArrayList<Int>? = null

	/**
	 * Assigned by newInstance directly on the fragment rather than through the argument bundle.
	 */
	private var listener: VerifyByPinListener? = null

	companion object {
		private const val ARG_EMAIL = "ARG_EMAIL"
		private const val ARG_PIN = "ARG_PIN"
		private const val PIN_REQUIREMENTS = "PIN_REQUIREMENTS"

		fun newInstance(
			email: String,
			pin: String,
			pinRequirements: ArrayList<Int>?,
			listener: VerifyByPinListener
		): VerifyByPinDialogFragment {
			val f = VerifyByPinDialogFragment()
			val bundle = Bundle()
			bundle.putString(ARG_EMAIL, email)
			bundle.putString(ARG_PIN, pin)
			// Leaving out an empty list means obtainArgs finds no key, so pinRequirements stays
			// null and firstSet skips every check.
			if (!pinRequirements.isNullOrEmpty()) bundle.putIntegerArrayList(PIN_REQUIREMENTS, pinRequirements)
			f.listener = listener
			f.arguments = bundle
			f.isCancelable = true
			return f
		}
	}

	override fun onStart() {
		super.onStart()
		// Fills the whole screen with a transparent background, so only the layout's own content
		// is drawn.
		dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
	}

	/**
	 * Null before inflation and after onDestroyView.
	 */
	override fun getRootView(): View? = _binding?.root

	@Suppress("DuplicatedCode")
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = DialogVerifyByPinBinding.inflate(inflater)
		dialog?.setCancelable(true)
		dialog?.setCanceledOnTouchOutside(true)
		dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
		// Only ACTION_DOWN is handled, so each press counts once; returning true consumes the key,
		// so BACK deletes a digit instead of closing the dialog, and any other key falls through
		// to default handling.
		dialog?.setOnKeyListener { _, keyCode, keyEvent ->
			if (keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN) {
				val number = CommonKeyEventUtils.convertKeyCodeToNumber(keyCode)
				if (number != -1) {
					addPinValue(number)
					return@setOnKeyListener true
				} else if (keyCode == KeyEvent.KEYCODE_CLEAR) {
					clearAll()
					return@setOnKeyListener true
				} else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_DEL) {
					removeLastNumber()
					return@setOnKeyListener true
				}
			}
			false
		}
		// obtainArgs must run before firstSet, which reads pinRequirements and comparingPin;
		// applyInputPin runs last to show an empty entry and disable CLR and DEL.
		obtainArgs()
		setListeners()
		firstSet()
		applyInputPin()
		return binding.root
	}

	private fun obtainArgs() {
		comparingEmail = requireArguments().getString(ARG_EMAIL)
		comparingPin = requireArguments().getString(ARG_PIN)
		if (requireArguments().containsKey(PIN_REQUIREMENTS)) {
			pinRequirements = requireArguments().getIntegerArrayList(PIN_REQUIREMENTS)
			// Requirement 100 expands into the full set of strict PIN checks
			if (pinRequirements?.contains(100) == true) {
				// For example [100] becomes [100, 1, 5, 6, 7, 8, 9], so the PIN must be set up and
				// at least 10 digits long; firstSet only uses contains, so repeated codes do no
				// harm.
				pinRequirements?.addAll(listOf(1, 5, 6, 7, 8, 9))
			}
		}
		binding.txtUserName.text = comparingEmail
		// The email is shown for context but cannot be edited.
		binding.ltEmail.isEnabled = false
		binding.txtUserArrow.gone()
	}

	private fun firstSet() {
		// Codes 2 to 5 demand minimum lengths of 4, 6, 8 and 10. The checks run in code order and
		// stop at the first failure, so with requirements [2, 6] and a PIN failing both, only the
		// minimum-length warning appears before the dialog is dismissed.
		if (!pinRequirements.isNullOrEmpty()) {
			if (hasSecurityRequirement(1)
				&& !PinSecurityUtils.isPinSetup(comparingPin)) {
				CommonLLMessage.displayWarning(binding.root, getString(R.string.security_pin_not_setup), null, null)
				dismiss()
			} else if (hasSecurityRequirement(2)
				&& !PinSecurityUtils.hasPinMinimumLength(comparingPin, 4)) {
				CommonLLMessage.displayWarning(binding.root, getString(R.string.security_pin_minimum_length, 4), null, null)
				dismiss()
			} else if (hasSecurityRequirement(3)
				&& !PinSecurityUtils.hasPinMinimumLength(comparingPin, 6)) {
				CommonLLMessage.displayWarning(binding.root, getString(R.string.security_pin_minimum_length, 6), null, null)
				dismiss()
			} else if (hasSecurityRequirement(4)
				&& !PinSecurityUtils.hasPinMinimumLength(comparingPin, 8)) {
				CommonLLMessage.displayWarning(binding.root, getString(R.string.security_pin_minimum_length, 8), null, null)
				dismiss()
			} else if (hasSecurityRequirement(5)
				&& !PinSecurityUtils.hasPinMinimumLength(comparingPin, 10)) {
				CommonLLMessage.displayWarning(binding.root, getString(R.string.security_pin_minimum_length, 10), null, null)
				dismiss()
			} else if (hasSecurityRequirement(6)
				&& PinSecurityUtils.hasPinRepeatingDigits(comparingPin)) {
				CommonLLMessage.displayWarning(binding.root, getString(R.string.security_pin_not_have_repeating_digits), null, null)
				dismiss()
			} else if (hasSecurityRequirement(7)
				&& PinSecurityUtils.containsTypicalCombinations(comparingPin)) {
				CommonLLMessage.displayWarning(binding.root,
					getString(R.string.security_pin_no_typical_combinations)
							+ " " + getString(R.string.security_pin_variants_not_allowed), null, null)
				dismiss()
			} else if (hasSecurityRequirement(8)
				&& PinSecurityUtils.hasPinAscendingConsecutiveDigits(comparingPin)) {
				CommonLLMessage.displayWarning(binding.root, getString(R.string.security_pin_not_have_consecutive_digits_asc), null, null)
				dismiss()
			} else if (hasSecurityRequirement(9)
				&& PinSecurityUtils.hasPinDescendingConsecutiveDigits(comparingPin)) {
				CommonLLMessage.displayWarning(binding.root, getString(R.string.security_pin_not_have_consecutive_digits_desc), null, null)
				dismiss()
			}
		}
	}

	/**
	 * False when no requirement list was passed.
	 */
	private fun hasSecurityRequirement(requirementType: Int)
			= pinRequirements?.contains(requirementType) == true

	/**
	 * The listener hears of the cancel before the base class handles it.
	 */
	override fun onCancel(dialog: DialogInterface) {
		listener?.cancel()
		super.onCancel(dialog)
	}

	private fun setListeners() {
		binding.txtOption1.setOnClickListener { addPinValue(1) }
		binding.txtOption2.setOnClickListener { addPinValue(2) }
		binding.txtOption3.setOnClickListener { addPinValue(3) }
		binding.txtOption4.setOnClickListener { addPinValue(4) }
		binding.txtOption5.setOnClickListener { addPinValue(5) }
		binding.txtOption6.setOnClickListener { addPinValue(6) }
		binding.txtOption7.setOnClickListener { addPinValue(7) }
		binding.txtOption8.setOnClickListener { addPinValue(8) }
		binding.txtOption9.setOnClickListener { addPinValue(9) }
		binding.txtOption0.setOnClickListener { addPinValue(0) }
		binding.txtOptionClr.setOnClickListener { clearAll() }
		binding.txtOptionDel.setOnClickListener { removeLastNumber() }
		binding.imgClose.setOnClickListener { dismiss() }
	}

	/**
	 * Digits typed so far, one character per key.
	 */
	private var inputPin = ""

	private fun addPinValue(number: Int) {
		if (CommonStringUtils.isEmpty(inputPin)) {
			inputPin = number.toString()
		} else {
			inputPin += number
		}
		applyInputPin()
	}

	private fun removeLastNumber() {
		if (!CommonStringUtils.isEmpty(inputPin)) {
			// Drops the final digit, so "123" becomes "12"; an empty entry stays empty, but the
			// display is still refreshed.
			inputPin = if (inputPin.length == 1) "" else
				inputPin.substring(0, inputPin.length - 1)
		}
		applyInputPin()
	}

	private fun clearAll() {
		inputPin = ""
		// Hides any error left by applyInputPin after an overlong entry.
		binding.txtError.invisible()
		binding.txtPin.visible()
		applyInputPin()
	}

	private fun applyInputPin() {
		if (!CommonStringUtils.isEmpty(inputPin)) {
			binding.txtPin.visible()
			binding.txtError.invisible()
			binding.txtPin.text = generateAsterisks(inputPin)
			// Compared after every key, so a match is accepted as soon as the exact digits appear;
			// with "1234", the fourth key verifies.
			if (inputPin == comparingPin) {
				pinVerified()
			} else {
				// After ten unmatched digits the entry is wiped and the error shown; the next
				// digit takes the non-empty branch and hides it again.
				if (inputPin.length >= 10) {
					binding.txtPin.invisible()
					binding.txtError.visible()
					inputPin = ""
				}
			}
		} else {
			binding.txtPin.text = ""
			binding.txtPin.visible()
			binding.txtError.invisible()
		}
		updateButtons()
	}

	private fun pinVerified() {
		// Both come from the arguments written by newInstance.
		listener?.verified(comparingEmail!!, comparingPin!!)
		dismiss()
	}

	private fun updateButtons() {
		// Clear and delete are disabled while there is nothing to erase.
		binding.txtOptionClr.isEnabled = inputPin.isNotEmpty()
		binding.txtOptionDel.isEnabled = inputPin.isNotEmpty()
	}

	private fun generateAsterisks(inputPin: String): String {
		val sb = StringBuilder()
		for (i in inputPin.indices) {
			// Spaces go only between stars, so "123" becomes "* * *".
			if (sb.isNotEmpty()) sb.append(" ")
			sb.append("*")
		}
		return sb.toString()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the view binding so the destroyed view is not kept alive.
		_binding = null
	}
}
