/*
 * Retrofit callback that fills ActivityGameCategory's games list from a GameResponse and builds
 * one slider for each distinct first English category. It then shows those sliders in gameList
 * through a one-column grid backed by a CategoryAdapter. A failure only cancels the call. Both
 * lists belong to the activity and are written here: games is replaced on every response, but
 * sliders is only appended to, so categories from earlier responses remain.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import app.gamelist.ui.CategoryAdapter;

import com.pelvetro.carromstar.ActivityGameCategory;
import com.pelvetro.carromstar.CorromStar_Model.GameResponse;
import com.pelvetro.carromstar.CorromStar_Model.ModelSlider;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryLoadCallback implements Callback<GameResponse> {
    public final ActivityGameCategory activity;

    public CategoryLoadCallback(ActivityGameCategory activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<GameResponse> call, Throwable t) {
        call.cancel();
    }

    @Override
    public void onResponse(Call<GameResponse> call, Response<GameResponse> response) {
        // An error status has no body and, like a failure, keeps both lists as they are.
        if (response.body() == null) {
            return;
        }
        activity.games.clear();
        // Games are replaced, not merged.
        activity.games.addAll(response.body().getGames());

        // Add one slider entry per distinct first category
        for (int i = 0; i < activity.games.size(); i++) {
            // Only the first English category is used; a game with none adds no slider.
            List<String> categories = activity.games.get(i).getCategories().getEn();
            if (categories.isEmpty()) {
                continue;
            }
            ModelSlider slider = new ModelSlider();
            slider.setCategoryname(categories.get(0));

            // An empty list takes the slider directly. Otherwise a full scan adds it only when no
            // existing name equals it. Example: games whose first categories are Action, Puzzle,
            // Action give the sliders Action and Puzzle.
            if (activity.sliders.size() > 0) {
                boolean isNew = true;
                for (int j = 0; j < activity.sliders.size(); j++) {
                    if (activity.sliders.get(j).getCategoryname().equals(categories.get(0))) {
                        isNew = false;
                    }
                }
                if (isNew) {
                    activity.sliders.add(slider);
                }
            } else {
                activity.sliders.add(slider);
            }
        }

        // The adapter is set only when at least one slider exists. If no game has a category, any
        // previous adapter stays in place.
        if (activity.sliders.size() > 0) {
            try {
                activity.gameList.setLayoutManager(new GridLayoutManager(activity, 1));
                activity.gameList.setHasFixedSize(true);
                activity.gameList.setAdapter(new CategoryAdapter(activity, activity.sliders));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
