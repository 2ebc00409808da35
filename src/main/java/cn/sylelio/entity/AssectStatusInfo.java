package cn.sylelio.entity;

/**
 * Asset status tab from the start-up configuration, with a selection flag used by the UI.
 */
public class AssectStatusInfo {
    /**
     * 状态名称
     */
    private String name;
    /**
     * 状态值，查询项目时上送
     */
    private String value;
    /**
     * 是否是选中状态
     */
    private boolean select = false;

    /**
     * Starts unselected.
     */
    public AssectStatusInfo() {
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The flag is UI state only; value is what goes into a project query.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
