/*
 * Zero-argument callback that runs the wrapped action and then returns Unit, discarding whatever
 * the action returned.
 */
package app.badge.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public DelegatingAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    public final void runAction() {
        int kindValue = this.kind;
        Function0 action = this.action;
        // Every case, 0 to 21 and the default, makes the same call. So kind never changes
        // behaviour, and any int value is accepted.
        switch (kindValue) {
            // A null action throws NullPointerException here, when the callback is invoked rather
            // than when it is built.
            case 0: action.invoke(); break;
            case 1: action.invoke(); break;
            case 2: action.invoke(); break;
            case 3: action.invoke(); break;
            case 4: action.invoke(); break;
            case 5: action.invoke(); break;
            case 6: action.invoke(); break;
            case 7: action.invoke(); break;
            case 8: action.invoke(); break;
            case 9: action.invoke(); break;
            case 10: action.invoke(); break;
            case 11: action.invoke(); break;
            case 12: action.invoke(); break;
            case 13: action.invoke(); break;
            case 14: action.invoke(); break;
            case 15: action.invoke(); break;
            case 16: action.invoke(); break;
            case 17: action.invoke(); break;
            case 18: action.invoke(); break;
            case 19: action.invoke(); break;
            case 20: action.invoke(); break;
            case 21: action.invoke(); break;
            default: action.invoke(); break;
        }
    }

    @Override
    public final Object invoke() {
        // Any exception the action throws propagates to the caller, and Unit.INSTANCE is returned
        // only if the action completes.
        runAction();
        return Unit.INSTANCE;
    }
}
