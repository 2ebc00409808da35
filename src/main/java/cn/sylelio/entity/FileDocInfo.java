/*
 * Describes one document as a Parcelable, and is the element type in FileInfoCategoryInfo's list.
 * It holds an id, a display name, a suffix, a type, a file URL and an icon URL. writeToParcel
 * writes the six strings, and the protected constructor, reached via FileDocInfoCreator, reads
 * them in the same order.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FileDocInfo implements Parcelable {
    /**
     * 文件id
     */
    private String docId;
    /**
     * 文件名称
     */
    private String docName;
    /**
     * 文件后缀名
     */
    private String fileName;
    /**
     * 文件类型
     */
    private String docType;
    /**
     * 文件URL
     */
    private String fileUrl;
    /**
     * 文件图片
     */
    private String iconUrl;

    public FileDocInfo() {
    }

    /**
     * Order is docId, docName, fileName, docType, fileUrl, iconUrl; any new field must go at the
     * same position in both methods, because a Parcel stores values without names.
     */
    protected FileDocInfo(Parcel in) {
        docId = in.readString();
        docName = in.readString();
        fileName = in.readString();
        docType = in.readString();
        fileUrl = in.readString();
        iconUrl = in.readString();
    }

    public static final Creator<FileDocInfo> CREATOR = new FileDocInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocName() {
        return docName;
    }

    public String getDocType() {
        return docType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString also accepts null, so unset fields come back null on the reading side.
        dest.writeString(docId);
        dest.writeString(docName);
        dest.writeString(fileName);
        dest.writeString(docType);
        dest.writeString(fileUrl);
        dest.writeString(iconUrl);
    }
}
