/*
 * Builds a Context whose resources use an app-chosen language. The one-argument wrap reads the
 * saved language through PreferencesUtil and CommonAnnotationUtils and passes it to the
 * two-argument wrap. That method parses the language into a Locale, sets it as the JVM default and
 * writes it into the configuration. On Android N and later it uses the LocaleList path, and before
 * that the deprecated locale field. The new context is returned inside a fresh BaseContextWrapper,
 * and because wrap is an instance method, callers need an instance first.
 */
package com.av.ol.inventorymanagement.utils

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonBuildUtils
import com.av.ol.common.utils.CommonStringUtils
import timber.log.Timber
import java.util.Locale

class BaseContextWrapper(base: Context?) : ContextWrapper(base) {

    fun wrap(context: Context): ContextWrapper {
        return wrap(context, CommonAnnotationUtils.getAppLanguageValue(PreferencesUtil.appLanguage))
    }

    fun wrap(context: Context, language: String): ContextWrapper {
        var context = context
        // This is the context's current configuration, and it is changed in place before
        // createConfigurationContext builds a context from it; an empty language skips all changes
        // and wraps the original context.
        val config: Configuration = context.resources.configuration

        Timber.d("fromLanguageTag wrap %s", language)

        if (!CommonStringUtils.isEmpty(language)) {
            val locale = fromLanguageTag(language)
            Locale.setDefault(locale)

            if (CommonBuildUtils.equalOrHigherThanN()) {
                setSystemLocale(config, locale)
            } else {
                setSystemLocaleLegacy(config, locale)
            }

            context = context.createConfigurationContext(config)
        }

        return BaseContextWrapper(context)
    }

    /**
     * Splits on the first separator found: "pt-BR" and "pt_BR" both become Locale("pt", "BR"),
     * while a tag such as "en" has no separator and goes to Locale.forLanguageTag.
     */
    private fun fromLanguageTag(languageTag: String): Locale {
        Timber.d("fromLanguageTag %s", languageTag)
        var newLanguageTag = languageTag

        if (languageTag.contains("-")) {
            val lang = languageTag.split("-").toTypedArray()[0]
            val country = languageTag.split("-").toTypedArray()[1]

            Timber.d("fromLanguageTag 2 %s, %s", lang, country)

            return Locale(lang, country)
        }

        if (languageTag.contains("_")) {
            val lang = languageTag.split("_").toTypedArray()[0]
            val country = languageTag.split("_").toTypedArray()[1]

            Timber.d("fromLanguageTag 3 %s, %s", lang, country)

            return Locale(lang, country)
        }

        if (newLanguageTag.contains("_")) {
            newLanguageTag = newLanguageTag.replace('_', '-', true)
        }

        Timber.d("fromLanguageTag 1 %s", newLanguageTag)

        return Locale.forLanguageTag(newLanguageTag)
    }

    @Suppress("deprecation")
    fun setSystemLocaleLegacy(config: Configuration, locale: Locale?) {
        config.locale = locale
    }

    @TargetApi(Build.VERSION_CODES.N)
    fun setSystemLocale(config: Configuration, locale: Locale?) {
        val localeList = LocaleList(locale)

        LocaleList.setDefault(localeList)

        config.setLocales(localeList)
        config.setLocale(locale)
    }

}
