// Stand-in for the short-video SDK's route root (the SDK is served by no registry): its screens are
// the group "al".
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$svideo implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("al", ARouter$$Group$$al.class);
    }
}
