/*
 * Sorts a file name by its extension into one of the FILE_* category strings. A name with no
 * usable or known extension gets a fixed fallback string.
 */
package com.peldeto.sousuo.activity.download

object FileTypeDetector {
    const val FILE_IMAGE = "IMAGE"
    const val FILE_VIDEO = "VIDEO"
    const val FILE_AUDIO = "AUDIO"
    const val FILE_TEXT = "TEXT"
    const val FILE_PDF = "PDF"
    const val FILE_DOC = "DOC"
    const val FILE_XLS = "XLS"
    const val FILE_ZIP = "ZIP"
    /**
     * Takes the text after the last dot, so "a.tar.gz" gives "gz", ".nomedia" gives null and
     * "name." gives an empty string.
     */
    private fun getFileExtension(fileName: String): String? {
        val lastDotIndex = fileName.lastIndexOf(".")
        return if (lastDotIndex == -1 || lastDotIndex == 0) {
            // 文件名中无点号或者点号在文件名开头
            null
        } else {
            fileName.substring(lastDotIndex + 1)
        }
    }

    fun getFileType(fileName: String): String {
        // Matching ignores case, so "IMG.JPG" gives FILE_IMAGE.
        val extension = getFileExtension(fileName)?.lowercase() ?: return "未知类型"
        return when (extension) {
            "jpg", "jpeg", "png", "gif" -> FILE_IMAGE
            "mp4", "avi", "mov" -> FILE_VIDEO
            "mp3", "wav", "ogg" -> FILE_AUDIO
            "txt" -> FILE_TEXT
            "pdf" -> FILE_PDF
            "doc", "docx" -> FILE_DOC
            "xls", "xlsx" -> FILE_XLS
            "zip", "rar" -> FILE_ZIP
            else -> "未知类型"
        }
    }
}
