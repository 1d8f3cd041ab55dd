/*
 * Gson model of an approver's email and separate name parts.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class Approver(

	@SerializedName("email")
	var email: String? = null,

	@SerializedName("first_name")
	var firstName: String? = null,

	@SerializedName("last_name")
	var lastName: String? = null
) {

	/**
	 * Joins present parts with one space: ("A", null) gives "A", (null, "B") gives "B", and both
	 * null give "".
	 */
	val fullName: String
		get() {
			var name = ""
			if (firstName != null) {
				name += firstName
			}
			if (lastName != null) {
				if (name.isNotEmpty()) name += " "
				name += lastName
			}
			return name
		}
}
