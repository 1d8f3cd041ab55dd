/*
 * Keeps a whitelisted subset of SharedPreferences in an S3 bucket as JSON and reads it back, and
 * forwards a few account, location, brand and supplier requests to ApiSource with a bearer token.
 * Writes go through backupSettings or uploadSettingsForListOfUsers. Both serialize settings to a
 * temp file and put it under one or more keys. Reads go through checkIfUserCanRestoreSettings,
 * restoreSettings and reloadSettingsForUserId, which fetch by key and either hand the text to
 * storeSettings or parse it into holders. Every S3 method builds a fresh client with
 * createS3Client and builds keys from the account id, API database type and package name read at
 * call time. Most of them report failure as false or an empty holder rather than throwing.
 */
package com.av.ol.inventorymanagement.repository

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import androidx.collection.ArraySet
import com.amazonaws.AmazonClientException
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.amazonaws.services.s3.model.ListObjectsV2Request
import com.amazonaws.services.s3.model.ListObjectsV2Result
import com.amazonaws.services.s3.model.PutObjectRequest
import com.av.ol.common.extensions.optJSONArrayOrDefault
import com.av.ol.common.modules.localsettings.models.SettingHolder
import com.av.ol.common.modules.localsettings.models.SettingOptionHolder
import com.av.ol.common.utils.CommonAccountsSettingsUtils
import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonJsonUtils
import com.av.ol.common.utils.CommonObjectUtils
import com.av.ol.common.utils.CommonPreferencesUtil
import com.av.ol.common.utils.CommonSettingsRowUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.api.ApiSource
import com.av.ol.inventorymanagement.models.api.AccountsPermission
import com.av.ol.inventorymanagement.models.api.GetBrandsResponse
import com.av.ol.inventorymanagement.models.api.GetLocationsResponse
import com.av.ol.inventorymanagement.models.api.GetSuppliersResponse
import com.av.ol.inventorymanagement.models.database.AccountMdl
import com.av.ol.inventorymanagement.models.holders.LabelPrinterConfiguration
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterPreferencesUtil
import com.av.ol.inventorymanagement.modules.localsettings.dialogs.S3ObjectFileHolder
import com.av.ol.inventorymanagement.modules.localsettings.dialogs.S3ObjectSummaryHolder
import com.av.ol.inventorymanagement.modules.localsettings.dialogs.ServerUserIdsHolder
import com.av.ol.inventorymanagement.modules.localsettings.dialogs.SetForServerSettingsUserId
import com.av.ol.inventorymanagement.modules.localsettings.utils.LocalSettingsUtils
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.ApiUtils
import com.av.ol.inventorymanagement.utils.BaseContextWrapper
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.utils.SettingsTextUtils
import com.av.ol.inventorymanagement.viewmodels.UploadLocalSettingsListener
import io.reactivex.Single
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

/**
 * Implements SettingsRepository over S3 and ApiSource. The only injected state is apiSource.
 * Account, user, language and key inputs are read from preference utilities on each call, so
 * results follow whatever account and user are current at that moment.
 */
class SettingsRepositoryImpl(
    private val apiSource: ApiSource
) : BaseRepository(), SettingsRepository {
    /**
     * Returns true when the backup ran, and false when either id is missing or a non-Amazon
     * exception escapes. types selects targets: 0 uploads to the current user's key and 1 to the
     * key shared by every user. Both may be given, and the same temp file is then uploaded to
     * each.
     */
    override fun backupSettings(
        application: Application,
        types: IntArray
    ): Boolean {
        // Without both ids the server keys cannot be built, so nothing is touched, not even the
        // timestamps below.
        if (!CommonAccountsSettingsUtils.hasAccountId() || !CommonAccountsSettingsUtils.hasUserId()) {
            return false
        }

        try {
            // The timestamps are stamped before anything is serialized or uploaded, so they change
            // even if the upload later fails.
            if (types.contains(1)) {
                PreferencesUtil.setLastUpdateTimestampForDataTypes(
                    dataTypes = arrayListOf(400)
                )
            }

            if (types.contains(0)) {
                PreferencesUtil.setLastUpdateTimestampForDataTypes(
                    dataTypes = arrayListOf(12)
                )
            }
            // This is a snapshot of every stored preference. Only entries whose key is listed in
            // settingKeysToStore are exported.
            val all = CommonPreferencesUtil.sharedPrefs.all
            val jsonRoot = JSONObject()
            val jsonLocalSettings = JSONObject()
            val settingsKeys = PreferencesUtil.settingKeysToStore
            // An empty preference store or an empty whitelist leaves local_settings out, but the
            // synchronization fields below are still written.
            if (all?.isNotEmpty() == true && settingsKeys.isNotEmpty()) {
                for ((key, value) in all) {
                    if (settingsKeys.contains(key)) {
                        val jsonItem = JSONObject()
                        // The type tag is the Java primitive name (float, long, int, boolean) or
                        // String, and storeSettings compares against these same expressions.
                        // Values of any other type, such as a string set, get no tag and are
                        // dropped by the has(type) check.
                        when (value) {
                            is Float -> jsonItem.put("type", Float::class.javaPrimitiveType!!.simpleName)
                            is Long -> jsonItem.put("type", Long::class.javaPrimitiveType!!.simpleName)
                            is Int -> jsonItem.put("type", Int::class.javaPrimitiveType!!.simpleName)
                            is String -> jsonItem.put("type", String::class.java.simpleName)
                            is Boolean -> jsonItem.put("type", Boolean::class.javaPrimitiveType!!.simpleName)
                        }
                        if (jsonItem.has("type")) {
                            jsonItem.put("value", value)
                            jsonLocalSettings.put(key, jsonItem)
                        }
                    }
                }
            }
            // An empty local_settings object is omitted rather than written as an empty object.
            if (jsonLocalSettings.length() > 0) {
                jsonRoot.put("local_settings", jsonLocalSettings)
            }

            val blockedSettings = CommonPreferencesUtil.getBlockedSettings()
            // The value is optional when the blocked set is null or empty, and required otherwise.
            // For example, blocked ids 3 and 7 give required and blocked_settings_ids holding 3
            // and 7.
            jsonRoot.put(
                "synchronization_type",
                if (blockedSettings?.isEmpty() != false) "optional" else "required"
            )
            // The array is written even when empty, so settings_customization appears in every
            // backup.
            val jsonBlockedSettingsIds = JSONArray()
            if (blockedSettings?.isEmpty() == false) {
                for (settingRowType in blockedSettings) {
                    jsonBlockedSettingsIds.put(settingRowType)
                }
            }
            val jsonSettingsCustomization = JSONObject().put(
                "blocked_settings_ids",
                jsonBlockedSettingsIds
            )
            jsonRoot.put("settings_customization", jsonSettingsCustomization)

            // This is always true here, because synchronization_type and settings_customization
            // were just put.
            if (jsonRoot.length() > 0) {
                // createTempFile already creates the file in the cache directory, so the exists
                // check normally passes. The file is deleted after the uploads whether or not
                // saveTextToFile succeeded.
                val file = File.createTempFile("settings", ".json", application.cacheDir)

                if (file.exists()) {
                    if (saveTextToFile(file, jsonRoot.toString())) {
                        // A single client serves both target uploads.
                        val sAmazonS3 = createS3Client(application)

                        Timber.d("AWS3 Backup task: $jsonRoot")

                        // This uses the default file name app_local_settings.json under the
                        // current user's id.
                        if (types.contains(0)) {
                            backupSettingsForThePath(
                                getSettingsServerPathForUser(application, AccountsSettingsUtils.userId),
                                sAmazonS3, file
                            )
                        }
                        if (types.contains(1)) {
                            backupSettingsForThePath(
                                getSettingsServerPathForEveryUser(application), sAmazonS3, file
                            )
                        }
                    }
                    file.delete()
                    Timber.d("AWS3 Backup task, deleted temp file")
                }
            }
            return true
        } catch (exceptionAmazon: AmazonClientException) {
            Timber.e(exceptionAmazon)
            // A retryable S3 failure returns false and a non-retryable one returns true.
            return !exceptionAmazon.isRetryable
        } catch (exception: Exception) {
            Timber.e(exception)
            return false
        }
    }

    /**
     * Uploads the file synchronously to the given key in the settings bucket, replacing any object
     * already stored there. Exceptions are not caught here; they reach the handlers in the calling
     * method.
     */
    private fun backupSettingsForThePath(
        key: String,
        s3AmazonClient: AmazonS3Client,
        settingsFile: File
    ) {
        Timber.d("AWS3 Backup task, start upload for the key: $key")
        s3AmazonClient.putObject(
            PutObjectRequest(
                "example-settings-bucket",
                key, settingsFile
            )
        )
        Timber.d("AWS3 Backup task, finished upload for the key: $key")
    }

    /**
     * Probes up to four keys in order and stops at the first that yields a holder. The order is:
     * the user's app_local_settings.json, the every-user app_local_settings.json, the user's
     * local_settings.json, then the every-user local_settings.json. A per-user hit is only
     * reported, with source type 0. An every-user hit is also written into preferences and copied
     * to the user's key, with source type 1. Each probe catches its own errors, so a missing
     * object just moves on to the next probe.
     */
    override fun checkIfUserCanRestoreSettings(application: Application): RestoreSettingsHolder {
        if (!CommonAccountsSettingsUtils.hasAccountId() || !CommonAccountsSettingsUtils.hasUserId()) {
            // An empty holder is the same answer as finding nothing on the server.
            return RestoreSettingsHolder()
        }
        try {
            val s3Bucket = "example-settings-bucket"
            val s3Client = createS3Client(application)

            var restoreSettingsHolder: RestoreSettingsHolder? = null

            // getObjectAsString throws when the key does not exist. The catch below logs it and
            // leaves the holder null, so the next probe runs.
            try {
                //check if current app settings has specific userId local settings
                val response = s3Client.getObjectAsString(
                    s3Bucket,
                    getSettingsServerPathForUser(
                        application, AccountsSettingsUtils.userId,
                        "app_local_settings.json"
                    )
                )

                // A per-user file has no default synchronization type, so a file without that
                // field gives null.
                if (!CommonStringUtils.isEmpty(response)) {
                    restoreSettingsHolder = RestoreSettingsHolder(
                        settingsSourceType = 0,
                        synchronizationType = getSynchronizationTypeFromJson(response),
                        settings = response,
                    )
                }
            } catch (exception: Exception) {
                Timber.e(exception)
            }

            // Only reached when the first probe threw or returned empty text.
            if (restoreSettingsHolder == null) {
                //check if the app has settings for every user on the server and store them locally
                try {
                    val response = s3Client.getObjectAsString(
                        s3Bucket,
                        getSettingsServerPathForEveryUser(
                            application,
                            "app_local_settings.json"
                        )
                    )

                    if (!CommonStringUtils.isEmpty(response)) {
                        // The shared settings are stored before the holder is built, so
                        // preferences already hold them when the caller sees source type 1. The
                        // backup then writes them to the user's app_local_settings.json, which the
                        // first probe finds on later checks.
                        storeSettings(response)

                        //after updating, back up the settings for the current user
                        backupSettings(
                            application,
                            intArrayOf(0)
                        )
                    }
                    // This check is separate from the store. If storeSettings or the backup
                    // throws, this holder is skipped and the next probe still runs.
                    if (!CommonStringUtils.isEmpty(response)) {
                        restoreSettingsHolder = RestoreSettingsHolder(
                            settingsSourceType = 1,
                            settings = response,
                            synchronizationType = getSynchronizationTypeFromJson(
                                response,
                                defaultSynchronizationType = "required"
                            ),
                        )
                    }
                } catch (exception: Exception) {
                    Timber.e(exception)
                }
            }

            // Repeats the per-user probe with the file name local_settings.json.
            if (restoreSettingsHolder == null) {
                //check if current app settings has specific user local settings file
                try {
                    val response = s3Client.getObjectAsString(
                        s3Bucket,
                        getSettingsServerPathForUser(
                            application,
                            AccountsSettingsUtils.userId,
                            "local_settings.json"
                        )
                    )

                    if (!CommonStringUtils.isEmpty(response)) {
                        restoreSettingsHolder = RestoreSettingsHolder(
                            settingsSourceType = 0,
                            synchronizationType = getSynchronizationTypeFromJson(response),
                            settings = response,
                        )
                    }
                } catch (exception: Exception) {
                    Timber.e(exception)
                }
            }

            // Repeats the every-user probe with the file name local_settings.json.
            if (restoreSettingsHolder == null) {
                //check if the app has settings for every user on the server and store them locally
                try {
                    val response = s3Client.getObjectAsString(
                        s3Bucket,
                        getSettingsServerPathForEveryUser(
                            application,
                            "local_settings.json"
                        )
                    )

                    if (!CommonStringUtils.isEmpty(response)) {
                        storeSettings(response)

                        //after updating, back up the settings for the current user
                        backupSettings(
                            application,
                            intArrayOf(0)
                        )
                    }
                    restoreSettingsHolder = RestoreSettingsHolder(
                        settingsSourceType = 1,
                        settings = response,
                        synchronizationType = getSynchronizationTypeFromJson(
                            response,
                            defaultSynchronizationType = "required"
                        ),
                    )
                } catch (exception: Exception) {
                    Timber.e(exception)
                }
            }

            // Seeds the language preference with 1 when it was never set. This happens before the
            // closing backup, so the value is included if that key is whitelisted.
            if (!CommonPreferencesUtil.hasPreference("PREFERENCES_APP_LANGUAGE")) {
                CommonPreferencesUtil.setInt(
                    "PREFERENCES_APP_LANGUAGE",
                    1
                )
            }

            // Runs whether or not a holder was found, so the user's key is refreshed from current
            // preferences after every check that gets this far. Its own failure does not change
            // the result.
            try {
                backupSettings(
                    application,
                    intArrayOf(0)
                )
            } catch (exception: Exception) {
                Timber.e(exception)
            }

            return restoreSettingsHolder ?: RestoreSettingsHolder()
        } catch (exception: Exception) {
            Timber.e(exception)
            return RestoreSettingsHolder()
        }
    }

    /**
     * Returns required or optional only when the JSON holds exactly that string, and otherwise
     * returns the default. For example, a value of mandatory with default required returns
     * required, and with no default returns null. Malformed text throws JSONException, which the
     * calling probe's catch turns into a skipped probe.
     */
    private fun getSynchronizationTypeFromJson(
        settings: String?,
        defaultSynchronizationType: String? = null
    ): String? {
        var value: String? = defaultSynchronizationType
        if (settings != null) {
            val jsonSettings = JSONObject(settings)
            // An explicit JSON null is treated the same as a missing field.
            if (jsonSettings.has("synchronization_type") && !jsonSettings.isNull("synchronization_type")) {
                val tmpValue = jsonSettings.optString("synchronization_type")
                if (tmpValue == "required") {
                    value = "required"
                } else {
                    if (tmpValue == "optional") {
                        value = "optional"
                    }
                }
            }
        }
        return value
    }

    /**
     * Lists every object under the account and package prefix and groups them by the user id found
     * in the key. It then adds the current preferences and the syncable setting options, titled
     * through a context wrapped with the app language. Returns an empty holder when either id is
     * missing or any step throws.
     */
    override fun loadAllServerUserIds(application: Application): ServerUserIdsHolder {
        if (!CommonAccountsSettingsUtils.hasAccountId() || !CommonAccountsSettingsUtils.hasUserId()) {
            return ServerUserIdsHolder()
        }
        // The wrapped context makes the titles from SettingsTextUtils use the language stored in
        // PreferencesUtil.appLanguage.
        val contextWrapper: ContextWrapper = BaseContextWrapper(application).wrap(
            application,
            CommonAnnotationUtils.getAppLanguageValue(PreferencesUtil.appLanguage)
        )
        try {
            val s3Client = createS3Client(contextWrapper)

            val directory = getSettingsServerPathForDirectoryForAllUniqueUsers(contextWrapper)
            Timber.d("loadAllServerUserIds key: $directory")
            val s3Bucket = "example-settings-bucket"
            // Listing is paged at up to 2000 keys per call. The do-while loop follows continuation
            // tokens until isTruncated is false.
            val request = ListObjectsV2Request()
                .withBucketName(s3Bucket)
                .withPrefix(directory)
                .withMaxKeys(2000)

            val mapSettings = mutableMapOf<Int, ArrayList<S3ObjectFileHolder>>()
            do {
                val result: ListObjectsV2Result = s3Client.listObjectsV2(request)
                for (objectSummary in result.objectSummaries) {
                    Timber.d("loadAllServerUserIds object: $objectSummary")

                    val objectKey = objectSummary.key
                    val objectKeyParts = objectKey.split("/")
                    // -999 collects every key without a parsable user id: the every-user files,
                    // keys of other depths, and keys with a non-numeric fourth segment.
                    var userId = -999

                    // keys with a user id segment: <db>/<account>/<package>/<userId>/app_settings/<file>
                    val s3ObjectFileHolder = if (objectKeyParts.size == 6) {
                        // A fourth segment that is not a number keeps -999 while still using the
                        // sixth segment as the file name.
                        userId = objectKeyParts.getOrNull(3)?.toIntOrNull() ?: userId
                        S3ObjectFileHolder(
                            fileName = objectKeyParts.getOrNull(5),
                            objectSummary = objectSummary
                        )
                    } else {
                        // At any depth other than six, the fifth segment is taken as the file
                        // name, or null when there are fewer than five parts.
                        S3ObjectFileHolder(
                            fileName = objectKeyParts.getOrNull(4),
                            objectSummary = objectSummary
                        )
                    }

                    // Each user's list keeps the objects in listing order.
                    if (mapSettings.containsKey(userId)) {
                        mapSettings[userId]?.add(s3ObjectFileHolder)
                    } else {
                        mapSettings[userId] = arrayListOf(s3ObjectFileHolder)
                    }
                }
                if (result.isTruncated) {
                    request.continuationToken = result.nextContinuationToken
                }
            } while (result.isTruncated)

            // Produces one holder per user id, in order of first appearance in the listing,
            // because mutableMapOf keeps insertion order.
            val allUserIds = mapSettings.map {
                S3ObjectSummaryHolder(userId = it.key, arrayList = it.value)
            }

            // These entries describe local preferences, not any of the listed server objects.
            val defaultSettings = getDefaultSettings(contextWrapper)

            val listOfSettingOptions = getListOfSettingOptions(
                context = contextWrapper,
                blockedSettings = CommonPreferencesUtil.getBlockedSettings()
            )

            // Any exception from the listing, the preferences or the titles replaces the whole
            // result with an empty holder.
            return ServerUserIdsHolder(
                serverObjects = ArrayList(allUserIds),
                localSettings = defaultSettings,
                localSettingOptions = listOfSettingOptions
            )
        } catch (exception: Exception) {
            Timber.e(exception)
            return ServerUserIdsHolder()
        }
    }

    /**
     * Builds one option per setting row type that LocalSettingsUtils lists for the current label
     * printer configuration and that CommonSettingsRowUtils allows to sync. Category rows get view
     * type 1 and other rows 0. An option is flagged when its row type is in blockedSettings, and a
     * null set blocks nothing. The result is sorted by title ignoring case, with untitled options
     * last, ordered among themselves by row type.
     */
    private fun getListOfSettingOptions(
        context: Context,
        blockedSettings: ArraySet<Int>?
    ): ArrayList<SettingOptionHolder> {
        val settingOptions = arrayListOf<SettingOptionHolder>()

        val labelPrinterConfiguration: LabelPrinterConfiguration =
            LabelPrinterPreferencesUtil.getLabelPrinterConfigurationAsModel()

        for (settingRowType in LocalSettingsUtils.getListOfSettingRowTypes(
            context = context,
            labelPrinterConfiguration = labelPrinterConfiguration
        )) {
            if (CommonSettingsRowUtils.canAddToListOfSettingOptionsToSync(settingRowType)) {
                settingOptions.add(
                    SettingOptionHolder(
                        name = SettingsTextUtils.getTitleText(
                            context = context,
                            rowType = settingRowType
                        ),
                        settingRowType = settingRowType,
                        settingViewType = if (CommonSettingsRowUtils.isSettingsRowTypeCategoryType(settingRowType)) {
                            1
                        } else {
                            0
                        },
                        isBlocked = blockedSettings?.contains(settingRowType) ?: false
                    )
                )
            }
        }

        // For example, titles Zebra and apple plus two untitled row types 9 and 4 sort as apple,
        // Zebra, 4, 9.
        settingOptions.sortWith { item1, item2 ->
            if (item1.name != null && item2.name != null) {
                item1.name!!.compareTo(item2.name!!, ignoreCase = true)
            } else if (item1.name != null) {
                -1
            } else if (item2.name != null) {
                1
            } else {
                item1.settingRowType.compareTo(item2.settingRowType)
            }
        }

        return settingOptions
    }

    /**
     * Describes each whitelisted key whose current value is a float, long, int, String or boolean
     * as a SettingHolder. Values are read through LocalSettingsUtils rather than straight from
     * SharedPreferences. Entries are sorted like the options, but untitled entries are ordered by
     * key ignoring case.
     */
    private fun getDefaultSettings(
        context: Context
    ): ArrayList<SettingHolder> {
        val defaultSettings = ArrayList<SettingHolder>()
        val localSettingsToStore = PreferencesUtil.settingKeysToStore
        val blockedSettings = CommonPreferencesUtil.getBlockedSettings()

        // An empty whitelist returns an empty list without reading the blocked set's contents.
        if (localSettingsToStore.isNotEmpty()) {
            for (key in localSettingsToStore) {
                // A null value, or a value of any other type, leaves type null, and the key is
                // skipped.
                val value = LocalSettingsUtils.convertPrefKeyToPreferenceValue(key)

                var type: String? = null
                if (value != null) {
                    when (value) {
                        is Float -> type = Float::class.javaPrimitiveType!!.simpleName
                        is Long -> type = Long::class.javaPrimitiveType!!.simpleName
                        is Int -> type = Int::class.javaPrimitiveType!!.simpleName
                        is String -> type = String::class.java.simpleName
                        is Boolean -> type = Boolean::class.javaPrimitiveType!!.simpleName
                    }
                }

                if (type != null) {
                    val settingRowTypes = LocalSettingsUtils.convertPrefKeyToSettingRowType(key)
                    var isBlocked = false
                    if (blockedSettings != null) {
                        for (settingRowType in blockedSettings) {
                            // A key maps to several row types and counts as blocked if any one of
                            // them is blocked. For example, row types 5 and 6 with blocked id 6
                            // mark the key blocked.
                            if (settingRowTypes.contains(settingRowType)) {
                                isBlocked = true
                                break
                            }
                        }
                    }

                    // When no title comes from the row types, the title falls back to one derived
                    // from the preference key itself.
                    defaultSettings.add(
                        SettingHolder(
                            name = SettingsTextUtils.getTitleText(
                                context = context,
                                rowTypes = settingRowTypes
                            ) ?: SettingsTextUtils.getTitleTextFromPreferenceKey(
                                context = context,
                                preferenceKey = key
                            ),
                            key = key,
                            type = type,
                            settingRowTypes = settingRowTypes,
                            value = value,
                            isBlocked = isBlocked
                        )
                    )
                }
            }
        }

        defaultSettings.sortWith { item1, item2 ->
            if (item1.name != null && item2.name != null) {
                item1.name!!.compareTo(item2.name!!, ignoreCase = true)
            } else if (item1.name != null) {
                -1
            } else if (item2.name != null) {
                1
            } else {
                item1.key.compareTo(item2.key, ignoreCase = true)
            }
        }

        return defaultSettings
    }

    /**
     * Downloads the user's settings file and falls back to the shared file only when the user's
     * text is empty or storeSettings rejects it. The data type 12 timestamp is stamped before the
     * id check, so it changes even when the method returns false. Returns false only when an id is
     * missing or an exception escapes.
     */
    override fun restoreSettings(application: Application): Boolean {
        PreferencesUtil.setLastUpdateTimestampForDataTypes(
            dataTypes = arrayListOf(12)
        )

        if (!CommonAccountsSettingsUtils.hasAccountId() || !CommonAccountsSettingsUtils.hasUserId()) {
            return false
        }

        try {
            val sAmazonS3 = createS3Client(application)
            if (!downloadAndStoreSettings(
                    sAmazonS3,
                    getSettingsServerPathForUser(
                        application,
                        AccountsSettingsUtils.userId
                    )
                )
            ) {
                // The fallback result is not checked; reaching this point without an exception
                // returns true.
                downloadAndStoreSettings(
                    sAmazonS3,
                    getSettingsServerPathForEveryUser(application)
                )
            }
            return true
        } catch (exception: Exception) {
            Timber.e(exception)
            return false
        }
    }

    /**
     * userIdType 0 with a non-null userId deletes that user's app_local_settings.json, and 1
     * deletes the every-user file. Any other combination deletes nothing but still returns true.
     * Only the default file name is removed, not local_settings.json. Unlike the other S3 methods,
     * it does not check the ids first.
     */
    override fun deleteSettingsFromServer(
        application: Application,
        userId: Int?,
        userIdType: Int
    ): Boolean {
        try {
            val s3Bucket = "example-settings-bucket"
            val sAmazonS3 = createS3Client(application)

            var key: String? = null
            if (userIdType == 0 && userId != null) {
                key = getSettingsServerPathForUser(
                    application, userId
                )
            } else if (userIdType == 1) {
                key = getSettingsServerPathForEveryUser(application)
            }

            if (key != null) {
                Timber.d("deleteSettingsFromServer, bucket: $s3Bucket, key: $key")
                sAmazonS3.deleteObject(s3Bucket, key)
            }

            return true
        } catch (exception: Exception) {
            Timber.e(exception)
            return false
        }
    }

    /**
     * Applies settings text the caller already holds, with the same validation and preference
     * writes as a download through storeSettings.
     */
    @Throws(JSONException::class)
    override fun storeUserServerSettings(
        application: Application,
        userSettings: String?
    ): Boolean {
        return storeSettings(
            response = userSettings
        )
    }

    /**
     * Builds the key from: the database type (production when apiDbType is null), the account id,
     * the package name with dots replaced by underscores, app_settings, and the file name. For
     * example: production/42/com_x_y/app_settings/app_local_settings.json. loadAllServerUserIds
     * relies on this five-segment depth.
     */
    private fun getSettingsServerPathForEveryUser(
        context: Context,
        fileName: String = "app_local_settings.json"
    ): String {
        val pathForTestLive = PreferencesUtil.apiDbType ?: "production"

        return ("$pathForTestLive${File.separator}${AccountsSettingsUtils.accountId}${File.separator}${
            context.packageName.replace(
                '.',
                '_'
            )
        }" +
                "${File.separator}app_settings${File.separator}$fileName")
                .also {
                    Timber.d("getSettingsServerPathForEveryUser: $it")
                }
    }

    /**
     * Matches the every-user key with the user id inserted before app_settings, giving the six
     * segments loadAllServerUserIds parses. For example, user 7 gives
     * production/42/com_x_y/7/app_settings/app_local_settings.json.
     */
    private fun getSettingsServerPathForUser(
        context: Context,
        userId: Int,
        fileName: String = "app_local_settings.json"
    ): String {
        val pathForTestLive = PreferencesUtil.apiDbType ?: "production"

        return ("$pathForTestLive${File.separator}${AccountsSettingsUtils.accountId}${File.separator}${
            context.packageName.replace(
                '.',
                '_'
            )
        }" +
                "${File.separator}$userId${File.separator}" +
                "app_settings${File.separator}$fileName")
                .also {
                    Timber.d("getSettingsServerPathForUser: $it")
                }
    }

    /**
     * Returns the prefix both key forms share, without a trailing separator. It is used to list
     * every user's files in one request.
     */
    private fun getSettingsServerPathForDirectoryForAllUniqueUsers(
        context: Context
    ): String {
        val pathForTestLive = PreferencesUtil.apiDbType ?: "production"

        return ("$pathForTestLive${File.separator}" +
                "${AccountsSettingsUtils.accountId}${File.separator}${
                    context.packageName.replace(
                        '.',
                        '_'
                    )
                }")
                .also {
                    Timber.d("getSettingsServerPathForDirectoryForAllUniqueUsers: $it")
                }
    }

    /**
     * Fetches the key and stores its text. Returns false on empty text or when storeSettings
     * rejects it. A missing key throws out to the caller instead of returning false.
     */
    private fun downloadAndStoreSettings(client: AmazonS3Client, key: String): Boolean {
        Timber.d("downloadAndStoreSettings key: $key")
        val response = client.getObjectAsString("example-settings-bucket", key)
        return if (!CommonStringUtils.isEmpty(response)) {
            storeSettings(response)
        } else {
            false
        }
    }

    /**
     * Writes back only whitelisted keys whose JSON entry is an object with a non-empty type and a
     * non-null value, converting the value by its type tag. Unknown tags are ignored, and
     * whitelisted keys missing from the JSON keep their current values. Returns true once the text
     * passes the checks, even if nothing was written.
     */
    private fun storeSettings(response: String?): Boolean {
        // The timestamp is stamped before any check, so even rejected input updates it.
        PreferencesUtil.setLastUpdateTimestampForDataTypes(
            dataTypes = arrayListOf(12)
        )

        // The JSON validity check comes first, so the JSONObject constructor below does not meet
        // malformed text.
        if (!CommonAccountsSettingsUtils.hasAccountId() || !CommonAccountsSettingsUtils.hasUserId()
            || response == null || CommonStringUtils.isEmpty(response)
            || !CommonJsonUtils.isJSONObjectValid(response)
        ) {
            return false
        }
        val jsonSettings = JSONObject(response)
        if (jsonSettings.has("local_settings")) {
            val jsonLocalSettings = jsonSettings.optJSONObject("local_settings")

            if (jsonLocalSettings != null) {
                val settingsKeys = PreferencesUtil.settingKeysToStore

                val editor: SharedPreferences.Editor = CommonPreferencesUtil.sharedPrefs.edit()
                // Iterates over the whitelist rather than the JSON keys, so extra keys in the file
                // are never written into preferences.
                for (key in settingsKeys) {
                    if (jsonLocalSettings.has(key)
                        && !jsonLocalSettings.isNull(key)
                        && jsonLocalSettings.optJSONObject(key) != null
                    ) {
                        val jsonItem = jsonLocalSettings.optJSONObject(key)
                        if (jsonItem != null) {
                            val type: String = jsonItem.optString("type")
                            // JSON numbers come back as Integer, Long or Double whatever the tag,
                            // so the converters bring them to the tagged type. For example, a
                            // float saved as 1.5 reads back as a Double and is put as 1.5f.
                            val value: Any? = jsonItem.opt("value")
                            if (!CommonStringUtils.isEmpty(type) && value != null) {
                                when {
                                    type == Float::class.javaPrimitiveType!!.simpleName -> {
                                        editor.putFloat(
                                            key,
                                            CommonObjectUtils.convertObjectToFloat(value)
                                        )
                                    }
                                    type == Long::class.javaPrimitiveType!!.simpleName -> {
                                        editor.putLong(
                                            key,
                                            CommonObjectUtils.convertObjectToLong(value)
                                        )
                                    }
                                    type == Int::class.javaPrimitiveType!!.simpleName -> {
                                        editor.putInt(
                                            key,
                                            CommonObjectUtils.convertObjectToInt(value)
                                        )
                                    }
                                    type == String::class.java.simpleName -> {
                                        editor.putString(
                                            key, CommonObjectUtils.convertObjectToString(
                                                value
                                            )
                                        )
                                    }
                                    type == Boolean::class.javaPrimitiveType!!.simpleName -> {
                                        editor.putBoolean(
                                            key,
                                            CommonObjectUtils.convertObjectToBoolean(value)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // All puts go through one editor. apply updates memory at once and writes to disk
                // in the background.
                editor.apply()
            }
        }

        // When settings_customization is present, the blocked list is always replaced. It receives
        // null when the object or its array is missing.
        if (jsonSettings.has("settings_customization")) {
            val jsonSettingsCustomization = jsonSettings.optJSONObject("settings_customization")
            val blockedSettingTypes = jsonSettingsCustomization?.optJSONArray("blocked_settings_ids")
            CommonPreferencesUtil.setBlockedSettingsList(blockedSettingTypes)
        }

        return true
    }

    /**
     * Overwrites the file with the text in the platform default charset and returns true. Returns
     * false only when the file cannot be opened. Other IOExceptions from writing propagate, as
     * declared.
     */
    @Throws(IOException::class)
    fun saveTextToFile(file: File, dataToSave: String): Boolean {
        var fout: FileOutputStream? = null
        var writer: OutputStreamWriter? = null
        try {
            fout = FileOutputStream(file, false)
            writer = OutputStreamWriter(fout)
            writer.append(dataToSave)

            try {
                // The writer is closed before returning true so its buffered text reaches the file
                // before the upload reads it. The finally block closes both streams again, and
                // closing a closed stream does nothing.
                writer.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                fout.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                writer?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                fout?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Fetches one server file, chosen by userIdType in the same way as deleteSettingsFromServer,
     * and builds holders for review. When the file has local_settings, the list gets one unblocked
     * SettingHolder per whitelisted key with a supported type. Their values are read through
     * LocalSettingsUtils.convertPrefKeyToPreferenceValue. The file's blocked ids decide which
     * setting options are flagged. Any exception returns an empty holder.
     */
    override fun reloadSettingsForUserId(
        application: Application,
        userId: Int?,
        userIdType: Int
    ): ServerUserIdsHolder {
        val contextWrapper: ContextWrapper = BaseContextWrapper(application).wrap(
            application,
            CommonAnnotationUtils.getAppLanguageValue(PreferencesUtil.appLanguage)
        )
        try {
            val s3Client = createS3Client(contextWrapper)

            var key: String? = null
            if (userIdType == 0 && userId != null) {
                key = getSettingsServerPathForUser(
                    context = application,
                    userId = userId
                )
            } else if (userIdType == 1) {
                key = getSettingsServerPathForEveryUser(context = application)
            }

            Timber.d("reloadSettingsForUserId key: $key")

            val s3Bucket = "example-settings-bucket"
            var response: String? = null
            if (key != null) {
                // A missing key throws here, and the catch returns an empty holder.
                response = s3Client.getObjectAsString(s3Bucket, key)
            }

            val defaultSettings = ArrayList<SettingHolder>()
            var blockedSettings: ArraySet<Int>? = null
            // With no key or an empty response, the settings list stays empty and no option is
            // flagged.
            if (!CommonStringUtils.isEmpty(response)) {
                val jsonSettings = JSONObject(response!!)
                if (jsonSettings.has("local_settings")) {
                    val jsonLocalSettings = jsonSettings.optJSONObject(
                        "local_settings"
                    )
                    val jsonCustomSettings = jsonSettings.optJSONObject(
                        "settings_customization"
                    )
                    val jsonBlockedSettings = jsonCustomSettings?.optJSONArrayOrDefault(
                        "blocked_settings_ids"
                    )

                    if (jsonLocalSettings != null) {
                        val blockedSettingsTmp = HashSet<Int>()
                        if (jsonBlockedSettings != null) {
                            for (i in 0 until jsonBlockedSettings.length()) {
                                val typeKey = jsonBlockedSettings.optInt(i, -1)
                                if (typeKey != -1) {
                                    blockedSettingsTmp.add(typeKey)
                                }
                            }
                        }

                        // Titles come only from the row types here, with no fallback to the
                        // preference key, so some names may be null.
                        val localSettingsToStore = PreferencesUtil.settingKeysToStore
                        if (localSettingsToStore.isNotEmpty()) {
                            for (key in localSettingsToStore) {
                                val value = LocalSettingsUtils.convertPrefKeyToPreferenceValue(key)

                                var type: String? = null
                                if (value != null) {
                                    when (value) {
                                        is Float -> type = Float::class.javaPrimitiveType!!.simpleName
                                        is Long -> type = Long::class.javaPrimitiveType!!.simpleName
                                        is Int -> type = Int::class.javaPrimitiveType!!.simpleName
                                        is String -> type = String::class.java.simpleName
                                        is Boolean -> type = Boolean::class.javaPrimitiveType!!.simpleName
                                    }
                                }

                                if (type != null) {
                                    val settingRowTypes = LocalSettingsUtils.convertPrefKeyToSettingRowType(key)
                                    defaultSettings.add(
                                        SettingHolder(
                                            name = SettingsTextUtils.getTitleText(
                                                context = contextWrapper,
                                                rowTypes = settingRowTypes
                                            ),
                                            key = key,
                                            type = type,
                                            settingRowTypes = settingRowTypes,
                                            value = value,
                                            isBlocked = false
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // blockedSettings stays null unless the file has a blocked_settings_ids array. It
                // feeds only the option list.
                if (jsonSettings.has("settings_customization")) {
                    val jsonCustomSettings = jsonSettings.optJSONObject(
                        "settings_customization"
                    )?.optJSONArray("blocked_settings_ids")
                    if (jsonCustomSettings != null) {
                        blockedSettings = ArraySet<Int>()
                        for (i in 0 until jsonCustomSettings.length()) {
                            blockedSettings.add(
                                jsonCustomSettings.optInt(i, -1)
                            )
                        }
                    }
                }
            }

            // Uses the same ordering as getDefaultSettings: titles ignoring case, untitled entries
            // last by key.
            defaultSettings.sortWith { item1, item2 ->
                if (item1.name != null && item2.name != null) {
                    item1.name!!.compareTo(item2.name!!, ignoreCase = true)
                } else if (item1.name != null) {
                    -1
                } else if (item2.name != null) {
                    1
                } else {
                    item1.key.compareTo(item2.key, ignoreCase = true)
                }
            }

            val listOfSettingOptions = getListOfSettingOptions(
                context = contextWrapper,
                blockedSettings = blockedSettings
            )

            return ServerUserIdsHolder(
                localSettings = defaultSettings,
                localSettingOptions = listOfSettingOptions
            )
        } catch (exception: Exception) {
            Timber.e(exception)

            return ServerUserIdsHolder()
        }
    }

    /**
     * Serializes the edited settings and the blocked options into the JSON shape that
     * backupSettings writes. It saves that once to a temp file and puts it under each selected
     * target's key. Returns false if any step throws, and targets uploaded before the failure stay
     * written.
     */
    override fun uploadSettingsForListOfUsers(
        application: Application,
        selectedUserIdOptions: ArrayList<SetForServerSettingsUserId>,
        settings: ArrayList<SettingHolder>,
        settingOptions: ArrayList<SettingOptionHolder>,
        listener: UploadLocalSettingsListener
    ): Boolean {
        var contextWrapper = BaseContextWrapper(application).wrap(
            application,
            CommonAnnotationUtils.getAppLanguageValue(PreferencesUtil.appLanguage)
        )
        try {

            val s3Client = createS3Client(contextWrapper)

            val jsonRoot = JSONObject()
            val jsonLocalSettings = JSONObject()
            val settingsKeys = PreferencesUtil.settingKeysToStore
            // Only settings whose key is whitelisted and whose value has one of the five supported
            // types are written, so edits to other keys are dropped.
            if (settings.isNotEmpty() && settingsKeys.isNotEmpty()) {
                for (item in settings) {
                    if (settingsKeys.contains(item.key)) {
                        val jsonItem = JSONObject()
                        when {
                            item.value is Float -> jsonItem.put("type", Float::class.javaPrimitiveType!!.simpleName)
                            item.value is Long -> jsonItem.put("type", Long::class.javaPrimitiveType!!.simpleName)
                            item.value is Int -> jsonItem.put("type", Int::class.javaPrimitiveType!!.simpleName)
                            item.value is String -> jsonItem.put("type", String::class.java.simpleName)
                            item.value is Boolean -> jsonItem.put("type", Boolean::class.javaPrimitiveType!!.simpleName)
                        }
                        if (jsonItem.has("type")) {
                            jsonItem.put("value", item.value)
                            jsonLocalSettings.put(item.key, jsonItem)
                        }
                    }
                }
            }
            if (jsonLocalSettings.length() > 0) {
                jsonRoot.put("local_settings", jsonLocalSettings)
            }

            // The blocked state comes from the option flags passed in, not from the stored blocked
            // list.
            val blockedSettingOptions = ArrayList<SettingOptionHolder>()
            for (item in settingOptions) {
                if (item.isBlocked) {
                    blockedSettingOptions.add(item)
                }
            }

            // The value is required when at least one option is blocked, and optional otherwise.
            jsonRoot.put(
                "synchronization_type",
                if (blockedSettingOptions.isEmpty()) "optional" else "required"
            )
            val jsonBlockedSettingsIds = JSONArray()
            if (blockedSettingOptions.isNotEmpty()) {
                for (item in blockedSettingOptions) {
                    jsonBlockedSettingsIds.put(item.settingRowType)
                }
            }
            val jsonSettingsCustomization = JSONObject().put(
                "blocked_settings_ids",
                jsonBlockedSettingsIds
            )
            jsonRoot.put("settings_customization", jsonSettingsCustomization)

            val file = File.createTempFile("settings", ".json", application.cacheDir)
            if (file.exists()) {
                Timber.d("Try to upload file with content: $jsonRoot")
                if (saveTextToFile(file, jsonRoot.toString())) {
                    for ((index, item) in selectedUserIdOptions.withIndex()) {
                        // Progress is reported before each upload with the zero-based index and
                        // the total, for example 0 of 3, 1 of 3, 2 of 3. No call follows the last
                        // upload.
                        listener.onUploaded(index, selectedUserIdOptions.size)

                        // A selection that is neither the every-user type nor a specific user gets
                        // a null key and is skipped.
                        val key: String? = if (item.isDefaultForEveryUserType()) {
                            getSettingsServerPathForEveryUser(context = application)
                        } else if (item.isSpecificUserType()) {
                            // A specific-user selection must carry a holder with a userId. A null
                            // there throws and ends the whole upload with false.
                            getSettingsServerPathForUser(context = application, userId = item.holder!!.userId!!)
                        } else {
                            null
                        }

                        Timber.d("uploadSettingsForListOfUsers key: $key")
                        if (key != null) {
                            Timber.d("AWS3 Backup task, start upload for the key: $key")
                            s3Client.putObject(
                                PutObjectRequest(
                                    "example-settings-bucket",
                                    key, file
                                )
                            )
                            Timber.d("AWS3 Backup task, finished upload for the key: $key")
                        }
                    }
                }
                // The temp file is removed after all targets are uploaded. It stays in the cache
                // directory if an upload throws first.
                file.delete()
                Timber.d("AWS3 Backup task, deleted temp file")
            }
            return true
        } catch (exception: Exception) {
            Timber.e(exception)
            return false
        }
    }

    /**
     * The bearer token is read when this method runs, not when the returned Single is subscribed.
     */
    override fun getAccountsPermissions(): Single<Response<List<AccountsPermission>>> {
        return apiSource.getAccountsPermissionsAsSingle(
            ApiUtils.API_URL_GET_ACCOUNTS_PERMISSIONS,
            token
        )
    }

    override fun getAccountsMy(): Single<Response<AccountMdl>> {
        return apiSource.getAccountsMyAsSingle(
            ApiUtils.API_URL_GET_ACCOUNTS_MY,
            token
        )
    }

    override fun getLocations(): Single<Response<GetLocationsResponse>> {
        return apiSource.getLocationsAsSingle(
            ApiUtils.API_URL_GET_LOCATIONS,
            token
        )
    }

    override fun getBrands(): Single<Response<GetBrandsResponse>> {
        return apiSource.getBrandsAsSingle(
            ApiUtils.API_URL_GET_BRANDS,
            token
        )
    }

    override fun getSuppliers(): Single<Response<GetSuppliersResponse>> {
        return apiSource.getSuppliersAsSingle(
            ApiUtils.API_URL_GET_SUPPLIERS,
            token
        )
    }

    /**
     * Recomputed on every read from AccountsSettingsUtils.userToken, so each request method picks
     * up the current token.
     */
    private val token: String
        get() = "Bearer ${AccountsSettingsUtils.userToken}"

    /**
     * The S3 client of the settings backup, signed with Cognito credentials. The system property
     * AWS_ENDPOINT_PROPERTY points S3 and Cognito at another endpoint (path-style buckets); when it is
     * unset, the SDK's AWS endpoints are used.
     */
    private fun createS3Client(context: Context): AmazonS3Client {
        val region = Regions.fromName("eu-west-1")
        // Without the property, the caching provider reaches Cognito itself using the pool id and
        // region.
        val endpoint = System.getProperty(AWS_ENDPOINT_PROPERTY)
            ?: return AmazonS3Client(
                CognitoCachingCredentialsProvider(context, "eu-west-1:YOUR_IDENTITY_POOL_ID", region),
                Region.getRegion(region)
            )
        val cognitoClient = AmazonCognitoIdentityClient(AnonymousAWSCredentials(), ClientConfiguration())
        // The region is set before the endpoint because setRegion replaces the endpoint; in the
        // other order the custom endpoint would be lost.
        cognitoClient.setRegion(Region.getRegion(region))
        cognitoClient.setEndpoint(endpoint)
        // With no role ARNs the provider takes the enhanced flow: GetId and GetCredentialsForIdentity on this client.
        val credentialsProvider = CognitoCachingCredentialsProvider(
            context, null, "eu-west-1:YOUR_IDENTITY_POOL_ID", null, null, cognitoClient, null
        )
        val s3Client = AmazonS3Client(credentialsProvider, Region.getRegion(region))
        // Likewise, this overrides the region's default endpoint that the constructor set.
        s3Client.setEndpoint(endpoint)
        s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        return s3Client
    }

    companion object {
        /**
         * Read through System.getProperty on every createS3Client call, so a change affects only
         * clients created afterwards.
         */
        const val AWS_ENDPOINT_PROPERTY = "ims.aws.endpoint"
    }

}
