// Stand-in for GeckoLib 3's GeckoLib: its one-time start-up.
package software.bernie.geckolib3;

public class GeckoLib {
    public static volatile boolean hasInitialized;

    public static synchronized void initialize() {
        hasInitialized = true;
    }
}
