package cn.eltetor;

/**
 * Gives access to a single HolderTarget that can be read and replaced.
 */
public interface ValueHolder {
  HolderTarget getTarget();
  
  void setTarget(HolderTarget target);
}
