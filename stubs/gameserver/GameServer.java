/*
 * Sends every request to handle, which splits the raw query into a map of decoded values and then
 * chooses by path: a path containing /images/ gets a 60 by 40 PNG, one containing /anthems/ gets
 * 1024 zero bytes, and any other path gets the JSON text from answer. Scores are kept in memory,
 * keyed by device id, so a second set_score from the same device replaces that device's row. Once
 * every country is in solved, any country may be sent again.
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Stand-in for the game server at Definitions.SITE_URL, run on this machine (JDK only).
 * ?get=country answers a random country of a small list, leaving out the ids in "solved";
 * images/ID.png is its flag, one plain colour; anthems/ID.mp3 placeholder bytes.
 * ?get=set_score stores a device's name, country and score; ?get=fetchScoreTable answers the
 * stored scores, highest first.
 * Start: java stubs/gameserver/GameServer.java [port], then run the app with
 * -Dsite.url=http://127.0.0.1:port/dalmerel/
 */
public class GameServer {
    /** id, German name, flag colour */
    static final String[][] COUNTRIES = {
            {"1", "Deutschland", "#000000"}, {"2", "Österreich", "#ED2939"}, {"3", "Schweiz", "#FF0000"},
            {"4", "Frankreich", "#0055A4"}, {"5", "Italien", "#009246"}, {"6", "Spanien", "#F1BF00"},
            {"7", "Griechenland", "#0D5EAF"}, {"8", "Südafrika", "#007749"}, {"9", "Neuseeland", "#00247D"}};

    static final Map<String, String[]> scores = new LinkedHashMap<>();
    static final Random random = new Random();

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", GameServer::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Game server on http://127.0.0.1:" + server.getAddress().getPort() + "/dalmerel/");
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String file = path.substring(path.lastIndexOf('/') + 1);
        String id = file.contains(".") ? file.substring(0, file.indexOf('.')) : file;
        byte[] body;
        if (path.contains("/images/")) {
            BufferedImage flag = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
            for (String[] country : COUNTRIES) {
                if (country[0].equals(id)) {
                    int rgb = Color.decode(country[2]).getRGB();
                    for (int x = 0; x < 60; x++) {
                        for (int y = 0; y < 40; y++) {
                            flag.setRGB(x, y, rgb);
                        }
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(flag, "png", png);
            body = png.toByteArray();
        } else if (path.contains("/anthems/")) {
            body = new byte[1024];
        } else {
            body = answer(query).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static synchronized String answer(Map<String, String> query) {
        switch (String.valueOf(query.get("get"))) {
            case "country":
                List<String> solved = Arrays.asList(query.getOrDefault("solved", "").split(","));
                List<String[]> open = new ArrayList<>();
                for (String[] country : COUNTRIES) {
                    if (!solved.contains(country[0])) {
                        open.add(country);
                    }
                }
                String[] country = open.isEmpty() ? COUNTRIES[random.nextInt(COUNTRIES.length)]
                        : open.get(random.nextInt(open.size()));
                return "{\"id\":\"" + country[0] + "\",\"name\":\"" + URLEncoder.encode(country[1], StandardCharsets.UTF_8)
                        + "\",\"flag\":\"" + country[0] + ".png\",\"anthem\":\"" + country[0] + ".mp3\"}";
            case "set_score":
                scores.put(query.get("id"), new String[]{query.get("name"), query.get("country"), query.get("score")});
                return "{\"status\":\"ok\"}";
            case "fetchScoreTable":
                List<String[]> rows = new ArrayList<>(scores.values());
                rows.sort((a, b) -> Integer.parseInt(b[2]) - Integer.parseInt(a[2]));
                StringBuilder table = new StringBuilder("[");
                for (String[] row : rows) {
                    table.append(table.length() > 1 ? "," : "").append("{\"name\":").append(quote(row[0]))
                            .append(",\"country\":").append(quote(row[1])).append(",\"score\":").append(row[2]).append('}');
                }
                return table.append(']').toString();
            default:
                return "{\"error\":\"unknown request\"}";
        }
    }

    static String quote(String text) {
        return "\"" + String.valueOf(text).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
