/*
 * Lists category names as plain rows. Tapping a row's container opens the per-category screen
 * through `CategoryOpenListener`. That listener gets the category name back from this adapter's
 * `categories` list, using the position it was bound with.
 */
package app.gamelist.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvetro.carromstar.CorromStar_Model.ModelSlider;
import com.pelvetro.carromstar.R;

import java.util.ArrayList;

public class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used by `CategoryOpenListener` as the context that starts the category screen.
     */
    public Activity activity;
    public ArrayList<ModelSlider> categories;
    public LayoutInflater inflater;

    public CategoryListAdapter(Activity activity, ArrayList<ModelSlider> categories) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryListViewHolder casted = (CategoryListViewHolder) holder;
        // The cast holds because `onCreateViewHolder` only creates `CategoryListViewHolder`.
        casted.title.setText(categories.get(position).getCategoryname());


        // The listener stores the index, not the item. If `categories` changes without a rebind, a
        // click resolves to whatever entry now sits at that index.
        casted.container.setOnClickListener(new CategoryOpenListener(CategoryListAdapter.this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup root, int pos) {
        // Inflates `listitem_category`, which must contain `tvCategoryName` and `Llcategory`.
        // Passing `attachToRoot` false leaves attaching to `RecyclerView`.
        View view = inflater.inflate(R.layout.listitem_category, root, false);

        return new CategoryListViewHolder(view, null);
    }

    public class CategoryListViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout container;

        public CategoryListViewHolder(View view, final CategoryOpenListener click) {
            super(view);

            title = view.findViewById(R.id.tvCategoryName);
            container = view.findViewById(R.id.Llcategory);
        }
    }

}
