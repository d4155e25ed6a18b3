/*
 * Adapts a JFinal Enjoy Engine to Hutool's TemplateEngine interface. Calling init, or the
 * constructor that takes a config, stores the config's resource mode and builds a new Engine from
 * it. getTemplate then either compiles the resource text itself (STRING mode) or loads it by path
 * through the Engine's source factory, and wraps the result as a Hutool Template. If no engine was
 * set, the first getTemplate call initialises one from TemplateConfig.DEFAULT.
 */
package cn.eltetor;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.extra.template.Template;
import cn.hutool.extra.template.TemplateConfig;
import cn.hutool.extra.template.TemplateEngine;
import cn.hutool.extra.template.engine.enjoy.EnjoyTemplate;

import com.jfinal.template.Engine;
import com.jfinal.template.source.FileSourceFactory;

/**
 * Enjoy模板引擎实现
 *
 */
public class EnjoyTemplateEngine implements TemplateEngine {

    public Engine engine;
    public TemplateConfig.ResourceMode resourceMode;

    public EnjoyTemplateEngine() {

    }

    public EnjoyTemplateEngine(final TemplateConfig config) {
        init(config);
    }

    /**
     * An engine passed in here leaves resourceMode null, so getTemplate treats every resource as a
     * path and never as template text.
     */
    public EnjoyTemplateEngine(final Engine engine) {
        this.setEngine(engine);
    }

    public final void setEngine(final Engine engine) {
        this.engine = engine;
    }

    @Override
    public Template getTemplate(final String resource) {
        // This is the lazy fallback for the no-argument constructor; it also sets resourceMode to
        // the default config's mode.
        if(engine == null) {
            init(TemplateConfig.DEFAULT);
        }
        if(ObjectUtil.equal(TemplateConfig.ResourceMode.STRING, resourceMode)){
            return EnjoyTemplate.wrap(this.engine.getTemplateByString(resource));
        } else {
            return EnjoyTemplate.wrap(this.engine.getTemplate(resource));
        }
    }

    @Override
    public TemplateEngine init(TemplateConfig config) {
        if(null == config){
            config = TemplateConfig.DEFAULT;
        }
        this.resourceMode = config.getResourceMode();
        this.setEngine(createEngine(config));
        return this;
    }

    /**
     * 创建{@link Engine}
     *
     * @param config 模板配置
     * @return {@link Engine}
     */
    public static Engine createEngine(TemplateConfig config) {
        // The random suffix gives each created engine a distinct name.
        final Engine engine = Engine.create("Hutool-Enjoy-Engine-" + IdUtil.fastSimpleUUID());
        engine.setEncoding(config.getCharsetStr());

        // STRING mode has no case here, so the engine keeps Enjoy's default source factory and no
        // base path; in that mode getTemplate only uses getTemplateByString.
        switch (config.getResourceMode()) {
            case CLASSPATH:
                engine.setToClassPathSourceFactory();
                engine.setBaseTemplatePath(config.getPath());
                break;

            case FILE:
                engine.setSourceFactory(new FileSourceFactory());
                engine.setBaseTemplatePath(config.getPath());
                break;
            case WEB_ROOT:
                engine.setSourceFactory(new FileSourceFactory());
                engine.setBaseTemplatePath(FileUtil.getAbsolutePath( FileUtil.file(FileUtil.getWebRoot(), config.getPath())));
                break;
        }

        return engine;
    }
}
