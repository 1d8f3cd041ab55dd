package com.av.ol.common.models.holders.models.permissions

/**
 * A requested permission, numbered by its position in the list.
 */
class ModelListOfPermissionsHeader(val position: Int, val headerName: String?) : ModelListOfPermissions(0)
