package cn.eltetor;

import java.nio.ByteBuffer;

public abstract class ByteBufferCallback implements TaskCallback<ByteBuffer>
{
  /**
   * Errors are only logged, and onStart does nothing; subclasses override to react.
   */
  @Override
  public void onError(Throwable throwable, Task task)
  {
    LogFacade.errorThrowable(throwable);
  }
  
  @Override
  public void onStart(Task task) {}
}
