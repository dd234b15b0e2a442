/*
 * Callback interface that receives the path of a compressed photo as a string.
 */
package com.dranetor.ispbuddy.listeners

interface PhotoCompressedListener {
    fun compressedPhoto(filePath: String)
}
