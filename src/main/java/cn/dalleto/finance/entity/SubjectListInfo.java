/*
 * A hot-topic entry with id, name, icon URL, hot flag and topic number that travels between
 * Android components as a Parcelable. subjectId and subjectName start as "", but subjectIcon,
 * hotFlag and secNo start null, so a fresh instance returns null from those three getters. The
 * parcel constructor and writeToParcel move the five strings in the same order: id, name, icon,
 * flag, number. A null field is written as null and read back as null.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 热门 专题 相关内容
 */

public class SubjectListInfo implements Parcelable {
    /**
     * 热门 专题id
     * <forString/>
     */
    private String subjectId = "";
    /**
     * 热门 专题名称
     * <forString/>
     */
    private String subjectName = "";
    /**
     * 热门 专题图标
     * <forImageURL/>
     */
    private String subjectIcon;
    /**
     * 热门 专题标记
     * （0：普通标记，1：HOT标记，2：NEW标记）
     */
    private String hotFlag;
    /**
     * 专题编号
     * 0：取消专题，1：最受欢迎，2：模拟投资
     */
    private String secNo;


    public SubjectListInfo() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. Because every value is a string, a
     * swapped pair of lines would not fail; it would silently put, say, the icon URL into hotFlag.
     */
    protected SubjectListInfo(Parcel in) {
        this.subjectId = in.readString();
        this.subjectName = in.readString();
        this.subjectIcon = in.readString();
        this.hotFlag = in.readString();
        this.secNo = in.readString();
    }

    /**
     * Android calls this to rebuild an entry from a Parcel through the protected constructor and
     * to allocate arrays of the requested length.
     */
    public static final Creator<SubjectListInfo> CREATOR = new Creator<SubjectListInfo>() {
        @Override
        public SubjectListInfo createFromParcel(Parcel in) {
            return new SubjectListInfo(in);
        }

        @Override
        public SubjectListInfo[] newArray(int size) {
            return new SubjectListInfo[size];
        }
    };

    public String getHotFlag() {
        return hotFlag;
    }

    public String getSecNo() {
        return secNo;
    }

    public String getSubjectIcon() {
        return subjectIcon;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    /**
     * Stores the flag text as given; the documented codes 0, 1 and 2 are not checked here.
     */
    public void setHotFlag(String hotFlag) {
        this.hotFlag = hotFlag;
    }

    /**
     * Stores the topic number text unchanged; callers compare it as a string code.
     */
    public void setSecNo(String secNo) {
        this.secNo = secNo;
    }

    public void setSubjectIcon(String subjectIcon) {
        this.subjectIcon = subjectIcon;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, name, icon, flag, number, matching the read order above; keep both lists aligned
     * when adding a field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subjectId);
        dest.writeString(this.subjectName);
        dest.writeString(this.subjectIcon);
        dest.writeString(this.hotFlag);
        dest.writeString(this.secNo);
    }
}
