/*
 * Exercises SelectorAddressActivity through its views: dragging the index bar, tapping cities, the
 * search box, the located-city header and the current city's area list. Each test opens the screen
 * the way open does, drives it with synthetic touches and clicks, and flushes the main looper with
 * idle so posted work runs. Every successful pick is checked with assertHandedBack, which expects
 * RESULT_OK, the city as "address" and the city recorded in the "recentcity" preference.
 * LocationClient.setCity sets the located city, and noCity resets it after each test.
 */
package com.ralrifen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.welnonia.R;
import com.welnonia.StandInTestCase;
import com.welnonia.app.utils.SecureSharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The city chooser: the city list with its index, search, the located city and the current city's areas. */
public class SelectorAddressTest extends StandInTestCase {

    @After
    public void noCity() {
        // Prevents a located city set by one test from reaching the next.
        LocationClient.setCity(null);
    }

    @Test
    public void indexJumpsToItsGroupAndThePickedCityIsHandedBackAndOfferedNextTime() {
        SelectorAddressActivity chooser = open("上海");
        RecyclerView list = chooser.findViewById(R.id.my_recyclerview);
        View index = chooser.findViewById(R.id.indexBar1);
        TextView hint = chooser.findViewById(R.id.textview_hint);
        float y = 0;
        touch(index, y, MotionEvent.ACTION_DOWN);
        // Starts at the top of the bar and moves down one pixel per MOVE event until the hint
        // reads B or the bar's height is passed.
        while (!"B".contentEquals(hint.getText()) && y < index.getHeight()) {
            touch(index, ++y, MotionEvent.ACTION_MOVE);
        }
        assertEquals("B", hint.getText().toString());
        assertEquals(View.VISIBLE, hint.getVisibility());
        touch(index, y, MotionEvent.ACTION_UP);
        // Lifting the finger hides the hint again.
        assertEquals(View.GONE, hint.getVisibility());

        View first = firstShown(list);
        String city = ((TextView) first.findViewById(R.id.tvCity)).getText().toString();
        // After the jump, the top row must be one of the cities listed under B.
        assertTrue(city, List.of("包头", "保定", "北京").contains(city));
        click(first);
        assertHandedBack(chooser, city);

        // Reopening the screen must offer the picked city in a header grid, so the recent list is
        // read back.
        SelectorAddressActivity again = open("上海");
        assertTrue(cityTexts(again.findViewById(R.id.my_recyclerview)).contains(city));
    }

    @Test
    public void searchFindsCitiesByNameOrPinyinAndHandsThePickBack() {
        SelectorAddressActivity chooser = open("上海");
        EditText search = chooser.findViewById(R.id.searchview);
        click(search);
        // A single character found in many names should give more than three results, each of them
        // containing it.
        search.setText("州");
        idle();
        RecyclerView results = chooser.findViewById(R.id.search_city_list);
        assertTrue(results.isShown());
        List<String> found = texts(results, R.id.tvCity);
        assertTrue(found.toString(), found.size() > 3 && found.stream().allMatch(c -> c.contains("州")));

        // Letters alone should match exactly one city by its pinyin.
        search.setText("bj");
        idle();
        assertEquals(List.of("北京"), texts(results, R.id.tvCity));
        click(results.getChildAt(0));
        assertHandedBack(chooser, "北京");
    }

    @Test
    public void locatedCityIsOfferedAndNoLocatedCityIsNotHandedBack() {
        LocationClient.setCity("杭州");
        SelectorAddressActivity chooser = open("上海");
        click(headerCity(chooser, "杭州"));
        assertHandedBack(chooser, "杭州");
        // Picking the located city also stores it under "city" in SecureSharedPreferences.
        assertEquals("杭州", SecureSharedPreferences.getString("city"));

        LocationClient.setCity(null);
        SelectorAddressActivity none = open("上海");
        // With no located city the grid still has a first cell. Tapping it shows a prompt and
        // leaves the screen open without a result.
        RecyclerView located = ((ViewGroup) firstHeaderList(none)).findViewById(R.id.rvCity);
        click(located.getChildAt(0));
        assertShown("您还没有选择城市");
        assertFalse(none.isFinishing());
    }

    @Test
    public void currentCityAreasOpenAndAnAreaHandsBackTheCurrentCity() {
        SelectorAddressActivity chooser = open("上海");
        RecyclerView list = chooser.findViewById(R.id.my_recyclerview);
        View chooseArea = list.findViewById(R.id.activity_selector_address_currentarea_2);
        // The current-city row shows the city passed to open with a whole-city suffix, and the
        // area control expands an area list inside that row.
        assertEquals("当前：上海全城", ((TextView) list.findViewById(R.id.activity_selector_address_currentcity_2)).getText().toString());
        click(chooseArea);
        idle();
        RecyclerView areas = list.findViewById(R.id.actiity_selector_address_rcarea_2);
        assertTrue(areas.isShown());
        List<String> names = texts(areas, R.id.item_current_area_name);
        assertTrue(names.toString(), names.contains("浦东新区"));
        click(areas.getChildAt(names.indexOf("浦东新区")).findViewById(R.id.item_current_area_name));
        // Choosing an area hands back the current city, not the area's name.
        assertHandedBack(chooser, "上海");
    }

    // ------------------------------------------------------------ helpers

    /** As the profile screen opens it: the current city under "currentcity" in the "bundle" extra. */
    private SelectorAddressActivity open(String currentCity) {
        Bundle bundle = new Bundle();
        bundle.putString("currentcity", currentCity);
        SelectorAddressActivity chooser = start(SelectorAddressActivity.class,
                new Intent(app(), SelectorAddressActivity.class).putExtra("bundle", bundle));
        // Lets posted list setup finish before the test reads any views.
        idle();
        return chooser;
    }

    private static void assertHandedBack(Activity chooser, String city) {
        ShadowActivity shadow = shadowOf(chooser);
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(city, shadow.getResultIntent().getStringExtra("address"));
        String recent = chooser.getSharedPreferences("wealth_share", Context.MODE_PRIVATE).getString("recentcity", "");
        // The preference is a comma-separated list. A missing preference reads as "", which fails
        // the check.
        assertTrue(recent, List.of(recent.split(",")).contains(city));
    }

    private static void idle() {
        // Runs every task already queued on the main looper, which Robolectric keeps paused
        // otherwise.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, float y, int action) {
        long now = SystemClock.uptimeMillis();
        // Each event uses the current uptime as both its down time and event time, the view's
        // horizontal centre as x, and no meta state. Queued work is then flushed.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() / 2f, y, 0));
        idle();
    }

    /** The first row of the list, once laid out. */
    private static View firstShown(RecyclerView list) {
        idle();
        // Assumes the list uses a LinearLayoutManager. The view returned is the child laid out at
        // that position.
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        return list.getLayoutManager().findViewByPosition(first);
    }

    /** The header row of the located city (the first header with a city grid). */
    private static View firstHeaderList(SelectorAddressActivity chooser) {
        RecyclerView list = chooser.findViewById(R.id.my_recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only attached children are checked, and the first one with the rvCity id is taken.
            if (list.getChildAt(i).getId() == R.id.rvCity) return list.getChildAt(i);
        }
        throw new AssertionError("no city header");
    }

    private static View headerCity(SelectorAddressActivity chooser, String city) {
        RecyclerView grid = (RecyclerView) firstHeaderList(chooser);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.tvName);
            // Matches the text of each cell's tvName. The failure message lists every name that
            // was found.
            if (city.contentEquals(name.getText())) return grid.getChildAt(i);
        }
        throw new AssertionError("no " + city + " in " + texts(grid, R.id.tvName));
    }

    /** Every city name shown in the header grids. */
    private static List<String> cityTexts(RecyclerView list) {
        List<String> all = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Collects names from every attached child with the rvCity id, so all visible header
            // grids are included.
            if (list.getChildAt(i).getId() == R.id.rvCity) all.addAll(texts((RecyclerView) list.getChildAt(i), R.id.tvName));
        }
        return all;
    }

    private static List<String> texts(RecyclerView rows, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Reads attached rows only, so rows scrolled off screen are missing. Each row must
            // contain textId.
            texts.add(((TextView) rows.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
