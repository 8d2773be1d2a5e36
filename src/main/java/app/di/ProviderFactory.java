/*
 * Provider whose get builds a new Zb.i_2 on every call, never reusing one.
 */
package app.di;

import Zb.i_2;

public final class ProviderFactory implements dagger.internal.Provider {
    @Override
    public Object get() {
        return new i_2();
    }
}
