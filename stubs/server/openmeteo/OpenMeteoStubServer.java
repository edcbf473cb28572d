/* Stand-in for the Open-Meteo forecast server, which cannot be reached here: a small HTTP server on
 * 127.0.0.1 that answers /v1/forecast?latitude=..&longitude=..&current_weather=true with the current
 * temperature of the nearest place in a small table. The app's request is pointed at it with the
 * system property openmeteo.url. */
package openmeteo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class OpenMeteoStubServer {

    /** name, latitude, longitude, current temperature in °C */
    private static final Object[][] PLACES = {
            {"Paris", 48.8566, 2.3522, 14.2},
            {"Berlin", 52.5200, 13.4050, 9.6},
            {"Madrid", 40.4168, -3.7038, 21.4},
            {"Cairo", 30.0444, 31.2357, 28.7},
            {"New York", 40.7128, -74.0060, 11.8},
            {"Tokyo", 35.6762, 139.6503, 16.3},
    };

    private final HttpServer server;

    private OpenMeteoStubServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free port of 127.0.0.1. */
    public static OpenMeteoStubServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/forecast", OpenMeteoStubServer::forecast);
        server.start();
        return new OpenMeteoStubServer(server);
    }

    /** The base URL to give as openmeteo.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void forecast(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        int status = 200;
        String body;
        try {
            double lat = Double.parseDouble(query.get("latitude"));
            double lon = Double.parseDouble(query.get("longitude"));
            Object[] place = nearest(lat, lon);
            body = String.format(Locale.ROOT, "{\"latitude\":%.4f,\"longitude\":%.4f", lat, lon);
            if ("true".equals(query.get("current_weather"))) {
                body += String.format(Locale.ROOT, ",\"current_weather\":{\"temperature\":%.1f}", (double) place[3]);
            }
            body += "}";
        } catch (RuntimeException e) {
            status = 400;
            body = "{\"error\":true,\"reason\":\"latitude and longitude are required numbers\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The place with the shortest great-circle distance to the point. */
    private static Object[] nearest(double lat, double lon) {
        Object[] best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Object[] place : PLACES) {
            double pLat = Math.toRadians((double) place[1]), pLon = Math.toRadians((double) place[2]);
            double qLat = Math.toRadians(lat), qLon = Math.toRadians(lon);
            double d = Math.acos(Math.min(1, Math.sin(pLat) * Math.sin(qLat)
                    + Math.cos(pLat) * Math.cos(qLat) * Math.cos(pLon - qLon)));
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }
}
