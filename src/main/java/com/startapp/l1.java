/*
 * Reads values from an Android system service by reflection. a(Context, int[], Integer) resolves
 * the service and method named at construction through a(Context), calls the method with the
 * stored arguments, and turns each returned item into a JSONObject keyed by the requested names.
 * The resolved target and each result class's field or getter lookups sit behind soft references,
 * so they are reused until the garbage collector clears them and are then rebuilt. Field and
 * method lookups climb the superclass chain, and every read value passes through a(Object) before
 * it goes into JSON. The nested b and a classes let empty and array results be walked like a
 * Collection.
 */
package com.startapp;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.SoftReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class l1 {
    // Name of the system service to query
    public final String a;
    // Name of the method invoked on the service
    public final String b_2;
    /**
     * Only equals and hashCode read this array; it plays no part in resolving the service or
     * building the JSON.
     */
    public final String[] c;
    // Parameter types of the invoked method
    public final Class[] d;
    // Arguments passed to the invoked method
    public final Object[] e;
    // Names of the values read from each result item
    public final String[] f;
    // Cached service instance and method
    public transient SoftReference<n1> g;
    // Accessors per result class name
    public final transient Map<String, SoftReference<Map<String, Object>>> h;

    /**
     * Keeps the given arrays without copying them, so every call uses these same instances; h
     * starts empty and gains one entry for each result class the first time that class is seen.
     */
    public l1(String serviceName, String methodName, String[] extraNames, Class[] parameterTypes, Object[] arguments, String[] fieldNames) {
        this.a = serviceName;
        this.b_2 = methodName;
        this.c = extraNames;
        this.d = parameterTypes;
        this.e = arguments;
        this.f = fieldNames;
        this.h = new ConcurrentHashMap<>();
    }

    /**
     * Invokes the service method and turns each result item into a JSON object of the requested values,
     * optionally sorted by 1-based field indexes (negative for descending) and cut to a limit.
     */
    public JSONArray a(Context context, int[] sortIndexes, Integer limit) {
        Iterator<?> it;
        Object result;
        try {
            // Failures to resolve the service or method already come out of a(Context) as
            // RuntimeException; this block only wraps what Method.invoke throws, and for
            // InvocationTargetException that keeps the target's own exception as the cause.
            n1 target = a(context);
            result = target.b.invoke(target.a, this.e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("5", e);
        } catch (IllegalAccessException e2) {
            throw new RuntimeException("5", e2);
        }
        // Normalizes the result to an iterator. Null gives no items and a Collection is walked
        // directly. An array of any component type is walked through Array.get, so a primitive
        // array also works: an int[] {3, 5} yields Integer 3 and Integer 5. Any other object
        // counts as one item.
        if (result == null) {
            it = b.a;
        } else if (result instanceof Collection) {
            it = ((Collection) result).iterator();
        } else if (result.getClass().isArray()) {
            it = new a(result, Array.getLength(result));
        } else {
            it = Collections.singleton(result).iterator();
        }
        List<JSONObject> jsonObjects = new ArrayList<>();
        List<JSONObject> jsonObjects2 = jsonObjects;
        while (it.hasNext()) {
            Object item = it.next();
            // Null items produce no JSON object, so the output can be shorter than the result.
            if (item == null) {
                continue;
            } else {
                JSONObject jsonValues = new JSONObject();
                Class<?> clazz = item.getClass();
                // Accessor maps are cached by class name; when the soft reference has been
                // cleared, the lookup runs again and replaces the entry.
                SoftReference<Map<String, Object>> cachedAccessors = this.h.get(clazz.getName());
                Map<String, Object> accessors = cachedAccessors != null ? cachedAccessors.get() : null;
                if (accessors == null) {
                    accessors = a(clazz, this.f);
                    this.h.put(clazz.getName(), new SoftReference<>(accessors));
                }
                // The accessor map has one entry for each requested name, failed lookups included,
                // so it is empty only when f is empty; in that case the item's whole toString is
                // stored under an empty key.
                if (accessors.isEmpty()) {
                    try {
                        jsonValues.put("", item.toString());
                    } catch (Throwable th) {
                    }
                } else {
                    Iterator<Map.Entry<String, Object>> it2 = accessors.entrySet().iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Map.Entry<String, Object> fieldEntry = it2.next();
                            String fieldName = fieldEntry.getKey();
                            Object accessor = fieldEntry.getValue();
                            // An entry that holds the lookup exception is neither a Field nor a
                            // Method and is skipped, and a failing read is swallowed, so in both
                            // cases that name is missing from the object. A null value also leaves
                            // the name out, because org.json's put removes the key for null.
                            if (accessor instanceof Field) {
                                try {
                                    jsonValues.put(fieldName, a(((Field) accessor).get(item)));
                                } catch (Throwable th2) {
                                }
                            } else if (accessor instanceof Method) {
                                try {
                                    jsonValues.put(fieldName, a(((Method) accessor).invoke(item, new Object[0])));
                                } catch (Throwable th3) {
                                }
                            }
                        } else {
                            break;
                        }
                    }
                }
                jsonObjects2.add(jsonValues);
            }
        }
        if (sortIndexes != null && sortIndexes.length > 0) {
            // Sort indexes are 1-based positions in f, and the sign gives the direction; 0 or a
            // magnitude above f.length is ignored. With f = {"name", "size"} and {2, -1}, the
            // first comparator works on "size", and a reversed one on "name" is joined after it
            // through r1. With {0, 5}, no comparator is built and the items keep the service's
            // order.
            int maxIndex = this.f.length;
            Comparator comparator = null;
            for (int sortIndex : sortIndexes) {
                if (sortIndex != 0 && Math.abs(sortIndex) <= maxIndex) {
                    String fieldName2 = this.f[Math.abs(sortIndex) - 1];
                    Comparator fieldComparator = new f4(fieldName2);
                    if (sortIndex < 0) {
                        fieldComparator = Collections.reverseOrder(fieldComparator);
                    }
                    if (comparator == null) {
                        comparator = fieldComparator;
                    } else {
                        comparator = new r1<>(comparator, fieldComparator);
                    }
                }
            }
            if (comparator != null) {
                // Collections.sort is stable, so items that compare equal keep their original
                // order.
                Collections.sort(jsonObjects2, comparator);
            }
        }
        List<JSONObject> limited = jsonObjects2;
        // Only a positive limit shortens the list. A limit of 10 with 4 items keeps all 4, and a
        // limit of 2 keeps the first 2 after sorting. Null, 0 or a negative limit keeps
        // everything.
        if (limit != null && limit.intValue() > 0) {
            limited = limited.subList(0, Math.min(limit.intValue(), limited.size()));
        }
        JSONArray output = new JSONArray();
        for (JSONObject jsonObject : limited) {
            output.put(jsonObject);
        }
        return output;
    }

    /**
     * Resolves the service instance and its method, falling back to a field or getter on Context
     * when no system service of that name exists, and caches the result.
     */
    public final n1 a(Context context) {
        n1 target;
        SoftReference<n1> softReference = this.g;
        n1 invokeTarget = null;
        if (softReference != null) {
            invokeTarget = softReference.get();
        }
        // A cache miss, on first use or after the garbage collector has cleared the soft
        // reference, resolves the target again.
        if (invokeTarget == null) {
            Object service = context.getSystemService(this.a);
            // When no system service has that name, the same name is tried as a field, then as a
            // getX or isX getter, declared on Context or Object only and not on the concrete
            // context subclass, and read from this context. Any failure here is swallowed and
            // leaves service null.
            if (service == null) {
                try {
                    Map<String, Object> contextFields = a(Context.class, new String[]{this.a});
                    // The cast holds because a(Class, String[]) builds a LinkedHashMap.
                    Object obj = ((LinkedHashMap) contextFields).get(this.a);
                    if (obj instanceof Method) {
                        try {
                            service = ((Method) obj).invoke(context, new Object[0]);
                        } catch (Throwable th) {
                        }
                    } else if (obj instanceof Field) {
                        try {
                            service = ((Field) obj).get(context);
                        } catch (Throwable th2) {
                        }
                    }
                } catch (Throwable th3) {
                }
            }
            if (service == null) {
                throw new RuntimeException("1");
            }
            try {
                // The method is looked up with the exact parameter types in d, starting at the
                // service's runtime class and climbing its superclasses, so private and inherited
                // methods are found too.
                Method method = a(service.getClass(), this.b_2, this.d);
                if (!method.isAccessible()) {
                    try {
                        method.setAccessible(true);
                    } catch (SecurityException e) {
                        throw new RuntimeException("4", e);
                    }
                }
                target = new n1(service, method);
                // Only a fully resolved target is cached; every failure path throws before this
                // point, so the next call tries the resolution again.
                this.g = new SoftReference<>(target);
            } catch (NoSuchMethodException e2) {
                throw new RuntimeException("3", e2);
            }
        } else {
            target = invokeTarget;
        }
        return target;
    }

    /** Converts a value into one that JSONObject stores as a number, boolean or string. */
    public static Object a(Object value) {
        // Short becomes Integer and Float becomes Double, for example Short 7 gives Integer 7 and
        // Float 1.5f gives Double 1.5. Integer, Long, Double, Boolean and String pass through
        // unchanged. Any other non-null value, such as a Byte, a Character or a nested object,
        // becomes its toString, and null stays null.
        if (value instanceof Short) {
            return Integer.valueOf(((Short) value).intValue());
        }
        if ((value instanceof Integer) || (value instanceof Long)) {
            return value;
        }
        if (value instanceof Float) {
            return Double.valueOf(((Float) value).doubleValue());
        }
        if ((value instanceof Double) || (value instanceof Boolean) || (value instanceof String)) {
            return value;
        }
        if (value != null) {
            return value.toString();
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact class, so an instance of a subclass never equals an l1.
        if (other == null || l1.class != other.getClass()) {
            return false;
        }
        l1 that = (l1) other;
        return k9.a(this.a, that.a) && k9.a(this.b_2, that.b_2) && Arrays.equals(this.c, that.c) && Arrays.equals(this.e, that.e) && Arrays.equals(this.f, that.f);
    }

    @Override
    public int hashCode() {
        // Combines the same five values that equals compares; deepHashCode hashes the arrays by
        // their content rather than by identity.
        int result = Arrays.deepHashCode(new Object[]{this.a, this.b_2, this.c, this.e, this.f});
        Map<Activity, Integer> activityMap = k9.a_3;
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /** Finds a declared method on the class or its superclasses. */
    public static Method a(Class<?> type, String name, Class[] parameterTypes) throws NoSuchMethodException {
        NoSuchMethodException first = null;
        Class<?> next = type;
        while (true) {
            Class<?> current = next;
            if (current != null) {
                try {
                    // getDeclaredMethod sees methods of any visibility, but only those declared on
                    // current itself, so each miss moves the search up to the superclass.
                    return current.getDeclaredMethod(name, parameterTypes);
                } catch (NoSuchMethodException e) {
                    if (first == null) {
                        first = e;
                    }
                    next = current.getSuperclass();
                }
            } else {
                // Once the chain passes Object and reaches null, the exception from the starting
                // class is thrown, so its message names the most specific class searched.
                throw first;
            }
        }
    }

    /**
     * Maps each name to a declared field, a "get"/"is" getter, or the exception of the failed field lookup.
     */
    public final Map<String, Object> a(Class<?> clazz, String[] fieldNames) {
        // A LinkedHashMap keeps the names in input order, which fixes the key order of each JSON
        // object; a repeated name keeps its first position.
        Map<String, Object> result = new LinkedHashMap<>();
        for (String fieldName : fieldNames) {
            try {
                NoSuchFieldException first = null;
                Class<?> current = clazz;
                Field field = null;
                while (current != null) {
                    try {
                        field = current.getDeclaredField(fieldName);
                        break;
                    } catch (NoSuchFieldException e) {
                        if (first == null) {
                            first = e;
                        }
                        current = current.getSuperclass();
                    }
                }
                // No class in the chain declares the field, so the first NoSuchFieldException is
                // thrown into the catch below, the same path that a SecurityException from
                // setAccessible takes.
                if (field == null) {
                    throw first;
                }
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                result.put(fieldName, field);
            } catch (NoSuchFieldException | SecurityException e2) {
                Throwable originalThrowable = e2;
                // The first letter is upper-cased to form the getter names, so "size" is tried as
                // getSize() and then as isSize(). An empty name makes charAt throw, and that
                // exception leaves the method.
                String capitalized = Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
                try {
                    try {
                        Method getter = a(clazz, "get" + capitalized, new Class[0]);
                        if (!getter.isAccessible()) {
                            getter.setAccessible(true);
                        }
                        result.put(fieldName, getter);
                    } catch (NoSuchMethodException e3) {
                        try {
                            Method getter2 = a(clazz, "is" + capitalized, new Class[0]);
                            if (!getter2.isAccessible()) {
                                getter2.setAccessible(true);
                            }
                            result.put(fieldName, getter2);
                        } catch (NoSuchMethodException e4) {
                            // When neither getter exists, the original field exception is stored,
                            // so each name still gets one entry and callers have to check the
                            // entry's type.
                            result.put(fieldName, originalThrowable);
                        }
                    }
                } catch (SecurityException e5) {
                    result.put(fieldName, originalThrowable);
                }
            }
        }
        return result;
    }

    /** Iterator without elements. */
    public static class b implements Iterator<Object> {
        /**
         * Shared instance used when the invoked method returns null; it holds no state.
         */
        public static final b a = new b();

        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            return null;
        }
    }

    /** Iterator over the elements of an array of any component type. */
    public static class a implements Iterator<Object> {
        /**
         * Index of the next element to return, starting at 0 and advanced by each next().
         */
        public int c;
        public final Object a;
        /**
         * Number of elements to walk. The caller supplies it, and a(Context, int[], Integer)
         * passes Array.getLength of the array.
         */
        public final int b;

        public a(Object array, int length) {
            this.a = array;
            this.b = length;
        }

        @Override
        public boolean hasNext() {
            return this.c < this.b;
        }

        @Override
        public Object next() {
            int i = this.c;
            this.c = i + 1;
            return Array.get(this.a, i);
        }
    }
}
