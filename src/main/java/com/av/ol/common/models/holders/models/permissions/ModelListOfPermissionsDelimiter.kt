package com.av.ol.common.models.holders.models.permissions

/**
 * Line between two permissions.
 */
class ModelListOfPermissionsDelimiter : ModelListOfPermissions(1)
