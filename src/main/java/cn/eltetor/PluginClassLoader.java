/*
 * Class loader that defines classes on demand from named byte resources and caches each defined
 * class by name. Definitions are stored under Resource.getName, so that name must equal the class
 * name findClass is asked for.
 */
package cn.eltetor;

import cn.hutool.core.util.ClassLoaderUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.io.resource.Resource;
import java.security.SecureClassLoader;
import java.util.HashMap;
import java.util.Map;

public class PluginClassLoader<T extends Resource> extends SecureClassLoader {
  public final Map<String, T> definitions;
  public final Map<String, Class<?>> loadedClasses;

  public PluginClassLoader(ClassLoader parent, Map<String, T> definitions) {
    // A null parent falls back to ClassLoaderUtil.getClassLoader(), and a null map falls back to a
    // new empty HashMap.
    super(ObjectUtil.defaultIfNull(parent, ClassLoaderUtil.getClassLoader()));
    this.definitions = ObjectUtil.defaultIfNull(definitions, new HashMap<>());
    this.loadedClasses = new HashMap<>();
  }

  public PluginClassLoader<T> addDefinition(T definition) {
    definitions.put(definition.getName(), definition);
    return this;
  }

  @Override
  public Class<?> findClass(final String name) throws ClassNotFoundException {
    // A null result is not stored, so unknown names are retried on each call and
    // end in super.findClass, which throws ClassNotFoundException.
    Class<?> loaded = loadedClasses.get(name);
    if (loaded == null && (loaded = defineClassByName(name)) != null) {
      // Caching prevents a second defineClass call for the same name, which the JVM would reject
      // with LinkageError.
      loadedClasses.put(name, loaded);
    }
    if (loaded == null) {
      return super.findClass(name);
    }
    return loaded;
  }

  public final Class<?> defineClassByName(String name) {
    T source = definitions.get(name);
    if (source != null) {
      byte bytes[] = source.readBytes();
      return defineClass(name, bytes, 0, bytes.length);
    }
    return null;
  }
}
