package backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the server knows: the seed (members, studios, instructors, lesson categories, lesson
 * templates, news, banners, points, stamp rallies, feed, app version) and what members do to it
 * (tokens, reservations, read news, agreements, stamps already seen). Lessons are generated from
 * the templates for every day from 30 days ago to 30 days ahead, so the data is always relative to
 * today. All access happens on the HTTP server's single dispatcher thread.
 */
final class State {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("H:mm");
    static final DateTimeFormatter HHMM = DateTimeFormatter.ofPattern("HH:mm");
    static final String[] WEEK = {"月", "火", "水", "木", "金", "土", "日"};
    static final int DAYS_BACK = 30;
    static final int DAYS_AHEAD = 30;

    enum Status { BOOKED, WAITING, CANCELLED, NOSHOW, STOPPED }

    static final class Member {
        String code, password, name, lapreSsoUrl, rankName, deviceToken = "";
        int appViewKbn, maxReservations, point, rankKbn, rankUpPoint;
        double storeRate, online1, online2;
        final Set<Integer> readNews = new HashSet<>();
        final Set<Integer> agreed = new HashSet<>();
        /** Stamp cells this member has already seen, per rally kind, so new stamps animate once. */
        final Map<Integer, Set<String>> seenStamps = new HashMap<>();
    }

    record Studio(int id, int prefectureKbn, String name, boolean womenOnly) { }

    record Instructor(int staffId, String name, boolean top) { }

    record Category(int lessonId, String name, int strengthKbn, String strengthText, String detailUrl, int detailKbn) { }

    record Template(int id, Studio studio, String room, Category category, Instructor instructor,
                    Set<DayOfWeek> days, LocalTime start, int minutes, int capacity, int taken,
                    int waitMax, int cancelMinutes, int addChargeFee, int tenMinutesYogaKbn,
                    String tenMinutesYogaName, String message) { }

    static final class Lesson {
        int id, version = 1;
        Template t;
        LocalDate date;
        LocalDateTime start;
        /** Seats and waiting places held by people outside the seed's members. */
        int othersBooked, othersWaiting;
        final List<Reservation> reservations = new ArrayList<>();

        int booked() {
            int n = othersBooked;
            for (Reservation r : reservations) {
                if (r.status == Status.BOOKED) {
                    n++;
                }
            }
            return n;
        }

        List<Reservation> waiting() {
            List<Reservation> list = new ArrayList<>();
            for (Reservation r : reservations) {
                if (r.status == Status.WAITING) {
                    list.add(r);
                }
            }
            return list;
        }

        int waitingCount() {
            return othersWaiting + waiting().size();
        }

        /** The member's booking or waiting place on this lesson, or null. */
        Reservation activeOf(Member m) {
            for (Reservation r : reservations) {
                if (r.member == m && (r.status == Status.BOOKED || r.status == Status.WAITING)) {
                    return r;
                }
            }
            return null;
        }
    }

    static final class Reservation {
        int id, version = 1;
        Member member;
        Lesson lesson;
        Status status;
        boolean answered;
        LocalDateTime cancelledAt;
    }

    record News(int id, Member target, LocalDate date, boolean important, int transitionKbn,
                String transitionUrl, String title, String content) { }

    record Banner(String place, String imageUrl, int transitionKbn, String transitionUrl) { }

    record LostPoint(Member member, LocalDate date, int points) { }

    record Rally(int kbn, String title, LocalDate start, LocalDate end, String listImageUrl,
                 String ruleImageUrl, String bottomImageUrl, String caution, int goal,
                 List<String> cells, Set<String> present) { }

    record FeedItem(LocalDateTime time, String title, String link, String category) { }

    record Token(String value, Member member, LocalDateTime expiresAt) { }

    final Map<String, String> settings = new HashMap<>();
    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<Integer, String> prefectures = new LinkedHashMap<>();
    final Map<Integer, Studio> studios = new LinkedHashMap<>();
    final Map<Integer, Instructor> instructors = new LinkedHashMap<>();
    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<Integer, Template> templates = new LinkedHashMap<>();
    final List<Lesson> lessons = new ArrayList<>();
    final Map<Integer, Lesson> lessonById = new HashMap<>();
    final List<Reservation> reservations = new ArrayList<>();
    final List<News> news = new ArrayList<>();
    final List<Banner> banners = new ArrayList<>();
    final List<LostPoint> lostPoints = new ArrayList<>();
    final Map<String, Map<String, Object>> pointLinks = new LinkedHashMap<>();
    /** The link of each rally kind's bottom image (rallylink records). */
    final Map<Integer, Map<String, Object>> rallyLinks = new LinkedHashMap<>();
    final Map<String, List<String>> messages = new LinkedHashMap<>();
    final List<Rally> rallies = new ArrayList<>();
    final List<FeedItem> feed = new ArrayList<>();
    final Map<String, Token> tokens = new HashMap<>();
    String latestVersion = "0", minimumVersion = "0", versionMessage = "";
    private int nextReservationId = 5001;

    static LocalDateTime now() {
        return LocalDateTime.now();
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    /** "2024/04/07(日)": the form the home calendar matches lessons by. */
    static String lessonDate(LocalDate d) {
        return DATE.format(d) + "(" + WEEK[d.getDayOfWeek().getValue() - 1] + ")";
    }

    int setting(String name, int fallback) {
        String v = settings.get(name);
        return v == null ? fallback : Integer.parseInt(v);
    }

    Reservation newReservation(Member m, Lesson l, Status status) {
        Reservation r = new Reservation();
        r.id = nextReservationId++;
        r.member = m;
        r.lesson = l;
        r.status = status;
        l.reservations.add(r);
        reservations.add(r);
        return r;
    }

    // ---------------------------------------------------------------- seed

    static State load(Path path) throws IOException {
        State s = new State();
        List<String> lines = Files.readAllLines(path, StandardCharsets.UTF_8);
        List<String[]> reserves = new ArrayList<>();
        for (String raw : lines) {
            String line = raw.strip();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\|", -1);
            for (int i = 0; i < f.length; i++) {
                f[i] = f[i].strip();
            }
            try {
                s.record(f, reserves);
            } catch (RuntimeException e) {
                throw new IllegalArgumentException("seed line not understood: " + line, e);
            }
        }
        s.generateLessons();
        for (String[] f : reserves) {
            s.seedReservation(f);
        }
        return s;
    }

    private void record(String[] f, List<String[]> reserves) {
        switch (f[0]) {
            case "setting" -> settings.put(f[1], f[2]);
            case "member" -> {
                Member m = new Member();
                m.code = f[1];
                m.password = f[2];
                m.name = f[3];
                m.appViewKbn = num(f[4]);
                m.maxReservations = num(f[5]);
                m.point = num(f[6]);
                m.rankKbn = num(f[7]);
                m.rankName = f[8];
                m.storeRate = Double.parseDouble(f[9]);
                m.online1 = Double.parseDouble(f[10]);
                m.online2 = Double.parseDouble(f[11]);
                m.rankUpPoint = num(f[12]);
                m.lapreSsoUrl = f[13];
                members.put(m.code, m);
            }
            case "prefecture" -> prefectures.put(num(f[1]), f[2]);
            case "studio" -> studios.put(num(f[1]), new Studio(num(f[1]), num(f[2]), f[3], "1".equals(f[4])));
            case "instructor" -> instructors.put(num(f[1]), new Instructor(num(f[1]), f[2], "1".equals(f[3])));
            case "category" -> categories.put(num(f[1]), new Category(num(f[1]), f[2], num(f[3]), f[4], f[5], num(f[6])));
            case "template" -> {
                Set<DayOfWeek> days = EnumSet.noneOf(DayOfWeek.class);
                if ("daily".equals(f[6])) {
                    days = EnumSet.allOf(DayOfWeek.class);
                } else {
                    for (String d : f[6].split(",")) {
                        days.add(DayOfWeek.of(num(d)));
                    }
                }
                Template t = new Template(num(f[1]), need(studios.get(num(f[2]))), f[3],
                        need(categories.get(num(f[4]))), need(instructors.get(num(f[5]))), days,
                        LocalTime.parse(f[7], TIME), num(f[8]), num(f[9]), num(f[10]), num(f[11]),
                        num(f[12]), num(f[13]), num(f[14]), f[15], f[16]);
                templates.put(t.id(), t);
            }
            case "reserve" -> reserves.add(f);
            case "news" -> news.add(new News(num(f[1]), "all".equals(f[2]) ? null : need(members.get(f[2])),
                    today().plusDays(num(f[3])), "1".equals(f[4]), num(f[5]), f[6], f[7], f[8].replace("\\n", "\n")));
            case "read" -> need(members.get(f[1])).readNews.add(num(f[2]));
            case "agreed" -> need(members.get(f[1])).agreed.add(num(f[2]));
            case "banner" -> banners.add(new Banner(f[1], f[2], num(f[3]), f[4]));
            case "lostpoint" -> lostPoints.add(new LostPoint(need(members.get(f[1])), today().plusDays(num(f[2])), num(f[3])));
            case "pointlink" -> pointLinks.put(f[1], Json.link(num(f[2]), f[3]));
            case "rallylink" -> rallyLinks.put(num(f[1]), Json.link(num(f[2]), f[3]));
            case "message" -> messages.computeIfAbsent(f[1], k -> new ArrayList<>()).add(f[2]);
            case "rally" -> {
                List<String> cells = new ArrayList<>();
                Set<String> present = new HashSet<>();
                for (String c : f[10].split(",")) {
                    String cell = c.strip();
                    if (cell.endsWith("*")) {
                        cell = cell.substring(0, cell.length() - 1);
                        present.add(cell);
                    }
                    cells.add(cell);
                }
                rallies.add(new Rally(num(f[1]), f[2], today().plusDays(num(f[3])), today().plusDays(num(f[4])),
                        f[5], f[6], f[7], f[8], num(f[9]), cells, present));
            }
            case "feed" -> feed.add(new FeedItem(today().plusDays(num(f[1])).atTime(LocalTime.parse(f[2], TIME)), f[3], f[4], f[5]));
            case "appversion" -> {
                latestVersion = f[1];
                minimumVersion = f[2];
                versionMessage = f[3];
            }
            default -> throw new IllegalArgumentException("unknown kind " + f[0]);
        }
    }

    private void generateLessons() {
        int id = 1;
        LocalDate today = today();
        for (int d = -DAYS_BACK; d <= DAYS_AHEAD; d++) {
            LocalDate date = today.plusDays(d);
            for (Template t : templates.values()) {
                if (!t.days().contains(date.getDayOfWeek())) {
                    continue;
                }
                Lesson l = new Lesson();
                l.id = t.id() * 1000 + id++;
                l.t = t;
                l.date = date;
                l.start = date.atTime(t.start());
                if (l.start.isAfter(now())) {
                    l.othersBooked = Math.min(t.taken(), t.capacity());
                    l.othersWaiting = t.taken() > t.capacity() ? Math.min(t.taken() - t.capacity(), t.waitMax()) : 0;
                }
                lessons.add(l);
                lessonById.put(l.id, l);
            }
        }
    }

    /**
     * reserve|memberCode|templateId|dayOffset|status, status booked, waiting, cancelled, noshow,
     * stopped or answered (attended, questionnaire answered). The lesson is the template's lesson
     * on that day or, when the template does not run then, the nearest one further from today.
     */
    private void seedReservation(String[] f) {
        Member m = need(members.get(f[1]));
        Template t = need(templates.get(num(f[2])));
        int offset = num(f[3]);
        Lesson lesson = null;
        for (int i = 0; i < 7 && lesson == null; i++) {
            LocalDate date = today().plusDays(offset < 0 ? offset - i : offset + i);
            for (Lesson l : lessons) {
                if (l.t == t && l.date.equals(date)) {
                    lesson = l;
                }
            }
        }
        if (lesson == null) {
            throw new IllegalArgumentException("template " + t.id() + " has no lesson near day " + offset);
        }
        String st = f[4];
        Reservation r = newReservation(m, lesson, "answered".equals(st) ? Status.BOOKED : Status.valueOf(st.toUpperCase()));
        r.answered = "answered".equals(st);
        if (r.status == Status.CANCELLED) {
            LocalDateTime before = lesson.start.minusDays(2);
            r.cancelledAt = before.isBefore(now()) ? before : now();
        }
    }

    private static int num(String s) {
        return Integer.parseInt(s.strip());
    }

    private static <T> T need(T value) {
        if (value == null) {
            throw new IllegalArgumentException("refers to an unknown record");
        }
        return value;
    }
}
