package com.av.ol.common.models.holders.models.changelogs

import com.av.ol.common.utils.CommonStringUtils

/**
 * Version header of one release, with its date when the changelog gives one.
 */
class ModelChangelogHeader(val version: String?, val date: String?) : ModelChangelog(0) {
    fun hasDate(): Boolean = !CommonStringUtils.isEmpty(date)
}
