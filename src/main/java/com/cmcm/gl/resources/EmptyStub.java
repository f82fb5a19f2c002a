/*
 * A final class with no fields, methods or declared constructors.
 */
package com.cmcm.gl.resources;

public final class EmptyStub {
    
}
