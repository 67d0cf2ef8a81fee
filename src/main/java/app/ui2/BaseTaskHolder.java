/*
 * Concrete TextBinding subclass that adds no members of its own.
 */
package app.ui2;

import app.ui.binding.TextBinding;

public final class BaseTaskHolder extends TextBinding {
}
