// Stand-in for the app's outside services (see stubs/backend/README.md): the crop wiki (/wiki/v1/crops,
// /wiki/v1/hindi-crops), the weather service (/weather/weather, /weather/onecall) and the geocoder
// (/weather/geocode/json). Replies are computed from the seed's wiki crops, districts and weather.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class SideServices {
    private static final ZoneId IST = ZoneId.of("Asia/Kolkata");
    private final Store st;

    SideServices(Store st) {
        this.st = st;
    }

    Object handle(Req r) {
        if (!r.method.equals("GET")) return new BackendServer.Http(405, J.obj("status", false, "message", "Use GET"));
        return switch (r.path) {
            case "/wiki/v1/crops" -> wiki(r, false);
            case "/wiki/v1/hindi-crops" -> wiki(r, true);
            case "/weather/weather" -> current(r);
            case "/weather/onecall" -> oneCall(r);
            case "/weather/geocode/json" -> geocode(r);
            default -> new BackendServer.Http(404, J.obj("status", false, "message", "No such route: " + r.path));
        };
    }

    // ---- crop wiki ---------------------------------------------------------------------------

    private Object wiki(Req r, boolean hindi) {
        String sfx = hindi ? "_hi" : "";
        List<JsonObject> crops = st.table("wikiCrops");
        String id = r.query.get("id");
        if (id == null) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : crops) out.add(cropHead(r, c, sfx));
            return J.obj("status", true, "message", out.size() + " crops", "data", J.arr(out));
        }
        if (!J.isInt(id)) return J.obj("status", false, "message", "Invalid crop id " + id, "data", new JsonObject());
        JsonObject c = Store.find(crops, "id", Integer.parseInt(id.trim()));
        if (c == null) return J.obj("status", false, "message", "No crop with id " + id, "data", new JsonObject());
        JsonObject data = cropHead(r, c, sfx);
        JsonObject acf = new JsonObject();
        List<JsonObject> sections = J.list(c.getAsJsonArray("sections"));
        for (int i = 0; i < 19; i++) {
            JsonObject s = i < sections.size() ? sections.get(i) : null;
            acf.addProperty("title" + (i + 1), s == null ? "" : J.s(s, "title" + sfx));
            acf.addProperty("content" + (i + 1), s == null ? "" : J.s(s, "content" + sfx));
        }
        data.add("acf", acf);
        return J.obj("status", true, "message", J.s(c, "title" + sfx), "data", data);
    }

    private JsonObject cropHead(Req r, JsonObject c, String sfx) {
        return J.obj("id", J.i(c, "id"), "title", J.s(c, "title" + sfx), "content", J.s(c, "content" + sfx), "image_url", r.url(J.s(c, "image")));
    }

    // ---- weather -----------------------------------------------------------------------------

    /** The checked lat/lon/appid of a weather request, or the error reply. */
    private Object place(Req r) {
        String appid = r.query.getOrDefault("appid", "").trim();
        if (appid.isEmpty()) return new BackendServer.Http(401, J.obj("cod", 401, "message", "Invalid API key: appid is required"));
        try {
            double lat = Double.parseDouble(r.query.getOrDefault("lat", ""));
            double lon = Double.parseDouble(r.query.getOrDefault("lon", ""));
            if (Math.abs(lat) > 90 || Math.abs(lon) > 180) throw new NumberFormatException();
            return new double[] {lat, lon};
        } catch (NumberFormatException e) {
            return new BackendServer.Http(400, J.obj("cod", "400", "message", "wrong latitude or longitude"));
        }
    }

    /** The seed district nearest to a point. */
    private JsonObject nearest(double lat, double lon) {
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonObject d : st.table("districts")) {
            double dl = J.d(d, "LAT") - lat, dn = J.d(d, "LON") - lon, dist = dl * dl + dn * dn;
            if (dist < bestD) {
                bestD = dist;
                best = d;
            }
        }
        return best;
    }

    private JsonObject station(JsonObject district) {
        return Store.find(st.table("weather"), "STATE_ID", J.i(district, "STATE_ID"));
    }

    /** Metric values are the seed's; imperial and standard are converted from them. */
    private static double temp(double celsius, String units) {
        double v = switch (units == null ? "standard" : units) {
            case "metric" -> celsius;
            case "imperial" -> celsius * 9 / 5 + 32;
            default -> celsius + 273.15;
        };
        return Math.round(v * 100) / 100.0;
    }

    private Object current(Req r) {
        Object p = place(r);
        if (!(p instanceof double[] ll)) return p;
        // Unlike a real weather service, the reply ignores the exact point: it takes the seed
        // district nearest by squared degree distance, then that district's state station, so all
        // points nearest to districts of one state get the same readings.
        JsonObject w = station(nearest(ll[0], ll[1]));
        String u = r.query.get("units");
        JsonArray days = w.getAsJsonArray("days");
        JsonArray today = days.get(0).getAsJsonArray();
        return J.obj("main", J.obj("temp", temp(J.d(w, "temp"), u), "feels_like", temp(J.d(w, "feels_like"), u),
                "temp_min", temp(today.get(0).getAsDouble(), u), "temp_max", temp(today.get(1).getAsDouble(), u),
                "pressure", J.i(w, "pressure"), "humidity", J.i(w, "humidity")),
            "weather", J.el(List.of(J.obj("description", J.s(w, "description"), "icon", J.s(w, "icon")))),
            "name", J.s(nearest(ll[0], ll[1]), "DISTRICT_NAME"));
    }

    private Object oneCall(Req r) {
        Object p = place(r);
        if (!(p instanceof double[] ll)) return p;
        JsonObject w = station(nearest(ll[0], ll[1]));
        String u = r.query.get("units");
        ZonedDateTime now = ZonedDateTime.now(IST);
        LocalDate today = now.toLocalDate();
        // Sunrise and sunset are the same clock times in India time for every place and day, not
        // computed from position and date as a real service does.
        long sunrise = today.atTime(5, 42).atZone(IST).toEpochSecond(), sunset = today.atTime(18, 51).atZone(IST).toEpochSecond();
        // uvi, visibility, wind_deg, dew point and gust are fixed numbers or offsets from the
        // seed's temperature and wind rather than observations, and the last hour's rain is 0.8
        // only when humidity is over 80.
        JsonObject current = J.obj("clouds", J.i(w, "clouds"), "pressure", J.i(w, "pressure"), "dew_point", temp(J.d(w, "temp") - 6, u),
            "feels_like", temp(J.d(w, "feels_like"), u), "humidity", J.i(w, "humidity"), "temp", temp(J.d(w, "temp"), u), "uvi", 6.2,
            "visibility", 8000, "wind_deg", 250, "wind_gust", J.d(w, "wind_speed") * 1.6, "wind_speed", J.d(w, "wind_speed"),
            "dt", now.toEpochSecond(), "sunrise", sunrise, "sunset", sunset, "rain", J.obj("1h", J.d(w, "humidity") > 80 ? 0.8 : 0.0),
            "weather", J.el(List.of(J.obj("description", J.s(w, "description"), "icon", J.s(w, "icon")))));
        List<JsonObject> daily = new ArrayList<>();
        JsonArray days = w.getAsJsonArray("days");
        for (int i = 0; i < days.size(); i++) {
            JsonArray d = days.get(i).getAsJsonArray();
            double min = d.get(0).getAsDouble(), max = d.get(1).getAsDouble(), mid = (min + max) / 2;
            LocalDate day = today.plusDays(i);
            daily.add(J.obj("clouds", J.i(w, "clouds"), "dew_point", temp(min - 3, u), "dt", day.atTime(12, 0).atZone(IST).toEpochSecond(),
                "feels_like", J.obj("day", temp(max + 2, u), "night", temp(min + 1, u), "eve", temp(mid + 1, u), "morn", temp(min + 1, u)),
                "temp", J.obj("day", temp(max - 1, u), "min", temp(min, u), "max", temp(max, u), "night", temp(min + 0.5, u), "eve", temp(mid, u), "morn", temp(min + 1, u)),
                "humidity", J.i(w, "humidity"), "moonrise", day.atTime(20, 10).atZone(IST).toEpochSecond(),
                "moonset", day.plusDays(1).atTime(7, 30).atZone(IST).toEpochSecond(), "moon_phase", ((day.getDayOfYear() % 30) / 30.0),
                "pressure", J.i(w, "pressure"), "sunrise", sunrise + i * 86400L, "sunset", sunset + i * 86400L, "uvi", 6.0,
                "weather", J.el(List.of(J.obj("description", d.get(2).getAsString(), "icon", d.get(3).getAsString()))),
                "wind_deg", 240, "wind_gust", J.d(w, "wind_speed") * 1.5, "wind_speed", J.d(w, "wind_speed"), "rain", d.get(4).getAsDouble()));
        }
        return J.obj("lat", ll[0], "lon", ll[1], "timezone", "Asia/Kolkata", "current", current, "daily", J.arr(daily));
    }

    // ---- geocode -----------------------------------------------------------------------------

    private Object geocode(Req r) {
        String key = r.query.getOrDefault("key", "").trim();
        if (key.isEmpty()) return J.obj("results", new JsonArray(), "status", "REQUEST_DENIED", "error_message", "The key parameter is required");
        String address = r.query.getOrDefault("address", "").trim().toLowerCase(Locale.ROOT);
        if (address.isEmpty()) return J.obj("results", new JsonArray(), "status", "INVALID_REQUEST");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.table("districts")) {
            JsonObject s = st.state(J.i(d, "STATE_ID"));
            String dn = J.s(d, "DISTRICT_NAME"), sn = J.s(s, "STATE_NAME");
            // Unlike a real geocoder, only seed district names found as substrings of the address
            // match; failing that, state names match at the mean of their districts' coordinates,
            // and any other place gives ZERO_RESULTS.
            if (address.contains(dn.toLowerCase(Locale.ROOT)))
                out.add(J.obj("formatted_address", dn + ", " + sn + ", India", "geometry", J.obj("location", J.obj("lat", J.d(d, "LAT"), "lng", J.d(d, "LON")))));
        }
        if (out.isEmpty()) {
            for (JsonObject s : st.table("states")) {
                if (!address.contains(J.s(s, "STATE_NAME").toLowerCase(Locale.ROOT))) continue;
                List<JsonObject> ds = Store.where(st.table("districts"), d -> J.i(d, "STATE_ID") == J.i(s, "STATE_ID"));
                double lat = ds.stream().mapToDouble(d -> J.d(d, "LAT")).average().orElse(0);
                double lon = ds.stream().mapToDouble(d -> J.d(d, "LON")).average().orElse(0);
                out.add(J.obj("formatted_address", J.s(s, "STATE_NAME") + ", India", "geometry", J.obj("location", J.obj("lat", lat, "lng", lon))));
            }
        }
        return J.obj("results", J.arr(out), "status", out.isEmpty() ? "ZERO_RESULTS" : "OK");
    }
}
