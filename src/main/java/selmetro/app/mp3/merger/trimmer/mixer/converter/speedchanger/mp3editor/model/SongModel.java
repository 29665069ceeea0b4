/*
 * Holds one song's fields and can be sent whole between screens, either as a Serializable or as a
 * Parcelable.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One song: its media id, album id, duration in milliseconds, title, artist, album and file path.
 * It travels between screens both as a Serializable extra and in Parcelable lists.
 */
public class SongModel implements Serializable, Parcelable {
    public long id;
    public long albumId;
    public int duration;
    public String title;
    public String artist;
    public String album;
    public String path;

    public SongModel(long id, String title, String artist, String album, long albumId, int duration, String path) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.albumId = albumId;
        this.duration = duration;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the read order in CREATOR: id, title, artist, album, albumId,
        // duration, path. Changing only one side swaps values between fields.
        out.writeLong(id);
        out.writeString(title);
        out.writeString(artist);
        out.writeString(album);
        out.writeLong(albumId);
        out.writeInt(duration);
        out.writeString(path);
    }

    public static final Creator<SongModel> CREATOR = new Creator<SongModel>() {
        @Override
        public SongModel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the write order and each
            // value lands in the matching constructor parameter.
            return new SongModel(in.readLong(), in.readString(), in.readString(), in.readString(), in.readLong(), in.readInt(), in.readString());
        }

        @Override
        public SongModel[] newArray(int size) {
            return new SongModel[size];
        }
    };
}
