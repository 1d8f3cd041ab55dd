/*
 * Shrinks a photo file in place. It reads the EXIF orientation, then decodes the image with a
 * power-of-two sample size aimed at about 1024 by 768. It rotates the image upright for the 90,
 * 180 and 270 degree tags and overwrites the same file with JPEG at quality 80. Any exception is
 * recorded through CrashUtils and logged, and the method then returns false.
 */
package com.av.ol.inventorymanagement.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils {

    fun decompressPhoto(file: File): Boolean {
        var success = false

        try {
            Timber.d("DecompressPhoto before %s", FileUtils.getFolderSizeLabel(file))

            //  Gets photo orientation
            val imageOrientation = try {
                val ei = ExifInterface(file)
                ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            } catch (e: IOException) {
                e.printStackTrace()
                // This fallback matches none of the rotation cases below, so a photo with
                // unreadable EXIF is saved without rotation.
                10
            }

            Timber.d("DecompressPhoto image orientation %s", imageOrientation)

            //  Determines scale size
            val boundsOptions = BitmapFactory.Options()
            // The bounds-only pass fills outWidth and outHeight without allocating pixel memory.
            boundsOptions.inJustDecodeBounds = true

            val widthTarget = 1024
            val heightTarget = 768

            BitmapFactory.decodeFile(file.path, boundsOptions)
            // Doubles the sample size while halving still leaves both sides at or above the
            // targets. For a 4032x3024 photo, 2016≥1024 and 1512≥768 give 2, then 1008<1024 stops,
            // so it decodes at 2016x1512.
            var scaleSize = 1
            while (boundsOptions.outWidth / scaleSize / 2 >= widthTarget && boundsOptions.outHeight / scaleSize / 2 >= heightTarget) {
                scaleSize *= 2
            }

            //  Calculates the new photo
            val bitmapOptions = BitmapFactory.Options()
            bitmapOptions.inSampleSize = scaleSize

            var bm = BitmapFactory.decodeFile(file.path, bitmapOptions)

            // Other orientation values, such as the mirrored ones, leave the bitmap unchanged.
            when (imageOrientation) {
                ExifInterface.ORIENTATION_ROTATE_180 -> bm = TransformationUtils.rotateImage(bm, 180)
                ExifInterface.ORIENTATION_ROTATE_90 -> bm = TransformationUtils.rotateImage(bm, 90)
                ExifInterface.ORIENTATION_ROTATE_270 -> bm = TransformationUtils.rotateImage(bm, 270)
            }

            //  Updates the photo file
            val bytes = ByteArrayOutputStream()

            bm.compress(Bitmap.CompressFormat.JPEG, 80, bytes)

            val fo: FileOutputStream = FileOutputStream(file)
            fo.use {
                fo.write(bytes.toByteArray())
                fo.flush()
            }

            Timber.d("DecompressPhoto after %s", FileUtils.getFolderSizeLabel(file))

            success = true
        } catch (e: Exception) {
            CrashUtils.recordError(e)
            Timber.e(e)
        }

        return success
    }

}
