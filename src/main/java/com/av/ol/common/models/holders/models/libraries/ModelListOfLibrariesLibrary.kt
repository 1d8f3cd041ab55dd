/*
 * Builds one library-list entry from a dependency line. A line that contains "Gradle:" is split
 * into group, name and version, and the name is turned into a resource key. When a context is
 * given, that key pulls optional license type, info, URL and title strings from the app's string
 * resources. The has methods report which of these fields ended up non-empty. A line without the
 * marker keeps only its raw text as the official name.
 */
package com.av.ol.common.models.holders.models.libraries

import android.content.Context
import com.av.ol.common.utils.CommonStringUtils.capitalizeFirstLetterInEveryWord
import com.av.ol.common.utils.CommonStringUtils.isEmpty

class ModelListOfLibrariesLibrary(
    context: Context?,
    fullLine: String) : ModelListOfLibraries(0) {
    /**
     * Kotlin runs property initializers and init blocks in source order, so the init block below
     * these null initializers runs after them; moving it above them would let the initializers
     * wipe the parsed values.
     */
    var fullLine: String? = null
    var libraryUidName: String? = null
    var libraryGroupName: String? = null
    var libraryOfficialName: String? = null
    var licenseTypeName: String? = null
    var info: String? = null
    var libraryUrl: String? = null
    var position = 0
    var version: String? = null

    private fun parseType(string: String): Int {
        isEmpty(string)
        return 0
    }

    fun hasLibraryUidName(): Boolean = !isEmpty(libraryUidName)

    fun hasLibraryGroupName(): Boolean = !isEmpty(libraryGroupName)

    fun hasLibraryOfficialName(): Boolean = !isEmpty(libraryOfficialName)

    fun hasLibraryUrl(): Boolean = !isEmpty(libraryUrl)

    fun hasVersion(): Boolean = !isEmpty(version)

    fun hasInfo(): Boolean = !isEmpty(info)

    fun hasLicenseType(): Boolean = !isEmpty(licenseTypeName)

    /**
     * Inside this block the bare name fullLine refers to the constructor parameter, not the
     * property, so the property is set through this.fullLine.
     */
    init {
        if (fullLine.contains("Gradle:")) {
            // Only the first "Gradle: " including its trailing space is removed; a line with
            // "Gradle:" but no following space keeps the prefix.
            val dataLine = "Gradle: ".toRegex().replaceFirst(fullLine, "")
            this.fullLine = dataLine
            var libraryName = dataLine
            if (!isEmpty(dataLine)) {
                // Example: "org.example:my-lib:1.2.0@aar" splits at its last colon into version
                // "1.2.0@aar", trimmed to "1.2.0", and name "org.example:my-lib".
                val lastIndex = dataLine.lastIndexOf(':')
                if (lastIndex != -1) {
                    try {
                        if (lastIndex < dataLine.length) {
                            version = dataLine.substring(lastIndex + 1)
                            if (!isEmpty(version)) {
                                version = version!!.replace("@aar".toRegex(), "")
                                version = version!!.replace("@jar".toRegex(), "")
                            }
                            libraryName = dataLine.substring(0, lastIndex)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The unique name keeps the original dots and dashes; only the working copy below is
            // rewritten into a key.
            libraryUidName = libraryName
            libraryName = "-".toRegex().replace(libraryName, "_")
            libraryName = "\\.".toRegex().replace(libraryName, "_")
            // Continuing the example, the key is now "org_example:my_lib", giving group
            // "org_example", official name "my_lib" and key "org_example_my_lib". Segments after
            // the first are joined with no separator.
            if (libraryName.contains(":")) {
                val libraryData = libraryName.split(":").toTypedArray()
                libraryName = ":".toRegex().replace(libraryName, "_")
                if (libraryData.size >= 2) {
                    libraryGroupName = libraryData[0]
                    val builder = StringBuilder()
                    for (d in 1 until libraryData.size) {
                        builder.append(libraryData[d])
                    }
                    libraryOfficialName = builder.toString()
                } else {
                    libraryOfficialName = libraryName
                }
            } else {
                libraryOfficialName = libraryName
            }
            if (hasLibraryGroupName()) {
                // Underscores become spaces and one leading com, org or net word is dropped, so
                // "org_example" becomes "example" before it goes through
                // capitalizeFirstLetterInEveryWord.
                libraryGroupName = "_".toRegex().replace(libraryGroupName!!, " ")
                if (libraryGroupName!!.startsWith("com ")) libraryGroupName =
                    libraryGroupName!!.substring(4)
                if (libraryGroupName!!.startsWith("org ")) libraryGroupName =
                    libraryGroupName!!.substring(4)
                if (libraryGroupName!!.startsWith("net ")) libraryGroupName =
                    libraryGroupName!!.substring(4)
                libraryGroupName = capitalizeFirstLetterInEveryWord(libraryGroupName)
            }
            if (hasLibraryOfficialName()) {
                libraryOfficialName = "_".toRegex().replace(libraryOfficialName!!, " ")
                libraryOfficialName = capitalizeFirstLetterInEveryWord(libraryOfficialName)
            }
            if (context != null) {
                // getIdentifier returns 0 when no such resource exists, so each field stays as
                // parsed, or null, unless the app defines a string named after the key, such as
                // "org_example_my_lib_license_type".
                val resourceLibraryLicenseId = context.resources.getIdentifier(
                    "${libraryName}_license_type",
                    "string",
                    context.packageName)
                if (resourceLibraryLicenseId > 0)
                    licenseTypeName = context.getString(resourceLibraryLicenseId)
                val resourceLibraryInfoId = context.resources.getIdentifier(
                    "${libraryName}_information",
                    "string",
                    context.packageName)
                if (resourceLibraryInfoId > 0)
                    info = context.getString(resourceLibraryInfoId)
                val resourceLibraryUrlId = context.resources.getIdentifier(
                    "${libraryName}_url",
                    "string",
                    context.packageName)
                if (resourceLibraryUrlId > 0)
                    libraryUrl = context.getString(resourceLibraryUrlId)
                // A defined title resource replaces the name parsed from the line.
                val resourceLibraryNameId = context.resources.getIdentifier(
                    "${libraryName}_title",
                    "string",
                    context.packageName)
                if (resourceLibraryNameId > 0)
                    libraryOfficialName = context.getString(resourceLibraryNameId)
            }
        } else {
            this.fullLine = fullLine
            libraryOfficialName = fullLine
        }
    }
}
