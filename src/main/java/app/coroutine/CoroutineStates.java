/*
 * Holds five shared NamedSymbol sentinels, each built once in the static initializer from its name
 * and the same second argument, 6.
 */
package app.coroutine;

import symbols.NamedSymbol;

public abstract class CoroutineStates {
    public static final NamedSymbol stateReg;
    public static final NamedSymbol stateCompleted;
    public static final NamedSymbol stateCancelled;
    public static final NamedSymbol noResult;
    public static final NamedSymbol paramClause0;

    static {
        stateReg = new NamedSymbol("STATE_REG", 6);
        stateCompleted = new NamedSymbol("STATE_COMPLETED", 6);
        stateCancelled = new NamedSymbol("STATE_CANCELLED", 6);
        noResult = new NamedSymbol("NO_RESULT", 6);
        paramClause0 = new NamedSymbol("PARAM_CLAUSE_0", 6);
    }
}
