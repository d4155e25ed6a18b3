package cn.eltetor;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;

/**
 * Transforms {@link Transferable} contents for a clipboard.
 */
public interface ClipboardTransform
{
    /**
     * Returns a substitute for {@code transferable}.
     *
     * @param clipboard       the clipboard the contents belong to
     * @param transferable the contents to transform
     * @return a replacement for {@code transferable}
     */
    Transferable transform(Clipboard clipboard,
                           Transferable transferable);
}
