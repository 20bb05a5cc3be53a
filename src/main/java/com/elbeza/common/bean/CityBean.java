package com.elbeza.common.bean;

import java.util.List;

/**
 * A province of the city picker (asset BRCity.json) with its cities.
 */
public class CityBean {
    private String name;
    private List<CityListDTO> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityListDTO> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListDTO> cityList) {
        this.cityList = cityList;
    }

    public static class CityListDTO {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
