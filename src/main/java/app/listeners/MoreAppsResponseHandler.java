/*
 * JSON HTTP handler that, when the reply is a JSON object, rebuilds MainActivity's static moreApps
 * list from the data.moreApp array, mapping each element to a MoreAppModel with Gson. Replies that
 * arrive as a JSON array are ignored. The failure overrides only pass through to the base handler.
 */
package app.listeners;

import com.pelvetro.carromstar.CorromStar_Model.MoreAppModel;
import com.pelvetro.carromstar.MainActivity;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreAppsResponseHandler extends JsonHttpResponseHandler {
    public MoreAppsResponseHandler(MainActivity activity) {

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            // The list is cleared before parsing. A missing data or moreApp key leaves it empty,
            // and a bad element leaves only the entries parsed before it.
            MainActivity.moreApps.clear();
            JSONArray moreAppArray = response.getJSONObject("data").getJSONArray("moreApp");
            for (int i = 0; i < moreAppArray.length(); i++) {
                JSONObject appObject = moreAppArray.getJSONObject(i);
                // Each element is turned back into a string so that Gson can map its fields onto
                // MoreAppModel.
                MoreAppModel model = new Gson().fromJson(appObject.toString(), MoreAppModel.class);
                MainActivity.moreApps.add(model);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
    }
}
