package cn.eltetor;

import android.view.MenuItem;

public final class MenuItemResultHandler implements SuccessListener {

    private final MenuOwner owner;

    public MenuItemResultHandler(MenuOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a MenuItem, or the cast throws. The owner passed to the constructor
        // is handed on with it.
        MenuItemHandler.handleMenuItem(owner, (MenuItem) obj);
    }
}
