package com.obsalio

/**
 * The user's profile: apps extend it with their attributes (NMProfileAttribute fields, each
 * under its key) and send it with Obsalio.updateUserProfile.
 */
open class NMUserProfile : BaseModel()
