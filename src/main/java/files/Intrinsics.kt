package files

import android.util.Log
import java.io.File

/**
 * An analytics report that the server failed on (HTTP 5xx) is kept where it is, so the next
 * upload sends it again; only the failure is logged.
 */
fun handleServerError(file: File?) {
    Log.w("CC Analytics", "server error, report kept for the next upload: " + file?.name)
}
