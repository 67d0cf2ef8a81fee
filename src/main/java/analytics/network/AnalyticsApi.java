package analytics.network;

import network.ApiResponseBody;

import http.Body;
import http.POST;
import http.Path;

import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData;

import io.reactivex.k_2;

import java.util.List;

public interface AnalyticsApi {
    /**
     * The tag fills the request path, so each tag posts to its own endpoint. The event list is
     * sent as the body.
     */
    @POST("/{tag}")
    k_2<ApiResponseBody> postEvents(@Path("tag") String str, @Body List<CcaEventData> list);
}
