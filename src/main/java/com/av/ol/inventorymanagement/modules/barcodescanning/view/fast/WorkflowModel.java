package com.av.ol.inventorymanagement.modules.barcodescanning.view.fast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the fast camera scanner, kept by the screen that shows it: the workflow state
 * (values of {@link WorkflowState}), the last barcode detected, and whether the camera preview runs.
 */
public class WorkflowModel extends ViewModel {

    public final MutableLiveData<Integer> workflowState = new MutableLiveData<>();
    public final MutableLiveData<Barcode> detectedBarcode = new MutableLiveData<>();

    private boolean isCameraLive = false;

    /** Must be called on the main thread. */
    public void setWorkflowState(int workflowState) {
        this.workflowState.setValue(workflowState);
    }

    public void markCameraLive() {
        isCameraLive = true;
    }

    public void markCameraFrozen() {
        isCameraLive = false;
    }

    public boolean isCameraLive() {
        return isCameraLive;
    }
}
