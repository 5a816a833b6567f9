package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.HexFormat;
import java.util.Map;

/**
 * Login and the member's session and settings: the login-screen banner, login with member code
 * and password, token check, logout, the app's brand variant, the partner-shop SSO link, the
 * privacy-policy agreement and the app-version check.
 */
final class AccountApi {

    private final State state;
    private final SecureRandom random = new SecureRandom();

    AccountApi(State state) {
        this.state = state;
    }

    /** No fields. Reply: imageUrl {transitionKbn, transitionUrl, imageUrl}, or null when no login banner is set. */
    Map<String, Object> loginInitialDisplay(Call call) {
        for (State.Banner b : state.banners) {
            if (b.place().equals("login")) {
                return Json.obj("imageUrl", Json.obj("transitionKbn", b.transitionKbn(),
                        "transitionUrl", b.transitionUrl(), "imageUrl", b.imageUrl()));
            }
        }
        return Json.obj("imageUrl", null);
    }

    /** memberCode, password, deviceToken, deviceKbn. Reply: accessToken. A wrong pair answers 400. */
    Map<String, Object> login(Call call) {
        String code = call.str("memberCode");
        String password = call.str("password");
        State.Member m = code == null ? null : state.members.get(code);
        if (m == null || password == null || !m.password.equals(password)) {
            throw new ApiError(400, "会員番号またはパスワードが正しくありません");
        }
        if (call.str("deviceToken") != null) {
            m.deviceToken = call.str("deviceToken");
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String value = HexFormat.of().formatHex(bytes);
        state.tokens.put(value, new State.Token(value, m, expiry()));
        return Json.obj("accessToken", value);
    }

    /** accessToken only (checked by the server core: 700/701). Reply: the same accessToken, its lifetime renewed. */
    Map<String, Object> loginAccessToken(Call call) {
        String value = call.str("accessToken");
        state.tokens.put(value, new State.Token(value, call.member, expiry()));
        return Json.obj("accessToken", value);
    }

    /** accessToken only. The token stops working. Reply: resultCode only. */
    Map<String, Object> logout(Call call) {
        state.tokens.remove(call.str("accessToken"));
        return Json.obj();
    }

    /** Reply: appViewKbn (1 PFF, 2 LAVA, 3 RINTOSULL) from the member. */
    Map<String, Object> getAppViewKbn(Call call) {
        return Json.obj("appViewKbn", call.member.appViewKbn);
    }

    /** Reply: lapreSsoLinkUrl {transitionKbn, transitionUrl}; a member without the link gets 404, which hides the cart. */
    Map<String, Object> lapreSso(Call call) {
        String url = call.member.lapreSsoUrl;
        if (url == null || url.isEmpty()) {
            throw new ApiError(404, "LAPRE連携がありません");
        }
        return Json.obj("lapreSsoLinkUrl", Json.link(4, url));
    }

    /** agreementMasterId (default 1). Reply: agreementFlg, true when the member has agreed to that version. */
    Map<String, Object> agreementCheck(Call call) {
        return Json.obj("agreementFlg", call.member.agreed.contains(call.num("agreementMasterId", 1)));
    }

    /** agreementMasterId (default 1). Records the agreement. Reply: resultCode only. */
    Map<String, Object> agreementRegist(Call call) {
        call.member.agreed.add(call.num("agreementMasterId", 1));
        return Json.obj();
    }

    /**
     * appVersion (the installed version name), deviceKbn. Reply: appUpdateKbn (1 nothing to do,
     * 2 an update is offered, 3 the update is forced), appVersion (the newest) and message.
     */
    Map<String, Object> appVersionInfo(Call call) {
        String installed = call.str("appVersion");
        int kbn = 1;
        if (installed != null && compare(installed, state.minimumVersion) < 0) {
            kbn = 3;
        } else if (installed != null && compare(installed, state.latestVersion) < 0) {
            kbn = 2;
        }
        return Json.obj("appUpdateKbn", kbn, "appVersion", state.latestVersion,
                "message", kbn == 1 ? "" : state.versionMessage);
    }

    private LocalDateTime expiry() {
        return LocalDateTime.now().plusHours(state.setting("tokenLifetimeHours", 24));
    }

    /** Compares dotted version names number by number: "1.0.9" < "1.0.41". */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? leading(x[i]) : 0;
            int q = i < y.length ? leading(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int leading(String s) {
        int n = 0;
        for (char c : s.toCharArray()) {
            if (!Character.isDigit(c)) {
                break;
            }
            n = n * 10 + (c - '0');
        }
        return n;
    }
}
