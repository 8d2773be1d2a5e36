// Stands for the select clause's third function (kotlinx.coroutines.selects' onCancellationConstructor),
// a Function3 like the other two.
package callbacks

import functions.ComposableFunction

interface CallbackFunction : ComposableFunction
