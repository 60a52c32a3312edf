/*
 * Shows one row per category, and each row gets its own nested horizontal list of games. Binding a
 * row scans the host activity's `games` list and keeps the games whose first English category
 * equals the row's category name. It passes them to a `GameThumbAdapter` and uses the first kept
 * game's first screenshot as the row banner. The same filtered list goes to the row's "more"
 * button through `CategoryMoreGamesListener`. Because `activity.games` is read on every bind, it
 * must be filled before rows are bound.
 */
package app.gamelist.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pelvetro.carromstar.ActivityGameCategory;
import com.pelvetro.carromstar.CorromStar_Model.Game;
import com.pelvetro.carromstar.CorromStar_Model.ModelSlider;
import com.pelvetro.carromstar.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the `games` list read on each bind, and is the context for Glide, the nested adapter
     * and the "more" listener.
     */
    public ActivityGameCategory activity;
    public ArrayList<ModelSlider> categories;
    public LayoutInflater inflater;

    public CategoryAdapter(ActivityGameCategory activity, ArrayList<ModelSlider> categories) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because `onCreateViewHolder` only ever creates `CategoryViewHolder`.
        final CategoryViewHolder casted = (CategoryViewHolder) holder;
        casted.title.setText(categories.get(position).getCategoryname());

        // Rebuilt on every bind, so a row always reflects `activity.games` as it is at bind time.
        // The cost is one pass over all games per bound row.
        ArrayList<Game> categorisedGame = new ArrayList<>();

        // populate games of categories
        for (int i = 0; i < activity.games.size(); i++) {
            Game game = activity.games.get(i);
            List<String> categoriesList = game.getCategories().getEn();
            // Only the first entry is compared, exactly and case-sensitively, and a game with an
            // empty English category list is in no row. For example, a game tagged ["Puzzle",
            // "Arcade"] appears only in the "Puzzle" row.
            if (!categoriesList.isEmpty() && categories.get(position).getCategoryname().equals(categoriesList.get(0))) {
                categorisedGame.add(game);
            }
        }

        // add games to adapter
        if (categorisedGame.size() > 0) {
            // This setup runs again on every bind, recycled rows included. Any exception from it
            // is printed, and binding goes on to the banner and the listener.
            try {
                casted.games.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                casted.games.setHasFixedSize(true);
                casted.games.setAdapter(new GameThumbAdapter(activity, categorisedGame));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The first matching game must have at least one screenshot, because
            // `getScreens().get(0)` throws on an empty list.
            Glide.with(activity).load(categorisedGame.get(0).getAssets().getScreens().get(0)).into(casted.banner);

        } else {
            // A recycled row must not keep the games and the banner of the category it showed before.
            casted.games.setAdapter(null);
            Glide.with(activity).clear(casted.banner);
        }

        // A new listener is made on each bind and captures this row's filtered list, even when
        // that list is empty.
        casted.moreGames.setOnClickListener(new CategoryMoreGamesListener(CategoryAdapter.this, categorisedGame));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup root, int pos) {
        // Passing `attachToRoot` false leaves attaching to `RecyclerView`. The layout must hold
        // the ids `banner`, `imgmoregame`, `tv_title` and `rvgame`.
        View view = inflater.inflate(R.layout.listitem_gamecategory, root, false);

        return new CategoryViewHolder(view, null);
    }

    /**
     * Caches the four view lookups once per inflated row, so binds avoid calling `findViewById`.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView moreGames;
        public RecyclerView games;
        public ImageView banner;

        public CategoryViewHolder(View view, final CategoryMoreGamesListener click) {
            super(view);

            banner = view.findViewById(R.id.banner);
            moreGames = view.findViewById(R.id.imgmoregame);
            title = view.findViewById(R.id.tv_title);
            games = view.findViewById(R.id.rvgame);
        }
    }

}
