/*
 * Reaches FragmentManager's package-private back-transition state and the fragment library's
 * internal special-effects types from outside their package. Records go in as public
 * FragmentTransaction and are cast to BackStackRecord; controllers, operations and effects travel
 * as Object and are cast back on each call. Lists and sets come back as new collections, so later
 * changes in the manager don't change the collections a caller holds.
 */
package androidx.fragment.app;

/**
 * Reads and writes FragmentManager's mTransitioningOp (package-private in androidx.fragment 1.8) for the
 * Kotlin accessor h in FragmentManagerBackMembers.kt; typed on the public FragmentTransaction.
 */
public final class FragmentManagerBackAccess {
    private FragmentManagerBackAccess() {
    }

    public static FragmentTransaction transitioningOp(FragmentManager fragmentManager) {
        return fragmentManager.mTransitioningOp;
    }

    public static void setTransitioningOp(FragmentManager fragmentManager, FragmentTransaction record) {
        // A record that isn't a BackStackRecord throws ClassCastException; null clears the field.
        fragmentManager.mTransitioningOp = (BackStackRecord) record;
    }

    /** collectChangedControllers over the given records. */
    @SuppressWarnings("unchecked")
    public static java.util.Set<Object> changedControllers(FragmentManager fragmentManager,
            java.util.ArrayList<FragmentTransaction> records, int start, int end) {
        java.util.ArrayList<BackStackRecord> backStackRecords = new java.util.ArrayList<>();
        for (FragmentTransaction record : records) {
            backStackRecords.add((BackStackRecord) record);
        }
        return new java.util.LinkedHashSet<Object>(fragmentManager.collectChangedControllers(backStackRecords, start, end));
    }

    /** The controller's running operations (a private field). */
    @SuppressWarnings("unchecked")
    public static java.util.List<Object> runningOperations(Object controller) {
        try {
            // Looked up on SpecialEffectsController itself, since getDeclaredField ignores
            // superclasses; a missing field becomes IllegalStateException.
            java.lang.reflect.Field field = SpecialEffectsController.class.getDeclaredField("runningOperations");
            field.setAccessible(true);
            return new java.util.ArrayList<Object>((java.util.List<Object>) field.get(controller));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static android.view.ViewGroup container(Object controller) {
        return ((SpecialEffectsController) controller).getContainer();
    }

    public static java.util.List<Object> effects(Object operation) {
        // The effects getter is Kotlin-internal, so Java calls it by its module-suffixed name.
        return new java.util.ArrayList<Object>(((SpecialEffectsController.Operation) operation).getEffects$fragment_release());
    }

    public static void onProgress(Object effect, androidx.activity.BackEventCompat backEvent, android.view.ViewGroup container) {
        ((SpecialEffectsController.Effect) effect).onProgress(backEvent, container);
    }
}
