// Stand-in for Cash App Pay Kit's currency model (app.cash.paykit:core), which no registry here
// serves: the currencies a Cash App one-time payment can be asked in.
package app.cash.paykit.core.models.sdk

enum class CashAppPayCurrency {
    USD,
}
