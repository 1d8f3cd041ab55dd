package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName

data class GetPreparationSheetBatchItemIngredient(
    @SerializedName("name") var name: String? = null,
    @SerializedName("ingredient_on_hand") var ingredientOnHand: Double? = null,
    @SerializedName("uom") var uom: String? = null,
    @SerializedName("cooking_quantity") var cookingQuantity: Double? = null,
    @SerializedName("preparation_cost") var preparationCost: Double? = null,

    ){

    //Based on the number of orders for the root item times the ingredient cooking qty
    fun getTotalCookingQty(
        rootPredictionQuantityForDate: Double?,
        rootCookingQuantity: Double?
    ): Double {

        //formula => number_orders x ingredient_cooking_qty / root_cooking_qty
        return ((rootPredictionQuantityForDate ?: 0.0) * (cookingQuantity ?: 0.0) / (rootCookingQuantity ?: 0.0))

    }

    //Based on prep price and number of orders than number of ingredients
    fun getTotalPrepCosts(rootPredictionQuantityForDate: Double?, rootCookingQuantity: Double?): Double {
        //formula => (ingredient_preparation_cost * total_cooking_qty) / ingredient_cooking_qty

        return ((preparationCost ?: 0.0) * getTotalCookingQty(rootPredictionQuantityForDate, rootCookingQuantity))/ (cookingQuantity?: 0.0 )

    }
    /**
     * E.g. cost 12.0 over cooking quantity 3.0 gives 4.0 per unit.
     */
    fun getCostPerSingle(): Double {
        //formula => ingredient_preparation_cost / ingredient_cooking_qty
        return (preparationCost?: 0.0 )/ (cookingQuantity?: 0.0 )
    }

    /**
     * False when either root value is missing; otherwise true unless a positive required total
     * exceeds stock on hand.
     */
    fun canProceed(rootPredictionQuantityForDate: Double?, rootCookingQuantity: Double?): Boolean {
        if(rootPredictionQuantityForDate == null || rootCookingQuantity == null) return false
        // Missing stock on hand counts as zero.
        val ingredientOnHandValue = ingredientOnHand?: 0.0
        // E.g. 10 orders x ingredient 2 / root 4 = 5 required; with 4 on hand this returns false.
        val requiredTotal = getTotalCookingQty(rootPredictionQuantityForDate, rootCookingQuantity)

        //Put lower limit
        return !(requiredTotal > 0 && requiredTotal > ingredientOnHandValue)
    }
    
}
