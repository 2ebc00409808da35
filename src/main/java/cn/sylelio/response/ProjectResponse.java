/*
 * Holds one page of AssectInfo items along with status and paging values, all stored as strings.
 * It implements Parcelable, so it can be flattened into a Parcel by writeToParcel and rebuilt
 * through CREATOR and the protected constructor.
 */
package cn.sylelio.response;

import android.os.Parcel;
import android.os.Parcelable;

import cn.sylelio.entity.AssectInfo;

import java.util.List;

public class ProjectResponse implements Parcelable{
	private List<AssectInfo> project;
	private String status;
	private String pageSize;
	private String totalSize;
	private String pageNum;
	public ProjectResponse() {
		super();
	}
	
	/**
	 * Reads fields in the same order writeToParcel writes them: list, status, pageSize, pageNum,
	 * totalSize. Changing one side without the other misaligns every later field.
	 */
	protected ProjectResponse(Parcel in) {
		// If writeTypedList was given a null list, createTypedArrayList returns null here, so a
		// null project survives the round trip.
		project = in.createTypedArrayList(AssectInfo.CREATOR);
		status = in.readString();
		pageSize = in.readString();
		pageNum = in.readString();
		totalSize = in.readString();
	}

	public String getPageNum() {
		return pageNum;
	}

	public String getPageSize() {
		return pageSize;
	}

	public List<AssectInfo> getProject() {
		return project;
	}

	public String getStatus() {
		return status;
	}
	
	public String getTotalSize() {
		return totalSize;
	}

	public void setPageNum(String pageNum) {
		this.pageNum = pageNum;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setProject(List<AssectInfo> project) {
		this.project = project;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
	public void setTotalSize(String totalSize) {
		this.totalSize = totalSize;
	}

	@Override
	public int describeContents() {
		// Returns 0 to declare that the written data holds no special objects such as file
		// descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The constructor reads back in exactly this order. pageNum is written before totalSize
		// even though the fields are declared the other way round.
		dest.writeTypedList(project);
		dest.writeString(status);
		dest.writeString(pageSize);
		dest.writeString(pageNum);
		dest.writeString(totalSize);
	}
	
	/**
	 * The Parcelable machinery looks up this static CREATOR field by name. createFromParcel
	 * delegates to the protected constructor.
	 */
	public static final Creator<ProjectResponse> CREATOR = new Creator<ProjectResponse>() {
	    @Override
	    public ProjectResponse createFromParcel(Parcel in) {
	        return new ProjectResponse(in);
	    }

	    @Override
	    public ProjectResponse[] newArray(int size) {
	        return new ProjectResponse[size];
	    }
	};
}
