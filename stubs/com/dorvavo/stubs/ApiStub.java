/*
 * Stand-in for the newsstand's API server, which can't be had here: the calls that AppRequests makes,
 * on the JDK's HTTP server, with the accounts and issues of stubs/*.properties.
 */
package com.dorvavo.stubs;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.function.Function;

public class ApiStub {

    private static final String FAILURE = "{\"success\":false}";

    private final Properties mAccounts = new Properties();
    private final Properties mIssues = new Properties();
    private final HttpServer mServer;

    public ApiStub(String baseUrl) throws IOException {
        mAccounts.load(new FileReader("stubs/accounts.properties", UTF_8));
        mIssues.load(new FileReader("stubs/issues.properties", UTF_8));
        URI uri = URI.create(baseUrl);
        mServer = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        route(uri.getPath() + "readonly/login", params -> {
            String email = params.get("email");
            boolean known = email != null && mAccounts.getProperty(email, "").equals(params.get("password"));
            return known ? "{\"success\":true,\"value\":{\"UserGuid\":\"" + guid(email) + "\"}}" : FAILURE;
        });
        route(uri.getPath() + "library/issues", params -> {
            String issues = mIssues.getProperty(params.get("magazineId"), "");
            String value = issues.isEmpty() ? "" : "{\"Name\":\"" + issues.replace(",", "\"},{\"Name\":\"") + "\"}";
            boolean known = mAccounts.stringPropertyNames().stream().anyMatch(email -> guid(email).equals(params.get("userGuid")));
            return known ? "{\"success\":true,\"value\":[" + value + "]}" : FAILURE;
        });
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    private static String guid(String email) {
        return UUID.nameUUIDFromBytes(email.getBytes(UTF_8)).toString();
    }

    private void route(String path, Function<Map<String, String>, String> call) {
        mServer.createContext(path, exchange -> {
            Map<String, String> params = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                String[] keyValue = pair.split("=", 2);
                params.put(URLDecoder.decode(keyValue[0], UTF_8), URLDecoder.decode(keyValue[keyValue.length - 1], UTF_8));
            }
            byte[] body = call.apply(params).getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }
}
