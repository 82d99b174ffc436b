package com.google.firebase.stubs;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in helper shared by the Realtime Database and Cloud Firestore stand-ins of this folder:
 * turns a bean into plain maps, lists and values, and plain data back into a bean.
 */
public final class BeanMapper {
    private BeanMapper() {
    }

    /** Copies maps and lists (lists as ArrayList); a bean becomes the map of what its getters read. */
    public static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(toPlain(item));
            }
            return list;
        }
        Map<String, Object> map = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), toPlain(entry.getValue()));
            }
            return map;
        }
        try {
            for (Method getter : value.getClass().getMethods()) {
                String name = getter.getName();
                // Only get-prefixed getters count; Firestore also reads is-prefixed ones and
                // public fields.
                if (name.startsWith("get") && name.length() > 3 && getter.getParameterCount() == 0
                        && getter.getDeclaringClass() != Object.class) {
                    map.put(property(name.substring(3)), toPlain(getter.invoke(value)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't read " + value.getClass(), e);
        }
        return map;
    }

    /**
     * Builds the type from plain data: a map fills a new instance, made by its no-arg constructor,
     * through the setter or else the field of each key's name; a list fills a list of the declared
     * element type. Keys that the type lacks are passed over.
     */
    @SuppressWarnings("unchecked")
    public static <T> T toBean(Object plain, Class<T> type) {
        return (T) convert(plain, type);
    }

    private static Object convert(Object plain, Type type) {
        if (plain instanceof List && type instanceof ParameterizedType) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) plain) {
                list.add(convert(item, element));
            }
            return list;
        }
        if (!(plain instanceof Map) || !(type instanceof Class) || ((Class<?>) type).isAssignableFrom(Map.class)) {
            // Numbers pass through unconverted, unlike Firestore, which widens or narrows them to
            // the declared type.
            return plain;
        }
        Class<?> beanClass = (Class<?>) type;
        try {
            Constructor<?> constructor = beanClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) plain).entrySet()) {
                String key = String.valueOf(entry.getKey());
                Method setter = setter(beanClass, "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(bean, convert(entry.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                try {
                    Field field = beanClass.getField(key);
                    field.setAccessible(true);
                    field.set(bean, convert(entry.getValue(), field.getGenericType()));
                } catch (NoSuchFieldException unknownKey) {
                    // Not a property of the type.
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't build " + beanClass, e);
        }
    }

    private static Method setter(Class<?> beanClass, String name) {
        for (Method method : beanClass.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == 1) {
                return method;
            }
        }
        return null;
    }

    /** The JavaBeans rule: "Sname" gives "sname", "RUAdmin" stays. */
    private static String property(String suffix) {
        if (suffix.length() > 1 && Character.isUpperCase(suffix.charAt(1))) {
            return suffix;
        }
        return Character.toLowerCase(suffix.charAt(0)) + suffix.substring(1);
    }
}
