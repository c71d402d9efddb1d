// Stand-in for the app's update server (updates.example), for runs and tests on loopback: the version check and the download of the newer app.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Answers https://updates.example/update/android/music/... (see Https):
 * <ul>
 * <li>v&lt;version&gt;: the update entry {"coding","edition","url","description"}; coding is "1"
 * when the newest version of stubs/resources/app-update.json is newer than the asked one, with
 * the download url, else "0";</li>
 * <li>files/&lt;name&gt;: the file that app-update.json names, from stubs/resources/app-update/.</li>
 * </ul>
 */
public final class UpdateServer {

    public static final String HOST = "updates.example";
    private static final String PATH = "/update/android/music/";
    private static final String DATA = "app-update.json";
    private static final String FILES = "app-update/";

    private static UpdateServer running;

    private final String edition;
    private final String description;
    private final String file;

    private UpdateServer() {
        JsonObject root = JsonParser.parseString(new String(resource(DATA), StandardCharsets.UTF_8)).getAsJsonObject();
        edition = root.get("edition").getAsString();
        description = root.get("description").getAsString();
        file = root.get("file").getAsString();
    }

    /** Starts the stand-in, or returns the running one. */
    public static synchronized UpdateServer start() throws IOException {
        if (running == null) {
            UpdateServer server = new UpdateServer();
            Https.add(HOST, PATH, server::handle);
            running = server;
        }
        return running;
    }

    public void stop() {
        synchronized (UpdateServer.class) {
            if (running == this) {
                Https.remove(PATH);
                running = null;
            }
        }
    }

    /** The newest version, as the data file names it. */
    public String getEdition() {
        return edition;
    }

    /** The bytes that a download gets. */
    public byte[] fileBytes() {
        return resource(FILES + file);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String rest = exchange.getRequestURI().getPath().substring(PATH.length());
        if (rest.startsWith("v")) {
            boolean newer = compare(edition, rest.substring(1)) > 0;
            JsonObject o = new JsonObject();
            o.addProperty("coding", newer ? "1" : "0");
            o.addProperty("edition", edition);
            o.addProperty("url", newer ? "https://" + HOST + PATH + "files/" + file : "");
            o.addProperty("description", newer ? description : "");
            Https.sendJson(exchange, 200, o.toString());
        } else if (rest.equals("files/" + file)) {
            Https.send(exchange, 200, "application/vnd.android.package-archive", fileBytes());
        } else {
            Https.sendJson(exchange, 404, "{}");
        }
    }

    /** Compares dotted versions part by part as numbers; a part that is no number counts as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(part(x, i), part(y, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static byte[] resource(String name) {
        try (InputStream in = UpdateServer.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException(name + " is not on the class path (stubs/resources)");
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }
}
