// Stands in for gRPC's GrpcUtil.getThreadFactory: daemon threads named by a format and a count from 0.
package transport;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadUtil {
  public static ThreadFactory namedThreadFactory(String format) {
    AtomicInteger count = new AtomicInteger();
    return r -> {
      Thread thread = Executors.defaultThreadFactory().newThread(r);
      thread.setDaemon(true);
      if (!format.isEmpty()) {
        thread.setName(String.format(format, count.getAndIncrement()));
      }
      return thread;
    };
  }
}
