/*
 * Holds one push message's type, Jid, url and title, and passes them between Android components as
 * a Parcelable. setWebViewJson fills url and title from a JSON object that arrives as an escaped
 * string inside the push payload. The parcel constructor and writeToParcel handle the same four
 * strings in the same fixed order, so a field added to one must be added to the other at the same
 * position. Every field starts as an empty string, so getters return "" rather than null until a
 * setter stores something else.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class PushEntity implements Parcelable {

    public final static String KEY_PUSH_ENTITY = "key_push_entity";

    private String type = "";

    private String Jid = "";

    private String url = "";

    private String title = "";

    /**
     * Android calls this creator to rebuild an instance from a Parcel through the protected
     * constructor, and to allocate typed arrays of the requested size.
     */
    public static final Creator<PushEntity> CREATOR = new Creator<PushEntity>() {
        @Override
        public PushEntity createFromParcel(Parcel in) {
            return new PushEntity(in);
        }

        @Override
        public PushEntity[] newArray(int size) {
            return new PushEntity[size];
        }
    };

    public String getJid() {
        return Jid;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setJid(String jid) {
        Jid = jid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Reads "webView" as text, strips every backslash so escaped quotes become plain quotes, then
     * parses the result as its own JSON object. For example, {\"url\":\"a\"} becomes {"url":"a"}
     * and sets url to "a". A missing or null "url" or "title" leaves the current value as it was.
     * If the stripped text is not valid JSON, a JSONException propagates and nothing is changed.
     */
    public void setWebViewJson(JSONObject jsonObject) throws JSONException {
        if (!jsonObject.isNull("webView")) {
            String webView = jsonObject.getString("webView").replace("\\", "");
            JSONObject webViewJson = new JSONObject(webView);
            if (!webViewJson.isNull("url")) {
                this.setUrl(webViewJson.getString("url"));
            }
            if (!webViewJson.isNull("title")) {
                this.setTitle(webViewJson.getString("title"));
            }
        }
    }

    public PushEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads type, Jid, url, title in exactly the order writeToParcel writes them. Since all four
     * are strings, a swapped line would silently swap values instead of failing.
     */
    protected PushEntity(Parcel in) {
        this.type = in.readString();
        this.Jid = in.readString();
        this.url = in.readString();
        this.title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.Jid);
        dest.writeString(this.url);
        dest.writeString(this.title);
    }
}
