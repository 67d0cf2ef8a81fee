/*
 * Retrofit interface for the score prediction, lineup prediction and poll vote endpoints. Each
 * method returns an RxJava Observable of the parsed response, sends its first argument as the
 * Authorization header, and passes the user id as the uid query parameter.
 */
package app.prediction.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData;
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionDataList;
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.Prediction;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollEntity;
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData;
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionDataListFeed;

public interface PredictionApi {

    /**
     * The paths have no leading slash, so Retrofit resolves them against the base URL that
     * PredictionServiceClient supplies.
     */
    @GET("predictor/list/scf/score")
    Observable<ScorePredictionDataListFeed> listScorePredictions(
            @Header("Authorization") String token,
            @Query("uid") String userId
    );

    /**
     * The body uses the fully qualified score Prediction because the imported Prediction is the
     * lineup type that submitLineupPrediction takes.
     */
    @POST("predictor/submit/scf/score")
    Observable<ScorePredictionData> submitScorePrediction(
            @Header("Authorization") String token,
            @Query("matchid") String matchId,
            @Query("uid") String userId,
            @Body othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.Prediction prediction
    );

    @GET("predictor/fetch/scf/score")
    Observable<ScorePredictionData> fetchScorePrediction(
            @Header("Authorization") String token,
            @Query("matchid") String matchId,
            @Query("uid") String userId
    );

    @GET("predictor/list/scf/formationlineup")
    Observable<LineupPredictionDataList> listLineupPredictions(
            @Header("Authorization") String token,
            @Query("uid") String userId
    );

    @GET("predictor/fetch/scf/formationlineup")
    Observable<LineupPredictionData> fetchLineupPrediction(
            @Header("Authorization") String token,
            @Query("matchid") String matchId,
            @Query("uid") String userId
    );

    /**
     * The parameter named header still fills the Authorization header, like the token in the other
     * methods.
     */
    @POST("predictor/submit/scf/formationlineup")
    Observable<LineupPredictionData> submitLineupPrediction(
            @Header("Authorization") String header,
            @Query("matchid") String matchId,
            @Query("uid") String userId,
            @Body Prediction prediction
    );

    /**
     * The vote is sent as a GET. Retrofit leaves out a query parameter whose value is null, so a
     * null pollId, voteId or userId sends the request without it.
     */
    @GET("polls/vote/scf")
    Observable<PollEntity> voteOnPoll(
            @Header("Authorization") String token,
            @Query("pollid") Long pollId,
            @Query("voteid") Long voteId,
            @Query("uid") String userId
    );
}
