package cn.eltetor;

import net.dravator.nuiali.Token;

/**
 * Hears a speech token load: the token, or that none could be had.
 */
public interface TokenCallback {
    void onSuccess(Token token);

    void onFailure();
}
