/*
 * Zero-argument callback that reports a badge's id to onBadgeSelected when invoked, then returns
 * Unit.
 */
package app.badge.ui;

import com.app.tgtg.model.remote.badge.Badge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BadgeIdCallback implements Function0 {
    public final int kind;
    public final Function1 onBadgeSelected;
    public final Badge badge;

    public BadgeIdCallback(Function1 onBadgeSelected, Badge badge, int kind) {
        this.kind = kind;
        this.onBadgeSelected = onBadgeSelected;
        this.badge = badge;
    }

    @Override
    public final Object invoke() {
        Badge badge = this.badge;
        Function1 onBadgeSelected = this.onBadgeSelected;
        // All four nested branches make the same call, so kind has no effect. Each invocation
        // calls onBadgeSelected exactly once with badge.getId().
        switch (kind) {
            case 0:
                switch (kind) {
                    // A null badge or listener throws NullPointerException here, when the callback
                    // runs, not when it is built.
                    case 0: onBadgeSelected.invoke(badge.getId()); break;
                    default: onBadgeSelected.invoke(badge.getId()); break;
                }
                break;
            default:
                switch (kind) {
                    case 0: onBadgeSelected.invoke(badge.getId()); break;
                    default: onBadgeSelected.invoke(badge.getId()); break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
