/*
 * Queues label print requests in the local database and prints them on a Zebra label printer from
 * background coroutines, reporting each outcome through printRequestStatus. The add methods store
 * a PrintRequestMdl and then call printBufferedPrintRequest. That method reads the printer
 * configuration and loads one buffered request. It opens a Wi-Fi, Bluetooth or USB connection
 * through obtainZebraConnection, builds the label text in generateCommandsToPrint and sends it in
 * printRequest. The printRequestJob field is the shared state that keeps a second run from
 * starting while one is active, and printed copies are counted in the database after each write.
 */
package com.av.ol.inventorymanagement.viewmodels

import android.app.Application
import android.content.Context
import android.content.ContextWrapper

import androidx.lifecycle.MutableLiveData

import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.models.api.GetPreparationSheetPreparedSheet
import com.av.ol.inventorymanagement.models.database.PrintRequestMdl
import com.av.ol.inventorymanagement.models.holders.LabelPrinterConfiguration
import com.av.ol.inventorymanagement.modules.labelprinter.models.ZebraBluetoothConnectionHolder
import com.av.ol.inventorymanagement.modules.labelprinter.models.ZebraConnectionHandler
import com.av.ol.inventorymanagement.modules.labelprinter.models.ZebraConnectionHolder
import com.av.ol.inventorymanagement.modules.labelprinter.models.ZebraConnectionQuickHandler
import com.av.ol.inventorymanagement.modules.labelprinter.models.ZebraConnectionSlowHandler
import com.av.ol.inventorymanagement.modules.labelprinter.models.ZebraPrintHolder
import com.av.ol.inventorymanagement.modules.labelprinter.models.ZebraPrintResult
import com.av.ol.inventorymanagement.modules.labelprinter.models.ZebraUsbConnectionHolder
import com.av.ol.inventorymanagement.modules.labelprinter.models.ZebraUsbConnectionManager
import com.av.ol.inventorymanagement.modules.labelprinter.models.ZebraWifiConnectionHolder
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterPreferencesUtil
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterSourceCodeGenerator
import com.av.ol.inventorymanagement.repository.DatabaseRepository
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.BaseContextWrapper
import com.av.ol.inventorymanagement.utils.CrashUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.google.gson.Gson
import com.zebra.sdk.comm.BluetoothConnection
import com.zebra.sdk.comm.Connection
import com.zebra.sdk.comm.TcpConnection
import com.zebra.sdk.comm.UsbConnection
import com.zebra.sdk.printer.SGD
import com.zebra.sdk.printer.ZebraPrinter
import com.zebra.sdk.printer.ZebraPrinterFactory
import com.zebra.sdk.printer.ZebraPrinterLanguageUnknownException

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * No printer connection is kept between runs: each run builds, uses and closes its own handler.
 * Results reach the UI only as posted status values, and the Application context is the fallback
 * for string lookups and label generation.
 */
class PrintRequestViewModel(
    private val context: Application,
    private val databaseRepository: DatabaseRepository
) : AbstractViewModel() {

    //live data
    val printRequestStatus: MutableLiveData<PrintRequestProgressStatus> = MutableLiveData()

    //job reference
    private var printRequestJob: Job? = null

    //---------------------------------------------------------------------------------------
    // PRINT REQUEST - DEBUG
    //---------------------------------------------------------------------------------------

    fun addTestPrintToPrintRequest() {
        Timber.d("printBufferedPrintRequest -> addTestPrintToPrintRequest")
        // Runs in its own IO scope, not tied to the view model, so the insert and the print run
        // that follows are not cancelled when the view model is cleared.
        CoroutineScope(Dispatchers.IO).launch {

            //add new print request
            val printRequest = PrintRequestMdl(
                0,
                AccountsSettingsUtils.accountId,
                1,
                Date(),
                "1.4.8",
                1,
                1,
                0,
                null,
                Date(),
                Date()
            )
            // The delete runs before the insert, so the test request built just above is stored
            // after it and is not affected by it.
            databaseRepository.deleteTestPrintRequests()
            databaseRepository.addPrintRequest(printRequest)

            //start
            printBufferedPrintRequest()
        }
    }

    /**
     * Stores a print request whose body is the Gson JSON of model and whose quantity is the number
     * of copies to print. generateCommandsToPrint later parses this body back into
     * GetPreparationSheetPreparedSheet, so the model has to survive a Gson round trip.
     */
    fun addPreparedSheetToPrintRequest(model: GetPreparationSheetPreparedSheet, quantity: Int) {
        Timber.d("printBufferedPrintRequest -> addPreparedSheetToPrintRequest")
        CoroutineScope(Dispatchers.IO).launch {

            //add new print request
            val printRequest = PrintRequestMdl(
                0,
                AccountsSettingsUtils.accountId,
                1,
                Date(),
                "1.4.8",
                2,
                quantity,
                0,
                Gson().toJson(model),
                Date(),
                Date()
            )
            // Test requests are cleared here as well, before the prepared-sheet request is
            // inserted.
            databaseRepository.deleteTestPrintRequests()
            databaseRepository.addPrintRequest(printRequest)

            //start
            printBufferedPrintRequest()
        }
    }

    //---------------------------------------------------------------------------------------
    // PRINT REQUEST - START PRINTING
    //---------------------------------------------------------------------------------------

    fun printBufferedPrintRequest() {
        Timber.d("printBufferedPrintRequest -> printBufferedPrintRequest")
        // If the previous run is still active, the call only posts AlreadyRunning; a request just
        // added stays in the database until a later call picks it up.
        if (printRequestJob != null && printRequestJob!!.isActive) {
            printRequestStatus.postValue(PrintRequestProgressStatus.AlreadyRunning)
            Timber.d("printBufferedPrintRequest -> isActive")
            return  //do nothing
        }

        // The whole run is one IO job, and storing it in printRequestJob is what the guard above
        // checks on the next call.
        printRequestJob = CoroutineScope(Dispatchers.IO).launch {
            // The configuration is read fresh on each run, so changed printer settings apply to
            // the next print without recreating the view model.
            val configurationMdl = LabelPrinterPreferencesUtil.getLabelPrinterConfigurationAsModel()

            //check if printing is enabled
            if (configurationMdl.isPrintingEnabled) {
                // The updating flag is set only on the enabled path;
                // changeDownloadingStatus(false) at the end of the job clears it on every path,
                // including disabled and no-data.
                changeDownloadingStatus(true)
                printRequestStatus.postValue(PrintRequestProgressStatus.Printing)

                //start printing print requests
                databaseRepository.deleteOldPrintRequests()

                // Only one request is printed per run. A holder whose printRequestMdl is null
                // means nothing is buffered and leads to NoDataToPrint.
                val printRequestHolder = databaseRepository.loadPrintRequest()
                if (printRequestHolder.printRequestMdl != null) {
                    // DO PRINT  - try to generate labelPrinterContext
                    var labelPrinterContext: ContextWrapper? = null
                    try {
                        // If wrapping throws, labelPrinterContext stays null and the plain
                        // Application context is passed to printRequest instead.
                        labelPrinterContext = BaseContextWrapper(context).wrap(context)
                    } catch (t: Exception) {
                        t.printStackTrace()
                    }

                    //start print
                    val connectionHandler = obtainZebraConnection(context, configurationMdl)
                    Timber.d("printRequestStatus -> ZEBRA Print 1")
                    // obtainZebraConnection catches its own failures and still returns the
                    // handler, so a handler can come back without a live connection; it returns
                    // null only for a speed type other than 0 or 1. Both cases post
                    // NoConnectionEstablished.
                    if (connectionHandler != null && connectionHandler.hasConnection()) {
                        Timber.d("printRequestStatus -> ZEBRA Print connection handler is not null")
                        var result: ZebraPrintResult? = null

                        //success
                        if (connectionHandler.hasValidData()) {
                            // When hasValidData is false, result stays null and the run posts
                            // Error with a null message.
                            result =
                                printRequest(
                                    labelPrinterContext ?: context,
                                    configurationMdl,
                                    connectionHandler,
                                    printRequestHolder.printRequestMdl!!
                                )
                        }

                        // A prepared-sheet request is removed only after a successful print. A
                        // failed one stays in the database with its printed count, so a later run
                        // starts after the last recorded copy.
                        if (result != null && result.success == true) {
                            printRequestStatus.postValue(PrintRequestProgressStatus.Success)

                            //delete only when everything went is ok
                            if(printRequestHolder.printRequestMdl!!.isPreparationSheetPreparedItemType()) {
                                databaseRepository.deletePrintRequestById(printRequestHolder.printRequestMdl!!.id)
                            }
                        } else {
                            // The exception message is preferred over errorMessage. A write
                            // failure returns ZebraPrintResult(false, e), so its message is shown;
                            // a printer that is not ready returns only errorMessage, such as the
                            // head-open text.
                            val error =
                                result?.exception?.message //error message from exception message
                                    ?: result?.errorMessage //error message from errorMessage
                            printRequestStatus.postValue(PrintRequestProgressStatus.Error(error))
                        }
                    } else {
                        printRequestStatus.postValue(PrintRequestProgressStatus.NoConnectionEstablished)
                    }

                    //close connection
                    connectionHandler?.closeConnection()

                    //statuses
                    val printRequestMdl = printRequestHolder.printRequestMdl!!

                    //delete test print request
                    if (printRequestMdl.isTestPrintType()) {
                        // Test requests are removed after the attempt whether it succeeded or not,
                        // so a failed test print is not retried by later runs.
                        databaseRepository.deletePrintRequestById(printRequestMdl.id)
                    }
                } else { //no print request
                    printRequestStatus.postValue(PrintRequestProgressStatus.NoDataToPrint)
                }
            } else {
                // Nothing is loaded and no connection is opened when printing is disabled.
                printRequestStatus.postValue(PrintRequestProgressStatus.PrintingDisabled)
            }


            //updating status
            changeDownloadingStatus(false)
        }
    }

    /**
     * Sends the label for one request over an already opened handler and turns every outcome into
     * a ZebraPrintResult instead of throwing. Exceptions from status checks or command generation
     * are caught by the outer try and returned with the exception attached.
     */
    private fun printRequest(
        labelPrinterContext: Context,
        printerMdl: LabelPrinterConfiguration,
        zebraConnectionHandler: ZebraConnectionHandler,
        printRequestMdl: PrintRequestMdl,
    ): ZebraPrintResult {
        try {
            if (!zebraConnectionHandler.hasValidData()) {
                log("print error 1")
                return ZebraPrintResult(false)
            } else {
                log("print getStatus - ${zebraConnectionHandler.getStatus()}")
                // isReadyToPrint gates all output; commands are generated only when the printer
                // reports ready.
                if (zebraConnectionHandler.isReadyToPrint()) {
                    //-----------------------------------------------
                    // GET COMMANDS - START
                    //-----------------------------------------------

                    val commands =
                        generateCommandsToPrint(labelPrinterContext, printerMdl, printRequestMdl)

                    // generateCommandsToPrint returns null for an empty body, a body Gson parses
                    // to null, or empty generated text. This fails without an exception or error
                    // message, so the run posts Error with a null message.
                    if (commands == null || commands.isEmpty()) {
                        return ZebraPrintResult(false)
                    }

                    //-----------------------------------------------
                    // SEND COMMANDS - START
                    //-----------------------------------------------

                    return try {
                        // Copies are numbered from the stored printed count plus one up to
                        // quantity. For example, printedQuantity 2 and quantity 5 send the same
                        // commands three times, for copies 3, 4 and 5. Null values count as 0
                        // printed and 1 wanted, which gives one copy.
                        val alreadyPrintedQuantity = printRequestMdl.printedQuantity ?: 0
                        // If printedQuantity already reaches quantity, the range is empty, nothing
                        // is written and the result is still success.
                        val quantity = printRequestMdl.quantity ?: 1

                        //iterate quantity
                        for (i in (alreadyPrintedQuantity + 1)..quantity) {

                            //send commands to print
                            val zplData = commands.toByteArray()
                            // Kotlin's toByteArray encodes as UTF-8 by default, and the same bytes
                            // are written for every copy.
                            zebraConnectionHandler.write(zplData)

                            //increase printed quantity
                            printRequestMdl.increasePrintedQuantity()
                            // The count is persisted after each write. If a later write throws,
                            // the copies already sent are recorded and are not sent again when the
                            // request is printed on a later run.
                            databaseRepository.increasePrintedQuantityForPrintRequest(
                                printRequestMdl.id,
                                printRequestMdl.printedQuantity!!
                            )
                        }
                        log("print end")

                        ZebraPrintResult(true)
                    } catch (e: Exception) {
                        // A failed write is logged and recorded, and the exception is returned so
                        // its message becomes the status text.
                        Timber.e(e)
                        CrashUtils.recordError(e)
                        log("print error 2 ${e.message}")
                        ZebraPrintResult(false, e)
                    }
                } else if (zebraConnectionHandler is ZebraConnectionSlowHandler) {
                    log("print error 3")
                    // The slow handler's status fields are checked in a fixed order, and the first
                    // true one picks the message. For example, a printer that is both paused and
                    // out of paper reports paused. If none is set, the generic connection-problem
                    // message is used.
                    return if (zebraConnectionHandler.isHeadOpen) {
                        ZebraPrintResult(
                            false,
                            errorMessage = labelPrinterContext.getString(R.string.print_status_error_printer_head_open)
                        )
                    } else if (zebraConnectionHandler.isPaused) {
                        ZebraPrintResult(
                            false,
                            errorMessage = labelPrinterContext.getString(R.string.print_status_error_printer_is_paused)
                        )
                    } else if (zebraConnectionHandler.isPaperOut) {
                        ZebraPrintResult(
                            false,
                            errorMessage = labelPrinterContext.getString(R.string.print_status_error_printer_media_out)
                        )
                    } else if (zebraConnectionHandler.isHeadCold) {
                        ZebraPrintResult(
                            false,
                            errorMessage = labelPrinterContext.getString(R.string.zebra_error_head_cold)
                        )
                    } else if (zebraConnectionHandler.isHeadTooHot) {
                        ZebraPrintResult(
                            false,
                            errorMessage = labelPrinterContext.getString(R.string.print_status_err_head)
                        )
                    } else if (zebraConnectionHandler.isPartialFormatInProgress) {
                        ZebraPrintResult(
                            false,
                            errorMessage = labelPrinterContext.getString(R.string.zebra_error_partial_format_in_progress)
                        )
                    } else if (zebraConnectionHandler.isReceiveBufferFull) {
                        ZebraPrintResult(
                            false,
                            errorMessage = labelPrinterContext.getString(R.string.zebra_error_receive_buffer_full)
                        )
                    } else if (zebraConnectionHandler.isRibbonOut) {
                        ZebraPrintResult(
                            false,
                            errorMessage = labelPrinterContext.getString(R.string.zebra_error_ribbon_out)
                        )
                    } else {
                        ZebraPrintResult(
                            false,
                            errorMessage = labelPrinterContext.getString(R.string.print_status_error_connection_problem_label_could_not_be_printed)
                        )
                    }
                } else {
                    // Any handler other than the slow one that is not ready gets only the generic
                    // connection-problem message, with no detailed cause.
                    log("print error 3")
                    return ZebraPrintResult(
                        false,
                        errorMessage = labelPrinterContext.getString(R.string.print_status_error_connection_problem_label_could_not_be_printed)
                    )
                }
            }
        } catch (e: Exception) {
            // Catches failures from hasValidData, getStatus, isReadyToPrint and command
            // generation, including Gson parse errors, and returns them with the exception.
            log("print error 7 ${e.message}")
            return ZebraPrintResult(false, e)
        }
    }

    //---------------------------------------------------------------------------------------
    // ZEBRA PRINTING - GENERATE COMMANDS
    //---------------------------------------------------------------------------------------

    private fun generateCommandsToPrint(
        labelPrinterContext: Context,
        printerMdl: LabelPrinterConfiguration,
        printRequestMdl: PrintRequestMdl
    ): String? {

        //default holder
        var holder = ZebraPrintHolder(printerMdl)

        //-----------------------------------------------
        // GET COMMANDS - CHOOSE METHOD
        //-----------------------------------------------

        if (printRequestMdl.isTestPrintType()) {  //test print

            //generate holder for test print
            holder = LabelPrinterSourceCodeGenerator.generateHolderForTestPrint(
                labelPrinterContext,
                holder
            )
        } else if (printRequestMdl.isPreparationSheetPreparedItemType()) { //standard print for Preparation Sheet/Prepared Sheet
            // A prepared-sheet request with an empty body yields null, so nothing is sent to the
            // printer.
            if (CommonStringUtils.isEmpty(printRequestMdl.body)) {
                return null
            } else {

                //body model
                val item = Gson().fromJson(
                    printRequestMdl.body,
                    GetPreparationSheetPreparedSheet::class.java
                ) ?: return null

                //generate commands
                holder = LabelPrinterSourceCodeGenerator.generateHolderForPrepSheet(
                    labelPrinterContext,
                    holder,
                    item
                )
            }
        }

        //-----------------------------------------------
        // GET COMMANDS - BUILD RESULT
        //-----------------------------------------------

        val commands = holder.text
        // For a request that is neither a test print nor a prepared sheet, the text of the default
        // holder built from the configuration alone is returned if it is not empty.
        if (!CommonStringUtils.isEmpty(commands)) {
            Timber.d("ZEBRA - Print commands to print - $commands")
            return commands
        } else {
            return null
        }
    }

    //---------------------------------------------------------------------------------------
    // ZEBRA PRINTING - CONNECTION DATA
    //---------------------------------------------------------------------------------------


    private fun obtainZebraConnection(
        context: Context,
        printerMdl: LabelPrinterConfiguration
    ): ZebraConnectionHandler? {

        //get connection for slow printing process
        if (printerMdl.getPrintingSpeedTypeOrDefault() == 0) {
            // Speed type 0 builds a slow handler. Besides the connection, it fetches the printer,
            // a Link-OS printer and the printer status, which printRequest later reads to explain
            // why the printer is not ready.
            val result = ZebraConnectionSlowHandler()
            var connectionWrapper: ZebraConnectionHolder? = null

            // A connection type matching none of the three checks, or missing address or USB data,
            // leaves connectionWrapper null. The handler is then returned without a connection,
            // and the caller posts NoConnectionEstablished.
            try {
                //check connection type
                if (printerMdl.isWifiConnectionType()) {
                    connectionWrapper = getZebraPrinterTcpConnection(printerMdl)
                } else if (printerMdl.isBluetoothConnectionType()) {
                    connectionWrapper = getZebraPrinterBluetoothConnection(printerMdl)
                } else if (printerMdl.isUsbConnectionType()) {
                    connectionWrapper = getZebraPrinterUsbConnection(context, printerMdl)
                }

                //generate connection
                if (connectionWrapper?.connection != null) {
                    // The connection is stored on the handler before open, so the handler still
                    // holds it if open throws, and the caller's closeConnection is then called on
                    // it.
                    result.connection = connectionWrapper.connection

                    //open connection
                    connectionWrapper.connection!!.open()

                    //get other data (will get the rest of details)
                    result.printer = getPrinterStatus(connectionWrapper.connection!!, printerMdl)

                    // Create printer
                    result.linkOsPrinter =
                        ZebraPrinterFactory.createLinkOsPrinter(result.printer)

                    // Get printer status
                    result.printerStatus = result.obtainPrinterStatus()
                }
            } catch (e: ZebraPrinterLanguageUnknownException) {
                // Thrown when the printer's control language cannot be determined. It is handled
                // the same way as any other exception: an Error status is posted and the partly
                // filled handler is still returned.
                Timber.e(e)
                CrashUtils.recordError(e)

                //update status
                printRequestStatus.postValue(
                    PrintRequestProgressStatus.Error(
                        e.message ?: e.toString()
                    )
                )
            } catch (e: Exception) {
                Timber.e(e)
                CrashUtils.recordError(e)

                //update status
                printRequestStatus.postValue(
                    PrintRequestProgressStatus.Error(
                        e.message ?: e.toString()
                    )
                )
            }

            return result
        }
        //get connection for quick printing process
        else if (printerMdl.getPrintingSpeedTypeOrDefault() == 1) {
            // Speed type 1 only opens the connection and queries no printer status, so in
            // printRequest a not-ready quick printer gets the generic message.
            val result = ZebraConnectionQuickHandler()
            var connectionWrapper: ZebraConnectionHolder? = null

            try {
                //check connection type
                if (printerMdl.isWifiConnectionType()) {
                    connectionWrapper = getZebraPrinterTcpConnection(printerMdl)
                } else if (printerMdl.isBluetoothConnectionType()) {
                    connectionWrapper = getZebraPrinterBluetoothConnection(printerMdl)
                } else if (printerMdl.isUsbConnectionType()) {
                    connectionWrapper = getZebraPrinterUsbConnection(context, printerMdl)
                }

                //generate connection
                if (connectionWrapper?.connection != null) {
                    result.connection = connectionWrapper.connection!!

                    //open connection
                    connectionWrapper.connection!!.open()
                }
            } catch (e: Exception) {
                Timber.e(e)
                CrashUtils.recordError(e)

                //update status
                printRequestStatus.postValue(
                    PrintRequestProgressStatus.Error(
                        e.message ?: e.toString()
                    )
                )
            }

            //return connection model
            return result
        }

        //no connection
        return null
    }

    private fun getZebraPrinterTcpConnection(printerMdl: LabelPrinterConfiguration): ZebraWifiConnectionHolder? {
        val tcpAddress = printerMdl.connectionIpAddress
        val portNumber = printerMdl.connectionTcpPort
        Timber.d("printRequestStatus -> ZEBRA getZebraPrinterTcpConnection, tcpAddress: $tcpAddress, portNumber: $portNumber")
        // Both the address and the port are needed; if either is null, no connection object is
        // made.
        return if (tcpAddress != null && portNumber != null) {
            ZebraWifiConnectionHolder(TcpConnection(tcpAddress, portNumber))
        } else {
            null
        }
    }

    private fun getZebraPrinterBluetoothConnection(printerMdl: LabelPrinterConfiguration): ZebraBluetoothConnectionHolder? {
        val bluetoothAddress = printerMdl.connectionBluetoothAddress
        Timber.d("printRequestStatus -> ZEBRA getZebraPrinterBluetoothConnection, bluetoothAddress: %s", bluetoothAddress)
        // Nothing is opened here; obtainZebraConnection calls open() on the returned connection.
        return if (bluetoothAddress != null) {
            ZebraBluetoothConnectionHolder(BluetoothConnection(bluetoothAddress))
        } else {
            null
        }
    }

    private fun getZebraPrinterUsbConnection(
        context: Context,
        printerMdl: LabelPrinterConfiguration
    ): ZebraUsbConnectionHolder? {
        // A new manager is made on each call. USB data is looked up through the context only when
        // the fresh manager has none, and if it is still missing the method returns null.
        val usbManagerHolder = ZebraUsbConnectionManager()
        Timber.d("printRequestStatus -> ZEBRA getZebraPrinterUsbConnection 1 ${usbManagerHolder.hasData()}")
        if (!usbManagerHolder.hasData()) {
            usbManagerHolder.obtainUsbData(context)
        }
        return if (usbManagerHolder.hasData()) {
            ZebraUsbConnectionHolder(
                usbManagerHolder,
                UsbConnection(usbManagerHolder.usbManager, usbManagerHolder.usbDevice)
            )
        } else {
            null
        }
    }

    private fun getPrinterStatus(
        zebraPrinterConnection: Connection,
        printerMdl: LabelPrinterConfiguration
    ): ZebraPrinter {

        // Instantiate instance of printer
        val printer = ZebraPrinterFactory.getInstance(
            zebraPrinterConnection
        )

        // getInstance above talks to the printer over the connection, which is why
        // obtainZebraConnection opens it first. A language value of -1 leaves the printer's
        // setting alone; any other value is mapped by CommonAnnotationUtils and written to
        // device.languages with SGD.SET.
        val programmingLanguage = printerMdl.getProgrammingLanguageOrDefault()
        if (programmingLanguage != -1) {

            //force programming language to ZPL/CPCL
            SGD.SET(
                "device.languages",
                CommonAnnotationUtils.getZebraPrinterProgrammingLanguage(programmingLanguage),
                zebraPrinterConnection
            )
        }

        // The printer object is created before the language is set, so it reflects the language
        // detected at getInstance time.
        return printer
    }

    //---------------------------------------------------------------------------------------
    // HELPERS
    //---------------------------------------------------------------------------------------

    /**
     * Changing updating status of print requests
     */
    private fun changeDownloadingStatus(isDownloading: Boolean) {
        // The flag is stored in preferences under data type 201, so any code reading that data
        // type sees whether a print run is in progress.
        PreferencesUtil.setDataTypeUpdatingStatusForDataType(
            isDownloading,
            201
        )
    }

    /**
     * Statuses posted to printRequestStatus. Only Error carries data, and its message can be null
     * when neither an exception message nor an error text was available.
     */
    sealed class PrintRequestProgressStatus {
        object NoDataToPrint : PrintRequestProgressStatus()
        object NoConnectionEstablished : PrintRequestProgressStatus()
        object Printing : PrintRequestProgressStatus()
        object Success : PrintRequestProgressStatus()
        class Error(val errorMessage: String?) : PrintRequestProgressStatus()
        object AlreadyRunning : PrintRequestProgressStatus()
        object PrintingDisabled : PrintRequestProgressStatus()
    }


}
