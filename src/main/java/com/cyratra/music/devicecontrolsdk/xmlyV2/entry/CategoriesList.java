/*
 * Holds the top-level category list parsed from the device's type 0 reply; each entry has an id
 * and a name.
 */
package com.cyratra.music.devicecontrolsdk.xmlyV2.entry;

import java.util.List;

/**
 * 喜马拉雅顶层类目列表：{"categories":[{"id":3,"category_name":"有声书"}]}
 */
public class CategoriesList {

    private List<Categories> categories;

    public List<Categories> getCategories() {
        return categories;
    }

    public static class Categories {
        private int id;
        private String category_name;

        public int getId() {
            return id;
        }

        public String getCategory_name() {
            return category_name;
        }
    }
}
