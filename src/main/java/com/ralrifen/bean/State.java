/*
 * Plain holder for a province's name and cities, built by FilesUtils.parserLocList.
 */
package com.ralrifen.bean;

import java.util.List;

/**
 * 省（直辖市）及其下的城市。
 */
public class State {
    public String statename;
    public List<City> cities;
}
