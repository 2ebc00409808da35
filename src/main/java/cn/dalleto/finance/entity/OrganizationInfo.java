package cn.dalleto.finance.entity;

/**
 * 组织基础信息实体类
 */
public class OrganizationInfo {
}
