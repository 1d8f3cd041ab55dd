/*
 * Answers whether an account may perform an action in a section by scanning the account's
 * permission list. The four named wrappers fix the action type to "create", "edit", "update" or
 * "delete" and pass it to hasPermissions, which does the matching.
 */
package com.av.ol.inventorymanagement.utils

import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel

object UserPermissionUtils {

    fun hasCreatePermissions(section: String, resultAccountWithPermissionsModel: DatabaseViewModel.ResultAccountWithPermissionsModel?): Boolean {
        return hasPermissions(actionType = "create", section = section, resultAccountWithPermissionsModel = resultAccountWithPermissionsModel)
    }

    fun hasEditPermissions(section: String, resultAccountWithPermissionsModel: DatabaseViewModel.ResultAccountWithPermissionsModel?): Boolean {
        return hasPermissions(actionType = "edit", section = section, resultAccountWithPermissionsModel = resultAccountWithPermissionsModel)
    }

    fun hasUpdatePermissions(section: String, resultAccountWithPermissionsModel: DatabaseViewModel.ResultAccountWithPermissionsModel?): Boolean {
        return hasPermissions(actionType = "update", section = section, resultAccountWithPermissionsModel = resultAccountWithPermissionsModel)
    }

    fun hasDeletePermissions(section: String, resultAccountWithPermissionsModel: DatabaseViewModel.ResultAccountWithPermissionsModel?): Boolean {
        return hasPermissions(actionType = "delete", section = section, resultAccountWithPermissionsModel = resultAccountWithPermissionsModel)
    }

    /**
     * Returns true at the first permission whose section equals the given one exactly, with case
     * counting, and for which hasActionTypeEnabled accepts the action. A null model, or a null or
     * empty permission list, gives false. A permission with a null section throws a
     * NullPointerException through the !! on that section.
     */
    fun hasPermissions(actionType: String, section: String, resultAccountWithPermissionsModel: DatabaseViewModel.ResultAccountWithPermissionsModel?): Boolean {
        if (resultAccountWithPermissionsModel?.accountPermissions != null && resultAccountWithPermissionsModel.accountPermissions!!.isNotEmpty()) {
            for (accountPermissionMdl in resultAccountWithPermissionsModel.accountPermissions!!) {
                if (accountPermissionMdl.section!! == section && accountPermissionMdl.hasActionTypeEnabled(actionType = actionType)) {
                    return true
                }
            }
        }
        return false
    }
}
