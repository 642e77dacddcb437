package com.mellarex.cylc.utils.provinceCityArea;

import android.content.Context;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区数据: initJsonData reads assets/province.json ([{name, city:[{name, area:[...]}]}]) into the
 * three lists an OptionsPickerView shows: provinces, the cities of each province, and the areas of
 * each city.
 */
public class ProvinceCityAreaUtil {

    public static ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    public static ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    public static ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Refills the three lists; they are left empty if the file cannot be read.
     */
    public static void initJsonData(Context context) {
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        List<ProvinceBean> provinces;
        try (Reader reader = new InputStreamReader(context.getAssets().open("province.json"), "UTF-8")) {
            provinces = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        for (ProvinceBean province : provinces) {
            ArrayList<String> cities = new ArrayList<>();
            ArrayList<ArrayList<String>> cityAreas = new ArrayList<>();
            if (province.city != null) {
                for (CityBean city : province.city) {
                    cities.add(city.name);
                    ArrayList<String> areas = new ArrayList<>();
                    if (city.area != null) {
                        areas.addAll(city.area);
                    }
                    // Every city needs an entry so the picker's third column has something to show.
                    if (areas.isEmpty()) {
                        areas.add("");
                    }
                    cityAreas.add(areas);
                }
            }
            if (cities.isEmpty()) {
                cities.add("");
                ArrayList<String> areas = new ArrayList<>();
                areas.add("");
                cityAreas.add(areas);
            }
            options1Items.add(province);
            options2Items.add(cities);
            options3Items.add(cityAreas);
        }
    }

    public static class ProvinceBean implements IPickerViewData {
        private String name;
        private List<CityBean> city;

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    static class CityBean {
        private String name;
        private List<String> area;
    }
}
