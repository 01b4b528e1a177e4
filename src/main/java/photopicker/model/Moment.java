/*
 * Carries a text and a list of photo paths across an Intent or Bundle as a Parcelable.
 */
package photopicker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 一条动态：文字和图片路径
 */
public class Moment implements Parcelable {

    public String content;
    public ArrayList<String> photos;

    /**
     * Fields are read in the same order writeToParcel writes them, content first and then photos.
     * Changing one order without the other would mix up the fields.
     */
    protected Moment(Parcel in) {
        content = in.readString();
        photos = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeStringList(photos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Moment> CREATOR = new Creator<Moment>() {
        @Override
        public Moment createFromParcel(Parcel in) {
            return new Moment(in);
        }

        @Override
        public Moment[] newArray(int size) {
            return new Moment[size];
        }
    };
}
