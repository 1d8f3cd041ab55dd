/*
 * Holds compile-time constants only: an integer id, keys for backup JSON fields, names for a
 * settings bucket, a Cognito identity pool and its region, and two settings file names. Nothing in
 * this object reads or uses them itself.
 */
package com.av.ol.inventorymanagement.repository

object AwsConstants {
    const val AWS_SYNC_GLOBAL_SETTINGS_ID = -999

    // BCK START
    const val BACKUP_JSON_KEY_LOCAL_SETTINGS = "local_settings"
    const val BACKUP_JSON_KEY_SETTINGS_CUSTOMIZATION = "settings_customization"
    const val BACKUP_JSON_KEY_VALUE = "value"
    const val BACKUP_JSON_KEY_TYPE = "type"
    const val BACKUP_JSON_KEY_SYNCHRONIZATION_TYPE = "synchronization_type"
    const val BACKUP_JSON_KEY_BLOCKED_SETTINGS_IDS = "blocked_settings_ids"
    // BCK END

    const val AWS_SYNC_SETTINGS_BUCKET_NAME = "example-mobile-apps-bucket"
    const val AWS_SYNC_SETTINGS_COGNITO_POOL_ID = "eu-west-1:COGNITO_IDENTITY_POOL_ID"
    const val AWS_SYNC_SETTINGS_COGNITO_POOL_REGION = "eu-west-1"
    const val AWS_SYNC_SETTINGS_SETTINGS_FILE_DEPRECATED = "local_settings.json"
    const val AWS_SYNC_SETTINGS_SETTINGS_FILE_V2 = "app_local_settings.json"

}
