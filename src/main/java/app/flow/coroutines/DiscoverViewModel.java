/*
 * Wraps a MutableState and a mode as a no-argument callback. Invoking it with mode 0 hands the
 * state to Constants.updateState, and any other mode flips the Boolean the state holds. Each call
 * returns Unit.
 */
package app.flow.coroutines;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DiscoverViewModel implements Function0 {
    public final int mode;
    public final MutableState state;

    public DiscoverViewModel(MutableState mutableState, int mode) {
        this.mode = mode;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.state;
        int mode = this.mode;
        // The outer and inner switches test the same mode, so there are only two outcomes: 0 goes
        // to updateState, and every other value, negative ones included, toggles.
        switch (mode) {
            case 0:
                switch (mode) {
                    case 0:
                        Constants.updateState(mutableState);
                        break;
                    default:
                        // The state must hold a non-null Boolean, otherwise the cast or the
                        // unboxing throws.
                        mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                        break;
                }
                return Unit.INSTANCE;
            default:
                switch (mode) {
                    case 0:
                        Constants.updateState(mutableState);
                        break;
                    default:
                        mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
