package app.net

import a9.b_2
import app.model.InfoResponse
import c9.o_2
import c9.y_2

interface InfoApi {
    /**
     * No fixed path is declared; each call targets the url argument.
     */
    @o_2
    fun getInfo(@y_2 url: String): b_2<InfoResponse>
}
