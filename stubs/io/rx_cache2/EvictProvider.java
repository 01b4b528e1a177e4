/* Stand-in for RxCache's EvictProvider: the argument by which a caller asks a cache-provider
 * method to drop what it has cached (true) before answering. */
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }
}
