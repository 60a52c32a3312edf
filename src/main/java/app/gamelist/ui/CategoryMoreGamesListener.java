/*
 * Handles the "more games" tap for one category row. It stores that row's filtered games in the
 * `DialogManager` singleton, then starts `GameZopList`.
 */
package app.gamelist.ui;

import android.content.Intent;
import android.view.View;

import app.dialog.DialogManager;

import com.pelvetro.carromstar.GameZopList;

import java.util.ArrayList;

public class CategoryMoreGamesListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final ArrayList list;

    /**
     *
     * @param adapter adapter
     * @param list data
     */
    public CategoryMoreGamesListener(CategoryAdapter adapter, ArrayList list) {
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        // The list travels through shared singleton state, not through Intent extras, so it is
        // assigned before the activity starts. Each later click overwrites it.
        DialogManager.getInstance().games = list;
        adapter.activity.startActivity(new Intent(adapter.activity, GameZopList.class));
    }
}
