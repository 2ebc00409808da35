package cn.dalleto.finance.entity;

import com.a.a.e;

/**
 * Implementations fill their own fields from the given map.
 */
public interface IBaseModel {
  public void unpackJson(e jsonMap);

}
