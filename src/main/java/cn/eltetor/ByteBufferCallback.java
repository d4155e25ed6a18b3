package cn.eltetor;

import cn.hutool.socket.aio.AioSession;
import cn.hutool.socket.aio.IoAction;

import java.nio.ByteBuffer;

public abstract class ByteBufferCallback implements IoAction<ByteBuffer>
{
  /**
   * Errors are only logged, and accept does nothing; subclasses override to react.
   */
  @Override
  public void failed(Throwable throwable, AioSession task)
  {
    LogFacade.errorThrowable(throwable);
  }
  
  @Override
  public void accept(AioSession task) {}
}
