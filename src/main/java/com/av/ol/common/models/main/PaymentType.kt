/*
 * Describes one payment method: a display name, a metatype string that picks an icon resource, a
 * sort position, and flags for point-of-sale editing, POS visibility and report visibility.
 * Instances are filled through the setters or the two constructors; neither constructor sets id,
 * so it stays 0 until assigned.
 */
package com.av.ol.common.models.main

import com.av.ol.common.R
import com.av.ol.common.utils.CommonStringUtils.isEmpty
import java.util.Locale

class PaymentType {
    var id = 0
    var name: String? = null
    var metatype: String? = null
    var position = 0
    var isChangeableInPos = false
    var isHiddenInReports = false
    var isHiddenInPos = false

    constructor() {}
    /**
     * Leaves isHiddenInPos false; the six-argument form is the only constructor that sets it.
     */
    constructor(name: String?, metatype: String?, position: Int, changeableInPos: Boolean, hiddenInReports: Boolean) {
        this.name = name
        this.metatype = metatype
        this.position = position
        isChangeableInPos = changeableInPos
        isHiddenInReports = hiddenInReports
    }

    constructor(name: String?, metatype: String?, position: Int, changeableInPos: Boolean, hiddenInReports: Boolean, hiddenInPos: Boolean) {
        this.name = name
        this.metatype = metatype
        this.position = position
        isChangeableInPos = changeableInPos
        isHiddenInReports = hiddenInReports
        isHiddenInPos = hiddenInPos
    }

    val nameForDisplay: String?
        get() = getNameForDisplay(false)

    fun getNameForDisplay(isDebug: Boolean): String? {
        return if (isDebug) {
            // In debug mode a non-changeable type is labelled, for example "Cash - NOT
            // CHANGEABLE".
            if (isChangeableInPos) name else "$name - NOT CHANGEABLE"
        } else name
    }

    fun getNameAsLowerCase(): String {
        // Requires a non-null name; the !! throws otherwise.
        return name!!.lowercase(Locale.getDefault())
    }

    val isEditableInPos: Boolean
        get() = if (isHiddenInPos) false else isChangeableInPos

    fun isValid(): Boolean {
        return !isEmpty(name)
    }

    fun isSameAs(paymentType: String?): Boolean {
        return if (isEmpty(paymentType)) {
            // The comparison ignores case, so "cash" matches a type named "Cash"; an empty
            // argument never matches.
            false
        } else name.equals(paymentType, ignoreCase = true)
    }

    val metatypeIcon: Int
        get() {
            // Matching is exact and case-sensitive. Null, empty and unknown metatypes fall through
            // to the money icon, as do Compatibility_v1_v2 and Other.
            if (!isEmpty(metatype)) {
                if (metatype == "Card") {
                    return R.string.icon_credit_card
                } else if (metatype == "Cash") {
                    return R.string.icon_account_balance_wallet
                } else if (metatype == "Compatibility_v1_v2") {
                    return R.string.icon_attach_money
                } else if (metatype == "Other") {
                    return R.string.icon_attach_money
                }
            }
            return R.string.icon_attach_money
        }
}
