/*
 * Reads JSON files from the app's assets and turns them into objects: the lines-and-stations file
 * and per-route point files are parsed with Gson into LinesAndStationsJSONFGC and DrawRutaJSONFGC,
 * and any asset path can be loaded as an org.json JSONObject. The load methods return raw text, or
 * null after an IOException, and the get methods pass that text to Gson. No state is kept, so
 * every call opens and reads its file again.
 */
package com.brilazo.fgc.persistence.database.models.jsonfgc;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONFGCController {

    public JSONFGCController(){
    }

    public String loadJSONLinesAndStationsFromAsset(Context context) {
        String json;
        try {
            InputStream is = context.getAssets().open("fgcjson/fgc_lines_stations.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    public String loadJSONPointsRutes(Context context, String ruta) {
        String json;
        try {
            // The route name becomes the file name, so ruta "X" opens fgcjson/X.json; a name with
            // no matching asset throws IOException and the method returns null.
            InputStream is = context.getAssets().open("fgcjson/" + ruta + ".json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    public LinesAndStationsJSONFGC getLinesAndStationsJson(Context context){

        LinesAndStationsJSONFGC linesAndStations = new LinesAndStationsJSONFGC();

        String json = null;
        json = this.loadJSONLinesAndStationsFromAsset(context);

        Gson gson = new Gson();
        // When loading failed and json is null, Gson.fromJson returns null for a null string, so
        // the caller receives null instead of an exception.
        linesAndStations = gson.fromJson(json, LinesAndStationsJSONFGC.class);

        return linesAndStations;
    }

    public DrawRutaJSONFGC getPointsFromJsonRoute(Context context, String line) {

        String json = null;

        // Any exception from loading or from Gson parsing, such as malformed JSON, ends here and
        // becomes a null result.
        try {
            json = loadJSONPointsRutes(context, line);
            Gson gson = new Gson();
            DrawRutaJSONFGC draw;
            draw = gson.fromJson(json, DrawRutaJSONFGC.class);
            return draw;
        } catch (Exception e) {
            return null;
        }
    }



    public JSONObject loadJsonFromAssets (Context context, String selection) {
        String  json;
        try {
            // Unlike the two methods above, selection is the full path inside assets, with no
            // folder or extension added.
            InputStream is = context.getAssets().open(selection);
            int size = is.available();
            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);
            // Text that is not a valid JSON object throws JSONException, which the catch below
            // turns into a null return just like a missing file.
            return new JSONObject(json);
        } catch (IOException | JSONException ex) {
            ex.printStackTrace();
            return null;
        }
    }


}
