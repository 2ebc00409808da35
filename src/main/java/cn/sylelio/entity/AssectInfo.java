/*
 * Project row of the asset list holding an id, name, status, status colour and a list of EntityKV
 * attributes. It travels between components as a Parcelable: writeToParcel flattens the fields,
 * and AssectInfoCreator rebuilds them through the protected constructor, so both sides must agree
 * on field order.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable project row of the asset list, with its extra attributes as key-value entries.
 */
public class AssectInfo implements Parcelable {
    /* 项目Id  */
    private String projectId;
    /* 项目名称  */
    private String projectName;
    /* 项目状态  */
    private String  status ;
    /* 状态颜色  */
    private String   colour;
    /* 项目其他信息  */
    private List<EntityKV> projectAttr;


    public AssectInfo() {
    }

    /**
     * Reads four strings and then the typed list, in exactly the order writeToParcel writes them;
     * changing one side alone shifts every later field.
     */
    protected AssectInfo(Parcel in) {
        projectId = in.readString();
        projectName = in.readString();
        status = in.readString();
        colour = in.readString();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        projectAttr = in.createTypedArrayList(EntityKV.CREATOR);
    }

    /**
     * Android finds the creator through this static field, which must be named CREATOR.
     */
    public static final Creator<AssectInfo> CREATOR = new AssectInfoCreator();

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }


    public String getColour() {
        return colour;
    }

    public List<EntityKV> getProjectAttr() {
        return projectAttr;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getStatus() {
        return status;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setProjectAttr(List<EntityKV> projectAttr) {
        this.projectAttr = projectAttr;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(projectId);
        dest.writeString(projectName);
        dest.writeString(status);
        dest.writeString(colour);
        // Each EntityKV writes itself through its own writeToParcel, so this list stays readable
        // only with EntityKV.CREATOR.
        dest.writeTypedList(projectAttr);
    }
}
