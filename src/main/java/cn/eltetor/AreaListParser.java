package cn.eltetor;

import com.dravator.basic.dao.model.response.subscribe.AreaBean;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Reads the area list answer: either an array of provinces or an object holding them under
 * "areas". An answer that failed or can't be read gives an empty AreaListBean.
 */
public final class AreaListParser {

    public static final Gson GSON = new Gson();

    private AreaListParser() {
    }

    public static AreaListBean parseAreaList(Response<ResponseBody> response) throws IOException {
        AreaListBean bean = new AreaListBean();
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            return bean;
        }
        try {
            JsonElement json = JsonParser.parseString(body.string());
            if (json.isJsonArray()) {
                List<AreaBean> areas = GSON.fromJson(json, new TypeToken<List<AreaBean>>() {
                }.getType());
                bean.setAreas(areas);
            } else if (json.isJsonObject()) {
                AreaListBean parsed = GSON.fromJson(json, AreaListBean.class);
                if (parsed != null) {
                    bean = parsed;
                }
            }
        } catch (JsonParseException | IllegalStateException e) {
            return bean;
        }
        // The area file carries no status of its own: a read answer without one counts as a
        // success.
        bean._success = true;
        if (bean.status == 0) {
            bean.status = 200;
        }
        return bean;
    }
}
