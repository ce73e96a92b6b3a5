/*
 * Empty common type for tag read results handed to TagReadCallback.
 */
package com.elveto.cmsdkCore.tags;

public class BaseReadHolder {
}
