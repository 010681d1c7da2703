/*
 * Declares the wallpaper list request as a Retrofit GET whose path each call supplies.
 */
package api;

import com.elnovo.models.WallsPOJO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {
    @GET
    Call<List<WallsPOJO>> getWallpapers(@Url String path);
}
