package cn.eltetor;

import com.dravator.basic.dao.db.AppDataBase;

/**
 * Where a data manager gets its data besides its service: a source opened by its address, and
 * the app's local database.
 */
public interface SourceProvider {

    UrlRequest openSource(String url);

    AppDataBase getDatabase();
}
