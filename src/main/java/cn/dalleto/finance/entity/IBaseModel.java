/*
 * Defines the contract for models that fill themselves from a fastjson JSONObject through
 * unpackJson.
 */
package cn.dalleto.finance.entity;

import com.alibaba.fastjson.JSONObject;

public interface IBaseModel {
  public void unpackJson(JSONObject jsonMap);

}
