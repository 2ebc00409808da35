/*
 * Groups a list of FileDocInfo documents under one parent file category id and name. It is a plain
 * holder, so it is not itself Parcelable even though its elements are.
 */
package cn.sylelio.entity;

import java.util.List;

public class FileInfoCategoryInfo {
    /**
     * 父类的文件分类ID
     */
    private String fileinfoCategoryId;
    /**
     * 父类的文件分类名称
     */
    private String fileinfoCategoryName;
    /**
     * 文件集合
     */
    private List<FileDocInfo> fileDoc;

    public List<FileDocInfo> getFileDoc() {
        return fileDoc;
    }

    public String getFileinfoCategoryId() {
        return fileinfoCategoryId;
    }

    public String getFileinfoCategoryName() {
        return fileinfoCategoryName;
    }

    public void setFileDoc(List<FileDocInfo> fileDoc) {
        this.fileDoc = fileDoc;
    }

    public void setFileinfoCategoryId(String fileinfoCategoryId) {
        this.fileinfoCategoryId = fileinfoCategoryId;
    }

    public void setFileinfoCategoryName(String fileinfoCategoryName) {
        this.fileinfoCategoryName = fileinfoCategoryName;
    }
}
