package app.ui.code

import java.io.File

/** Told when a downloaded file is complete. */
interface FileCompleteCallback {
    fun onComplete(v: File)
}
