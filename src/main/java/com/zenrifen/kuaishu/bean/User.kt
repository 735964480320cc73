/*
 * Models a logged-in user as a token, a password-set flag and a profile. A User's equality and
 * hash depend only on its profile, and the profile's equality depends only on userId. UserProfile
 * extends BaseObservable, so its bindable setters notify data-binding observers whenever nickname,
 * photo, gender, birthday or child school/class change. The copy constructors build a separate
 * profile object, so editing the copy's profile fields does not touch the original.
 */
package com.zenrifen.kuaishu.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zenrifen.kuaishu.BR
import java.io.Serializable

class User : Serializable {
    /**
     * The getter creates an empty UserProfile whenever the field is null, so reads through it
     * return a profile even after null is assigned.
     */
    var userProfile: UserProfile? = null
        get() {
            if (field == null) {
                field = UserProfile()
            }
            return field
        }

    var token: String? = null
    var hasPassword = false //是否设置密码

    constructor() {}
    /**
     * The copy wraps the source profile in a new UserProfile rather than sharing the same
     * instance.
     */
    constructor(user: User) {
        hasPassword = user.hasPassword
        token = user.token
        userProfile = UserProfile(user.userProfile ?: UserProfile())
    }

    /**
     * Token and hasPassword are ignored here: two Users whose profiles both have userId 5 are
     * equal even with different tokens.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        // Exact runtime class comparison, so an instance of a subclass never equals a plain User.
        if (javaClass != obj?.javaClass) return false
        val user = obj as User
        return if (userProfile != user.userProfile) false else true
    }

    override fun hashCode(): Int {
        return userProfile?.hashCode() ?: 0
    }

    // notifyPropertyChanged takes the data-binding field ids that BR names
    class UserProfile : BaseObservable, Serializable {
        @get:Bindable
        var nickname: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(BR.nickname)
            }

        /**
         * Defaults to 0 rather than null, so two freshly created profiles compare equal.
         */
        var userId:Int?=0

        var userSalt: String? = null
        @get:Bindable
        var userPhotoUrl: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(BR.userPhotoUrl)
            }
        @get:Bindable
        var gender = 2
            set(value) {
                field = value
                notifyPropertyChanged(BR.gender)
            }
        var phoneNum: String? = null
        var password: String? = null
        @get:Bindable
        var birthday: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(BR.birthday)
            }
        var address: String? = null
        var area: String? = null
        var email: String? = null
        var lastLoginTime: String? = null
        var lastLoginType: String? = null
        var lastLoginAddress: String? = null
        var openid: String? = null
        var loginType: String? = null

        constructor() {}
        /**
         * Assignments go through the bindable setters, so each one calls notifyPropertyChanged.
         * openid and loginType are not copied and stay null.
         */
        constructor(userProfile: UserProfile) {
            password = userProfile.password
            phoneNum = userProfile.phoneNum
            userId = userProfile.userId
            userSalt = userProfile.userSalt
            userPhotoUrl = userProfile.userPhotoUrl
            gender = userProfile.gender
            nickname = userProfile.nickname
            birthday = userProfile.birthday
            address = userProfile.address
            area = userProfile.area
            email = userProfile.email
            lastLoginTime = userProfile.lastLoginTime
            lastLoginType = userProfile.lastLoginType
            lastLoginAddress = userProfile.lastLoginAddress
            childSchool = userProfile.childSchool
            childSchoolName = userProfile.childSchoolName
            childClass = userProfile.childClass
        }

        /**
         * Property initializers run before the secondary constructor bodies, so this null default
         * does not overwrite the copied value.
         */
        var childSchool: Int?=null //孩子就读学校id

        @get:Bindable
        var childSchoolName: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(BR.childSchoolName)
            }
        @get:Bindable
        var childClass: String? = null
            get() {
               // A null value reads as "", so the copy constructor stores "" rather than null.
               return field?:""
            }
            set(value) {
                field = value
                notifyPropertyChanged(BR.childClass)
            }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) return true
            if (javaClass != obj?.javaClass) return false
            val that = obj as UserProfile
            // Only userId decides equality, so profiles with different nicknames but the same id
            // are equal.
            return if (userId != that.userId) false else true
        }

        override fun hashCode(): Int {
            // A null userId hashes to 0, the same hash as userId 0.
            return userId ?: 0
        }
    }
}
