/*
 * Holds an image's Uri plus a name and a date string as a mutable value that can be passed through
 * a Parcel. writeToParcel and the Parcel constructor must keep the same field order (uri, name,
 * date). CREATOR rebuilds instances and arrays through that constructor.
 */
package com.zalmebex.diycat.catwallpaper.ui.collection.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class LoadImage implements Parcelable {
    private String name;
    private String date;
    private Uri uri;

    public LoadImage(Uri uri, String name, String date) {
        this.uri = uri;
        this.name = name;
        this.date = date;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(name);
        dest.writeString(date);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Swapping the two readString
     * calls would silently exchange name and date, since both are plain strings.
     */
    protected LoadImage(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        name = in.readString();
        date = in.readString();
    }

    /**
     * Android finds this field by its name and static type when unparceling, so it must stay
     * public, static and called CREATOR.
     */
    public static final Creator<LoadImage> CREATOR = new Creator<LoadImage>() {
        @Override
        public LoadImage createFromParcel(Parcel in) {
            return new LoadImage(in);
        }

        @Override
        public LoadImage[] newArray(int size) {
            return new LoadImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public Uri getUri() {
        return uri;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
