/*
 * Represents one news item (its ID, title, summary, time, image and URL path, all as strings) and
 * makes it Parcelable. writeToParcel and the Parcel constructor walk the six fields in declaration
 * order, and CREATOR is how Android gets from a Parcel back to a bean.
 */
package com.welnonia.mvp.model.RespBean;

import android.os.Parcel;
import android.os.Parcelable;

public class SchoolNewsRespBean implements Parcelable{

    private String NewsID;
    private String NewsTitle;
    private String NewsSummary;
    /**
     * The time is kept as text in whatever form the response supplies, and no parsing happens
     * here.
     */
    private String NewsTime;
    private String NewsImage;
    private String News_UrlPath;

    public String getNewsID() {
        return NewsID;
    }

    public void setNewsID(String newsID) {
        NewsID = newsID;
    }

    public String getNewsTitle() {
        return NewsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        NewsTitle = newsTitle;
    }

    public String getNewsSummary() {
        return NewsSummary;
    }

    public void setNewsSummary(String newsSummary) {
        NewsSummary = newsSummary;
    }

    public String getNewsTime() {
        return NewsTime;
    }

    public void setNewsTime(String newsTime) {
        NewsTime = newsTime;
    }

    public String getNewsImage() {
        return NewsImage;
    }

    public void setNewsImage(String newsImage) {
        NewsImage = newsImage;
    }

    public String getNews_UrlPath() {
        return News_UrlPath;
    }

    public void setNews_UrlPath(String news_UrlPath) {
        News_UrlPath = news_UrlPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, and readString returns it as null, so unset fields stay unset
     * after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.NewsID);
        dest.writeString(this.NewsTitle);
        dest.writeString(this.NewsSummary);
        dest.writeString(this.NewsTime);
        dest.writeString(this.NewsImage);
        dest.writeString(this.News_UrlPath);
    }

    public SchoolNewsRespBean() {
    }

    /**
     * Reads must stay in step with writeToParcel: six strings, with NewsID first and News_UrlPath
     * last.
     */
    protected SchoolNewsRespBean(Parcel in) {
        this.NewsID = in.readString();
        this.NewsTitle = in.readString();
        this.NewsSummary = in.readString();
        this.NewsTime = in.readString();
        this.NewsImage = in.readString();
        this.News_UrlPath = in.readString();
    }

    /**
     * createFromParcel builds through the protected constructor, and newArray returns an array of
     * nulls of the given size.
     */
    public static final Parcelable.Creator<SchoolNewsRespBean> CREATOR = new Parcelable.Creator<SchoolNewsRespBean>() {
        @Override
        public SchoolNewsRespBean createFromParcel(Parcel source) {
            return new SchoolNewsRespBean(source);
        }

        @Override
        public SchoolNewsRespBean[] newArray(int size) {
            return new SchoolNewsRespBean[size];
        }
    };
}
