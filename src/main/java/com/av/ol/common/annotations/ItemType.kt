/*
 * Lists the Int codes that @ItemType admits, checked by lint at build time and left as plain ints
 * at run time.
 */
package com.av.ol.common.annotations

import androidx.annotation.IntDef

@IntDef(
    ItemType.MEAL,
    ItemType.DEAL,
    ItemType.PIZZA,
    ItemType.PIZZA_DEAL,
    ItemType.ADDITION,
    ItemType.INGREDIENT,
    ItemType.CATEGORY,
    ItemType.OPEN_FOOD,
    ItemType.MODIFIER,
    ItemType.MODIFIER_GROUP,
    ItemType.ITEM,
    ItemType.UNKNOWN,
)
@Retention(AnnotationRetention.SOURCE)
annotation class ItemType {
    companion object {
        /**
         * -1 is the only negative code; the others fill 0 to 10 with no gaps but are declared out
         * of numeric order.
         */
        const val UNKNOWN = -1

        const val MEAL = 0
        const val PIZZA = 2
        const val DEAL = 1
        const val PIZZA_DEAL = 3

        const val CATEGORY = 6
        const val ADDITION = 4
        const val INGREDIENT = 5
        const val OPEN_FOOD = 7
        const val MODIFIER = 8
        const val MODIFIER_GROUP = 9
        const val ITEM = 10
    }
}
