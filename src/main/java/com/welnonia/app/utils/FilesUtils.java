/*
 * Handles photo and image files and the bundled address list. One helper creates a uniquely named
 * JPEG file for taking photos. Others give numbered temporary image paths in the app cache and
 * save a bitmap to the first of them. parserLocList reads the province, city and region XML from
 * assets into State, City and Region objects.
 */
package com.welnonia.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Xml;

import com.ralrifen.bean.City;
import com.ralrifen.bean.Region;
import com.ralrifen.bean.State;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 文件工具: 拍照文件、临时图片、省市区列表
 */
public class FilesUtils {

    /**
     * 省市区列表, in assets: {@code <State Name=".."><City Name=".."><Region Name=".."/>...</City>...</State>}
     */
    public static final String LOC_LIST = "LocList.xml";

    /**
     * 创建拍照用的图片文件 (in the public Pictures folder)
     */
    public static File createImageFile() throws IOException {
        // The name carries a timestamp to the second. createTempFile adds extra characters, so two
        // calls within one second still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            // The result is not checked. If the folder cannot be made, createTempFile throws
            // IOException to the caller.
            storageDir.mkdirs();
        }
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }

    /**
     * 第 index 张临时图片的路径 (in the app's cache folder)
     */
    public static String getDefaultTempPath(Context context, int index) {
        // Example: index 2 gives <cache dir>/temp_2.jpg. The same index always maps to the same
        // file.
        return new File(context.getCacheDir(), "temp_" + index + ".jpg").getAbsolutePath();
    }

    /**
     * 保存图片到临时图片 0 ({@link #getDefaultTempPath(Context, int)})
     */
    public static void saveMyBitmap(Context context, Bitmap bitmap) {
        // Overwrites whatever temp image 0 held before.
        File file = new File(getDefaultTempPath(context, 0));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            // Failures are only printed; the caller is not told.
            e.printStackTrace();
        }
    }

    /**
     * 解析省市区列表 {@link #LOC_LIST}
     */
    public static List<State> parserLocList(Context context) {
        List<State> states = new ArrayList<>();
        // Track the most recently opened State and City. Each City joins the last State and each
        // Region joins the last City, so the nesting follows document order.
        State state = null;
        City city = null;
        try (InputStream in = context.getAssets().open(LOC_LIST)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            int type = parser.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    // Read before the switch for every start tag. A tag without a Name attribute
                    // gives null.
                    String name = parser.getAttributeValue(null, "Name");
                    switch (parser.getName()) {
                        case "State":
                            state = new State();
                            state.statename = name;
                            state.cities = new ArrayList<>();
                            states.add(state);
                            break;
                        case "City":
                            city = new City();
                            city.cityname = name;
                            city.regions = new ArrayList<>();
                            state.cities.add(city);
                            break;
                        case "Region":
                            Region region = new Region();
                            region.regionName = name;
                            // Example: State X holding City Y holding Region Z gives
                            // states[0].cities[0].regions[0].regionName equal to Z.
                            city.regions.add(region);
                            break;
                        // Other start tags are ignored, and end tags never reach the switch.
                        default:
                            break;
                    }
                }
                type = parser.next();
            }
        } catch (IOException | XmlPullParserException e) {
            // After an error, the states parsed so far are still returned; the last one may be
            // incomplete.
            e.printStackTrace();
        }
        return states;
    }
}
