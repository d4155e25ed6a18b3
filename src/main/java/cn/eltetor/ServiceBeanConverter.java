package cn.eltetor;

import androidx.room.TypeConverter;

import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.google.gson.Gson;

/**
 * Room column converter: a ServiceBean is kept as its JSON text.
 */
public class ServiceBeanConverter {

    public static final Gson GSON = new Gson();

    @TypeConverter
    public static String toJson(ServiceBean bean) {
        return bean == null ? null : GSON.toJson(bean);
    }

    @TypeConverter
    public static ServiceBean fromJson(String json) {
        return json == null ? null : GSON.fromJson(json, ServiceBean.class);
    }
}
