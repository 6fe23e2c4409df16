/*
 * Starts the stub HTTP server on a free port for each test and stops it afterwards. Requests go
 * over HttpURLConnection as POSTs with a token header and a JSON body, and Gson parses the
 * answers. One test posts to every @POST path declared in ApiService. The other test logs in by
 * SMS code, adds to the cart and reads the cart back.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solretro.app.c.ApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.http.POST;

public class StubServerTest {

    private StubServer server;

    @Before
    public void setUp() {
        // Port 0 lets the system pick a free port; url() gives the base that routes are appended
        // to.
        server = StubServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Writing the body sends the request. The connection is returned unread, so the caller can
     * choose the normal stream or the error stream.
     */
    private HttpURLConnection send(String route, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + route).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }

    private static JsonObject json(InputStream in) throws Exception {
        return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private JsonObject post(String route, String token, String body) throws Exception {
        // getInputStream throws for HTTP codes of 400 and up, so this suits only HTTP 200 answers.
        // The app-level result is the code field in the JSON.
        return json(send(route, token, body).getInputStream());
    }

    /** Every @POST route of the app's ApiService has an answer; a route the server lacks is HTTP 404. */
    @Test
    public void everyApiServiceRouteIsServed() throws Exception {
        // The 404 body is read from getErrorStream, since getInputStream would throw.
        HttpURLConnection none = send("mobile/none", "", "");
        assertEquals(404, none.getResponseCode());
        assertTrue(json(none.getErrorStream()).get("msg").getAsString().startsWith("no route"));
        int routes = 0;
        for (Method m : ApiService.class.getDeclaredMethods()) {
            POST post = m.getAnnotation(POST.class);
            if (post != null) {
                // Each path is sent with an empty token and an empty body, and the path doubles as
                // the failure message.
                HttpURLConnection c = send(post.value(), "", "");
                assertEquals(post.value(), 200, c.getResponseCode());
                assertTrue(post.value(), json(c.getInputStream()).has("code"));
                routes++;
            }
        }
        // Fails if no @POST method was found; otherwise an empty loop would pass.
        assertTrue(routes > 0);
    }

    @Test
    public void smsLoginThenCartChangeIsReadBack() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The server prints the SMS code to standard output. The output is captured here, and the
        // original stream is put back in finally.
        System.setOut(new PrintStream(log, true));
        try {
            post("mobile/phone/code", "", "{\"phone\":\"13800000002\",\"type\":\"6\"}");
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("13800000002 \\(type 6\\): (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        // A wrong code comes back as an HTTP 200 answer whose code field is 400.
        assertEquals(400, post("mobile/login/register", "", "{\"phone\":\"13800000002\",\"code\":\"1\"}").get("code").getAsInt());

        JsonObject login = post("mobile/login/register", "", "{\"phone\":\"13800000002\",\"code\":\"" + code.group(1) + "\"}");
        String token = login.getAsJsonObject("data").getAsJsonObject("user").get("token").getAsString();
        assertEquals(200, post("mobile/cart/add", token, "{\"type\":2,\"goodsId\":102,\"goodsSkuId\":1022,\"amount\":3}").get("code").getAsInt());

        JsonObject cart = post("mobile/v2cart/listAll", token, "{\"type\":2}").getAsJsonObject("data");
        // count is 3, the amount added, even though there is only one cart line.
        assertEquals(3, cart.get("count").getAsInt());
        assertEquals(1022, cart.getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonArray("carts").get(0)
                .getAsJsonObject().get("goodsSkuId").getAsInt());
        // A token that no login issued gives code 401.
        assertEquals(401, post("mobile/v2cart/listAll", "nobody", "{\"type\":2}").get("code").getAsInt());
    }
}
