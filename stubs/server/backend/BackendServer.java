package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement for the studio app's backend, which cannot be had: a small HTTP server on the JDK's
 * own HttpServer that answers every endpoint the app posts to, from state it keeps. The state is
 * seeded at start from stubs/server/seed.txt (or the file named by the system property
 * backend.seed), with lessons, news, rallies and points laid out relative to today. Every reply is
 * computed from that state and the request; nothing is canned.
 *
 * Transport, as the app's HttpRequestPostOkHttp uses it: POST with a form body (a name may
 * repeat; the Content-Type header says JSON but the body is a form), the stored token in the form
 * field accessToken, and a JSON reply with HTTP 200: {"resultCode":200,...} on success or
 * {"resultCode":N,"resultMessage":"..."} on failure. A missing or unknown token answers 700, an
 * expired one 701.
 *
 * Endpoints, at app-api/view/api/NAME.html:
 *   account (AccountApi): loginInitialDisplay, login, loginAccessToken, logout, getAppViewKbn,
 *     lapreSso, agreementCheck, agreementRegist, appVersionInfo
 *   lessons (LessonApi): studio, lesson, searchLessonList, instructor, reserveCalendar,
 *     lessonReserve, lessonCancel, reserveList, attendanceHistoryList, cancelHistoryList,
 *     homeCalendar
 *   content (ContentApi): campaignList, informationList, informationDetail, informationBulkRead,
 *     informationUnreadCount, point, memberCard, stampList, stampDetail
 * and outside the JSON API:
 *   GET feed/ - the sister brand's RSS feed (XML; items with pubDate, title, link, category)
 *   GET app-api/view/member/memberCardInfo.html?accessToken=... - the member-card web page
 *
 * Start: java -cp CLASSES backend.BackendServer PORT (binds 127.0.0.1); in tests
 * BackendServer.start(0) picks a free port, port() tells it, stop() ends it.
 */
public final class BackendServer {

    static final String API_PREFIX = "/app-api/view/api/";
    static final String MEMBER_CARD_PAGE = "/app-api/view/member/memberCardInfo.html";
    static final String FEED_PATH = "/feed/";

    /** A refusal: becomes {"resultCode":code,"resultMessage":message}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One API call: the form fields, and the member behind the token when the endpoint needs one. */
    static final class Call {
        final Map<String, List<String>> form;
        State.Member member;

        Call(Map<String, List<String>> form) {
            this.form = form;
        }

        String str(String name) {
            List<String> values = form.get(name);
            return values == null || values.isEmpty() ? null : values.get(values.size() - 1);
        }

        List<String> all(String name) {
            return form.getOrDefault(name, List.of());
        }

        /** The field as a number; absent, empty or the text "null" gives the fallback. */
        int num(String name, int fallback) {
            String v = str(name);
            if (v == null || v.isEmpty() || "null".equals(v)) {
                return fallback;
            }
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(900, "項目 " + name + " が不正です");
            }
        }
    }

    interface Handler {
        Map<String, Object> handle(Call call);
    }

    private record Route(boolean needsToken, Handler handler) { }

    private State state;
    private ContentApi content;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();

    private BackendServer(State state, int port) throws IOException {
        routeTo(state);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // The default executor runs every exchange on the one dispatcher thread, so the state
        // needs no locking.
        http.createContext("/", exchange -> {
            try {
                serve(exchange, content);
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(exchange, 200, "application/json; charset=UTF-8",
                        Json.write(Json.obj("resultCode", 900, "resultMessage", "システムエラーが発生しました")));
            } finally {
                exchange.close();
            }
        });
        http.start();
    }

    /** Points every endpoint at the given state. */
    private void routeTo(State state) {
        this.state = state;
        AccountApi account = new AccountApi(state);
        LessonApi lesson = new LessonApi(state);
        ContentApi content = new ContentApi(state);
        open("loginInitialDisplay", account::loginInitialDisplay);
        open("login", account::login);
        member("loginAccessToken", account::loginAccessToken);
        member("logout", account::logout);
        member("getAppViewKbn", account::getAppViewKbn);
        member("lapreSso", account::lapreSso);
        member("agreementCheck", account::agreementCheck);
        member("agreementRegist", account::agreementRegist);
        member("appVersionInfo", account::appVersionInfo);
        member("studio", lesson::studio);
        member("lesson", lesson::lessonCategories);
        member("searchLessonList", lesson::searchLessonList);
        member("instructor", lesson::instructor);
        member("reserveCalendar", lesson::reserveCalendar);
        member("lessonReserve", lesson::lessonReserve);
        member("lessonCancel", lesson::lessonCancel);
        member("reserveList", lesson::reserveList);
        member("attendanceHistoryList", lesson::attendanceHistoryList);
        member("cancelHistoryList", lesson::cancelHistoryList);
        member("homeCalendar", lesson::homeCalendar);
        member("campaignList", content::campaignList);
        member("informationList", content::informationList);
        member("informationDetail", content::informationDetail);
        member("informationBulkRead", content::informationBulkRead);
        member("informationUnreadCount", content::informationUnreadCount);
        member("point", content::point);
        member("memberCard", content::memberCard);
        member("stampList", content::stampList);
        member("stampDetail", content::stampDetail);
        this.content = content;
    }

    private void open(String name, Handler handler) {
        routes.put(name, new Route(false, handler));
    }

    private void member(String name, Handler handler) {
        routes.put(name, new Route(true, handler));
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port), seeded from the default seed file. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(seed(), port);
        } catch (IOException e) {
            throw new IllegalStateException("backend server could not start: " + e.getMessage(), e);
        }
    }

    private static State seed() throws IOException {
        return State.load(Path.of(System.getProperty("backend.seed", "stubs/server/seed.txt")));
    }

    /** Lets each test start from the seed: the state, issued tokens included, is loaded afresh. */
    public synchronized void reset() throws IOException {
        routeTo(seed());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Lets a test see token expiry: every token issued so far becomes expired (701). */
    public void expireTokens() {
        state.tokens.replaceAll((k, t) -> new State.Token(t.value(), t.member(), LocalDateTime.now().minusSeconds(1)));
    }

    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("usage: java backend.BackendServer PORT");
            System.exit(2);
        }
        BackendServer server = start(Integer.parseInt(args[0]));
        System.out.println("backend replacement listening on http://127.0.0.1:" + server.port() + "/");
    }

    // ---------------------------------------------------------------- dispatch

    private void serve(HttpExchange exchange, ContentApi content) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, List<String>> form = parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8)).forEach(
                    (k, v) -> form.computeIfAbsent(k, x -> new ArrayList<>()).addAll(v));
        }
        if (path.equals(FEED_PATH) || path.equals("/feed")) {
            send(exchange, 200, "application/rss+xml; charset=UTF-8", content.feed());
            return;
        }
        if (path.equals(MEMBER_CARD_PAGE)) {
            Call call = new Call(form);
            String page;
            try {
                call.member = authenticate(call);
                page = content.memberCardPage(call);
            } catch (ApiError e) {
                page = ContentApi.page("会員情報", "<p>" + ContentApi.escape(e.getMessage()) + "</p>");
            }
            send(exchange, 200, "text/html; charset=UTF-8", page);
            return;
        }
        Map<String, Object> reply;
        Route route = null;
        if (path.startsWith(API_PREFIX) && path.endsWith(".html")) {
            route = routes.get(path.substring(API_PREFIX.length(), path.length() - ".html".length()));
        }
        if (route == null) {
            send(exchange, 404, "application/json; charset=UTF-8",
                    Json.write(Json.obj("resultCode", 900, "resultMessage", "存在しないAPIです: " + path)));
            return;
        }
        Call call = new Call(form);
        try {
            if (route.needsToken()) {
                call.member = authenticate(call);
            }
            reply = new LinkedHashMap<>();
            reply.put("resultCode", 200);
            reply.putAll(route.handler().handle(call));
        } catch (ApiError e) {
            reply = Json.obj("resultCode", e.code, "resultMessage", e.getMessage());
        }
        send(exchange, 200, "application/json; charset=UTF-8", Json.write(reply));
    }

    /** The member behind the accessToken field: 700 when it is missing or unknown, 701 when expired. */
    private State.Member authenticate(Call call) {
        String value = call.str("accessToken");
        State.Token token = value == null ? null : state.tokens.get(value);
        if (token == null) {
            throw new ApiError(700, "トークンが不正です。再度ログインしてください。");
        }
        if (!token.expiresAt().isAfter(LocalDateTime.now())) {
            throw new ApiError(701, "トークンの有効期限が切れています。再度ログインしてください。");
        }
        return token.member();
    }

    static Map<String, List<String>> parseForm(String text) {
        Map<String, List<String>> form = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return form;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
