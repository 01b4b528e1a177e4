/*
 * Stand-in for the app's backend server: accounts. Sign-up with an SMS code, log in, third-party
 * log in and binding, password change and reset, user info and album, profile edits (joining a
 * class included), avatar upload, and the splash / main / test calls.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AccountHandlers {

    private AccountHandlers() {
    }

    static void register(Map<String, BackendStandIn.Handler> m) {
        m.put("appController.do?Login", AccountHandlers::login);
        m.put("appController.do?ThirdLogin", AccountHandlers::thirdLogin);
        m.put("appChatController.do?registerVerificationHair", AccountHandlers::registerVerificationHair);
        m.put("appChatController.do?registerVerificationCode", AccountHandlers::registerVerificationCode);
        m.put("appChatController.do?register", AccountHandlers::register);
        m.put("appController.do?ResetPassword", AccountHandlers::resetPassword);
        m.put("appChatController.do?forgetVerificationCode", AccountHandlers::forgetVerificationCode);
        m.put("appChatController.do?forgetPassword", AccountHandlers::forgetPassword);
        m.put("appController.do?UserInfo", AccountHandlers::userInfo);
        m.put("appController.do?UserImages", AccountHandlers::userImages);
        m.put("appController.do?ModUserInfo", AccountHandlers::modUserInfo);
        m.put("appController.do?UploadUserIcon", AccountHandlers::uploadUserIcon);
        m.put("appController.do?Splash", AccountHandlers::splash);
        m.put("appController.do?Main", AccountHandlers::codeOnly);
        m.put("appController.do?TabDiscover", AccountHandlers::codeOnly);
        m.put("appController.do?TabFriend", AccountHandlers::codeOnly);
        m.put("appController.do?Test", AccountHandlers::test);
    }

    // ---------------------------------------------------------------- log in

    /** account (phone), password → the user with its lists (LoginRespBean). */
    static Reply login(Store s, Call c) {
        Store.User u = s.userByPhone(c.opt("account"));
        if (u == null || !u.password.equals(c.get("password"))) {
            return Reply.bad("账号或密码错误");
        }
        return Reply.ok("登录成功", loginData(s, u));
    }

    static Map<String, Object> loginData(Store s, Store.User u) {
        Map<String, Object> d = userData(s, u);
        d.put("mobilePhone", u.phone);
        d.put("IMPassword", u.imPassword);
        d.put("UserStatus", u.userStatus);
        d.put("IsNotTeacher", u.teacher ? "10" : "11");
        List<Object> alumni = new ArrayList<>();
        List<Object> teachers = new ArrayList<>();
        for (Store.User o : s.users.values()) {
            if (o == u) continue;
            if (o.teacher) {
                if (!u.classId.isEmpty() && u.classId.equals(o.classId)) teachers.add(contact(o));
            } else if (!u.universityId.isEmpty() && u.universityId.equals(o.universityId)) {
                alumni.add(contact(o));
            }
        }
        List<Object> friends = new ArrayList<>();
        for (String id : u.friends) {
            Store.User f = s.user(id);
            if (f != null) friends.add(contact(f));
        }
        List<Object> groups = new ArrayList<>();
        for (Store.Group g : s.groups.values()) {
            if (g.members.contains(u.id)) groups.add(Reply.obj("GroupID", g.chatId, "Name", g.name));
        }
        d.put("AlumniList", alumni);
        d.put("TeaList", teachers);
        d.put("FriendList", friends);
        d.put("GroupList", groups);
        return d;
    }

    /** A contact row (AlumniListBean). */
    static Map<String, Object> contact(Store.User o) {
        return Reply.obj("UserID", o.id, "IMUserID", o.imUser, "UserTrueName", o.trueName,
                "UserNickName", o.nickName, "UserIcon", o.icon);
    }

    /** The profile keys shared by the log in, user info and "mine" replies. */
    static Map<String, Object> userData(Store s, Store.User u) {
        Store.SchoolClass cls = s.schoolClass(u.classId);
        return Reply.obj(
                "UserID", u.id,
                "IMUserID", u.imUser,
                "UserNickName", u.nickName,
                "UserTrueName", u.trueName,
                "UserSex", u.sex,
                "UserOrganization", u.organization,
                "UserJob", u.job,
                "UserCity", u.city,
                "UserIcon", u.icon,
                "UserUniversity", s.universityName(u.universityId),
                "UserUniversityID", u.universityId,
                "UserSpeciality", s.specialityName(u.specialityId),
                "UserSpecialityID", u.specialityId,
                "UserClass", cls == null ? "" : cls.name,
                "UserClassID", u.classId,
                "UserYear", cls == null ? "" : cls.year,
                "AuditStatus", u.auditStatus,
                "BankName", "",
                "BankAccount", "",
                "ServiceHxowner", "",
                "ServiceIcon", "",
                "ServiceUserID", "",
                "ServiceNickName", "",
                "ServiceRealName", "");
    }

    /** status (platform), userName (third-party id): 201 with the bound phone and password, else 200 "not bound". */
    static Reply thirdLogin(Store s, Call c) {
        String platform = c.opt("status");
        String thirdId = c.opt("userName");
        if (thirdId.isEmpty()) {
            return Reply.bad("缺少第三方账号");
        }
        Store.User u = s.user(s.thirdBindings.get(Store.thirdKey(platform, thirdId)));
        if (u == null) {
            return Reply.ok("该账号尚未绑定手机号");
        }
        return Reply.of(201, "0", "已绑定", Reply.obj("mobilePhone", u.phone, "PassWord", u.password));
    }

    // ---------------------------------------------------------------- sign-up

    /** mobile → makes and "sends" a code; data {code_id}. */
    static Reply registerVerificationHair(Store s, Call c) {
        String phone = c.opt("mobile");
        if (phone.isEmpty()) {
            return Reply.bad("请输入手机号");
        }
        Store.Code code = s.sendCode(phone, "register");
        return Reply.ok("验证码已发送", Reply.obj("code_id", code.id));
    }

    /**
     * type, [userName], mobile, verification, code_id → checks the code. Phone sign-up (type "0"):
     * 200 when the phone has no account yet. Third-party (other types): a phone that already has an
     * account is bound to the third-party id and answered with status 5 and its phone and password.
     */
    static Reply registerVerificationCode(Store s, Call c) {
        String phone = c.opt("mobile");
        String type = c.has("type") ? c.opt("type") : "0";
        Store.Code code = s.checkCode(c.get("code_id"), phone, c.opt("verification"), "register");
        if (code == null) {
            return Reply.bad("验证码错误");
        }
        Store.User existing = s.userByPhone(phone);
        if ("0".equals(type)) {
            if (existing != null) {
                return Reply.fail(409, "该手机号已注册");
            }
            code.used = true;
            s.verifiedPhones.put(phone, "");
            return Reply.ok("验证成功");
        }
        String thirdId = c.opt("userName");
        if (thirdId.isEmpty()) {
            return Reply.bad("缺少第三方账号");
        }
        code.used = true;
        if (existing != null) {
            s.thirdBindings.put(Store.thirdKey(type, thirdId), existing.id);
            return Reply.of(5, "0", "该手机号已注册，已绑定", Reply.obj("mobilePhone", existing.phone, "PassWord", existing.password));
        }
        s.verifiedPhones.put(phone, Store.thirdKey(type, thirdId));
        return Reply.ok("验证成功");
    }

    /** status, userName, im_user, im_password, password, tel → the account, for a phone whose code was checked. */
    static Reply register(Store s, Call c) {
        String phone = c.opt("tel");
        String password = c.get("password");
        if (!s.verifiedPhones.containsKey(phone)) {
            return Reply.bad("请先验证手机号");
        }
        if (s.userByPhone(phone) != null) {
            return Reply.fail(409, "该手机号已注册");
        }
        if (password == null || password.isEmpty()) {
            return Reply.bad("请输入密码");
        }
        if (c.opt("im_user").isEmpty()) {
            return Reply.bad("缺少聊天账号");
        }
        Store.User u = new Store.User();
        u.id = s.newUserId();
        u.phone = phone;
        u.password = password;
        u.imUser = c.opt("im_user");
        u.imPassword = c.get("im_password") == null ? password : c.get("im_password");
        s.users.put(u.id, u);
        String binding = s.verifiedPhones.remove(phone);
        String platform = c.opt("status");
        String thirdId = c.opt("userName");
        if (!"0".equals(platform) && !platform.isEmpty() && !thirdId.isEmpty()) {
            s.thirdBindings.put(Store.thirdKey(platform, thirdId), u.id);
        } else if (binding != null && !binding.isEmpty()) {
            s.thirdBindings.put(binding, u.id);
        }
        return Reply.ok("注册成功", Reply.obj("UserID", u.id, "mobilePhone", u.phone));
    }

    // ---------------------------------------------------------------- passwords

    /** NewPassword, OldPassword, UserID → changes the password when the old one matches. */
    static Reply resetPassword(Store s, Call c) {
        Store.User u = s.user(c.get("UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        if (!u.password.equals(c.get("OldPassword"))) {
            return Reply.bad("原密码错误");
        }
        String np = c.get("NewPassword");
        if (np == null || np.isEmpty()) {
            return Reply.bad("请输入新密码");
        }
        u.password = np;
        return Reply.ok("修改成功");
    }

    /** mobile of an account → a code; data {code_id, userid}. */
    static Reply forgetVerificationCode(Store s, Call c) {
        String phone = c.opt("mobile");
        Store.User u = s.userByPhone(phone);
        if (u == null) {
            return Reply.notFound("该手机号未注册");
        }
        Store.Code code = s.sendCode(phone, "forget");
        return Reply.ok("验证码已发送", Reply.obj("code_id", code.id, "userid", u.id));
    }

    /** mobile, verification, code_id, password, userid → new password; success is status 1, error_code "1". */
    static Reply forgetPassword(Store s, Call c) {
        String phone = c.opt("mobile");
        Store.User u = s.userByPhone(phone);
        if (u == null) {
            return Reply.notFound("该手机号未注册");
        }
        String uid = c.opt("userid");
        if (!uid.isEmpty() && !uid.equals(u.id)) {
            return Reply.bad("用户与手机号不符");
        }
        Store.Code code = s.checkCode(c.get("code_id"), phone, c.opt("verification"), "forget");
        if (code == null) {
            return Reply.bad("验证码错误");
        }
        String np = c.get("password");
        if (np == null || np.isEmpty()) {
            return Reply.bad("请输入新密码");
        }
        code.used = true;
        u.password = np;
        return Reply.of(1, "1", "密码重置成功", Reply.obj());
    }

    // ---------------------------------------------------------------- profile

    /** UserID (viewed), Type, CurrentUserID (viewer) → the profile with UserRelation (0 friend, 1 not, 2 asked, 3 self). */
    static Reply userInfo(Store s, Call c) {
        Store.User u = s.user(c.get("UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        Map<String, Object> d = userData(s, u);
        d.put("UserRelation", s.relation(s.user(c.get("CurrentUserID")), u));
        return Reply.ok("获取成功", d);
    }

    /** UserID → the photos of the user's moments, newest first. */
    static Reply userImages(Store s, Call c) {
        Store.User u = s.user(c.get("UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        List<Store.Moment> mine = new ArrayList<>();
        for (Store.Moment m : s.moments.values()) {
            if (m.userId.equals(u.id)) mine.add(m);
        }
        List<Object> list = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) {
            for (String img : mine.get(i).images) {
                list.add(Reply.obj("UserImageURL", img));
            }
        }
        return Reply.ok("获取成功", list);
    }

    /**
     * UserID and any of UserNickName, UserTrueName, UserOrganization, UserJob, UserSex, UserCity;
     * or joining a class: UserClass (class id), UserSpeciality, UserUniversity, PassWord (the class's).
     */
    static Reply modUserInfo(Store s, Call c) {
        Store.User u = s.user(c.get("UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        if (c.has("UserClass")) {
            Store.SchoolClass cls = s.schoolClass(c.opt("UserClass"));
            if (cls == null) {
                return Reply.notFound("班级不存在");
            }
            if (!cls.password.equals(c.opt("PassWord"))) {
                return Reply.bad("班级密码错误");
            }
            u.classId = cls.id;
            u.specialityId = cls.specialityId;
            u.universityId = cls.universityId;
            u.auditStatus = "3";
        }
        if (c.has("UserNickName")) u.nickName = c.opt("UserNickName");
        if (c.has("UserTrueName")) u.trueName = c.opt("UserTrueName");
        if (c.has("UserOrganization")) u.organization = c.opt("UserOrganization");
        if (c.has("UserJob")) u.job = c.opt("UserJob");
        if (c.has("UserSex")) u.sex = c.opt("UserSex");
        if (c.has("UserCity")) u.city = c.opt("UserCity");
        Store.SchoolClass cls = s.schoolClass(u.classId);
        return Reply.ok("修改成功", Reply.obj(
                "UserID", u.id,
                "UserNickName", u.nickName,
                "UserTrueName", u.trueName,
                "UserSex", u.sex,
                "UserOrganization", u.organization,
                "UserJob", u.job,
                "UserCity", u.city,
                "UserIcon", u.icon,
                "UserUniversity", s.universityName(u.universityId),
                "UserSpeciality", s.specialityName(u.specialityId),
                "UserClass", cls == null ? "" : cls.name,
                "UserYear", cls == null ? "" : cls.year));
    }

    /** multipart UserID + image part "file" → the new avatar; data {UserID, UserIcon}. */
    static Reply uploadUserIcon(Store s, Call c) {
        Store.User u = s.user(c.get("UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        if (c.files.isEmpty()) {
            return Reply.bad("请选择图片");
        }
        Call.FilePart f = c.files.get(0);
        u.icon = s.saveUpload(f.fileName, f.contentType, f.bytes);
        return Reply.ok("上传成功", Reply.obj("UserID", u.id, "UserIcon", u.icon));
    }

    // ---------------------------------------------------------------- others

    static Reply splash(Store s, Call c) {
        return Reply.ok("");
    }

    /** Main / TabDiscover / TabFriend: their beans read only "code" (1 = ok). */
    static Reply codeOnly(Store s, Call c) {
        Reply r = Reply.ok("");
        r.extra.put("code", 1);
        return r;
    }

    /** Answers the fields it was sent. */
    static Reply test(Store s, Call c) {
        return Reply.ok("", c.fields);
    }
}
