// Stand-in for the app's backend (see stubs/backend/README.md): the stand-in's state — the seed
// data of seed.json plus everything posted since — and the counts computed from it.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Keeps the working rows as lists loaded from seed.json by reset(), which the constructor calls
 * once, after creating a temporary upload directory; reset() also clears both OTP maps. The
 * per-table lists hold the same JsonObject instances as the parsed seed, while table() reads a
 * seed array afresh on every call. Lookups scan linearly, the first match wins, and a miss gives
 * null or 0. Staff rows are resolved to their owner before redemptions are filtered. An employee's
 * distributors are gathered through its TEAM members recursively, with a seen set that stops
 * repeats and cycles. Stock counts filter by season, where 0 or less means all seasons, and by a
 * status string whose letters name the statuses that count.
 */
final class Store {
    JsonObject seed;
    List<JsonObject> users, links, stock, coupons, redemptions, invoices, feedback, videos, farmers;
    final Map<String, String> otps = new HashMap<>();
    final Map<String, String> farmerOtps = new HashMap<>();
    final Path uploadDir;
    private final SecureRandom random = new SecureRandom();

    Store() throws IOException {
        uploadDir = Files.createTempDirectory("stub-backend-uploads");
        reset();
    }

    /** Loads seed.json afresh, dropping everything posted since. */
    void reset() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
        users = J.list(seed.getAsJsonArray("users"));
        links = J.list(seed.getAsJsonArray("links"));
        stock = J.list(seed.getAsJsonArray("stock"));
        coupons = J.list(seed.getAsJsonArray("coupons"));
        redemptions = J.list(seed.getAsJsonArray("redemptions"));
        invoices = J.list(seed.getAsJsonArray("invoices"));
        feedback = J.list(seed.getAsJsonArray("feedback"));
        videos = J.list(seed.getAsJsonArray("videos"));
        farmers = J.list(seed.getAsJsonArray("farmers"));
        otps.clear();
        farmerOtps.clear();
    }

    List<JsonObject> table(String name) {
        return J.list(seed.getAsJsonArray(name));
    }

    String newOtp() {
        return String.format("%04d", random.nextInt(10000));
    }

    static int nextId(List<JsonObject> rows, String key) {
        int max = 0;
        for (JsonObject r : rows) max = Math.max(max, J.i(r, key));
        return max + 1;
    }

    static JsonObject find(List<JsonObject> rows, String key, int id) {
        for (JsonObject r : rows) if (J.i(r, key) == id) return r;
        return null;
    }

    static List<JsonObject> where(List<JsonObject> rows, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) if (p.test(r)) out.add(r);
        return out;
    }

    // ---- users -------------------------------------------------------------------------------

    JsonObject user(int id) {
        return find(users, "USER_ID", id);
    }

    JsonObject user(int id, String type) {
        JsonObject u = user(id);
        return u != null && type.equals(J.s(u, "USER_TYPE_CODE")) ? u : null;
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : users) if (mobile.equals(J.s(u, "MOBILE_NUMBER"))) return u;
        return null;
    }

    String type(JsonObject u) {
        return J.t(u, "USER_TYPE_CODE");
    }

    /** Staff act for their owner: the retailer or distributor whose id they carry. */
    JsonObject owner(JsonObject u) {
        return J.i(u, "OWNER_ID") > 0 ? user(J.i(u, "OWNER_ID")) : u;
    }

    JsonObject state(int id) {
        return find(table("states"), "STATE_ID", id);
    }

    JsonObject district(int id) {
        return find(table("districts"), "DISTRICT_ID", id);
    }

    JsonObject crop(int id) {
        return find(table("crops"), "CROP_ID", id);
    }

    JsonObject reward(int id) {
        return find(table("rewards"), "REWARD_ID", id);
    }

    JsonObject coupon(int id) {
        return find(coupons, "COUPON_ID", id);
    }

    int cropType(int cropId) {
        JsonObject c = crop(cropId);
        return c == null ? 0 : J.i(c, "CROP_TYPE_ID");
    }

    int defaultSeason() {
        for (JsonObject s : table("seasons")) if (J.b(s, "IS_DEFAULT")) return J.i(s, "SEASON_ID");
        return 0;
    }

    boolean linked(int retailer, int distributor) {
        for (JsonObject l : links)
            if (J.i(l, "RETAILER_USER_ID") == retailer && J.i(l, "DISTRIBUTOR_USER_ID") == distributor) return true;
        return false;
    }

    List<JsonObject> distributorsOf(int retailer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : links) if (J.i(l, "RETAILER_USER_ID") == retailer) {
            JsonObject d = user(J.i(l, "DISTRIBUTOR_USER_ID"));
            if (d != null) out.add(d);
        }
        return out;
    }

    List<JsonObject> retailersOf(int distributor) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : links) if (J.i(l, "DISTRIBUTOR_USER_ID") == distributor) {
            JsonObject r = user(J.i(l, "RETAILER_USER_ID"));
            if (r != null) out.add(r);
        }
        return out;
    }

    /** The employee's distributors, those of the team below included. */
    Set<Integer> employeeDistributors(int employee) {
        Set<Integer> out = new LinkedHashSet<>();
        collect(employee, out, new LinkedHashSet<>());
        return out;
    }

    private void collect(int employee, Set<Integer> out, Set<Integer> seen) {
        JsonObject e = user(employee);
        if (e == null || !seen.add(employee)) return;
        if (e.has("DISTRIBUTORS")) e.getAsJsonArray("DISTRIBUTORS").forEach(x -> out.add(x.getAsInt()));
        for (int m : team(employee)) collect(m, out, seen);
    }

    List<Integer> team(int employee) {
        List<Integer> out = new ArrayList<>();
        JsonObject e = user(employee);
        if (e != null && e.has("TEAM")) e.getAsJsonArray("TEAM").forEach(x -> out.add(x.getAsInt()));
        return out;
    }

    Set<Integer> employeeRetailers(int employee) {
        Set<Integer> out = new LinkedHashSet<>();
        for (int d : employeeDistributors(employee)) for (JsonObject r : retailersOf(d)) out.add(J.i(r, "USER_ID"));
        return out;
    }

    // ---- redemptions -------------------------------------------------------------------------

    /** The redemptions a user sees: a retailer its own, a distributor those through it, an employee those of its area. */
    List<JsonObject> redemptionsFor(JsonObject u, int season) {
        JsonObject o = owner(u);
        int id = J.i(o, "USER_ID");
        String type = type(o);
        Set<Integer> empDist = type.equals("EMP") ? employeeDistributors(id) : Set.of();
        Set<Integer> empRtl = type.equals("EMP") ? employeeRetailers(id) : Set.of();
        return where(redemptions, r -> {
            if (season > 0 && seasonOf(r) != season) return false;
            return switch (type) {
                case "DST" -> J.i(r, "DISTRIBUTOR_USER_ID") == id;
                case "EMP" -> empDist.contains(J.i(r, "DISTRIBUTOR_USER_ID")) || empRtl.contains(J.i(r, "RETAILER_USER_ID"));
                default -> J.i(r, "RETAILER_USER_ID") == id;
            };
        });
    }

    int seasonOf(JsonObject redemption) {
        JsonObject c = coupon(J.i(redemption, "COUPON_ID"));
        return c == null ? 0 : J.i(c, "SEASON_ID");
    }

    int cropOf(JsonObject redemption) {
        JsonObject c = coupon(J.i(redemption, "COUPON_ID"));
        return c == null ? 0 : J.i(c, "CROP_ID");
    }

    int pointsOf(JsonObject redemption) {
        JsonObject c = coupon(J.i(redemption, "COUPON_ID"));
        return c == null ? 0 : J.i(c, "POINTS");
    }

    /** The reward a redemption carries, or null for a coupon without one. */
    JsonObject rewardOf(JsonObject redemption) {
        JsonObject c = coupon(J.i(redemption, "COUPON_ID"));
        return c == null || J.i(c, "REWARD_ID") == 0 ? null : reward(J.i(c, "REWARD_ID"));
    }

    JsonObject redemptionOfCoupon(int couponId) {
        return find(redemptions, "COUPON_ID", couponId);
    }

    /** Points that came with a reward handed to the farmer. */
    int rewardedPoints(List<JsonObject> rs) {
        int n = 0;
        for (JsonObject r : rs) if (rewardOf(r) != null) n += pointsOf(r);
        return n;
    }

    int points(List<JsonObject> rs) {
        int n = 0;
        for (JsonObject r : rs) n += pointsOf(r);
        return n;
    }

    List<JsonObject> ofCropType(List<JsonObject> rs, int cropType) {
        return where(rs, r -> cropType(cropOf(r)) == cropType);
    }

    // ---- stock -------------------------------------------------------------------------------

    static boolean inSeason(JsonObject row, int season) {
        return season <= 0 || J.i(row, "SEASON_ID") == season;
    }

    int retailerStock(int retailer, int season, String status) {
        int n = 0;
        for (JsonObject s : stock)
            if (J.i(s, "RETAILER_USER_ID") == retailer && inSeason(s, season) && status.contains(J.t(s, "STATUS")))
                n += J.i(s, "QUANTITY");
        return n;
    }

    /** What a distributor bought on its invoices. */
    int inbound(int distributor, int season) {
        int n = 0;
        for (JsonObject inv : invoices)
            if (J.i(inv, "DISTRIBUTOR_USER_ID") == distributor && inSeason(inv, season))
                for (JsonObject it : J.list(inv.getAsJsonArray("ITEMS"))) n += J.i(it, "QUANTITY");
        return n;
    }

    /** What a distributor's retailers took from it (statuses among "A", "P", "R"). */
    int outbound(int distributor, int season, String status) {
        int n = 0;
        for (JsonObject s : stock)
            if (J.i(s, "DISTRIBUTOR_USER_ID") == distributor && inSeason(s, season) && status.contains(J.t(s, "STATUS")))
                n += J.i(s, "QUANTITY");
        return n;
    }

    /** What a distributor can still hand to retailers: bought less approved and pending entries. */
    int distributorRemaining(int distributor) {
        return Math.max(0, inbound(distributor, 0) - outbound(distributor, 0, "AP"));
    }

    // ---- dates -------------------------------------------------------------------------------

    static LocalDateTime now() {
        return LocalDateTime.now().withNano(0);
    }

    static LocalDate today() {
        return LocalDate.now();
    }
}
