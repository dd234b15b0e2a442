// Stand-in for the app's backend (see stubs/backend/README.md): one HTTP request as the stand-in's
// routes read it — JSON body, query parameters, or multipart text parts and files.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    /** An uploaded file part. */
    record Upload(String field, String fileName, byte[] data) {}

    final String method;
    final String path;
    final String base;
    final Map<String, String> query = new LinkedHashMap<>();
    /** The JSON body, or the multipart text parts as an object; null when the body is not JSON. */
    JsonObject body;
    final List<Upload> uploads = new ArrayList<>();
    boolean multipart;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod().toUpperCase();
        path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        // The base URL always uses http and, when there is no Host header, the loopback address
        // with the local port, whatever scheme or address the client really reached.
        base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                // A repeated query key keeps only its last value, and URLDecoder turns '+' into a
                // space as form decoding does.
                query.put(dec(k), dec(v));
            }
        }
        byte[] bytes;
        try (InputStream in = ex.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            multipart = true;
            body = new JsonObject();
            parseMultipart(bytes, type);
        } else if (bytes.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
                // JSON that parses but is not an object, such as an array or a number, leaves body
                // null, the same as text that does not parse.
                body = e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                body = null;
            }
        } else {
            body = new JsonObject();
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void parseMultipart(byte[] data, String type) {
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            // Boundaries and part headers must end in CRLF exactly; parsing stops at the first
            // part whose headers lack the CRLF CRLF end.
            start += 2; // CRLF after the boundary
            int next = indexOf(data, delim, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next boundary
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) break;
            String headers = new String(data, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(data, headerEnd + 4, Math.max(headerEnd + 4, end));
            String name = param(headers, "name");
            String fileName = param(headers, "filename");
            String partType = "";
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) partType = line.substring(13).trim().toLowerCase();
            }
            if (name != null) {
                if (fileName != null) {
                    uploads.add(new Upload(name, fileName, content));
                } else {
                    String value = new String(content, StandardCharsets.UTF_8);
                    // Retrofit's Gson converter sends a String @Part as a JSON string: "\"12\"".
                    if (partType.contains("json") && value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
                        try {
                            value = JsonParser.parseString(value).getAsString();
                        } catch (RuntimeException ignored) {
                            // keep the raw text
                        }
                    }
                    body.addProperty(name, value);
                }
            }
            pos = next;
        }
    }

    private static String param(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) continue;
            for (String p : line.split(";")) {
                p = p.trim();
                // Parameters are split on ';' and all quotes are dropped, so the RFC 5987
                // filename* form is not read and a quoted value holding ';' is cut short.
                if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** An absolute URL on this server for a path like /files/... (absolute URLs are kept). */
    String url(String p) {
        if (p == null || p.isEmpty() || p.startsWith("http://") || p.startsWith("https://")) return p == null ? "" : p;
        return base + (p.startsWith("/") ? p : "/" + p);
    }
}
