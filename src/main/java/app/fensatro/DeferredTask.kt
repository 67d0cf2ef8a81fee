package app.fensatro

import othermedia.android.fensatro_lib.fensatro_database.entities.taxonomy.Taxonomy
/* Imports of the library-internal kinds kept in comments below:
import android.os.Bundle
import app.work.FailureListener
import app.work.Worker
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
*/

/** Runnable whose work is selected by [kind]. */
class DeferredTask(val payload: Any?, val kind: Int, val argOne: Any?, val argTwo: Any?) : Runnable {
    override fun run() {
        // kind 0 stores a taxonomy. The other kinds were lambda bodies of library internals (a job
        // failure report and a Facebook custom-tab login step) that only those libraries ran. An
        // argument of the wrong type throws ClassCastException.
        when (kind) {
            0 -> {
                val key = argOne as String
                val repo = argTwo as TaxonomyRepository
                val taxonomy = payload as Taxonomy
                // The id is set to the key before saving, so the saved row replaces the one
                // removed under that key.
                taxonomy.id = key
                val database = repo.database
                database.pollDao().deleteById(key)
                database.pollDao().insert(taxonomy)
            }
            /* Library internals merged into this class (WorkManager failure listener, Facebook custom-tab login); the app never calls these kinds and they need classes that aren't served, so they are not built:
            1 -> {
                val owner = (payload as Worker.Job.Handle).owner
                (argOne as FailureListener).onFailure(owner, argTwo as Throwable?)
            }
            else -> {
                val handler = payload as CustomTabLoginMethodHandler?
                val request = argOne as LoginClient.Request?
                val currentAccessToken = argTwo as Bundle?
                CustomTabLoginMethodHandler.a(handler, request, currentAccessToken)
            }
            */
            else -> {}
        }
    }
}
