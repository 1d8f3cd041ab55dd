package com.av.ol.common.utils

import android.content.Context
import android.os.Environment
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.RandomAccessFile
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.jvm.JvmStatic
import timber.log.Timber

/**
 * Stateless helpers for joining paths, creating and deleting files and folders, copying, zipping,
 * splitting and plain-text I/O.
 */
object CommonFileUtils {

    /**
     * Removes trailing '/' from [path1] and surrounding '/' from [path2], then joins them with '/'.
     * Both paths can be null.
     */
    fun combinePaths(path1: String?, path2: String?): String {
        // trailing delimiters do not make sense in the middle of paths.
        var path = if (path1 != null && !CommonStringUtils.isEmpty(path1)) CommonStringUtils.trimEnd(path1, "/") else ""
        // When path1 is null or empty, path2 keeps its leading '/', so combinePaths(null, "/a/")
        // gives "/a", while combinePaths("x/", "/a/") gives "x/a".
        if (path2 != null && !CommonStringUtils.isEmpty(path2)) {
            path = if (!CommonStringUtils.isEmpty(path)) {
                path + '/' + CommonStringUtils.trim(path2, "/")
            } else {
                // trailing delimiters do not make sense in the middle of paths.
                CommonStringUtils.trimEnd(path2, "/")
            }
        }
        return path
    }


    /**
     * Create a new folders for provided path
     */
    fun createFolder(path: String?): File? {
        // A null or empty path returns null; otherwise the File is returned even when the
        // directories could not be made, so check exists() on the result.
        path?.let {
            if (CommonStringUtils.isEmpty(path)) {
                return null
            }
            val file = File(path)
            createFolder(file)
            return file
        }
        return null
    }

    /**
     * Create a new folder(directory) for provided path if [folder] does not exists.
     *
     * @return true if directories were created, or the directories already existed, false if there was a problem creating the directories
     */
    fun createFolder(folder: File?): Boolean {
        folder?.let {
            if (folder.exists()) {
                return true
            }
            // mkdirs also creates missing parents; a false result is only logged and returned.
            return folder.mkdirs().also { isSuccess ->
                if (!isSuccess) {
                    Timber.e("Failed to create folder $folder")
                }
            }
        }

        // A null folder counts as nothing to create and reports success.
        return true
    }

    /**
     * Performs deletes of an array of files.
     * If [files] is a regular file, just deletes it, if which is a directory, recursively deletes directory.
     *
     * @param files the array of files
     */
    fun delete(vararg files: File): Boolean {
        // Every file is tried, but only the last file's result is returned; an empty argument list
        // returns false.
        var deleted = false
        for (file in files) {
            deleted = delete(file)
        }
        return deleted
    }

    /**
     * If [file] is regular file, just deletes it.
     * If which is a directory, removes the directory recursively.
     *
     * @param file to delete files. It can be regular file or directory
     * @return true if the file is removed, otherwise, false.
     */
    fun delete(file: File): Boolean {
        // A path that does not exist returns false here, whereas deleteFile returns true for it.
        if (file.isFile) {
            return deleteFile(file)
        } else if (file.isDirectory) {
            return deleteDir(file)
        }
        return false
    }

    /**
     * Performs a delete call.
     *
     * @param file file the files which provides to delete.
     * It can be regular file or directory
     * @return true if the file is deleted or does not exist. otherwise, false.
     */
    fun deleteFile(file: File): Boolean {
        // A file that does not exist counts as deleted.
        if (file.exists()) {
            if (file.isFile) {
                return file.delete()
            } else if (file.isDirectory) {
                return deleteDir(file)
            }
        }
        return true
    }

    /**
     * Delete files from a directory recursively.
     *
     * @return true if the directory and all of its content are deleted, false otherwise.
     */
    fun deleteDir(dir: File?): Boolean {

        // Every child goes back through deleteDir; a regular file skips the listing and is removed
        // by the delete() at the end of that nested call.
        dir?.let {
            if (dir.isDirectory) {
                // list() is null when the directory cannot be read, and then no children are
                // visited.
                val children: Array<String>? = dir.list()
                children?.let {
                    for (child in children) {
                        val success =
                            deleteDir(File(dir, child))
                        // Stops at the first child that cannot be removed, leaving the remaining
                        // children and this directory in place.
                        if (!success) {
                            return false
                        }
                    }

                }

            }
        }

        // The directory is now empty so delete it

        return try {
            // A null dir returns true.
            dir?.delete() ?: true
        } catch (e: Exception) {
            true
        }

    }

    fun copyFile(sourceFile: File?, destinationFile: File): Boolean {
        var isSuccess = false
        var input: FileInputStream? = null
        var output: FileOutputStream? = null
        try {

            // A destination with no parent makes parent null, and File(null) throws a
            // NullPointerException, which the catch turns into false.
            val parentFile = File(destinationFile.parent)
            if (!parentFile.exists()) {
                isSuccess = createFolder(parentFile)
                if (!isSuccess) {
                    return false
                }
            }

            // Removes an existing destination first so the copy starts from an empty file; a
            // missing destination counts as removed, and this true is the value returned after a
            // successful copy.
            isSuccess = deleteFile(destinationFile)
            if (!isSuccess) {
                return false
            }

            // A null sourceFile throws here and is reported as false.
            input = FileInputStream(sourceFile)
            output = FileOutputStream(destinationFile)
            val `in` = input.channel
            val out = output.channel

            // Copies from position 0 up to the source's size as it stands at the time of this
            // call.
            `in`.transferTo(0, `in`.size(), out)
            output.flush()
        } catch (e: Exception) {
            isSuccess = false
            Timber.e("Copying file has failed -> %s", e.message)
        } finally {
            closeQuietly(input)
            closeQuietly(output)
        }

        return isSuccess
    }


    /**
     * Closes given [Closeable] instance ignoring any exception.
     */
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: Exception) {
            }

        }
    }

    /**
     * @param file File to be split.
     * @param sizeInMB Expected size of each chunk in MB
     */
    fun split(file: File, sizeInMB: Double): ArrayList<File> {
        val output = ArrayList<File>()
        try {
            val bis = BufferedInputStream(FileInputStream(file))
            // For example, 1.5 MB gives 1.5 * 1024 * 1024 = 1572864 bytes per chunk.
            val chunkSize = sizeInMB * 1024 * 1024
            var i = 0
            while (i.toDouble() < file.length() / chunkSize) {
                // Parts are written next to the source as <path>.0, <path>.1 and so on.
                val newFile = File(file.absolutePath + "." + i)
                output.add(newFile)
                val bos = BufferedOutputStream(FileOutputStream(newFile))
                var j = 0
                while (j < chunkSize) {
                    val b = bis.read()
                    if (b == -1) break
                    bos.write(b)
                    j++
                }
                bos.close()
                i++
            }
            if (file.length().toDouble() > chunkSize * i) {
                val newFile = File(file.absolutePath + "." + i)
                output.add(newFile)
                val bos = BufferedOutputStream(FileOutputStream(newFile))
                var bite = bis.read()
                while (bite != -1) {
                    bos.write(bite)
                    bite = bis.read()
                }
                bos.close()
            }
            bis.close()
        } catch (e: Exception) {
            // After an error, the parts created so far are still returned.
            e.printStackTrace()
        }

        return output
    }


    fun zipFileAtPath(sourceFile: File, outputZipFile: File): Boolean {

        try {
            val fileOutputStream = FileOutputStream(outputZipFile)
            val zipOutputStream = ZipOutputStream(BufferedOutputStream(fileOutputStream))


            val BUFFER = 2048

            if (!sourceFile.isDirectory) {
                val data = ByteArray(BUFFER)

                val fileInputStream = FileInputStream(sourceFile)
                val origin = BufferedInputStream(fileInputStream, BUFFER)

                // A single file becomes one entry named after its last path component.
                val entry = ZipEntry(getLastPathComponent(sourceFile))
                entry.time = sourceFile.lastModified() // to keep modification time after unzipping
                zipOutputStream.putNextEntry(entry)
                var count: Int
                while (origin.read(data, 0, BUFFER).also { count = it } != -1) {
                    zipOutputStream.write(data, 0, count)
                }
            } else {
                // Entry names are cut after the parent's path. For a folder /a/b holding
                // /a/b/c.txt, the parent "/a" has length 2, so the entry is "/b/c.txt".
                zipSubFolder(zipOutputStream, sourceFile, outputZipFile, sourceFile.parent.length)
            }

            // close() finishes the archive, so the zip is only complete after this line.
            zipOutputStream.close()

            return true
        } catch (exception: Exception) {

            exception.printStackTrace()

            // Any failure returns false and leaves a partly written outputZipFile on disk.
            return false
        }

    }

    /**
     * Zips the files of [folder] recursively into [out], skipping [zipFile] itself.
     * Entry names are the file paths without their first [basePathLength] characters.
     * @throws IOException
     */
    @Throws(IOException::class)
    private fun zipSubFolder(
        out: ZipOutputStream, folder: File,
        zipFile: File, basePathLength: Int
    ) {

        val BUFFER_SIZE = 2048
        val fileList = folder.listFiles()
        var origin: BufferedInputStream

        // listFiles() is null for an unreadable folder; the resulting exception makes
        // zipFileAtPath return false.
        for (file in fileList!!) {

            // Only files get entries, so empty folders do not appear in the zip.
            if (file.isDirectory) {

                zipSubFolder(out, file, zipFile, basePathLength)

            } else {

                // Keeps the zip from reading itself when it is written inside the folder. Because
                // names are also compared, any file sharing the zip's name anywhere in the tree is
                // skipped too.
                if (file.name == zipFile.name || file.absolutePath == zipFile.absolutePath) continue

                val unmodifiedFilePath = file.path
                val BUFFER = 2048

                val relativePath = unmodifiedFilePath
                    .substring(basePathLength)


                val data = ByteArray(BUFFER)
                val fi = FileInputStream(unmodifiedFilePath)
                origin = BufferedInputStream(fi, BUFFER_SIZE)
                val entry = ZipEntry(relativePath)
                entry.time =
                    file.lastModified() // to keep modification time after unzipping
                out.putNextEntry(entry)
                var count: Int
                while (origin.read(data, 0, BUFFER).also { count = it } != -1) {
                    out.write(data, 0, count)
                }
                origin.close()

            }
        }

    }


    /**
     * Splits file into [mBperSplit] MB pieces. If the size of the file is not an exact
     * multiple of splitSize the last file holds the remaining bytes.
     * @param  totalZipFile zip File to be split
     * @param  mBperSplit MB per split
     * @return the list of part files, or null if [mBperSplit] is 0 or less or splitting fails
     */
    fun splitFile(totalZipFile: File, mBperSplit: Long): ArrayList<File>? {
        if (mBperSplit <= 0) return null

        val partFiles: ArrayList<File> = ArrayList()
        try {
            // For example, mBperSplit 2 gives splitSize 2097152. A 5 MB file of 5242880 bytes then
            // has quotient 2 and remainder 1048576, making three parts.
            val sizeOfFiles = 1024L * 1024L
            val splitSize = sizeOfFiles * mBperSplit
            val quotient = totalZipFile.length() / splitSize
            val remainder = totalZipFile.length() % splitSize
            var partNum = 0
            val totalZipPieces = RandomAccessFile(totalZipFile,
                "r")
            while (partNum < quotient) {
                val buffer = newWriteBuffer(totalZipFile, partNum, partFiles)
                // Each full part is copied in 8192-byte reads so no buffer grows to the part size;
                // 1 MB needs 128 reads.
                if (splitSize > BUFFER_SIZE) {
                    val quotientFileSize = splitSize / BUFFER_SIZE
                    val remainderFileSize = splitSize % BUFFER_SIZE
                    var i = 0L
                    while (i < quotientFileSize) {
                        readWrite(totalZipPieces,
                            buffer,
                            BUFFER_SIZE)
                        i++
                    }
                    if (remainderFileSize > 0) {
                        readWrite(totalZipPieces,
                            buffer,
                            remainderFileSize)
                    }
                } else {
                    readWrite(totalZipPieces, buffer, splitSize)
                }
                buffer.close()
                partNum++
            }
            if (remainder > 0) {
                val buffer = newWriteBuffer(totalZipFile, partNum, partFiles)
                // The last part gets the remaining bytes, which are fewer than splitSize.
                readWrite(totalZipPieces, buffer, remainder)
                buffer.close()
            }
            totalZipPieces.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return partFiles
    }

    private fun newWriteBuffer(file: File,
                               partNum: Int,
                               partFiles: ArrayList<File>): BufferedOutputStream {

        // For "/d/log.zip" and part 0 the name is "/d/log_part_0.zip".
        val partFile = "${removeExtension(file.path)}_part_$partNum.zip"
        val partF = File(partFile)
        partFiles.add(partF)
        return BufferedOutputStream(FileOutputStream(partF))
    }



    /**
     * A Long so it mixes with the Long part sizes; zipSubFolder's local BUFFER_SIZE of 2048
     * shadows it there.
     */
    private const val BUFFER_SIZE = 8192L


    private fun readWrite(raf: RandomAccessFile?, bw: BufferedOutputStream?, numBytes: Long) {
        // numBytes must fit in an Int, because one array of that size is allocated for every call.
        val buf = ByteArray(numBytes.toInt())

        if (raf?.read(buf) != -1) {
            bw?.write(buf)
        }
    }


    /**
     * Write list of strings to file
     * If [file] is not exists, a file is created.
     *
     * @param file to write data
     * @param lines list of strings to write in file
     * @param append the flag to append in same file or to overwrite.
     */
    fun writeToFile(file: File, lines: ArrayList<String>?, append: Boolean = false) {
        var fos: FileOutputStream? = null
        var osw: OutputStreamWriter? = null
        try {
            if (!file.exists()) {
                file.createNewFile()
            }
            // With append false, existing content is replaced; a null list then leaves the file
            // empty.
            fos = FileOutputStream(file, append)
            osw = OutputStreamWriter(fos)
            lines?.let {
                for (line in lines) {
                    // Every line, including the last, ends with "\n"; the writer uses the default
                    // charset.
                    osw.append(line).append("\n")
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // Closing the writer flushes its buffered characters into fos and also closes fos.
                osw?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                fos?.flush()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Write a string to file.
     * If [file] is not exists, a file is created.
     *
     * @param file the file to write text
     * @param text the text to write into file
     */
    fun writeStringToFile(file: File, text: String?) {
        var fos: FileOutputStream? = null
        var osw: OutputStreamWriter? = null
        try {
            if (!file.exists()) {
                file.createNewFile()
            }
            fos = FileOutputStream(file)
            osw = OutputStreamWriter(fos)
            // A null text is written as the four characters "null", because Writer.append does
            // that for null.
            osw.append(text)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                osw?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                fos?.flush()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    fun getLastPathComponent(sourceFile: File): String {
        // Splits on '/' only; for example "/a/b.txt" gives "b.txt".
        val segments = sourceFile.absolutePath.split("/")

        return if (segments.isEmpty())
            ""
        else segments[segments.size - 1]
    }

    fun getExternalDir(context: Context): File? {
        try {
            // Falls back to the app-specific external files folder; the result is null if that is
            // unavailable too or if either call throws.
            var dir = Environment.getExternalStorageDirectory()
            if (dir == null) {
                dir = context.getExternalFilesDir(null)
            }
            return dir ?: context.getExternalFilesDir(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    // Checks whether external storage is mounted.
    fun isExternalStorageAvailable(): Boolean {
        return try {
            Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        } catch (e: Exception) {
            false
        }
    }

    fun getCacheDir(context: Context): File {
        return context.cacheDir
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
        // A dot before the last separator belongs to a folder name, so "a.b/c" has no extension;
        // both '/' and '\\' count as separators.
        return if (lastSeparator > extensionPos) -1 else extensionPos
    }


    fun indexOfLastSeparator(filename: String?): Int {
        if (filename == null) {
            return -1
        }
        val lastUnix = filename.lastIndexOf('/')
        val lastWindows = filename.lastIndexOf('\\')
        return Math.max(lastUnix, lastWindows)
    }

    fun getExtension(filename: String?): String? {
        if (filename == null) {
            return null
        }
        val index = indexOfExtension(filename)
        // No dot gives ""; a trailing dot, as in "a.", also gives "".
        return if (index == -1) {
            ""
        } else {
            filename.substring(index + 1)
        }
    }

    /**
     * Lets Java callers call this as a static method on CommonFileUtils.
     */
    @JvmStatic
    fun readFile(file: File?): String {
        //Read text from file
        val text = StringBuilder()

        try {
            // A null file throws a NullPointerException, which the IOException handler does not
            // catch.
            val br = BufferedReader(FileReader(file))
            var line= br.readLine()

            while (line!=null) {
                // Lines are joined with '\n' and no newline is added at the end; readLine strips
                // "\r\n" too. After an IOException the text read so far is returned.
                if (text.isNotEmpty()) text.append('\n')
                text.append(line)

                line = br.readLine()
            }
            br.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return text.toString()
    }
}
