/*
 * Reflection helpers that call a method, or read or write a field, by name on an object, searching
 * its class and then its superclasses, private members included. Failures are logged or printed
 * rather than thrown, giving a null result or a silent no-op. A null return can therefore mean not
 * found, failed, a void method or a real null value.
 */
package com.selvenor.util;

import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {

    public static Object invokeMethod(Object owner, String methodName, Object[] args) {
        // A null owner or an empty name returns null before any lookup.
        if (owner == null || TextUtils.isEmpty(methodName)) {
            return null;
        }
        Class ownerClass = owner.getClass();
        try {
            Class[] argsClass = null;
            if (args != null) {
                argsClass = new Class[args.length];
                for (int i = 0, j = args.length; i < j; i++) {
                    // Parameter types are the arguments' runtime classes, matched exactly by the
                    // lookup. A null element throws here, and the catch below returns null.
                    argsClass[i] = args[i].getClass();
                }
            }
            // With null args, argsClass stays null, which the lookup treats as a method with no
            // parameters.
            Method method = findMethod(ownerClass, methodName, argsClass);
            method.setAccessible(true);
            return method.invoke(owner, args);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Tries the class's own declared methods, then its public ones including inherited, then
     * repeats on the superclass. It returns null once the chain ends without a match;
     * setAccessible then throws and the caller returns null.
     */
    private static Method findMethod(Class clazz, String methodName, Class[] argsClass) throws Exception {
        Method method;
        try {
            method = clazz.getDeclaredMethod(methodName, argsClass);
        } catch (NoSuchMethodException e) {
            try {
                method = clazz.getMethod(methodName, argsClass);
            } catch (NoSuchMethodException e1) {
                if (clazz.getSuperclass() != null) {
                    method = findMethod(clazz.getSuperclass(), methodName, argsClass);
                } else {
                    method = null;
                }
            }
        }
        return method;
    }

    public static Object getField(Object owner, String name) {
        if (owner == null || TextUtils.isEmpty(name)) {
            return null;
        }
        Class clazz = owner.getClass();
        Field field;
        Object result;
        // Walks up from the runtime class, stopping before Object. Any exception, not just a
        // missing field, moves the search to the superclass. A subclass field therefore hides a
        // same-named superclass field.
        while (clazz != Object.class) {
            try {
                field = clazz.getDeclaredField(name);
                field.setAccessible(true);
                result = field.get(owner);
                return result;
            } catch (Exception e) {
                clazz = clazz.getSuperclass();
            }
        }
        // Reached only when no class below Object yielded the field.
        Log.e("reflect", "get field " + name + " not found in " + owner.getClass().getName());
        return null;
    }

    public static void setField(Object owner, String name, Object value) {
        if (owner == null || TextUtils.isEmpty(name)) {
            return;
        }
        Class clazz = owner.getClass();
        Field field;
        // Same walk as getField: the value goes into the nearest declaring class's field. A failed
        // set, such as a type mismatch, continues the search upward.
        while (clazz != Object.class) {
            try {
                field = clazz.getDeclaredField(name);
                field.setAccessible(true);
                field.set(owner, value);
                return;
            } catch (Exception e) {
                clazz = clazz.getSuperclass();
            }
        }
        Log.e("reflect", "set field " + name + " not found in " + owner.getClass().getName());
    }
}
