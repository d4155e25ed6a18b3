/*
 * Holds one UserAuthorizedBean under the field data, with a getter and setter and nothing else.
 */
package com.dravator.basic.dao.model.response.user;

public class UserAuthorizedResponse {

    private UserAuthorizedBean data;

    public UserAuthorizedBean getData() {
        return data;
    }

    public void setData(UserAuthorizedBean data) {
        this.data = data;
    }
}
