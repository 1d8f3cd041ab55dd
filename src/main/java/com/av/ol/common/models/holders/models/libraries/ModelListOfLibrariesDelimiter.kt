package com.av.ol.common.models.holders.models.libraries

/**
 * Line between two libraries.
 */
class ModelListOfLibrariesDelimiter : ModelListOfLibraries(1)
