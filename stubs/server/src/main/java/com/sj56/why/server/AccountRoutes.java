/*
 * Registers the account routes on a Router and answers each with a handler that reads the Call's
 * parameters, reads or changes user JSON objects in the store and returns a Reply. Logins end in
 * session(), which issues a token and gathers user fields, structures, problems and version data;
 * an SMS or one-key login for a phone with no user makes the account through register(). Two
 * static fields carry state between calls: a WeChat login whose code matches no user keeps that
 * code until a type 6 login binds it, and a password login for a user whose hasPassword is not
 * true keeps the phone so that setPass can set that user's password once without a session. Each
 * field holds one value for the whole process, so a later call of the same kind replaces the
 * earlier value.
 */
package com.sj56.why.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.UUID;

import static com.sj56.why.server.Generic.doc;
import static com.sj56.why.server.Generic.log;
import static com.sj56.why.server.Generic.saveDoc;

/**
 * Sign-in and account: captcha image, SMS codes, login (SMS, password, one-key, WeChat, bind phone), passwords,
 * phone change, account cancel, external bindings, the user's role, configuration and profile documents.
 * Passwords arrive in the app's encrypted form; the seed keeps each user's password in that form too
 * ("passwordEnc"), and the stand-in compares the two.
 */
final class AccountRoutes {

    private static final int SET_PASSWORD = 10033;
    /** The WeChat code last seen with no account behind it, bound by the next bind-phone login. */
    private static volatile String pendingWxCode;
    /**
     * The phone last answered SET_PASSWORD at a password login: the app then opens its set-password page with that
     * phone and no session, so its first password is set by the phone (once).
     */
    private static volatile String pendingPasswordPhone;

    private AccountRoutes() {
    }

    static void register(Router r) {
        r.open("GET", "/stallone/imageVerify/getImageCode/why", AccountRoutes::captchaImage);
        r.open("POST", "/stallone/sms/sendCode/app/v2/why", AccountRoutes::sendCode);
        r.open("POST", "/stallone/sms/sendCode/passLogin/why", AccountRoutes::sendCode);
        r.open("GET", "/sms/sendCode/app/why", AccountRoutes::sendCode);
        r.open("GET", "/app/v1/login/captcha", c -> sendCodeTo(c, c.param("phone")));
        r.open("GET", "/stallone/sms/sendCode/changePhone/why", c -> sendCodeTo(c, c.param("userNewPhone")));
        r.add("POST", "/ricciardo/appUser/v1/changePhoneSendCode", AccountRoutes::sendCode);
        r.add("POST", "/ricciardo/app/v1/getCanclePhoneCode",
                c -> sendCode(c, c.param("userPhone") != null ? c.param("userPhone") : Json.str(c.user, "phone")));

        r.open("POST", "/ricciardo/app/v1/login", AccountRoutes::login);
        r.open("POST", "/ricciardo/app/v1/login/forgetPass", AccountRoutes::forgetPass);
        r.open("POST", "/ricciardo/appUser/v1/setPass", AccountRoutes::setPass);
        r.add("POST", "/ricciardo/appUser/v1/editPass", AccountRoutes::editPass);
        r.add("POST", "/stallone/user/changeUserPassword/why", AccountRoutes::editPass);
        r.add("POST", "/ricciardo/appUser/v1/editPhone", AccountRoutes::editPhone);
        r.add("POST", "/ricciardo/app/v1/cancelAccount", AccountRoutes::cancelAccount);
        r.add("POST", "/ricciardo/app/v1/checkUserStatus",
                c -> Json.integer(c.user, "status", 0) == 0 ? Reply.ok() : Reply.fail("账号已停用"));
        r.add("POST", "/ricciardo/app/v1/login/updateDeviceId", c -> setUserField(c, "deviceId", c.param("deviceId")));
        r.add("POST", "/ricciardo/appUser/v1/saveFaceImage", c -> setUserField(c, "faceImage", c.param("faceImage")));
        r.add("POST", "/ricciardo/appUser/v1/insertDeviceInfo", log("deviceInfos"));
        r.add("GET", "/stallone/auth/app/saveUserUpdateAppVersion/why", log("appVersionUpdates"));
        r.add("POST", "/ricciardo/appUser/v1/userinfo", AccountRoutes::userInfo);
        r.add("GET", "/ricciardo/appUser/v1/getPersonalInfo", AccountRoutes::personalInfo);
        r.add("GET", "/stallone/user/findUserCanLoginProjects/WHY", c -> {
            JsonArray names = new JsonArray();
            for (JsonObject s : structures(c, c.user)) names.add(s.get("name"));
            return Reply.ok(names);
        });

        r.open("POST", "/stallone/auth/app/wxAuthAppLogin/why", AccountRoutes::wxLogin);
        r.add("POST", "/stallone/auth/app/wxBindApp/why", AccountRoutes::bindExternal);
        r.add("POST", "/stallone/auth/app/wxBindPhone/why", AccountRoutes::bindExternal);
        r.add("POST", "/stallone/auth/app/unbindExInfo/why", AccountRoutes::unbindExternal);
        r.add("GET", "/stallone/userDtl/findUserExBindList/WHY", c -> Reply.ok(Json.arr(c.user, "bindings")));

        r.add("GET", "/ricciardo/app/v1/driverApplyApp/getRoleInfo", doc("roleInfo"));
        r.add("GET", "/ricciardo/app/function/configuration/v1/get", c -> Reply.ok(withDriver(c, docOf(c, "configuration"))));
        r.add("POST", "/vettel/app/common/v1/getInterfaceAll", c -> {
            JsonObject d = withDriver(c, docOf(c, "interfaceAll"));
            boolean dismissed = d.has("noticesDismissed") && d.get("noticesDismissed").getAsBoolean();
            d.add("appNoticeList", dismissed ? new JsonArray() : Store.array(Generic.select(c, "appNotices")));
            return Reply.ok(d);
        });
        r.add("GET", "/ricciardo/appHome/v1/home/getPercentComplete", doc("percentComplete"));
        r.add("GET", "/vettel/app/starDriver/v1/get", doc("starDriver"));
        r.add("POST", "/ricciardo/appInteraction/listProblem", doc("problems"));
        r.add("POST", "/ricciardo/appInteraction/submitProblem", log("problemAnswers"));
        r.add("GET", "/vettel/networkFreight/v1/getAppToken", c -> Reply.ok(Json.of(c.store.issueToken(c.user))));
        r.add("GET", "/vettel/networkFreight/v1/isSignContract", c -> Reply.ok(c.store.doc("g7", c.user).get("signed")));
        r.add("POST", "/vettel/networkFreight/v1/saveDriverSignUp", c -> {
            c.store.ownDoc("g7", c.user).addProperty("signed", 1);
            return saveDoc("g7SignUp").handle(c);
        });
        r.open("GET", "/vettel/common/v1/checkAppVersion", c -> Reply.ok(c.store.doc("version", null).get("hasNewVersion")));
        r.open("GET", "/ricciardo/appVersion/v1/get", doc("version"));
    }

    // ---- codes

    /** A PNG of a fresh 4-character code; the header "imageid" names it for the SMS request. */
    static Reply captchaImage(Call c) throws IOException {
        String imageId = UUID.randomUUID().toString().replace("-", "");
        String code = c.store.newImageCode(imageId);
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF2F4F7));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        Random rnd = new Random();
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(rnd.nextInt(200), rnd.nextInt(200), rnd.nextInt(200)));
            g.drawLine(rnd.nextInt(120), rnd.nextInt(44), rnd.nextInt(120), rnd.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(rnd.nextInt(120), rnd.nextInt(120), rnd.nextInt(120)));
            g.drawString(String.valueOf(code.charAt(i)), 10 + i * 26, 32 + rnd.nextInt(6) - 3);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Reply.bytes("image/png", out.toByteArray()).header("imageid", imageId);
    }

    /** Sends an SMS code; when the request carries an image id, its captcha code must match first. */
    static Reply sendCode(Call c) {
        return sendCode(c, c.param("userPhone"));
    }

    static Reply sendCode(Call c, String phone) {
        String imageId = c.param("imageId");
        if (imageId != null && !c.store.checkImageCode(imageId, c.param("imageCode"))) {
            return Reply.fail("图形验证码错误");
        }
        return sendCodeTo(c, phone);
    }

    static Reply sendCodeTo(Call c, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) return Reply.fail("手机号格式错误");
        c.store.sendSmsCode(phone);
        return Reply.ok();
    }

    // ---- login

    static Reply login(Call c) {
        int type = c.intParam("loginType", 1);
        String phone = c.param("phone");
        JsonObject user;
        switch (type) {
            case 2: // password
                user = c.store.userByPhone(phone);
                if (user == null) return Reply.fail("账号不存在");
                if (!Boolean.TRUE.equals(bool(user, "hasPassword"))) {
                    pendingPasswordPhone = phone;
                    return Reply.of(SET_PASSWORD, "该账号未设置密码，请先设置密码", userInfoOnly(user));
                }
                if (c.param("password") == null || !c.param("password").equals(Json.str(user, "passwordEnc"))) {
                    return Reply.fail("账号或密码错误");
                }
                break;
            case 3: // one-key: the carrier's token stands for the device's own number
                if (c.param("token") == null) return Reply.fail("一键登录失败");
                if (phone == null) phone = Json.str(c.store.doc("device", null), "phone");
                user = c.store.userByPhone(phone);
                if (user == null) user = register(c, phone);
                break;
            case 4: // WeChat: the code names a bound account, or the phone must be bound first
                String code = c.param("code");
                user = code == null ? null : c.store.find("users", "wxCode", code, null);
                if (user == null) {
                    pendingWxCode = code;
                    JsonObject info = Json.obj("binded", true, "hasPassword", false);
                    return Reply.ok(Json.obj("token", null, "userInfo", info, "structures", new JsonArray()));
                }
                break;
            default: // 1 SMS code, 6 bind phone (SMS code or password)
                if (type == 6 && c.param("password") != null && c.param("captcha") == null) {
                    user = c.store.userByPhone(phone);
                    if (user == null || !c.param("password").equals(Json.str(user, "passwordEnc"))) {
                        return Reply.fail("账号或密码错误");
                    }
                } else {
                    if (!c.store.checkSmsCode(phone, c.param("captcha"))) return Reply.fail("验证码错误");
                    user = c.store.userByPhone(phone);
                    if (user == null) user = register(c, phone);
                }
                if (type == 6 && pendingWxCode != null) {
                    user.addProperty("wxCode", pendingWxCode);
                    addBinding(user, "wx");
                    pendingWxCode = null;
                }
        }
        if (c.param("deviceId") != null) user.addProperty("deviceId", c.param("deviceId"));
        return Reply.ok(session(c, user));
    }

    static Reply forgetPass(Call c) {
        String phone = c.param("phone");
        if (!c.store.checkSmsCode(phone, c.param("captcha"))) return Reply.fail("验证码错误");
        JsonObject user = c.store.userByPhone(phone);
        if (user == null) return Reply.fail("账号不存在");
        if (c.param("password") == null) return Reply.fail("请输入密码");
        user.addProperty("passwordEnc", c.param("password"));
        user.addProperty("hasPassword", true);
        return Reply.ok(session(c, user));
    }

    /** What the app stores after a login: token, user, structures, problems. */
    static JsonObject session(Call c, JsonObject user) {
        JsonObject d = new JsonObject();
        d.addProperty("token", c.store.issueToken(user));
        d.add("userInfo", userInfo(user));
        d.add("structures", Store.array(structures(c, user)));
        JsonObject problems = c.store.doc("problems", user);
        d.add("problemList", problems.has("problemList") ? problems.get("problemList") : new JsonArray());
        d.add("redPacketMessage", user.get("redPacketMessage"));
        d.add("sysUpVersion", c.store.doc("version", user).get("sysUpVersion"));
        return d;
    }

    static JsonObject userInfo(JsonObject user) {
        JsonObject u = new JsonObject();
        for (String f : new String[] {"userId", "newUserId", "username", "phone", "email", "idCard", "driverId",
                "driverName", "status", "projectId", "hasPassword", "admin"}) {
            u.add(f, user.get(f));
        }
        u.addProperty("binded", false);
        return u;
    }

    static JsonObject userInfoOnly(JsonObject user) {
        return Json.obj("userInfo", userInfo(user));
    }

    static java.util.List<JsonObject> structures(Call c, JsonObject user) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        JsonArray ids = Json.arr(user, "structureIds");
        for (JsonObject s : c.store.all("structures")) {
            for (JsonElement id : ids) if (id.getAsString().equals(Json.str(s, "id"))) out.add(s);
        }
        return out;
    }

    /** A first sign-in by SMS makes the account (one structure, no role yet). */
    static JsonObject register(Call c, String phone) {
        JsonObject defaults = c.store.doc("newUser", null);
        JsonObject user = defaults.deepCopy();
        String id = c.store.newId();
        user.addProperty("userId", id);
        user.addProperty("newUserId", id);
        user.addProperty("phone", phone);
        user.addProperty("username", phone);
        user.addProperty("hasPassword", false);
        c.store.all("users").add(user);
        return user;
    }

    private static Boolean bool(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    // ---- account changes

    static Reply setPassword(Call c, String enc) {
        if (enc == null) return Reply.fail("请输入密码");
        c.user.addProperty("passwordEnc", enc);
        c.user.addProperty("hasPassword", true);
        return Reply.ok();
    }

    static Reply setPass(Call c) {
        if (c.user == null) {
            String phone = c.param("userPhone");
            if (phone == null || !phone.equals(pendingPasswordPhone)) return Reply.fail(Reply.NO_SESSION, "登录已失效，请重新登录");
            c.user = c.store.userByPhone(phone);
            pendingPasswordPhone = null;
        }
        return setPassword(c, c.param("password"));
    }

    static Reply editPass(Call c) {
        String old = c.param("oldPass") != null ? c.param("oldPass") : c.param("oldPassword");
        String neu = c.param("newPass") != null ? c.param("newPass") : c.param("newPassword");
        if (Boolean.TRUE.equals(bool(c.user, "hasPassword")) && (old == null || !old.equals(Json.str(c.user, "passwordEnc")))) {
            return Reply.fail("原密码错误");
        }
        return setPassword(c, neu);
    }

    static Reply editPhone(Call c) {
        String phone = c.param("userPhone");
        if (!c.store.checkSmsCode(phone, c.param("authCode"))) return Reply.fail("验证码错误");
        if (c.store.userByPhone(phone) != null) return Reply.fail("该手机号已注册");
        c.user.addProperty("phone", phone);
        return Reply.ok();
    }

    static Reply cancelAccount(Call c) {
        String phone = Json.str(c.user, "phone");
        if (!c.store.checkSmsCode(phone, c.param("authCode"))) return Reply.fail("验证码错误");
        c.store.dropTokens(c.user);
        c.store.remove("users", c.user);
        return Reply.ok();
    }

    static Reply setUserField(Call c, String field, String value) {
        if (value == null) return Reply.fail("参数不能为空");
        c.user.addProperty(field, value);
        return Reply.ok();
    }

    static Reply userInfo(Call c) {
        JsonObject info = Json.obj("username", c.user.get("username"), "phone", c.user.get("phone"),
                "faceImage", c.user.get("faceImage"));
        return Reply.ok(Json.obj("hasPassword", c.user.get("hasPassword"), "isHasPassword", c.user.get("hasPassword"),
                "userInfo", info));
    }

    /** The "mine" page counters: kept figures from the document, task counts from the user's tasks. */
    static Reply personalInfo(Call c) {
        JsonObject d = c.store.doc("mine", c.user).deepCopy();
        int finish = 0, normal = 0, refuse = 0;
        for (JsonObject t : TaskRoutes.myTasks(c)) {
            int s = Json.integer(t, "status", 0);
            if (s == TaskRoutes.DONE) finish++;
            else if (s == TaskRoutes.REFUSED) refuse++;
            else normal++;
        }
        d.addProperty("finishNum", finish);
        d.addProperty("normalNum", normal);
        d.addProperty("refuseNum", refuse);
        d.add("userId", c.user.get("userId"));
        return Reply.ok(d);
    }

    static JsonObject withDriver(Call c, JsonObject d) {
        d = d.deepCopy();
        for (String f : new String[] {"driverId", "driverName", "idCard"}) d.add(f, c.user.get(f));
        return d;
    }

    /** The user's document for the company the app names. */
    static JsonObject docOf(Call c, String name) {
        return c.store.doc(name, c.user, c.structure());
    }

    // ---- external accounts

    static Reply wxLogin(Call c) {
        JsonObject user = c.store.find("users", "wxCode", c.param("code"), null);
        if (user == null) return Reply.fail(400, "该微信未绑定账号");
        return Reply.ok(session(c, user));
    }

    static Reply bindExternal(Call c) {
        JsonObject user = c.user;
        if (c.param("userPhone") != null && !c.param("userPhone").equals(Json.str(user, "phone"))) {
            return Reply.fail(400, "手机号与当前账号不一致");
        }
        if (c.param("code") != null) {
            JsonObject other = c.store.find("users", "wxCode", c.param("code"), null);
            if (other != null && other != user) return Reply.fail(400, "该微信已绑定其他账号");
            user.addProperty("wxCode", c.param("code"));
        }
        addBinding(user, c.param("exType") == null ? "wx" : c.param("exType"));
        return Reply.ok();
    }

    static Reply unbindExternal(Call c) {
        String type = c.param("exType") == null ? "wx" : c.param("exType");
        JsonArray kept = new JsonArray();
        for (JsonElement b : Json.arr(c.user, "bindings")) {
            if (!type.equalsIgnoreCase(Json.str(b.getAsJsonObject(), "exType"))) kept.add(b);
        }
        c.user.add("bindings", kept);
        if ("wx".equalsIgnoreCase(type)) c.user.remove("wxCode");
        return Reply.ok();
    }

    static void addBinding(JsonObject user, String exType) {
        JsonArray list = Json.arr(user, "bindings");
        for (JsonElement b : list) if (exType.equals(Json.str(b.getAsJsonObject(), "exType"))) return;
        list.add(Json.obj("appCode", "WHY", "userId", Json.integer(user, "userId", 0), "exType", exType,
                "exAccount", user.get("wxCode"), "binded", true));
        user.add("bindings", list);
    }
}
