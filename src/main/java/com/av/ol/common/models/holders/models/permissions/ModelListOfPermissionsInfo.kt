package com.av.ol.common.models.holders.models.permissions

/**
 * What a permission is used for.
 */
class ModelListOfPermissionsInfo(val text: String?) : ModelListOfPermissions(2)
