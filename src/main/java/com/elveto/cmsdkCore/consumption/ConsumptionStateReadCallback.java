/*
 * Receives the holder of read consumption state, or signals failure.
 */
package com.elveto.cmsdkCore.consumption;

public interface ConsumptionStateReadCallback {
    void onConsumptionStateReadSuccess(ConsumptionStateReadHolder consumptionStateReadHolder);

    void onConsumptionStateReadFailure();
}
