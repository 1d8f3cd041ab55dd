/*
 * Checks that ending an ad hoc item selection keeps selected items that a search had filtered out.
 * The adapter's shown list holds only the first item, as after a search, while originalItems holds
 * all three selected items. After disableAdhocType, the test requires every id to remain in
 * originalItems. The shared preferences store is initialized per test and reset afterwards.
 */
package com.av.ol.inventorymanagement.adapters

import android.app.Application
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.inventorymanagement.models.api.BaseItemResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An ad hoc stock take's item selection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewStockTakeProcedureListAdapterTest {

    /**
     * Initializes the shared preferences store that the adapter code reads.
     */
    @Before
    fun preferences() = CommonPreferencesUtil.initialize(RuntimeEnvironment.getApplication().getSharedPreferences("adhoc-test", 0))

    /**
     * Marks the store uninitialized so the next test starts it afresh.
     */
    @After
    fun freshPreferences() { CommonPreferencesUtil.isInitialized = false }

    /** Every item is selected, a search shows only one of them, then Next: all selected items stay. */
    @Test
    fun selectedItemsHiddenBySearchStayInTheStockTake() {
        // Items 1 to 3, each already flagged as selected for the ad hoc take.
        val all = (1..3).map { BaseItemResponse(id = it, name = "Item $it").apply { isSelectedForAdhoc = true } }
        // All callbacks do nothing, so only the adapter's own lists are checked.
        val adapter = NewStockTakeProcedureListAdapter(arrayListOf(all[0]), object : NewStockTakeProcedureListListener {
            override fun onDataChanged() {}
            override fun onUpdatedSelectionForAdhoc() {}
            override fun onConfirmItem() {}
            override fun onAmountTakenClick(data: BaseItemResponse) {}
            override fun onAmountTakenUnitClick(data: BaseItemResponse) {}
            override fun scrollToPosition(position: Int) {}
        })
        // A copy, so changes the adapter makes to its list do not touch the list named all.
        adapter.originalItems = ArrayList(all)
        adapter.isSelectingForAdhocType = true
        adapter.disableAdhocType(1, null, 2)
        // Sorted, so a change in order does not fail the check; only the presence of ids 1, 2 and
        // 3 counts.
        assertEquals(listOf(1, 2, 3), adapter.originalItems!!.map { it.id }.sorted())
    }
}
