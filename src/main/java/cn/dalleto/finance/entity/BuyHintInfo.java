/*
 * A Parcelable holding a title and a content string, either of which may be null, so a hint can be
 * passed in an Intent or Bundle and rebuilt through BuyHintInfoCreator.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 购买提示信息
 */
public class BuyHintInfo implements Parcelable {

    /**
     * 提示标题
     */
    private String title;
    /**
     * 提示内容
     */
    private String content;

    public BuyHintInfo() {
    }

    /**
     * Reads the title, then the content, in the order writeToParcel writes them.
     */
    protected BuyHintInfo(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the object; it hands each
     * parcel to the protected constructor.
     */
    public static final Parcelable.Creator<BuyHintInfo> CREATOR = new BuyHintInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field needs a write here and a read in the constructor at the same position, or
        // every later read is shifted.
        dest.writeString(title);
        dest.writeString(content);
    }
}
