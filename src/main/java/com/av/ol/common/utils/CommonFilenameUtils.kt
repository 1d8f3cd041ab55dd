/*
 * Parses path strings by character position, accepting both '/' and '\\' as separators; a dot
 * marks an extension only when it comes after the last separator.
 */
package com.av.ol.common.utils

object CommonFilenameUtils {

    // file name operation
   fun getBaseName(filename: String?): String? {
       // Only the last dot is stripped, so "dir/a.tar.gz" gives the name "a.tar.gz" and then
       // "a.tar".
       return removeExtension(getName(filename))
    }

    fun removeExtension(filename: String?): String? {
        if (filename == null) {
            return null
        }
        val index = indexOfExtension(filename)
        return if (index == -1) {
            filename
        } else {
            filename.substring(0, index)
        }
    }

    fun indexOfExtension(filename: String?): Int {
        if (filename == null) {
            return -1
        }
        val extensionPos = filename.lastIndexOf('.')
        val lastSeparator = indexOfLastSeparator(filename)
        // For "a.b/c" the separator (3) follows the dot (1), so the result is -1; with no dot at
        // all, -1 is also returned.
        return if (lastSeparator > extensionPos) -1 else extensionPos
    }

    fun getName(filename: String?): String? {
        if (filename == null) {
            return null
        }
        val index = indexOfLastSeparator(filename)
        // With no separator the index is -1, so substring(0) returns the whole string.
        return filename.substring(index + 1)
    }

    fun indexOfLastSeparator(filename: String?): Int {
        if (filename == null) {
            return -1
        }
        val lastUnix = filename.lastIndexOf('/')
        val lastWindows = filename.lastIndexOf('\\')
        return Math.max(lastUnix, lastWindows)
    }
}
