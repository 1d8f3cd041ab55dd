package com.av.ol.common.models.holders.models.changelogs

/**
 * One changelog entry. type: 0 feature, 1 improvement, 2 fix, 3 info.
 */
class ModelChangelogInfo(val type: Int, val text: String) : ModelChangelog(3)
