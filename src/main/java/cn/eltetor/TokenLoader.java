package cn.eltetor;

/**
 * Loads a speech service token (from the portal) for a recognizer that was given none.
 */
public interface TokenLoader {
    void loadToken(TokenCallback callback);
}
