package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.model.remote.UserType

/** The bucket types the discover feed asks the server for, by the user's type. */
object DiscoverBucketTypes {
    /** An unknown user type asks for the plain user's buckets. */
    fun bucketTypesFor(userType: UserType?): ArrayList<UserType> = arrayListOf(userType ?: UserType.USER)
}
