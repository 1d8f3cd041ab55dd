/*
 * Declares an empty class that carries no members and defines no behavior.
 */
package com.av.ol.common.utils

class CommonTextSizeUtilsExternalSyntheticApiModelOutline3
