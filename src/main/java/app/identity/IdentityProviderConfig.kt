package app.identity

import android.content.Context
import app.auth.api.AuthApi
import app.auth.api.ClientConfig
import app.auth.ui.ResultHandler2
import app.sso.SsoDatabase
import com.google.gson.Gson
import io.reactivex.Observable
import okhttp3.OkHttpClient
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import service.RequestChain
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Client of the club SSO API (the identity provider the app signs users in with). A token grant
 * goes to oauth/token of the configured base URL; every answer other than 200 is also handed to
 * the request's chain, which turns the error body into an authorization status.
 */
abstract class IdentityProviderConfig(@JvmField val context: Context) {

    /** Where signed-in tokens and user infos are kept. */
    @JvmField
    val ssoDatabase: SsoDatabase? = SsoDatabase.getInstance(context)

    abstract fun getPlatform(): String

    abstract fun getClientConfig(): ClientConfig

    fun clientId(): String = getClientConfig().clientId ?: ""

    fun createService(chain: RequestChain?): AuthApi {
        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(40L, TimeUnit.SECONDS)
            .readTimeout(40L, TimeUnit.SECONDS)
        if (chain != null) {
            clientBuilder.addInterceptor { interceptorChain ->
                val response = interceptorChain.proceed(interceptorChain.request())
                if (response.code != 200) {
                    // The chain reads a copy of the body, so the caller still gets the original.
                    chain.handleResponseError(response.newBuilder().body(response.peekBody(1L shl 20)).build())
                }
                response
            }
        }
        var baseUrl = getClientConfig().baseUrl
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/"
        }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AuthApi::class.java)
    }

    /**
     * Token grant (password, provider_exchange, register, refresh_token); the granted token is
     * stored before it is emitted.
     */
    /**
     * A social sign-in's provider token (provider_exchange) exchanged for the club's token; entries
     * with a null key or value are not sent.
     */
    fun exchangeProviderToken(params: HashMap<String?, String?>, chain: RequestChain?): Observable<AuthToken> {
        val sent = HashMap<String, String>()
        for ((key, value) in params) {
            if (key != null && value != null) sent[key] = value
        }
        return exchangeToken(sent, chain)
    }

    fun exchangeToken(params: HashMap<String, String>, chain: RequestChain?): Observable<AuthToken> {
        val storeToken = ResultHandler2(this, 7)
        return createService(chain).requestAccessToken(params).map { token -> storeToken.invoke(token) as AuthToken }
    }

    enum class IdentityProviderType {
        Azureb2c, Fensatro, SportAlliance
    }
}
