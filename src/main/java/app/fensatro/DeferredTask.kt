package app.fensatro

import othermedia.android.fensatro_lib.fensatro_database.entities.taxonomy.Taxonomy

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
            else -> {}
        }
    }
}
