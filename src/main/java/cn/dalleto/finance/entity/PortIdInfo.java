/*
 * Wraps a single portId string, set by the constructor and exposed as a public field.
 */
package cn.dalleto.finance.entity;

//buyType查看详情；portID的add,del增减；
public class PortIdInfo {
    public String portId;

    public PortIdInfo(String portId) {
        this.portId = portId;
    }
}
