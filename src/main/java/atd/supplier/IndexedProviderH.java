package atd.supplier;

import kotlin.jvm.functions.Function0;

// Returns the value picked by the selector given at construction.
public final class IndexedProviderH implements Function0 {
    public final int selector;
    public IndexedProviderH(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls X. Every other value, including negatives, calls C, so every int picks
        // a method.
        switch (this.selector) {
            case 0:
                return getMessageVersion.X();
            default:
                return getMessageVersion.C();
        }
    }
}
