/*
 * Builds the thumbnail-and-title cells that `CategoryAdapter` puts in each row's horizontal list.
 * Tapping a cell's thumbnail image opens the game through `GameThumbClickListener`, which reads
 * the URL back by position.
 */
package app.gamelist.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvetro.carromstar.CorromStar_Model.Game;
import com.pelvetro.carromstar.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GameThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;

    public ArrayList<Game> games;
    public LayoutInflater inflater;

    public GameThumbAdapter(Activity activity, ArrayList<Game> games) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.games = games;
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because `onCreateViewHolder` only creates `GameViewHolder`.
        GameViewHolder viewHolder = (GameViewHolder) holder;
        Glide.with(activity).load(games.get(position).getAssets().getThumb()).into(viewHolder.thumb);
        viewHolder.title.setText(games.get(position).getName().getEn());
        // Only the thumbnail is clickable; tapping the title does nothing.
        viewHolder.thumb.setOnClickListener(new GameThumbClickListener(GameThumbAdapter.this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup root, int pos) {
        // Reuses `listitem_game`, but only `tvtitle` and `img_thumb` are looked up. Other views in
        // that layout are left with their layout defaults.
        View view = inflater.inflate(R.layout.listitem_game, root, false);

        return new GameViewHolder(view, null);
    }

    public class GameViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumb;


        public GameViewHolder(View view, final GameThumbClickListener click) {
            super(view);

            title = view.findViewById(R.id.tvtitle);
            thumb = view.findViewById(R.id.img_thumb);

        }
    }

}
