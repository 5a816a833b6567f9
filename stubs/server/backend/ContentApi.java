package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import backend.State.Member;
import backend.State.Reservation;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Home and member content: campaign banners, news with a read state per member, points, the
 * membership card (JSON and its web page), stamp rallies worked out from the lessons attended,
 * and the sister brand's RSS feed.
 */
final class ContentApi {

    private static final DateTimeFormatter STAMP_DATE = DateTimeFormatter.ofPattern("MM/dd");
    private static final DateTimeFormatter RSS_DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
    private static final int[][] BINGO_LINES = {
            {0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8}, {0, 4, 8}, {2, 4, 6}};

    private final State state;

    ContentApi(State state) {
        this.state = state;
    }

    /** No fields. Reply: imageUrlList [{imageUrl, transitionKbn, transitionUrl}], the home banners. */
    Map<String, Object> campaignList(Call call) {
        return Json.obj("imageUrlList", banners("home"));
    }

    // ---------------------------------------------------------------- news

    /**
     * screenId, displayCount, informationTargetKbn (1 everything the member may read, 2 only the
     * news addressed to the member; absent on home = everything). Reply: informationList
     * [{informationId, informationDate, textUrl {text, transitionKbn, transitionUrl},
     * informationStatusKbn (2 read, 1 unread), informationKbn (2 important, 1 normal)}].
     */
    Map<String, Object> informationList(Call call) {
        Member m = call.member;
        boolean onlyMine = call.num("informationTargetKbn", 1) == 2;
        List<State.News> all = new ArrayList<>();
        for (State.News n : visibleNews(m)) {
            if (!onlyMine || n.target() == m) {
                all.add(n);
            }
        }
        int from = Math.min(all.size(), Math.max(0, call.num("displayCount", 0)));
        List<Object> list = Json.list();
        for (State.News n : all.subList(from, Math.min(all.size(), from + state.setting("pageSize", 10)))) {
            list.add(Json.obj(
                    "informationId", n.id(),
                    "informationDate", State.DATE.format(n.date()),
                    "textUrl", Json.obj("text", n.title(), "transitionKbn", n.transitionKbn(), "transitionUrl", n.transitionUrl()),
                    "informationStatusKbn", m.readNews.contains(n.id()) ? 2 : 1,
                    "informationKbn", n.important() ? 2 : 1));
        }
        return Json.obj("informationList", list);
    }

    /**
     * informationId, informationTargetKbn, screenId. Marks the news read. Reply: informationId,
     * informationDate, informationTitle, informationContent, informationKbn (2 important).
     */
    Map<String, Object> informationDetail(Call call) {
        int id = call.num("informationId", 0);
        for (State.News n : visibleNews(call.member)) {
            if (n.id() == id) {
                call.member.readNews.add(id);
                return Json.obj(
                        "informationId", n.id(),
                        "informationDate", State.DATE.format(n.date()),
                        "informationTitle", n.title(),
                        "informationContent", n.content(),
                        "informationKbn", n.important() ? 2 : 1);
            }
        }
        throw new ApiError(404, "お知らせが見つかりません");
    }

    /** No fields. Marks every news the member may read as read. Reply: informationUnreadCount (then 0). */
    Map<String, Object> informationBulkRead(Call call) {
        for (State.News n : visibleNews(call.member)) {
            call.member.readNews.add(n.id());
        }
        return informationUnreadCount(call);
    }

    /** No fields. Reply: informationUnreadCount. */
    Map<String, Object> informationUnreadCount(Call call) {
        int unread = 0;
        for (State.News n : visibleNews(call.member)) {
            unread += call.member.readNews.contains(n.id()) ? 0 : 1;
        }
        return Json.obj("informationUnreadCount", unread);
    }

    /** News for all members and for this member, published up to today, newest first. */
    private List<State.News> visibleNews(Member m) {
        List<State.News> list = new ArrayList<>();
        for (State.News n : state.news) {
            if ((n.target() == null || n.target() == m) && !n.date().isAfter(State.today())) {
                list.add(n);
            }
        }
        list.sort(Comparator.comparing(State.News::date).thenComparing(State.News::id).reversed());
        return list;
    }

    // ---------------------------------------------------------------- points and membership card

    /**
     * No fields. Reply: point, rankKbn, rankName, lostPointList [{lostDate, lostpoint}],
     * pointGrantRateStore, pointGrantRateOnline1, pointGrantRateOnline2, rankUpPoint,
     * pointHistoryLinkUrl, pointDescriptionLinkUrl, pointUseDescriptionLinkUrl, imageUrlList.
     */
    Map<String, Object> point(Call call) {
        Member m = call.member;
        List<State.LostPoint> lost = new ArrayList<>();
        for (State.LostPoint p : state.lostPoints) {
            if (p.member() == m && !p.date().isBefore(State.today())) {
                lost.add(p);
            }
        }
        lost.sort(Comparator.comparing(State.LostPoint::date));
        List<Object> lostList = Json.list();
        for (State.LostPoint p : lost) {
            lostList.add(Json.obj("lostDate", State.DATE.format(p.date()), "lostpoint", p.points()));
        }
        return Json.obj(
                "point", m.point,
                "rankKbn", m.rankKbn,
                "rankName", m.rankName,
                "lostPointList", lostList,
                "pointGrantRateStore", m.storeRate,
                "pointGrantRateOnline1", m.online1,
                "pointGrantRateOnline2", m.online2,
                "rankUpPoint", m.rankUpPoint,
                "pointHistoryLinkUrl", state.pointLinks.get("pointHistoryLinkUrl"),
                "pointDescriptionLinkUrl", state.pointLinks.get("pointDescriptionLinkUrl"),
                "pointUseDescriptionLinkUrl", state.pointLinks.get("pointUseDescriptionLinkUrl"),
                "imageUrlList", banners("point"));
    }

    /** No fields. Reply: memberName, imageUrlList [{transitionKbn, imageUrl, transitionUrl}]. */
    Map<String, Object> memberCard(Call call) {
        return Json.obj("memberName", call.member.name, "imageUrlList", banners("member"));
    }

    /** The page the membership card's web view shows (memberCardInfo.html?accessToken=...). */
    String memberCardPage(Call call) {
        Member m = call.member;
        return page("会員情報",
                "<p>" + escape(m.name) + " 様</p>"
                        + "<p>会員番号: " + escape(m.code) + "</p>"
                        + "<p>会員ランク: " + escape(m.rankName) + "</p>"
                        + "<p>保有ポイント: " + m.point + " pt</p>"
                        + "<p>受講回数: " + LessonApi.attended(state, m).size() + " 回</p>");
    }

    private List<Object> banners(String place) {
        List<Object> list = Json.list();
        for (State.Banner b : state.banners) {
            if (b.place().equals(place)) {
                list.add(Json.obj("imageUrl", b.imageUrl(), "transitionKbn", b.transitionKbn(), "transitionUrl", b.transitionUrl()));
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- stamp rallies

    /** No fields. Reply: stampRallyInfoList [{stampRallyKbn, stampRallyTitle, stampRallyEndDate, stampRallyImageUrl, stampRallyStatusKbn (2 finished)}]. */
    Map<String, Object> stampList(Call call) {
        List<Object> list = Json.list();
        for (State.Rally r : state.rallies) {
            if (!r.start().isAfter(State.today())) {
                list.add(Json.obj(
                        "stampRallyKbn", r.kbn(),
                        "stampRallyTitle", r.title(),
                        "stampRallyEndDate", State.DATE.format(r.end()),
                        "stampRallyImageUrl", r.listImageUrl(),
                        "stampRallyStatusKbn", r.end().isBefore(State.today()) ? 2 : 1));
            }
        }
        return Json.obj("stampRallyInfoList", list);
    }

    /**
     * stampRallyKbn (1 YOGA, 2 BINGO, 3 LESSON_CHALLENGE). The open rally of that kind, its cells
     * stamped from the lessons attended during it. Stamps the member has not seen yet come with
     * stampStatusKbn 2 (animated) once, then 3. Reply: stampRallyName, stampRallyRuleUrl,
     * stampClearPoint, stampRemainPoint, caution, imageUrl {imageUrl, transitionKbn,
     * transitionUrl}, achieveKbn (2 achieved), stampInfoList [{stampKbn, stampTitle,
     * stampCellInfoList [{presentKbn, stampStatusKbn, backGroundText, stampIssueDate,
     * stampStudioName, stampLessonName}]}].
     */
    Map<String, Object> stampDetail(Call call) {
        Member m = call.member;
        int kbn = call.num("stampRallyKbn", 0);
        State.Rally rally = null;
        for (State.Rally r : state.rallies) {
            if (r.kbn() == kbn && !r.start().isAfter(State.today()) && !r.end().isBefore(State.today())) {
                rally = r;
            }
        }
        if (rally == null) {
            throw new ApiError(404, "開催中のスタンプラリーがありません");
        }
        List<Reservation> attended = new ArrayList<>();
        for (Reservation r : LessonApi.attended(state, m)) {
            LocalDate d = r.lesson.date;
            if (!d.isBefore(rally.start()) && !d.isAfter(rally.end())) {
                attended.add(r);
            }
        }
        attended.sort(Comparator.comparing(r -> r.lesson.start));
        Set<String> seen = m.seenStamps.computeIfAbsent(kbn, k -> new HashSet<>());

        List<Object> mounts = Json.list();
        boolean achieved;
        Map<String, Object> result = Json.obj("stampRallyName", rally.title(), "stampRallyRuleUrl", rally.ruleImageUrl());
        if (kbn == 2) {
            List<Object> cells = Json.list();
            boolean[] stamped = new boolean[rally.cells().size()];
            for (int i = 0; i < rally.cells().size(); i++) {
                String text = rally.cells().get(i);
                Reservation hit = null;
                for (Reservation r : attended) {
                    if (hit == null && (text.equals(r.lesson.t.category().name()) || text.equals(r.lesson.t.studio().name()))) {
                        hit = r;
                    }
                }
                stamped[i] = hit != null || text.equals("FREE");
                cells.add(cell(rally.present().contains(text), text, hit, stamped[i], seen, "0:" + i));
            }
            mounts.add(Json.obj("stampKbn", 2, "stampTitle", rally.title(), "stampCellInfoList", cells));
            achieved = false;
            for (int[] line : BINGO_LINES) {
                if (line[2] < stamped.length && stamped[line[0]] && stamped[line[1]] && stamped[line[2]]) {
                    achieved = true;
                }
            }
        } else {
            // YOGA and LESSON_CHALLENGE: one stamp per lesson category on the main card.
            List<Object> cells = Json.list();
            achieved = true;
            for (int i = 0; i < rally.cells().size(); i++) {
                String spec = rally.cells().get(i);
                State.Category c = state.categories.get(Integer.parseInt(spec));
                Reservation hit = null;
                for (Reservation r : attended) {
                    if (hit == null && r.lesson.t.category() == c) {
                        hit = r;
                    }
                }
                achieved &= hit != null;
                cells.add(cell(rally.present().contains(spec), c.name(), hit, hit != null, seen, "0:" + i));
            }
            mounts.add(Json.obj("stampKbn", 1, "stampTitle", rally.title(), "stampCellInfoList", cells));
            if (kbn == 3) {
                // The master card: stamped (one stamp per lesson, up to the goal) only once the
                // lessons attended reach the goal; the app takes its new stamps as the challenge achieved.
                boolean cleared = attended.size() >= rally.goal();
                List<Object> master = Json.list();
                for (int i = 0; i < rally.goal(); i++) {
                    Reservation hit = cleared && i < attended.size() ? attended.get(i) : null;
                    master.add(cell(i == rally.goal() - 1, (i + 1) + "回目", hit, hit != null, seen, "1:" + i));
                }
                mounts.add(Json.obj("stampKbn", 2, "stampTitle", "マスター", "stampCellInfoList", master));
                achieved = cleared;
                result.put("stampClearPoint", Math.min(attended.size(), rally.goal()));
                result.put("stampRemainPoint", Math.max(0, rally.goal() - attended.size()));
            }
        }
        result.put("caution", rally.caution());
        Map<String, Object> bottom = new LinkedHashMap<>(state.rallyLinks.getOrDefault(kbn, Json.link(1, "")));
        bottom.put("imageUrl", rally.bottomImageUrl());
        result.put("imageUrl", bottom);
        result.put("achieveKbn", achieved ? 2 : 1);
        result.put("stampInfoList", mounts);
        return result;
    }

    private static Map<String, Object> cell(boolean present, String text, Reservation hit, boolean stamped, Set<String> seen, String key) {
        int status = 1;
        if (stamped) {
            status = seen.add(key) ? 2 : 3;
        }
        return Json.obj(
                "presentKbn", present ? 2 : 1,
                "stampStatusKbn", status,
                "backGroundText", text,
                "stampIssueDate", hit == null ? "" : STAMP_DATE.format(hit.lesson.date),
                "stampStudioName", hit == null ? "" : hit.lesson.t.studio().name(),
                "stampLessonName", hit == null ? "" : hit.lesson.t.category().name());
    }

    // ---------------------------------------------------------------- outside the JSON API

    /** The sister brand's RSS 2.0 feed: items published up to now, newest first. */
    String feed() {
        List<State.FeedItem> items = new ArrayList<>(state.feed);
        items.removeIf(i -> i.time().isAfter(State.now()));
        items.sort(Comparator.comparing(State.FeedItem::time).reversed());
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>\n")
                .append("<title>").append(escape(state.settings.getOrDefault("feedTitle", "News"))).append("</title>\n")
                .append("<link>").append(escape(state.settings.getOrDefault("feedLink", ""))).append("</link>\n")
                .append("<description>").append(escape(state.settings.getOrDefault("feedTitle", "News"))).append("</description>\n");
        for (State.FeedItem i : items) {
            sb.append("<item><title>").append(escape(i.title())).append("</title>")
                    .append("<link>").append(escape(i.link())).append("</link>")
                    .append("<pubDate>").append(RSS_DATE.format(i.time().atZone(ZoneId.systemDefault()))).append("</pubDate>")
                    .append("<category>").append(escape(i.category())).append("</category></item>\n");
        }
        return sb.append("</channel></rss>\n").toString();
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html lang=\"ja\"><head><meta charset=\"UTF-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + escape(title)
                + "</title></head><body>" + body + "</body></html>";
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
