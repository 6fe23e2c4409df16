// Stand-in for the shop server: answers the app's POST mobile/... routes on 127.0.0.1 from StubState.
package stubserver;

import static stubserver.StubState.b;
import static stubserver.StubState.d;
import static stubserver.StubState.find;
import static stubserver.StubState.i;
import static stubserver.StubState.list;
import static stubserver.StubState.md5;
import static stubserver.StubState.mine;
import static stubserver.StubState.s;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import javax.imageio.ImageIO;

public class StubServer {

    private final HttpServer server;
    private final String url;
    private final StubState st;
    private final Map<String, Function<Call, Object>> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Random random = new Random();
    /** Files sent by the upload SDK's form upload, by their img/ path. */
    private final Map<String, byte[]> uploads = new HashMap<>();

    /** A failed answer: its code and msg go back in the envelope. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its JSON body, the user its token names and the deviceInfo header (JSON). */
    class Call {
        final JsonObject body;
        final String token;
        final JsonObject device;

        Call(JsonObject body, String token, String device) {
            this.body = body;
            this.token = token;
            JsonElement d = device == null || device.isBlank() ? null : new JsonParser().parse(device);
            this.device = d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
        }

        /** lat or lng: from the body, else from the deviceInfo header, where the app keeps its location. */
        String located(String k) {
            return s(k).isEmpty() ? StubState.s(device, k).trim() : s(k);
        }

        int i(String k) {
            return StubState.i(body, k);
        }

        String s(String k) {
            return StubState.s(body, k).trim();
        }

        String need(String k) {
            String v = s(k);
            if (v.isEmpty()) {
                throw new Fail(400, k + " is empty");
            }
            return v;
        }

        List<JsonObject> list(String k) {
            return StubState.list(body, k);
        }

        JsonObject user() {
            JsonObject u = st.userByToken(token);
            if (u == null) {
                throw new Fail(401, "token invalid, please log in");
            }
            return u;
        }
    }

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        st = new StubState(url);
        routes();
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub shop server at " + s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if (path.startsWith("img/")) {
            out = uploads.containsKey(path) ? uploads.get(path) : png(path);
            type = "image/png";
        } else if (path.isEmpty() && "POST".equals(ex.getRequestMethod())) {
            out = upload(ex);
        } else {
            Function<Call, Object> route = routes.get(path);
            Map<String, Object> answer = new LinkedHashMap<>();
            if (route == null) {
                status = 404;
                answer.put("code", 404);
                answer.put("msg", "no route " + path);
            } else {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                try {
                    JsonElement body = text.isBlank() ? new JsonObject() : new JsonParser().parse(text);
                    Object data;
                    synchronized (st) {
                        data = route.apply(new Call(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(),
                                ex.getRequestHeaders().getFirst("token"), ex.getRequestHeaders().getFirst("deviceInfo")));
                    }
                    answer.put("code", 200);
                    answer.put("msg", "success");
                    answer.put("data", data);
                } catch (Fail f) {
                    answer.put("code", f.code);
                    answer.put("msg", f.getMessage());
                } catch (RuntimeException e) {
                    answer.put("code", 400);
                    answer.put("msg", "bad request: " + e.getMessage());
                }
            }
            out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The upload SDK's form upload (multipart POST at the root): keeps the file under img/<key>, answers key and hash. */
    private byte[] upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head > 0 && name.find() && name.start() < head) {
                fields.put(name.group(1), part.substring(head + 4, part.length() - 2));
            }
        }
        // The form's token field is never read here, so any upload is kept; the upload service
        // refuses a form whose token it cannot verify.
        String key = fields.get("key");
        String file = fields.get("file");
        uploads.put("img/" + key, file.getBytes(StandardCharsets.ISO_8859_1));
        // The hash answered here is the MD5 of the bytes; the upload service answers its own
        // SHA-1-based etag in this field, so the two never match for the same file.
        return gson.toJson(m("key", key, "hash", md5(file))).getBytes(StandardCharsets.UTF_8);
    }

    /** A plain one-colour placeholder, its shade taken from the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int h = name.hashCode();
        int rgb = new Color(160 + (h & 63), 160 + ((h >> 6) & 63), 160 + ((h >> 12) & 63)).getRGB();
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) {
            map.put((String) kv[k], kv[k + 1]);
        }
        return map;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Logistics times go out as the app reads them: yyyy-MM-dd HH:mm:ss. */
    static String stamp(long seconds) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new java.util.Date(seconds * 1000));
    }

    static Map<String, Object> page(String key, Object items, Object... more) {
        Map<String, Object> map = m(key, items, "nextPage", false, "timestamp", now());
        map.putAll(m(more));
        return map;
    }

    private void route(String path, Function<Call, Object> answer) {
        routes.put(path, answer);
    }

    private JsonObject goods(int goodsId) {
        JsonObject g = find(st.goods, "goodsId", goodsId);
        if (g == null) {
            throw new Fail(404, "goods " + goodsId + " not found");
        }
        return g;
    }

    private JsonObject shop(int shopId) {
        JsonObject sh = find(st.shops, "shopId", shopId);
        if (sh == null) {
            throw new Fail(404, "shop " + shopId + " not found");
        }
        return sh;
    }

    private List<JsonObject> goodsOf(int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : st.goods) {
            if (type == 0 || i(g, "type") == type) {
                out.add(g);
            }
        }
        return out;
    }

    /** A goods summary in the names every list bean reads. */
    private Map<String, Object> item(JsonObject g) {
        JsonObject sh = find(st.shops, "shopId", i(g, "shopId"));
        return m("goodsId", i(g, "goodsId"), "id", i(g, "goodsId"), "name", s(g, "name"), "goodsName", s(g, "name"),
                "cover", s(g, "cover"), "goodsCover", s(g, "cover"), "price", money(d(g, "price")),
                "vipPrice", money(d(g, "vipPrice")), "originalPrice", money(d(g, "originalPrice")),
                "integral", i(g, "integral"), "givingIntegral", i(g, "givingIntegral"),
                "giftIntegral", i(g, "givingIntegral"), "sales", i(g, "sales"), "stock", st.stock(g),
                "totalStock", st.stock(g) + i(g, "sales"), "isPublish", 1, "shopId", i(g, "shopId"),
                "shopName", s(sh, "shopName"), "logo", s(sh, "logo"));
    }

    private List<Object> items(List<JsonObject> in) {
        List<Object> out = new ArrayList<>();
        in.forEach(g -> out.add(item(g)));
        return out;
    }

    private static String attr(JsonObject sku) {
        return sku == null ? "" : s(sku, "key") + ": " + s(sku, "value");
    }

    private static String where(JsonObject a) {
        return s(a, "province") + s(a, "city") + s(a, "country") + s(a, "street") + s(a, "detail");
    }

    private static String distance(JsonObject shop, Call c) {
        if (c.located("lat").isEmpty() || s(shop, "lat").isEmpty()) {
            return "";
        }
        double dy = (d(shop, "lat") - Double.parseDouble(c.located("lat"))) * 111.0;
        double dx = (d(shop, "lng") - Double.parseDouble(c.located("lng"))) * 111.0 * Math.cos(Math.toRadians(d(shop, "lat")));
        return String.format(Locale.US, "%.1fkm", Math.sqrt(dx * dx + dy * dy));
    }

    /** A nearby-shop row with its first goods. */
    private Map<String, Object> shopRow(JsonObject sh, Call c) {
        Map<String, Object> row = m("shopId", i(sh, "shopId"), "name", s(sh, "shopName"), "logo", s(sh, "logo"),
                "score", (int) Math.round(d(sh, "score")), "categoryName", s(sh, "categoryName"),
                "distance", distance(sh, c), "goodsName", "", "goodsId", 0, "integral", 0, "price", "0.00",
                "vipPrice", "0.00");
        for (JsonObject g : st.goods) {
            if (i(g, "shopId") == i(sh, "shopId")) {
                row.putAll(m("goodsName", s(g, "name"), "goodsId", i(g, "goodsId"), "integral", i(g, "integral"),
                        "price", money(d(g, "price")), "vipPrice", money(d(g, "vipPrice"))));
                break;
            }
        }
        return row;
    }

    private List<Object> offlineShops(Call c, int categoryId, String keyword) {
        List<Object> out = new ArrayList<>();
        for (JsonObject sh : st.shops) {
            if (b(sh, "offline") && (categoryId == 0 || i(sh, "categoryId") == categoryId)
                    && s(sh, "shopName").toLowerCase(Locale.US).contains(keyword.toLowerCase(Locale.US))) {
                out.add(shopRow(sh, c));
            }
        }
        return out;
    }

    private Map<String, Object> userView(JsonObject u) {
        return m("uid", String.valueOf(i(u, "uid")), "nickName", s(u, "nickName"), "cover", s(u, "cover"),
                "phone", s(u, "phone"), "sex", i(u, "sex"), "birthDay", (long) d(u, "birthDay"),
                "inviteCode", s(u, "inviteCode"), "integral", i(u, "integral"),
                "availMoney", money(d(u, "availMoney")), "unAvailMoney", money(d(u, "unAvailMoney")),
                "totalFrequency", members(u, 1).size(), "setPayPass", !s(u, "payPassword").isEmpty());
    }

    private Map<String, Object> loginView(JsonObject u) {
        Map<String, Object> user = userView(u);
        user.put("token", st.login(u));
        return m("user", user, "isBind", true);
    }

    private void checkCode(String phone, String type, String code) {
        String sent = st.codes.get(phone + "/" + type);
        if (sent == null || !sent.equals(code)) {
            throw new Fail(400, "wrong verification code");
        }
        st.codes.remove(phone + "/" + type);
    }

    private void checkPayPassword(JsonObject u, String password) {
        String stored = s(u, "payPassword");
        if (stored.isEmpty()) {
            throw new Fail(400, "pay password not set");
        }
        if (!stored.equalsIgnoreCase(password) && !stored.equals(md5(password))) {
            throw new Fail(2089, "wrong pay password");
        }
    }

    /** Direct members (level 1) or their members (level 2). */
    private List<JsonObject> members(JsonObject u, int level) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : st.users) {
            if (i(x, "parent") == i(u, "uid")) {
                if (level == 1) {
                    out.add(x);
                } else {
                    out.addAll(members(x, 1));
                }
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- carts, settling and orders

    private JsonObject cart(JsonObject u, int cartId) {
        JsonObject line = find(mine(st.carts, u), "cartId", cartId);
        if (line == null) {
            throw new Fail(404, "cart item " + cartId + " not found");
        }
        return line;
    }

    /** Lines {goodsId, skuId, amount, cartId} of the cart ids in the body, or the one goods of a buy-now. */
    private List<JsonObject> lines(Call c, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        if (c.i("goodsId") > 0) {
            JsonObject line = new JsonObject();
            line.addProperty("goodsId", c.i("goodsId"));
            line.addProperty("skuId", c.i("skuId"));
            line.addProperty("amount", Math.max(1, c.i("amount")));
            line.addProperty("cartId", 0);
            out.add(line);
        } else {
            for (JsonObject ref : c.list("carts")) {
                out.add(cart(u, i(ref, "cartId")));
            }
        }
        if (out.isEmpty()) {
            throw new Fail(400, "no goods chosen");
        }
        for (JsonObject line : out) {
            JsonObject g = goods(i(line, "goodsId"));
            JsonObject sku = st.sku(g, i(line, "skuId"));
            if (sku == null) {
                throw new Fail(404, "sku " + i(line, "skuId") + " not found");
            }
            if (i(sku, "stock") < i(line, "amount")) {
                throw new Fail(400, s(g, "name") + " is out of stock");
            }
        }
        return out;
    }

    private Map<String, Object> lineView(JsonObject line) {
        JsonObject g = goods(i(line, "goodsId"));
        JsonObject sku = st.sku(g, i(line, "skuId"));
        Map<String, Object> v = item(g);
        v.putAll(m("cartId", i(line, "cartId"), "detailId", i(line, "detailId"), "orderDetailId", i(line, "detailId"),
                "amount", i(line, "amount"), "attrMsg", attr(sku), "goodsSkuId", i(sku, "goodsSkuId"),
                "returnState", i(line, "returnState"), "refundId", s(line, "refundId"),
                "returnMsg", i(line, "returnState") > 0 ? "After-sale open" : i(line, "returnState") < 0 ? "After-sale closed" : "", "select", false,
                "orderType", i(g, "type"), "useCode", s(line, "useCode")));
        return v;
    }

    /** A money order (type 1, group buying) shows its total in "count"; an integral order its points. */
    private Map<String, Object> byType(Call c, Map<String, Object> settle) {
        if (c.i("type") == 1) {
            settle.put("count", settle.get("priceCount"));
        }
        return settle;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> settle(JsonObject u, List<JsonObject> lines) {
        Map<Integer, Map<String, Object>> byShop = new LinkedHashMap<>();
        int integral = 0, num = 0, gift = 0;
        double price = 0;
        for (JsonObject line : lines) {
            JsonObject g = goods(i(line, "goodsId"));
            JsonObject sh = shop(i(g, "shopId"));
            Map<String, Object> group = byShop.computeIfAbsent(i(g, "shopId"), k -> m("shopId", k,
                    "shopName", s(sh, "shopName"), "shopLogo", s(sh, "logo"), "amount", 0, "count", 0,
                    "priceCount", 0.0, "freight", "0.00", "priceFreight", "0.00", "remark", "", "carts", new ArrayList<>()));
            int amount = i(line, "amount");
            group.put("amount", (int) group.get("amount") + amount);
            group.put("count", (int) group.get("count") + amount * i(g, "integral"));
            group.put("priceCount", (double) group.get("priceCount") + amount * d(g, "price"));
            ((List<Object>) group.get("carts")).add(lineView(line));
            integral += amount * i(g, "integral");
            price += amount * d(g, "price");
            gift += amount * i(g, "givingIntegral");
            num += amount;
        }
        byShop.values().forEach(gr -> gr.put("priceCount", money((double) gr.get("priceCount"))));
        JsonObject a = st.address(u, 0);
        JsonObject parent = find(st.users, "uid", i(u, "parent"));
        return m("list", new ArrayList<>(byShop.values()), "count", String.valueOf(integral), "num", num,
                "priceCount", money(price), "pointIntegral", i(u, "integral"),
                "content", gift > 0 ? "Earn " + gift + " points" : "", "setPayPass", !s(u, "payPassword").isEmpty(),
                "address", a == null ? m("addressId", 0) : m("addressId", i(a, "addressId"), "address", where(a),
                        "consignee", s(a, "consignee"), "phone", s(a, "phone")),
                "need", m("code", s(parent, "inviteCode"), "state", parent == null ? 0 : 1),
                "user", m("pointIntegral", i(u, "integral"), "setPayPass", !s(u, "payPassword").isEmpty()));
    }

    /** Places one order a shop for the lines, takes their stock, and answers the pay info. */
    private Map<String, Object> placeOrders(Call c, int orderType) {
        JsonObject u = c.user();
        List<JsonObject> lines = lines(c, u);
        JsonObject a = st.address(u, c.i("addressId"));
        if (orderType != 3 && a == null) {
            throw new Fail(2071, "choose a delivery address");
        }
        String payId = "P" + st.id();
        Map<Integer, JsonObject> byShop = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            JsonObject g = goods(i(line, "goodsId"));
            JsonObject o = byShop.computeIfAbsent(i(g, "shopId"), k -> {
                JsonObject n = new JsonObject();
                n.addProperty("orderId", "O" + st.id());
                n.addProperty("uid", i(u, "uid"));
                n.addProperty("payId", payId);
                n.addProperty("orderType", orderType);
                n.addProperty("shopId", k);
                n.addProperty("orderState", 0);
                n.addProperty("payType", c.i("payType"));
                n.addProperty("createTime", now());
                n.addProperty("addressId", a == null ? 0 : i(a, "addressId"));
                n.addProperty("phone", c.s("phone").isEmpty() ? s(u, "phone") : c.s("phone"));
                n.add("lines", new JsonArray());
                for (JsonObject r : c.list("remarks")) {
                    if (i(r, "shopId") == k) {
                        n.addProperty("remark", s(r, "remark"));
                    }
                }
                st.orders.add(0, n);
                return n;
            });
            JsonObject sku = st.sku(g, i(line, "skuId"));
            sku.addProperty("stock", i(sku, "stock") - i(line, "amount"));
            JsonObject detail = new JsonObject();
            detail.addProperty("detailId", st.id());
            detail.addProperty("goodsId", i(g, "goodsId"));
            detail.addProperty("skuId", i(sku, "goodsSkuId"));
            detail.addProperty("amount", i(line, "amount"));
            detail.addProperty("returnState", 0);
            detail.addProperty("useCode", orderType == 3 ? String.valueOf(100000 + random.nextInt(900000)) : "");
            o.getAsJsonArray("lines").add(detail);
            st.carts.remove(line);
        }
        return payInfo(u, payId, c.i("payType"));
    }

    private List<JsonObject> byPayId(JsonObject u, String payId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : mine(st.orders, u)) {
            if (s(o, "payId").equals(payId)) {
                out.add(o);
            }
        }
        if (out.isEmpty()) {
            throw new Fail(404, "payment " + payId + " not found");
        }
        return out;
    }

    private Map<String, Object> payInfo(JsonObject u, String payId, int payType) {
        int integral = 0, amount = 0;
        double price = 0;
        for (JsonObject o : byPayId(u, payId)) {
            o.addProperty("payType", payType);
            for (JsonObject line : list(o, "lines")) {
                JsonObject g = goods(i(line, "goodsId"));
                integral += i(line, "amount") * i(g, "integral");
                price += i(line, "amount") * d(g, "price");
                amount += i(line, "amount");
            }
        }
        return m("payId", payId, "payType", payType, "count", String.valueOf(integral), "totalIntegral", integral,
                "gCount", amount, "freight", "0.00", "price", money(price), "setPayPass", !s(u, "payPassword").isEmpty(),
                "aliPay", payType == 3 ? "stub-alipay-order-" + payId : "",
                "wxPay", payType == 2 ? m("appid", "stub-app", "noncestr", payId, "packageX", "Sign=WXPay",
                        "partnerid", "stub-partner", "prepayid", "stub-" + payId, "sign", md5(payId),
                        "timestamp", String.valueOf(now())) : null);
    }

    private JsonObject order(Call c) {
        JsonObject o = find(mine(st.orders, c.user()), "orderId", c.need("orderId"));
        if (o == null) {
            throw new Fail(404, "order " + c.s("orderId") + " not found");
        }
        return o;
    }

    private void state(JsonObject o, int from, int to, String what) {
        if (i(o, "orderState") != from) {
            throw new Fail(400, "order " + s(o, "orderId") + " cannot be " + what + " now");
        }
        o.addProperty("orderState", to);
    }

    private Map<String, Object> orderView(JsonObject o) {
        JsonObject sh = find(st.shops, "shopId", i(o, "shopId"));
        List<Object> goods = new ArrayList<>();
        int integral = 0, amount = 0;
        double price = 0;
        for (JsonObject line : list(o, "lines")) {
            JsonObject g = goods(i(line, "goodsId"));
            goods.add(lineView(line));
            integral += i(line, "amount") * i(g, "integral");
            price += i(line, "amount") * d(g, "price");
            amount += i(line, "amount");
        }
        return m("orderId", s(o, "orderId"), "orderState", i(o, "orderState"), "orderType", i(o, "orderType"),
                "commentStatus", i(o, "commentStatus"), "shopId", i(o, "shopId"), "shopName", s(sh, "shopName"),
                "shopLogo", s(sh, "logo"), "payType", i(o, "payType"), "payId", s(o, "payId"),
                "totalPrice", money(price), "priceFreight", money(price), "totalIntegral", integral,
                "totalAmount", amount, "freight", "0.00", "createTime", i(o, "createTime"),
                "payTime", i(o, "payTime"), "sendTime", i(o, "sendTime"), "confirmTime", i(o, "confirmTime"),
                "phone", s(o, "phone"), "remark", s(o, "remark"), "goods", goods, "select", false);
    }

    private List<Object> logistics(JsonObject o) {
        List<Object> out = new ArrayList<>();
        if (i(o, "sendTime") > 0) {
            out.add(m("logisticId", "L" + s(o, "orderId"), "title", "Parcel 1", "companyName", "Swift Express",
                    "logisticsInfo", m("context", "Sent out from " + s(find(st.shops, "shopId", i(o, "shopId")), "shopName"),
                            "stateMsg", i(o, "orderState") >= 3 ? "Signed" : "On the way")));
        }
        return out;
    }

    private Map<String, Object> tracking(String number, String delivery, long sent, boolean signed) {
        List<Object> info = new ArrayList<>();
        if (signed) {
            info.add(m("context", "Signed for", "state", 3, "time", stamp(sent + 86400)));
        }
        info.add(m("context", "Picked up by courier", "state", 1, "time", stamp(sent)));
        return m("logistic", m("companyName", "Swift Express", "logisticsNo", number), "address",
                m("delivery", delivery), "info", info);
    }

    // ---------------------------------------------------------------- after-sales

    private List<JsonObject> chosenLines(JsonObject o, Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : c.body.has("detailIds") ? c.body.getAsJsonArray("detailIds") : new JsonArray()) {
            JsonObject line = find(list(o, "lines"), "detailId", id.getAsInt());
            if (line == null) {
                throw new Fail(404, "order line " + id + " not found");
            }
            out.add(line);
        }
        if (out.isEmpty()) {
            throw new Fail(400, "detailIds is empty");
        }
        return out;
    }

    private Map<String, Object> refundGoods(JsonObject o, List<JsonObject> lines) {
        List<Object> goods = new ArrayList<>();
        int integral = 0;
        double price = 0;
        for (JsonObject line : lines) {
            JsonObject g = goods(i(line, "goodsId"));
            goods.add(lineView(line));
            integral += i(line, "amount") * i(g, "integral");
            price += i(line, "amount") * d(g, "price");
        }
        return m("list", goods, "goods", goods, "price", money(price), "totalPrice", money(price),
                "count", String.valueOf(integral), "totalIntegral", integral, "goodsType", i(o, "orderType"),
                "payType", i(o, "payType"), "causes", st.seed.get("causes"));
    }

    private JsonObject refund(Call c) {
        JsonObject r = find(mine(st.refunds, c.user()), "refundId", c.need("refundId"));
        if (r == null) {
            throw new Fail(404, "after-sale " + c.s("refundId") + " not found");
        }
        return r;
    }

    private List<JsonObject> refundLines(JsonObject r, JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : r.getAsJsonArray("detailIds")) {
            out.add(find(list(o, "lines"), "detailId", id.getAsInt()));
        }
        return out;
    }

    /** Takes the reason, text, images and type; a return (type 2) gets the shop's return address to send to. */
    private void fillRefund(JsonObject r, JsonObject o, Call c) {
        if (c.s("cause").isEmpty()) {
            throw new Fail(400, "choose a reason");
        }
        for (String k : new String[] {"cause", "description"}) {
            r.addProperty(k, c.s(k));
        }
        r.addProperty("goodsState", c.i("goodsState"));
        r.addProperty("type", Math.max(1, c.i("type")));
        r.add("images", c.body.has("images") ? c.body.get("images") : new JsonArray());
        JsonObject dl = null;
        if (i(r, "type") == 2) {
            JsonObject sh = find(st.shops, "shopId", i(o, "shopId"));
            dl = new JsonObject();
            dl.addProperty("refundId", s(r, "refundId"));
            dl.addProperty("companyId", 0);
            dl.addProperty("companyName", "");
            dl.addProperty("logistics", "");
            dl.addProperty("remark", "");
            dl.add("images", new JsonArray());
            dl.addProperty("consignee", s(sh, "shopName"));
            dl.addProperty("phone", "02100000000");
            dl.addProperty("delivery", "Returns desk, " + s(sh, "shopName"));
        }
        r.add("delivery", dl);
        JsonObject step = new JsonObject();
        step.addProperty("status", 1);
        step.addProperty("time", now());
        step.addProperty("content", s(r, "cause") + "\n" + s(r, "description"));
        step.add("images", r.get("images"));
        step.add("deliveryInfo", dl);
        JsonArray info = new JsonArray();
        info.add(step);
        r.add("info", info);
    }

    /** Adds a step on top of the after-sale's time line and makes it its status. */
    private void step(JsonObject r, int status, String content) {
        JsonObject step = new JsonObject();
        step.addProperty("status", status);
        step.addProperty("time", now());
        step.addProperty("content", content);
        step.add("images", new JsonArray());
        step.add("deliveryInfo", r.get("delivery"));
        JsonArray info = new JsonArray();
        info.add(step);
        info.addAll(r.getAsJsonArray("info"));
        r.add("info", info);
        r.addProperty("status", status);
    }

    private static boolean sent(JsonObject r) {
        return r.get("delivery").isJsonObject() && !s(r.getAsJsonObject("delivery"), "logistics").isEmpty();
    }

    // ---------------------------------------------------------------- routes

    @SuppressWarnings("unchecked")
    private void routes() {
        JsonObject seed = st.seed;

        // start, login, user
        route("mobile/app/init", c -> {
            JsonObject u = st.userByToken(c.token);
            int fg = 0, mall = 0;
            for (JsonObject line : u == null ? new ArrayList<JsonObject>() : mine(st.carts, u)) {
                if (i(line, "type") == 1) {
                    fg += i(line, "amount");
                } else {
                    mall += i(line, "amount");
                }
            }
            return m("start", seed.get("start"), "cartCount", mall, "giftCount", fg, "imgUrl", url + "img/");
        });
        Function<Call, Object> sendCode = c -> {
            String phone = c.need("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new Fail(400, "wrong phone number");
            }
            String code = String.valueOf(100000 + random.nextInt(900000));
            st.codes.put(phone + "/" + c.need("type"), code);
            System.out.println("[stub server] SMS code for " + phone + " (type " + c.s("type") + "): " + code);
            return null;
        };
        route("mobile/phone/code", sendCode);
        route("mobile/Tools/code", c -> {
            checkCode(c.need("phone"), "7", c.need("code"));
            return null;
        });
        route("mobile/login/register", c -> {
            String phone = c.need("phone");
            checkCode(phone, "6", c.need("code"));
            JsonObject u = find(st.users, "phone", phone);
            return loginView(u == null ? st.newUser(phone) : u);
        });
        route("mobile/v2user/thirdLogin", c -> {
            String openid = c.s("openid").isEmpty() ? c.need("openId") : c.s("openid");
            JsonObject u = find(st.users, "openid", openid);
            if (u == null) {
                return m("isBind", false, "user", m("uid", "", "token", "", "nickName", c.s("nickName"),
                        "cover", c.s("cover"), "phone", ""));
            }
            Map<String, Object> out = loginView(u);
            out.put("isBind", true);
            return out;
        });
        route("mobile/v2user/bind", c -> {
            String phone = c.need("phone");
            checkCode(phone, "5", c.need("code"));
            JsonObject u = find(st.users, "phone", phone);
            u = u == null ? st.newUser(phone) : u;
            u.addProperty("openid", c.need("openid"));
            u.addProperty("wxId", st.id());
            return loginView(u);
        });
        route("mobile/v2user/bindList", c -> {
            JsonObject u = c.user();
            return m("wxId", i(u, "wxId"), "qqId", i(u, "qqId"), "zfId", i(u, "zfId"));
        });
        route("mobile/v2user/userBind", c -> {
            JsonObject u = c.user();
            String openid = c.s("openid").isEmpty() ? c.need("openId") : c.s("openid");
            JsonObject other = find(st.users, "openid", openid);
            if (other != null && other != u) {
                throw new Fail(400, "this account is bound to another user");
            }
            String key = c.i("type") == 2 ? "qqId" : c.i("type") == 3 ? "zfId" : "wxId";
            int id = st.id();
            u.addProperty("openid", openid);
            u.addProperty(key, id);
            return m("id", id);
        });
        route("mobile/v2user/unbind", c -> {
            JsonObject u = c.user();
            for (String key : new String[] {"wxId", "qqId", "zfId"}) {
                if (c.i("id") != 0 && i(u, key) == c.i("id")) {
                    u.addProperty(key, 0);
                    u.remove("openid");
                    return null;
                }
            }
            throw new Fail(404, "binding " + c.i("id") + " not found");
        });
        route("mobile/user/get", c -> m("user", userView(c.user())));
        route("mobile/user/set", c -> {
            JsonObject u = c.user();
            if (c.body.has("nickName") && c.s("nickName").isEmpty()) {
                throw new Fail(400, "nickName is empty");
            }
            // The app sends the upload key of a new avatar; the address it shows is that key under img/.
            for (String k : new String[] {"nickName", "cover"}) {
                if (!c.s(k).isEmpty()) {
                    u.addProperty(k, k.equals("cover") && !c.s(k).startsWith("http") ? url + "img/" + c.s(k) : c.s(k));
                }
            }
            for (String k : new String[] {"sex", "birthDay"}) {
                if (d(c.body, k) != 0) {
                    u.addProperty(k, (long) d(c.body, k));
                }
            }
            return m("token", c.token);
        });
        route("mobile/V2User/setPayPassword", c -> {
            c.user().addProperty("payPassword", c.need("payPassword"));
            return null;
        });
        // The login password: none in the seed; register, reset (forgotten) and change set it, with
        // an SMS code of type 1, 2 and 3; log-in by password checks it.
        route("mobile/login/login", c -> {
            JsonObject u = find(st.users, "phone", c.need("phone"));
            if (u == null || s(u, "password").isEmpty() || !s(u, "password").equals(c.need("password"))) {
                throw new Fail(400, "wrong phone or password");
            }
            return loginView(u);
        });
        route("mobile/login/registerPwd", c -> {
            String phone = c.need("phone");
            String password = c.need("password");
            if (find(st.users, "phone", phone) != null) {
                throw new Fail(400, "phone already registered");
            }
            checkCode(phone, "1", c.need("code"));
            JsonObject u = st.newUser(phone);
            if (!c.s("userName").isEmpty()) {
                u.addProperty("nickName", c.s("userName"));
            }
            u.addProperty("password", password);
            return loginView(u);
        });
        route("mobile/login/forgetPwd", c -> {
            String phone = c.need("phone");
            String password = c.need("password");
            JsonObject u = find(st.users, "phone", phone);
            if (u == null) {
                throw new Fail(404, "no user with phone " + phone);
            }
            checkCode(phone, "2", c.need("code"));
            u.addProperty("password", password);
            return null;
        });
        route("mobile/user/changePwd", c -> {
            JsonObject u = c.user();
            String password = c.need("password");
            checkCode(s(u, "phone"), "3", c.need("code"));
            u.addProperty("password", password);
            return null;
        });
        route("mobile/user/bindInvitedCode", c -> {
            JsonObject u = c.user();
            JsonObject parent = find(st.users, "inviteCode", c.need("invitedCode"));
            if (parent == null || parent == u) {
                throw new Fail(400, "invite code not valid");
            }
            if (i(u, "parent") != 0 && i(u, "parent") != i(parent, "uid")) {
                throw new Fail(400, "an invite code is already bound");
            }
            u.addProperty("parent", i(parent, "uid"));
            return null;
        });
        // An upload token in the SDK's form (access key, sign, URL-safe Base64 policy with scope and deadline).
        route("mobile/App/qiniuToken", c -> m("token", "stub-upload-" + i(c.user(), "uid") + ":sign:"
                + java.util.Base64.getUrlEncoder().encodeToString(gson.toJson(m("scope", "shop", "deadline", now() + 3600))
                        .getBytes(StandardCharsets.UTF_8))));

        // home, catalogue, search
        route("mobile/find/index", c -> {
            List<Object> orders = new ArrayList<>();
            for (JsonObject o : st.orders) {
                if (i(o, "orderState") > 0 && orders.size() < 5) {
                    JsonObject g = goods(i(list(o, "lines").get(0), "goodsId"));
                    orders.add(m("goodsId", i(g, "goodsId"), "goodsCover", s(g, "cover"),
                            "nickName", s(find(st.users, "uid", i(o, "uid")), "nickName")));
                }
            }
            List<Object> brands = new ArrayList<>(), entries = new ArrayList<>();
            for (JsonObject sh : st.shops) {
                if (!b(sh, "offline")) {
                    brands.add(m("shopId", i(sh, "shopId"), "shopName", s(sh, "shopName"), "cover", s(sh, "cover"),
                            "introduction", s(sh, "description")));
                }
            }
            entries.add(m("cover", url + "img/entry-group.png", "type", 1));
            entries.add(m("cover", url + "img/entry-mall.png", "type", 2));
            List<JsonObject> mall = goodsOf(2), group = goodsOf(1);
            return m("banners", seed.get("banners"), "notice", seed.get("notice"), "list", entries,
                    "orderList", orders, "suggestGoods", items(group.subList(0, Math.min(2, group.size()))),
                    "brandList", brands, "goodsList", items(mall), "offline", true);
        });
        route("mobile/v2goods/recent", c -> page("goods", items(goodsOf(2))));
        // the older screens' "more" lists: integral goods, best sellers first, and the online shops
        route("mobile/v2goods/hot", c -> {
            List<JsonObject> out = goodsOf(2);
            out.sort((x, y) -> i(y, "sales") - i(x, "sales"));
            return page("goods", items(out));
        });
        route("mobile/v2shop/listAll", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject sh : st.shops) {
                if (!b(sh, "offline")) {
                    out.add(m("shopId", i(sh, "shopId"), "name", s(sh, "shopName"), "logo", s(sh, "logo")));
                }
            }
            return page("shopList", out);
        });
        route("mobile/v2goods/recommend", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : goodsOf(c.i("type") == 1 ? 1 : 2)) {
                if (i(g, "goodsId") != c.i("goodsId")) {
                    out.add(g);
                }
            }
            // "goods" for the older cart screens' bean
            return m("list", items(out), "goods", items(out));
        });
        route("mobile/category/listAll", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject cat : list(seed, "categories")) {
                out.add(m("categoryId", i(cat, "categoryId"), "name", s(cat, "name"), "cover", s(cat, "cover")));
            }
            return m("list", out);
        });
        route("mobile/category/detail", c -> {
            JsonObject cat = find(list(seed, "categories"), "categoryId", c.i("categoryId"));
            if (cat == null) {
                throw new Fail(404, "category " + c.i("categoryId") + " not found");
            }
            return m("list", List.of(m("categoryId", 0, "name", s(cat, "name"),
                    "list", cat.get("children"))));
        });
        route("mobile/v2goods/listAll", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : goodsOf(2)) {
                if (i(g, "categoryId") == c.i("categoryId")) {
                    out.add(g);
                }
            }
            return page("goods", items(out));
        });
        route("mobile/search/hot", c -> {
            List<Object> out = new ArrayList<>();
            seed.getAsJsonArray("hotSearch").forEach(e -> out.add(m("name", e.getAsString())));
            return m("hotSearch", out);
        });
        route("mobile/search/listAll", c -> {
            String key = c.s("keyword").toLowerCase(Locale.US);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : st.goods) {
                if (i(g, "type") != 3 && s(g, "name").toLowerCase(Locale.US).contains(key)
                        && (c.i("shopId") == 0 || i(g, "shopId") == c.i("shopId"))) {
                    out.add(g);
                }
            }
            return page("goods", items(out), "totalNum", out.size());
        });

        // goods detail, stock, collections
        Function<JsonObject, Map<String, Object>> detail = g -> {
            JsonObject sh = find(st.shops, "shopId", i(g, "shopId"));
            List<Object> skus = new ArrayList<>(), comments = new ArrayList<>(), shopGoods = new ArrayList<>();
            for (JsonObject k : list(g, "skus")) {
                skus.add(m("goodsSkuId", i(k, "goodsSkuId"), "price", money(d(g, "price")),
                        "vipPrice", money(d(g, "vipPrice")), "attrIntegral", i(g, "integral"),
                        "attrStock", i(k, "stock"), "skuImg", s(g, "cover"),
                        "attributes", List.of(m("key", s(k, "key"), "value", s(k, "value")))));
            }
            for (JsonObject cm : st.comments) {
                if (i(cm, "goodsId") == i(g, "goodsId") && comments.size() < 3) {
                    comments.add(m("content", s(cm, "content"), "cover", s(cm, "cover"), "userName", s(cm, "userName")));
                }
            }
            for (JsonObject o : st.goods) {
                if (i(o, "shopId") == i(g, "shopId") && o != g && i(o, "type") == i(g, "type")) {
                    shopGoods.add(item(o));
                }
            }
            JsonObject first = st.sku(g, 0);
            Map<String, Object> v = item(g);
            v.putAll(m("description", s(g, "description"), "images", List.of(s(g, "cover")),
                    "detail", List.of(s(g, "cover")), "sku", skus, "comment", comments,
                    "commentCount", commentsOf(i(g, "goodsId")).size(), "shareUrl", url + "share/goods/" + i(g, "goodsId"),
                    "shopGoods", shopGoods, "hotGoods", shopGoods, "checkAttr", attr(first),
                    "checkSkuId", i(first, "goodsSkuId"), "isHavaStock", i(first, "stock") > 0, "jd", false,
                    "area", m("province", "Harbor", "provinceId", "31", "city", "Harbor City", "cityId", "3101",
                            "country", "Central", "countryId", "310101", "street", "", "streetId", "0"),
                    "address", s(sh, "address"), "likeId", 0));
            return v;
        };
        route("mobile/v2goods/detail", c -> {
            Map<String, Object> v = detail.apply(goods(c.i("goodsId")));
            JsonObject u = st.userByToken(c.token);
            JsonObject like = u == null ? null : find(mine(st.likes, u), "goodsId", c.i("goodsId"));
            v.put("likeId", like == null ? 0 : i(like, "likeId"));
            return m("detail", v);
        });
        route("mobile/gift/detail", c -> m("detail", detail.apply(goods(c.i("goodsId")))));
        route("mobile/Offline/goodsDetail", c -> m("detail", detail.apply(goods(c.i("goodsId")))));
        route("mobile/goods/getSkuStock", c -> {
            JsonObject sku = null;
            for (JsonObject g : st.goods) {
                sku = sku == null ? find(list(g, "skus"), "goodsSkuId", c.i("skuId")) : sku;
            }
            if (sku == null) {
                throw new Fail(404, "sku " + c.i("skuId") + " not found");
            }
            return m("isHavaStock", i(sku, "stock") >= Math.max(1, c.i("num")));
        });
        route("mobile/goodsLike/add", c -> {
            JsonObject u = c.user();
            List<Object> out = new ArrayList<>();
            for (JsonObject ref : c.list("goods")) {
                JsonObject g = goods(i(ref, "goodsId"));
                JsonObject like = find(mine(st.likes, u), "goodsId", i(g, "goodsId"));
                if (like == null) {
                    like = new JsonObject();
                    like.addProperty("likeId", st.id());
                    like.addProperty("uid", i(u, "uid"));
                    like.addProperty("goodsId", i(g, "goodsId"));
                    st.likes.add(0, like);
                }
                out.add(m("likeId", i(like, "likeId"), "goodsId", i(g, "goodsId")));
            }
            if (out.isEmpty()) {
                throw new Fail(400, "goods is empty");
            }
            return m("like", out);
        });
        route("mobile/goodsLike/remove", c -> {
            JsonObject u = c.user();
            int removed = 0;
            for (JsonObject ref : c.list("goods")) {
                JsonObject like = i(ref, "likeId") != 0 ? find(mine(st.likes, u), "likeId", i(ref, "likeId"))
                        : find(mine(st.likes, u), "goodsId", i(ref, "goodsId"));
                removed += like != null && st.likes.remove(like) ? 1 : 0;
            }
            if (removed == 0) {
                throw new Fail(404, "collection not found");
            }
            return null;
        });
        route("mobile/goodsLike/listAll", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject like : mine(st.likes, c.user())) {
                Map<String, Object> v = item(goods(i(like, "goodsId")));
                v.putAll(m("likeId", i(like, "likeId"), "select", false));
                out.add(v);
            }
            return page("goods", out);
        });
        route("mobile/v2shop/detail", c -> {
            JsonObject sh = shop(c.i("shopId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : st.goods) {
                if (i(g, "shopId") == i(sh, "shopId")) {
                    out.add(g);
                }
            }
            return page("goods", items(out), "shop", m("shopId", i(sh, "shopId"), "shopName", s(sh, "shopName"),
                    "logo", s(sh, "logo"), "cover", s(sh, "cover"), "description", s(sh, "description")));
        });

        // fight group
        route("mobile/gift/index", c -> m("bannerList", seed.get("banners"), "list", seed.get("fightGroupTabs")));
        route("mobile/v2gift/listAll", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : goodsOf(1)) {
                if (c.i("type") == 0 || i(g, "group") == c.i("type")) {
                    out.add(g);
                }
            }
            return page("list", items(out), "background", seed.get("fightGroupBackground"));
        });

        // cart
        route("mobile/v2cart/listAll", c -> {
            JsonObject u = c.user();
            int type = c.i("type") == 1 ? 1 : 2, count = 0;
            Map<Integer, Map<String, Object>> byShop = new LinkedHashMap<>();
            List<Object> unList = new ArrayList<>();
            for (JsonObject line : mine(st.carts, u)) {
                if (i(line, "type") != type) {
                    continue;
                }
                JsonObject g = goods(i(line, "goodsId"));
                Map<String, Object> v = lineView(line);
                if (i(st.sku(g, i(line, "skuId")), "stock") <= 0) {
                    unList.add(v);
                    continue;
                }
                JsonObject sh = find(st.shops, "shopId", i(g, "shopId"));
                byShop.computeIfAbsent(i(g, "shopId"), k -> m("shopId", k, "shopName", s(sh, "shopName"),
                        "select", false, "carts", new ArrayList<>()));
                ((List<Object>) byShop.get(i(g, "shopId")).get("carts")).add(v);
                count += i(line, "amount");
            }
            return m("list", new ArrayList<>(byShop.values()), "unList", unList, "count", count);
        });
        route("mobile/cart/add", c -> {
            JsonObject u = c.user();
            JsonObject g = goods(c.i("goodsId"));
            JsonObject sku = st.sku(g, c.i("goodsSkuId"));
            if (sku == null) {
                throw new Fail(404, "sku " + c.i("goodsSkuId") + " not found");
            }
            int amount = Math.max(1, c.i("amount")), type = c.i("type") == 1 ? 1 : 2;
            JsonObject line = null;
            for (JsonObject x : mine(st.carts, u)) {
                line = i(x, "skuId") == i(sku, "goodsSkuId") && i(x, "type") == type ? x : line;
            }
            int total = amount + i(line, "amount");
            if (i(sku, "stock") < total) {
                throw new Fail(400, s(g, "name") + " is out of stock");
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("cartId", st.id());
                line.addProperty("uid", i(u, "uid"));
                line.addProperty("type", type);
                line.addProperty("goodsId", i(g, "goodsId"));
                line.addProperty("skuId", i(sku, "goodsSkuId"));
                st.carts.add(line);
            }
            line.addProperty("amount", total);
            return null;
        });
        route("mobile/v2cart/dec", c -> {
            JsonObject line = cart(c.user(), c.i("cartId"));
            int amount = i(line, "amount") + (c.i("status") == 1 ? 1 : -1);
            if (amount < 1) {
                throw new Fail(400, "amount cannot be less than 1");
            }
            if (amount > i(st.sku(goods(i(line, "goodsId")), i(line, "skuId")), "stock")) {
                throw new Fail(400, "not enough stock");
            }
            line.addProperty("amount", amount);
            return null;
        });
        route("mobile/v2cart/del", c -> {
            JsonObject u = c.user();
            List<JsonObject> refs = c.list("carts");
            if (refs.isEmpty()) {
                throw new Fail(400, "carts is empty");
            }
            for (JsonObject ref : refs) {
                st.carts.remove(cart(u, i(ref, "cartId")));
            }
            return null;
        });

        // settle, order, pay
        route("mobile/cart/confirm", c -> byType(c, settle(c.user(), lines(c, c.user()))));
        route("mobile/purchase/confirm", c -> byType(c, settle(c.user(), lines(c, c.user()))));
        route("mobile/Offlineorder/confirm", c -> settle(c.user(), lines(c, c.user())));
        route("mobile/cart/pay", c -> placeOrders(c, c.i("type") == 1 ? 1 : 2));
        route("mobile/purchase/pay", c -> placeOrders(c, i(goods(c.i("goodsId")), "type")));
        route("mobile/Offlineorder/buy", c -> placeOrders(c, 3));
        route("mobile/v2order/quickPay", c -> {
            JsonObject u = c.user();
            String payId = "P" + st.id();
            List<JsonObject> ids = new ArrayList<>();
            for (JsonElement id : c.body.has("orderIds") ? c.body.getAsJsonArray("orderIds") : new JsonArray()) {
                JsonObject o = find(mine(st.orders, u), "orderId", id.getAsString());
                if (o == null || i(o, "orderState") != 0) {
                    throw new Fail(400, "order " + id.getAsString() + " cannot be paid");
                }
                ids.add(o);
            }
            if (ids.isEmpty()) {
                throw new Fail(400, "orderIds is empty");
            }
            ids.forEach(o -> o.addProperty("payId", payId));
            return payInfo(u, payId, c.i("payType"));
        });
        route("mobile/cart/payIntergral", c -> {
            JsonObject u = c.user();
            List<JsonObject> orders = byPayId(u, c.need("payId"));
            checkPayPassword(u, c.need("password"));
            int cost = 0;
            for (JsonObject o : orders) {
                if (i(o, "orderState") != 0) {
                    throw new Fail(400, "order " + s(o, "orderId") + " is already paid");
                }
                for (JsonObject line : list(o, "lines")) {
                    cost += i(line, "amount") * i(goods(i(line, "goodsId")), "integral");
                }
            }
            if (cost > i(u, "integral")) {
                throw new Fail(400, "not enough points: " + cost + " needed, " + i(u, "integral") + " left");
            }
            st.addIntegral(u, -cost, 1);
            for (JsonObject o : orders) {
                o.addProperty("orderState", 1);
                o.addProperty("payType", 4);
                o.addProperty("payTime", now());
            }
            return null;
        });
        route("mobile/order/listAll", c -> {
            List<Object> out = new ArrayList<>();
            String state = c.s("orderState");
            for (JsonObject o : mine(st.orders, c.user())) {
                if ((state.isEmpty() || state.equals(String.valueOf(i(o, "orderState"))))
                        && (c.i("orderType") == 0 || c.i("orderType") == i(o, "orderType"))
                        && (c.i("goodsType") != 2 || i(o, "orderType") == 3)) {
                    out.add(orderView(o));
                }
            }
            return page("orders", out);
        });
        route("mobile/v2order/orderCount", c -> {
            int[] n = new int[4];
            for (JsonObject o : mine(st.orders, c.user())) {
                int state = i(o, "orderState");
                if (c.i("orderType") != 0 && c.i("orderType") != i(o, "orderType")) {
                    continue;
                }
                if (state < 3) {
                    n[state]++;
                } else if (state == 3 && i(o, "commentStatus") == 0) {
                    n[3]++;
                }
            }
            return List.of(m("type", 1, "count", n[0]), m("type", 2, "count", n[1]), m("type", 3, "count", n[2]),
                    m("type", 4, "count", n[3]));
        });
        route("mobile/order/detail", c -> {
            JsonObject o = order(c);
            Map<String, Object> v = orderView(o);
            JsonObject a = find(st.addresses, "addressId", i(o, "addressId"));
            JsonObject sh = find(st.shops, "shopId", i(o, "shopId"));
            return m("order", v, "orderDetail", v.get("goods"), "logisticsList", logistics(o),
                    "shop", m("shopId", i(sh, "shopId"), "shopName", s(sh, "shopName"), "shopLogo", s(sh, "logo")),
                    "address", m("address", where(a), "consignee", s(a, "consignee"), "phone", s(a, "phone")));
        });
        route("mobile/order/cancel", c -> {
            JsonObject o = order(c);
            state(o, 0, 4, "cancelled");
            for (JsonObject line : list(o, "lines")) {
                JsonObject sku = st.sku(goods(i(line, "goodsId")), i(line, "skuId"));
                sku.addProperty("stock", i(sku, "stock") + i(line, "amount"));
            }
            return null;
        });
        route("mobile/order/del", c -> {
            JsonObject o = order(c);
            if (i(o, "orderState") < 3) {
                throw new Fail(400, "only finished or closed orders can be deleted");
            }
            st.orders.remove(o);
            return null;
        });
        // Reminding the seller ships the order here: the stand-in has no seller side.
        route("mobile/order/notice", c -> {
            JsonObject o = order(c);
            state(o, 1, 2, "shipped");
            o.addProperty("sendTime", now());
            return null;
        });
        route("mobile/order/confirm", c -> {
            JsonObject o = order(c);
            state(o, 2, 3, "received");
            o.addProperty("confirmTime", now());
            int gift = 0;
            for (JsonObject line : list(o, "lines")) {
                gift += i(line, "amount") * i(goods(i(line, "goodsId")), "givingIntegral");
            }
            if (gift > 0) {
                st.addIntegral(c.user(), gift, 0);
            }
            return null;
        });
        route("mobile/logistics/listAll", c -> m("list", logistics(order(c))));
        route("mobile/logistics/detail", c -> {
            JsonObject o = order(c);
            if (!c.s("logisticId").equals("L" + s(o, "orderId")) || i(o, "sendTime") == 0) {
                throw new Fail(404, "parcel " + c.s("logisticId") + " not found");
            }
            return tracking("SE" + s(o, "orderId"), where(find(st.addresses, "addressId", i(o, "addressId"))),
                    i(o, "sendTime"), i(o, "orderState") >= 3);
        });

        // after-sales
        route("mobile/refund/check", c -> {
            JsonObject o = order(c);
            if (i(o, "orderState") < 1 || i(o, "orderState") > 3) {
                throw new Fail(400, "this order cannot get an after-sale");
            }
            List<JsonObject> lines = chosenLines(o, c);
            for (JsonObject line : lines) {
                if (i(line, "returnState") != 0) {
                    throw new Fail(400, "no after-sale can be opened for this goods");
                }
            }
            Map<String, Object> v = refundGoods(o, lines);
            v.putAll(m("charge", i(o, "orderState") >= 2, "chargeMsg", i(o, "orderState") >= 2
                    ? "The goods have been sent; return shipping is paid by you" : ""));
            return v;
        });
        // The stand-in has no seller side: an after-sale stays with the seller (1) until the buyer sends the
        // goods back (5) or cancels it (7).
        route("mobile/refund/apply", c -> {
            JsonObject o = order(c);
            List<JsonObject> lines = chosenLines(o, c);
            for (JsonObject line : lines) {
                if (i(line, "returnState") != 0) {
                    throw new Fail(400, "no after-sale can be opened for this goods");
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("refundId", "R" + st.id());
            r.addProperty("uid", i(c.user(), "uid"));
            r.addProperty("orderId", s(o, "orderId"));
            r.add("detailIds", c.body.getAsJsonArray("detailIds"));
            r.addProperty("status", 1);
            fillRefund(r, o, c);
            for (JsonObject line : lines) {
                line.addProperty("returnState", 1);
                line.addProperty("refundId", s(r, "refundId"));
            }
            st.refunds.add(0, r);
            return m("refundId", s(r, "refundId"));
        });
        route("mobile/refund/save", c -> {
            JsonObject r = refund(c);
            if (i(r, "status") != 1) {
                throw new Fail(400, "this after-sale can no longer be edited");
            }
            fillRefund(r, find(st.orders, "orderId", s(r, "orderId")), c);
            return m("refundId", s(r, "refundId"));
        });
        route("mobile/refund/listAll", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject r : mine(st.refunds, c.user())) {
                JsonObject o = find(st.orders, "orderId", s(r, "orderId"));
                Map<String, Object> v = refundGoods(o, refundLines(r, o));
                v.putAll(m("refundId", s(r, "refundId"), "reason", s(r, "cause"), "type", i(r, "type"),
                        "logisticsId", sent(r) ? 1 : 0, "returnMsg", i(r, "status") == 7 ? "Cancelled"
                                : sent(r) ? "Goods sent back" : "Waiting for the seller",
                        "shopId", i(o, "shopId"), "shopName", s(find(st.shops, "shopId", i(o, "shopId")), "shopName")));
                out.add(v);
            }
            return page("list", out);
        });
        route("mobile/refund/detail", c -> {
            JsonObject r = refund(c);
            JsonObject o = find(st.orders, "orderId", s(r, "orderId"));
            Map<String, Object> v = refundGoods(o, refundLines(r, o));
            v.putAll(m("info", r.get("info"), "isSend", sent(r)));
            return v;
        });
        route("mobile/refund/applyOne", c -> {
            JsonObject r = refund(c);
            JsonObject o = find(st.orders, "orderId", s(r, "orderId"));
            Map<String, Object> v = refundGoods(o, refundLines(r, o));
            v.put("refund", m("refundId", s(r, "refundId"), "cause", s(r, "cause"), "description", s(r, "description"),
                    "goodsState", i(r, "goodsState"), "images", r.get("images"), "orderState", i(o, "orderState"),
                    "type", i(r, "type")));
            return v;
        });
        route("mobile/refund/cancel", c -> {
            JsonObject r = refund(c);
            if (i(r, "status") == 7) {
                throw new Fail(400, "this after-sale is already closed");
            }
            step(r, 7, "Cancelled by the buyer");
            for (JsonObject line : refundLines(r, find(st.orders, "orderId", s(r, "orderId")))) {
                line.addProperty("returnState", -1);
            }
            return null;
        });
        route("mobile/refund/delivery", c -> {
            JsonObject r = refund(c);
            if (i(r, "status") == 7 || !r.get("delivery").isJsonObject()) {
                throw new Fail(400, "no goods to send back for this after-sale");
            }
            JsonObject company = find(list(seed, "companies"), "companyId", c.i("companyId"));
            if (company == null) {
                throw new Fail(400, "choose a logistics company");
            }
            JsonObject dl = r.getAsJsonObject("delivery");
            dl.addProperty("companyId", i(company, "companyId"));
            dl.addProperty("companyName", s(company, "company"));
            dl.addProperty("logistics", c.need("logistics"));
            dl.addProperty("remark", c.s("remark"));
            dl.add("images", c.body.has("images") ? c.body.get("images") : new JsonArray());
            dl.addProperty("time", now());
            if (i(r, "status") != 5) {
                step(r, 5, "Goods sent back");
            }
            return null;
        });
        route("mobile/refund/logistics", c -> {
            JsonObject r = refund(c);
            if (!sent(r)) {
                throw new Fail(404, "no return parcel yet");
            }
            JsonObject dl = r.getAsJsonObject("delivery");
            return tracking(s(dl, "logistics"), s(dl, "delivery"), i(dl, "time"), false);
        });
        route("mobile/delivery/listAll", c -> m("list", seed.get("companies")));

        // evaluations
        route("mobile/order/getOrderGoods", c -> {
            JsonObject o = order(c);
            List<Object> out = new ArrayList<>();
            for (JsonObject line : list(o, "lines")) {
                Map<String, Object> v = lineView(line);
                v.putAll(m("content", "", "score", 5));
                out.add(v);
            }
            return m("detail", out);
        });
        route("mobile/comment/add", c -> {
            JsonObject o = order(c);
            if (i(o, "orderState") != 3 || i(o, "commentStatus") != 0) {
                throw new Fail(400, "this order cannot be evaluated");
            }
            List<JsonObject> in = c.list("comments");
            if (in.isEmpty()) {
                throw new Fail(400, "comments is empty");
            }
            for (JsonObject cm : in) {
                JsonObject line = find(list(o, "lines"), "detailId", i(cm, "detailId"));
                if (line == null) {
                    throw new Fail(404, "order line " + i(cm, "detailId") + " not found");
                }
                addComment(c.user(), i(line, "goodsId"), s(cm, "content"), i(cm, "score"),
                        attr(st.sku(goods(i(line, "goodsId")), i(line, "skuId"))), cm.get("images"));
            }
            o.addProperty("commentStatus", 1);
            return null;
        });
        route("mobile/Offlineorder/comment", c -> {
            JsonObject o = order(c);
            if (i(o, "orderState") < 1 || i(o, "commentStatus") != 0) {
                throw new Fail(400, "this order cannot be evaluated");
            }
            JsonObject line = list(o, "lines").get(0);
            addComment(c.user(), i(line, "goodsId"), c.need("content"), c.i("score"), "", c.body.get("images"));
            o.addProperty("commentStatus", 1);
            o.addProperty("orderState", 3);
            return null;
        });
        route("mobile/comment/listAll", c -> {
            JsonObject u = st.userByToken(c.token);
            List<Object> out = new ArrayList<>();
            for (JsonObject cm : commentsOf(c.i("goodsId"))) {
                JsonArray likes = cm.getAsJsonArray("likes");
                out.add(m("commentId", i(cm, "commentId"), "userName", s(cm, "userName"), "cover", s(cm, "cover"),
                        "content", s(cm, "content"), "attrMsg", s(cm, "attrMsg"), "createTime", i(cm, "createTime"),
                        "score", i(cm, "score"), "likeCount", likes.size(),
                        "isLike", u != null && likes.contains(new com.google.gson.JsonPrimitive(i(u, "uid"))) ? 1 : 0));
            }
            return page("comment", out, "totalNum", out.size());
        });
        route("mobile/comment/like", c -> {
            JsonArray likes = comment(c).getAsJsonArray("likes");
            com.google.gson.JsonPrimitive uid = new com.google.gson.JsonPrimitive(i(c.user(), "uid"));
            if (!likes.contains(uid)) {
                likes.add(uid);
            }
            return null;
        });
        route("mobile/comment/cancelLike", c -> {
            comment(c).getAsJsonArray("likes").remove(new com.google.gson.JsonPrimitive(i(c.user(), "uid")));
            return null;
        });

        // addresses
        route("mobile/address/listAll", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject a : mine(st.addresses, c.user())) {
                out.add(a);
            }
            return m("address", out);
        });
        route("mobile/address/add", c -> {
            JsonObject a = new JsonObject();
            a.addProperty("addressId", st.id());
            a.addProperty("uid", i(c.user(), "uid"));
            fillAddress(a, c);
            st.addresses.add(a);
            return null;
        });
        route("mobile/address/modifyAddress", c -> {
            fillAddress(addressOf(c), c);
            return null;
        });
        route("mobile/address/del", c -> {
            st.addresses.remove(addressOf(c));
            return null;
        });
        route("mobile/address/setDefault", c -> {
            JsonObject a = addressOf(c);
            mine(st.addresses, c.user()).forEach(x -> x.addProperty("state", 0));
            a.addProperty("state", 1);
            return null;
        });

        // bank cards, money, withdrawals, points
        route("mobile/bank/ListAll", c -> m("list", seed.get("banks")));
        route("mobile/userbank/userBankList", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject card : mine(st.cards, c.user())) {
                out.add(cardView(card));
            }
            return page("list", out);
        });
        route("mobile/userbank/editShow", c -> m("bank", cardView(cardOf(c))));
        // The card body has no id: a card of the same account (or the id, when sent) is updated, else one is added.
        Function<Call, Object> saveCard = c -> {
            JsonObject u = c.user();
            JsonObject card = c.i("id") != 0 ? cardOf(c) : find(mine(st.cards, u), "account", c.s("account"));
            if (card == null) {
                card = new JsonObject();
                card.addProperty("id", st.id());
                card.addProperty("uid", i(u, "uid"));
                fillCard(card, c);
                st.cards.add(card);
            } else {
                fillCard(card, c);
            }
            return null;
        };
        route("mobile/userbank/saveUserBank", saveCard);
        // An edit names its card by the account, which the screen shows in groups of four digits.
        route("mobile/userbank/editUserBank", c -> {
            for (JsonObject card : mine(st.cards, c.user())) {
                if (s(card, "account").replace(" ", "").equals(c.s("account").replace(" ", ""))) {
                    fillCard(card, c);
                    return null;
                }
            }
            throw new Fail(404, "bank card " + c.s("account") + " not found");
        });
        route("mobile/userbank/delUserBank", c -> {
            st.cards.remove(cardOf(c));
            return null;
        });
        route("mobile/money/cashOut_v3", c -> {
            JsonObject u = c.user();
            JsonObject card = find(mine(st.cards, u), "id", c.i("bankId"));
            if (card == null) {
                throw new Fail(400, "choose a bank card");
            }
            double money;
            try {
                money = Double.parseDouble(c.need("money"));
            } catch (NumberFormatException e) {
                throw new Fail(400, "wrong amount");
            }
            if (money <= 0) {
                throw new Fail(400, "wrong amount");
            }
            checkCode(s(u, "phone"), "4", c.need("code"));
            checkPayPassword(u, c.need("payPassword"));
            if (money > d(u, "availMoney")) {
                throw new Fail(400, "not enough balance");
            }
            u.addProperty("availMoney", d(u, "availMoney") - money);
            JsonObject out = new JsonObject();
            out.addProperty("cashOutId", "W" + st.id());
            out.addProperty("uid", i(u, "uid"));
            out.addProperty("money", money);
            out.addProperty("state", 0);
            out.addProperty("cardId", i(card, "id"));
            out.addProperty("remark", c.s("remark"));
            out.addProperty("updateTime", now());
            st.cashOuts.add(0, out);
            st.addMoney(u, money, 2, "Withdrawal");
            return null;
        });
        route("mobile/money/cashList", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject w : mine(st.cashOuts, c.user())) {
                if (c.s("state").isEmpty() || c.s("state").equals(String.valueOf(i(w, "state")))) {
                    out.add(m("cashOutId", s(w, "cashOutId"), "money", money(d(w, "money")), "state", i(w, "state"),
                            "updateTime", i(w, "updateTime")));
                }
            }
            return page("list", out);
        });
        route("mobile/money/cashDetail", c -> {
            JsonObject w = find(mine(st.cashOuts, c.user()), "cashOutId", c.need("cashOutId"));
            if (w == null) {
                throw new Fail(404, "withdrawal " + c.s("cashOutId") + " not found");
            }
            JsonObject card = find(st.cards, "id", i(w, "cardId"));
            JsonObject bank = find(list(seed, "banks"), "id", i(card, "bankId"));
            String account = s(card, "account");
            return m("money", money(d(w, "money")), "detail", List.of(
                    m("key", "Bank", "value", s(bank, "bankName")),
                    m("key", "Card", "value", account.substring(Math.max(0, account.length() - 4))),
                    m("key", "Amount", "value", money(d(w, "money"))),
                    m("key", "State", "value", i(w, "state") == 0 ? "In review" : "Paid")));
        });
        route("mobile/money/listAll", c -> {
            JsonObject u = c.user();
            List<Object> out = new ArrayList<>();
            double outTotal = 0;
            for (JsonObject log : mine(st.moneyLog, u)) {
                out.add(m("money", money(d(log, "money")), "type", i(log, "type"), "typeMsg", s(log, "typeMsg"),
                        "state", i(log, "state"), "descState", i(log, "descState"), "updateTime", i(log, "updateTime")));
                outTotal += i(log, "type") == 2 ? d(log, "money") : 0;
            }
            return page("balance", out, "user", m("availMoney", money(d(u, "availMoney")),
                    "unAvailMoney", money(d(u, "unAvailMoney")), "setPayPass", !s(u, "payPassword").isEmpty(),
                    "totalIn", money(d(u, "availMoney") + outTotal), "totalOut", money(outTotal)));
        });
        route("mobile/Integral/listAll", c -> {
            JsonObject u = c.user();
            List<Object> out = new ArrayList<>();
            int in = 0, used = 0;
            for (JsonObject log : mine(st.integralLog, u)) {
                out.add(m("integral", i(log, "integral"), "type", i(log, "type"),
                        "description", i(log, "description"), "createTime", i(log, "createTime")));
                if (i(log, "type") == 1) {
                    in += i(log, "integral");
                } else {
                    used += i(log, "integral");
                }
            }
            return page("list", out, "user", m("integral", i(u, "integral"), "totalIn", i(u, "integral") + used,
                    "totalOut", used));
        });

        // team, invite, news
        route("mobile/user/myInvite", c -> {
            JsonObject u = c.user();
            List<Object> out = new ArrayList<>();
            for (JsonObject x : members(u, 1)) {
                out.add(m("nickName", s(x, "nickName"), "cover", s(x, "cover"), "fans", members(x, 1).size()));
            }
            return m("fans", String.valueOf(out.size()), "totalfans",
                    String.valueOf(out.size() + members(u, 2).size()), "list", out);
        });
        route("mobile/user/appShareCode", c -> m("shareCode", url + "img/share-" + s(c.user(), "inviteCode") + ".png"));
        route("mobile/v2user/teamList", c -> {
            c.user();
            return m("list", seed.get("teamTypes"));
        });
        route("mobile/v2user/team", c -> {
            List<JsonObject> team = members(c.user(), c.i("type") == 2 ? 2 : 1);
            Map<String, Object> trees = m("content", "", "frequency", team.size(), "state", i(c.user(), "state"),
                    "isOpen", true);
            StringBuilder names = new StringBuilder();
            for (int k = 0; k < 6; k++) {
                trees.put("userId_" + (k + 2), k < team.size() ? i(team.get(k), "uid") : 0);
            }
            team.forEach(x -> names.append(names.length() == 0 ? "" : ", ").append(s(x, "nickName")));
            trees.put("content", names.toString());
            return m("trees", trees);
        });
        route("mobile/notice/listAll", c -> {
            JsonObject u = st.userByToken(c.token);
            List<Object> out = new ArrayList<>();
            for (JsonObject n : list(seed, "news")) {
                if (u == null || !st.deletedNews.contains(i(u, "uid") + "/" + i(n, "id"))) {
                    out.add(n);
                }
            }
            return page("list", out);
        });
        route("mobile/Notice/del", c -> {
            JsonObject u = c.user();
            if (find(list(seed, "news"), "id", c.i("id")) == null || !st.deletedNews.add(i(u, "uid") + "/" + c.i("id"))) {
                throw new Fail(404, "notice " + c.i("id") + " not found");
            }
            return null;
        });

        // nearby shops
        route("mobile/Offline/banner", c -> {
            JsonObject area = list(seed, "areas").get(0);
            return m("banner", seed.get("banners"), "typeList", seed.get("offlineTypes"), "areaName", s(area, "name"),
                    "lat", s(area, "lat"), "lng", s(area, "lng"));
        });
        route("mobile/Offline/index", c -> page("list", offlineShops(c, c.i("categoryId"), "")));
        route("mobile/Offline/shopSearch", c -> {
            List<Object> out = offlineShops(c, 0, c.s("keyword"));
            return page("list", out, "totalNum", out.size());
        });
        route("mobile/Offline/bestShop", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject sh : st.shops) {
                if (b(sh, "offline")) {
                    out.add(m("name", s(sh, "shopName")));
                }
            }
            return m("hotSearch", out);
        });
        route("mobile/Offline/shopRecommend", c -> {
            List<Object> out = offlineShops(c, 0, "");
            if (c.i("shopId") != 0) {
                out.removeIf(row -> (int) ((Map<String, Object>) row).get("shopId") == c.i("shopId"));
            }
            return m("list", out);
        });
        route("mobile/Offline/shopDetail", c -> {
            JsonObject sh = shop(c.i("shopId"));
            return m("detail", m("shopId", i(sh, "shopId"), "name", s(sh, "shopName"), "address", s(sh, "address"),
                    "images", List.of(s(sh, "cover")), "lat", s(sh, "lat"), "lng", s(sh, "lng"),
                    "categoryId", i(sh, "categoryId"), "phone", s(sh, "phone"), "score", (int) Math.round(d(sh, "score")),
                    "shareUrl", url + "share/shop/" + i(sh, "shopId"), "distance", distance(sh, c),
                    "isWorking", 1, "workTime", s(sh, "workTime")));
        });
        route("mobile/Offline/shopDetailP2", c -> {
            JsonObject sh = shop(c.i("shopId"));
            List<Object> out = new ArrayList<>();
            if (c.i("type") == 3) {
                for (JsonObject o : st.shops) {
                    if (b(o, "offline") && o != sh && (c.i("categoryId") == 0 || i(o, "categoryId") == c.i("categoryId"))) {
                        out.add(shopRow(o, c));
                    }
                }
                return page("list", out);
            }
            for (JsonObject g : st.goods) {
                if (i(g, "shopId") != i(sh, "shopId")) {
                    continue;
                }
                if (c.i("type") != 2) {
                    Map<String, Object> v = item(g);
                    v.putAll(m("score", (int) Math.round(d(sh, "score")), "goods", item(g)));
                    out.add(v);
                    continue;
                }
                for (JsonObject cm : commentsOf(i(g, "goodsId"))) {
                    out.add(m("cover", s(cm, "cover"), "userName", s(cm, "userName"), "score", i(cm, "score"),
                            "createTime", new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                    .format(new java.util.Date(i(cm, "createTime") * 1000L)),
                            "content", s(cm, "content"), "images", cm.get("images"), "goods", item(g)));
                }
            }
            return page("list", out);
        });
        route("mobile/Offlinearea/index", c -> {
            Map<String, List<Object>> byCity = new LinkedHashMap<>();
            for (JsonObject a : list(seed, "areas")) {
                byCity.computeIfAbsent(s(a, "city"), k -> new ArrayList<>()).add(a);
            }
            List<Object> groups = new ArrayList<>();
            byCity.forEach((city, areas) -> groups.add(m("name", city, "list", areas)));
            return m("list", groups, "sgsList", seed.get("areas"));
        });
        route("mobile/Offlinearea/search", c -> {
            String key = c.need("keyword").toLowerCase(Locale.US);
            List<Object> out = new ArrayList<>();
            for (JsonObject a : list(seed, "areas")) {
                if ((s(a, "name") + " " + s(a, "city")).toLowerCase(Locale.US).contains(key)) {
                    out.add(a);
                }
            }
            return m("list", out);
        });
    }

    private List<JsonObject> commentsOf(int goodsId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cm : st.comments) {
            if (i(cm, "goodsId") == goodsId) {
                out.add(cm);
            }
        }
        return out;
    }

    private void addComment(JsonObject u, int goodsId, String content, int score, String attrMsg, JsonElement images) {
        if (content.trim().isEmpty()) {
            throw new Fail(400, "content is empty");
        }
        JsonObject cm = new JsonObject();
        cm.addProperty("commentId", st.id());
        cm.addProperty("goodsId", goodsId);
        cm.addProperty("uid", i(u, "uid"));
        cm.addProperty("userName", s(u, "nickName"));
        cm.addProperty("cover", s(u, "cover"));
        cm.addProperty("content", content);
        cm.addProperty("score", Math.max(1, Math.min(5, score)));
        cm.addProperty("attrMsg", attrMsg);
        cm.addProperty("createTime", now());
        cm.add("likes", new JsonArray());
        cm.add("images", images == null ? new JsonArray() : images);
        st.comments.add(0, cm);
    }

    private JsonObject comment(Call c) {
        c.user();
        JsonObject cm = find(st.comments, "commentId", c.i("commentId"));
        if (cm == null) {
            throw new Fail(404, "comment " + c.i("commentId") + " not found");
        }
        return cm;
    }

    private JsonObject addressOf(Call c) {
        JsonObject a = find(mine(st.addresses, c.user()), "addressId", c.i("addressId"));
        if (a == null) {
            throw new Fail(404, "address " + c.i("addressId") + " not found");
        }
        return a;
    }

    private void fillAddress(JsonObject a, Call c) {
        for (String k : new String[] {"consignee", "phone", "detail"}) {
            a.addProperty(k, c.need(k));
        }
        for (String k : new String[] {"province", "provinceId", "city", "cityId", "country", "countryId", "street", "streetId"}) {
            a.addProperty(k, c.s(k));
        }
        a.addProperty("type", c.i("type"));
        boolean first = mine(st.addresses, c.user()).isEmpty();
        if (c.i("state") == 1 || first) {
            mine(st.addresses, c.user()).forEach(x -> x.addProperty("state", 0));
        }
        a.addProperty("state", c.i("state") == 1 || first ? 1 : 0);
    }

    private JsonObject cardOf(Call c) {
        JsonObject card = find(mine(st.cards, c.user()), "id", c.i("id"));
        if (card == null) {
            throw new Fail(404, "bank card " + c.i("id") + " not found");
        }
        return card;
    }

    private void fillCard(JsonObject card, Call c) {
        if (find(list(st.seed, "banks"), "id", c.i("bankId")) == null) {
            throw new Fail(400, "choose a bank");
        }
        card.addProperty("bankId", c.i("bankId"));
        for (String k : new String[] {"account", "name", "idCard", "phone"}) {
            card.addProperty(k, c.need(k));
        }
    }

    private Map<String, Object> cardView(JsonObject card) {
        JsonObject bank = find(list(st.seed, "banks"), "id", i(card, "bankId"));
        return m("id", i(card, "id"), "bankId", i(card, "bankId"), "account", s(card, "account"),
                "bankName", s(bank, "bankName"), "logo", s(bank, "logo"), "cover", s(bank, "logo"),
                "name", s(card, "name"), "idCard", s(card, "idCard"), "phone", s(card, "phone"));
    }
}
