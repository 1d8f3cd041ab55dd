/*
 * Pairs an optional file name with an S3 object summary.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import com.amazonaws.services.s3.model.S3ObjectSummary

data class S3ObjectFileHolder(
    val fileName: String? = null,
    val objectSummary: S3ObjectSummary
)
