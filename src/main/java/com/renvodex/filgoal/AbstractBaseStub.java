/*
 * Empty abstract base type that adds no fields or behaviour to subclasses.
 */
package com.renvodex.filgoal;

public abstract class AbstractBaseStub {
}
