// Stand-in for the short-video SDK's route group "al" (the SDK is served by no registry): of its
// screens, only the cover editor is stood in for.
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.aliyun.svideo.CoverEditActivity;

import java.util.Map;

public class ARouter$$Group$$al implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/al/CoverEditActivity", RouteMeta.build(RouteType.ACTIVITY, CoverEditActivity.class,
                "/al/covereditactivity", "al", null, -1, Integer.MIN_VALUE));
    }
}
