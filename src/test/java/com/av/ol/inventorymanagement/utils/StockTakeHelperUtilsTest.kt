package com.av.ol.inventorymanagement.utils

import com.av.ol.inventorymanagement.models.api.BaseItemResponse
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

/** The body of a new stock take, as submitted or queued offline. */
class StockTakeHelperUtilsTest {

    private fun json(any: Any) = JsonParser.parseString(Gson().toJson(any))

    @Test
    fun createRequestCarriesEachCountInBaseUnitsAndWhichRowsWereConfirmed() {
        val items = listOf(
            // 2 cases of 6 counted, 10 expected
            BaseItemResponse(id = 4, amountTaken = 2.0, defaultToBaseUomRate = 6.0, expectedCount = 10.0),
            // entered straight in the base unit, which confirms the row
            BaseItemResponse(id = 9, inBaseUom = 5.0, disabledAmountTaken = true)
        )
        assertEquals(
            JsonParser.parseString(
                """{"location_id":1,"stock_take_type":"config","stock_take_config_id":7,"item_uom_values":{"4":12,"9":5},
                   "expected_item_values":{"4":10},"item_default_uom":{"4":2},"is_confirmed":{"4":"0","9":"1"}}"""
            ),
            json(StockTakeHelperUtils.generateCreateStockTakeProcedureMdl(7, 1, 3, items))
        )
        // An ad hoc stock take has no configuration (-1).
        assertEquals(
            JsonParser.parseString("""{"location_id":1,"stock_take_type":"ad_hoc","item_uom_values":{"9":5},"expected_item_values":{},"is_confirmed":{"9":"1"}}"""),
            json(StockTakeHelperUtils.generateCreateStockTakeProcedureMdl(-1, 1, 2, items.drop(1)))
        )
    }
}
