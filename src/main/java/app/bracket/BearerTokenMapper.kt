/*
 * Maps a value by kind: kind 0 casts it to an auth token and returns "Bearer " plus the access
 * token, and any other kind casts it to Throwable and returns Unit.
 */
package app.bracket

import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken

class BearerTokenMapper(private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p: Any?): Any? {
    return when (kind) {
      0 -> {
        val authToken = p as AuthToken
        "Bearer " + authToken.accessToken
      }

      else -> {
        val error = p as Throwable
        Unit
      }
    }
  }

  companion object {
    @JvmField val BEARER_HEADER = BearerTokenMapper(0)

    @JvmField val VOID_ERROR = BearerTokenMapper(1)
  }
}
