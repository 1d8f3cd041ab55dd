/*
 * Builds and sends the waste-event requests for the inventory screens through ApiSource, and hands
 * the resulting Single or Observable back to the caller unchanged. Every request carries a bearer
 * header taken from AccountsSettingsUtils.userToken. Read and cancel calls fill a URL template
 * with an id. Create and update choose the body by checking for an added image. Without one they
 * send a JSON string in a form-typed body, and with one they send a multipart form whose bracketed
 * field names mirror that JSON.
 */
package com.av.ol.inventorymanagement.repository

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.net.toFile
import com.av.ol.common.extensions.format
import com.av.ol.common.extensions.setToStartOfDay
import com.av.ol.inventorymanagement.api.ApiSource
import com.av.ol.inventorymanagement.database.AppDatabase
import com.av.ol.inventorymanagement.models.api.CancelWasteEventResponse
import com.av.ol.inventorymanagement.models.api.CreateWasteEventResponse
import com.av.ol.inventorymanagement.models.api.GetEditWasteEventResponse
import com.av.ol.inventorymanagement.models.api.GetNewWasteEventResponse
import com.av.ol.inventorymanagement.models.api.GetWastageTypesResponse
import com.av.ol.inventorymanagement.models.api.GetWasteEventEditProcedureItemMetricsResponse
import com.av.ol.inventorymanagement.models.api.GetWasteEventFindBaseAndPosItemsResponse
import com.av.ol.inventorymanagement.models.api.UpdateWasteEventResponse
import com.av.ol.inventorymanagement.models.holders.NewOrEditWasteEvent
import com.av.ol.inventorymanagement.models.holders.WasteEventModel
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.ApiUtils
import com.av.ol.inventorymanagement.utils.BitmapUtils
import com.av.ol.inventorymanagement.utils.FileUtils
import com.av.ol.inventorymanagement.utils.WasteEventHelperUtils
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.net.URLEncoder
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

/**
 * The repository keeps no state of its own; each method builds a fresh request from its arguments
 * and the current user token.
 */
class WasteEventRepositoryImpl(val apiSource: ApiSource, val database: AppDatabase) : WasteEventRepository {

    override fun getWasteEvents(filterName: String?,
                                locationId: Int?,
                                brandId: String?,
                                dateFrom: Calendar?,
                                dateTo: Calendar?,
                                page: Int): Single<Response<List<WasteEventModel>>> {
        // Null filters become sentinel values: an empty name, location -1, brand "-1" and empty
        // dates. Each date is moved to the start of its day and formatted as yyyy-MM-dd. Digits
        // and hyphens pass through URL encoding and lowercasing unchanged.
        return apiSource.loadWasteEvents(
                ApiUtils.API_URL_WASTE_EVENT_GET_WASTE_EVENTS,
                getToken(),
                filterName ?: "",
                locationId ?: -1,
                brandId ?: "-1",
                dateFrom?.setToStartOfDay()?.format("yyyy-MM-dd")?.let { URLEncoder.encode(it, "UTF-8") }?.lowercase() ?: "",
                dateTo?.setToStartOfDay()?.format("yyyy-MM-dd")?.let { URLEncoder.encode(it, "UTF-8") }?.lowercase() ?: "",
                page)
    }

    override fun getNewWasteEvent(): Single<Response<GetNewWasteEventResponse>> {
        return apiSource.getNewWasteEvent(ApiUtils.API_URL_WASTE_EVENT_NEW_WASTE_EVENT, getToken())
    }

    /**
     * The id is substituted into the template with String.format, so the template must hold a
     * single integer placeholder.
     */
    override fun loadWasteEvent(id: Int): Single<Response<GetEditWasteEventResponse>> {
        return apiSource.loadWasteEvent(
                String.format(ApiUtils.API_URL_WASTE_EVENT_LOAD_WASTE_EVENT, id),
                getToken())
    }

    override fun cancelWasteEvent(id: Int): Single<Response<CancelWasteEventResponse>> {
        return apiSource.cancelWasteEvent(
                String.format(ApiUtils.API_URL_WASTE_EVENT_CANCEL_WASTE_EVENT, id),
                getToken())
    }

    /**
     * This is the only lookup here that returns an Observable rather than a Single.
     */
    override fun editProcedureItemMetrics(itemId: Int): Observable<Response<GetWasteEventEditProcedureItemMetricsResponse>> {
        return apiSource.editProcedureItemMetrics(
                String.format(ApiUtils.API_URL_WASTE_EVENT_GET_EDIT_PROCEDURE_ITEM_METRICS, itemId),
                getToken())
    }

    override fun findBaseAndPosItems(locationId: Int): Single<Response<GetWasteEventFindBaseAndPosItemsResponse>> {
        return apiSource.findBaseAndPosItems(
                String.format(ApiUtils.API_URL_WASTE_EVENT_GET_FIND_BASE_AND_POS_ITEMS, locationId),
                getToken())
    }

    override fun getWastageTypes(): Single<Response<List<GetWastageTypesResponse>>> {
        return apiSource.getWastageTypes(
                ApiUtils.API_URL_WASTE_EVENT_GET_WASTAGE_TYPES,
                getToken())
    }

    override fun createWasteEvents(context: Context, locationId: Int, wastageItemType: String,
                                   wasteEvents: ArrayList<NewOrEditWasteEvent>)
            : Single<Response<CreateWasteEventResponse>> {
        // The whole batch switches to multipart as soon as any single event has an added image.
        val hasAddedImage = wasteEvents.firstOrNull { it.hasAddedImage() } != null
        // Without any attached image the events are sent as a JSON form body, otherwise as multipart
        if (!hasAddedImage) {
            val wasteEventJsonObject = JSONObject()
            wasteEventJsonObject.put("location_id", locationId)
            wasteEventJsonObject.put("wasted_item_type", wastageItemType)
            val attributesJsonObject = JSONObject()
            // Items are keyed by their index as strings, so two events give
            // {"waste_events":{"attributes":{"0":{...},"1":{...}}}}. This is the same numbering
            // the multipart branch uses in its field names.
            var i = 0
            for (item in wasteEvents) {
                val indexJsonObject = JSONObject()
                // org.json leaves a key out when its value is null, whereas the multipart branch
                // sends an empty string for the same field.
                indexJsonObject.put("entered_quantity", item.addedQuantityAsValue)
                indexJsonObject.put("wasted_item_id", item.wasteEventItemId)
                indexJsonObject.put("entered_uom", item.uom)
                indexJsonObject.put("note", item.note)
                indexJsonObject.put("wastage_type", item.wastageReasonKey)
                attributesJsonObject.put(i.toString(), indexJsonObject)
                i++
            }
            val objJsonObject = JSONObject()
            objJsonObject.put("attributes", attributesJsonObject)
            val jsonObject = JSONObject()
            jsonObject.put("waste_event", wasteEventJsonObject)
            jsonObject.put("waste_events", objJsonObject)
            val body = createFormPartFromString(jsonObject.toString())
            return apiSource.createWasteEvents(ApiUtils.API_URL_WASTE_EVENT_POST_CREATE_WASTE_EVENT,
                    getToken(),
                    body)
        }
        // Field names use bracket notation, such as waste_event[location_id], to flatten the
        // nested JSON structure into form parts.
        val builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("waste_event[location_id]", locationId.toString())
                .addFormDataPart("waste_event[wasted_item_type]", wastageItemType)
        var i = 0
        for (item in wasteEvents) {
            val prefix = "waste_events[attributes][$i]"
            builder.addFormDataPart("$prefix[entered_quantity]",
                    item.addedQuantityAsValue?.toString() ?: "")
            // An image URI takes precedence over imgLogoFile when both are set.
            if (item.imgLogoUri != null) {
                try {
                    // If the path can't be resolved, the file doesn't exist or generateDirs
                    // returns null, the item is sent with no attachment and no error.
                    val path = FileUtils.getRealPathFromUri(context, item.imgLogoUri!!)
                    path?.let { filePathStr ->
                        val file = File(filePathStr)
                        if (file.exists()) {
                            val dest = WasteEventHelperUtils.generateDirs(context)
                            dest?.let {
                                val attachmentFile = File(dest, file.name)
                                // The photo is copied into the generated directory before
                                // decompressPhoto runs, so the user's original file is left
                                // untouched. copyTo does not overwrite, so a file of the same name
                                // already in dest throws here.
                                file.copyTo(attachmentFile)
                                BitmapUtils.decompressPhoto(attachmentFile)
                                builder.addFormDataPart("$prefix[attachment]",
                                        attachmentFile.name,
                                        attachmentFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure in the steps above is only logged. The item's other fields are
                    // still added, and the request goes out without that attachment.
                    Timber.e(e)

                }
            } else if (item.imgLogoFile != null) {
                // A ready File is attached as it is, with no copy and no decompressPhoto step.
                builder.addFormDataPart("$prefix[attachment]",
                        item.imgLogoFile!!.name,
                        item.imgLogoFile!!.asRequestBody("image/jpeg".toMediaTypeOrNull()))
            }

            // Null ids, units, notes and reasons are sent as empty strings so that every index
            // carries the same set of fields.
            builder.addFormDataPart("$prefix[wasted_item_id]",
                    item.wasteEventItemId?.toString() ?: "")
            builder.addFormDataPart("$prefix[entered_uom]",
                    item.uom ?: "")
            builder.addFormDataPart("$prefix[note]",
                    item.note ?: "")
            builder.addFormDataPart("$prefix[wastage_type]",
                    item.wastageReasonKey ?: "")
            i++
        }
        val body = builder.build()
        return apiSource.createWasteEventsWithAttachments(
                ApiUtils.API_URL_WASTE_EVENT_POST_CREATE_WASTE_EVENT,
                getToken(),
                body)
    }

    /**
     * Updates a single event at the URL built from wasteEvent.wasteEventItemId. Its fields are
     * nested under waste_event with no attributes index. Unlike createWasteEvents, the URI branch
     * attaches the resolved file directly, with no copy, no decompression and no try/catch. An
     * exception from getRealPathFromUri is therefore thrown to the caller before any Single
     * exists.
     */
    override fun updateWasteEvent(context: Context, wasteEvent: NewOrEditWasteEvent): Single<Response<UpdateWasteEventResponse>> {
        val hasAddedImage = wasteEvent.hasAddedImage()
        val wastageType = wasteEvent.wastageReasonKey ?: ""
        val note = wasteEvent.note ?: ""
        // The quantity is converted to a string here, so in the JSON branch a null becomes ""
        // rather than a missing key.
        val enteredQuantity = wasteEvent.addedQuantityAsValue?.toString() ?: ""
        if (hasAddedImage) {
            val body = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("waste_event[wastage_type]", wastageType)
                    .addFormDataPart("waste_event[note]", note)
                    .addFormDataPart("waste_event[entered_quantity]", enteredQuantity)
            // A path that doesn't resolve, or a file that doesn't exist, leaves the multipart body
            // with only the three text fields.
            if (wasteEvent.imgLogoUri != null) {
                val path = FileUtils.getRealPathFromUri(context, wasteEvent.imgLogoUri!!)
                path?.let { filePathStr ->
                    val file = File(filePathStr)
                    if (file.exists()) {
                        body.addFormDataPart("waste_event[attachment]",
                                file.name,
                                file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
                    }
                }
            } else if (wasteEvent.imgLogoFile != null) {
                body.addFormDataPart("waste_event[attachment]",
                        wasteEvent.imgLogoFile!!.name,
                        wasteEvent.imgLogoFile!!.asRequestBody("image/jpeg".toMediaTypeOrNull()))
            }
            return apiSource.updateWasteEventWithAttachment(
                    String.format(ApiUtils.API_URL_WASTE_EVENT_PATCH_UPDATE_WASTE_EVENT, wasteEvent.wasteEventItemId),
                    getToken(),
                    body.build())

        } else {
            val wasteEventJsonObject = JSONObject()
            wasteEventJsonObject.put("wastage_type", wastageType)
            wasteEventJsonObject.put("note", note)
            wasteEventJsonObject.put("entered_quantity", enteredQuantity)
            val jsonObject = JSONObject()
            jsonObject.put("waste_event", wasteEventJsonObject)
            val body = createFormPartFromString(jsonObject.toString())
            return apiSource.updateWasteEvent(
                    String.format(ApiUtils.API_URL_WASTE_EVENT_PATCH_UPDATE_WASTE_EVENT, wasteEvent.wasteEventItemId),
                    getToken(),
                    body)
        }
    }

    /**
     * The text is labelled with MultipartBody.FORM's media type, multipart/form-data. This is how
     * both JSON branches send their serialized object.
     */
    fun createFormPartFromString(param: String): RequestBody {
        return param.toRequestBody(MultipartBody.FORM)
    }

    fun createPlainPartFromString(param: String): RequestBody {
        return param.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * The resolved real path is preferred. Otherwise the URI is read as a file, and androidx
     * toFile throws IllegalArgumentException for any scheme other than file, such as content.
     */
    fun createFilePartFromUri(context: Context, uri: Uri): RequestBody {
        val filePath = FileUtils.getRealPathFromUri(context, uri)
        filePath?.let {
            val file = File(filePath)
            if (file.exists()) {
                return createFilePartFromFile(context, file)
            }
        }
        return uri.toFile().asRequestBody("image/jpeg".toMediaTypeOrNull())
    }

    fun createFilePartFromFile(context: Context, file: File): RequestBody {
        return file.asRequestBody("image/jpeg".toMediaTypeOrNull())
    }

    @SuppressLint("DefaultLocale")
    fun getMimeType(cr: ContentResolver, uri: Uri): String {
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            cr.getType(uri)
        } else {
            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
        } ?: "*/*"
    }

    /**
     * The token is read on every call, so a changed token takes effect on the next request.
     */
    private fun getToken(): String {
        return "Bearer ${AccountsSettingsUtils.userToken}"
    }

}
