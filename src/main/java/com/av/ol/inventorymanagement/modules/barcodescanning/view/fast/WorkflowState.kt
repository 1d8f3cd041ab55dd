/*
 * Defines the seven workflow states as Int constants 0 to 6, and @IntDef lets lint flag any other
 * value passed where an Int is annotated with @WorkflowState.
 */
package com.av.ol.inventorymanagement.modules.barcodescanning.view.fast

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention means the annotation is used only for lint checks and is not kept in compiled
 * classes.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    WorkflowState.NotStarted,
    WorkflowState.Detecting,
    WorkflowState.Detected,
    WorkflowState.Confirming,
    WorkflowState.Confirmed,
    WorkflowState.Searching,
    WorkflowState.Searched
)
/**
 * Workflow states of the camera
 */
annotation class WorkflowState {
    companion object {
        const val NotStarted: Int = 0
        const val Detecting: Int = 1
        const val Detected: Int = 2
        const val Confirming: Int = 3
        const val Confirmed: Int = 4
        const val Searching: Int = 5
        const val Searched: Int = 6
    }
}
