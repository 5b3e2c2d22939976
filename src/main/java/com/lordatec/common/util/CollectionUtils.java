/*
 * Null-tolerant emptiness checks for collections: null counts as empty, and isNotEmpty is the
 * exact negation of isEmpty.
 */
package com.lordatec.common.util;

import java.util.Collection;

/**
 * 集合工具类
 */
public class CollectionUtils {

    /**
     * 集合为null或没有元素
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 集合不为null且至少有一个元素
     */
    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
