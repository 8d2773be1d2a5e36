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
        fragmentManager.mTransitioningOp = (BackStackRecord) record;
    }
}
