import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

/**
 * What an Android build's Jetifier does to a support-library AAR, for the few classes that need it here:
 * rewrites their references to the support library's Fragment into AndroidX's, in place.
 * Usage: java -cp asm.jar:asm-commons.jar tools/Jetify.java <class file>...
 */
public class Jetify {
  public static void main(String[] files) throws Exception {
    SimpleRemapper remapper = new SimpleRemapper(Map.of(
        "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"));
    for (String file : files) {
      Path path = Path.of(file);
      ClassWriter writer = new ClassWriter(0);
      new ClassReader(Files.readAllBytes(path)).accept(new ClassRemapper(writer, remapper), 0);
      Files.write(path, writer.toByteArray());
    }
  }
}
