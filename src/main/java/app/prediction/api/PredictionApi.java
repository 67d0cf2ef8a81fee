package app.prediction.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.k_2;

import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData;
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionDataList;
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.Prediction;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollEntity;
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData;
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionDataListFeed;

/**
 * Every endpoint sends the token as the Authorization header and the user id as the uid query
 * parameter.
 */
public interface PredictionApi {

    @GET("predictor/list/scf/score")
    k_2<ScorePredictionDataListFeed> listScorePredictions(
            @Header("Authorization") String token,
            @Query("uid") String userId
    );

    @POST("predictor/submit/scf/score")
    k_2<ScorePredictionData> submitScorePrediction(
            @Header("Authorization") String token,
            @Query("matchid") String matchId,
            @Query("uid") String userId,
            @Body othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.Prediction prediction
    );

    @GET("predictor/fetch/scf/score")
    k_2<ScorePredictionData> fetchScorePrediction(
            @Header("Authorization") String token,
            @Query("matchid") String matchId,
            @Query("uid") String userId
    );

    @GET("predictor/list/scf/formationlineup")
    k_2<LineupPredictionDataList> listLineupPredictions(
            @Header("Authorization") String token,
            @Query("uid") String userId
    );

    @GET("predictor/fetch/scf/formationlineup")
    k_2<LineupPredictionData> fetchLineupPrediction(
            @Header("Authorization") String token,
            @Query("matchid") String matchId,
            @Query("uid") String userId
    );

    @POST("predictor/submit/scf/formationlineup")
    k_2<LineupPredictionData> submitLineupPrediction(
            @Header("Authorization") String header,
            @Query("matchid") String matchId,
            @Query("uid") String userId,
            @Body Prediction prediction
    );

    /**
     * Voting is sent as a GET, with poll and vote ids as query parameters and no body.
     */
    @GET("polls/vote/scf")
    k_2<PollEntity> voteOnPoll(
            @Header("Authorization") String token,
            @Query("pollid") Long pollId,
            @Query("voteid") Long voteId,
            @Query("uid") String userId
    );
}
