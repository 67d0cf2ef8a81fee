/*
 * Declares a Retrofit call that POSTs a list of event records to the path given by the tag,
 * emitting the raw response body as an RxJava Observable.
 */
package analytics.network;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData;

import io.reactivex.Observable;

import java.util.List;

public interface AnalyticsApi {
    @POST("/{tag}")
    Observable<ResponseBody> postEvents(@Path("tag") String str, @Body List<CcaEventData> list);
}
