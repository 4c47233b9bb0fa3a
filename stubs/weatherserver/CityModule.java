// Stand-in for the app maker's HTTP API (see WeatherServer): the city list and city search.
package weatherserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * api/Weather/citrys (hot and all cities, provinces holding their cities) and
 * api/Weather/citrys/search?keywored= from cities.json; {@link #nearest} finds a city by coordinates.
 */
public class CityModule implements Module {

    /** One city of cities.json with its province. */
    public static class Place {
        public final JsonObject city;
        public final JsonObject province;
        public final int index;

        Place(JsonObject city, JsonObject province, int index) {
            this.city = city;
            this.province = province;
            this.index = index;
        }

        public String id() {
            return WeatherServer.str(city, "id");
        }

        public String name() {
            return WeatherServer.str(city, "name");
        }

        public String provinceName() {
            return WeatherServer.str(province, "name");
        }

        public double lat() {
            return city.get("lat").getAsDouble();
        }

        public double lng() {
            return city.get("lng").getAsDouble();
        }
    }

    private final List<Place> places = new ArrayList<>();
    private final List<JsonObject> provinces = new ArrayList<>();

    @Override
    public void install(WeatherServer server) {
        for (JsonElement p : WeatherServer.data("cities.json").getAsJsonObject().getAsJsonArray("provinces")) {
            JsonObject province = p.getAsJsonObject();
            provinces.add(province);
            for (JsonElement c : province.getAsJsonArray("cities")) {
                places.add(new Place(c.getAsJsonObject(), province, places.size()));
            }
        }
        server.route("api/Weather/citrys", exchange -> WeatherServer.ok(citys()));
        server.route("api/Weather/citrys/search",
                exchange -> WeatherServer.ok(search(WeatherServer.query(exchange).get("keywored"))));
    }

    public List<Place> places() {
        return places;
    }

    public Place find(String id) {
        for (Place place : places) {
            if (place.id().equals(id)) {
                return place;
            }
        }
        return null;
    }

    /** The city closest to the coordinates. */
    public Place nearest(double lat, double lng) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : places) {
            double dLat = place.lat() - lat;
            double dLng = (place.lng() - lng) * Math.cos(Math.toRadians(lat));
            double distance = dLat * dLat + dLng * dLng;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = place;
            }
        }
        return best;
    }

    private JsonObject citys() {
        JsonArray hot = new JsonArray();
        for (Place place : places) {
            if (place.city.has("hot") && place.city.get("hot").getAsBoolean()) {
                hot.add(entity(place.city, WeatherServer.str(place.province, "id"), null));
            }
        }
        JsonArray all = new JsonArray();
        for (JsonObject province : provinces) {
            all.add(provinceEntity(province, province.getAsJsonArray("cities")));
        }
        JsonObject results = new JsonObject();
        results.add("hot_citys", hot);
        results.add("all_citys", all);
        return results;
    }

    /**
     * Cities whose name or province name holds the keyword, each as its province holding just that
     * city (the app shows "city-province" and picks the city).
     */
    private JsonArray search(String keyword) {
        JsonArray found = new JsonArray();
        if (keyword == null || keyword.trim().isEmpty()) {
            return found;
        }
        String key = keyword.trim();
        for (Place place : places) {
            if (place.name().contains(key) || place.provinceName().contains(key)) {
                JsonArray only = new JsonArray();
                only.add(place.city);
                found.add(provinceEntity(place.province, only));
            }
        }
        return found;
    }

    private JsonObject provinceEntity(JsonObject province, JsonArray cities) {
        JsonArray children = new JsonArray();
        for (JsonElement c : cities) {
            children.add(entity(c.getAsJsonObject(), WeatherServer.str(province, "id"), null));
        }
        return entity(province, "0", children);
    }

    private JsonObject entity(JsonObject source, String parentId, JsonArray children) {
        JsonObject e = new JsonObject();
        e.addProperty("city_id", WeatherServer.str(source, "id"));
        e.addProperty("city_name", WeatherServer.str(source, "name"));
        e.addProperty("lat", WeatherServer.str(source, "lat"));
        e.addProperty("lng", WeatherServer.str(source, "lng"));
        e.addProperty("primarycity_id", parentId);
        e.add("primarycity_data", children);
        return e;
    }
}
