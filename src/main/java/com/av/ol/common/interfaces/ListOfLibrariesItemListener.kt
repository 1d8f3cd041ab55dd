package com.av.ol.common.interfaces

import com.av.ol.common.models.holders.models.libraries.ModelListOfLibrariesLibrary

/**
 * Click on a library in the list of libraries.
 */
interface ListOfLibrariesItemListener {
    fun onLibraryClick(library: ModelListOfLibrariesLibrary?)
}
