package com.zenrifen.kuaishu.base

open class BaseResult<T> {
    
    
    var result: String? = null
    var timestamp: String? = null

    /**
     * code is 0 and msg and data are null until set.
     */
    private var code = 0
    private var msg: String? = null
    private var data: T? = null
    fun getCode(): Int {
        return code
    }

    /**
     * Setters return this for chaining. The star type means a chained call cannot recover T.
     */
    fun setCode(code: Int): BaseResult<*> {
        this.code = code
        return this
    }

    fun getMsg(): String? {
        return msg
    }

    fun setMsg(msg: String): BaseResult<*> {
        this.msg = msg
        return this
    }

    fun getData(): T? {
        return data
    }

    fun setData(data: T?): BaseResult<*> {
        this.data = data
        return this
    }

    override fun toString(): String {
        return "BaseResult{" +
                "code=" + code +
                ", msg='" + msg + '\''.toString() +
                ", data=" + data +
                ", result='" + result + '\''.toString() +
                ", timestamp='" + timestamp + '\''.toString() +
                '}'.toString()
    }
}
