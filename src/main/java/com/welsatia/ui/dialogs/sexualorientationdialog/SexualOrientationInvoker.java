/*
 * Stateless no-argument callback whose result is whatever
 * SexualOrientationDialog.returnUnitForHetero returns.
 */
package com.welsatia.ui.dialogs.sexualorientationdialog;

import kotlin.jvm.functions.Function0;

public final class SexualOrientationInvoker implements Function0 {
    @Override
    public final Object invoke() {
        return SexualOrientationDialog.returnUnitForHetero();
    }
}
