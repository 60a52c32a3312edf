/*
 * Retrofit interface that fetches a GameResponse from a full URL supplied with each call.
 */
package app.api;

import com.pelvetro.carromstar.CorromStar_Model.GameResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface GameApi {
    @GET
    Call<GameResponse> fetchGame(@Url String url);
}
