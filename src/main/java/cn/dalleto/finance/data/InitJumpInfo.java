/*
 * Keeps one process-wide holder for launch jump data: a push entity, its raw JSON and a Uri.
 * getInstance creates the holder lazily with double-checked locking. clear drops it, so the next
 * getInstance returns a fresh holder with all three fields null.
 */
package cn.dalleto.finance.data;

import android.net.Uri;

import cn.dalleto.finance.entity.PushEntity;

import com.common.json.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class InitJumpInfo {

    private InitJumpInfo() {
    }

    private PushEntity pushEntity;
    private JSONObject pushJson;
    private Uri uri;

    private static InitJumpInfo initJumpInfo;

    public static void clear() {
        initJumpInfo = null;
    }

    public static InitJumpInfo getInstance() {
        if (initJumpInfo == null) {
            synchronized (InitJumpInfo.class) {
                if (initJumpInfo == null) {
                    initJumpInfo = new InitJumpInfo();
                }
            }
        }
        return initJumpInfo;
    }

    public PushEntity getPushEntity() {
        return pushEntity;
    }

    public JSONObject getPushJson() {
        return pushJson;
    }

    public Uri getUri() {
        return uri;
    }

    public void setPushEntity(PushEntity pushEntity) {
        this.pushEntity = pushEntity;
    }

    /**
     * Parses the JSON text into a PushEntity. If parsing yields null, pushEntity becomes null
     * while pushJson keeps its earlier value. Otherwise the entity gets the JSON attached, and
     * both fields are updated together.
     */
    public void setPushJson(JSONObject pushJson) throws JSONException {
        this.pushEntity = JsonUtil.fromJson(pushJson.toString(), PushEntity.class);
        if (pushEntity != null) {
            pushEntity.setWebViewJson(pushJson);
            this.pushJson = pushJson;
        }
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

}
