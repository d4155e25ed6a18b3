/*
 * Wraps one UserAuthorizedBean in the data field, which stays null until set.
 */
package net.dravator.miniprogram.beans;

public class UserAuthorizedResponse {

    private UserAuthorizedBean data;

    public UserAuthorizedBean getData() {
        return data;
    }

    public void setData(UserAuthorizedBean data) {
        this.data = data;
    }
}
