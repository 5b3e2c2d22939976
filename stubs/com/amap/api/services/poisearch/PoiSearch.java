package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the AMap search SDK's place search, over the stand-in's {@link PlaceTable}: a place
 * matches when its name or address contains the keyword (ignoring case); the query's city (name or
 * city code) puts its places first. Results come in pages, numbered from 0.
 */
public class PoiSearch {
    private final Query query;

    /**
     * The context is not needed: the places come from the class path.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /**
     * Searches at once on the calling thread.
     *
     * @return the query's page of matches
     * @throws AMapException without a keyword, or when the places can't be read
     */
    public PoiResult searchPOI() throws AMapException {
        String keyword = query.getQueryString();
        if (keyword == null || keyword.trim().isEmpty()) {
            throw new AMapException(AMapException.CODE_INVALID_PARAMS, "no keyword");
        }
        String needle = keyword.trim().toLowerCase(Locale.ROOT);
        List<PoiItem> matches = new ArrayList<PoiItem>();
        List<PoiItem> elsewhere = new ArrayList<PoiItem>();
        for (PoiItem place : PlaceTable.places()) {
            if (place.getTitle().toLowerCase(Locale.ROOT).contains(needle)
                    || place.getSnippet().toLowerCase(Locale.ROOT).contains(needle)) {
                boolean inCity = place.getCityName().equals(query.city) || place.getCityCode().equals(query.city);
                (inCity ? matches : elsewhere).add(place);
            }
        }
        matches.addAll(elsewhere);
        int pageCount = (matches.size() + query.pageSize - 1) / query.pageSize;
        int from = Math.min(query.pageNum * query.pageSize, matches.size());
        int to = Math.min(from + query.pageSize, matches.size());
        return new PoiResult(query, new ArrayList<PoiItem>(matches.subList(from, to)), pageCount);
    }

    /**
     * What to search: a keyword and a city, with the page wanted. The stand-in's places have no
     * category, so the category is not kept.
     */
    public static class Query {
        private final String queryString;
        final String city;
        int pageNum = 0;
        int pageSize = 20;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = Math.max(0, pageNum);
        }

        /**
         * @param pageSize places a page, at least 1
         */
        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
        }
    }
}
