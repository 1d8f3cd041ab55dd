/*
 * Holds a LiveData of label-printing results, and printLabel starts a coroutine on the IO
 * dispatcher in the view model's scope.
 */
package com.av.ol.inventorymanagement.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.av.ol.inventorymanagement.api.GeneralException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LabelPrinterViewModel: AbstractViewModel() {

    /**
     * success defaults to null, so a model built without arguments carries neither true nor false.
     */
    data class ResultLabelPrintingModel(val success: Boolean? = null, val error: GeneralException? = null)

    val labelPrintingResult = MutableLiveData<ResultLabelPrintingModel>()

    fun printLabel() {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }
}
