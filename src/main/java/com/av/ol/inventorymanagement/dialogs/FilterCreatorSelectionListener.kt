/*
 * Gives the creators list the selected creator ID, read afresh on each access, or -1 when no
 * creator is selected.
 */
package com.av.ol.inventorymanagement.dialogs

import com.av.ol.inventorymanagement.adapters.FilterCreatorsListListener

/**
 * Listener for creators list
 */
class FilterCreatorSelectionListener(private val fragment: FilterInternalTransferBottomFragment): FilterCreatorsListListener {
    override val selectedId get() = fragment.selectedCreator?.creatorId ?: -1
}
