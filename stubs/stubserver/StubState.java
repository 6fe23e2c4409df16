// Stand-in for the shop server: its in-memory state, seeded from seed.json beside it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class StubState {

    final JsonObject seed;
    final List<JsonObject> users, goods, shops, addresses, cards;
    final List<JsonObject> carts = new ArrayList<>(), orders = new ArrayList<>(), likes = new ArrayList<>();
    final List<JsonObject> refunds = new ArrayList<>(), comments = new ArrayList<>(), cashOuts = new ArrayList<>();
    final List<JsonObject> integralLog = new ArrayList<>(), moneyLog = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Set<String> deletedNews = new HashSet<>();
    private int nextId = 5000;

    StubState(String base) {
        seed = new JsonParser().parse(read().replace("{img}/", base + "img/")).getAsJsonObject();
        users = list(seed, "users");
        goods = list(seed, "goods");
        shops = list(seed, "shops");
        addresses = list(seed, "addresses");
        cards = list(seed, "cards");
    }

    private static String read() {
        try (InputStream in = StubState.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/stubserver/seed.json")), StandardCharsets.UTF_8);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
    }

    synchronized int id() {
        return ++nextId;
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static JsonObject find(List<JsonObject> in, String key, Object value) {
        for (JsonObject o : in) {
            if (o.has(key) && o.get(key).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    static List<JsonObject> mine(List<JsonObject> in, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) {
            if (i(o, "uid") == i(user, "uid")) {
                out.add(o);
            }
        }
        return out;
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : (int) e.getAsDouble();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    JsonObject userByToken(String token) {
        Integer uid = token == null ? null : tokens.get(token);
        return uid == null ? null : find(users, "uid", uid);
    }

    String login(JsonObject user) {
        String token = "tk" + i(user, "uid") + "x" + id();
        tokens.put(token, i(user, "uid"));
        return token;
    }

    JsonObject newUser(String phone) {
        JsonObject u = new JsonObject();
        int uid = id();
        u.addProperty("uid", uid);
        u.addProperty("phone", phone);
        u.addProperty("nickName", "User" + phone.substring(Math.max(0, phone.length() - 4)));
        u.addProperty("cover", "");
        u.addProperty("inviteCode", "U" + uid);
        u.addProperty("payPassword", "");
        users.add(u);
        return u;
    }

    JsonObject sku(JsonObject g, int skuId) {
        List<JsonObject> skus = list(g, "skus");
        if (skuId == 0 && !skus.isEmpty()) {
            return skus.get(0);
        }
        return find(skus, "goodsSkuId", skuId);
    }

    int stock(JsonObject g) {
        int n = 0;
        for (JsonObject k : list(g, "skus")) {
            n += i(k, "stock");
        }
        return n;
    }

    JsonObject address(JsonObject user, int addressId) {
        JsonObject fallback = null;
        for (JsonObject a : mine(addresses, user)) {
            if (i(a, "addressId") == addressId || (addressId == 0 && i(a, "state") == 1)) {
                return a;
            }
            if (fallback == null) {
                fallback = a;
            }
        }
        return addressId == 0 ? fallback : null;
    }

    void addIntegral(JsonObject user, int amount, int description) {
        user.addProperty("integral", i(user, "integral") + amount);
        JsonObject log = new JsonObject();
        log.addProperty("uid", i(user, "uid"));
        log.addProperty("integral", Math.abs(amount));
        log.addProperty("type", amount >= 0 ? 1 : 2);
        log.addProperty("description", description);
        log.addProperty("createTime", System.currentTimeMillis() / 1000);
        integralLog.add(0, log);
    }

    void addMoney(JsonObject user, double money, int type, String typeMsg) {
        JsonObject log = new JsonObject();
        log.addProperty("uid", i(user, "uid"));
        log.addProperty("money", money);
        log.addProperty("type", type);
        log.addProperty("typeMsg", typeMsg);
        log.addProperty("state", 1);
        log.addProperty("descState", 1);
        log.addProperty("updateTime", System.currentTimeMillis() / 1000);
        moneyLog.add(0, log);
    }

    static JsonArray ints(List<Integer> in) {
        JsonArray a = new JsonArray();
        in.forEach(a::add);
        return a;
    }
}
