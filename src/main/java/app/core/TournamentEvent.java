package app.core;

public enum TournamentEvent {
  ContextChoose("context_choose"),
  JoinTournament("join_tournament");

  /**
   * String form of each constant, which differs from name(). For example, JoinTournament carries
   * join_tournament.
   */
  public final String value;

  private TournamentEvent(String value) {
    this.value = value;
  }
}
