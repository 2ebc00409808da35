/*
 * Name getter and setter implemented by both CityModel and DistrictModel.
 */
package cn.sylelio.entity;

public interface IBasePlaceModel {
    public String getName();

    public void setName(String name);
}
