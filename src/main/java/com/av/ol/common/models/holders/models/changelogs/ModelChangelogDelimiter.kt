package com.av.ol.common.models.holders.models.changelogs

/**
 * Line between a release header and its entries.
 */
class ModelChangelogDelimiter : ModelChangelog(1)
