package upload

import analytics.network.AnalyticsApi
import android.app.Application
import app.config.AppConfig
import com.dalrelia.ccanalitycs.fensatro_analytics.data.Report
import io.reactivex.Observable
import java.io.File
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Sends saved analytics reports to the collector of the environment settings (the API base URL,
 * under the environment's tag), one request per report.
 */
class ReportUploader(@JvmField val application: Application, @JvmField val kind: Int) {

    private val api: AnalyticsApi by lazy {
        Retrofit.Builder()
            .baseUrl(AppConfig.INSTANCE.getApiUrl())
            .client(AppConfig.INSTANCE.getClientConfig())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AnalyticsApi::class.java)
    }

    /**
     * Posts the report's events and emits the report's file once the collector has them.
     */
    fun upload(report: Report): Observable<File> {
        val events = report.ccaEventDataList ?: listOfNotNull(report.ccaEventData)
        return api.postEvents(AppConfig.INSTANCE.getTag(), events).map { report.file }
    }
}
