package callbacks;

import android.util.Log;
import android.view.View;

import com.elnovo.activities.MainActivity;
import com.elnovo.fragments.CategoryFragment;
import com.elnovo.models.WallsPOJO;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the wallpaper list request. Type 0 fills the category grid; the progress bar hides
 * whether or not the request succeeded.
 */
public final class WallpaperCallback implements Callback<List<WallsPOJO>> {
    private final int type;
    private final CategoryFragment fragment;

    public WallpaperCallback(int type, CategoryFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<List<WallsPOJO>> call, Response<List<WallsPOJO>> response) {
        fragment.binding.progress.setVisibility(View.GONE);
        if (response.isSuccessful() && response.body() != null) {
            fragment.wallpapers.addAll(response.body());
            // The ad row goes after the items: an ad row at position 0 stays hidden.
            MainActivity activity = (MainActivity) fragment.getActivity();
            if (activity != null && activity.nativeAd != null) {
                fragment.wallpapers.add(WallsPOJO.adRow(activity.nativeAd));
            }
            fragment.adapter.notifyDataSetChanged();
        } else {
            Log.e("CategoryFragment", "Response code: " + response.code());
        }
    }

    @Override
    public void onFailure(Call<List<WallsPOJO>> call, Throwable t) {
        fragment.binding.progress.setVisibility(View.GONE);
        Log.e("CategoryFragment", "Request failed: " + t.getMessage());
    }
}
