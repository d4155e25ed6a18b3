package cn.eltetor;

import android.view.MenuItem;

public final class MenuItemResultHandler implements SuccessListener {

    public MenuItemResultHandler(MenuOwner owner) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a MenuItem, or the cast throws. The owner passed to the constructor
        // is not kept.
        MenuItemHandler.handleMenuItem(null, (MenuItem) obj);
    }
}
