/*
 * Appends user, account and app version query parameters to a URL string. The short overload
 * forwards to the full one with no account email and a user id of -1, so only the user email,
 * account id and version can be added. The full method adds each parameter only when its value
 * passes a check, in a fixed order: user email, user id, account email, account id, version name,
 * version code. The first one added starts with "?" unless the url already contains one, and each
 * later one starts with "&".
 */
package com.av.ol.common.utils

import com.av.ol.common.utils.CommonStringUtils.isEmpty
import java.net.URLEncoder

object CommonApiUtils {

    fun generateUrlAccountParams(
            url: String?,
            userEmail: String?,
            accountId: Int,
            versionName: String,
            versionCode: Int
    ): String? {
        // The argument order differs from the full overload: userEmail moves to the fourth
        // parameter, while accountId stays third.
        return generateUrlAccountParams(url, null, accountId, userEmail, -1, versionName, versionCode)
    }

    fun generateUrlAccountParams(
            url: String?,
            accountEmail: String?,
            accountId: Int,
            userEmail: String?,
            userId: Int,
            versionName: String,
            versionCode: Int
    ): String? {

        // A null or empty url is returned as is, with no parameters.
        if(isEmpty(url)) return url

        val addedParams = StringBuilder()
        addedParams.append(url)

        var containsParams = !isEmpty(url) && url!!.contains("?")

        // Only strings longer than three characters that contain "@" count as emails.
        if(!isEmpty(userEmail)
            && userEmail!!.length > 3
            && userEmail.contains("@")) {
            //mobile_user_email
            var encodePart = userEmail
            // The four replacements turn "a.b@x-y.com" into "a_b_x_y_com" before URL encoding.
            encodePart = encodePart.replace("@".toRegex(), "_")
            encodePart = encodePart.replace("-".toRegex(), "_")
            encodePart = encodePart.replace("\\?".toRegex(), "_")
            encodePart = encodePart.replace("\\.".toRegex(), "_")
            if(!isEmpty(encodePart)) {
                try {
                    // If encoding throws, the replaced but unencoded value is appended.
                    encodePart = URLEncoder.encode(encodePart, "UTF-8")
                } catch(e: Exception) {
                    e.printStackTrace()
                }
                if(containsParams) {
                    addedParams.append("&")
                } else {
                    addedParams.append("?")
                    containsParams = true
                }
                addedParams.append("mobile_user_email")
                addedParams.append("=")
                addedParams.append(encodePart)
            }
        }

        if(!isEmpty(url) && url!!.contains("?")) containsParams = true
        // Negative ids are left out, so -1 means absent.
        if(userId >= 0) {
            if(containsParams) {
                addedParams.append("&")
            } else {
                addedParams.append("?")
                containsParams = true
            }
            addedParams.append("mobile_user_id")
            addedParams.append("=")
            addedParams.append(userId)
        }

        if(!isEmpty(url) && url!!.contains("?")) containsParams = true
        // The account email gets the same checks and replacements as the user email, under its own
        // parameter name.
        if(!isEmpty(accountEmail)
            && accountEmail!!.length > 3
            && accountEmail.contains("@")) {
            //mobile_account_email
            var encodePart = accountEmail
            encodePart = encodePart.replace("@".toRegex(), "_")
            encodePart = encodePart.replace("-".toRegex(), "_")
            encodePart = encodePart.replace("\\?".toRegex(), "_")
            encodePart = encodePart.replace("\\.".toRegex(), "_")
            if(!isEmpty(encodePart)) {
                try {
                    encodePart = URLEncoder.encode(encodePart, "UTF-8")
                } catch(e: Exception) {
                    e.printStackTrace()
                }

                if(containsParams) {
                    addedParams.append("&")
                } else {
                    addedParams.append("?")
                    containsParams = true
                }
                addedParams.append("mobile_account_email")
                addedParams.append("=")
                addedParams.append(encodePart)
            }
        }

        if(!isEmpty(url) && url!!.contains("?")) containsParams = true
        if(accountId >= 0) {
            if(containsParams) {
                addedParams.append("&")
            } else {
                addedParams.append("?")
                containsParams = true
            }
            addedParams.append("mobile_account_id")
            addedParams.append("=")
            addedParams.append(accountId)
        }

        if(!isEmpty(url) && url!!.contains("?")) containsParams = true
        // Both version fields are added together, and only when versionName is non-empty and
        // versionCode is not -1.
        if(!isEmpty(versionName)
            && versionCode != -1) {
            // Dots become underscores, but the name is not URL-encoded, so "1.2.3" is sent as
            // "1_2_3".
            val encodePart = versionName.replace("\\.".toRegex(), "_")

            if(containsParams) {
                addedParams.append("&")
            } else {
                addedParams.append("?")
                containsParams = true
            }
            addedParams.append("mobile_version_name")
            addedParams.append("=")
            addedParams.append(encodePart)

            if(containsParams) {
                addedParams.append("&")
            } else {
                addedParams.append("?")
            }
            addedParams.append("mobile_version_code")
            addedParams.append("=")
            addedParams.append(versionCode)
        }
        // For "/api" with user email "a.b@x-y.com", account id 7, version "1.2.3" and code 45
        // through the short overload, the result is
        // "/api?mobile_user_email=a_b_x_y_com&mobile_account_id=7&mobile_version_name=1_2_3&mobile_version_code=45".
        return addedParams.toString()
    }
}
