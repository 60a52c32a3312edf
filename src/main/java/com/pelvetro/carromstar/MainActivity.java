/*
 * Home screen that fills static lists other screens read: moreApps, games, sliderList and
 * categories. On create it posts the package name to the more-apps service and fetches the game
 * list while games is still empty. It also fills the two-column grid from JSON returned by the
 * native GameList method. The menu and category buttons open popups that share the static
 * popupWindow field. Back opens an exit dialog held on DialogManager instead of leaving at once.
 */
package com.pelvetro.carromstar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.CategoryClickListener;
import app.listeners.GameListCallback;
import app.listeners.MainDismissListener;
import app.listeners.MainExitListener;
import app.listeners.MoreAppsResponseHandler;
import app.listeners.PopupClickListener;
import app.gamelist.ui.CategoryListAdapter;
import app.gamelist.ui.SliderAdapter;
import app.ads.AdManager;
import app.api.ApiClient;
import app.api.GameApi;
import app.dialog.DialogManager;
import app.dialog.DismissAndFinishListener;
import app.dialog.DismissDialogListener;

import com.pelvetro.carromstar.CorromStar_Model.Game;
import com.pelvetro.carromstar.CorromStar_Model.ModelSlider;
import com.pelvetro.carromstar.CorromStar_Model.MoreAppModel;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    /**
     * Shared by both popups. Each open replaces it, and the menu items dismiss whatever it holds
     * when they are clicked.
     */
    public static PopupWindow popupWindow;
    public AlertDialog agreementDialog;

    public ImageView menuButton;
    public ImageView categoryButton;
    public RecyclerView gameList;
    public View anchorView;
    public GameApi apiService;

    /**
     * These lists are static, so they outlive this activity and are read by other screens, such as
     * TopOffers for moreApps and ActivityCategoryWiseData for games.
     */
    public static ArrayList<MoreAppModel> moreApps = new ArrayList<>();
    public static ArrayList<Game> games = new ArrayList<>();
    /**
     * Not initialised here; it stays null until onCreate assigns a new list.
     */
    public static ArrayList<ModelSlider> sliderList;
    public static ArrayList<ModelSlider> categories = new ArrayList<>();

    static {
        // Loaded when the class is initialised, before any call to the native GameList. If the
        // library cannot be found, class initialisation fails with an UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls run before setContentView, because the no-title feature cannot be
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        menuButton = findViewById(R.id.imgmenu);
        categoryButton = findViewById(R.id.imggamecat);
        gameList = findViewById(R.id.RvGame);
        anchorView = gameList;

        menuButton.setOnClickListener(new PopupClickListener(this));
        categoryButton.setOnClickListener(new CategoryClickListener(this));

        AsyncHttpClient client = new AsyncHttpClient();
        // Responses slower than 50000 ms, that is 50 seconds, time out.
        client.setResponseTimeout(50000);
        RequestParams params = new RequestParams();
        params.put("package", getPackageName());
        // The moreapps.url system property overrides the built-in address when it is set.
        String URL = System.getProperty("moreapps.url", "http://api.example/getMoreApps");
        // The post is asynchronous: its result goes to MoreAppsResponseHandler with this activity,
        // and onCreate carries on without waiting.
        client.post(URL, params, new MoreAppsResponseHandler(this));


        // games is static, so once it holds items, a new MainActivity in the same process skips
        // the request.
        if (games.size() <= 0) {
            apiService = ApiClient.getClient().create(GameApi.class);
            apiService.fetchGame(System.getProperty("games.url", "https://pub.gamezop.com/v3/games?id=GAMEZOP_PROPERTY_ID"))
                    .enqueue(new GameListCallback(this));
        }
        try {
            // A fresh list replaces the old one before parsing. A JSON error part way through
            // keeps only the items read before it and leaves the grid without an adapter.
            sliderList = new ArrayList<ModelSlider>();
            JSONObject jsonObject = new JSONObject(GameList());
            JSONObject dataObject = jsonObject.getJSONObject("data");
            JSONArray moduleList = dataObject.getJSONArray("moduleList");
            // Only the second module, index 1, is read. With fewer than two modules getJSONObject
            // throws JSONException, which is caught below.
            JSONObject secondModule = moduleList.getJSONObject(1);
            JSONArray itemList = secondModule.getJSONArray("itemList");
            for (int i = 0; i < itemList.length(); i++) {
                JSONObject slider = itemList.getJSONObject(i);
                ModelSlider product = new ModelSlider();
                // Each item maps link to link, icon to logo, name to name and desc to banner; a
                // missing key throws and ends the loop.
                product.setLink(slider.getString("link"));
                product.setLogo(slider.getString("icon"));
                product.setName(slider.getString("name"));
                product.setBanner(slider.getString("desc"));
                sliderList.add(product);
            }
            gameList.setLayoutManager(new GridLayoutManager(this, 2));
            SliderAdapter sliderAdapter = new SliderAdapter(this, sliderList, 0);
            gameList.setAdapter(sliderAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        LinearLayout bannerLayout = findViewById(R.id.banner);
        AdManager.getInstance().loadBannerAd(this, bannerLayout);

    }

    /**
     * Opens the category popup when categories holds any items and otherwise shows a short toast;
     * any exception is printed and nothing is shown.
     */
    public void opencategory(View view) {
        try {
            if (categories.size() > 0) {
                LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view1 = inflater.inflate(R.layout.popup_category, null);
                // The popup is full width, as tall as its content, focusable, and centred in the
                // given view's window.
                popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                RecyclerView game_cat_rv = view1.findViewById(R.id.gamecategory);
                game_cat_rv.setLayoutManager(new GridLayoutManager(this, 1));
                game_cat_rv.setHasFixedSize(true);
                CategoryListAdapter game_categories_adapter = new CategoryListAdapter(this, categories);
                game_cat_rv.setAdapter(game_categories_adapter);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(false);
                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            } else {
                Toast.makeText(this, "Sorry, Game category not found.please try after some time", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the menu popup at x 50 and y 100 from the top-left of the given view's window. Each of
     * its four items gets a click action that first dismisses the popup.
     */
    public void initiatePopupWindow(View view) {
        try {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view1 = inflater.inflate(R.layout.popup_menu, null);
            popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            LinearLayout ll_pp = view1.findViewById(R.id.layout_pp);
            LinearLayout ll_disclaimer = view1.findViewById(R.id.layout_disclaimer);
            LinearLayout ll_moreapp = view1.findViewById(R.id.layout_moreapp);
            LinearLayout ll_shareapp = view1.findViewById(R.id.layout_shareapp);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            // The popup is shown before the listeners are set, which does not matter because they
            // only run on later clicks.
            popupWindow.showAtLocation(view, Gravity.TOP, 50, 100);

            ll_pp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The static field is read at click time, so this dismisses whichever popup
                    // was created last.
                    popupWindow.dismiss();
                    Intent intent = new Intent(MainActivity.this, privacypolicy.class);
                    startActivity(intent);
                }
            });

            ll_moreapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(MainActivity.this, TopOffers.class);
                    startActivity(intent);

                }
            });
            // The disclaimer item opens an agreement dialog that outside touches and back cannot
            // close, leaving only its two buttons, whose listeners are built from this activity.
            ll_disclaimer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    LayoutInflater inflater;
                    View view;
                    Button btnAgree;
                    Button btnExit;
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    inflater = (LayoutInflater) MainActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    view = inflater.inflate(R.layout.dialog_agreement, null);

                    btnAgree = view.findViewById(R.id.btnAgree);
                    btnExit = view.findViewById(R.id.btnExit);
                    btnAgree.setOnClickListener(new MainDismissListener(MainActivity.this));
                    btnExit.setOnClickListener(new MainExitListener(MainActivity.this));
                    builder.setView(view);
                    agreementDialog = builder.create();
                    agreementDialog.setCanceledOnTouchOutside(false);
                    agreementDialog.setCancelable(false);
                    agreementDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    agreementDialog.show();
                }
            });

            ll_shareapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    try {
                        // The shared text is the store link followed by two line breaks, with the
                        // app name as the subject.
                        String shareBody = "\n\n";
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                        String shareableUrl = "https://play.google.com/store/apps/details?id=com.pelvetro.carromstar";
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareableUrl + shareBody);
                        startActivity(Intent.createChooser(sharingIntent, "choose one"));
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back never leaves directly: super is not called. Instead an exit dialog is shown, and its
     * stay and exit listeners get the DialogManager singleton, with the exit one also getting this
     * activity.
     */
    @Override
    public void onBackPressed() {
        DialogManager dialogManager = DialogManager.getInstance();
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.exitdialog, null);
            Button btnStay = view.findViewById(R.id.btnstay);
            Button btnExit = view.findViewById(R.id.btnback);
            btnStay.setOnClickListener(new DismissDialogListener(dialogManager));
            btnExit.setOnClickListener(new DismissAndFinishListener(dialogManager, this));
            builder.setView(view);
            // The dialog is stored on the manager, the same object both button listeners receive.
            dialogManager.dialog = builder.create();
            dialogManager.dialog.setCanceledOnTouchOutside(false);
            dialogManager.dialog.setCancelable(false);
            dialogManager.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogManager.dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented in the native-lib library loaded above; onCreate parses its result as JSON.
     */
    public native String GameList();
}
