package upload

import analytics.network.AnalyticsApi
import analytics.network.AnalyticsInterceptor
import analytics.network.AppComponent
import android.app.Application
import app.config.AppConfig
import com.dalrelia.ccanalitycs.fensatro_analytics.data.Report
import com.google.gson.GsonBuilder
import io.reactivex.Observable
import java.io.File
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import tracking.AnalyticsHolder

/**
 * Sends saved analytics reports to the collector of the environment settings (the API base URL,
 * under the club's analytics id), one request per report. AnalyticsInterceptor hears the answer:
 * it emits the report's file once the collector has it, keeps the file on a server error and
 * deletes it on any other refusal.
 */
class ReportUploader(@JvmField val application: Application, @JvmField val kind: Int) {

    /**
     * Posts the report's events and emits the report's file once the collector has them.
     */
    fun upload(report: Report): Observable<File> = Observable.create { emitter ->
        val component = AppComponent(kind)
        component.application = application
        val tag = AnalyticsHolder.clubId ?: ""
        val client = AppConfig.INSTANCE.getClientConfig().newBuilder()
            .addInterceptor(AnalyticsInterceptor(component, tag, Triple(emitter, report, null)))
            .build()
        val api = Retrofit.Builder()
            .baseUrl(AppConfig.INSTANCE.getApiUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AnalyticsApi::class.java)
        val events = report.ccaEventDataList ?: listOfNotNull(report.ccaEventData)
        // A failure the interceptor did not hear (no answer at all) keeps the file too.
        emitter.setDisposable(api.postEvents(tag, events).subscribe({ }, { emitter.tryOnError(it) }))
    }
}
