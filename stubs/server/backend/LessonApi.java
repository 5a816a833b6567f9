package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import backend.State.Lesson;
import backend.State.Member;
import backend.State.Reservation;
import backend.State.Status;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Lessons: studio and category lists, the lesson search, instructors, the month calendars,
 * booking (a seat, or the waiting list when full), cancelling, and the member's reservations,
 * attendance history and cancel history, all derived from the lessons and reservations in State.
 *
 * reserveStatusKbn in search results: 1 bookable, 2 full but the waiting list has room,
 * 3 booked by this member, 4 on this member's waiting list, 5 full with the waiting list full.
 * In the member's own lists it is the reservation's state: 1 booked, 2 waiting.
 */
final class LessonApi {

    private static final DateTimeFormatter DAY_IN = DateTimeFormatter.ofPattern("yyyy/M/d");
    private static final Comparator<Lesson> BY_START =
            Comparator.comparing((Lesson l) -> l.start).thenComparing(l -> l.t.studio().id()).thenComparing(l -> l.id);

    private final State state;

    LessonApi(State state) {
        this.state = state;
    }

    // ---------------------------------------------------------------- lists for the search screens

    /** prefectureKbn (0 all), lessonSearchKbn. Reply: studioInfoList [{studioId, studioName}], a placeholder with id 0 first. */
    Map<String, Object> studio(Call call) {
        int pref = call.num("prefectureKbn", 0);
        List<Object> list = Json.list();
        String placeholder = call.num("lessonSearchKbn", 5) == 6 ? "スタジオを選択してください" : "すべてのスタジオ";
        list.add(Json.obj("studioId", 0, "studioName", placeholder));
        for (State.Studio s : state.studios.values()) {
            if (pref == 0 || s.prefectureKbn() == pref) {
                list.add(Json.obj("studioId", s.id(), "studioName", s.name()));
            }
        }
        return Json.obj("studioInfoList", list);
    }

    /** prefectureKbn, studioId. Reply: searchLessonList [{lessonId, lessonName}]: the categories with lessons ahead there. */
    Map<String, Object> lessonCategories(Call call) {
        int pref = call.num("prefectureKbn", 0);
        int studioId = call.num("studioId", 0);
        TreeMap<Integer, String> found = new TreeMap<>();
        for (Lesson l : state.lessons) {
            if (l.start.isAfter(State.now()) && (pref == 0 || l.t.studio().prefectureKbn() == pref)
                    && (studioId == 0 || l.t.studio().id() == studioId)) {
                found.put(l.t.category().lessonId(), l.t.category().name());
            }
        }
        List<Object> list = Json.list();
        found.forEach((id, name) -> list.add(Json.obj("lessonId", id, "lessonName", name)));
        return Json.obj("searchLessonList", list);
    }

    /** instructorName (part of the name), instructorKbn (2 = top instructors only). Reply: instructorList [{staffId, instructorName}]. */
    Map<String, Object> instructor(Call call) {
        String part = call.str("instructorName") == null ? "" : call.str("instructorName").replaceAll("\\s", "");
        boolean topOnly = call.num("instructorKbn", 1) == 2;
        List<Object> list = Json.list();
        for (State.Instructor i : state.instructors.values()) {
            if ((!topOnly || i.top()) && i.name().replaceAll("\\s", "").contains(part)) {
                list.add(Json.obj("staffId", i.staffId(), "instructorName", i.name()));
            }
        }
        return Json.obj("instructorList", list);
    }

    // ---------------------------------------------------------------- search

    /**
     * Filters the lessons ahead by every condition sent (prefectureKbn, studioId, lessonId,
     * instructorKbn, staffId, strengthKbn (repeated), startDateFrom/To, startTimeFrom/To) and
     * answers the page after displayCount lessons, plus the option data for the list header.
     */
    Map<String, Object> searchLessonList(Call call) {
        Member m = call.member;
        int pref = call.num("prefectureKbn", 0);
        int studioId = call.num("studioId", 0);
        int lessonId = call.num("lessonId", 0);
        int staffId = call.num("staffId", 0);
        boolean topOnly = call.num("instructorKbn", 1) == 2;
        Set<Integer> strengths = new HashSet<>();
        for (String v : call.all("strengthKbn")) {
            if (!v.isBlank()) {
                strengths.add(Integer.parseInt(v.trim()));
            }
        }
        LocalDate dateFrom = day(call.str("startDateFrom"));
        LocalDate dateTo = day(call.str("startDateTo"));
        LocalTime timeFrom = time(call.str("startTimeFrom"));
        LocalTime timeTo = time(call.str("startTimeTo"));

        List<Lesson> found = new ArrayList<>();
        for (Lesson l : state.lessons) {
            State.Template t = l.t;
            if (!l.start.isAfter(State.now())
                    || (pref != 0 && t.studio().prefectureKbn() != pref)
                    || (studioId != 0 && t.studio().id() != studioId)
                    || (lessonId != 0 && t.category().lessonId() != lessonId)
                    || (staffId != 0 && t.instructor().staffId() != staffId)
                    || (topOnly && !t.instructor().top())
                    || (!strengths.isEmpty() && !strengths.contains(t.category().strengthKbn()))
                    || (dateFrom != null && l.date.isBefore(dateFrom))
                    || (dateTo != null && l.date.isAfter(dateTo))
                    || (timeFrom != null && t.start().isBefore(timeFrom))
                    || (timeTo != null && t.start().isAfter(timeTo))) {
                continue;
            }
            found.add(l);
        }
        found.sort(BY_START);

        List<Object> page = Json.list();
        int bookable = 0, waitable = 0;
        boolean womenOnly = false;
        for (Lesson l : found) {
            int status = searchStatus(l, m);
            bookable += status == 1 ? 1 : 0;
            waitable += status == 2 ? 1 : 0;
            womenOnly |= l.t.studio().womenOnly();
        }
        int from = Math.max(0, call.num("displayCount", 0));
        for (int i = from; i < Math.min(found.size(), from + state.setting("pageSize", 10)); i++) {
            page.add(searchLesson(found.get(i), m));
        }
        return Json.obj(
                "campaignMessage", message("campaignMessage"),
                "precautionMessage", message("precautionMessage"),
                "precautionCancelMessage", message("precautionCancelMessage"),
                "precautionNextMessage", message("precautionNextMessage"),
                "womenOnlyPrecautionMessage", womenOnly ? state.messages.getOrDefault("womenOnlyPrecautionMessage", List.of()) : List.of(),
                "reserveEnableLessonTotalNum", Math.max(0, m.maxReservations - active(m).size()),
                "reserveEnableLessonNum", bookable,
                "reserveWaitLessonNum", waitable,
                "totalCount", found.size(),
                "lessonInfoList", page);
    }

    private int searchStatus(Lesson l, Member m) {
        Reservation r = l.activeOf(m);
        if (r != null) {
            return r.status == Status.BOOKED ? 3 : 4;
        }
        if (l.booked() < l.t.capacity()) {
            return 1;
        }
        return l.waitingCount() < l.t.waitMax() ? 2 : 5;
    }

    private Map<String, Object> searchLesson(Lesson l, Member m) {
        Reservation r = l.activeOf(m);
        int status = searchStatus(l, m);
        Map<String, Object> o = lessonFields(l, r);
        o.put("reserveEnableFlg", status == 1 || status == 2);
        o.put("reserveStatusKbn", status);
        // Not yet on the list: the place the member would get by joining it.
        o.put("cancelWaitOrder", r != null ? waitOrder(r) : status == 2 ? l.waitingCount() + 1 : 0);
        return o;
    }

    // ---------------------------------------------------------------- calendars

    /** studioId. Reply: calendarInfoList, this month and next: day, holidayKbn, dayKbn (5 past, 3 no lessons, 4 beyond the booking window, 2 booked, 1 open). */
    Map<String, Object> reserveCalendar(Call call) {
        int studioId = call.num("studioId", 0);
        Set<LocalDate> open = new HashSet<>();
        Set<LocalDate> booked = new HashSet<>();
        for (Lesson l : state.lessons) {
            if (studioId == 0 || l.t.studio().id() == studioId) {
                open.add(l.date);
            }
        }
        for (Reservation r : active(call.member)) {
            if (studioId == 0 || r.lesson.t.studio().id() == studioId) {
                booked.add(r.lesson.date);
            }
        }
        LocalDate today = State.today();
        LocalDate last = today.plusDays(State.DAYS_AHEAD);
        return calendar(d -> d.isBefore(today) ? 5 : d.isAfter(last) ? 4 : !open.contains(d) ? 3 : booked.contains(d) ? 2 : 1);
    }

    /** No fields. Reply: calendarInfoList, this month and next, dayKbn 2 on days with a booking or waiting place ahead. */
    Map<String, Object> homeCalendar(Call call) {
        Set<LocalDate> booked = new HashSet<>();
        for (Reservation r : active(call.member)) {
            booked.add(r.lesson.date);
        }
        LocalDate today = State.today();
        return calendar(d -> d.isBefore(today) ? 5 : booked.contains(d) ? 2 : 1);
    }

    private interface DayKind {
        int of(LocalDate d);
    }

    private Map<String, Object> calendar(DayKind kind) {
        List<Object> months = Json.list();
        YearMonth month = YearMonth.from(State.today());
        for (int i = 0; i < 2; i++, month = month.plusMonths(1)) {
            List<Object> days = Json.list();
            for (int d = 1; d <= month.lengthOfMonth(); d++) {
                int k = kind.of(month.atDay(d));
                days.add(Json.obj("day", String.valueOf(d), "holidayKbn", k == 3 || k == 4 ? 1 : 0, "dayKbn", k));
            }
            months.add(Json.obj("year", month.getYear(), "month", month.getMonthValue(), "calendar", days));
        }
        return Json.obj("calendarInfoList", months);
    }

    // ---------------------------------------------------------------- booking and cancelling

    /** lessonScheduleId, reserveStatusKbn (1 book, 2 join the waiting list), lessonSearchKbn, lessonScheduleVersionNo. Reply: resultCode only. */
    Map<String, Object> lessonReserve(Call call) {
        Member m = call.member;
        Lesson l = state.lessonById.get(call.num("lessonScheduleId", 0));
        if (l == null) {
            throw new ApiError(502, "指定のレッスンは存在しないか、中止になりました");
        }
        if (!l.start.isAfter(State.now())) {
            throw new ApiError(506, "予約可能な時間を過ぎています");
        }
        if (l.activeOf(m) != null) {
            throw new ApiError(510, "すでに予約済みのレッスンです");
        }
        if (active(m).size() >= m.maxReservations) {
            throw new ApiError(507, "予約できるレッスン数の上限に達しています");
        }
        boolean full = l.booked() >= l.t.capacity();
        switch (call.num("reserveStatusKbn", 0)) {
            case 1 -> {
                if (full) {
                    throw new ApiError(508, "通常枠に空きがありません。キャンセル待ちをご利用ください");
                }
                state.newReservation(m, l, Status.BOOKED);
            }
            case 2 -> {
                if (!full) {
                    throw new ApiError(509, "空きがあるためキャンセル待ちはできません。予約してください");
                }
                if (l.waitingCount() >= l.t.waitMax()) {
                    throw new ApiError(508, "キャンセル待ちの枠に空きがありません");
                }
                state.newReservation(m, l, Status.WAITING);
            }
            default -> throw new ApiError(509, "予約ステータスが不正です");
        }
        l.version++;
        return Json.obj();
    }

    /**
     * lessonReserveId, reserveStatusKbn, lessonReserveVersionNo. Frees the seat (the first on the
     * waiting list gets it) or the waiting place; refused after the cancel deadline. Reply:
     * resultCode only.
     */
    Map<String, Object> lessonCancel(Call call) {
        int id = call.num("lessonReserveId", 0);
        Reservation r = null;
        for (Reservation x : state.reservations) {
            if (x.id == id && x.member == call.member) {
                r = x;
            }
        }
        if (r == null || (r.status != Status.BOOKED && r.status != Status.WAITING)) {
            throw new ApiError(509, "キャンセルできる予約が見つかりません");
        }
        Lesson l = r.lesson;
        if (!cancelEnable(r)) {
            throw new ApiError(500, "キャンセル可能な時間を過ぎています");
        }
        boolean hadSeat = r.status == Status.BOOKED;
        r.status = Status.CANCELLED;
        r.cancelledAt = State.now();
        r.version++;
        if (hadSeat) {
            if (l.othersWaiting > 0) {
                l.othersWaiting--;
                l.othersBooked++;
            } else if (!l.waiting().isEmpty()) {
                Reservation next = l.waiting().get(0);
                next.status = Status.BOOKED;
                next.version++;
            }
        }
        l.version++;
        return Json.obj();
    }

    // ---------------------------------------------------------------- the member's lists

    /** No fields. Reply: lessonInfoList, the member's bookings and waiting places ahead, soonest first. */
    Map<String, Object> reserveList(Call call) {
        List<Object> list = Json.list();
        for (Reservation r : active(call.member)) {
            Map<String, Object> o = lessonFields(r.lesson, r);
            o.put("reserveEnableFlg", true);
            o.put("reserveStatusKbn", r.status == Status.BOOKED ? 1 : 2);
            o.put("cancelWaitOrder", waitOrder(r));
            list.add(o);
        }
        return Json.obj("lessonInfoList", list);
    }

    /** displayCount. Reply: attendanceHistoryList (lessons attended, newest first; answerKbn, answerUrl, answerLimitDate), attendanceTotalCount. */
    Map<String, Object> attendanceHistoryList(Call call) {
        List<Reservation> attended = attended(state, call.member);
        attended.sort(Comparator.comparing((Reservation r) -> r.lesson.start).reversed());
        List<Object> list = Json.list();
        for (Reservation r : page(attended, call)) {
            Map<String, Object> o = lessonFields(r.lesson, r);
            LocalDate limit = r.lesson.date.plusDays(7);
            o.put("answerKbn", r.answered ? 2 : limit.isBefore(State.today()) ? 3 : 1);
            o.put("answerUrl", Json.link(3, state.settings.getOrDefault("questionnaireUrl", "") + "?lessonReserveId=" + r.id));
            o.put("answerLimitDate", State.DATE.format(limit));
            list.add(o);
        }
        return Json.obj("attendanceHistoryList", list, "attendanceTotalCount", attended.size());
    }

    /** displayCount. Reply: cancelHistoryList, newest first, each with lessonMemberHistoryKbn (1 cancelled, 2 cancelled on the day, 3 no-show, 26 lesson stopped). */
    Map<String, Object> cancelHistoryList(Call call) {
        List<Reservation> gone = new ArrayList<>();
        for (Reservation r : state.reservations) {
            if (r.member == call.member && (r.status == Status.CANCELLED || r.status == Status.NOSHOW || r.status == Status.STOPPED)) {
                gone.add(r);
            }
        }
        gone.sort(Comparator.comparing((Reservation r) -> r.lesson.start).reversed());
        List<Object> list = Json.list();
        for (Reservation r : page(gone, call)) {
            Map<String, Object> o = lessonFields(r.lesson, r);
            o.put("lessonMemberHistoryKbn", switch (r.status) {
                case NOSHOW -> 3;
                case STOPPED -> 26;
                default -> r.cancelledAt != null && r.cancelledAt.toLocalDate().equals(r.lesson.date) ? 2 : 1;
            });
            o.put("answerKbn", 0);
            list.add(o);
        }
        return Json.obj("cancelHistoryList", list);
    }

    // ---------------------------------------------------------------- shared

    /** The member's bookings and waiting places on lessons that have not started, soonest first. */
    private List<Reservation> active(Member m) {
        List<Reservation> list = new ArrayList<>();
        for (Reservation r : state.reservations) {
            if (r.member == m && (r.status == Status.BOOKED || r.status == Status.WAITING) && r.lesson.start.isAfter(State.now())) {
                list.add(r);
            }
        }
        list.sort(Comparator.comparing((Reservation r) -> r.lesson.start));
        return list;
    }

    /** Booked lessons that have started: the member attended them (no-shows are kept apart as NOSHOW). */
    static List<Reservation> attended(State state, Member m) {
        List<Reservation> list = new ArrayList<>();
        for (Reservation r : state.reservations) {
            if (r.member == m && r.status == Status.BOOKED && !r.lesson.start.isAfter(State.now())) {
                list.add(r);
            }
        }
        return list;
    }

    private <T> List<T> page(List<T> all, Call call) {
        int from = Math.min(all.size(), Math.max(0, call.num("displayCount", 0)));
        return all.subList(from, Math.min(all.size(), from + state.setting("pageSize", 10)));
    }

    private boolean cancelEnable(Reservation r) {
        LocalDateTime now = State.now();
        if (r.status == Status.WAITING) {
            return now.isBefore(r.lesson.start);
        }
        return r.status == Status.BOOKED && now.isBefore(r.lesson.start.minusMinutes(r.lesson.t.cancelMinutes()));
    }

    private int waitOrder(Reservation r) {
        if (r.status != Status.WAITING) {
            return 0;
        }
        return r.lesson.othersWaiting + r.lesson.waiting().indexOf(r) + 1;
    }

    /** The lesson keys every list shares; r is the member's reservation on it, or null. */
    private Map<String, Object> lessonFields(Lesson l, Reservation r) {
        State.Template t = l.t;
        boolean active = r != null && (r.status == Status.BOOKED || r.status == Status.WAITING);
        return Json.obj(
                "reserveEnableFlg", false,
                "cancelEnableFlg", active && cancelEnable(r),
                "reservedFlg", active,
                "lessonScheduleId", l.id,
                "lessonReserveId", r == null ? 0 : r.id,
                "lessonDate", State.lessonDate(l.date),
                "lessonTime", State.HHMM.format(t.start()) + "〜" + State.HHMM.format(t.start().plusMinutes(t.minutes())),
                "studioName", t.studio().name(),
                "lessonStudioName", t.room(),
                "lessonName", t.category().name(),
                "textUrl", Json.obj("transitionKbn", t.category().detailKbn(), "transitionUrl", t.category().detailUrl(), "text", "レッスン詳細"),
                "strength", t.category().strengthText(),
                "instructorName", t.instructor().name(),
                "topInstructorKbn", t.instructor().top(),
                "tenMinutesYogaKbn", t.tenMinutesYogaKbn(),
                "tenMinutesYogaName", t.tenMinutesYogaName(),
                "lessonKbn", 1,
                "reserveStatusKbn", 0,
                "cancelWaitOrder", 0,
                "lessonScheduleVersionNo", l.version,
                "lessonReserveVersionNo", r == null ? 0 : r.version,
                "addChargeFlg", t.addChargeFee() > 0 ? 1 : 2,
                "addChargeFee", t.addChargeFee(),
                "lessonInfoMessage", t.message());
    }

    private String message(String key) {
        List<String> values = state.messages.get(key);
        return values == null || values.isEmpty() ? "" : values.get(0);
    }

    private static LocalDate day(String s) {
        if (s == null || s.isBlank()) {
            return null;
        }
        try {
            return LocalDate.parse(s.trim(), DAY_IN);
        } catch (DateTimeParseException e) {
            throw new ApiError(900, "日付の形式が不正です: " + s);
        }
    }

    private static LocalTime time(String s) {
        if (s == null || s.isBlank()) {
            return null;
        }
        try {
            return LocalTime.parse(s.trim(), State.TIME);
        } catch (DateTimeParseException e) {
            throw new ApiError(900, "時刻の形式が不正です: " + s);
        }
    }
}
