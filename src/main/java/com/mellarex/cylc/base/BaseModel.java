/*
 * Base type for models, whose subclasses must supply cancelRequest.
 */
package com.mellarex.cylc.base;

public abstract class BaseModel {

    public abstract void cancelRequest();

}
