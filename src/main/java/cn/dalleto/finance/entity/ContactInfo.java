/*
 * Holds a contact's name, sort key, phone number and a checked flag for Java serialization; the
 * strings start empty and the flag starts false.
 */
package cn.dalleto.finance.entity;

import java.io.Serializable;

public class ContactInfo implements Serializable {


    /**
     * Fixed so that serialized instances stay readable while the class's shape remains compatible.
     */
    private static final long serialVersionUID = 1895953408743372761L;
    /**
     * 联系人姓名
     */
    private String contactName = "";
    /**
     * 联系人简拼
     */
    private String contactSortKey = "";
    /**
     * 联系人电话
     */
    private String userNumber = "";
    /**
     * 选择状态
     */
    private Boolean isChecked = false;

    public void setContactSortKey(String contactSortKey) {
        this.contactSortKey = contactSortKey;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactSortKey() {
        return contactSortKey;
    }

    public String getUserNumber() {
        return userNumber;
    }

    /**
     * Takes a boxed Boolean, so null can be stored here, and callers that unbox getIsChecked must
     * allow for it.
     */
    public void setIsChecked(Boolean isChecked) {
        this.isChecked = isChecked;
    }

    public Boolean getIsChecked() {
        return isChecked;
    }
}
