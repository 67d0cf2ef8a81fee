package media.other.scafc.ui.singlesignon;

/**
 * Told when the register form's entrance animation has finished (RegisterActivity.animateIn).
 */
public interface AnimationCallback {
    void onFinished();
}
