/*
 * Each row shows a game's thumbnail, its English name and a play button. Binding attaches a
 * `GamePlayClickListener` that stores the row position. That listener later reads the game's URL
 * back from this adapter's `games` list.
 */
package app.gamelist.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvetro.carromstar.CorromStar_Model.Game;
import com.pelvetro.carromstar.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GamePlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;

    public ArrayList<Game> games;
    public LayoutInflater inflater;
    /**
     * Set only when the activity implements `GameHost`; otherwise it stays null.
     */
    public GameHost host;

    public GamePlayAdapter(Activity activity, ArrayList<Game> games) {
        inflater = LayoutInflater.from(activity);
        this.games = games;
        this.activity = activity;

        // The `ClassCastException` is swallowed, so any `Activity` can construct the adapter.
        try {
            host = (GameHost) activity;
        } catch (ClassCastException e) {

        }
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because `onCreateViewHolder` only creates `GamePlayViewHolder`.
        GamePlayViewHolder viewHolder = (GamePlayViewHolder) holder;
        Glide.with(activity).load(games.get(position).getAssets().getThumb()).into(viewHolder.thumb);
        viewHolder.title.setText(games.get(position).getName().getEn());
        // Title and subtitle both get the same English name.
        viewHolder.subtitle.setText(games.get(position).getName().getEn());
        viewHolder.play.setOnClickListener(new GamePlayClickListener(GamePlayAdapter.this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup root, int pos) {
        // `listitem_game` is also used by `GameThumbAdapter` and `SliderAdapter`. Here it must
        // hold `tvtitle`, `tvSubtitle`, `img_thumb` and `btnPlay`.
        View view = inflater.inflate(R.layout.listitem_game, root, false);

        return new GamePlayViewHolder(view, null);
    }

    public class GamePlayViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView subtitle;
        public ImageView thumb;
        public Button play;

        public GamePlayViewHolder(View view, final GamePlayClickListener click) {
            super(view);

            title = view.findViewById(R.id.tvtitle);
            subtitle = view.findViewById(R.id.tvSubtitle);
            thumb = view.findViewById(R.id.img_thumb);
            play = view.findViewById(R.id.btnPlay);

        }
    }

    /**
     * Declares no methods; the constructor only checks whether the activity implements it.
     */
    public interface GameHost {

    }
}
