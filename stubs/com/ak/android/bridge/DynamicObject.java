/*
 * Stand-in for the AK (360) ad SDK (com.ak.android), which no registry serves; the app vendors a few of its classes: an object of the SDK's core, called
 * by opcode.
 */
package com.ak.android.bridge;

public interface DynamicObject {

    Object invoke(int opcode, Object... args);
}
