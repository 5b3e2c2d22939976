package com.amap.api.services.poisearch;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The stand-ins' distances are great-circle distances and their place search matches keywords.
 */
public class StandInSearchTest {

    @Test
    public void lineDistanceIsGreatCircle() {
        // One degree along a meridian, and half the equator, on a 6371.0088 km earth.
        assertEquals(111195.1, AMapUtils.calculateLineDistance(new LatLng(0, 0), new LatLng(1, 0)), 1);
        assertEquals(20015114.4, AMapUtils.calculateLineDistance(new LatLng(0, 0), new LatLng(0, 180)), 10);
    }

    @Test
    public void keywordMatchesNameOrAddressCityFirstInPages() throws Exception {
        assertEquals(Arrays.asList("上海火车站"), titles(search("火车站", "021", 10, 0)));
        // Both addresses are on 邯郸路; neither name holds it.
        assertEquals(Arrays.asList("五角场", "复旦大学"), titles(search("邯郸路", "021", 10, 0)));

        PoiResult first = search("站", "010", 5, 0);
        assertEquals(2, first.getPageCount());
        assertEquals("北京南站", first.getPois().get(0).getTitle());
        assertEquals(2, search("站", "010", 5, 1).getPois().size());
    }

    private static PoiResult search(String keyword, String city, int pageSize, int pageNum) throws Exception {
        PoiSearch.Query query = new PoiSearch.Query(keyword, null, city);
        query.setPageSize(pageSize);
        query.setPageNum(pageNum);
        return new PoiSearch(null, query).searchPOI();
    }

    private static List<String> titles(PoiResult result) {
        List<String> titles = new ArrayList<String>();
        for (PoiItem item : result.getPois()) {
            titles.add(item.getTitle());
        }
        return titles;
    }
}
