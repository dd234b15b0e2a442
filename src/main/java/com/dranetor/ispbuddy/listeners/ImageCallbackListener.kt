/*
 * Callback interface that receives an image file, which may be null.
 */
package com.dranetor.ispbuddy.listeners

import java.io.File

interface ImageCallbackListener {
    fun imageCallback(image: File?)
}
