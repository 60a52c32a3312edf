package app.listeners;

import com.pelvetro.carromstar.CorromStar_Model.GameResponse;
import com.pelvetro.carromstar.CorromStar_Model.ModelSlider;
import com.pelvetro.carromstar.MainActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameListCallback implements Callback<GameResponse> {
    /**
     * The activity is ignored. Everything is written to MainActivity's static lists.
     */
    public GameListCallback(MainActivity activity) {

    }

    @Override
    public void onFailure(Call<GameResponse> call, Throwable t) {
        // Only cancels. The static lists keep their previous contents.
        call.cancel();
    }

    @Override
    public void onResponse(Call<GameResponse> call, Response<GameResponse> response) {
        // An error status has no body and, like a failure, keeps the static lists as they are.
        if (response.body() == null) {
            return;
        }
        MainActivity.games.clear();
        // Games are replaced, but categories are never cleared and build up across responses.
        MainActivity.games.addAll(response.body().getGames());

        // Add one category entry per distinct first category
        for (int i = 0; i < MainActivity.games.size(); i++) {
            // Only the first English category is compared; a game with none adds no category.
            List<String> categories = MainActivity.games.get(i).getCategories().getEn();
            if (categories.isEmpty()) {
                continue;
            }
            ModelSlider slider = new ModelSlider();
            slider.setCategoryname(categories.get(0));

            if (MainActivity.categories.size() > 0) {
                boolean isNew = true;
                for (int j = 0; j < MainActivity.categories.size(); j++) {
                    if (MainActivity.categories.get(j).getCategoryname().equals(categories.get(0))) {
                        isNew = false;
                    }
                }
                if (isNew) {
                    MainActivity.categories.add(slider);
                }
            } else {
                MainActivity.categories.add(slider);
            }
        }
    }
}
