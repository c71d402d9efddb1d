/*
 * Read-only holder that mirrors the nested JSON shape: an outer t object holding a meals list,
 * where each meal carries a year count and a price; only getters exist.
 */
package com.cyratra.music.remote.controlclient.migumusic.entry;

import java.util.List;

/**
 * 会员套餐列表，计费服务器 getMeal 接口返回的 JSON。
 */
public class MealInfo {

    /**
     * Stays null when the reply has no t object, so getT can return null.
     */
    private T t;

    public T getT() {
        return t;
    }

    public static class T {

        private List<Meals> meals;

        public List<Meals> getMeals() {
            return meals;
        }

        /**
         * 一个套餐：年数和价格（分）。
         */
        public static class Meals {

            private int year;
            private int money;

            public int getYear() {
                return year;
            }

            public int getMoney() {
                return money;
            }
        }
    }
}
