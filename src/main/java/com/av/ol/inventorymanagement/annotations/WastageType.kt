/*
 * Lowercase wastage reason codes kept as string constants on a source-only annotation. Multiword
 * reasons use underscores, such as wrong_preparation and food_donations.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class WastageType {
    companion object {
        const val Damaged = "damaged"
        const val Expired = "expired"
        const val Refunded = "refunded"
        const val WrongPreparation = "wrong_preparation"
        const val IssueInTransit = "issue_in_transit"
        const val Training = "training"
        const val ShiftMeals = "shift_meals"
        const val FoodDonations = "food_donations"
    }
}
