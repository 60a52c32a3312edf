/*
 * Shows slider entries as a logo image, with the entry name as title and its banner string as
 * subtitle. Tapping the logo goes to `SliderClickListener`. That listener uses this adapter's
 * `mode` to pick the value of the `islan` extra sent to `GameBoard`.
 */
package app.gamelist.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvetro.carromstar.CorromStar_Model.ModelSlider;
import com.pelvetro.carromstar.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public ArrayList<ModelSlider> sliders;
    public LayoutInflater inflater;
    /**
     * Set only when the activity implements `SliderHost`; otherwise it stays null.
     */
    public SliderHost host;

    /**
     * Read only by `SliderClickListener`: 1 sends `islan` true, and any other value, such as 0,
     * sends false.
     */
    public int mode = 0;

    public SliderAdapter(Activity activity, ArrayList<ModelSlider> sliders, int mode) {
        inflater = LayoutInflater.from(activity);
        this.sliders = sliders;
        this.activity = activity;
        this.mode = mode;

        try {
            // The `ClassCastException` is swallowed, so any `Activity` can construct the adapter.
            host = (SliderHost) activity;
        } catch (ClassCastException e) {

        }
    }

    @Override
    public int getItemCount() {
        return sliders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because `onCreateViewHolder` only creates `SliderViewHolder`.
        SliderViewHolder casted = (SliderViewHolder) holder;
        ModelSlider slider = sliders.get(position);
        Glide.with(activity).load(slider.getLogo()).into(casted.thumb);
        casted.title.setText(slider.getName());
        casted.subtitle.setText(slider.getBanner());
        // The listener captures the slider object, not its position, so later changes to `sliders`
        // do not change what a bound click opens.
        casted.thumb.setOnClickListener(new SliderClickListener(SliderAdapter.this, slider));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup root, int pos) {
        // Shares `listitem_game` with the game adapters and looks up only `tvtitle`, `tvSubtitle`
        // and `img_thumb`.
        View view = inflater.inflate(R.layout.listitem_game, root, false);

        return new SliderViewHolder(view, null);
    }

    public class SliderViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView subtitle;
        public ImageView thumb;

        public SliderViewHolder(View view, final SliderClickListener click) {
            super(view);

            title = view.findViewById(R.id.tvtitle);
            subtitle = view.findViewById(R.id.tvSubtitle);
            thumb = view.findViewById(R.id.img_thumb);
        }
    }

    /**
     * Declares no methods; the constructor only checks whether the activity implements it.
     */
    public interface SliderHost {

    }


}
