package app.net

import a9.b_2
import app.model.DetailsResponse
import c9.o_2
import c9.y_2

interface TextApi {
    /**
     * No fixed path is declared; each call targets the url argument.
     */
    @o_2
    fun getText(@y_2 url: String): b_2<String>

    @o_2
    fun getDetails(@y_2 url: String): b_2<DetailsResponse>
}
