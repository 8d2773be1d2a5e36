package app.torlania

/**
 * A special reward's status as the server spells it (SpecialReward.status, read with valueOf).
 * The rewards screen's history code names the same states in capitals, and calls an active
 * (claimed, not yet redeemed) reward CLAIMED; those names point at the same entries.
 */
enum class RewardStatus {
    active,
    redeemed,
    expired;

    companion object {
        @JvmField val CLAIMED = active
        @JvmField val REDEEMED = redeemed
        @JvmField val EXPIRED = expired
    }
}
