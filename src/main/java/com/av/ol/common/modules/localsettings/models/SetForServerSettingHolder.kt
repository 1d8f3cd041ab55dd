/*
 * Parcelable group of files under one user directory, with a type code and mutable selected and
 * enabled flags. Type code 0 means a specific user and 1 means every user. isSameAs matches
 * holders by type, and for specific-user holders also by directory. getInfo joins one line per
 * file. The two directory properties split the directory name on "---" into a numeric id and a
 * trailing part.
 */
package com.av.ol.common.modules.localsettings.models

import android.content.Context
import android.os.Parcelable
import com.av.ol.common.utils.CommonDateTimeUtils
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class SetForServerSettingHolder(
    val userDirectory: String? = null,
    val type: Int? = null,
    val files:ArrayList<SetForServerSettingFile>? = null,
    var isSelected:Boolean = false,
    var isEnabled:Boolean = true
):Parcelable{
    fun switchChecked(){
        isSelected = !isSelected
    }

    fun isSameAs(holder:SetForServerSettingHolder):Boolean {
        // Two every-user holders always match, whatever their directories. Holders of mixed type
        // or with a null type never match.
        if(holder.isDefaultForEveryUserType() && this.isDefaultForEveryUserType()) return true
        else if(holder.isSpecificUserType() && this.isSpecificUserType()){
            return holder.userDirectory == this.userDirectory
        }
        return false
    }

    fun isSpecificUserType():Boolean{
        // A null type counts as neither kind.
        return type?.equals(0)?: false
    }

    fun isDefaultForEveryUserType():Boolean{
        return type?.equals(1)?: false
    }

    fun getInfo(context: Context): String {
        val sb = StringBuilder()
        files?.forEach { setForServerSettingFileHolder ->
            if (sb.isNotEmpty()) sb.append("\n")
            // Each line reads "name (size text, or --- if that is null), date". lastModifiedTime
            // must be non-null, or the !! throws.
            sb.append("${setForServerSettingFileHolder.fileName} (${setForServerSettingFileHolder.getSizeAsText(context) ?: "---"}), ${CommonDateTimeUtils.getDateTimeLongFormatter().format(Date(setForServerSettingFileHolder.lastModifiedTime!!))}")
        }
        return sb.toString()
    }

    val userIdFromDirectory: Int?
        get() = userDirectory?.let {
            // For example, "42---x" and "42" both give 42, and a non-numeric first part gives
            // null.
            if(it.contains("---")) it.split("---")[0].toIntOrNull() else it.toIntOrNull()
        }

    val userEmailFromDirectory: String?
        get() = userDirectory?.let {
            if(it.contains("---")) it.split("---").let {
                // Only a split into exactly two parts yields the second part, so "42---x---y"
                // gives null.
                if(it.size==2) it[1] else null
            } else null
        }
}
