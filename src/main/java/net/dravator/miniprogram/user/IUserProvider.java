package net.dravator.miniprogram.user;

/**
 * What the host app tells the mini program SDK about its signed-in user.
 */
public interface IUserProvider {
    String getUserId();

    /** The token the SDK exchanges for the user's info; called off the main thread. */
    String getUserToken();
}
