// Stand-in for the outside image-search web service that the wallpaper lists read (the public API shape
// GET /api/?key=&q=&category=&lang=&image_type=&page=&per_page= -> JSON total, totalHits, hits[]).
// A small working server on loopback with its own catalogue of plain one-colour pictures: it searches the
// catalogue by q (every word must be in an entry's tags) and category (or colour), pages the result, and
// serves the pictures as JPEGs. Uses the JDK only, so it also starts on its own:
//   java stubs/imagesearch/ImageSearchServer.java [port]      (default port 8088, the app's wp_search_base_url)
package imagesearch;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class ImageSearchServer {

    /** id, tags, category, colour name, colour. */
    private static final Object[][] CATALOGUE = {
        {1, "dog, pet, animal", "animals", "brown", 0x8D6E63}, {2, "cat, pet, animal", "animals", "gray", 0x9E9E9E},
        {3, "horse, field, animal", "animals", "brown", 0x6D4C41}, {4, "bird, sky, animal", "animals", "blue", 0x42A5F5},
        {5, "tower, city, building", "buildings", "gray", 0x78909C}, {6, "bridge, river, city", "buildings", "blue", 0x5C6BC0},
        {7, "gradient, abstract, background", "backgrounds", "blue", 0x1E88E5}, {8, "texture, abstract, background", "backgrounds", "green", 0x43A047},
        {9, "laptop, keyboard, computer", "computer", "black", 0x263238}, {10, "phone, screen, computer", "computer", "white", 0xECEFF1},
        {11, "books, school, study", "education", "red", 0xC62828}, {12, "smile, happy, heart", "feelings", "pink", 0xD81B60},
        {13, "dress, style, fashion", "fashion", "purple", 0x8E24AA}, {14, "coins, money, business", "business", "yellow", 0xFDD835},
        {15, "fruit, apple, food", "food", "red", 0xE53935}, {16, "bread, bakery, food", "food", "orange", 0xFB8C00},
        {17, "yoga, fitness, health", "health", "green", 0x7CB342}, {18, "factory, steel, industry", "industry", "gray", 0x546E7A},
        {19, "guitar, concert, music", "music", "orange", 0xF4511E}, {20, "forest, tree, nature", "nature", "green", 0x2E7D32},
        {21, "sea, beach, nature", "nature", "blue", 0x039BE5}, {22, "mountain, snow, nature", "nature", "white", 0xCFD8DC},
        {23, "flower, garden, nature", "nature", "yellow", 0xFFCA28}, {24, "woman, portrait, people", "people", "orange", 0xFFB74D},
        {25, "street, town, places", "places", "gray", 0x90A4AE}, {26, "temple, faith, religion", "religion", "purple", 0x5E35B1},
        {27, "planet, space, science", "science", "black", 0x1A237E}, {28, "football, ball, sports", "sports", "green", 0x388E3C},
        {29, "car, road, transportation", "transportation", "red", 0xB71C1C}, {30, "train, rail, transportation", "transportation", "blue", 0x3949AB},
        {31, "plane, trip, travel", "travel", "blue", 0x0288D1}, {32, "suitcase, trip, travel", "travel", "brown", 0x795548},
    };
    private static final int[][] SIZES = {{150, 100}, {640, 427}, {1280, 853}};
    private static final String[] SIZE_NAMES = {"preview", "webformat", "large"};

    private final HttpServer server;
    private final Map<String, byte[]> pictures = new HashMap<>();

    private ImageSearchServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::search);
        server.createContext("/images/", this::picture);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "image-search");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts a server on loopback; port 0 picks a free one. */
    public static ImageSearchServer start(int port) throws IOException {
        return new ImageSearchServer(port);
    }

    /** The base URL to point the app's wp.search.url setting at. */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ImageSearchServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("image search stand-in at " + s.baseUrl());
    }

    private void search(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        // This server accepts any non-empty key, while the public service also gives this 400
        // answer for a key it does not recognise.
        if (q.getOrDefault("key", "").isEmpty()) {
            send(ex, 400, "text/plain", "[ERROR 400] Invalid or missing API key".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String[] words = q.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim().split("[\\s+]+");
        String category = q.getOrDefault("category", "").toLowerCase(Locale.ROOT);
        List<Object[]> found = new ArrayList<>();
        for (Object[] e : CATALOGUE) {
            // A colour name is also accepted as the category here, while the public API takes
            // colours in a separate colors parameter; this server never reads colors, lang or
            // image_type.
            if (!category.isEmpty() && !category.equals(e[2]) && !category.equals(e[3])) continue;
            boolean all = true;
            for (String w : words) all &= w.isEmpty() || ((String) e[1]).contains(w);
            if (all) found.add(e);
        }
        int page, perPage;
        try {
            page = Integer.parseInt(q.getOrDefault("page", "1"));
            perPage = Integer.parseInt(q.getOrDefault("per_page", "20"));
        } catch (NumberFormatException e) {
            page = perPage = 0;
        }
        if (page < 1 || perPage < 3 || perPage > 200 || (page > 1 && (page - 1) * perPage >= found.size())) {
            send(ex, 400, "text/plain", "[ERROR 400] \"page\" is out of valid range.".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/images/";
        StringBuilder json = new StringBuilder("{\"total\":" + found.size() + ",\"totalHits\":" + found.size() + ",\"hits\":[");
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) {
            Object[] e = found.get(i);
            if (json.charAt(json.length() - 1) == '}') json.append(',');
            // Each hit here carries only id, type, tags, the three image URLs, one fixed large
            // size and a fixed user, whereas the public API's hits also give pageURL, the preview
            // and webformat sizes, view, download and like counts, user_id and userImageURL.
            json.append("{\"id\":").append(e[0]).append(",\"type\":\"photo\",\"tags\":\"").append(e[1]).append('"');
            for (int s = 0; s < SIZES.length; s++) {
                String url = base + e[0] + "_" + SIZE_NAMES[s] + ".jpg";
                json.append(s == 2 ? ",\"largeImageURL\":\"" : ",\"" + SIZE_NAMES[s] + "URL\":\"").append(url).append('"');
            }
            json.append(",\"imageWidth\":").append(SIZES[2][0]).append(",\"imageHeight\":").append(SIZES[2][1])
                .append(",\"user\":\"stand-in\"}");
        }
        send(ex, 200, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** /images/{id}_{preview|webformat|large}.jpg: a picture in the entry's colour. */
    private void picture(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/images/".length()).replace(".jpg", "");
        String[] parts = name.split("_");
        Object[] entry = null;
        for (Object[] e : CATALOGUE) if (parts.length == 2 && String.valueOf(e[0]).equals(parts[0])) entry = e;
        int size = parts.length == 2 ? List.of(SIZE_NAMES).indexOf(parts[1]) : -1;
        if (entry == null || size < 0) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] jpeg;
        synchronized (pictures) {
            jpeg = pictures.get(name);
            if (jpeg == null) {
                BufferedImage image = new BufferedImage(SIZES[size][0], SIZES[size][1], BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics g = image.getGraphics();
                g.setColor(new Color((Integer) entry[4]));
                g.fillRect(0, 0, image.getWidth(), image.getHeight());
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(image, "jpg", out);
                pictures.put(name, jpeg = out.toByteArray());
            }
        }
        send(ex, 200, "image/jpeg", jpeg);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) map.put(kv.substring(0, eq), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
