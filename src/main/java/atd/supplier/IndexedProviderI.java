package atd.supplier;

import kotlin.jvm.functions.Function0;

// Returns the value picked by the selector given at construction.
public final class IndexedProviderI implements Function0 {
    public final int selector;
    public IndexedProviderI(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls z1. Every other value, including negatives, calls A, so every int picks
        // a method.
        switch (this.selector) {
            case 0:
                return getMessageVersion.z1();
            default:
                return getMessageVersion.A();
        }
    }
}
