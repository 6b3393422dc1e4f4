package com.obsalio

/**
 * The base of the SDK's models that the app fills in (profile and its attributes).
 */
open class BaseModel
