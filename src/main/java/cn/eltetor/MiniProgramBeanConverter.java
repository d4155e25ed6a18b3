/*
 * Room calls these static methods to store a MiniProgramBean column as JSON text and to read it
 * back, both through one shared Gson.
 */
package cn.eltetor;

import androidx.room.TypeConverter;

import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.google.gson.Gson;

/**
 * Room column converter: a MiniProgramBean is kept as its JSON text.
 */
public class MiniProgramBeanConverter {

    public static final Gson GSON = new Gson();

    @TypeConverter
    public static String toJson(MiniProgramBean bean) {
        // Null stays null in both directions.
        return bean == null ? null : GSON.toJson(bean);
    }

    @TypeConverter
    public static MiniProgramBean fromJson(String json) {
        return json == null ? null : GSON.fromJson(json, MiniProgramBean.class);
    }
}
