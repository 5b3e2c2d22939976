/*
 * Looks only at the target's own declared fields, not inherited ones, so a View field declared in
 * a superclass is never filled. Each field name is looked up through Resources.getIdentifier, and
 * the id is then found through the target's own findViewById.
 */
package com.lordatec.common.util;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Field;

/**
 * 反射注入View：类中声明的View类型字段，按字段名找到同名的id(R.id.字段名)并赋值
 */
public class ReflectUtil {

    /**
     * 能按id查找View的对象(Activity、Fragment、ViewHolder等)
     */
    public interface ReflectViewAble {
        <T extends View> T findViewById(int id);
    }

    /**
     * 为target中声明的View字段赋值，没有同名id或找不到View的字段保持不变
     */
    public static void reflectDeclaredViews(ReflectViewAble target, Context context) {
        for (Field field : target.getClass().getDeclaredFields()) {
            if (!View.class.isAssignableFrom(field.getType())) {
                continue;
            }
            // The name must match the id exactly, e.g. a field titleView needs R.id.titleView.
            int id = context.getResources().getIdentifier(field.getName(), "id",
                    context.getPackageName());
            // getIdentifier returns 0 when no id of that name exists in the app package.
            if (id == 0) {
                continue;
            }
            View view = target.findViewById(id);
            // isInstance also rejects null, so a missing view, or one of an incompatible type,
            // leaves the field as it was.
            if (field.getType().isInstance(view)) {
                try {
                    // Lets private fields be written.
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
