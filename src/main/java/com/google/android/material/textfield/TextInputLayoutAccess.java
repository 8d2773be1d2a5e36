// Stands for TextInputLayout's own text watcher steps: updateLabelState, counterEnabled,
// updateCounter (package members) and restoringSavedState, placeholderEnabled,
// updatePlaceholderText (private, read through reflection).
package com.google.android.material.textfield;

import android.text.Editable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class TextInputLayoutAccess {
    private TextInputLayoutAccess() {
    }

    /**
     * Calling the package-private member directly compiles only because this class shares
     * TextInputLayout's package.
     */
    public static void updateLabelState(TextInputLayout layout, boolean animate) {
        layout.updateLabelState(animate);
    }

    public static boolean isCounterEnabled(TextInputLayout layout) {
        return layout.counterEnabled;
    }

    public static void updateCounter(TextInputLayout layout, Editable text) {
        layout.updateCounter(text);
    }

    public static boolean isRestoringSavedState(TextInputLayout layout) {
        return flag(layout, "restoringSavedState");
    }

    public static boolean isPlaceholderEnabled(TextInputLayout layout) {
        return flag(layout, "placeholderEnabled");
    }

    /**
     * Looks the private method up on every call. An exception thrown inside it arrives as
     * InvocationTargetException, which is a ReflectiveOperationException, so it is also rethrown
     * as IllegalStateException.
     */
    public static void updatePlaceholderText(TextInputLayout layout, Editable text) {
        try {
            Method method = TextInputLayout.class.getDeclaredMethod("updatePlaceholderText", Editable.class);
            // The method is private, so it cannot be invoked without this.
            method.setAccessible(true);
            method.invoke(layout, text);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * getDeclaredField sees only fields declared on TextInputLayout itself. If the field exists
     * but is not boolean, getBoolean throws IllegalArgumentException, and that passes through
     * unwrapped.
     */
    private static boolean flag(TextInputLayout layout, String name) {
        try {
            Field field = TextInputLayout.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.getBoolean(layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
