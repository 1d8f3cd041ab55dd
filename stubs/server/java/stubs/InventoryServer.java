/*
 * Replacement, on loopback over HTTPS, for the inventory REST server that the app's Retrofit ApiSource talks to (paths in
 * utils/ApiUtils.kt, JSON as the app's models read and write it). State lives in memory, seeded from
 * stubs/server/seed.json: an account with users, roles and permissions, locations, suppliers, brands, categories,
 * items with units of measure and stock per location, supplier price lists; the seed's "requests" then run through
 * the same routes (configurations, orders, a transfer, a waste event). Login checks the seeded credentials and hands
 * out a bearer token; any other request without a live token gets 401. Creates store what was sent, lists filter and
 * page what is stored (headers Per-Page and Total), actions move orders, transfers, stock takes and waste events
 * along and change the stock they touch.
 * Tests: InventoryServer.start(), point the app's API URL setting at url() (system property ims.api.url,
 * PreferencesUtil.API_URL_PROPERTY), log in with USER_EMAIL / USER_PASSWORD, stop(). By hand: main [port].
 */
package stubs;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.*;
import java.security.KeyStore;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class InventoryServer {
  /** Seeded logins: the manager sees every section, the staff user stock takes, waste events and prep sheets. */
  public static final String USER_EMAIL = "manager@kitchen.example", USER_PASSWORD = "Manager#2024";
  public static final String STAFF_EMAIL = "staff@kitchen.example", STAFF_PASSWORD = "Staff#2024";
  public static final int PER_PAGE = 20;
  private static final String TLS_KEY_STORE = "loopback-tls.p12", TLS_PASSWORD = "loopback";
  private static final String T0 = "2024-01-01T00:00:00.000Z";
  private static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

  private final HttpsServer server;
  private final JsonObject seed;
  private final JsonArray catalog, locations, suppliers, users, roles, brands, categories, priceList;
  private final int account;
  private final Map<String, JsonObject> sessions = new HashMap<>();
  private final Map<String, List<JsonObject>> store = new HashMap<>();
  private final Map<String, Integer> lastId = new HashMap<>();
  private final Map<String, byte[]> attachments = new HashMap<>();
  private final Map<String, String> headers = new LinkedHashMap<>();
  private JsonObject user;
  private String token;
  private int pages, prepLocation;

  /** A refused request: 422 with the app's error fields, or 404. */
  private static final class Fail extends RuntimeException {
    final int code;

    Fail(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  private record Reply(int code, JsonElement body) {
  }

  private InventoryServer(Path seedFile, int port) throws IOException {
    seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
    catalog = arr(seed, "items");
    locations = arr(seed, "locations");
    suppliers = arr(seed, "suppliers");
    users = arr(seed, "users");
    roles = arr(seed, "roles");
    brands = arr(seed, "brands");
    categories = arr(seed, "categories");
    priceList = arr(seed, "supplier_items");
    account = i(obj(seed, "account"), "id");
    prepLocation = defaultLocation();
    user = objs(users).get(0);
    for (JsonElement e : arr(seed, "requests")) {
      JsonArray r = e.getAsJsonArray();
      route(r.get(0).getAsString(), r.get(1).getAsString().replaceAll("^/+", ""), new HashMap<>(),
          r.size() > 2 ? r.get(2).getAsJsonObject() : new JsonObject());
    }
    server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(tls(seedFile.resolveSibling(TLS_KEY_STORE))));
    server.createContext("/", this::handle);
    server.start();
  }

  public static InventoryServer start() throws IOException { return new InventoryServer(findSeed(), 0); }

  public String url() { return "https://127.0.0.1:" + server.getAddress().getPort(); }

  public void stop() { server.stop(0); }

  public static void main(String[] args) throws IOException {
    InventoryServer s = new InventoryServer(findSeed(), args.length > 0 ? Integer.parseInt(args[0]) : 0);
    System.out.println("Inventory server at " + s.url() + " - login " + USER_EMAIL + " / " + USER_PASSWORD);
  }

  /**
   * HTTPS as the API it stands for: the self-signed certificate for 127.0.0.1 in stubs/server/loopback-tls.p12 (made
   * with keytool -genkeypair -ext SAN=ip:127.0.0.1 -storetype PKCS12). Clients trust it through the same file as their
   * trust store (surefire's argLine: javax.net.ssl.trustStore, trustStorePassword, trustStoreType).
   */
  private static SSLContext tls(Path keyStoreFile) throws IOException {
    try {
      KeyStore keys = KeyStore.getInstance("PKCS12");
      try (java.io.InputStream in = Files.newInputStream(keyStoreFile)) { keys.load(in, TLS_PASSWORD.toCharArray()); }
      KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      factory.init(keys, TLS_PASSWORD.toCharArray());
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(factory.getKeyManagers(), null, null);
      return context;
    } catch (java.security.GeneralSecurityException e) {
      throw new IOException("TLS key store " + keyStoreFile, e);
    }
  }

  /** System property inventory.seed, else stubs/server/seed.json in the working directory or above it. */
  private static Path findSeed() {
    if (System.getProperty("inventory.seed") != null) return Paths.get(System.getProperty("inventory.seed"));
    for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent())
      if (Files.exists(dir.resolve("stubs/server/seed.json"))) return dir.resolve("stubs/server/seed.json");
    throw new IllegalStateException("stubs/server/seed.json not found");
  }

  // ------------------------------------------------------------------ HTTP

  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getRawPath();
      if (path.startsWith("/attachments/")) {
        byte[] file;
        synchronized (this) {
          file = attachments.get(path.substring(13));
        }
        send(ex, file == null ? 404 : 200, "image/jpeg", file);
        return;
      }
      byte[] body = ex.getRequestBody().readAllBytes();
      String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
      Reply r;
      synchronized (this) {
        headers.clear();
        boolean form = type.startsWith("multipart/") && !new String(body, UTF_8).trim().startsWith("{");
        r = dispatch(ex.getRequestMethod(), dec(path).replaceAll("^/+", ""), query(ex.getRequestURI().getRawQuery()),
            form ? multipart(body, type) : json(body), ex.getRequestHeaders().getFirst("Authorization"));
        headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
      }
      send(ex, r.code, "application/json; charset=utf-8", r.body == null ? null : r.body.toString().getBytes(UTF_8));
    } catch (RuntimeException e) {
      send(ex, 500, "application/json; charset=utf-8", o("success", false, "error_message", "" + e).toString().getBytes(UTF_8));
    } finally {
      ex.close();
    }
  }

  private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, body == null || code == 204 ? -1 : body.length);
    if (body != null && code != 204) try (OutputStream out = ex.getResponseBody()) {
      out.write(body);
    }
  }

  private Reply dispatch(String m, String path, Map<String, String> q, JsonObject b, String auth) {
    try {
      if (m.equals("POST") && path.matches("api/login(\\.json)?")) return login(obj(b, "user"));
      token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
      user = sessions.get(token);
      if (user == null) return new Reply(401, o("success", false, "error_message", "Missing or expired session token"));
      return route(m, path, q, b);
    } catch (Fail f) {
      return new Reply(f.code, o("success", false, "error_message", f.getMessage(), "error", f.getMessage(), "response", f.getMessage()));
    }
  }

  /** A wrong password is a 401 with response_type "unauthorized", which the app shows without logging out. */
  private Reply login(JsonObject u) {
    for (JsonObject x : objs(users)) {
      if (s(x, "email").equalsIgnoreCase(("" + s(u, "email")).trim()) && s(x, "password").equals(s(u, "password"))) {
        String claims = o("sub", i(x, "id"), "email", s(x, "email"), "jti", UUID.randomUUID().toString()).toString();
        // The token only has the three dot-separated parts of a JWT. The last part is random
        // rather than a signature, and the server recognises the token solely by finding it in
        // sessions, so it stays valid until logout or until the server stops.
        String jwt = "eyJhbGciOiJIUzI1NiJ9." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(UTF_8))
            + "." + UUID.randomUUID().toString().replace("-", "");
        sessions.put(jwt, x);
        return ok(o("success", true, "jwt", jwt, "response", "Signed in successfully."));
      }
    }
    return new Reply(401, o("success", false, "jwt", null, "response", "Invalid email or password.", "response_type", "unauthorized"));
  }

  // ------------------------------------------------------------------ routes

  private Reply route(String m, String path, Map<String, String> q, JsonObject b) {
    List<Integer> ids = new ArrayList<>();
    StringBuilder k = new StringBuilder(m).append(' ');
    for (String seg : path.replaceAll("\\.json$", "").split("/")) {
      if (k.length() > m.length() + 1) k.append('/');
      if (seg.matches("\\d+")) ids.add(Integer.valueOf(seg));
      k.append(seg.matches("\\d+") ? "#" : seg);
    }
    String key = k.toString();
    int id = ids.isEmpty() ? 0 : ids.get(0), loc = qi(q, "location_id");
    return switch (key) {
      case "DELETE api/logout" -> {
        sessions.remove(token);
        yield ok(new JsonObject());
      }
      case "GET accounts/my" -> ok(stamped(obj(seed, "account")));
      case "GET accounts/permissions" -> ok(arr(byId(roles, i(user, "user_role_id")), "permissions"));
      case "GET users" -> ok(o("users", map(objs(users), this::userOut)));
      case "GET users/#" -> ok(o("user", userOut(need(byId(users, id)))));
      case "GET user_roles" -> ok(map(objs(roles), this::roleOut));
      case "GET user_roles/#" -> ok(o("user_role", roleOut(need(byId(roles, id)))));
      case "GET suppliers" -> ok(o("suppliers", map(objs(suppliers), this::stamped)));
      case "GET suppliers/#" -> ok(o("supplier", joinIds(stamped(need(byId(suppliers, id))), "supplier_location_ids")));
      case "GET locations" -> ok(o("locations", map(objs(locations), this::locationOut)));
      case "GET locations/#" -> ok(o("location", joinIds(locationOut(need(byId(locations, id))), "location_supplier_ids")));
      case "GET brands" -> ok(o("brands", map(objs(brands), this::stamped)));
      case "GET metrics", "GET metrics/overrides" ->
          ok(o("metrics", map(objs(arr(seed, key.endsWith("overrides") ? "metric_overrides" : "metrics")), this::stamped)));

      case "GET purchase_orders", "GET purchase_orders/internal" ->
          ok(page(orders(key.endsWith("internal") ? "int_po" : "ext_po", q), q, this::orderOut));
      case "GET purchase_orders/internal/#" -> ok(orderOut(need(find("orders", id))));
      case "GET purchase_orders/new" -> ok(o("id", 0, "status", "placed", "po_type", "ext_po", "account_id", account,
          "creator_id", uid(), "creator_type", "User", "created_at", now()));
      case "GET purchase_orders/show_filter", "GET internal_transfers/show_filter" -> {
        boolean internal = key.startsWith("GET internal");
        JsonArray creators = new JsonArray();
        for (JsonObject u : objs(users)) creators.add(o("id", i(u, "id"), "name", fullName(u), "class_name", "User"));
        yield ok(o("statuses", internal ? kv("submitted", "approved", "confirmed", "partially picked", "shipped", "partially received", "processed")
                : kv("submitted", "approved", "partially received", "processed"), "discrepancyReasons", arr(seed, "discrepancy_reasons"),
            "shippingDiscrepancyReasons", internal ? arr(seed, "shipping_discrepancy_reasons") : null, "creators", creators));
      }
      case "GET purchase_order_items/discrepancy_reasons/purchase_order" -> ok(arr(seed, "discrepancy_reasons"));
      case "GET purchase_order_items/discrepancy_reasons/internal_transfer" -> ok(arr(seed, "shipping_discrepancy_reasons"));
      case "GET new_purchase_order" -> ok(o("selected_supplier_id", "" + qi(q, "supplier_id"), "selected_location_id", "" + loc,
          "items", page(supplierItems(qi(q, "supplier_id"), loc), q, si -> supplierItemOut(si, loc))));
      case "GET items/new_internal_transfer" -> {
        int src = qi(q, "supplier_id");
        JsonArray sources = new JsonArray();
        for (JsonObject l : objs(locations))
          if (i(l, "id") != loc) sources.add(set(locationOut(l), "location_supplier_ids", null, "updated_at", T0));
        yield ok(o("receiving_items", map(activeItems(), x -> baseItem(x, loc)), "sending_items", map(activeItems(), x -> baseItem(x, src)),
            "suppliers", sources, "items", page(activeItems(), q, x -> transferItem(x, src, loc))));
      }
      case "POST purchase_orders" -> ok(o("purchase_order", orderOut(createOrder("ext_po", b))));
      case "POST internal_transfers" -> ok(orderOut(createOrder("int_po", b)));
      case "POST purchase_orders/create_automatic_po", "POST purchase_orders/create_automatic_it" -> automatic(key.endsWith("it"), b);

      case "GET stock_take_procedures" -> {
        List<JsonObject> rows = new ArrayList<>();
        boolean byItem = qs(q, "filter_name") != null || qs(q, "recipe_id_or_upc") != null || qs(q, "brand_id") != null || qs(q, "item_category_id") != null;
        for (JsonObject st : all("stock_takes"))
          if (eq(qs(q, "location_id"), s(st, "location_id")) && eq(qs(q, "stock_take_config"), s(st, "stock_take_config_id"))
              && eq(qs(q, "status"), s(st, "status")) && inRange(s(st, "created_at"), q)
              && (!byItem || objs(arr(st, "values")).stream().anyMatch(v -> itemMatches(item(i(v, "base_item_id")), q)))) rows.add(0, st);
        yield ok(o("stock_takes", page(rows, q, st -> stockTakeOut(st, false)), "stock_take_configs", map(configsAt(loc), this::configOut)));
      }
      case "POST stock_take_procedures" -> ok(stockTakeOut(createStockTake(b), true));
      case "GET stock_take_procedures/new" -> {
        JsonArray items = new JsonArray();
        for (JsonObject it : objs(catalog))
          if (!("1".equals(q.get("hide_deactivated")) && bool(it, "is_deactivated")))
            items.add(set(baseItem(it, loc), "expected_count", stock(it, loc), "in_base_uom", 0));
        yield ok(o("stock_take_procedure", o("id", 0, "account_id", account, "location_id", loc, "status", "placed", "creator_id", uid(),
                "stock_take_config_id", qi(q, "stock_take_config_id") > 0 ? qi(q, "stock_take_config_id") : null, "created_at", now()),
            "base_items", items, "item_categories", keyed(objs(categories))));
      }
      case "GET stock_take_procedures/item_metrics" -> {
        JsonObject it = need(item(qi(q, "item_id")));
        int at = loc > 0 ? loc : defaultLocation();
        yield ok(o("item", set(baseItem(it, at), "expected_count", stock(it, at), "in_base_uom", 0), "metrics", arr(it, "metrics")));
      }
      case "GET stock_take_procedures/show_filter" -> ok(o("statuses", kv("placed", "approved"), "itemCategories", keyed(objs(categories)),
          "brands", keyed(objs(brands)), "stockTakeConfigs", keyed(configsAt(loc))));
      case "GET stock_take_procedures/stock_take_configs" -> {
        JsonArray configs = new JsonArray();
        for (JsonObject c : configsAt(loc)) configs.add(o("id", i(c, "id"), "name", s(c, "name"), "active", activeToday(c)));
        yield ok(o("stock_take_configs", configs));
      }
      case "GET stock_take_procedures/#", "GET stock_take_procedures/#/edit" -> ok(stockTakeOut(need(find("stock_takes", id)), true));
      case "PATCH stock_take_procedures/#" ->
          ok(b.size() == 0 ? stockTakeOut(need(find("stock_takes", id)), false) : updateStockTake(need(find("stock_takes", id)), b));
      case "DELETE stock_take_procedures/#" -> {
        check("placed".equals(s(need(find("stock_takes", id)), "status")), "An approved stock take can't be removed");
        all("stock_takes").remove(find("stock_takes", id));
        yield new Reply(204, null);
      }
      case "POST stock_take_procedures/#/approve" -> {
        approveStockTake(need(find("stock_takes", id)));
        yield ok(o("response", "Stock take approved"));
      }

      case "GET stock_take_configs" -> {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : all("configs"))
          if (like(qs(q, "filter_name"), s(c, "name")) && like(qs(q, "filter_name_or_item_id"), s(c, "name")) && eq(qs(q, "location_id"), s(c, "location_id"))
              && (qs(q, "active_day") == null || arr(c, "active_days").contains(new JsonPrimitive(qs(q, "active_day"))))) rows.add(c);
        yield ok(o("stock_take_configs", page(rows, q, this::configOut)));
      }
      case "POST stock_take_configs" -> {
        JsonObject c = putConfig(o("id", nextId("configs"), "created_at", now(), "deleted_at", null), b);
        all("configs").add(c);
        yield ok(o("stock_take_config", configOut(c)));
      }
      case "GET stock_take_configs/show_filter" -> {
        JsonArray days = new JsonArray();
        for (int n = 0; n < 7; n++) days.add(o("key", "" + (n + 1), "name", DAYS[n]));
        yield ok(o("brands", keyed(objs(brands)), "days", days, "itemCategories", keyed(objs(categories))));
      }
      case "GET stock_take_configs/#" -> ok(o("stock_take_config", configOut(need(find("configs", id)))));
      case "PATCH stock_take_configs/#" -> ok(o("stock_take_config", configOut(putConfig(need(find("configs", id)), b))));
      case "DELETE stock_take_configs/#" -> {
        all("configs").remove(need(find("configs", id)));
        yield new Reply(204, null);
      }

      case "GET waste_events" -> {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : all("wastes")) {
          JsonObject it = "BaseItem".equals(s(e, "wasted_item_type")) ? item(i(e, "wasted_item_id")) : null;
          if (like(qs(q, "filter_name"), s(obj(e, "wasted_item"), "name"), s(e, "wasted_item_identifier")) && eq(qs(q, "location_id"), s(e, "location_id"))
              && inRange(s(e, "created_at"), q) && (qs(q, "brand_id") == null || hasBrand(it, qs(q, "brand_id")))) rows.add(0, e);
        }
        yield ok(page(rows, q, e -> e));
      }
      case "POST waste_events" -> ok(o("waste_events", createWastes(b)));
      case "GET waste_events/new" -> {
        JsonArray places = new JsonArray();
        for (JsonObject l : objs(locations))
          places.add(o("id", i(l, "id"), "name", s(l, "name"), "centralProduction", "central".equals(s(l, "location_type"))));
        yield ok(o("default_locations", places, "types", new String[]{"BaseItem", "PosItem"}));
      }
      case "GET waste_events/show_wastage_types" -> ok(arr(seed, "wastage_types"));
      case "GET waste_events/find_base_and_pos_items" -> ok(o("success", true, "baseItems", map(activeItems(), it -> o("id", i(it, "id"),
          "name", s(it, "name"), "uom", s(it, "uom"), "barcode", s(it, "barcode"), "item_id", s(it, "item_id"))), "posItems", arr(seed, "pos_items")));
      case "GET waste_events/edit_procedure_item_metrics" -> {
        JsonObject it = item(qi(q, "item_id"));
        String uom = it == null ? "ea" : s(it, "uom");
        JsonArray metrics = new JsonArray();
        metrics.add(o("key", uom, "value", uom));
        for (JsonObject x : objs(arr(it, "metrics"))) metrics.add(o("key", s(x, "from_symbol"), "value", s(x, "from_symbol")));
        yield ok(o("metrics", metrics));
      }
      case "GET waste_events/#/edit" -> ok(o("waste_event", need(find("wastes", id))));
      case "PATCH waste_events/#" -> {
        JsonObject e = need(find("wastes", id));
        check(!"cancelled".equals(s(e, "status")), "A cancelled waste event can't be changed");
        JsonObject changed = putWaste(e.deepCopy(), obj(b, "waste_event"));
        wasteStock(e, 1);
        changed.entrySet().forEach(x -> e.add(x.getKey(), x.getValue()));
        wasteStock(e, -1);
        yield ok(o("waste_event", e));
      }
      case "PATCH waste_events/#/cancel" -> {
        JsonObject e = need(find("wastes", id));
        check(!"cancelled".equals(s(e, "status")), "The waste event is already cancelled");
        wasteStock(e, 1);
        set(e, "status", "cancelled", "permitted_gui_actions", new JsonArray(), "updated_at", now());
        yield ok(o("success", true, "status", "cancelled"));
      }

      case "GET make_screen" -> {
        prepLocation = loc > 0 ? loc : defaultLocation();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject it : activeItems()) if (bool(it, "is_batch") && itemMatches(it, q)) rows.add(it);
        JsonArray items = page(rows, q, it -> batchItemOut(it, prepLocation));
        yield ok(o("batch_items", items, "page", Math.max(1, qi(q, "page")), "total_pages", pages));
      }
      case "GET prep_sheets" -> {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : all("prep_sheets"))
          if (itemMatches(item(i(p, "base_item_id")), q) && eq(qs(q, "location_id"), s(p, "location_id")) && inRange(s(p, "prepared_at"), q)) rows.add(0, p);
        JsonArray sheets = page(rows, q, p -> p);
        yield ok(o("prep_sheets", sheets, "page", Math.max(1, qi(q, "page")), "total_pages", pages));
      }
      case "POST base_items/#/prepare" -> ok(prepare(id, d(b, "prepared_count")));
      case "GET base_items/show_filter" -> {
        JsonArray creators = new JsonArray();
        for (JsonObject u : objs(users)) creators.add(o("key", i(u, "id"), "name", fullName(u)));
        yield ok(o("warningTypes", kv("critical", "warning", "ok"), "itemCategories", keyed(objs(categories)), "suppliers", keyed(objs(suppliers)),
            "storageTypes", distinct("storage_type"), "replenishmentItemClasses", distinct("replenishment_item_class"),
            "inventoryManagementClasses", distinct("inventory_management_class"), "creators", creators, "brands", keyed(objs(brands))));
      }
      default -> {
        boolean byItem = key.startsWith(m + " purchase_order_items/#");
        if (!byItem && !key.startsWith(m + " purchase_orders/#")) throw new Fail(404, "No route for " + m + " /" + path);
        JsonObject po = need(byItem ? orderOfItem(id) : find("orders", id));
        yield orderAction(m + " " + key.substring(key.indexOf('#') + 1), po, byItem ? itemOf(po, id) : null, b, q);
      }
    };
  }

  // ------------------------------------------------------------------ purchase orders and internal transfers

  private JsonObject createOrder(String type, JsonObject b) {
    boolean internal = type.equals("int_po");
    int sup = i(b, "supplierId"), loc = i(b, "locationId");
    JsonObject from = byId(arr(seed, internal ? "locations" : "suppliers"), sup);
    check(from != null && byId(locations, loc) != null && (!internal || sup != loc), "Unknown supplier or location");
    String due = iso(s(b, "deliveryBy"));
    JsonObject po = o("id", 0, "name", s(from, "name"), "account_id", account, "po_type", type, "supplier_id", sup,
        "supplier_type", internal ? "Location" : "Supplier", "location_id", loc, "creator_id", uid(), "creator_type", "User",
        "creator", person(user), "status", "submitted", "is_blind_order", "1".equals(s(b, "isBlindOrder")), "created_note", s(b, "note"),
        "price", dn(b, "priceTotal"), "requested_delivery_time", due, "expected_delivery_time", due, "created_at", now(), "updated_at", now());
    setItems(po, obj(b, "itemsList"));
    int id = nextId("orders");
    set(po, "id", id, "order_number", (internal ? "IT-" : "PO-") + (1000 + id));
    if (bool(po, "is_blind_order")) set(po, "status", "approved", "approver_id", uid(), "approver", person(user));
    all("orders").add(po);
    return po;
  }

  /** Items keyed by supplier-item id (orders) or item id (transfers), each a count in the unit of order. */
  private void setItems(JsonObject po, JsonObject list) {
    boolean internal = "int_po".equals(s(po, "po_type"));
    JsonArray old = arr(po, "purchase_order_items"), items = new JsonArray();
    double total = 0;
    for (Map.Entry<String, JsonElement> e : list.entrySet()) {
      double count = e.getValue().isJsonObject() ? d(e.getValue().getAsJsonObject(), "count") : e.getValue().getAsDouble();
      int key = (int) Double.parseDouble(e.getKey());
      JsonObject si = internal ? null : byId(priceList, key), base = item(internal ? key : i(si, "base_item_id"));
      check(base != null && (internal || i(si, "supplier_id") == i(po, "supplier_id")), "Unknown item " + key);
      if (count <= 0) continue;
      double rate = internal ? 1 : d(si, "rate"), price = internal ? d(base, "average_cost") : d(si, "uoo_price");
      String uoo = internal ? s(base, "uom") : s(si, "uoo");
      JsonObject it = objs(old).stream().filter(x -> i(x, "purchasable_id") == key).findFirst()
          .orElseGet(() -> o("id", nextId("items"), "accepted", false, "created_at", now()));
      items.add(set(it, "name", s(base, "name"), "ordered_base_item_id", i(base, "id"), "purchasable_id", key,
          "purchasable_type", internal ? "BaseItem" : "SupplierItem", "ordered_amount_in_uoo", count, "ordered_amount_in_uom", count * rate,
          "ordered_amount", count, "ordered_uom", s(base, "uom"), "ordered_uoo", uoo, "uom", s(base, "uom"), "uoo", uoo,
          "uoo_price", price, "uom_price", price / rate, "line_number", items.size() + 1));
      total += count * price;
    }
    check(items.size() > 0, "The order has no items");
    po.add("purchase_order_items", items);
    if (g(po, "price") == null) po.addProperty("price", total);
  }

  private Reply orderAction(String a, JsonObject po, JsonObject it, JsonObject b, Map<String, String> q) {
    boolean internal = "int_po".equals(s(po, "po_type")), typeOk = a.endsWith("internal") == internal;
    String st = s(po, "status");
    List<JsonObject> items = objs(arr(po, "purchase_order_items"));
    int src = i(po, "supplier_id"), loc = i(po, "location_id");
    boolean picking = internal && (st.equals("confirmed") || st.equals("partially picked"));
    boolean receiving = st.equals(internal ? "shipped" : "approved") || st.equals("partially received");
    JsonObject success = o("success", true, "error_message", null);
    if (!a.startsWith("GET")) po.addProperty("updated_at", now());
    switch (a) {
      case "GET ", "PATCH ", "PUT /update_purchase_order", "PUT /update_internal_transfer", "GET /acceptance_procedure_external",
          "GET /acceptance_procedure_internal" -> { return ok(orderOut(po)); }
      case "GET /edit_purchase_order" -> {
        return ok(o("purchase_order", orderOut(po), "items", page(supplierItems(src, loc), q, si -> supplierItemOut(si, loc))));
      }
      case "GET /edit_internal_transfer" -> {
        return ok(o("internal_transfer", orderOut(po), "ordered_items", map(items, x -> transferItem(item(i(x, "ordered_base_item_id")), src, loc)),
            "items", page(activeItems(), q, x -> transferItem(x, src, loc))));
      }
      case "DELETE " -> {
        check(st.equals("submitted") || st.equals("approved"), "Only a submitted or approved order can be removed");
        all("orders").remove(po);
        return new Reply(204, null);
      }
      case "POST /supplier_redirect" -> {
        po.addProperty("emailed_order_at", now());
        return ok(orderOut(po));
      }
      case "PATCH /update_purchase_order", "PATCH /update_internal_transfer" -> {
        check(st.equals("submitted") || st.equals("approved"), "The order can no longer be edited");
        if (g(b, "items_list") != null) setItems(po, obj(b, "items_list"));
        if (g(b, "requested_delivery_time") != null)
          set(po, "requested_delivery_time", iso(s(b, "requested_delivery_time")), "expected_delivery_time", iso(s(b, "requested_delivery_time")));
        if (g(b, "note") != null) po.add("created_note", b.get("note"));
        if (g(b, "price") != null) po.add("price", b.get("price"));
        return ok(orderOut(po));
      }
      case "POST /approve_external", "POST /approve_internal" -> {
        check(st.equals("submitted") && typeOk, "Only a submitted order can be approved");
        set(po, "status", "approved", "approver_id", uid(), "approver", person(user));
        return ok(o("response", "Order approved"));
      }
      case "POST /confirm_internal" -> {
        check(internal && st.equals("approved"), "Only an approved transfer can be confirmed");
        set(po, "status", "confirmed", "supplier_confirmer_id", uid());
        return ok(o("response", "Transfer confirmed"));
      }
      case "POST /partially_picked" -> {
        check(picking, "The transfer is not being picked");
        set(it, "shipped_amount_in_uoo", dn(b, "shipped_amount_in_uoo"), "shipping_discrepancy_reason", blank(s(b, "shipping_discrepancy_reason")),
            "supplier_discrepancy_comment", blank(s(b, "supplier_discrepancy_comment")), "accepted", true, "status", "partially_picked");
        po.addProperty("status", "partially picked");
      }
      case "POST /reset_partially_picked", "POST /reset_all_partially_picked" -> {
        check(picking, "The transfer is not being picked");
        for (JsonObject x : it == null ? items : List.of(it))
          set(x, "accepted", false, "status", null, "shipped_amount_in_uoo", null, "shipping_discrepancy_reason", null, "supplier_discrepancy_comment", null);
        po.addProperty("status", items.stream().anyMatch(x -> bool(x, "accepted")) ? "partially picked" : "confirmed");
      }
      case "POST /unavailable_partially_picked" -> {
        check(picking, "The transfer is not being picked");
        for (JsonObject x : items)
          if (!bool(x, "accepted") && stock(item(i(x, "ordered_base_item_id")), src) <= 0)
            set(x, "shipped_amount_in_uoo", 0, "shipping_discrepancy_reason", "unavailable", "accepted", true, "status", "partially_picked");
        po.addProperty("status", "partially picked");
      }
      case "POST /ship_internal" -> {
        check(picking, "Only a confirmed transfer can be shipped");
        for (JsonObject x : items) {
          double shipped = d(x, bool(x, "accepted") ? "shipped_amount_in_uoo" : "ordered_amount_in_uoo");
          set(x, "shipped_amount_in_uoo", shipped, "shipped_amount", shipped * rate(x), "accepted", false, "status", "shipped");
          addStock(item(i(x, "ordered_base_item_id")), src, -shipped * rate(x));
        }
        set(po, "status", "shipped", "shipped_at", now(), "supplier_shipper_id", uid());
      }
      case "POST /accept_external", "POST /accept_internal" -> {
        check(receiving && typeOk, "The order is not awaiting receipt");
        JsonObject got = obj(b, "items");
        for (JsonObject x : items) {
          JsonObject v = got.has(s(x, "id")) ? got.getAsJsonObject(s(x, "id")) : null;
          if (v != null) receive(po, x, d(v, "qty"), s(v, "discrepancy_reason"), s(v, "comment"));
          else if (!bool(x, "accepted")) receive(po, x, d(x, internal ? "shipped_amount_in_uoo" : "ordered_amount_in_uoo"), null, null);
        }
        po.addProperty("delivered_at", iso(s(b, "delivered_at")));
        settle(po);
        return ok(o("response", "Order received"));
      }
      case "POST /partially_accept_external", "POST /partially_accept_internal" -> {
        check(receiving && typeOk, "The order is not awaiting receipt");
        JsonObject x = itemOf(po, i(b, "purchase_order_item_id"));
        check(x != null, "Unknown order item");
        receive(po, x, d(b, "confirmed_count"), s(b, "discrepancy_reason"), s(b, "comment"));
        if (s(b, "delivered_at") != null) po.addProperty("delivered_at", iso(s(b, "delivered_at")));
        settle(po);
      }
      case "POST /accept_unavailable_internal" -> {
        check(internal && receiving, "The transfer is not awaiting receipt");
        for (JsonObject x : items) if (!bool(x, "accepted") && d(x, "shipped_amount_in_uoo") <= 0) receive(po, x, 0, "unavailable", null);
        settle(po);
      }
      case "POST /reset" -> {
        check(st.equals("partially received") || st.equals("processed"), "Nothing has been received yet");
        for (JsonObject x : it == null ? items : List.of(it)) unreceive(po, x);
        settle(po);
      }
      default -> throw new Fail(404, "No route for " + a);
    }
    return ok(success);
  }

  private void receive(JsonObject po, JsonObject it, double qty, String reason, String comment) {
    unreceive(po, it);
    set(it, "real_amount_in_uoo", qty, "real_amount_in_uom", qty * rate(it), "accepted", true, "status", "received",
        "discrepancy_reason", blank(reason), "comment", blank(comment));
    addStock(item(i(it, "ordered_base_item_id")), i(po, "location_id"), qty * rate(it));
  }

  private void unreceive(JsonObject po, JsonObject it) {
    if ("received".equals(s(it, "status"))) addStock(item(i(it, "ordered_base_item_id")), i(po, "location_id"), -d(it, "real_amount_in_uom"));
    set(it, "accepted", false, "status", null, "real_amount_in_uoo", null, "real_amount_in_uom", null, "discrepancy_reason", null, "comment", null);
  }

  /** The order's status after receiving or resetting items. */
  private void settle(JsonObject po) {
    List<JsonObject> items = objs(arr(po, "purchase_order_items")), accepted = items.stream().filter(x -> bool(x, "accepted")).toList();
    boolean done = accepted.size() == items.size();
    set(po, "status", done ? "processed" : !accepted.isEmpty() ? "partially received" : "int_po".equals(s(po, "po_type")) ? "shipped" : "approved",
        "real_price", accepted.stream().mapToDouble(x -> d(x, "real_amount_in_uoo") * d(x, "uoo_price")).sum(),
        "processed_at", done ? now() : null, "delivery_accepted_by_id", accepted.isEmpty() ? null : uid());
    if (accepted.isEmpty()) po.add("delivered_at", JsonNull.INSTANCE);
    else if (g(po, "delivered_at") == null) po.addProperty("delivered_at", now());
  }

  private static double rate(JsonObject it) {
    return d(it, "ordered_amount_in_uoo") > 0 ? d(it, "ordered_amount_in_uom") / d(it, "ordered_amount_in_uoo") : 1;
  }

  /** An order (or transfer) of what the location lacks below its minimum, from the supplier (or source location). */
  private Reply automatic(boolean internal, JsonObject b) {
    int loc = i(b, internal ? "destination_location_id" : "po_location_id"), src = i(b, internal ? "source_location_id" : "po_supplier_id");
    JsonObject list = new JsonObject();
    for (JsonObject it : activeItems()) {
      double need = d(it, "min_on_hand") - stock(it, loc);
      if (need <= 0) continue;
      if (internal && stock(it, src) > 0) list.addProperty(s(it, "id"), Math.min(need, stock(it, src)));
      if (!internal) for (JsonObject si : supplierItems(src, loc))
        if (i(si, "base_item_id") == i(it, "id")) {
          src = i(si, "supplier_id");
          list.add(s(si, "id"), o("count", Math.ceil(need / d(si, "rate"))));
          break;
        }
    }
    try {
      JsonObject po = createOrder(internal ? "int_po" : "ext_po", o("supplierId", src, "locationId", loc, "note", "Automatic order", "itemsList", list));
      return ok(o("success", true, "error_message", null, "internal_transfer", orderOut(po)));
    } catch (Fail f) {
      return ok(o("success", false, "error_message", list.size() == 0 ? "Nothing is below its minimum level" : f.getMessage()));
    }
  }

  private List<JsonObject> orders(String type, Map<String, String> q) {
    List<JsonObject> out = new ArrayList<>();
    String creator = qs(q, "creator"), brand = qs(q, "brand_id"), from = qs(q, "price_from"), to = qs(q, "price_to");
    for (JsonObject po : all("orders")) {
      List<JsonObject> items = objs(arr(po, "purchase_order_items"));
      if (type.equals(s(po, "po_type")) && like(qs(q, "filter_name"), s(po, "name"), s(po, "order_number"), s(po, "created_note"))
          && eq(qs(q, "status"), s(po, "status")) && (creator == null || creator.split("\\|")[0].equals(s(po, "creator_id")))
          && any(items, "discrepancy_reason", qs(q, "discrepancy_reason")) && any(items, "discrepancy_reason", qs(q, "receiving_discrepancy_reason"))
          && any(items, "shipping_discrepancy_reason", qs(q, "shipping_discrepancy_reason")) && eq(qs(q, "supplier_id"), s(po, "supplier_id"))
          && eq(qs(q, "location_from"), s(po, "supplier_id")) && eq(qs(q, "location_to"), s(po, "location_id"))
          && (brand == null || items.stream().anyMatch(x -> hasBrand(item(i(x, "ordered_base_item_id")), brand)))
          && (from == null || d(po, "price") >= Double.parseDouble(from)) && (to == null || d(po, "price") <= Double.parseDouble(to))
          && inRange(s(po, "requested_delivery_time"), q)) out.add(0, po);
    }
    return out;
  }

  /** The stored order with what the app derives from it: base items with availability, next action, permitted actions. */
  private JsonObject orderOut(JsonObject po) {
    JsonObject out = po.deepCopy();
    boolean internal = "int_po".equals(s(po, "po_type"));
    int loc = i(po, "location_id");
    for (JsonObject it : objs(arr(out, "purchase_order_items"))) {
      JsonObject base = item(i(it, "ordered_base_item_id"));
      it.add("ordered_base_item", set(baseItem(base, loc), "availability_in_uoo", stock(base, internal ? i(po, "supplier_id") : loc) / rate(it),
          "availability_uoo", s(it, "uoo")));
    }
    String st = s(po, "status"), at = "/purchase_orders/" + s(po, "id");
    String[] next = switch (st) { // name, link; the state is the capitalised status
      case "submitted" -> new String[]{"Approve", at + (internal ? "/approve_internal" : "/approve_external.json")};
      case "approved" -> new String[]{internal ? "To Confirm" : "Accept", at + (internal ? "/confirm_internal" : "/acceptance_procedure_external")};
      case "confirmed", "partially picked" -> new String[]{"To Ship", at + "/acceptance_procedure_internal"};
      case "shipped" -> new String[]{"To Receive", at + "/acceptance_procedure_internal"};
      case "partially received" -> new String[]{internal ? "Completed" : "Received", at + "/acceptance_procedure_" + (internal ? "internal" : "external")};
      default -> new String[]{"Completed", null};
    };
    List<String> actions = new ArrayList<>(List.of("create"));
    if (!st.equals("processed")) actions.add("update");
    if (st.equals("submitted")) actions.add("edit");
    if (st.equals("submitted") || st.equals("approved")) actions.add("delete");
    return set(out, "next_resolution_action", o("internal_status", st.equals("submitted") ? "AwaitingApproval" : cap(st), "name", next[0], "link", next[1]),
        "permitted_gui_actions", actions);
  }

  private List<JsonObject> supplierItems(int sup, int loc) {
    return objs(priceList).stream().filter(si -> (sup <= 0 || i(si, "supplier_id") == sup) && (loc <= 0
        || arr(byId(suppliers, i(si, "supplier_id")), "supplier_location_ids").contains(new JsonPrimitive(loc)))).toList();
  }

  private JsonObject supplierItemOut(JsonObject si, int loc) {
    JsonObject base = item(i(si, "base_item_id")), sup = byId(suppliers, i(si, "supplier_id"));
    double on = stock(base, loc), rate = d(si, "rate");
    return o("id", i(si, "id"), "base_item_id", i(base, "id"), "name", s(base, "name"), "base_item_name", s(base, "name"),
        "barcode", s(base, "barcode"), "plu", s(base, "plu"), "avg_cost", d(base, "average_cost"), "location_id", loc,
        "last_count", (int) Math.round(on), "computed_warning", on < d(base, "warning_level"), "computed_critical", on < d(base, "min_on_hand"),
        "delivery_time", d(sup, "default_delivery_time"), "has_weekend_delivery", bool(sup, "has_weekend_delivery"), "supplier_id", i(sup, "id"),
        "supplier_name", s(sup, "name"), "sku_external", s(si, "sku"), "uom", s(base, "uom"),
        "uom_price", d(si, "uoo_price") / rate, "uoo", s(si, "uoo"), "uoo_price", d(si, "uoo_price"), "missing_conversion", false);
  }

  private JsonObject transferItem(JsonObject it, int src, int dst) {
    double cost = d(it, "average_cost");
    return o("id", i(it, "id"), "name", s(it, "name"), "item_id", s(it, "item_id"), "barcode", s(it, "barcode"), "on_hand", stock(it, dst),
        "availability", stock(it, src), "ideal", Math.max(0, d(it, "min_on_hand") - stock(it, dst)), "uom", s(it, "uom"), "uoo", s(it, "uom"),
        "uoo_price", "" + cost, "ordered_item_id", i(it, "id"), "pricePerUnit", cost, "pricePerUOO", cost);
  }

  // ------------------------------------------------------------------ stock takes and their configurations

  private JsonObject createStockTake(JsonObject b) {
    int loc = i(b, "location_id");
    check(byId(locations, loc) != null, "Unknown location");
    JsonObject counts = obj(b, "item_uom_values"), expected = obj(b, "expected_item_values"), confirmed = obj(b, "is_confirmed");
    check(counts.size() > 0, "The stock take has no counted items");
    JsonArray values = new JsonArray();
    for (Map.Entry<String, JsonElement> e : counts.entrySet()) {
      JsonObject it = item((int) Double.parseDouble(e.getKey()));
      check(it != null, "Unknown item " + e.getKey());
      values.add(o("id", nextId("values"), "base_item_id", i(it, "id"), "count", e.getValue().getAsDouble(),
          "expected_count", expected.has(e.getKey()) ? expected.get(e.getKey()) : (Object) stock(it, loc),
          "processed", "1".equals(s(confirmed, e.getKey())), "created_at", now(), "updated_at", now()));
    }
    JsonObject st = o("id", nextId("stock_takes"), "account_id", account, "location_id", loc, "creator_id", uid(), "creator", person(user),
        "status", "placed", "stock_take_type", s(b, "stock_take_type") == null ? "ad_hoc" : s(b, "stock_take_type"),
        "stock_take_config_id", g(b, "stock_take_config_id"), "created_at", now(), "updated_at", now(), "values", values);
    all("stock_takes").add(st);
    return st;
  }

  private JsonObject updateStockTake(JsonObject st, JsonObject b) {
    check("placed".equals(s(st, "status")), "An approved stock take can't be changed");
    JsonArray values = arr(st, "values");
    for (String field : new String[]{"item_values", "expected_item_values"})
      for (Map.Entry<String, JsonElement> e : obj(b, field).entrySet()) {
        JsonObject it = need(item((int) Double.parseDouble(e.getKey())));
        JsonObject v = objs(values).stream().filter(x -> i(x, "base_item_id") == i(it, "id")).findFirst().orElse(null);
        if (v == null) values.add(v = o("id", nextId("values"), "base_item_id", i(it, "id"), "count", 0,
            "expected_count", stock(it, i(st, "location_id")), "processed", false, "created_at", now()));
        set(v, field.equals("item_values") ? "count" : "expected_count", e.getValue(), "updated_at", now());
      }
    st.addProperty("updated_at", now());
    return stockTakeOut(st, true);
  }

  /** Approving sets each counted item's stock at the location to its count. */
  private void approveStockTake(JsonObject st) {
    check("placed".equals(s(st, "status")), "Only a placed stock take can be approved");
    for (JsonObject v : objs(arr(st, "values"))) {
      JsonObject it = item(i(v, "base_item_id"));
      addStock(it, i(st, "location_id"), d(v, "count") - stock(it, i(st, "location_id")));
      v.addProperty("processed", true);
    }
    set(st, "status", "approved", "approver_id", uid(), "approver", person(user), "updated_at", now());
  }

  private JsonObject stockTakeOut(JsonObject st, boolean detail) {
    JsonObject out = st.deepCopy(), config = find("configs", i(st, "stock_take_config_id"));
    out.remove("values");
    double total = 0, diff = 0;
    JsonArray values = new JsonArray();
    for (JsonObject v : objs(arr(st, "values"))) {
      JsonObject it = item(i(v, "base_item_id"));
      total += d(v, "count") * d(it, "average_cost");
      diff += (d(v, "count") - d(v, "expected_count")) * d(it, "average_cost");
      values.add(set(v.deepCopy(), "stock_take_procedure_id", i(st, "id"), "stock_value", d(v, "count") * d(it, "average_cost"),
          "base_item", baseItem(it, i(st, "location_id"))));
    }
    boolean placed = "placed".equals(s(st, "status"));
    set(out, "total_stock_value", total, "total_stock_diff_value", diff, "stock_take_config", config == null ? null : configOut(config),
        "next_resolution_action", placed ? o("internal_status", "Placed", "name", "Approve", "link", "/stock_take_procedures/" + s(st, "id") + "/approve")
            : o("internal_status", cap(s(st, "status")), "name", "Completed"),
        "permitted_gui_actions", placed ? new String[]{"create", "edit", "update", "delete"} : new String[]{"create"});
    if (detail) out.add("stock_take_values", values);
    return out;
  }

  private JsonObject putConfig(JsonObject c, JsonObject b) {
    String name = ("" + blank(s(b, "name"))).trim();
    check(blank(s(b, "name")) != null, "Name can't be blank");
    check(byId(locations, i(b, "location_id")) != null, "Unknown location");
    JsonArray days = new JsonArray();
    for (JsonElement e : arr(b, "active_days")) days.add(e.getAsString());
    return set(c, "name", name, "location_id", i(b, "location_id"), "active_days", days, "account_id", account, "updated_at", now());
  }

  private JsonObject configOut(JsonObject c) {
    List<String> words = new ArrayList<>();
    for (JsonElement e : arr(c, "active_days")) if (e.getAsInt() >= 1 && e.getAsInt() <= 7) words.add(DAYS[e.getAsInt() - 1]);
    return set(c.deepCopy(), "active_days_in_words", words);
  }

  private List<JsonObject> configsAt(int loc) { return all("configs").stream().filter(c -> loc <= 0 || i(c, "location_id") == loc).toList(); }

  private static boolean activeToday(JsonObject c) {
    return arr(c, "active_days").contains(new JsonPrimitive("" + LocalDate.now().getDayOfWeek().getValue()));
  }

  // ------------------------------------------------------------------ waste events

  private JsonArray createWastes(JsonObject b) {
    JsonObject head = obj(b, "waste_event"), attributes = obj(obj(b, "waste_events"), "attributes");
    check(byId(locations, i(head, "location_id")) != null, "Unknown location");
    check(attributes.size() > 0, "No wasted items");
    List<JsonObject> made = new ArrayList<>();
    for (Map.Entry<String, JsonElement> a : attributes.entrySet()) {
      JsonObject at = a.getValue().getAsJsonObject();
      made.add(putWaste(o("id", 0, "account_id", account, "creator_id", uid(), "creator_type", "User", "creator", person(user),
          "wasted_item_id", i(at, "wasted_item_id"), "wasted_item_type", s(head, "wasted_item_type") == null ? "BaseItem" : s(head, "wasted_item_type"),
          "location_id", i(head, "location_id"), "status", "processed", "created_at", now(),
          "permitted_gui_actions", new String[]{"edit", "update", "delete"}), at));
    }
    for (JsonObject e : made) {
      e.addProperty("id", nextId("wastes"));
      wasteStock(e, -1);
      all("wastes").add(e);
    }
    return map(made, e -> e);
  }

  private JsonObject putWaste(JsonObject e, JsonObject a) {
    boolean pos = "PosItem".equals(s(e, "wasted_item_type"));
    int wid = i(e, "wasted_item_id");
    JsonObject it = pos ? byId(arr(seed, "pos_items"), wid) : item(wid);
    check(it != null, "Unknown wasted item " + wid);
    for (String k : new String[]{"wastage_type", "note", "entered_quantity", "entered_uom"}) if (a.has(k)) e.add(k, a.get(k));
    if (s(a, "attachment") != null) e.add("attachment_link", a.get("attachment"));
    double qty = d(e, "entered_quantity");
    check(qty > 0, "The quantity must be above zero");
    String uom = blank(s(e, "entered_uom")) == null ? (pos ? "ea" : s(it, "uom")) : s(e, "entered_uom");
    double inUom = pos ? qty : qty * factor(it, uom), unit = d(it, pos ? "price" : "average_cost");
    return set(e, "entered_uom", uom, "entered_quantity", qty, "quantity", (int) Math.round(inUom), "wasted_item_uom", pos ? "ea" : s(it, "uom"),
        "wasted_item_unit_cost", unit, "wasted_item_unit_price", unit, "total_cost", inUom * unit, "total_price", inUom * unit,
        "wasted_item_identifier", s(it, pos ? "upc" : "item_id"), "wasted_item_plu", s(it, "plu"),
        "wasted_item", o("id", wid, "name", s(it, "name"), "plu", s(it, "plu"), "upc", s(it, "upc"), "barcode", s(it, "barcode"), "item_id", s(it, "item_id")),
        "updated_at", now());
  }

  /** sign -1 takes a base item's waste out of stock, +1 puts it back. */
  private void wasteStock(JsonObject e, int sign) {
    if (!"BaseItem".equals(s(e, "wasted_item_type")) || "cancelled".equals(s(e, "status"))) return;
    JsonObject it = item(i(e, "wasted_item_id"));
    addStock(it, i(e, "location_id"), sign * d(e, "entered_quantity") * factor(it, s(e, "entered_uom")));
  }

  private static double factor(JsonObject it, String uom) {
    for (JsonObject m : objs(arr(it, "metrics"))) if (s(m, "from_symbol").equals(uom)) return d(m, "conversion");
    return 1;
  }

  // ------------------------------------------------------------------ make screen and prep sheets

  private JsonObject batchItemOut(JsonObject it, int loc) {
    double on = stock(it, loc), cq = d(it, "cooking_quantity"), cost = 0, missing = Math.max(0, d(it, "min_on_hand") - on);
    boolean enough = true;
    JsonArray ingredients = new JsonArray();
    for (JsonElement g : arr(it, "ingredients")) {
      JsonObject x = item(g.getAsJsonArray().get(0).getAsInt());
      double qty = g.getAsJsonArray().get(1).getAsDouble();
      cost += qty * d(x, "average_cost");
      enough &= cq <= 0 || missing * qty / cq <= stock(x, loc);
      ingredients.add(o("name", s(x, "name"), "ingredient_on_hand", stock(x, loc), "uom", s(x, "uom"), "cooking_quantity", qty,
          "preparation_cost", qty * d(x, "average_cost")));
    }
    return set(baseItem(it, loc), "full_name", s(it, "name"), "converted_on_hand", on, "converted_warning_level", d(it, "warning_level"),
        "converted_missing_on_hand", missing, "converted_forecasted_level", d(it, "min_on_hand"), "prep_cooking_cost", cost,
        "currency_sign", s(obj(seed, "account"), "currency_sign"), "can_be_prepared", missing > 0 && enough, "prediction_quantity_for_date", missing,
        "prediction_cost_for_date", cq > 0 ? cost / cq * missing : 0, "permitted_gui_actions", new String[]{"create", "update"},
        "ingredients", ingredients, "has_missing_recipe", ingredients.size() == 0, "has_wrong_recipe", false, "is_draft", false,
        "location", o("id", loc, "name", s(byId(locations, loc), "name")));
  }

  /** Preparing adds the batch item at the make screen's location and takes its ingredients out. */
  private JsonObject prepare(int id, double count) {
    JsonObject it = item(id);
    check(it != null && bool(it, "is_batch"), "Unknown batch item " + id);
    check(count > 0, "The prepared count must be above zero");
    int loc = prepLocation;
    double cq = d(it, "cooking_quantity") > 0 ? d(it, "cooking_quantity") : 1, cost = 0;
    for (JsonElement g : arr(it, "ingredients")) {
      JsonObject x = item(g.getAsJsonArray().get(0).getAsInt());
      double used = count * g.getAsJsonArray().get(1).getAsDouble() / cq;
      addStock(x, loc, -used);
      cost += used * d(x, "average_cost");
    }
    addStock(it, loc, count);
    JsonObject base = baseItem(it, loc), category = obj(base, "item_category");
    String shelf = s(it, "shelf_life_in_days");
    JsonObject sheet = o("id", nextId("prep_sheets"), "account_id", account, "base_item_id", id,
        "base_item", o("barcode", s(it, "barcode"), "item_id", s(it, "item_id"), "name", s(it, "name"), "recipe_id", s(it, "recipe_id"),
            "brands", base.get("brands"), "shelf_life_in_days", shelf, "storage_type", s(it, "storage_type"),
            "use_by", shelf == null ? null : Instant.now().plus(Long.parseLong(shelf), ChronoUnit.DAYS).truncatedTo(ChronoUnit.MILLIS).toString()),
        "cooking_quantity", cq, "creator_id", uid(), "creator", person(user), "item_category_id", i(it, "item_category_id"),
        "item_category", o("id", i(category, "id"), "name", s(category, "name")), "inventory_management_class", s(it, "inventory_management_class"),
        "replenishment_item_class", s(it, "replenishment_item_class"), "storage_type", s(it, "storage_type"), "location_id", loc,
        "location", o("id", loc, "name", s(byId(locations, loc), "name")), "prepared_at", now(), "quantity", count,
        "total_prep_costs", cost, "uom", s(it, "uom"), "created_at", now(), "updated_at", now());
    all("prep_sheets").add(sheet);
    return o("success", true, "path", "/prep_sheets/" + s(sheet, "id"), "prep_sheet", sheet);
  }

  // ------------------------------------------------------------------ seed look-ups and outputs

  /** A seeded item as every base-item model of the app reads it, at one location. */
  private JsonObject baseItem(JsonObject it, int loc) {
    JsonObject out = it.deepCopy();
    for (String k : new String[]{"stock", "brand_ids", "ingredients"}) out.remove(k);
    JsonArray own = new JsonArray();
    for (JsonElement e : arr(it, "brand_ids")) own.add(byId(brands, e.getAsInt()));
    return set(out, "location_id", loc, "account_id", account, "on_hand", stock(it, loc), "in_transit", 0, "default_uom", s(it, "uom"),
        "default_to_base_uom_rate", 1, "enabled", true, "status", "active", "is_batch", bool(it, "is_batch"),
        "is_deactivated", bool(it, "is_deactivated"), "vertical_id", "food", "brands", own,
        "item_category", byId(categories, i(it, "item_category_id")), "created_at", T0, "updated_at", T0);
  }

  private static double stock(JsonObject it, int loc) { return d(obj(it, "stock"), "" + loc); }

  private static void addStock(JsonObject it, int loc, double change) {
    if (it == null || loc <= 0) return;
    if (!it.has("stock")) it.add("stock", new JsonObject());
    it.getAsJsonObject("stock").addProperty("" + loc, Math.round((stock(it, loc) + change) * 1000) / 1000.0);
  }

  private boolean itemMatches(JsonObject it, Map<String, String> q) {
    return it != null && like(qs(q, "filter_name"), s(it, "name"), s(it, "item_id"))
        && like(qs(q, "recipe_id_or_upc"), s(it, "recipe_id"), s(it, "barcode"), s(it, "plu"))
        && (qs(q, "brand_id") == null || hasBrand(it, qs(q, "brand_id"))) && eq(qs(q, "item_category_id"), s(it, "item_category_id"))
        && eq(qs(q, "storage_type"), s(it, "storage_type")) && eq(qs(q, "replenishment_item_class"), s(it, "replenishment_item_class"))
        && eq(qs(q, "inventory_management_class"), s(it, "inventory_management_class"));
  }

  private static boolean hasBrand(JsonObject it, String brand) {
    return it != null && arr(it, "brand_ids").contains(new JsonPrimitive(Integer.valueOf(brand)));
  }

  private List<JsonObject> activeItems() { return objs(catalog).stream().filter(it -> !bool(it, "is_deactivated")).toList(); }

  private JsonObject item(int id) { return byId(catalog, id); }

  private int defaultLocation() {
    List<JsonObject> all = objs(locations);
    return i(all.stream().filter(l -> bool(l, "default")).findFirst().orElse(all.get(0)), "id");
  }

  private int uid() { return i(user, "id"); }

  private JsonObject stamped(JsonObject x) { return set(x.deepCopy(), "account_id", account, "deleted", false, "created_at", T0, "updated_at", T0); }

  private JsonObject userOut(JsonObject u) {
    JsonObject out = set(stamped(u), "super_user", false);
    out.remove("password");
    return out;
  }

  private JsonObject roleOut(JsonObject r) {
    JsonObject out = stamped(r);
    out.remove("permissions");
    return out;
  }

  private JsonObject locationOut(JsonObject l) {
    JsonArray all = map(objs(brands), b -> b.get("id"));
    return set(stamped(l), "group_id", 1, "is_deactivated", false, "base_item_brand_ids", all, "batch_item_brand_ids", all, "pos_item_brand_ids", all);
  }

  /** The single-record endpoints carry id lists as "1,2". */
  private static JsonObject joinIds(JsonObject x, String field) {
    List<String> ids = new ArrayList<>();
    for (JsonElement e : arr(x, field)) ids.add(e.getAsString());
    return set(x, field, String.join(",", ids));
  }

  private static JsonObject person(JsonObject u) { return o("email", s(u, "email"), "first_name", s(u, "first_name"), "last_name", s(u, "last_name")); }

  private static String fullName(JsonObject u) { return s(u, "first_name") + " " + s(u, "last_name"); }

  private static JsonArray keyed(List<JsonObject> rows) { return map(rows, x -> o("key", i(x, "id"), "name", s(x, "name"))); }

  private static JsonArray kv(String... keys) {
    JsonArray a = new JsonArray();
    for (String k : keys) a.add(o("key", k, "name", cap(k)));
    return a;
  }

  private JsonArray distinct(String field) {
    TreeSet<String> seen = new TreeSet<>();
    for (JsonObject it : objs(catalog)) if (s(it, field) != null) seen.add(s(it, field));
    return kv(seen.toArray(new String[0]));
  }

  // ------------------------------------------------------------------ store

  private List<JsonObject> all(String name) { return store.computeIfAbsent(name, n -> new ArrayList<>()); }

  private int nextId(String name) { return lastId.merge(name, 1, Integer::sum); }

  private JsonObject find(String name, int id) { return all(name).stream().filter(x -> i(x, "id") == id).findFirst().orElse(null); }

  private JsonObject orderOfItem(int itemId) { return all("orders").stream().filter(po -> itemOf(po, itemId) != null).findFirst().orElse(null); }

  private static JsonObject itemOf(JsonObject po, int itemId) { return byId(arr(po, "purchase_order_items"), itemId); }

  private JsonArray page(List<JsonObject> rows, Map<String, String> q, Function<JsonObject, JsonElement> out) {
    int p = Math.max(1, qi(q, "page")), total = rows.size();
    headers.put("Per-Page", "" + PER_PAGE);
    headers.put("Total", "" + total);
    pages = Math.max(1, (total + PER_PAGE - 1) / PER_PAGE);
    return map(rows.subList(Math.min(total, (p - 1) * PER_PAGE), Math.min(total, p * PER_PAGE)), out);
  }

  // ------------------------------------------------------------------ requests

  private static Map<String, String> query(String raw) {
    Map<String, String> q = new HashMap<>();
    if (raw != null) for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String k = dec(eq < 0 ? pair : pair.substring(0, eq)), v = eq < 0 ? "" : dec(pair.substring(eq + 1));
      q.put(k, k.matches("status|creator|date_from|date_to") ? dec(v) : v); // the app encodes these itself, Retrofit again
    }
    return q;
  }

  private static String dec(String s) {
    try {
      return URLDecoder.decode(s, UTF_8);
    } catch (IllegalArgumentException e) {
      return s;
    }
  }

  /** A filter value, or null when the app sent it empty or as "-1" / "0" (no filter). */
  private static String qs(Map<String, String> q, String k) {
    String v = q.get(k);
    return v == null || v.isBlank() || v.equals("-1") || v.equals("0") ? null : v.trim();
  }

  private static int qi(Map<String, String> q, String k) {
    try {
      return (int) Double.parseDouble(q.get(k));
    } catch (RuntimeException e) {
      return -1;
    }
  }

  private static JsonObject json(byte[] body) {
    String text = new String(body, UTF_8).trim();
    JsonElement e = text.isEmpty() ? null : JsonParser.parseString(text);
    return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
  }

  /** multipart/form-data with names like waste_events[attributes][0][note] into nested objects; files are kept and linked. */
  private JsonObject multipart(byte[] body, String type) {
    JsonObject form = new JsonObject();
    for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + type.replaceAll(".*boundary=\"?([^\";]+).*", "$1")))) {
      int split = part.indexOf("\r\n\r\n");
      Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
      if (split < 0 || !name.find() || name.start() > split) continue;
      String value = part.substring(split + 4).replaceAll("\r\n$", "");
      if (file.find() && file.start() < split) {
        String stored = (attachments.size() + 1) + ".jpg";
        attachments.put(stored, value.getBytes(ISO_8859_1));
        value = url() + "/attachments/" + stored;
      } else value = new String(value.getBytes(ISO_8859_1), UTF_8);
      String[] keys = name.group(1).replace("]", "").split("\\[");
      JsonObject at = form;
      for (int n = 0; n < keys.length - 1; n++) {
        if (!at.has(keys[n])) at.add(keys[n], new JsonObject());
        at = at.getAsJsonObject(keys[n]);
      }
      at.addProperty(keys[keys.length - 1], value);
    }
    return form;
  }

  // ------------------------------------------------------------------ small helpers

  private static Reply ok(JsonElement body) { return new Reply(200, body); }

  private static void check(boolean ok, String message) { if (!ok) throw new Fail(422, message); }

  private static JsonObject need(JsonObject x) {
    if (x == null) throw new Fail(404, "Not found");
    return x;
  }

  private static boolean like(String needle, String... hay) {
    return needle == null || Arrays.stream(hay).anyMatch(h -> h != null && h.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT)));
  }

  private static boolean eq(String filter, String value) { return filter == null || filter.equalsIgnoreCase(value); }

  private static boolean any(List<JsonObject> rows, String field, String value) {
    return value == null || rows.stream().anyMatch(x -> value.equals(s(x, field)));
  }

  /** date_from / date_to (yyyy-MM-dd) against an ISO timestamp. */
  private static boolean inRange(String when, Map<String, String> q) {
    String day = when == null ? "" : when.substring(0, Math.min(10, when.length())), from = qs(q, "date_from"), to = qs(q, "date_to");
    return (from == null || day.compareTo(from) >= 0) && (to == null || !day.isEmpty() && day.compareTo(to) <= 0);
  }

  private static String cap(String s) { return s == null || s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1); }

  private static String blank(String s) { return s == null || s.isBlank() ? null : s; }

  private static String now() { return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString(); }

  /** The app's date strings (ISO 8601, "yyyy-MM-dd hh:mm a", ...) as an ISO instant. */
  private static String iso(String v) {
    for (String pattern : new String[]{"", "yyyy-MM-dd hh:mm a", "yyyy-MM-dd HH:mm"}) {
      try {
        return (pattern.isEmpty() ? OffsetDateTime.parse(v.trim()).toInstant()
            : LocalDateTime.parse(v.trim().toUpperCase(Locale.ROOT), DateTimeFormatter.ofPattern(pattern, Locale.US)).toInstant(ZoneOffset.UTC)).toString();
      } catch (RuntimeException ignored) {
      }
    }
    return now();
  }

  private static JsonObject o(Object... kv) { return set(new JsonObject(), kv); }

  private static JsonObject set(JsonObject j, Object... kv) {
    for (int n = 0; n < kv.length; n += 2) j.add((String) kv[n], el(kv[n + 1]));
    return j;
  }

  private static JsonElement el(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement e) return e;
    if (v instanceof Number n) return new JsonPrimitive(n);
    if (v instanceof Boolean b) return new JsonPrimitive(b);
    if (v instanceof Object[] a) v = Arrays.asList(a);
    if (!(v instanceof Collection<?> c)) return new JsonPrimitive(v.toString());
    JsonArray a = new JsonArray();
    for (Object x : c) a.add(el(x));
    return a;
  }

  private static JsonArray map(List<JsonObject> rows, Function<JsonObject, JsonElement> f) {
    JsonArray a = new JsonArray();
    rows.forEach(x -> a.add(f.apply(x)));
    return a;
  }

  private static List<JsonObject> objs(JsonArray a) {
    List<JsonObject> rows = new ArrayList<>();
    for (JsonElement e : a) if (e.isJsonObject()) rows.add(e.getAsJsonObject());
    return rows;
  }

  private static JsonObject byId(JsonArray a, int id) { return objs(a).stream().filter(x -> i(x, "id") == id).findFirst().orElse(null); }

  private static JsonElement g(JsonObject j, String k) {
    JsonElement e = j == null ? null : j.get(k);
    return e == null || e.isJsonNull() ? null : e;
  }

  private static String s(JsonObject j, String k) {
    JsonElement e = g(j, k);
    return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  private static Double dn(JsonObject j, String k) {
    try {
      return Double.valueOf(s(j, k));
    } catch (RuntimeException e) {
      return null;
    }
  }

  private static double d(JsonObject j, String k) {
    Double v = dn(j, k);
    return v == null ? 0 : v;
  }

  private static int i(JsonObject j, String k) { return (int) d(j, k); }

  private static boolean bool(JsonObject j, String k) { return "true".equals(s(j, k)) || "1".equals(s(j, k)); }

  private static JsonObject obj(JsonObject j, String k) { return g(j, k) instanceof JsonObject o ? o : new JsonObject(); }

  private static JsonArray arr(JsonObject j, String k) { return g(j, k) instanceof JsonArray a ? a : new JsonArray(); }
}
