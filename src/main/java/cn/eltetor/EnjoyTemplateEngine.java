package cn.eltetor;

import cn.hutool.extra.template.TemplateConfig;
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

    public EnjoyTemplateEngine(final Engine engine) {
        this.setEngine(engine);
    }

    public final void setEngine(final Engine engine) {
        this.engine = engine;
    }

    @Override
    public Template getTemplate(final String resource) {
        if(engine == null) {
            init(TemplateConfig.f);
        }
        if(ObjectHelper.equal(TemplateConfig.ResourceMode.STRING, resourceMode)){
            return EnjoyTemplate.f(this.engine.getTemplateByString(resource));
        } else {
            return EnjoyTemplate.f(this.engine.getTemplate(resource));
        }
    }

    @Override
    public TemplateEngine init(TemplateConfig config) {
        if(null == config){
            config = TemplateConfig.f;
        }
        this.resourceMode = config.f();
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
        final Engine engine = Engine.create("Hutool-Enjoy-Engine-" + IdGenerator.nextId());
        engine.setEncoding(config.b());

        switch (config.f()) {
            case CLASSPATH:
                engine.setToClassPathSourceFactory();
                engine.setBaseTemplatePath(config.e());
                break;

            case FILE:
                engine.setSourceFactory(new FileSourceFactory());
                engine.setBaseTemplatePath(config.e());
                break;
            case WEB_ROOT:
                engine.setSourceFactory(new FileSourceFactory());
                engine.setBaseTemplatePath(FileHelper.absolutePath( FileHelper.file(FileHelper.webRoot(), config.e())));
                break;
        }

        return engine;
    }
}
