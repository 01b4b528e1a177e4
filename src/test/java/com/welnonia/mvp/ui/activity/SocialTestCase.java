package com.welnonia.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendStandIn;

import com.welnonia.StandInTestCase;

import java.io.IOException;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** People, classes and friendships made on the stand-in for the contact, friend and chat tests. */
public abstract class SocialTestCase extends StandInTestCase {
    protected static final String PWD = "secret1";
    /** UserID → phone, which is also the chat account. */
    private final Map<String, String> phones = new HashMap<>();

    /** Makes an account with these names (its chat account is the phone) and returns its UserID. */
    protected String person(String phone, String trueName, String nickName) throws IOException {
        account(phone, PWD);
        String id = data(post("appController.do?Login", fields("account", phone, "password", PWD)))
                .get("UserID").getAsString();
        post("appController.do?ModUserInfo", fields("UserID", id, "UserTrueName", trueName, "UserNickName", nickName));
        phones.put(id, phone);
        return id;
    }

    /** A new school, speciality and class made by the user, who joins the class; returns the class id. */
    protected String newClass(String userId, String school, String className) throws IOException {
        String schoolId = data(post("appController.do?CreateSchool", fields("UserID", userId, "UserUniversity", school)))
                .get("UserUniversityID").getAsString();
        String specialityId = data(post("appController.do?CreateSpeciality", fields("UserID", userId,
                "UserUniversityID", schoolId, "UserSpeciality", "计算机"))).get("UserSpecialityID").getAsString();
        return data(post("appController.do?CreateClass", fields("UserID", userId, "UserUniversityID", schoolId,
                "UserSpecialityID", specialityId, "UserClass", className, "UserYear", "2010")))
                .get("UserClassID").getAsString();
    }

    /** Another class in the same speciality as classId, made and joined by the user. */
    protected void joinClass(String userId, String classId) throws IOException {
        post("appController.do?ModUserInfo", fields("UserID", userId, "UserClass", classId,
                "PassWord", BackendStandIn.classPassword(classId)));
    }

    /** A friend request from applicant to user, on the chat service and the stand-in, as the app sends one. */
    protected void askFriend(String applicantId, String userId) throws IOException {
        EMClient.getInstance().login(phones.get(applicantId), PWD, null);
        EMClient.getInstance().contactManager().aysncAddContact(phones.get(userId), "hi", null);
        post("appController.do?ApplyFriend", fields("Comment", "hi", "FriendUserID", applicantId, "UserID", userId));
    }

    protected void befriend(String applicantId, String userId) throws Exception {
        askFriend(applicantId, userId);
        EMClient.getInstance().login(phones.get(userId), PWD, null);
        EMClient.getInstance().contactManager().acceptInvitation(phones.get(applicantId));
        post("appController.do?AgreeFriend", fields("UserID", userId, "FriendUserID", applicantId));
    }

    /** Logs in on the log-in screen as an existing account; returns the main screen's intent. */
    protected Intent logIn(String phone) {
        return logIn(phone, PWD);
    }

    /** The texts of the views with this id in a list's rows, the list laid out first (its rows made). */
    protected static List<String> rows(ViewGroup list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return texts(list, id);
    }

    /** The texts of the visible views with this id under root, in layout order. */
    protected static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View view, int id, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, out);
            }
        }
    }
}
