package com.av.ol.common.utils

/**
 * Marks an Int that holds an app language position (0-14 base languages, 100-108 regional variants). SOURCE retention: nothing checks it at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AppLanguages
