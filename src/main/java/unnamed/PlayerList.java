package unnamed;

/**
 * A team's roster for the match; no line of this version fills it yet.
 */
public final class PlayerList {
}
