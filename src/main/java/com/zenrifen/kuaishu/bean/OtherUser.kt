/*
 * Serializable profile model for a member used with data binding. Each @Bindable setter stores the
 * value and then calls notifyPropertyChanged with its BR id, so bound views refresh on every
 * assignment, even if the value is the same. Fields without @Bindable, such as isManager, age,
 * memberId and childSchool, change without notifying views. childSchoolName and childClass return
 * an empty string when they hold null, so bound text never receives null.
 */
package com.zenrifen.kuaishu.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zenrifen.kuaishu.BR
import java.io.Serializable

class OtherUser : BaseObservable, Serializable {
    constructor() {}
    constructor(memberName: String?) {
        this.memberName = memberName
    }

    /**
     * Plain nullable string that starts as "0"; it has no binding notification, so bound views are
     * not told when it changes.
     */
    var isManager: String? = "0"

    // 为空时返回空字符串
    @Bindable
    var childSchoolName: String? = null
        get() = field ?: ""
        set(childSchoolName) {
            field = childSchoolName
            notifyPropertyChanged(BR.childSchoolName)
        }

    @Bindable
    var memberName: String? = null
        set(memberName) {
            field = memberName
            notifyPropertyChanged(BR.memberName)
        }

    @Bindable
    var memberPhotoUrl: String? = null
        set(memberPhotoUrl) {
            field = memberPhotoUrl
            notifyPropertyChanged(BR.memberPhotoUrl)
        }

    /**
     * Non-null string that starts as "2" rather than null, so bindings always get a value.
     */
    @Bindable
    var gender: String = "2"
        set(gender) {
            field = gender
            notifyPropertyChanged(BR.gender)
        }

    @Bindable
    var birthday: String? = null
        set(birthday) {
            field = birthday
            notifyPropertyChanged(BR.birthday)
        }
    /**
     * is_check, age and memberId are plain fields: assigning them does not notify bound views.
     */
    var is_check = false
    var age = 0
    //会员id
    var memberId = 0

    @Bindable
    var relationship: String? = null
        set(relationship) {
            field = relationship
            notifyPropertyChanged(BR.relationship)
        }
    var trainingUserId = 0

    // 为空时返回空字符串
    @Bindable
    var childClass: String? = null
        get() = field ?: ""
        set(childClass) {
            field = childClass
            notifyPropertyChanged(BR.childClass)
        }

    /**
     * Nullable integer kept apart from the string childSchoolName; nothing here keeps the two in
     * sync.
     */
    var childSchool: Int? = null

    var isDefault: String = "0"

    var addressId: String = ""

    /**
     * 详细地址
     */
    @Bindable
    var addressDetail: String = ""
        set(addressDetail) {
            field = addressDetail
            notifyPropertyChanged(BR.addressDetail)
        }

    /**
     * The template reads childSchoolName through its getter, so a null value prints as an empty
     * string, for example "childSchoolName=,".
     */
    override fun toString(): String {
        return "OtherUser(" +
                "childSchoolName=$childSchoolName," +
                "isManager=$isManager, " +
                "memberName=$memberName, " +
                "memberPhotoUrl=$memberPhotoUrl, " +
                "gender='$gender', " +
                "birthday=$birthday, " +
                "is_check=$is_check," +
                " age=$age, " +
                "memberId=$memberId, " +
                "relationship=$relationship, " +
                "trainingUserId=$trainingUserId, " +
                "isDefault='$isDefault', " +
                "addressId='$addressId', " +
                "addressDetail='$addressDetail', " +
                "childSchool=$childSchool" +
                ")"
    }
}
