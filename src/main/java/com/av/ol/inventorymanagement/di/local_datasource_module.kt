/*
 * Declares a Koin module with no definitions, so loading it registers nothing.
 */
package com.av.ol.inventorymanagement.di

import org.koin.dsl.module

val localAndroidDatasourceModule = module {
}
