/*
 * Holds ids for batch deletion, copied into its own mutable list.
 */
package com.zenrifen.kuaishu.bean

/**批量删除实体类
 */
class RemoveOtherUser(ids: List<String>) {

    var ids: MutableList<String> = ArrayList()

    init {
        this.ids.addAll(ids)
    }
}
