/*
 * Replacement, on loopback, for the two AWS services that the settings backup uses and that can't be had here:
 * Amazon S3 (objects stored, listed and returned by bucket and key, in memory) and Amazon Cognito Identity
 * (hands out an identity id and temporary credentials). The app's AWS SDK talks to it when the setting
 * "aws.endpoint" points at it. Signatures are not checked.
 */
package stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AwsReplacementServer {
    private final HttpServer server;
    /** bucket -> key -> bytes */
    private final Map<String, SortedMap<String, byte[]>> buckets = new ConcurrentHashMap<>();

    private AwsReplacementServer(HttpServer server) {
        this.server = server;
    }

    public static AwsReplacementServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AwsReplacementServer replacement = new AwsReplacementServer(http);
        http.createContext("/", replacement::handle);
        http.start();
        return replacement;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The objects stored in a bucket, by key (for a test to look at). */
    public synchronized Map<String, byte[]> objects(String bucket) {
        return new TreeMap<>(buckets.getOrDefault(bucket, new TreeMap<>()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String target = exchange.getRequestHeaders().getFirst("X-Amz-Target");
            if (target != null) {
                cognito(exchange, target);
            } else {
                s3(exchange);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void cognito(HttpExchange exchange, String target) throws IOException {
        JsonObject request = com.google.gson.JsonParser.parseString(
                new String(readBody(exchange), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject response = new JsonObject();
        if (target.endsWith(".GetId")) {
            // Any pool id is accepted, and a missing one falls back to "local"; Cognito requires
            // the field and rejects pools it does not know.
            String pool = request.has("IdentityPoolId") ? request.get("IdentityPoolId").getAsString() : "local";
            response.addProperty("IdentityId", pool.split(":")[0] + ":" + UUID.randomUUID());
        } else if (target.endsWith(".GetCredentialsForIdentity")) {
            // Credentials are issued for any IdentityId, even one that GetId never returned,
            // whereas Cognito refuses an identity it does not know.
            response.addProperty("IdentityId", request.get("IdentityId").getAsString());
            JsonObject credentials = new JsonObject();
            credentials.addProperty("AccessKeyId", "LOCALACCESSKEY" + Long.toHexString(System.nanoTime()).toUpperCase());
            credentials.addProperty("SecretKey", UUID.randomUUID().toString());
            credentials.addProperty("SessionToken", UUID.randomUUID().toString());
            credentials.addProperty("Expiration", System.currentTimeMillis() / 1000 + 3600);
            response.add("Credentials", credentials);
        } else {
            send(exchange, 400, "application/x-amz-json-1.1",
                    "{\"__type\":\"UnknownOperationException\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/x-amz-json-1.1", response.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void s3(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String[] parts = path.substring(1).split("/", 2);
        String bucket = decode(parts[0]);
        String key = parts.length > 1 ? decode(parts[1]) : "";
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String method = exchange.getRequestMethod();
        if (method.equals("PUT") && !key.isEmpty()) {
            byte[] body = readBody(exchange);
            String sha = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
            if (sha != null && sha.startsWith("STREAMING-")) body = decodeChunked(body);
            synchronized (this) {
                // A PUT into a bucket that was never created makes the bucket here; S3 answers
                // NoSuchBucket.
                buckets.computeIfAbsent(bucket, b -> new TreeMap<>()).put(key, body);
            }
            // The ETag is the hex of Java's array hash, not the MD5 of the body that S3 returns
            // for a single-part upload.
            exchange.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            send(exchange, 200, "application/xml", new byte[0]);
        } else if ((method.equals("GET") || method.equals("HEAD")) && !key.isEmpty()) {
            byte[] object;
            synchronized (this) {
                object = buckets.getOrDefault(bucket, new TreeMap<>()).get(key);
            }
            if (object == null) {
                // A missing bucket also gets NoSuchKey here, where S3 would answer NoSuchBucket.
                send(exchange, 404, "application/xml", error("NoSuchKey", key));
            } else {
                exchange.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(object)) + "\"");
                send(exchange, 200, "application/octet-stream", method.equals("HEAD") ? null : object);
            }
        } else if (method.equals("DELETE") && !key.isEmpty()) {
            synchronized (this) {
                SortedMap<String, byte[]> objects = buckets.get(bucket);
                if (objects != null) objects.remove(key);
            }
            send(exchange, 204, "application/xml", null);
        } else if (method.equals("GET")) {
            send(exchange, 200, "application/xml", list(bucket, query));
        } else {
            // Any other request, such as a PUT on a bucket alone to create it, gets 405 here
            // instead of the S3 operation.
            send(exchange, 405, "application/xml", error("MethodNotAllowed", path));
        }
    }

    /** ListObjectsV2: keys under the prefix, at most max-keys, continuing after the token. */
    private synchronized byte[] list(String bucket, Map<String, String> query) {
        String prefix = query.getOrDefault("prefix", "");
        // S3 returns at most 1000 keys a page whatever max-keys asks for; here a larger number is
        // honoured, and delimiter is ignored, so no CommonPrefixes come back.
        int maxKeys = Integer.parseInt(query.getOrDefault("max-keys", "1000"));
        // The continuation token is the last key listed, in plain text, not the opaque token that
        // S3 hands out.
        String after = query.getOrDefault("continuation-token", query.getOrDefault("start-after", ""));
        StringBuilder contents = new StringBuilder();
        int count = 0;
        String last = null;
        boolean truncated = false;
        for (Map.Entry<String, byte[]> entry : buckets.getOrDefault(bucket, new TreeMap<>()).entrySet()) {
            String key = entry.getKey();
            if (!key.startsWith(prefix) || key.compareTo(after) <= 0) continue;
            if (count == maxKeys) {
                truncated = true;
                break;
            }
            // Every object shows the same fixed LastModified instead of the time it was uploaded.
            contents.append("<Contents><Key>").append(xml(key)).append("</Key><LastModified>2024-01-01T00:00:00.000Z</LastModified>")
                    .append("<ETag>&quot;").append(Integer.toHexString(java.util.Arrays.hashCode(entry.getValue())))
                    .append("&quot;</ETag><Size>").append(entry.getValue().length)
                    .append("</Size><StorageClass>STANDARD</StorageClass></Contents>");
            count++;
            last = key;
        }
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<ListBucketResult xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\">"
                + "<Name>" + xml(bucket) + "</Name><Prefix>" + xml(prefix) + "</Prefix><KeyCount>" + count
                + "</KeyCount><MaxKeys>" + maxKeys + "</MaxKeys><IsTruncated>" + truncated + "</IsTruncated>"
                + (truncated ? "<NextContinuationToken>" + xml(last) + "</NextContinuationToken>" : "")
                + contents + "</ListBucketResult>";
        return body.getBytes(StandardCharsets.UTF_8);
    }

    /** The aws-chunked body: "size;chunk-signature=...\r\n" data "\r\n" ... ending with a 0-size chunk. */
    private static byte[] decodeChunked(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < body.length) {
            int lineEnd = indexOf(body, pos);
            if (lineEnd < 0) break;
            String header = new String(body, pos, lineEnd - pos, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            pos = lineEnd + 2;
            if (size == 0) break;
            out.write(body, pos, size);
            pos += size + 2;
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, int from) {
        for (int i = from; i + 1 < data.length; i++) {
            if (data[i] == '\r' && data[i + 1] == '\n') return i;
        }
        return -1;
    }

    private static byte[] error(String code, String resource) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + code
                + "</Message><Resource>" + xml(resource) + "</Resource><RequestId>local</RequestId></Error>")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        if (rawQuery == null) return values;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            values.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return values;
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.getResponseHeaders().add("x-amz-request-id", "local");
        if (body == null || body.length == 0) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
