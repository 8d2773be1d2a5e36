// Stands for the object a select clause belongs to (kotlinx.coroutines.selects' clauseObject:
// the channel or mutex the clause waits on).
package clauses

interface ClauseOwner
