// Stand-in for Guava's ListenableFuture.
package y2;

import java.util.concurrent.Future;

public interface t_2 extends Future {}
