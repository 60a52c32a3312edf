/*
 * Runs the catalogue, category, more-games and offers screens against a MockWebServer that plays
 * both the games API and the more-apps API. The dispatcher records every request and either
 * disconnects, when failing is set, or answers by path, with gamesStatus as the catalogue's HTTP
 * code. The app finds the server through the games.url and moreapps.url system properties, set
 * once the server has a port and pointed at a fixed loopback address afterwards. The lists are
 * static and reset by AppTestSupport, so each test seeds or fetches what it needs.
 */
package com.pelvetro.carromstar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.dialog.DialogManager;

import c.e.b.a.a.h_2;

import com.google.gson.Gson;
import com.pelvetro.carromstar.CorromStar_Model.Game;
import com.pelvetro.carromstar.CorromStar_Model.ModelSlider;
import com.pelvetro.carromstar.CorromStar_Model.MoreAppModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The catalogue, more apps, one category, top offers, categories with games and more games. */
public class CatalogueTest extends AppTestSupport {
    /**
     * Two apps whose url ends in a package id; one test installs the Snake Run package to see it
     * dropped from the offers.
     */
    private static final String APPS = "{\"data\":{\"moreApp\":["
            + "{\"name\":\"Word Quest\",\"url\":\"market://details?id=com.example.wordquest\",\"logo\":\"https://example.com/w.png\"},"
            + "{\"name\":\"Snake Run\",\"url\":\"market://details?id=com.example.snakerun\",\"logo\":\"https://example.com/s.png\"}]}}";

    private final MockWebServer server = new MockWebServer();
    private final List<RecordedRequest> requests = new ArrayList<>();
    private boolean failing;
    private int gamesStatus = 200;

    @Before
    public void serveBothApis() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Recorded before any failure choice, so tests can wait on the request count even
                // when every call is cut off.
                requests.add(request);
                if (failing) {
                    // A dropped connection reaches the app as a network failure rather than an
                    // HTTP status.
                    return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
                }
                try {
                    // Only paths under /v3/games get the catalogue; any other path, the more-apps
                    // call included, gets APPS.
                    return request.getPath().startsWith("/v3/games")
                            ? new MockResponse().setResponseCode(gamesStatus).setBody(gamesJson())
                            : new MockResponse().setBody(APPS);
                } catch (IOException e) {
                    // If the stub file cannot be read the app sees a 500, the same as gamesStatus
                    // = 500.
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
        server.start();
        // Set after start because the URL needs the port the server picked.
        System.setProperty("games.url", server.url("/v3/games?id=GAMEZOP_PROPERTY_ID").toString());
        System.setProperty("moreapps.url", server.url("/getMoreApps").toString());
    }

    @After
    public void stopServing() throws IOException {
        server.shutdown();
        System.setProperty("games.url", "http://127.0.0.1:9/v3/games");
        System.setProperty("moreapps.url", "http://127.0.0.1:9/getMoreApps");
    }

    private static List<String> names(List<ModelSlider> categories) {
        List<String> names = new ArrayList<>();
        for (ModelSlider category : categories) {
            names.add(category.getCategoryname());
        }
        return names;
    }

    @Test
    public void catalogueFillsGamesAndOneCategoryPerFirstCategory() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The stub catalogue holds six games; reaching that size is how the test knows the answer
        // has been applied.
        await(() -> MainActivity.games.size() == 6);
        // One category per distinct first category, in the order pinned here.
        assertEquals(List.of("Sports", "Puzzle", "Arcade"), names(MainActivity.categories));
        assertEquals("Carrom Clash", MainActivity.games.get(0).getName().getEn());
        assertTrue(requests.stream().anyMatch(r -> r.getMethod().equals("GET")
                && r.getPath().equals("/v3/games?id=GAMEZOP_PROPERTY_ID")));
    }

    @Test
    public void failedCatalogueCallLeavesTheListsAsTheyWere() throws Exception {
        failing = true;
        ModelSlider earlier = new ModelSlider();
        earlier.setCategoryname("Earlier");
        // Seeded before the activity starts so the test can show that a failed call leaves
        // existing entries alone.
        MainActivity.categories.add(earlier);
        MainActivity.moreApps.addAll(List.of(new Gson().fromJson(APPS, Apps.class).data.moreApp));
        Robolectric.buildActivity(MainActivity.class).setup();
        // Both calls are made and cut off; the extra sleep and idle give any failure callback time
        // to run before the lists are checked.
        await(() -> requests.size() >= 2);
        Thread.sleep(300);
        idle();
        assertTrue(MainActivity.games.isEmpty());
        assertEquals(List.of("Earlier"), names(MainActivity.categories));
        assertEquals(2, MainActivity.moreApps.size());
    }

    @Test
    public void errorStatusFromTheCatalogueIsTakenAsNoAnswer() throws Exception {
        gamesStatus = 500;
        Robolectric.buildActivity(MainActivity.class).setup();
        // This screen makes its own catalogue request, so two games requests are expected in all.
        ActivityGameCategory screen = Robolectric.buildActivity(ActivityGameCategory.class).setup().get();
        await(() -> requests.stream().filter(r -> r.getPath().startsWith("/v3/games")).count() == 2);
        Thread.sleep(300);
        idle();
        assertTrue(MainActivity.games.isEmpty());
        assertTrue(MainActivity.categories.isEmpty());
        assertTrue(screen.games.isEmpty());
        // With no usable answer the screen never gets an adapter.
        assertNull(screen.gameList.getAdapter());
    }

    /**
     * Mirrors the {"data":{"moreApp":[...]}} shape so Gson can parse APPS for seeding.
     */
    static class Apps {
        Data data;

        static class Data {
            MoreAppModel[] moreApp;
        }
    }

    @Test
    public void moreAppsArePostedForThisPackage() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> MainActivity.moreApps.size() == 2);
        assertEquals("Snake Run", MainActivity.moreApps.get(1).getName());
        assertEquals("market://details?id=com.example.snakerun", MainActivity.moreApps.get(1).getUrl());
        // takeRequest yields requests in arrival order, so the loop skips the games call to reach
        // the more-apps one.
        RecordedRequest post = server.takeRequest();
        while (!post.getPath().equals("/getMoreApps")) {
            post = server.takeRequest();
        }
        assertEquals("POST", post.getMethod());
        // The app's package goes as a form field in the POST body.
        assertEquals("package=com.pelvetro.carromstar", post.getBody().readUtf8());
    }

    @Test
    public void categoryScreenShowsGamesWhoseFirstCategoryMatchesAndPlaysAfterTheAd() throws Exception {
        // Seeded from the stub file, so this screen needs no network answer.
        MainActivity.games.addAll(games());
        ActivityCategoryWiseData screen = Robolectric.buildActivity(ActivityCategoryWiseData.class,
                new Intent().putExtra("catname", "Puzzle")).setup().get();
        // Two columns; of the catalogue, only the two Puzzle games are listed.
        assertEquals(2, ((GridLayoutManager) screen.gameList.getLayoutManager()).getSpanCount());
        assertEquals(2, screen.gameList.getAdapter().getItemCount());
        View wordLink = row(screen.gameList, 1);
        assertEquals("Word Link", ((TextView) wordLink.findViewById(R.id.tvtitle)).getText().toString());
        // Index 1 means the screen loaded exactly one native ad on creation, the index starting at
        // 0.
        assertEquals(1, AdManager.getInstance().nativeIndex);
        wordLink.findViewById(R.id.btnPlay).performClick();
        // Play shows the interstitial first; the tab starts only once the looper runs the ad's
        // close.
        assertNull(next(screen));
        idle();
        assertCustomTab(screen, "https://example.com/play/word-link");
    }

    @Test
    public void categoriesScreenShowsARowPerCategoryWithItsGames() throws Exception {
        ActivityGameCategory screen = Robolectric.buildActivity(ActivityGameCategory.class).setup().get();
        await(() -> screen.gameList.getAdapter() != null);
        // One row per category from the fetched catalogue.
        assertEquals(3, screen.gameList.getAdapter().getItemCount());
        View arcade = row(screen.gameList, 2);
        assertEquals("Arcade", ((TextView) arcade.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView thumbs = arcade.findViewById(R.id.rvgame);
        // The Arcade row's inner list holds only that category's two games.
        assertEquals(2, thumbs.getAdapter().getItemCount());
        View spaceDash = row(thumbs, 0);
        assertEquals("Space Dash", ((TextView) spaceDash.findViewById(R.id.tvtitle)).getText().toString());
        spaceDash.findViewById(R.id.img_thumb).performClick();
        idle();
        assertCustomTab(screen, "https://example.com/play/space-dash");

        // A category with no games, bound onto the Arcade row's holder: the title changes and the
        // inner list is left with no adapter or an empty one.
        ModelSlider empty = new ModelSlider();
        empty.setCategoryname("Racing");
        screen.sliders.add(empty);
        RecyclerView.ViewHolder recycled = screen.gameList.getChildViewHolder(arcade);
        screen.gameList.getAdapter().onBindViewHolder(recycled, 3);
        assertEquals("Racing", ((TextView) arcade.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(thumbs.getAdapter() == null || thumbs.getAdapter().getItemCount() == 0);
        // Binding position 2 again restores Arcade, so the more-games click below uses its games.
        screen.gameList.getAdapter().onBindViewHolder(recycled, 2);

        // The row's games reach GameZopList through DialogManager's games field, not through the
        // intent.
        arcade.findViewById(R.id.imgmoregame).performClick();
        assertEquals(GameZopList.class.getName(), next(screen).getComponent().getClassName());
        ArrayList<Game> rowGames = DialogManager.getInstance().games;
        assertEquals("Space Dash", rowGames.get(0).getName().getEn());
        assertEquals("Bubble Pop", rowGames.get(1).getName().getEn());
    }

    @Test
    public void moreGamesListsTheRowsGamesWithPlayBackOfferAndBanner() throws Exception {
        // GameZopList reads DialogManager's games when created, so they are set before the
        // activity is built.
        DialogManager.getInstance().games = games();
        GameZopList screen = Robolectric.buildActivity(GameZopList.class).setup().get();
        // A single column listing all six stub games.
        assertEquals(1, ((GridLayoutManager) screen.gameList.getLayoutManager()).getSpanCount());
        assertEquals(6, screen.gameList.getAdapter().getItemCount());
        row(screen.gameList, 2).findViewById(R.id.btnPlay).performClick();
        idle();
        assertCustomTab(screen, "https://example.com/play/block-drop");
        LinearLayout banner = screen.findViewById(R.id.banner);
        // A banner ad was loaded into the banner layout on creation.
        assertTrue(banner.getChildAt(0) instanceof h_2);
        screen.findViewById(R.id.qreka).performClick();
        assertCustomTab(screen, "https://play44.qureka.com/");
        screen.findViewById(R.id.imgback).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void topOffersMarksAndDropsInstalledAppsAndOpensInstall() throws Exception {
        MainActivity.moreApps.addAll(List.of(new Gson().fromJson(APPS, Apps.class).data.moreApp));
        PackageInfo snakeRun = new PackageInfo();
        snakeRun.packageName = "com.example.snakerun";
        // Snake Run's url names this package, so TopOffers leaves it out when building its list
        // and one row remains.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(snakeRun);
        ActivityController<TopOffers> controller = Robolectric.buildActivity(TopOffers.class).setup();
        TopOffers offers = controller.get();
        assertEquals(1, offers.moreAppList.getAdapter().getItemCount());
        View wordQuest = row(offers.moreAppList, 0);
        assertEquals(View.VISIBLE, wordQuest.findViewById(R.id.btninstall).getVisibility());
        assertEquals(View.GONE, wordQuest.findViewById(R.id.imgdone).getVisibility());
        // Install starts a VIEW intent on the app's own url.
        wordQuest.findViewById(R.id.btninstall).performClick();
        Intent install = next(offers);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("market://details?id=com.example.wordquest", install.getDataString());

        PackageInfo wordQuestApp = new PackageInfo();
        wordQuestApp.packageName = "com.example.wordquest";
        shadowOf(offers.getPackageManager()).installPackage(wordQuestApp);
        // A rebind only swaps the install button for the done mark; the row stays until the screen
        // resumes and rebuilds its list, dropping the now-installed app.
        offers.moreAppAdapter.notifyDataSetChanged();
        wordQuest = row(offers.moreAppList, 0);
        assertEquals(View.GONE, wordQuest.findViewById(R.id.btninstall).getVisibility());
        assertEquals(View.VISIBLE, wordQuest.findViewById(R.id.imgdone).getVisibility());
        controller.pause().resume();
        assertEquals(0, offers.moreAppList.getAdapter().getItemCount());

        offers.findViewById(R.id.qreka).performClick();
        assertCustomTab(offers, "https://play44.qureka.com/");
        offers.findViewById(R.id.imgback).performClick();
        assertTrue(offers.isFinishing());
    }

    @Test
    public void installWithNoAppForTheLinkTellsTheUser() throws Exception {
        MainActivity.moreApps.addAll(List.of(new Gson().fromJson(APPS, Apps.class).data.moreApp));
        // With activity checking on, an intent no installed app handles fails to start, so the
        // install link has nowhere to go.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
        TopOffers offers = Robolectric.buildActivity(TopOffers.class).setup().get();
        row(offers.moreAppList, 0).findViewById(R.id.btninstall).performClick();
        assertNull(next(offers));
        // The app catches the failed start and tells the user with this toast.
        assertEquals("No app found to open this link", ShadowToast.getTextOfLatestToast());
    }
}
